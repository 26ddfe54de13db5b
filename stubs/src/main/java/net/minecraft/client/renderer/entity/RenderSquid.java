// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.util.ResourceLocation;

public class RenderSquid extends Render<EntitySquid> {
    private static final ResourceLocation SQUID_TEXTURES = new ResourceLocation("textures/entity/squid.png");

    public RenderSquid(RenderManager renderManager) {
        // Unlike the game, no squid model is given.
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntitySquid entity) {
        return SQUID_TEXTURES;
    }
}
