/*
 * Holds two separate world hooks. Where field_72995_K is false, squid special spawns are sometimes
 * answered by spawning an EntityGlowSquid at the squid's block. Throwable, arrow and fireball
 * impacts on blocks pass only where the projectile's world has field_72995_K true. All three pass
 * the hit position to PlayHitSound, which plays an amethyst sound when the hit block is one of the
 * amethyst block types.
 */
package mhzd.net.preemptiveedition.event;

import mhzd.net.preemptiveedition.block.BlockAmethyst;
import mhzd.net.preemptiveedition.block.BlockAmethystBud;
import mhzd.net.preemptiveedition.block.BlockAmethystCluster;
import mhzd.net.preemptiveedition.block.BlockBuddingAmethyst;
import mhzd.net.preemptiveedition.entity.EntityGlowSquid;
import mhzd.net.preemptiveedition.sound.AmethystClusterSound;
import mhzd.net.preemptiveedition.sound.BlockAmethystSound;

import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PlayerEvents {

    private static final Logger log = LogManager.getLogger();

    @SubscribeEvent
    public void onLivingSpawn(LivingSpawnEvent.SpecialSpawn event) {
        if (event.getEntity() instanceof EntitySquid && !event.getWorld().field_72995_K){
            // Uses the squid's own random source. nextFloat lies in [0,1), so about one spawn in
            // five passes: 0.15 passes, while 0.2 keeps only the original squid.
            if(((EntitySquid) event.getEntity()).func_70681_au().nextFloat()< 0.2){
                BlockPos position = event.getEntity().func_180425_c();
                event.setCanceled(true);
                EntityGlowSquid entityGlowSquid = new EntityGlowSquid(event.getWorld());
                // The squid's block position is whole numbers, so adding 0.5 on each axis puts the
                // new entity at that block's centre, not at the squid's exact spot.
                entityGlowSquid.func_70107_b(position.func_177958_n() + 0.5D, position.func_177956_o() + 0.5D, position.func_177952_p() + 0.5D);
                event.getWorld().func_72838_d(entityGlowSquid);
            }
        }
    }

    @SubscribeEvent
    public void onProjectileThrowableEvent(ProjectileImpactEvent.Throwable event) {
        // Entity hits and misses are ignored; only a block hit can make a sound.
        if (event.getRayTraceResult().field_72313_a != RayTraceResult.Type.BLOCK) return;
        // Continues only when field_72995_K is true on the projectile's world, so the sound is
        // played in that world only.
        if(!event.getThrowable().field_70170_p.field_72995_K) return;
        World world = event.getThrowable().field_70170_p;
        BlockPos blockPos = event.getRayTraceResult().func_178782_a();
        PlayHitSound(world,blockPos);
    }

    @SubscribeEvent
    public void onProjectileArrowEvent(ProjectileImpactEvent.Arrow event) {
        // Same filters and sound path as the throwable handler, reading the arrow's world.
        if (event.getRayTraceResult().field_72313_a != RayTraceResult.Type.BLOCK) return;
        if(!event.getArrow().field_70170_p.field_72995_K) return;
        World world = event.getArrow().field_70170_p;
        BlockPos blockPos = event.getRayTraceResult().func_178782_a();
        PlayHitSound(world,blockPos);
    }

    @SubscribeEvent
    public void onProjectileFireballEvent(ProjectileImpactEvent.Fireball event) {
        // Same filters and sound path again, reading the fireball's world.
        if (event.getRayTraceResult().field_72313_a != RayTraceResult.Type.BLOCK) return;
        if(!event.getFireball().field_70170_p.field_72995_K) return;
        World world = event.getFireball().field_70170_p;
        BlockPos blockPos = event.getRayTraceResult().func_178782_a();
        PlayHitSound(world,blockPos);
    }

    /**
     * Reads the block at blockPos up to four times. BlockAmethyst is tested first and uses
     * BlockAmethystSound, the bud, budding and cluster types share AmethystClusterSound, and any
     * other block plays nothing.
     */
    public static void PlayHitSound(World world, BlockPos blockPos){
        if(world.func_180495_p(blockPos).func_177230_c() instanceof BlockAmethyst){
            // Plays at the block's integer corner coordinates, not its centre.
            world.func_184134_a(blockPos.func_177958_n(),blockPos.func_177956_o(),blockPos.func_177952_p(), BlockAmethystSound.getRandomBreak(),null,1.0F,1.0F,true);
        }else if(world.func_180495_p(blockPos).func_177230_c() instanceof BlockAmethystBud
                || world.func_180495_p(blockPos).func_177230_c() instanceof BlockBuddingAmethyst
                || world.func_180495_p(blockPos).func_177230_c() instanceof BlockAmethystCluster){
            world.func_184134_a(blockPos.func_177958_n(),blockPos.func_177956_o(),blockPos.func_177952_p(), AmethystClusterSound.getRandomBreak(),null,1.0F,1.0F,true);
        }
    }

}
