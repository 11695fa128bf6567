/*
 * Tests the mod end to end on the example's buses and server. The test cases cover registration,
 * the config file and its placement filter, the data and language files, and resurrection rounds.
 * Registration runs once before every test, and each test then starts its own servers; starting a
 * server reads the config file again. Results are read straight from the players' message lists
 * and the level's particle list, with expected messages built as translatable components.
 */
package com.lorvirex.resurrectionflower;

import static org.junit.jupiter.api.Assertions.*;

import com.lorvirex.resurrectionflower.client.*;
import com.lorvirex.resurrectionflower.config.*;
import com.lorvirex.resurrectionflower.data.*;
import com.lorvirex.resurrectionflower.example.*;
import com.lorvirex.resurrectionflower.registry.*;
import com.lorvirex.resurrectionflower.world.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.placement.*;

import org.junit.jupiter.api.*;

class ResurrectionFlowerTest {
    /**
     * Relative to the working directory; the config test overwrites this file and finally deletes
     * it, and the next start writes the default again.
     */
    private static final Path CONFIG = Path.of("config/resurrectionflower-server.properties");

    @BeforeAll
    static void load() {
        // Registration runs once for the whole class; the server started here also creates the
        // config file if it is absent.
        Round.load();
        Round.startServer(true);
    }

    /**
     * Writes the raw text as the value, restarts so the starting event reads it, and returns the
     * value the config settled on.
     */
    private static double chanceAfterStart(String text) throws Exception {
        Files.writeString(CONFIG, "lush_cave_spawn_chance=" + text);
        Round.startServer(true);
        return ServerConfig.lushCaveSpawnChance();
    }

    /**
     * Expects a failed use and returns the first message, so the player must have had no message
     * before.
     */
    private static Component use(ServerPlayer player) {
        assertEquals(InteractionResult.FAIL, ModItems.RESURRECTION_FLOWER_ITEM.get().use(player.level(), player, InteractionHand.MAIN_HAND));
        return player.messages.get(0);
    }

    /**
     * Equality compares key and arguments, so arguments must match in order and type: a name
     * Component is not equal to the plain string.
     */
    private static Component message(String key, Object... args) {
        return Component.translatable("message.resurrectionflower." + key, args);
    }

    // Jobs 1 and 4
    @Test
    void loadingRegistersTheGlowingFlowerItsItemTheMenuAndTheFilter() {
        BlockState flower = ModBlocks.RESURRECTION_FLOWER.get().defaultBlockState();
        assertSame(flower.getBlock(), ModItems.RESURRECTION_FLOWER_ITEM.get().getBlock());
        assertNotNull(ModMenus.RESURRECTION_MENU.get());
        assertSame(ModPlacementModifiers.CONFIG_CHANCE_FILTER.get(), ConfigChancePlacementFilter.INSTANCE.type());
        // Light 10, an empty collision shape and a destroy speed of 0.0: the flower glows, can be
        // walked through and breaks at once.
        assertEquals("10 true 0.0", flower.getLightEmission() + " " + flower.getCollisionShape(null, null).isEmpty() + " " + flower.getDestroySpeed(null, null));
    }

