package net.minecraft.server;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;

// Stand-in.
public class MinecraftServer {
    private final boolean hardcore;
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld = new ServerLevel(this, Level.OVERWORLD);

    public MinecraftServer(boolean hardcore) { this.hardcore = hardcore; }
    public boolean isHardcore() { return hardcore; }
    public PlayerList getPlayerList() { return playerList; }
    /**
     * Holds only an overworld; other dimensions give null.
     */
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return dimension.equals(Level.OVERWORLD) ? overworld : null; }
}
