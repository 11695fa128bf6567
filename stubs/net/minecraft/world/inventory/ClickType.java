package net.minecraft.world.inventory;

// Stand-in.
public enum ClickType { PICKUP }
