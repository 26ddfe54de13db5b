// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import javax.annotation.Nullable;

import sun.misc.Unsafe;

public class EnumHelper {
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // Runs the enum's own constructor for a new constant and appends it to the values array.
    // A name already present gives that constant, so loading the mod twice in one JVM adds nothing.
    @Nullable
    public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object... paramValues) {
        for (T constant : enumType.getEnumConstants()) {
            if (constant.name().equals(enumName))
                return constant;
        }
        try {
            Field valuesField = null;
            for (Field field : enumType.getDeclaredFields()) {
                if (field.isSynthetic() && Modifier.isStatic(field.getModifiers()) && field.getType() == enumType.arrayType())
                    valuesField = field;
            }
            if (valuesField == null)
                throw new IllegalStateException("no values array in " + enumType.getName());
            Object base = UNSAFE.staticFieldBase(valuesField);
            long offset = UNSAFE.staticFieldOffset(valuesField);
            Object[] values = (Object[]) UNSAFE.getObjectVolatile(base, offset);

            // Compiled enum constructors take the constant's name and ordinal first.
            Class<?>[] types = new Class<?>[paramTypes.length + 2];
            types[0] = String.class;
            types[1] = int.class;
            System.arraycopy(paramTypes, 0, types, 2, paramTypes.length);
            Object[] args = new Object[paramValues.length + 2];
            args[0] = enumName;
            args[1] = values.length;
            System.arraycopy(paramValues, 0, args, 2, paramValues.length);
            MethodHandle constructor = MethodHandles.privateLookupIn(enumType, MethodHandles.lookup())
                    .findConstructor(enumType, MethodType.methodType(void.class, types));
            T added = enumType.cast(constructor.invokeWithArguments(args));

            Object[] grown = Arrays.copyOf(values, values.length + 1);
            grown[values.length] = added;
            UNSAFE.putObjectVolatile(base, offset, grown);
            // Class caches the constants for values() and valueOf(); dropping the caches rebuilds them.
            for (String cache : new String[] {"enumConstants", "enumConstantDirectory"})
                UNSAFE.putObjectVolatile(enumType, UNSAFE.objectFieldOffset(Class.class.getDeclaredField(cache)), null);
            return added;
        } catch (Throwable e) {
            throw new IllegalStateException("cannot add " + enumName + " to " + enumType.getName(), e);
        }
    }
}
