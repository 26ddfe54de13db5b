/*
 * Turns ASMDataTable entries for an annotation into reflected Method or Class objects. findMethods
 * splits each entry's object name at the first '(' into a method name and a JVM descriptor, maps
 * the argument types to classes with type2Class, and looks the method up on the declaring class;
 * findPublicStaticMethods narrows that stream by modifiers. Entries whose class or method cannot
 * be resolved are logged and dropped instead of ending the stream. The streams are lazy, so
 * loading and logging happen only when a caller consumes them.
 */
package mhzd.net.preemptiveedition.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.discovery.ASMDataTable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.Type;

/*
This class provides methods for reading methods and classes with specific annotation from ASMDataTable.
Complementary to net.minecraftforge.fml.common.discovery.ASMDataTable
 */
public class AnnotationScanner {

    private static final Logger log = LogManager.getLogger();

    public static Stream<Method> findMethods(ASMDataTable table, Class<? extends Annotation> ann) {
        // The object name holds the name plus descriptor: onPacket(Ljava/lang/String;I)V splits
        // into onPacket and (Ljava/lang/String;I)V, giving argument classes String and int. An
        // object name without '(' makes idx -1, and the resulting substring exception is not
        // caught here.
        return table.getAll(ann.getTypeName()).stream().map(data -> {
            try {
                // Single-argument Class.forName initializes the class, so static initializers run
                // during the scan.
                final Class<?> clazz = Class.forName(data.getClassName());
                final String fullDesc = data.getObjectName();
                final int idx = fullDesc.indexOf('(');
                final String methodName = fullDesc.substring(0, idx);
                final String desc = fullDesc.substring(idx);
                final Type[] rawArgs = Type.getArgumentTypes(desc);
                final Class<?>[] args = new Class[rawArgs.length];
                for (int i = 0; i < rawArgs.length; ++i) {
                    args[i] = type2Class(rawArgs[i]);
                }
                // getDeclaredMethod also finds non-public methods but not inherited ones; the
                // descriptor's return type plays no part in the lookup.
                return clazz.getDeclaredMethod(methodName, args);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                log.catching(e);
                return null;
            }
        }).filter(Objects::nonNull);
    }

    /**
     * Non-public or instance methods that findMethods yields are dropped here without logging.
     */
    public static Stream<Method> findPublicStaticMethods(ASMDataTable table, Class<? extends Annotation> ann) {
        return findMethods(table, ann).filter(e -> {
            final int mod = e.getModifiers();
            return Modifier.isPublic(mod) && Modifier.isStatic(mod);
        });
    }

    /*
    Find annotated classes
     */
    public static Stream<Class<?>> findClass(ASMDataTable table, Class<? extends Annotation> ann) {
        // For class annotations the object name is the class name itself. The stream is parallel,
        // so class loading can run on several threads and the order of results is not fixed.
        return table.getAll(ann.getTypeName()).stream().parallel().map(data -> {
            try {
                return Class.forName(data.getObjectName());
            } catch (ClassNotFoundException e) {
                log.catching(e);
                return null;
            }
        }).filter(Objects::nonNull).map(e -> e);
    }

    /**
     * Primitives map directly; an array uses its descriptor with slashes turned to dots, so
     * [Ljava/lang/String; becomes [Ljava.lang.String;, which Class.forName accepts. Any other sort
     * throws IllegalArgumentException, which findMethods does not catch.
     */
    private static Class<?> type2Class(Type type) throws ClassNotFoundException {
        switch (type.getSort()) {
            case Type.VOID:
                return void.class;
            case Type.BOOLEAN:
                return boolean.class;
            case Type.CHAR:
                return char.class;
            case Type.BYTE:
                return byte.class;
            case Type.SHORT:
                return short.class;
            case Type.INT:
                return int.class;
            case Type.FLOAT:
                return float.class;
            case Type.LONG:
                return long.class;
            case Type.DOUBLE:
                return double.class;
            case Type.ARRAY:
                return Class.forName(type.toString().replace('/', '.'));
            case Type.OBJECT:
                return Class.forName(type.getClassName());
            default:
                throw new IllegalArgumentException(type.toString());
        }
    }
}
