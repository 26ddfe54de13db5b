/*
 * Tile entity ticked for a lightning rod block. While field_72995_K is false it counts ticks and,
 * every eighth, clears the block's POWERED flag if it is set. On every tick it scans field_73007_j
 * for lightning bolts within range of the rod. For one not yet recorded in CapacityDefend, it
 * records the bolt, sets POWERED, spawns a new bolt at the rod, records that bolt too, and then
 * prunes old records.
 */
package mhzd.net.preemptiveedition.tileEntity;

import mhzd.net.preemptiveedition.block.coppers.BlockLightningRod;
import mhzd.net.preemptiveedition.init.ModBlock;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class TileEntityLightningRod extends TileEntity implements ITickable {

    /**
     * Advances only on ticks that pass the side check, so the reset fires at counts 8, 16, 24 and
     * so on.
     */
    private int tick = 0;

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            tick++;
            if (tick % 8 == 0) {
                if (field_145850_b.func_180495_p(func_174877_v()).func_177229_b(BlockLightningRod.POWERED)) {
                    // The new state comes from ModBlock.LIGHTNING_ROD rather than from the state
                    // just read, unlike the POWERED true update further down.
                    field_145850_b.func_175656_a(func_174877_v(), ModBlock.LIGHTNING_ROD.func_176223_P().func_177226_a(BlockLightningRod.POWERED, false));
                }
            }
        }
        for (Entity entity : field_145850_b.field_73007_j) {
            if(entity instanceof EntityLightningBolt) {
                if(isInScope(func_174877_v(), entity.func_180425_c())) {
                    // func_70106_y runs on every in-range bolt before the record check, so even an
                    // already recorded bolt gets it.
                    entity.func_70106_y();
                    // A recorded bolt ends the whole scan for this tick, so entities after it in
                    // the list are not examined.
                    if(CapacityDefend.entityLightningBoltUUIDs.containsKey(entity.func_110124_au() + "")) {
                        break;
                    }
                    CapacityDefend.entityLightningBoltUUIDs.put(entity.func_110124_au() + "", System.currentTimeMillis());
                    // Built from the rod's coordinates with the middle one lowered by 3.
                    EntityLightningBolt entityLightningBolt = new EntityLightningBolt(field_145850_b, func_174877_v().func_177958_n(), func_174877_v().func_177956_o() - 3, func_174877_v().func_177952_p(), true);
                    field_145850_b.func_175656_a(func_174877_v(), field_145850_b.func_180495_p(func_174877_v()).func_177226_a(BlockLightningRod.POWERED, true));
                    // Recording the spawned bolt means that when a later scan finds it in range,
                    // the check above stops it from causing yet another bolt.
                    CapacityDefend.entityLightningBoltUUIDs.put(entityLightningBolt.func_110124_au() + "", System.currentTimeMillis());
                    field_145850_b.func_72838_d(entityLightningBolt);
                    // Pruning runs only after a spawn, so records can outlive 200 ms until the
                    // next spawn.
                    CapacityDefend.release();
                }
            }
        }
    }

    boolean isInScope(BlockPos origin, BlockPos pos) {
        // Half-width is 4 * 16 / 2 = 32, with exclusive bounds: for an origin of 100, a coordinate
        // from 69 to 131 passes, while 68 or 132 fails. Only the two coordinates read here are
        // compared.
        int scope = 4;
        return pos.func_177958_n() < origin.func_177958_n() + (scope * 16) / 2 && pos.func_177958_n() > origin.func_177958_n() - (scope * 16) / 2 &&
                pos.func_177952_p() < origin.func_177952_p() + (scope * 16) / 2 && pos.func_177952_p() > origin.func_177952_p() - (scope * 16) / 2;
    }
}
