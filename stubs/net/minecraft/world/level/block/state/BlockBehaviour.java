package net.minecraft.world.level.block.state;

import java.util.function.*;

import net.minecraft.world.level.block.*;

// Stand-in.
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public enum OffsetType { XZ }

    public static class Properties {
        boolean hasCollision = true;
        float destroyTime = 1.5F;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties of() { return new Properties(); }
        public Properties noCollision() { hasCollision = false; return this; }
        public Properties instabreak() { destroyTime = 0.0F; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        /**
         * These three keep nothing, while Minecraft's Properties stores sound, random ticking and
         * offset type.
         */
        public Properties sound(SoundType soundType) { return this; }
        public Properties randomTicks() { return this; }
        public Properties offsetType(OffsetType offsetType) { return this; }
    }
}
