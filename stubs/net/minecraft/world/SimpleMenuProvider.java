package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;

// Stand-in.
public record SimpleMenuProvider(MenuConstructor menuConstructor, Component getDisplayName) {
}
