package net.minecraft.world.phys.shapes;

// Stand-in.
public record VoxelShape(boolean isEmpty) {
}
