// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockCake;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockStone;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// the game's blocks the mod and the flows use, registered as "minecraft:<name>" when this class loads
public class Blocks {
    public static final Block field_150350_a = register("air", new BlockAir());
    public static final Block field_150348_b = register("stone", new BlockStone().func_149711_c(1.5F).func_149752_b(10.0F));
    public static final Block field_150358_i = register("flowing_water", new BlockLiquid(Material.field_151586_h).func_149711_c(100.0F));
    public static final Block field_150355_j = register("water", new BlockLiquid(Material.field_151586_h).func_149711_c(100.0F));
    public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s) {
        {
            func_149672_a(SoundType.field_185853_f);
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }
    }.func_149711_c(0.3F));
    /**
     * Piston, anvil and purpur slab are plain Block objects here, not the game's BlockPistonBase,
     * BlockAnvil and BlockPurpurSlab, so pushing, falling and half-slab shape are absent.
     */
    public static final Block field_150331_J = register("piston", new Block(Material.field_151576_e).func_149711_c(0.5F));
    public static final Block field_150480_ab = register("fire", new BlockFire());
    public static final Block field_150431_aC = register("snow_layer", new BlockSnow().func_149711_c(0.1F));
    public static final Block field_150414_aQ = register("cake", new BlockCake().func_149711_c(0.5F));
    public static final Block field_150383_bp = register("cauldron", new BlockCauldron().func_149711_c(2.0F));
    public static final Block field_150467_bQ = register("anvil", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(2000.0F));
    public static final Block field_185771_cX = register("purpur_slab", new Block(Material.field_151576_e, MapColor.field_151675_r).func_149711_c(2.0F));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.func_149663_c(name).setRegistryName("minecraft", name));
        return block;
    }
}
