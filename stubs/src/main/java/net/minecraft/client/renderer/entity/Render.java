// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.renderer.entity;

import javax.annotation.Nullable;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c; // renderManager

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    // getEntityTexture
    @Nullable
    protected abstract ResourceLocation func_110775_a(T entity);

    // doRender: no model here; binds the entity's texture and records the draw
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Unlike the game, whose base doRender draws only the name tag, a draw is recorded here,
        // and only when a texture was bound.
        if (func_180548_c(entity)) {
            GlStateManager.DRAWN.add(new GlStateManager.Drawn("entity", 0, 0, 0, 0, 0, GlStateManager.boundTexture));
        }
    }

    // bindEntityTexture
    protected boolean func_180548_c(T entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture == null) {
            return false;
        }
        func_110776_a(texture);
        return true;
    }

    // bindTexture
    public void func_110776_a(ResourceLocation texture) {
        field_76990_c.field_78724_e.func_110577_a(texture);
    }
}
