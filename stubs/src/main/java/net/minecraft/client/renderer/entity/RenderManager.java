// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final TextureManager field_78724_e; // renderEngine
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>(); // entityRenderMap

    public RenderManager(TextureManager textureManager) {
        this.field_78724_e = textureManager;
        RenderingRegistry.loadEntityRenderers(this);
    }

    // getEntityRenderObject: the renderer of the entity's class or its nearest superclass
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        // Unlike the game, a renderer found through a superclass is not cached under the entity's
        // own class, and players get no skin-based renderer.
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            Render<? extends Entity> render = field_78729_o.get(c);
            if (render != null) {
                return (Render<T>) render;
            }
        }
        return null;
    }

    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Render<Entity> render = func_78713_a(entity);
        if (render != null) {
            render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        }
    }
}
