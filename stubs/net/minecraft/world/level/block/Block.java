package net.minecraft.world.level.block;

import com.mojang.serialization.*;

import java.util.function.*;

import net.minecraft.world.level.block.state.*;

// Stand-in.
public class Block extends BlockBehaviour {
    private final BlockState defaultBlockState = new BlockState(this);

    public Block(Properties properties) { super(properties); }
    public final BlockState defaultBlockState() { return defaultBlockState; }

    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> constructor) {
        // Returns a bare codec, while Minecraft's builds one from the constructor.
        return new MapCodec<>() { };
    }
}
