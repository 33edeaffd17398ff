/*
 * Checks the NaNHealthFixer mod in a loaded game. On the server, an entity whose health is NaN
 * ends up at 0 after one tick, negative health becomes 0 once the entity is hurt, and NaN becomes
 * 0 when it dies. On a client level, NaN health is left as it is through a tick and a death.
 */
package me.kall.nanhealthfixer;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInGame;

class NaNHealthFixerTest {
    /**
     * Built without registration, since the tests only need a LivingEntity whose health they can
     * set.
     */
    static final EntityType<Dummy> DUMMY = EntityType.Builder.of(Dummy::new, MobCategory.MONSTER).build("dummy");
    static StandInGame game;
    static ServerLevel level;

    static class Dummy extends LivingEntity {
        Dummy(EntityType<Dummy> type, Level level) { super(type, level); }
    }

    @BeforeAll
    static void start() throws Exception {
        game = StandInGame.load(Dist.CLIENT, "Dev");
        // Stops before the tests if the mod did not load, since every later check depends on it.
        assertTrue(game.mods.containsKey(NaNHealthFixer.MOD_ID));
        level = game.startServer().overworld();
    }

    @Test
    void nanHealthOnServerIsZeroAfterTick() {
        Dummy dummy = new Dummy(DUMMY, level);
        dummy.setHealth(Float.NaN);
        level.addFreshEntity(dummy);
        game.tick(1);
        assertEquals(0.0F, dummy.getHealth());
    }

    @Test
    void negativeHealthIsZeroOnceDamagedAndNaNIsZeroOnDeath() {
        Dummy dummy = new Dummy(DUMMY, level);
        dummy.setHealth(-5.0F);
        dummy.hurt(level.damageSources().generic(), 1.0F);
        assertEquals(0.0F, dummy.getHealth());

        Dummy dying = new Dummy(DUMMY, level);
        dying.setHealth(Float.NaN);
        dying.die(level.damageSources().generic());
        assertEquals(0.0F, dying.getHealth());
    }

    @Test
    void clientSideEntityKeepsNaN() {
        ClientLevel client = new ClientLevel();
        Dummy dummy = new Dummy(DUMMY, client);
        dummy.setHealth(Float.NaN);
        client.addFreshEntity(dummy);
        client.tick();
        dummy.die(client.damageSources().generic());
        assertTrue(Float.isNaN(dummy.getHealth()));
    }
}
