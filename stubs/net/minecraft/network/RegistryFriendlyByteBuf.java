package net.minecraft.network;

// Stand-in.
public class RegistryFriendlyByteBuf {
}
