package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

// Stand-in.
public interface MenuConstructor {
    AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player);
}
