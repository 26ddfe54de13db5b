/*
 * Checks the custom cauldron block through the same item interaction the game uses, plus entity
 * collision, rain filling, comparator output and redstone power. POS holds the block. set writes
 * its LEVEL and level reads it back. The two-argument use performs a right click on a position.
 * The three-argument use also asserts SUCCESS, the resulting level and the item left in the main
 * hand. Each test gets a fresh world and player.
 */
package mhzd.net.preemptiveedition.block;

import static org.junit.jupiter.api.Assertions.*;

import mhzd.net.preemptiveedition.TestGame;
import mhzd.net.preemptiveedition.init.ModBlock;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.potion.PotionUtils;
import net.minecraft.tileentity.TileEntityBanner;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockCauldronExTest {
    static final BlockPos POS = new BlockPos(0, 64, 2);
    WorldServer world;
    EntityPlayerMP player;

    @BeforeAll
    static void load() {
        TestGame.load(Side.SERVER);
    }

    @BeforeEach
    void setUp() {
        world = new WorldServer();
        player = TestGame.player(world);
    }

    void set(int level) {
        world.func_175656_a(POS, ModBlock.CAULDRONEX.func_176223_P().func_177226_a(BlockCauldronEx.LEVEL, level));
    }

    int level() {
        return world.func_180495_p(POS).func_177229_b(BlockCauldronEx.LEVEL);
    }

    ItemStack held() {
        return player.func_184614_ca();
    }

    /**
     * Returns the raw result so tests can check PASS cases that the three-argument form would
     * reject.
     */
    EnumActionResult use(ItemStack stack, BlockPos pos) {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return player.field_71134_c.func_187251_a(player, world, stack, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1, 0.5F);
    }

    /**
     * Reads the hand again after the click, because an interaction may swap in a new stack rather
     * than change the one passed in.
     */
    void use(ItemStack stack, int level, Item after) {
        assertEquals(EnumActionResult.SUCCESS, use(stack, POS));
        assertEquals(level, level());
        assertSame(after, held().func_77973_b());
    }

    @Test
    void placedCauldronTakesTheRightClicks() {
        world.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        // Used on the top of the support block below POS, this item places the block at POS with
        // LEVEL 0 and leaves the hand empty.
        use(new ItemStack(Items.field_151066_bu), POS.func_177977_b());
        assertEquals(0, level());
        assertTrue(held().func_190926_b());
        // Trace: this item fills 0 to 3 and becomes the second item; that item takes 3 back to 0;
        // refilled to 3, the third item takes one level and leaves a stack with the checked potion
        // type.
        use(new ItemStack(Items.field_151131_as), 3, Items.field_151133_ar);
        use(held(), 0, Items.field_151131_as);
        use(held(), 3, Items.field_151133_ar);
        use(new ItemStack(Items.field_151069_bo), 2, Items.field_151068_bn);
        assertSame(PotionTypes.field_185230_b, PotionUtils.func_185191_c(held()));
        use(held(), 3, Items.field_151069_bo);
        // This item raises a full 3 to 4, which only the whole-block emptying on the next line
        // takes back to 0.
        use(new ItemStack(Items.field_151129_at), 4, Items.field_151133_ar);
        use(held(), 0, Items.field_151129_at);
    }

    @Test
    void limitsAndCreative() {
        set(0);
        // At level 0 the taking items still report SUCCESS but change nothing and stay as they
        // are.
        use(new ItemStack(Items.field_151069_bo), 0, Items.field_151069_bo);
        use(new ItemStack(Items.field_151133_ar), 0, Items.field_151133_ar);
        set(3);
        // A matching potion is refused at 3, the top of the normal range, so LEVEL never goes past
        // 3 this way.
        use(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b), 3, Items.field_151068_bn);
        set(4);
        // Level 4 is not a source for this item either.
        use(new ItemStack(Items.field_151069_bo), 4, Items.field_151069_bo);
        // In creative mode levels still change, but the held items are not swapped out.
        player.field_71075_bZ.field_75098_d = true;
        set(0);
        use(new ItemStack(Items.field_151131_as), 3, Items.field_151131_as);
        use(new ItemStack(Items.field_151069_bo), 2, Items.field_151069_bo);
    }

    @Test
    void armourBannersAndOtherItems() {
        ItemArmor leather = new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0);
        ItemStack dyed = new ItemStack(leather);
        leather.func_82813_b(dyed, 0x123456);
        set(2);
        // Washing the colour off is refused at level 2 with PASS.
        assertEquals(EnumActionResult.PASS, use(dyed, POS));
        set(3);
        // At level 3 it succeeds, takes one level and clears the colour.
        use(dyed, 2, leather);
        assertFalse(leather.func_82816_b_(dyed));
        set(3);
        // Armour of another material is refused and the level stays at 3.
        assertEquals(EnumActionResult.PASS, use(new ItemStack(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0)), POS));
        assertEquals(3, level());

        ItemStack banner = new ItemStack(new ItemBanner());
        NBTTagList patterns = new NBTTagList();
        patterns.func_74742_a(new NBTTagCompound());
        patterns.func_74742_a(new NBTTagCompound());
        banner.func_190925_c("BlockEntityTag").func_74782_a("Patterns", patterns);
        // A banner with two patterns loses one, here 2 to 1, and takes one level from 3 to 2.
        use(banner, 2, banner.func_77973_b());
        assertEquals(1, TileEntityBanner.func_175113_c(held()));

        // An empty hand still reports SUCCESS while the level stays at 2.
        assertEquals(EnumActionResult.SUCCESS, use(ItemStack.field_190927_a, POS));
        assertEquals(2, level());
    }

    @Test
    void entitiesInside() {
        // Puts the player's position inside POS so the collision check below touches the block.
        player.func_70107_b(0.5, 64.2, 2.5);
        // For levels 1 to 3 a burning entity is put out at the cost of one level, e.g. 3 becomes
        // 2; at 0 it keeps burning and the level stays 0.
        for (int level = 0; level < 4; level++) {
            set(level);
            player.func_70015_d(5);
            player.func_145775_I();
            assertEquals(level == 0, player.func_70027_ad());
            assertEquals(Math.max(0, level - 1), level());
        }
        // After the fire is put out, level 4 sets the player burning again and does not change.
        player.func_70066_B();
        set(4);
        player.func_145775_I();
        assertTrue(player.func_70027_ad());
        assertEquals(4, level());
    }

    @Test
    void rainComparatorAndPower() {
        // A fixed seed makes the number of calls needed to fill reproducible.
        world.field_73012_v = new java.util.Random(7);
        set(0);
        int calls = 0;
        // The 2000-call cap ends the loop if filling never reaches 3.
        while (level() < 3 && calls < 2000) {
            ModBlock.CAULDRONEX.func_176224_k(world, POS);
            calls++;
        }
        assertEquals(3, level());
        // More than 10 calls are needed, so each call fills only some of the time.
        assertTrue(calls > 10, "fills 1 in 20: " + calls);
        for (int i = 0; i < 200; i++) ModBlock.CAULDRONEX.func_176224_k(world, POS);
        assertEquals(3, level());
        // With this biome at temperature 0.1, 200 calls leave level 0.
        world.biome = new Biome("Cold", 0.1F);
        set(0);
        for (int i = 0; i < 200; i++) ModBlock.CAULDRONEX.func_176224_k(world, POS);
        assertEquals(0, level());

        for (int level : new int[] {2, 4}) {
            set(level);
            IBlockState state = world.func_180495_p(POS);
            // The comparator reading is the level itself, so 4 gives 4, while the two power
            // readings below cap at 3.
            assertEquals(level, state.func_185888_a(world, POS));
            assertEquals(Math.min(level, 3), state.func_185911_a(world, POS, EnumFacing.NORTH));
            assertEquals(Math.min(level, 3), state.func_185893_b(world, POS, EnumFacing.UP));
        }
    }
}
