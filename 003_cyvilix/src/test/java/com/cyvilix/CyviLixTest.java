/*
 * Tests the player NBT quest task on a game loaded once by StandInGame, with a server started for
 * its overworld. It checks the default config values and the registered task type. It checks the
 * timed check that awards progress, partial and exact NBT matching, and debug logging. It checks
 * saving, network transfer and the config screen fields. Tests change the shared config values
 * ENABLE_DEBUG_LOGGING and EXACT_MATCH_MODE and set them back to false before returning, so later
 * tests see the defaults.
 */
package com.cyvilix;

import static com.cyvilix.config.PlayerNbtConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cyvilix.tasks.*;
import dev.ftb.mods.ftblibrary.config.*;
import dev.ftb.mods.ftbquests.quest.*;
import dev.ftb.mods.ftbquests.quest.task.*;
import io.netty.buffer.Unpooled;
import java.io.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import standin.StandInGame;

class CyviLixTest {
    static final ResourceLocation ID = ResourceLocation.parse("cyvilix:player_nbt");
    static StandInGame game;
    static ServerLevel level;
    /**
     * Everything printed to standard error while the game loaded, kept for the startup message
     * check.
     */
    static String log;

    @BeforeAll
    static void start() throws Throwable {
        log = err(() -> game = StandInGame.load(Dist.CLIENT, "Dev"));
        level = game.startServer().overworld();
    }

    /**
     * Runs r with System.err pointed at a buffer and returns what was printed; the finally block
     * restores the real stream even when r throws.
     */
    static String err(Executable r) throws Throwable {
        var err = System.err;
        var out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try { r.execute(); } finally { System.setErr(err); }
        return out.toString();
    }

    /**
     * Creates a task with id 4 through the registered task type, then swaps in the NBT it must
     * match.
     */
    static PlayerNbtTask task(Quest quest, CompoundTag nbt) {
        var task = (PlayerNbtTask) TaskTypes.TYPES.get(ID).createTask(4, quest);
        task.nbt = nbt;
        return task;
    }

    static PlayerNbtTask task(CompoundTag nbt) { return task(null, nbt); }

    static ServerPlayer player(int xpLevel) {
        var p = new ServerPlayer(level, "P");
        p.experienceLevel = xpLevel;
        return p;
    }

    /**
     * Submits once to a fresh TeamData; a progress of 1 means the player's NBT matched.
     */
    static boolean matches(PlayerNbtTask task, ServerPlayer p) {
        var data = new TeamData(null, null);
        task.submitTask(data, p, ItemStack.EMPTY);
        return data.getProgress(task) == 1;
    }

    static CompoundTag nbt(String key, Tag tag) {
        var c = new CompoundTag();
        c.put(key, tag);
        return c;
    }

    /**
     * A byte 1, which is how NBT stores a true flag.
     */
    static Tag one() { return ByteTag.valueOf((byte) 1); }

    @Test
    void startLoadsConfigTaskTypeAndClient() {
        var configs = game.mods.get(CyviLixMod.MODID).getConfigs();
        assertEquals("COMMON", configs.get(0).getType().name());
        assertSame(SPEC, configs.get(0).getSpec());
        // Defaults: a 60-tick check interval, with debug logging and exact matching off.
        assertEquals(List.of(60, false, false), List.of(CHECK_INTERVAL_TICKS.get(),
                ENABLE_DEBUG_LOGGING.get(), EXACT_MATCH_MODE.get()));
        assertInstanceOf(PlayerNbtTask.class, TaskTypes.TYPES.get(ID).createTask(1, null));
        assertTrue(log.contains("MINECRAFT NAME >> Dev"));
    }

