package net.minecraft.world.level;

import net.minecraft.resources.*;

// Stand-in.
public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft:overworld");
}
