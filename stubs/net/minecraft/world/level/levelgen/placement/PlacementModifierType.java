package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.*;

// Stand-in.
public interface PlacementModifierType<P extends PlacementFilter> {
    MapCodec<P> codec();
}
