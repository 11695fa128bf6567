/*
 * Creates the mod's block register and its one block, the resurrection flower. The block is only
 * constructed when the register runs during registration, so RESURRECTION_FLOWER.get() works only
 * after that.
 */
package com.lorvirex.resurrectionflower.registry;

import com.lorvirex.resurrectionflower.world.ResurrectionFlowerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister.Blocks REGISTER = DeferredRegister.createBlocks("resurrectionflower");

    /**
     * Sets the flower's properties: no collision box, breaks instantly, and light level 10 in
     * every state. It uses grass sounds, gets random ticks for ResurrectionFlowerBlock to act on,
     * and shifts its model horizontally by position.
     */
    public static final DeferredBlock<Block> RESURRECTION_FLOWER = REGISTER.registerBlock(
            "resurrection_flower",
            properties -> new ResurrectionFlowerBlock(properties
                    .noCollision()
                    .instabreak()
                    .lightLevel(state -> 10)
                    .sound(SoundType.GRASS)
                    .randomTicks()
                    .offsetType(BlockBehaviour.OffsetType.XZ)));

    private ModBlocks() {
    }
}
