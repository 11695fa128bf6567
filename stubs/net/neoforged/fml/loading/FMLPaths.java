package net.neoforged.fml.loading;

import java.nio.file.*;

// Stand-in.
public enum FMLPaths {
    CONFIGDIR;
    /**
     * This is a relative path, not one under the game directory.
     */
    public Path get() { return Path.of("config"); }
}
