/*
 * Redirects lightning bolts to a nearby lightning rod. When a bolt entity enters a chunk,
 * findRodInScope searches around it. If a rod is found and the bolt's UUID is not already in
 * CapacityDefend.entityLightningBoltUUIDs, func_70106_y is called on the bolt and the rod's state
 * gets POWERED true. A new bolt is then spawned three blocks below the rod, and
 * CapacityDefend.release is called last.
 */
package mhzd.net.preemptiveedition.event;

import mhzd.net.preemptiveedition.block.coppers.BlockLightningRod;
import mhzd.net.preemptiveedition.init.ModBlock;
import mhzd.net.preemptiveedition.tileEntity.CapacityDefend;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ThunderEv {

    @SubscribeEvent
    public static void onEntityLightningBolt_EnteringChunk(EntityEvent.EnteringChunk event) {
        if(!(event.getEntity() instanceof EntityLightningBolt)) return;
        World world = event.getEntity().field_70170_p;
        BlockPos rodPos = findRodInScope(world,event.getEntity().func_180425_c());
        if(rodPos==null) return;
        if(CapacityDefend.entityLightningBoltUUIDs.containsKey(event.getEntity().func_110124_au()+"")) return;
        event.getEntity().func_70106_y();
        EntityLightningBolt entityLightningBolt = new EntityLightningBolt(world,rodPos.func_177958_n(),rodPos.func_177956_o()-3,rodPos.func_177952_p(),true);
        world.func_175656_a(rodPos,world.func_180495_p(rodPos).func_177226_a(BlockLightningRod.POWERED,true));
        // The UUID must be recorded before spawning, so that when the new bolt raises this event
        // itself the check above returns early instead of redirecting it again.
        CapacityDefend.entityLightningBoltUUIDs.put(entityLightningBolt.func_110124_au()+"", System.currentTimeMillis());
        world.func_72838_d(entityLightningBolt);
        CapacityDefend.release();
    }

    /**
     * Scans y, then x, then z over [p-32, p+32) on each axis, 262144 positions in all, and returns
     * the first rod in that order. For example, a bolt at y 70 checks y 38 through 101. If none is
     * found it returns null.
     */
    private static BlockPos findRodInScope(World world,BlockPos pos){
        int scope = 64;
        for(int y = pos.func_177956_o()-scope/2;y<pos.func_177956_o()+scope/2;y++)
            for(int x = pos.func_177958_n()-scope/2;x<pos.func_177958_n()+scope/2;x++)
                for(int z = pos.func_177952_p()-scope/2;z<pos.func_177952_p()+scope/2;z++){
                    BlockPos blockPos = new BlockPos(x,y,z);
                    if(world.func_180495_p(blockPos).func_177230_c().getRegistryName().equals(ModBlock.LIGHTNING_ROD.getRegistryName()))
                        return blockPos;
                }
        return null;
    }
}
