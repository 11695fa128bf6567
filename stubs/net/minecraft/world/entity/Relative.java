package net.minecraft.world.entity;

// Stand-in.
public enum Relative { X, Y, Z }
