/*
 * Holds the lush cave spawn chance, read from a properties file in the config folder. load parses
 * the value, falls back to 0.10 when the entry is missing or unparsable, clamps it to [0.0, 1.0],
 * writes the result back and then marks the config loaded. The getter runs load itself if nothing
 * has done so yet.
 */
package com.lorvirex.resurrectionflower.config;

import com.lorvirex.resurrectionflower.ResurrectionFlower;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.neoforged.fml.loading.FMLPaths;

/**
 * Reads and writes server config values.
 * Config file is server-side and lives under the config folder.
 */
public final class ServerConfig {
    public static final double DEFAULT_LUSH_CAVE_SPAWN_CHANCE = 0.10D;

    private static final String KEY_LUSH_CAVE_SPAWN_CHANCE = "lush_cave_spawn_chance";
    private static final Path CONFIG_PATH = FMLPaths.CONFIGDIR.get().resolve("resurrectionflower-server.properties");

    /**
     * Both fields are volatile, so values written by load on one thread are seen by readers on
     * other threads.
     */
    private static volatile double lushCaveSpawnChance = DEFAULT_LUSH_CAVE_SPAWN_CHANCE;
    private static volatile boolean loaded = false;

    private ServerConfig() {
    }

    public static void load() {
        Properties properties = new Properties();
        if (Files.exists(CONFIG_PATH)) {
            try (InputStream inputStream = Files.newInputStream(CONFIG_PATH)) {
                properties.load(inputStream);
            } catch (IOException exception) {
                ResurrectionFlower.LOGGER.warn("Could not read config at {}. Using defaults.", CONFIG_PATH, exception);
            }
        }

        // A missing file, a failed read or an absent key all leave the default's text here, so
        // parsing then yields 0.10.
        String rawChance = properties.getProperty(KEY_LUSH_CAVE_SPAWN_CHANCE, String.valueOf(DEFAULT_LUSH_CAVE_SPAWN_CHANCE));
        double parsedChance = DEFAULT_LUSH_CAVE_SPAWN_CHANCE;
        try {
            parsedChance = Double.parseDouble(rawChance.trim());
        } catch (NumberFormatException exception) {
            ResurrectionFlower.LOGGER.warn("Invalid '{}' value '{}' in {}. Using default {}.", KEY_LUSH_CAVE_SPAWN_CHANCE, rawChance, CONFIG_PATH, DEFAULT_LUSH_CAVE_SPAWN_CHANCE);
        }
        // Out-of-range values are clamped rather than rejected, so 1.5 becomes 1.0 and -0.2
        // becomes 0.0.
        lushCaveSpawnChance = clamp(parsedChance, 0.0D, 1.0D);

        // The file is rewritten holding only this key with its clamped value, so a hand-edited 1.5
        // is stored back as 1.0.
        Properties out = new Properties();
        out.setProperty(KEY_LUSH_CAVE_SPAWN_CHANCE, String.valueOf(lushCaveSpawnChance));
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (OutputStream outputStream = Files.newOutputStream(CONFIG_PATH)) {
                out.store(outputStream, "Resurrection Flower server config\n" +
                        KEY_LUSH_CAVE_SPAWN_CHANCE + " in range [0.0, 1.0].\n" +
                        "1.0 = always try to place, 0.0 = never place.");
            }
        } catch (IOException exception) {
            ResurrectionFlower.LOGGER.warn("Could not write config at {}.", CONFIG_PATH, exception);
        }

        ResurrectionFlower.LOGGER.info("Loaded resurrection flower spawn chance: {}", lushCaveSpawnChance);
        // This is set last, so a reader that sees loaded as true also sees the new chance.
        loaded = true;
    }

    /**
     * Double-checked lazy load: the lock is taken only while loaded is false, and the second check
     * stops a thread that waited on the lock from loading again.
     */
    public static double lushCaveSpawnChance() {
        if (!loaded) {
            synchronized (ServerConfig.class) {
                if (!loaded) {
                    load();
                }
            }
        }
        return lushCaveSpawnChance;
    }

    private static double clamp(double value, double min, double max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
