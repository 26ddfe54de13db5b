// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;

public class EntityRenderer {
    private final Minecraft mc;

    public EntityRenderer(Minecraft mc) {
        this.mc = mc;
    }

    // getFOVModifier: the field of view of this frame, after the mods' FOVModifier handlers
    public float func_78481_a(float partialTicks, boolean useFOVSetting) {
        Entity entity = mc.field_71439_g;
        float fov = useFOVSetting ? mc.field_71474_y.field_74334_X : 70.0F;
        // the block at the camera, which is at the entity's eyes
        IBlockState state = mc.field_71441_e.func_180495_p(new BlockPos((int) Math.floor(entity.field_70165_t),
                (int) Math.floor(entity.field_70163_u + entity.func_70047_e()), (int) Math.floor(entity.field_70161_v)));
        EntityViewRenderEvent.FOVModifier event = new EntityViewRenderEvent.FOVModifier(entity, state, partialTicks, fov);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFOV();
    }
}
