package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

// Stand-in.
public class Item {
    /**
     * Properties are ignored here, unlike Minecraft's Item.
     */
    public Item(Properties properties) {
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public static class Properties {
    }
}
