/*
 * Keeps, for each running server, which players died and which resurrections are waiting for a
 * player's next login, both keyed by player UUID. The data lives only in memory. The weak map lets
 * an entry go once its server object is no longer referenced elsewhere.
 */
package com.lorvirex.resurrectionflower.data;

import com.lorvirex.resurrectionflower.logic.ResurrectionLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Per-server in-memory data for hardcore deaths and pending resurrections.
 */
public class ResurrectionData {
    private static final Map<MinecraftServer, ResurrectionData> SERVER_DATA = new WeakHashMap<>();

    /**
     * This map keeps insertion order, so the menu lists players by first death. A repeat put for
     * the same UUID replaces the name but keeps the entry's position.
     */
    private final Map<UUID, String> deadPlayers = new LinkedHashMap<>();
    /**
     * Holds at most one pending resurrection per player, so queuing again replaces the earlier
     * spot.
     */
    private final Map<UUID, PendingResurrection> pendingResurrections = new HashMap<>();

    public static ResurrectionData get(MinecraftServer server) {
        return SERVER_DATA.computeIfAbsent(server, ignored -> new ResurrectionData());
    }

    public void markDead(UUID uuid, String name) {
        deadPlayers.put(uuid, name);
    }

    public boolean isMarkedDead(UUID uuid) {
        return deadPlayers.containsKey(uuid);
    }

    public void clearDead(UUID uuid) {
        deadPlayers.remove(uuid);
    }

    public void queuePending(UUID uuid, String name, ResourceKey<Level> dimension, Vec3 position, float yaw, float pitch) {
        pendingResurrections.put(uuid, new PendingResurrection(name, dimension, position, yaw, pitch));
    }

    /**
     * Removes the entry as it is read, so each queued resurrection is handed out once.
     */
    public Optional<PendingResurrection> consumePending(UUID uuid) {
        return Optional.ofNullable(pendingResurrections.remove(uuid));
    }

    public List<ResurrectionLogic.DeadPlayerEntry> getDeadEntries() {
        List<ResurrectionLogic.DeadPlayerEntry> entries = new ArrayList<>();
        for (Map.Entry<UUID, String> entry : deadPlayers.entrySet()) {
            entries.add(new ResurrectionLogic.DeadPlayerEntry(entry.getKey(), entry.getValue()));
        }
        return entries;
    }

    public record PendingResurrection(String name, ResourceKey<Level> dimension, Vec3 position, float yaw, float pitch) {
    }
}
