/*
 * Registers the placement modifier type for ConfigChancePlacementFilter, so world-gen data can
 * name it as resurrectionflower:config_chance_filter.
 */
package com.lorvirex.resurrectionflower.registry;

import com.lorvirex.resurrectionflower.world.ConfigChancePlacementFilter;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModPlacementModifiers {
    public static final DeferredRegister<PlacementModifierType<?>> REGISTER = DeferredRegister.create(
            Registries.PLACEMENT_MODIFIER_TYPE,
            "resurrectionflower");

    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<ConfigChancePlacementFilter>> CONFIG_CHANCE_FILTER =
            REGISTER.register("config_chance_filter", () -> () -> ConfigChancePlacementFilter.CODEC);

    private ModPlacementModifiers() {
    }
}
