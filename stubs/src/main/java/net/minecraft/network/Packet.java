// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.network;

public interface Packet<T extends INetHandler> {
    /** processPacket: the packet hands itself to the matching handler method. */
    void func_148833_a(T handler);
}
