package net.minecraft.world.entity.player;

import net.minecraft.world.*;

// Stand-in.
public class Inventory extends SimpleContainer {
    public static final int SLOT_OFFHAND = 40;

    /**
     * No owning player here; the game's constructor needs one.
     */
    public Inventory() { super(41); }
}