    @Test
    void partialMatch() throws Throwable {
        Quest quest = new Quest(2, new Chapter(3, ServerQuestFile.INSTANCE, null));
        PlayerNbtTask task = task(quest, nbt("XpLevel", IntTag.valueOf(5)));
        task.onCreated();
        ServerPlayer five = player(5), four = player(4);
        var file = ServerQuestFile.INSTANCE;
        TeamData a = file.getOrCreateTeamData(five), b = file.getOrCreateTeamData(four);
        for (ServerPlayer p : List.of(five, four)) {
            level.addFreshEntity(p);
            // Marks quest 2 (the quest built above) as started for each player's team.
            file.getOrCreateTeamData(p).setStarted(2, new Date());
        }
        // Nothing happens by tick 59. At tick 60, the default interval, the level 5 player matches
        // XpLevel 5 and gets progress 1; the level 4 player does not.
        game.tick(59);
        assertEquals(0, a.getProgress(task));
        game.tick(1);
        assertEquals(List.of(1L, 0L), List.of(a.getProgress(task), b.getProgress(task)));

        ServerPlayer p = player(5);
        p.moveTo(1, 2, 3, 0, 0);
        ListTag pos = new ListTag();
        pos.add(DoubleTag.valueOf(3));
        pos.add(DoubleTag.valueOf(1));
        CompoundTag rich = nbt("Pos", pos);
        rich.put("abilities", nbt("mayBuild", one()));
        rich.putInt("foodLevel", 20);
        // Partial matching: the player's Pos holds 1, 2 and 3, so a list of 3 and 1 matches in any
        // order. Nested compounds and extra keys such as foodLevel match too.
        assertTrue(matches(task(rich), p));
        pos.add(DoubleTag.valueOf(4));
        // Adding 4 makes the list fail, since no entry of Pos equals it.
        assertFalse(matches(task(nbt("Pos", pos)), p));
        // Tag types must agree: a byte 5 does not match the stored int XpLevel 5.
        assertFalse(matches(task(nbt("XpLevel", ByteTag.valueOf((byte) 5))), p));
        assertFalse(matches(task(nbt("abilities", nbt("flying", one()))), p));
        assertFalse(matches(task(nbt("NoSuchKey", one())), p));

        ENABLE_DEBUG_LOGGING.set(true);
        // With debug logging on, checking the task prints a line; submitting to team a, whose
        // progress is already complete, prints nothing.
        assertTrue(err(() -> matches(task, p)).contains("Checking PlayerNBT"));
        assertEquals("", err(() -> task.submitTask(a, five, ItemStack.EMPTY)));
        ENABLE_DEBUG_LOGGING.set(false);
    }

    @Test
    void exactMatch() {
        ServerPlayer p = player(5);
        PlayerNbtTask partial = task(nbt("XpLevel", IntTag.valueOf(5)));
        // The player's full saved NBT, so only an exact comparison of everything can pass.
        PlayerNbtTask whole = task(p.saveWithoutId(new CompoundTag()));
        partial.exactMatch = whole.exactMatch = true;
        assertFalse(matches(partial, p));
        assertTrue(matches(whole, p));
        partial.exactMatch = whole.exactMatch = false;
        // The global exact mode forces exact matching even when the task's own flag is off.
        EXACT_MATCH_MODE.set(true);
        assertFalse(matches(partial, p));
        assertTrue(matches(whole, p));
        EXACT_MATCH_MODE.set(false);
    }

    @Test
    void taskData() {
        PlayerNbtTask task = task(nbt("abilities", nbt("flying", one())));
        task.checkInterval = 120;
        task.exactMatch = true;
        CompoundTag saved = new CompoundTag();
        task.writeData(saved, null);
        PlayerNbtTask read = task(new CompoundTag());
        read.readData(saved, null);
        assertEquals(List.of(task.nbt, 120, true), List.of(read.nbt, read.checkInterval, read.exactMatch));
        // Trace: a stored 0 reads back as 60, a stored -5 as 60, and on the third pass the key is
        // removed and a missing interval also reads as 60.
        for (int stored : new int[]{0, -5, 1}) {
            if (stored > 0) saved.remove("checkInterval");
            else saved.putInt("checkInterval", stored);
            read.readData(saved, null);
            assertEquals(60, read.checkInterval);
        }

        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), level.getServer().registryAccess());
        task.writeNetData(buf);
        PlayerNbtTask net = task(new CompoundTag());
        net.readNetData(buf);
        // The network buffer carries the same three values as the saved NBT.
        assertEquals(List.of(task.nbt, 120, true), List.of(net.nbt, net.checkInterval, net.exactMatch));

        ConfigGroup group = new ConfigGroup("task");
        task.fillConfigGroup(group);
        var values = new HashMap<String, ConfigValue<?>>();
        group.getValues().forEach(v -> values.put(v.id, v));
        assertInstanceOf(NBTConfig.class, values.get("nbt"));
        assertInstanceOf(BooleanConfig.class, values.get("exactMatch"));
        IntConfig interval = (IntConfig) values.get("checkInterval");
        assertEquals(120, interval.getValue());
        assertFalse(interval.parse(interval::setCurrentValue, "0"));
        assertFalse(interval.parse(interval::setCurrentValue, "1201"));
        // The interval field accepts 1200 but rejects 0 and 1201.
        assertTrue(interval.parse(interval::setCurrentValue, "1200"));
        group.save(true);
        // Saving the group writes the edited value back into the task.
        assertEquals(1200, task.checkInterval);
    }
}
