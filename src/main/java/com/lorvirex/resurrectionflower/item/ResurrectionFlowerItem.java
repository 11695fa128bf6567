/*
 * Block item for the resurrection flower. On the server, its use action opens a menu listing the
 * players recorded as dead. Use is refused with a status-bar message when the server is not
 * hardcore or when nobody is recorded dead.
 */
package com.lorvirex.resurrectionflower.item;

import com.lorvirex.resurrectionflower.data.ResurrectionData;
import com.lorvirex.resurrectionflower.logic.ResurrectionLogic;
import com.lorvirex.resurrectionflower.menu.ResurrectionMenu;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ResurrectionFlowerItem extends BlockItem {
    public ResurrectionFlowerItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand usedHand) {
        if (player instanceof ServerPlayer serverPlayer) {
            MinecraftServer server = serverPlayer.level().getServer();
            if (server == null || !server.isHardcore()) {
                serverPlayer.displayClientMessage(Component.translatable("message.resurrectionflower.not_hardcore"), true);
                return InteractionResult.FAIL;
            }

            // getDeadEntries builds a fresh list, so the menu shows the dead players as of this
            // moment and later deaths or resurrections do not change it.
            List<ResurrectionLogic.DeadPlayerEntry> entries = ResurrectionData.get(server).getDeadEntries();
            if (entries.isEmpty()) {
                serverPlayer.displayClientMessage(Component.translatable("message.resurrectionflower.no_dead_players"), true);
                return InteractionResult.FAIL;
            }

            // The using hand travels with the menu. onSelectionClicked takes a hand and tries it
            // first when consuming a flower.
            serverPlayer.openMenu(new SimpleMenuProvider(
                    (containerId, inventory, menuPlayer) -> new ResurrectionMenu(containerId, inventory, entries, usedHand),
                    Component.translatable("menu.resurrectionflower.title")
            ));
            return InteractionResult.SUCCESS;
        }
        // On the client side nothing happens and success is reported; all checks and the menu run
        // on the server.
        return InteractionResult.SUCCESS;
    }
}
