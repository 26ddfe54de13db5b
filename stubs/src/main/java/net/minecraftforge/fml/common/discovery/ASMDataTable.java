// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.discovery;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Annotation class name -> where it was found.
public class ASMDataTable {
    private final Map<String, Set<ASMData>> data = new LinkedHashMap<>();

    public void addASMData(String annotationName, String className, String objectName) {
        data.computeIfAbsent(annotationName, k -> new LinkedHashSet<>()).add(new ASMData(annotationName, className, objectName));
    }

    public Set<ASMData> getAll(String annotationName) {
        return Collections.unmodifiableSet(data.getOrDefault(annotationName, Collections.emptySet()));
    }

    // objectName: the class name for a class, "name(descriptor)" for a method, the name for a field.
    public static final class ASMData {
        private final String annotationName;
        private final String className;
        private final String objectName;

        public ASMData(String annotationName, String className, String objectName) {
            this.annotationName = annotationName;
            this.className = className;
            this.objectName = objectName;
        }

        public String getClassName() {
            return className;
        }

        public String getObjectName() {
            return objectName;
        }

        @Override
        public String toString() {
            return "@" + annotationName + " " + className + " " + objectName;
        }
    }
}
