package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

// Stand-in.
public @interface EventBusSubscriber {
    String modid();
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
