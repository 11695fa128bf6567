/*
 * Shows the dead as a fixed 27-slot grid of player heads, one head per entry in list order, and
 * turns a click on a filled slot into a pick handled by ResurrectionLogic, passing along the hand
 * that opened the menu. The server builds it with the dead list. The client builds it empty and
 * gets the head stacks by slot sync, so a click on the client never reaches the logic. Clicks,
 * shift-clicks and validity checks are all overridden, so no item ever moves.
 */
package com.lorvirex.resurrectionflower.menu;

import com.lorvirex.resurrectionflower.logic.ResurrectionLogic;
import com.lorvirex.resurrectionflower.registry.ModMenus;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The dead as named player heads in 3 rows of 9; the names reach the client by slot sync.
 */
public class ResurrectionMenu extends AbstractContainerMenu {
    private static final int SLOT_COUNT = 3 * 9;

    /**
     * Lets clicked map a slot index back to its dead player; empty on the client.
     */
    private final List<ResurrectionLogic.DeadPlayerEntry> entries;
    /**
     * The hand the flower was used from, passed on with every pick.
     */
    private final InteractionHand sourceHand;

    // Client side: the same grid, filled by the slots the server sends.
    public ResurrectionMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, List.of(), InteractionHand.MAIN_HAND);
    }

    public ResurrectionMenu(int containerId, Inventory inventory, List<ResurrectionLogic.DeadPlayerEntry> entries, InteractionHand sourceHand) {
        super(ModMenus.RESURRECTION_MENU.get(), containerId);
        this.entries = entries;
        this.sourceHand = sourceHand;
        // Each menu owns a fresh container, so the heads never enter a player's inventory.
        SimpleContainer heads = new SimpleContainer(SLOT_COUNT);
        for (int i = 0; i < SLOT_COUNT; i++) {
            // Slots past the end of the list stay empty but are still added, so the grid always
            // has 27 slots.
            if (i < entries.size()) {
                ItemStack head = new ItemStack(Items.PLAYER_HEAD);
                head.set(DataComponents.CUSTOM_NAME, Component.literal(entries.get(i).name()));
                heads.setItem(i, head);
            }
            // Nine per row starting at (8, 18), 18 pixels apart: slot 10 is column 1, row 1, so x
            // = 26 and y = 36.
            addSlot(new Slot(heads, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
        }
    }

    /**
     * A click on a head hands its entry on; no click moves an item.
     */
    @Override
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        // Ids outside the grid, such as -999, and empty slots do nothing; button and click type
        // are ignored, and the base handling is never called, so nothing is picked up.
        if (slotId >= 0 && slotId < entries.size()) {
            ResurrectionLogic.onSelectionClicked(player, sourceHand, entries.get(slotId));
        }
    }

    /**
     * Shift-click moves nothing.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    /**
     * The menu stays open whatever the player does or wherever they go.
     */
    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
