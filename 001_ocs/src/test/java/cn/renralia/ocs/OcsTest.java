/*
 * Checks the campfire smoke mod on a client game loaded once by StandInGame before all tests. The
 * first test checks that the mod registers exactly one client config, its path, and the 0.65
 * default. The second calls the private mixin handler directly, about a thousand times. It checks
 * that about that share of calls is cancelled, and that every call that is not cancelled still
 * spawns its particle.
 */
package cn.renralia.ocs;

import static org.junit.jupiter.api.Assertions.*;

import cn.renralia.ocs.mixin.CampfireBlockMixin;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import standin.StandInGame;

class OcsTest {
    static StandInGame game;

    @BeforeAll
    static void start() throws Exception {
        game = StandInGame.load(Dist.CLIENT, "Dev");
    }

    @Test
    void startRegistersClientConfigAtDefault() {
        List<ModConfig> configs = game.mods.get(Ocs.MODID).getConfigs();
        assertEquals(1, configs.size());
        assertEquals(ModConfig.Type.CLIENT, configs.get(0).getType());
        assertSame(Config.SPEC, configs.get(0).getSpec());
        // The path is the section name followed by the key, so renaming either changes where the
        // value sits in the client config file.
        assertEquals(List.of("Particle Settings", "Elimination of campfire smoke"), Config.CAMPFIRE_SMOKE_ELIMINATION.getPath());
        assertEquals(0.65, Config.getSmokeEliminationChance());
    }

    @Test
    void aboutTheConfiguredShareOfSmokeIsCancelled() throws Exception {
        // Reflection is needed because the handler is private; it is static, so it is invoked with
        // a null receiver.
        Method handler = CampfireBlockMixin.class.getDeclaredMethod("ocs$eliminateSmoke", Level.class, BlockPos.class, boolean.class, boolean.class, CallbackInfo.class);
        handler.setAccessible(true);
        ClientLevel level = new ClientLevel();
        int cancelled = 0;
        for (int i = 0; i < 1000; i++) {
            // Built cancellable so the handler's cancel is allowed, and fresh each round so one
            // cancellation does not carry into the next.
            CallbackInfo ci = new CallbackInfo("makeParticles", true);
            handler.invoke(null, level, BlockPos.ZERO, false, false, ci);
            if (ci.isCancelled()) cancelled++;
            else CampfireBlock.makeParticles(level, BlockPos.ZERO, false, false);
        }
        // The expected count is 650 with a standard deviation of about 15 (square root of 1000
        // times 0.65 times 0.35), so the window of plus or minus 70 is roughly 4.6 deviations
        // wide.
        assertTrue(cancelled > 580 && cancelled < 720, "cancelled " + cancelled);
        // Holds only while each uncancelled makeParticles call with these arguments adds one
        // particle to the level.
        assertEquals(1000 - cancelled, level.getParticles().size());
    }
}
