package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

// Stand-in.
public @interface Mod {
    /**
     * Unlike NeoForge's, not retained at runtime.
     */
    String value();
    Dist[] dist() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
