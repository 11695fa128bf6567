package com.mojang.serialization;

// Stand-in.
public abstract class MapCodec<A> {
    /**
     * Ignores value; the library's unit codec decodes to it.
     */
    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() { };
    }
}
