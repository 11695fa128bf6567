package net.minecraft.world.item;

// Stand-in.
public final class Items {
    public static final Item PLAYER_HEAD = new Item(new Item.Properties());
}