    // Jobs 2 and 3
    @Test
    void configIsClampedAndRewrittenAndTheFilterPlacesWithItsChance() throws Exception {
        // A fixed seed makes the draws repeat; chance 0 must place none of the 50 positions and
        // chance 1 all of them, so the count is 50 times the chance.
        RandomSource random = RandomSource.create(7L);
        for (int chance = 0; chance <= 1; chance++) {
            chanceAfterStart(String.valueOf(chance));
            assertEquals(50L * chance, IntStream.range(0, 50).mapToObj(i -> new BlockPos(i, 0, 0))
                    .flatMap(pos -> ConfigChancePlacementFilter.INSTANCE.getPositions(new PlacementContext(), random, pos)).count());
        }
        // Unparsable text gives 0.1, values above 1 clamp to 1.0 and values below 0 clamp to 0.0,
        // while a valid value survives an extra line.
        assertEquals(0.1D, chanceAfterStart("abc"));
        assertEquals(1.0D, chanceAfterStart("1.5"));
        assertEquals(0.0D, chanceAfterStart("-0.2"));
        assertEquals(0.25D, chanceAfterStart("0.25\nother_key=1"));
        // The rewrite keeps only the known key.
        assertFalse(Files.readString(CONFIG).contains("other_key"));
        Files.delete(CONFIG);
        Round.startServer(true);
        // With no file the default 0.1 applies, and the file is written again with a comment
        // giving the allowed range.
        assertEquals(0.1D, ServerConfig.lushCaveSpawnChance());
        assertTrue(Files.readString(CONFIG).contains("#lush_cave_spawn_chance in range [0.0, 1.0]."));
    }

    // Jobs 3 and 4
    @Test
    void dataFilesNameEachOtherAndLangNamesEveryKey() throws Exception {
        String data = "";
        // Order matters: the regex below expects biome modifier, placed feature, configured
        // feature and loot table in this order, each naming the next by id.
        for (String file : List.of("neoforge/biome_modifier/add_", "worldgen/placed_feature/", "worldgen/configured_feature/", "loot_table/blocks/")) {
            // Whitespace is stripped so the regex can match exact key-value pairs whatever the
            // formatting.
            data += Files.readString(Path.of("src/main/resources/data/resurrectionflower/" + file + "resurrection_flower.json")).replaceAll("\\s", "");
        }
        String flower = "\"" + ModBlocks.RESURRECTION_FLOWER.getId() + "\"";
        assertTrue(data.matches(".*\"biomes\":\"minecraft:lush_caves\",\"features\":" + flower + ".*\"feature\":" + flower + ",\"placement\":\\[\\{\"type\":\""
                + ModPlacementModifiers.CONFIG_CHANCE_FILTER.getId() + "\".*\"Name\":" + flower + ".*\"name\":\"" + ModItems.RESURRECTION_FLOWER_ITEM.getId() + "\".*"));

        String lang = Files.readString(Path.of("src/main/resources/assets/resurrectionflower/lang/en_us.json"));
        // Starts with the block's translation key, so that key is checked even if no Java file
        // spells it out.
        String code = "\"block.resurrectionflower.resurrection_flower\"";
        for (Path file : Files.walk(Path.of("src/main/java")).filter(Files::isRegularFile).toList()) {
            code += Files.readString(file);
        }
        // Every quoted string shaped like type.resurrectionflower.name in the sources must appear,
        // quotes included, in the language file; the key doubles as the failure message.
        Pattern.compile("\"\\w+\\.resurrectionflower\\.\\w+\"").matcher(code).results().forEach(key -> assertTrue(lang.contains(key.group()), key.group()));
    }

