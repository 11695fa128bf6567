/*
 * Routes game-bus events into the resurrection rules. Player deaths and logins go to
 * ResurrectionLogic, and server start reloads the server config.
 */
package com.lorvirex.resurrectionflower.event;

import com.lorvirex.resurrectionflower.config.ServerConfig;
import com.lorvirex.resurrectionflower.logic.ResurrectionLogic;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@EventBusSubscriber(modid = "resurrectionflower")
public final class ModEvents {
    private ModEvents() {
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Only server-side players are passed on, and the logic further limits tracking to
        // hardcore servers.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            ResurrectionLogic.onHardcoreDeath(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            ResurrectionLogic.onPlayerJoin(serverPlayer);
        }
    }

    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        // Loading here reads and rewrites the config before gameplay, instead of waiting for the
        // first read of the chance.
        ServerConfig.load();
    }
}
