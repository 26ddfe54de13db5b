// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world.gen;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChunkGeneratorSettings {
    public final int field_177848_ag; // ironSize
    public final int field_177849_ah; // ironCount
    public final int field_177832_ai; // ironMinHeight
    public final int field_177834_aj; // ironMaxHeight

    private ChunkGeneratorSettings(Factory factory) {
        field_177848_ag = factory.ironSize;
        field_177849_ah = factory.ironCount;
        field_177832_ai = factory.ironMinHeight;
        field_177834_aj = factory.ironMaxHeight;
    }

    public static class Factory {
        public int ironSize = 9;
        public int ironCount = 20;
        public int ironMinHeight = 0;
        public int ironMaxHeight = 64;

        // Reads the integer entries of a flat JSON object by name; "" gives the defaults
        public static Factory func_177865_a(String json) {
            Factory factory = new Factory();
            // Only these four iron entries are read, by pattern; the game reads the whole object
            // with Gson and falls back to defaults when that fails.
            Matcher m = Pattern.compile("\"(\\w+)\"\\s*:\\s*(-?\\d+)").matcher(json == null ? "" : json);
            while (m.find()) {
                int v = Integer.parseInt(m.group(2));
                switch (m.group(1)) {
                    case "ironSize" -> factory.ironSize = v;
                    case "ironCount" -> factory.ironCount = v;
                    case "ironMinHeight" -> factory.ironMinHeight = v;
                    case "ironMaxHeight" -> factory.ironMaxHeight = v;
                    default -> { }
                }
            }
            return factory;
        }

        public ChunkGeneratorSettings func_177864_b() {
            return new ChunkGeneratorSettings(this);
        }
    }
}
