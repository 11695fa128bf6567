/*
 * Keeps or drops each candidate position in world generation by comparing a random draw with the
 * config chance. It holds no fields, so one shared instance and a unit codec cover every use, and
 * type() ties it to the registered modifier type.
 */
package com.lorvirex.resurrectionflower.world;

import com.lorvirex.resurrectionflower.config.ServerConfig;
import com.lorvirex.resurrectionflower.registry.ModPlacementModifiers;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public final class ConfigChancePlacementFilter extends PlacementFilter {
    public static final ConfigChancePlacementFilter INSTANCE = new ConfigChancePlacementFilter();
    /**
     * The unit codec decodes any input to INSTANCE and encodes no fields, so data entries need
     * only the type.
     */
    public static final MapCodec<ConfigChancePlacementFilter> CODEC = MapCodec.unit(INSTANCE);

    private ConfigChancePlacementFilter() {
    }

    // Places with the probability set in the server config
    @Override
    protected boolean shouldPlace(PlacementContext context, RandomSource random, BlockPos pos) {
        // nextDouble() is in [0, 1), so a chance of 0.25 passes about one draw in four. At 0 or
        // below nothing is placed, and at 1 or above everything is.
        return random.nextDouble() < ServerConfig.lushCaveSpawnChance();
    }

    @Override
    public PlacementModifierType<?> type() {
        // Needs ModPlacementModifiers already registered, or get() has no value.
        return ModPlacementModifiers.CONFIG_CHANCE_FILTER.get();
    }
}
