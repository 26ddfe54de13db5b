/*
 * Turns a message, a path plus any mix of nulls, boxed primitives, strings and registered
 * DynamicData, into a Netty buffer wrapped as a Forge proxy packet, and parses such a payload back
 * into a Message. encodeMessage and decodeMessage walk the arguments in order through write and
 * read, which must agree on every kind byte and field width. The decoders map is shared state: a
 * DynamicData class has to be registered on both the sending and the receiving codec, since write
 * refuses unregistered classes and read cannot rebuild them.
 */
package mhzd.net.preemptiveedition.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

/*
Writes a message (path and arguments) into a packet payload and reads it back.
Payload: path, argument count, then for each argument a kind byte and its value.
 */
public class NetCodec {
    /**
     * Kind tags go onto the wire, so renumbering one breaks traffic with a peer that uses the old
     * numbers; NULL is followed by no value bytes.
     */
    private static final byte NULL = 0;
    private static final byte BOOLEAN = 1;
    private static final byte BYTE = 2;
    private static final byte SHORT = 3;
    private static final byte CHAR = 4;
    private static final byte INT = 5;
    private static final byte LONG = 6;
    private static final byte FLOAT = 7;
    private static final byte DOUBLE = 8;
    private static final byte STRING = 9;
    /**
     * DYNAMIC is followed by the class name as a string, then by whatever that object's encode
     * writes.
     */
    private static final byte DYNAMIC = 10;

    // DynamicData decoders by class name; the name is written before the data.
    private final Map<String, Function<ByteBuf, ?>> decoders = new HashMap<>();

    public static final class Message {
        public final String path;
        public final Object[] args;

        Message(String path, Object[] args) {
            this.path = path;
            this.args = args;
        }
    }

    /**
     * Keyed by the fully qualified class name, so registering the same class again replaces its
     * decoder; the decoder must consume exactly the bytes encode wrote, or every later argument is
     * read from the wrong offset.
     */
    public <T extends DynamicData> void registerDynamicClass(Class<T> type, Function<ByteBuf, T> decode) {
        decoders.put(type.getName(), decode);
    }

    /**
     * Example: path "a/b" with arguments 7 and null gives 17 bytes: int 3, the three path bytes,
     * int 2, kind 5 with int 7, then kind 0.
     */
    public FMLProxyPacket encodeMessage(String channel, String path, Object... data) {
        ByteBuf buf = Unpooled.buffer();
        writeString(buf, path);
        buf.writeInt(data.length);
        for (Object arg : data) {
            write(buf, arg);
        }
        return new FMLProxyPacket(new PacketBuffer(buf), channel);
    }

    public Message decodeMessage(FMLProxyPacket packet) {
        ByteBuf buf = packet.payload();
        String path = readString(buf);
        // A short or truncated payload makes the reads below throw IndexOutOfBoundsException
        // instead of returning a partial message.
        Object[] args = new Object[buf.readInt()];
        for (int i = 0; i < args.length; ++i) {
            args[i] = read(buf);
        }
        return new Message(path, args);
    }

    private void write(ByteBuf buf, Object arg) {
        if (arg == null) {
            buf.writeByte(NULL);
        } else if (arg instanceof Boolean) {
            buf.writeByte(BOOLEAN).writeBoolean((Boolean) arg);
        } else if (arg instanceof Byte) {
            buf.writeByte(BYTE).writeByte((Byte) arg);
        } else if (arg instanceof Short) {
            buf.writeByte(SHORT).writeShort((Short) arg);
        } else if (arg instanceof Character) {
            buf.writeByte(CHAR).writeChar((Character) arg);
        } else if (arg instanceof Integer) {
            buf.writeByte(INT).writeInt((Integer) arg);
        } else if (arg instanceof Long) {
            buf.writeByte(LONG).writeLong((Long) arg);
        } else if (arg instanceof Float) {
            buf.writeByte(FLOAT).writeFloat((Float) arg);
        } else if (arg instanceof Double) {
            buf.writeByte(DOUBLE).writeDouble((Double) arg);
        } else if (arg instanceof String) {
            buf.writeByte(STRING);
            writeString(buf, (String) arg);
        } else if (arg instanceof DynamicData && decoders.containsKey(arg.getClass().getName())) {
            // Only objects whose exact runtime class name is registered reach here, so a subclass
            // of a registered type falls through to the exception below unless it is registered
            // itself.
            buf.writeByte(DYNAMIC);
            writeString(buf, arg.getClass().getName());
            ((DynamicData) arg).encode(buf);
        } else {
            throw new IllegalArgumentException("can't encode " + arg.getClass().getName() + ": not a primitive, String or registered DynamicData");
        }
    }

    private Object read(ByteBuf buf) {
        byte kind = buf.readByte();
        switch (kind) {
            case NULL:
                return null;
            case BOOLEAN:
                // Values come back boxed, so a handler receives Boolean for BOOLEAN, Character for
                // CHAR and so on.
                return buf.readBoolean();
            case BYTE:
                return buf.readByte();
            case SHORT:
                return buf.readShort();
            case CHAR:
                return buf.readChar();
            case INT:
                return buf.readInt();
            case LONG:
                return buf.readLong();
            case FLOAT:
                return buf.readFloat();
            case DOUBLE:
                return buf.readDouble();
            case STRING:
                return readString(buf);
            case DYNAMIC:
                String name = readString(buf);
                Function<ByteBuf, ?> decoder = decoders.get(name);
                if (decoder == null)
                    throw new IllegalArgumentException("no decoder for " + name);
                return decoder.apply(buf);
            default:
                throw new IllegalArgumentException("unknown argument kind " + kind);
        }
    }

    private static void writeString(ByteBuf buf, String s) {
        // A string is written as a 4-byte byte count followed by its UTF-8 bytes, so "é" costs 4 +
        // 2 bytes.
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    private static String readString(ByteBuf buf) {
        // A negative length read from a corrupt payload throws NegativeArraySizeException here.
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
