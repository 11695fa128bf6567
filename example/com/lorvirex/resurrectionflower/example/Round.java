/*
 * Runs a whole resurrection round without a running game. load attaches the mod to two event buses
 * built here, fires the registration events and fills the screen map. startServer, join, logIn and
 * die set up servers and players and post the events the mod listens for, and openScreen, pick and
 * heads play the client's side of the menu. play chains these calls: the first name survives, the
 * others die, the last one logs out, and then the survivor uses a flower and picks each dead
 * player in turn. load must run once before anything else, and its buses and screen map are shared
 * by every later call, the tests' included.
 */
package com.lorvirex.resurrectionflower.example;

import com.lorvirex.resurrectionflower.*;
import com.lorvirex.resurrectionflower.event.*;
import com.lorvirex.resurrectionflower.registry.*;

import java.util.*;
import java.util.stream.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.*;

/**
 * The README's example: the loader's and the game's part. The tests share it.
 */
public final class Round {
    static {
        // Set while this class initialises, ahead of the buses and of load, so the level is in
        // place before the mod's classes create their loggers.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
    }

    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final IEventBus GAME_BUS = BusBuilder.builder().build();
    /**
     * Filled by the RegisterMenuScreensEvent that load posts; openScreen looks a factory up here
     * by menu type and gets null for a type that was never put in.
     */
    private static final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    /** The loader's part. */
    public static void load() {
        // Both entry points get the mod bus first, so their listeners are attached before the
        // registration events below are posted.
        new ResurrectionFlower(MOD_BUS, new ModContainer());
        new ResurrectionFlowerClient(MOD_BUS, new ModContainer());
        // Only classes carrying the subscriber annotation go on the game bus, which carries the
        // server, login and death events.
        Stream.of(ModEvents.class, ResurrectionFlowerClient.class)
                .filter(type -> type.isAnnotationPresent(EventBusSubscriber.class)).forEach(GAME_BUS::register);
        // One RegisterEvent per registry fills the deferred registers the entry point attached;
        // the registry objects' get calls work from here on.
        List.of(Registries.BLOCK, Registries.ITEM, Registries.MENU, Registries.PLACEMENT_MODIFIER_TYPE)
                .forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
        // Posted after the registries are filled, since the map is keyed by registered menu types.
        MOD_BUS.post(new RegisterMenuScreensEvent(SCREENS));
    }

    /**
     * Each call makes a new server with its own player list and level; the tests use the starting
     * event to have the config file read again.
     */
    public static MinecraftServer startServer(boolean hardcore) {
        MinecraftServer server = new MinecraftServer(hardcore);
        GAME_BUS.post(new ServerStartingEvent());
        return server;
    }

    public static ServerPlayer join(MinecraftServer server, String name) {
        // The UUID is derived from the name, so one name always gives the same UUID; each player
        // starts at (0, 64, 0) with yaw and pitch 0.
        ServerPlayer player = new ServerPlayer(server.getLevel(Level.OVERWORLD), UUID.nameUUIDFromBytes(name.getBytes()), name);
        player.snapTo(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        return logIn(server, player);
    }

    /**
     * Kept apart from join so a player who logged out can return as the same object.
     */
    public static ServerPlayer logIn(MinecraftServer server, ServerPlayer player) {
        server.getPlayerList().placeNewPlayer(player);
        GAME_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Sets the marks a resurrection must undo (health 0, 80 fire ticks, poison, food 3, spectator
     * mode) before posting the death event.
     */
    public static ServerPlayer die(ServerPlayer player) {
        player.setHealth(0.0F);
        player.setRemainingFireTicks(80);
        player.effects.add("poison");
        player.getFoodData().setFoodLevel(3);
        player.setGameMode(GameType.SPECTATOR);
        GAME_BUS.post(new LivingDeathEvent(player));
        return player;
    }

    /** The client's part: its menu takes the slots the server sent. */
    @SuppressWarnings("unchecked")
    public static AbstractContainerScreen<?> openScreen(ServerPlayer player) {
        // A fresh menu of the same type acts as the client's copy; only the 27 head slots are
        // copied over, as slot sync would.
        AbstractContainerMenu menu = player.containerMenu.getType().create(player.containerMenu.containerId, new Inventory());
        IntStream.range(0, 27).forEach(i -> menu.getSlot(i).set(player.containerMenu.getSlot(i).getItem()));
        // Unchecked cast: the map holds factories for any menu type, and the lookup uses this
        // menu's own type.
        var factory = (MenuScreens.ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(menu.getType());
        return factory.create(menu, new Inventory(), player.menuTitle);
    }

    /**
     * Returns the latest message, which is an older one if the click sent none, and throws if the
     * player has no messages at all.
     */
    public static Component pick(ServerPlayer player, int slot) {
        player.containerMenu.clicked(slot, 0, ClickType.PICKUP, player);
        return player.messages.get(player.messages.size() - 1);
    }

    public static List<String> heads(AbstractContainerMenu menu) {
        // Stops at the first slot without a custom name, so with Bob and Carol in slots 0 and 1 it
        // gives [Bob, Carol] and skips the 25 empty slots.
        return IntStream.range(0, 27).mapToObj(i -> menu.getSlot(i).getItem().get(DataComponents.CUSTOM_NAME))
                .takeWhile(Objects::nonNull).map(Component::getString).toList();
    }

    public static List<ServerPlayer> play(MinecraftServer server, List<String> names) {
        List<ServerPlayer> players = names.stream().map(name -> join(server, name)).toList();
        // With a single name the survivor is also the last player, so nobody dies or logs out.
        ServerPlayer survivor = players.get(0);
        ServerPlayer last = players.get(players.size() - 1);
        players.stream().skip(1).forEach(player -> show("dies", die(player)));
        if (last != survivor) {
            // Removed after the deaths, so the last player is dead and offline when the flower is
            // used.
            server.getPlayerList().remove(show("logs out", last));
        }
        // One flower per name, which is one more than the dead need.
        survivor.getInventory().setItem(0, new ItemStack(ModItems.RESURRECTION_FLOWER_ITEM.get(), names.size()));
        show("uses a flower: " + ModItems.RESURRECTION_FLOWER_ITEM.get().use(survivor.level(), survivor, InteractionHand.MAIN_HAND) + " " + survivor.messages.stream().map(Component::getString).toList(), survivor);
        // containerMenu is set only when the use opened a menu.
        if (survivor.containerMenu != null) {
            AbstractContainerScreen<?> screen = openScreen(survivor);
            System.out.println("The client opens " + screen.getClass().getSimpleName() + " with " + heads(screen.getMenu()));
            for (int i = 1; i < players.size(); i++) {
                // Player i sits in slot i - 1, since the survivor has no head.
                show("is picked: " + pick(survivor, i - 1).getString(), players.get(i));
            }
            // The logged-out player was picked while offline and returns here.
            show("logs back in", logIn(server, last));
        }
        System.out.println(survivor.level().particles);
        return players;
    }

    public static void main(String[] args) {
        load();
        play(startServer(true), args.length > 0 ? List.of(args) : List.of("Alice", "Bob", "Carol"));
    }

    private static ServerPlayer show(String event, ServerPlayer player) {
        System.out.println(player.getName().getString() + " " + event + ": " + player.gameMode + " at " + player.position() + ", health " + player.health
                + ", food " + player.getFoodData().foodLevel + ", fire " + player.remainingFireTicks + " " + player.effects);
        return player;
    }
}
