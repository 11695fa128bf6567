package net.minecraft.world.entity;

// Stand-in.
public abstract class LivingEntity {
}
