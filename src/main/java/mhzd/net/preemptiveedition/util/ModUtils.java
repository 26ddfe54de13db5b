/*
 * Small shared helpers: random picks from a list or array, an Iterable view over an item handler's
 * slots, and adding particle types at runtime. New particle constants are created with Forge's
 * enum helper and then put by reflection into the enum's two static lookup maps, so lookups by id
 * and by name find them.
 */
package mhzd.net.preemptiveedition.util;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.items.IItemHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModUtils {
    private static final Logger log = LogManager.getLogger();

    /**
     * Throws IllegalArgumentException on an empty list, since nextInt rejects a zero bound.
     */
    public static <E> E sample(Random rng, List<E> items) {
        return items.get(rng.nextInt(items.size()));
    }

    public static <E> E sample(Random rng, E[] arr) {
        return arr[rng.nextInt(arr.length)];
    }

    public static EnumParticleTypes addParticleEnum(String enumName, String name, int id, boolean shouldIgnoreRange) {
        return ParticleHelper.addParticle(enumName, name, id, shouldIgnoreRange);
    }

    public static Iterable<ItemStack> iter(IItemHandler val) {
        // Each call of iterator() builds a fresh cursor at slot 0, so the view can be looped more
        // than once; getSlots is read again on every hasNext.
        return () -> new Iterator<ItemStack>() {
            int idx;

            @Override
            public boolean hasNext() {
                return idx < val.getSlots();
            }

            @Override
            public ItemStack next() {
                ItemStack e = val.getStackInSlot(idx);
                idx++;
                return e;
            }
        };
    }

    private static class ParticleHelper {
        /**
         * Parameter types that addEnum must match against the enum constructor: name, id and
         * ignore-range flag, in that order.
         */
        static final Class<?>[] TYPES = new Class<?>[3];
        static final Field BY_ID;
        static final Field BY_NAME;

        static {
            TYPES[0] = String.class;
            TYPES[1] = int.class;
            TYPES[2] = boolean.class;
            Field[] fields = EnumParticleTypes.class.getDeclaredFields();
            int idx;
            for (idx = 0; idx<fields.length; idx++) {
                Field field = fields[idx];
                // Takes the first declared field whose type can hold a Map, and assumes the field
                // declared right after it is the by-name map.
                if (field.getType().isAssignableFrom(Map.class)) {
                    break;
                }
            }

            BY_ID = fields[idx];
            BY_ID.setAccessible(true);

            BY_NAME = fields[idx + 1];
            BY_NAME.setAccessible(true);
        }


        public static EnumParticleTypes addParticle(String enumName, String name, int id, boolean shouldIgnoreRange) {
            EnumParticleTypes type = EnumHelper.addEnum(EnumParticleTypes.class, enumName, TYPES, new Object[]{name, id, shouldIgnoreRange});

            try {
                @SuppressWarnings("unchecked")
                Map<Integer, EnumParticleTypes> byId = (Map<Integer, EnumParticleTypes>) BY_ID.get(null);
                // A put with an id or name already present replaces the earlier constant in that
                // lookup.
                byId.put(id, type);

                @SuppressWarnings("unchecked")
                Map<String, EnumParticleTypes> byName = (Map<String, EnumParticleTypes>) BY_NAME.get(null);
                byName.put(name, type);
                return type;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
