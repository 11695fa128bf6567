/*
 * Attaches the deferred registers for blocks, items, menus and placement modifiers to the mod bus.
 * Their entries exist only after the bus posts the matching RegisterEvent, and the order of those
 * events, not of these calls, decides which registry is filled first.
 */
package com.lorvirex.resurrectionflower;

import com.lorvirex.resurrectionflower.registry.ModBlocks;
import com.lorvirex.resurrectionflower.registry.ModItems;
import com.lorvirex.resurrectionflower.registry.ModMenus;
import com.lorvirex.resurrectionflower.registry.ModPlacementModifiers;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * Entry point on both sides.
 */
@Mod("resurrectionflower")
public class ResurrectionFlower {
    public static final Logger LOGGER = LogManager.getLogger();

    public ResurrectionFlower(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.REGISTER.register(modEventBus);
        ModItems.REGISTER.register(modEventBus);
        ModMenus.REGISTER.register(modEventBus);
        ModPlacementModifiers.REGISTER.register(modEventBus);
    }
}
