/*
 * Implements a cauldron-style block whose single LEVEL property, 0 to 4, holds the fill amount,
 * with 4 standing for lava. func_180639_a reads the player's held item and, only when
 * worldIn.field_72995_K is false, moves LEVEL through setWaterLevel while swapping or consuming
 * items. func_180634_a lowers the level for touching entities or calls func_70015_d on them at
 * lava, and func_176224_k may advance the level by itself. LEVEL is stored directly as metadata;
 * the two face methods at the end report it with lava capped at 3, while func_180641_l reports the
 * raw 0-4 value.
 */
package mhzd.net.preemptiveedition.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import mhzd.net.preemptiveedition.init.ModBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBanner;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntityBanner;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCauldronEx extends Block
{
    /** 0-3: water level, 4: filled with lava. */
    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 4);
    /**
     * Each box is in block units: the base covers the full footprint up to 0.3125 (5/16) high, and
     * each wall is 0.125 (2/16) thick and full height.
     */
    protected static final AxisAlignedBB AABB_LEGS = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 0.3125, 1.0);
    protected static final AxisAlignedBB AABB_WALL_NORTH = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 1.0, 0.125);
    protected static final AxisAlignedBB AABB_WALL_SOUTH = new AxisAlignedBB(0.0, 0.0, 0.875, 1.0, 1.0, 1.0);
    protected static final AxisAlignedBB AABB_WALL_EAST = new AxisAlignedBB(0.875, 0.0, 0.0, 1.0, 1.0, 1.0);
    protected static final AxisAlignedBB AABB_WALL_WEST = new AxisAlignedBB(0.0, 0.0, 0.0, 0.125, 1.0, 1.0);


    public BlockCauldronEx(String name)
    {
        super(Material.field_151573_f, MapColor.field_151665_m);
        this.func_149711_c(2f);
        this.func_149663_c(name);
        this.setRegistryName(name);
        ModBlock.BLOCKS.add(this);
        // New blocks start at LEVEL 0, the empty state.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LEVEL, 0));
    }

    /**
     * Add all collision boxes of this Block to the list that intersect with the given mask.
     *  
     * @param state the state of the block
     * @param worldIn the world in which the block is located
     * @param pos the position of the block
     * @param entityBox a box describing the boundaries of the entity used to detect collisions
     * @param collidingBoxes the list of collision boxes for the block
     * @param entityIn the entity which is colliding with the block
     * @param isActualState whether the state is an "actual" state, i.e. not an extended state
     */
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState)
    {
        // Adding all five boxes leaves x and z from 0.125 to 0.875 open above height 0.3125, so an
        // entity can sink into the basin instead of resting on a flat top.
        func_185492_a(pos, entityBox, collidingBoxes, AABB_LEGS);
        func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_WEST);
        func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_NORTH);
        func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_EAST);
        func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_SOUTH);
    }

    /**
     * Returns the full block as the bounding box.
     *  
     * @param state the state of the block
     * @param source the block accessor (world)
     * @param pos the position of the block
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return field_185505_j;
    }

    /**
     * The cauldron is not an opaque cube.
     *  
     * @param state the state of the block
     */
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    /**
     * The cauldron is not a full cube.
     *  
     * @param state the state of the block
     */
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        int level = state.func_177229_b(LEVEL);
        // Surface height is y + (6 + 3*level)/16. For example, level 1 gives y + 0.5625 and level
        // 3 gives y + 0.9375, the same height used for lava below.
        float surfaceY = pos.func_177956_o() + (6.0F + 3 * level) / 16.0F;

        // Only water levels 1-3 react, and only when worldIn.field_72995_K is false and the bottom
        // of the entity's box is at or under the surface; for example at pos y 64 and level 2 the
        // surface is 64.75, so an entity whose box starts at 64.5 gets func_70066_B and the level
        // drops to 1.
        if (!worldIn.field_72995_K && entityIn.func_70027_ad() && level > 0 && level < 4 && entityIn.func_174813_aQ().field_72338_b <= surfaceY)
        {
            entityIn.func_70066_B();
            setWaterLevel(worldIn, pos, state, level - 1);
        }

        // Entities inside a lava-filled cauldron catch fire
        if (!worldIn.field_72995_K && level == 4 && entityIn.func_174813_aQ().field_72338_b <= pos.func_177956_o() + 0.9375F)
        {
            entityIn.func_70015_d(15);
        }
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = playerIn.func_184586_b(hand);

        // An empty hand returns true with no change, so the click counts as handled.
        if (itemstack.func_190926_b())
        {
            return true;
        }
        else
        {
            int level = state.func_177229_b(LEVEL);
            Item item = itemstack.func_77973_b();

            // Each item branch below returns true even when its level or side check fails, so a
            // matching item never passes the click on.
            if (item == Items.field_151131_as)
            {
                // Refills to 3 from any level except 3 itself, including lava at 4; for example
                // level 4 becomes 3 and the held stack is replaced by one field_151133_ar.
                if ((level < 3 || level == 4) && !worldIn.field_72995_K)
                {
                    // When playerIn.field_71075_bZ.field_75098_d is set, the held stack is kept as
                    // is, but the stat, level change and sound still apply.
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        playerIn.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
                    }

                    playerIn.func_71029_a(StatList.field_188077_K);
                    setWaterLevel(worldIn, pos, state, 3);
                    worldIn.func_184133_a(null, pos, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                }

                return true;
            }
            else if (item == Items.field_151129_at)
            {
                // Sets LEVEL 4 from any level 0-3, so any water present is replaced.
                if (level != 4 && !worldIn.field_72995_K)
                {
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        playerIn.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
                    }

                    playerIn.func_71029_a(StatList.field_188077_K);
                    setWaterLevel(worldIn, pos, state, 4);
                    worldIn.func_184133_a(null, pos, SoundEvents.field_187624_K, SoundCategory.BLOCKS, 1.0F, 1.0F);
                }

                return true;
            }
            else if (item == Items.field_151133_ar)
            {
                // Empties to 0 only from exactly 3 or 4, handing back field_151131_as for water
                // and field_151129_at for lava; levels 1 and 2 leave the cauldron and stack
                // untouched.
                if (level == 3 && !worldIn.field_72995_K)
                {
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        // One item is taken from the held stack; if that empties it the hand gets
                        // the result, otherwise the result goes to the inventory and is dropped
                        // with func_71019_a when func_70441_a returns false.
                        itemstack.func_190918_g(1);

                        if (itemstack.func_190926_b())
                        {
                            playerIn.func_184611_a(hand, new ItemStack(Items.field_151131_as));
                        }
                        else if (!playerIn.field_71071_by.func_70441_a(new ItemStack(Items.field_151131_as)))
                        {
                            playerIn.func_71019_a(new ItemStack(Items.field_151131_as), false);
                        }
                    }

                    playerIn.func_71029_a(StatList.field_188078_L);
                    setWaterLevel(worldIn, pos, state, 0);
                    worldIn.func_184133_a(null, pos, SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);
                }
                else if (level == 4 && !worldIn.field_72995_K)
                {
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_190918_g(1);

                        if (itemstack.func_190926_b())
                        {
                            playerIn.func_184611_a(hand, new ItemStack(Items.field_151129_at));
                        }
                        else if (!playerIn.field_71071_by.func_70441_a(new ItemStack(Items.field_151129_at)))
                        {
                            playerIn.func_71019_a(new ItemStack(Items.field_151129_at), false);
                        }
                    }

                    playerIn.func_71029_a(StatList.field_188078_L);
                    setWaterLevel(worldIn, pos, state, 0);
                    worldIn.func_184133_a(null, pos, SoundEvents.field_187630_M, SoundCategory.BLOCKS, 1.0F, 1.0F);
                }

                return true;
            }
            else if (item == Items.field_151069_bo)
            {
                // Takes one unit per click from levels 1-3, for example 3 to 2; empty at 0 and
                // lava at 4 are excluded.
                if (level > 0 && level <= 3 && !worldIn.field_72995_K)
                {
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        // The result stack is built before the held stack shrinks, and it is
                        // placed in the same hand, inventory or dropped order as above.
                        ItemStack waterBottle = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b);
                        playerIn.func_71029_a(StatList.field_188078_L);
                        itemstack.func_190918_g(1);

                        if (itemstack.func_190926_b())
                        {
                            playerIn.func_184611_a(hand, waterBottle);
                        }
                        else if (!playerIn.field_71071_by.func_70441_a(waterBottle))
                        {
                            playerIn.func_71019_a(waterBottle, false);
                        }
                        else if (playerIn instanceof EntityPlayerMP)
                        {
                            ((EntityPlayerMP)playerIn).func_71120_a(playerIn.field_71069_bz);
                        }
                    }

                    // The sound and level change happen whatever the field_75098_d flag is; only
                    // the stack handling above depends on it.
                    worldIn.func_184133_a(null, pos, SoundEvents.field_187615_H, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    setWaterLevel(worldIn, pos, state, level - 1);
                }

                return true;
            }
            else
            {
                // Only a field_151068_bn whose potion type from PotionUtils is
                // PotionTypes.field_185230_b adds water; any other field_151068_bn stack falls
                // through to the armor and banner checks.
                if (item == Items.field_151068_bn && PotionUtils.func_185191_c(itemstack) == PotionTypes.field_185230_b)
                {
                    // Adds one unit from levels 0-2, for example 2 to 3; at 3 or at lava 4 nothing
                    // changes but true is still returned.
                    if (level < 3 && !worldIn.field_72995_K)
                    {
                        if (!playerIn.field_71075_bZ.field_75098_d)
                        {
                            ItemStack glassBottle = new ItemStack(Items.field_151069_bo);
                            playerIn.func_71029_a(StatList.field_188078_L);
                            // The whole held stack is swapped for a single field_151069_bo rather
                            // than shrunk by one.
                            playerIn.func_184611_a(hand, glassBottle);

                            if (playerIn instanceof EntityPlayerMP)
                            {
                                ((EntityPlayerMP)playerIn).func_71120_a(playerIn.field_71069_bz);
                            }
                        }

                        worldIn.func_184133_a(null, pos, SoundEvents.field_191241_J, SoundCategory.BLOCKS, 1.0F, 1.0F);
                        setWaterLevel(worldIn, pos, state, level + 1);
                    }

                    return true;
                }
                else
                {
                    // Armor and banner handling need a level of exactly 3; an armor item failing
                    // the inner check falls through to the banner test and then returns false.
                    if (level == 3 && item instanceof ItemArmor)
                    {
                        ItemArmor itemarmor = (ItemArmor)item;

                        if (itemarmor.func_82812_d() == ItemArmor.ArmorMaterial.LEATHER && itemarmor.func_82816_b_(itemstack) && !worldIn.field_72995_K)
                        {
                            // func_82815_c works on the held stack itself, and the level drops
                            // from 3 to 2.
                            itemarmor.func_82815_c(itemstack);
                            setWaterLevel(worldIn, pos, state, level - 1);
                            playerIn.func_71029_a(StatList.field_188079_M);
                            return true;
                        }
                    }

                    if (level == 3 && item instanceof ItemBanner)
                    {
                        if (TileEntityBanner.func_175113_c(itemstack) > 0 && !worldIn.field_72995_K)
                        {
                            // The copy is cut to a size of one before
                            // TileEntityBanner.func_175117_e is applied, so one banner is
                            // processed per click.
                            ItemStack cleanedBanner = itemstack.func_77946_l();
                            cleanedBanner.func_190920_e(1);
                            TileEntityBanner.func_175117_e(cleanedBanner);
                            playerIn.func_71029_a(StatList.field_188080_N);

                            // The held stack shrinks and the level drops to 2 only when
                            // field_75098_d is not set; otherwise the copy is still given and the
                            // level stays at 3.
                            if (!playerIn.field_71075_bZ.field_75098_d)
                            {
                                itemstack.func_190918_g(1);
                                setWaterLevel(worldIn, pos, state, level - 1);
                            }

                            if (itemstack.func_190926_b())
                            {
                                playerIn.func_184611_a(hand, cleanedBanner);
                            }
                            else if (!playerIn.field_71071_by.func_70441_a(cleanedBanner))
                            {
                                playerIn.func_71019_a(cleanedBanner, false);
                            }
                            else if (playerIn instanceof EntityPlayerMP)
                            {
                                ((EntityPlayerMP)playerIn).func_71120_a(playerIn.field_71069_bz);
                            }
                        }

                        // Any ItemBanner at level 3 returns true, even when func_175113_c gives 0
                        // and nothing changes.
                        return true;
                    }
                    else
                    {
                        // Reached by every other item and by any armor or banner used at a level
                        // other than 3.
                        return false;
                    }
                }
            }
        }
    }

    /**
     * Every level change made by the two interaction methods goes through here: the value is
     * passed with bounds 0 and 4 to MathHelper.func_76125_a, written with flag 2, and then
     * func_175685_c and func_175666_e are called at pos.
     */
    public void setWaterLevel(World worldIn, BlockPos pos, IBlockState state, int level)
    {
        worldIn.func_180501_a(pos, state.func_177226_a(LEVEL, MathHelper.func_76125_a(level, 0, 4)), 2);
        worldIn.func_175685_c(pos, this, false);
        worldIn.func_175666_e(pos, this);
    }

    public void func_176224_k(World worldIn, BlockPos pos)
    {
        // nextInt(20) returns 0-19, so only about one call in 20 goes on.
        if (worldIn.field_73012_v.nextInt(20) == 1)
        {
            float f = worldIn.func_180494_b(pos).func_180626_a(pos);

            // The biome value at pos and the height are passed to func_72959_q().func_76939_a;
            // results below 0.15 stop here.
            if (worldIn.func_72959_q().func_76939_a(f, pos.func_177956_o()) >= 0.15F)
            {
                // The state is read afresh from worldIn because this method is given no state.
                IBlockState iblockstate = worldIn.func_180495_p(pos);

                if (iblockstate.func_177229_b(LEVEL) < 3)
                {
                    // The under-3 guard leaves full water and lava alone; func_177231_a works from
                    // the current LEVEL, and unlike setWaterLevel no func_175666_e call follows.
                    worldIn.func_180501_a(pos, iblockstate.func_177231_a(LEVEL), 2);
                    worldIn.func_175685_c(pos, this, false);
                }
            }
        }
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // This and func_185473_a both yield Items.field_151066_bu whatever the level, so the
        // contents are not carried over.
        return Items.field_151066_bu;
    }

    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(Items.field_151066_bu);
    }

    public boolean func_149740_M(IBlockState state)
    {
        return true;
    }

    public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos)
    {
        // Unlike the two face methods below, this returns the raw level, so lava gives 4.
        return blockState.func_177229_b(LEVEL);
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public IBlockState func_176203_a(int meta)
    {
        // Metadata maps straight onto LEVEL, so values 0-4 round-trip with func_176201_c.
        return this.func_176223_P().func_177226_a(LEVEL, meta);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(LEVEL);
    }

    protected BlockStateContainer func_180661_e()
    {
        // LEVEL is the only property, giving five states.
        return new BlockStateContainer(this, LEVEL);
    }

    public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos)
    {
        return true;
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        if (face == EnumFacing.UP)
        {
            // The top reports BOWL, the bottom UNDEFINED, and the four sides SOLID.
            return BlockFaceShape.BOWL;
        }
        else
        {
            return face == EnumFacing.DOWN ? BlockFaceShape.UNDEFINED : BlockFaceShape.SOLID;
        }
    }
    
    // Redstone output follows the fill level; lava counts as full
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        int level = blockState.func_177229_b(LEVEL);
        if (level == 4) level = 3;
        return level;
    }
    public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        // Same mapping as func_180656_a: levels 0-3 pass through and 4 becomes 3.
        int level = blockState.func_177229_b(LEVEL);
        if (level == 4) level = 3;
        return level;
    }
}
