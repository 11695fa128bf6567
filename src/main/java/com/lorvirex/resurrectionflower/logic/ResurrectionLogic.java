/*
 * Applies the resurrection rules on the server, with deaths on hardcore servers recorded in
 * ResurrectionData. Picking a name checks the player is still recorded dead and takes one flower.
 * It then either revives an online target in front of the summoner or queues that spot for the
 * target's next login. Both paths clear the dead mark and broadcast a message, and onPlayerJoin
 * later replays a queued spot through the same revive step.
 */
package com.lorvirex.resurrectionflower.logic;

import com.lorvirex.resurrectionflower.data.ResurrectionData;
import com.lorvirex.resurrectionflower.registry.ModItems;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

/**
 * Centralizes the gameplay rules for this mod:
 * 1) Track players who died on a Hardcore server.
 * 2) Resurrect a selected player, right away if online or when they next join.
 */
public final class ResurrectionLogic {
    private ResurrectionLogic() {
    }

    public static void onSelectionClicked(Player player, InteractionHand sourceHand, DeadPlayerEntry selected) {
        if (!(player instanceof ServerPlayer summoner)) {
            return;
        }
        MinecraftServer server = summoner.level().getServer();
        if (server == null) {
            return;
        }

        ResurrectionData data = ResurrectionData.get(server);
        // The menu's list is a snapshot, so this check catches a player who has been revived since
        // the menu opened.
        if (!data.isMarkedDead(selected.uuid())) {
            summoner.displayClientMessage(Component.translatable("message.resurrectionflower.already_resurrected", selected.name()), true);
            return;
        }

        // The flower is taken before the target's online state is looked at.
        if (!consumeFlower(summoner, sourceHand)) {
            summoner.displayClientMessage(Component.translatable("message.resurrectionflower.no_flower"), true);
            return;
        }

        // Spot and facing come from the summoner at this moment, so an offline target later
        // appears where the summoner stood when choosing, not where the summoner is at the
        // target's login.
        Vec3 spawnPosition = frontOfPlayer(summoner);
        float yaw = summoner.getYRot();
        float pitch = summoner.getXRot();

        ServerPlayer target = server.getPlayerList().getPlayer(selected.uuid());
        if (target != null) {
            // The target is moved into the summoner's dimension, whichever dimension the target is
            // currently in.
            ServerLevel level = server.getLevel(summoner.level().dimension());
            if (level == null) {
                return;
            }
            resurrectNow(target, level, spawnPosition, yaw, pitch);
            data.clearDead(selected.uuid());
            server.getPlayerList().broadcastSystemMessage(
                    Component.translatable("message.resurrectionflower.broadcast", summoner.getName(), Component.literal(selected.name())),
                    false
            );
            return;
        }

        // Offline target: resurrect on next login
        data.queuePending(selected.uuid(), selected.name(), summoner.level().dimension(), spawnPosition, yaw, pitch);
        data.clearDead(selected.uuid());
        server.getPlayerList().broadcastSystemMessage(
                Component.translatable("message.resurrectionflower.broadcast", summoner.getName(), Component.literal(selected.name())),
                false
        );
    }

    /**
     * Records only deaths on hardcore servers, and stores the name as plain text for the menu
     * list.
     */
    public static void onHardcoreDeath(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        if (server == null || !server.isHardcore()) {
            return;
        }
        ResurrectionData data = ResurrectionData.get(server);
        data.markDead(player.getUUID(), player.getName().getString());
    }

    public static void onPlayerJoin(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        if (server == null) {
            return;
        }

        ResurrectionData data = ResurrectionData.get(server);
        // The pending entry is removed before the dimension lookup, and players with no entry are
        // left untouched.
        data.consumePending(player.getUUID()).ifPresent(pending -> {
            ServerLevel level = server.getLevel(pending.dimension());
            if (level == null) {
                return;
            }
            resurrectNow(player, level, pending.position(), pending.yaw(), pending.pitch());
        });
    }

    /**
     * Returns the point two blocks along the look vector, which includes pitch. Standing at (0,
     * 64, 0) and looking level toward +z gives (0, 64, 2), while looking straight down gives (0,
     * 62, 0) before the lift below.
     */
    private static Vec3 frontOfPlayer(ServerPlayer player) {
        Vec3 look = player.getLookAngle();
        // A near-zero look vector cannot be normalized, so +z is used instead.
        if (look.lengthSqr() < 1.0E-6D) {
            look = new Vec3(0.0D, 0.0D, 1.0D);
        }
        Vec3 target = player.position().add(look.normalize().scale(2.0D));
        ServerLevel level = player.level();
        BlockPos pos = BlockPos.containing(target);
        // Lift the spot by one block if it is inside a solid block
        if (!level.getBlockState(pos).getCollisionShape(level, pos).isEmpty()) {
            target = target.add(0.0D, 1.0D, 0.0D);
        }
        return target;
    }

    /**
     * Tries the hand that opened the menu first. It then scans inventory slots from index 0 and
     * shrinks the first flower stack found by one.
     */
    private static boolean consumeFlower(ServerPlayer player, InteractionHand sourceHand) {
        var fromSourceHand = player.getItemInHand(sourceHand);
        if (fromSourceHand.is(ModItems.RESURRECTION_FLOWER_ITEM.get())) {
            fromSourceHand.shrink(1);
            return true;
        }

        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            var stack = player.getInventory().getItem(i);
            if (stack.is(ModItems.RESURRECTION_FLOWER_ITEM.get())) {
                stack.shrink(1);
                return true;
            }
        }
        return false;
    }

    private static void resurrectNow(ServerPlayer target, ServerLevel destination, Vec3 spawnPosition, float yaw, float pitch) {
        // Survival mode is set before the move. The empty set passed to teleportTo marks none of
        // the coordinates or angles as relative.
        target.setGameMode(GameType.SURVIVAL);
        target.teleportTo(destination, spawnPosition.x, spawnPosition.y, spawnPosition.z, Set.of(), yaw, pitch, true);

        // Restores full health, food level 20 and saturation 20, and clears effects, fire and
        // momentum.
        target.setHealth(target.getMaxHealth());
        target.getFoodData().setFoodLevel(20);
        target.getFoodData().setSaturation(20.0F);
        target.removeAllEffects();
        target.setRemainingFireTicks(0);
        target.setDeltaMovement(Vec3.ZERO);

        spawnFireworkEffect(destination, spawnPosition.add(0.0D, 1.0D, 0.0D));
    }

    /**
     * Sends 32 firework particles spread 0.35, 0.6 and 0.35 blocks on x, y and z with speed 0.01;
     * resurrectNow places them one block above the spawn spot.
     */
    private static void spawnFireworkEffect(ServerLevel level, Vec3 position) {
        level.sendParticles(
                ParticleTypes.FIREWORK,
                position.x,
                position.y,
                position.z,
                32,
                0.35D,
                0.6D,
                0.35D,
                0.01D
        );
    }

    /**
     * Player UUID and the name recorded at death, as listed in the menu.
     */
    public record DeadPlayerEntry(UUID uuid, String name) {
    }
}
