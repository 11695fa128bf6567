package net.minecraft.core.component;

import net.minecraft.network.chat.*;

// Stand-in.
public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>() { };
}
