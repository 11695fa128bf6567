package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;

// Stand-in.
public abstract class Player extends LivingEntity {
}
