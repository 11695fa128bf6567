/*
 * A flower block that adds nothing to its vegetation base, so all its behaviour comes from the
 * properties it is built with.
 */
package com.lorvirex.resurrectionflower.world;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.VegetationBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain flower, with the properties set in ModBlocks.
 */
public class ResurrectionFlowerBlock extends VegetationBlock {
    /**
     * Builds the block from its properties alone; codec hands it to the base class.
     */
    public static final MapCodec<ResurrectionFlowerBlock> CODEC = simpleCodec(ResurrectionFlowerBlock::new);

    public ResurrectionFlowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends VegetationBlock> codec() {
        return CODEC;
    }
}
