/*
 * Keeps a shared, time-stamped record of lightning bolt UUIDs and drops entries older than 200 ms
 * when release is called.
 */
package mhzd.net.preemptiveedition.tileEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapacityDefend {

    /**
     * Keys are UUID strings; values are System.currentTimeMillis at insertion.
     */
    public static Map<String, Long> entityLightningBoltUUIDs = new ConcurrentHashMap<>();

    public static void release() {
        // Iterates a copy and removes from the live map. An entry stored at 1000 ms survives a
        // call at 1200 but is removed at 1201, where the gap exceeds 200.
        Map<String, Long> elUUIDs_clone = new HashMap<>();
        for (Map.Entry<String, Long> entry : entityLightningBoltUUIDs.entrySet()) {
            elUUIDs_clone.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Long> entry : elUUIDs_clone.entrySet()) {
            if((System.currentTimeMillis() - entry.getValue()) > 200) {
                entityLightningBoltUUIDs.remove(entry.getKey());
            }
        }
    }

}
