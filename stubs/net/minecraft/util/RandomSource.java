package net.minecraft.util;

import java.util.*;

// Stand-in.
public interface RandomSource {
    double nextDouble();

    static RandomSource create(long seed) { return new Random(seed)::nextDouble; }
}
