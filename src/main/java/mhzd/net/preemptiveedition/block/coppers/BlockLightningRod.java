/*
 * Defines a thin, full-height block with two state properties, FACING and POWERED. It gives a
 * signal of 15 to every side while POWERED is true and 0 otherwise, and each placed block gets a
 * TileEntityLightningRod. The constructor sets the default state to unpowered and facing UP, then
 * registers the block and an ItemBlock under the same name. Only POWERED survives the metadata
 * round trip: func_176201_c writes 12 or 4, and func_176203_a reads only bit 8, so FACING always
 * comes back as the default UP. Nothing in this class sets POWERED to true.
 */
package mhzd.net.preemptiveedition.block.coppers;

import mhzd.net.preemptiveedition.PreemptiveEdition;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.init.ModItem;
import mhzd.net.preemptiveedition.tileEntity.TileEntityLightningRod;
import mhzd.net.preemptiveedition.util.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLightningRod extends Block implements IHasModel, ITileEntityProvider {

    /**
     * The predicate accepts every direction, so all six EnumFacing values are allowed for FACING.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", (facing) -> {
        return true;
    });

    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    /**
     * Returns the same box for every state: 0.375 to 0.625 on x and z and 0 to 1 on y, which is a
     * centred post 0.25 of a block wide and one block tall.
     */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // 当たり判定を変更する
        return new AxisAlignedBB(0.375D, 0.0D, 0.375D, 0.625D, 1.0D, 0.625D);
    }

    public BlockLightningRod(String name) {
        super(Material.field_151594_q);
        // POWERED false and FACING UP make up the default state, and func_176203_a later builds on
        // this state.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(POWERED, false).func_177226_a(FACING, EnumFacing.UP));
        this.func_149675_a(true);
        this.func_149663_c(name);
        this.setRegistryName(name);

        this.func_149711_c(3.0F);
        this.func_149752_b(6.0F);

        ModBlock.BLOCKS.add(this);

        this.func_149647_a(PreemptiveEdition.PREEMPTIVE_EDITION);


        ModItem.ITEMS.add(new ItemBlock(this).setRegistryName(name));


    }


    // 透過しないように
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    // 赤石信号を発するように
    @Override
    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    // パワーを設定する
    @Override
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        // POWERED is read without looking at the side, so neighbours on all six faces see the same
        // 15 or 0.
        return blockState.func_177229_b(POWERED) ? 15 : 0;
    }

    // 強く発する信号はなし
    @Override
    public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return 0;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only bit 8 is read. Meta 12 gives POWERED true, because 12 & 8 = 8, and meta 4 gives
        // false, because 4 & 8 = 0. FACING keeps the UP value from the default state.
        return this.func_176223_P().func_177226_a(POWERED, (meta & 8) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Powered maps to 12 and unpowered to 4. Bit 4 is set in both values and func_176203_a
        // ignores it, and FACING is not stored at all.
        return state.func_177229_b(POWERED) ? 12 : 4;
    }

    protected BlockStateContainer func_180661_e() {
        // Both properties are listed because the constructor's default state sets values for
        // FACING and POWERED.
        return new BlockStateContainer(this, FACING, POWERED);
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        // Reports UNDEFINED for every face, whatever the state.
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // A new tile entity is made on every call, and meta is ignored.
        return new TileEntityLightningRod();
    }
}
