/*
 * Registers the screen for the mod's resurrection menu type, on the client only, by listening for
 * the menu-screen registration event on the mod event bus.
 */
package com.lorvirex.resurrectionflower;

import com.lorvirex.resurrectionflower.client.ResurrectionMenuScreen;
import com.lorvirex.resurrectionflower.registry.ModMenus;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod(value = "resurrectionflower", dist = Dist.CLIENT)
public class ResurrectionFlowerClient {
    public ResurrectionFlowerClient(IEventBus modEventBus, ModContainer container) {
        modEventBus.addListener(this::registerScreens);
    }

    private void registerScreens(RegisterMenuScreensEvent event) {
        // Pairs the registered menu type with the screen constructor that builds its screen.
        event.register(ModMenus.RESURRECTION_MENU.get(), ResurrectionMenuScreen::new);
    }
}
