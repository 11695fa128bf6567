/*
 * Registers the item form of the flower under the same name as the block, built as a
 * ResurrectionFlowerItem.
 */
package com.lorvirex.resurrectionflower.registry;

import com.lorvirex.resurrectionflower.item.ResurrectionFlowerItem;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items REGISTER = DeferredRegister.createItems("resurrectionflower");

    public static final DeferredItem<BlockItem> RESURRECTION_FLOWER_ITEM = REGISTER.registerItem(
            "resurrection_flower",
            properties -> new ResurrectionFlowerItem(ModBlocks.RESURRECTION_FLOWER.get(), properties));

    private ModItems() {
    }
}
