package net.minecraft.server.players;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

// Stand-in.
public class PlayerList {
    private final Map<UUID, ServerPlayer> players = new LinkedHashMap<>();

    /**
     * Only records the player; the game also sends join packets.
     */
    public void placeNewPlayer(ServerPlayer player) { players.put(player.getUUID(), player); }
    public void remove(ServerPlayer player) { players.remove(player.getUUID()); }
    public ServerPlayer getPlayer(UUID uuid) { return players.get(uuid); }

    public void broadcastSystemMessage(Component message, boolean overlay) {
        players.values().forEach(player -> player.messages.add(message));
    }
}
