package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;

// Stand-in.
public record BlockState(Block getBlock) {
    public int getLightEmission() { return getBlock.properties.lightEmission.applyAsInt(this); }
    public float getDestroySpeed(Level level, BlockPos pos) { return getBlock.properties.destroyTime; }
    /**
     * This shape only records emptiness, taken from the collision flag.
     */
    public VoxelShape getCollisionShape(Level level, BlockPos pos) { return new VoxelShape(!getBlock.properties.hasCollision); }
}
