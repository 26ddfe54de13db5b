/*
 * Draws glow squids with the stock squid renderer and changes only the texture, giving every
 * entity it renders the one fixed texture in the mod's namespace.
 */
package mhzd.net.preemptiveedition.render;

import mhzd.net.preemptiveedition.util.Reference;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSquid;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.util.ResourceLocation;

public class RenderEntityGlowSquid extends RenderSquid {
    public static final ResourceLocation TEXTURE = new ResourceLocation(Reference.MODID, "textures/entity/glow_squid.png");

    public RenderEntityGlowSquid(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    protected ResourceLocation func_110775_a(EntitySquid entity) {
        // Ignores the entity argument, so all squids drawn by this renderer look alike.
        return TEXTURE;
    }
}
