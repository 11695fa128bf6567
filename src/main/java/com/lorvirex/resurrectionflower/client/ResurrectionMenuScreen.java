package com.lorvirex.resurrectionflower.client;

import com.lorvirex.resurrectionflower.menu.ResurrectionMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The game draws the slots, the title and each head's name as its tooltip.
 */
public class ResurrectionMenuScreen extends AbstractContainerScreen<ResurrectionMenu> {
    public ResurrectionMenuScreen(ResurrectionMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Title bar, three rows of 18-pixel slots and a bottom margin.
        this.imageHeight = 17 + 3 * 18 + 7;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Opaque light grey (alpha FF) over the whole panel; the width keeps the base class's
        // default and only the height is set above.
        guiGraphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
    }
}
