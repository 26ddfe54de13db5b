// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.client.renderer.block.statemap;

// Maps a block's states to model variants; the stand-in keeps mappers only as registered.
public interface IStateMapper {
}
