package net.minecraft.core.component;

// Stand-in.
public interface DataComponentType<T> {
}
