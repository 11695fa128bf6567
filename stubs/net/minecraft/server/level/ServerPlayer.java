package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

// Stand-in.
public class ServerPlayer extends Player {
    private final UUID uuid;
    private final String name;
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();
    private ServerLevel level;
    private Vec3 position = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private int containerCounter;
    public float health = 20.0F;
    public int remainingFireTicks;
    public GameType gameMode = GameType.SURVIVAL;
    public final Set<String> effects = new HashSet<>();
    public final List<Component> messages = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    public Component menuTitle;

    public ServerPlayer(ServerLevel level, UUID uuid, String name) { this.level = level; this.uuid = uuid; this.name = name; }

    public UUID getUUID() { return uuid; }
    public Component getName() { return Component.literal(name); }
    public Inventory getInventory() { return inventory; }
    public FoodData getFoodData() { return foodData; }
    public ServerLevel level() { return level; }
    public Vec3 position() { return position; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public float getMaxHealth() { return 20.0F; }
    public void setHealth(float health) { this.health = health; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public void removeAllEffects() { effects.clear(); }
    /**
     * Ignores motion; the game sets the player's velocity.
     */
    public void setDeltaMovement(Vec3 motion) { }
    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
    /**
     * Only appends to messages; the game sends it to the client.
     */
    public void displayClientMessage(Component message, boolean overlay) { messages.add(message); }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(hand == InteractionHand.MAIN_HAND ? 0 : Inventory.SLOT_OFFHAND); }
    public void snapTo(double x, double y, double z, float yRot, float xRot) { position = new Vec3(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    /**
     * Ignores relatives and setCamera and sends nothing to the client.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) { this.level = level; snapTo(x, y, z, yRot, xRot); }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public OptionalInt openMenu(SimpleMenuProvider menuProvider) {
        // The counter never wraps at 100 and no open-screen packet is sent.
        containerMenu = menuProvider.menuConstructor().createMenu(++containerCounter, inventory, this);
        menuTitle = menuProvider.getDisplayName();
        return OptionalInt.of(containerCounter);
    }
}