    // Jobs 5 to 9 through the example's round
    @Test
    void aRoundResurrectsTheDeadInFrontOfTheSurvivorOnlineOrAtTheirNextLogin() {
        // Alice survives, Bob dies online, and Carol dies and logs out; both are picked in order
        // before Carol logs back in.
        List<ServerPlayer> players = Round.play(Round.startServer(true), List.of("Alice", "Bob", "Carol"));
        ServerPlayer survivor = players.get(0);
        // Opens a second client screen on the menu still open after the round.
        var screen = Round.openScreen(survivor);
        assertInstanceOf(ResurrectionMenuScreen.class, screen);
        assertEquals(List.of("Bob", "Carol"), Round.heads(screen.getMenu()));
        for (ServerPlayer player : players.subList(1, 3)) {
            // Alice stands at (0, 64, 0) with yaw and pitch 0, whose look vector is (0, 0, 1);
            // each revived player is expected two blocks along it, in survival, with full health
            // and food, saturation 20, no fire and no effects.
            assertEquals("SURVIVAL (0.0, 64.0, 2.0) 20.0 20 20.0 0 []", player.gameMode + " " + player.position() + " " + player.health + " "
                    + player.getFoodData().foodLevel + " " + player.getFoodData().saturationLevel + " " + player.remainingFireTicks + " " + player.effects);
            // Alice gets the broadcast for both players, Carol's included, although Carol was
            // offline when picked.
            assertTrue(survivor.messages.contains(message("broadcast", survivor.getName(), player.getName())));
        }
        // Both entries are used up, so the saved dead list is empty.
        assertEquals(List.of(), ResurrectionData.get(survivor.level().getServer()).getDeadEntries());
        // The second recorded burst: 32 fireworks one block above the revived spot.
        assertEquals("Particles[type=FIREWORK, position=(0.0, 65.0, 2.0), count=32]", survivor.level().particles.get(1).toString());
        // Moving Carol away and logging her in again shows her resurrection is not applied twice:
        // she stays at z 0.
        players.get(2).snapTo(0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        Round.logIn(survivor.level().getServer(), players.get(2));
        assertEquals(0.0D, players.get(2).position().z);
    }

    // Jobs 5 and 6
    @Test
    void theFlowerFailsOutsideHardcoreAndWithNobodyDead() {
        // On a normal server a death leaves no entry and the flower fails with not_hardcore.
        MinecraftServer normal = Round.startServer(false);
        ServerPlayer carol = Round.die(Round.join(normal, "Carol"));
        assertEquals(List.of(), ResurrectionData.get(normal).getDeadEntries());
        assertEquals(message("not_hardcore"), use(carol));
        // A fresh hardcore server with nobody dead fails with no_dead_players, which is Dave's
        // first message.
        assertEquals(message("no_dead_players"), use(Round.join(Round.startServer(true), "Dave")));
    }

    // Job 8
    @Test
    void theFlowerComesFromTheOpeningHandThenTheInventory() {
        MinecraftServer server = Round.startServer(true);
        ServerPlayer alice = Round.join(server, "Alice");
        // Bob dies twice but is listed once.
        Round.die(Round.die(Round.join(server, "Bob")));
        ServerPlayer carol = Round.die(Round.join(server, "Carol"));
        ServerPlayer dave = Round.die(Round.join(server, "Dave"));
        ItemStack inventory = new ItemStack(ModItems.RESURRECTION_FLOWER_ITEM.get());
        // One flower in inventory slot 5 and one in the off hand, which opens the menu.
        alice.getInventory().setItem(5, inventory);
        alice.getInventory().setItem(Inventory.SLOT_OFFHAND, new ItemStack(ModItems.RESURRECTION_FLOWER_ITEM.get()));
        ModItems.RESURRECTION_FLOWER_ITEM.get().use(alice.level(), alice, InteractionHand.OFF_HAND);
        assertEquals(List.of("Bob", "Carol", "Dave"), Round.heads(alice.containerMenu));
        // The first pick uses up the off-hand flower, so picking Bob again gives
        // already_resurrected and the slot-5 flower is still there.
        Round.pick(alice, 0);
        assertEquals(message("already_resurrected", "Bob"), Round.pick(alice, 0));
        assertFalse(inventory.isEmpty());
        // A block with collision on Carol's landing spot (0, 64, 2) puts her one block higher, at
        // (0, 65, 2); this pick uses up the slot-5 flower.
        alice.level().setBlockAndUpdate(new BlockPos(0, 64, 2), new Block(BlockBehaviour.Properties.of()).defaultBlockState());
        Round.pick(alice, 1);
        assertEquals("(0.0, 65.0, 2.0) true", carol.position() + " " + inventory.isEmpty());
        // With no flower left, Dave's pick fails with no_flower and he stays a spectator.
        assertEquals(message("no_flower"), Round.pick(alice, 2));
        assertEquals(GameType.SPECTATOR, dave.gameMode);
    }
}
