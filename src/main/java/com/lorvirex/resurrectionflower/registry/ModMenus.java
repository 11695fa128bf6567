/*
 * Registers the menu type through which ResurrectionMenu instances are created by container id and
 * player inventory.
 */
package com.lorvirex.resurrectionflower.registry;

import com.lorvirex.resurrectionflower.menu.ResurrectionMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTER = DeferredRegister.create(Registries.MENU, "resurrectionflower");

    public static final DeferredHolder<MenuType<?>, MenuType<ResurrectionMenu>> RESURRECTION_MENU = REGISTER.register(
            "resurrection_menu",
            () -> IMenuTypeExtension.create((containerId, inventory, extraData) -> new ResurrectionMenu(containerId, inventory)));

    private ModMenus() {
    }
}
