/*
 * Tests the server-creator banner on a client game loaded once by StandInGame. It covers which
 * modules start enabled, and the event-bus registration that enabling a module does. It also
 * covers the banner row the list mixin adds under zh_cn, how the banner draws and handles a click,
 * the index shifts of the server-row mixin, and translation fallback. The selected language is
 * shared client state, so each test selects one before relying on it.
 */
package cn.renralia.starcarefree_game;

import static org.junit.jupiter.api.Assertions.*;

import cn.renralia.starcarefree_game.mixin.*;
import cn.renralia.starcarefree_game.modules.*;
import cn.renralia.starcarefree_game.modules.servercreatorbanner.screens.*;
import com.mojang.blaze3d.systems.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.multiplayer.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.*;
import standin.*;

class ServerCreatorBannerTest {
    static Minecraft mc;
    /**
     * Shared by both test modules: the instance handler adds 1 and the static one adds 100, so the
     * total shows which handlers ran.
     */
    static int pings;

    public static class Ping extends Event {}

    public static class Listening extends BaseModule {
        public Listening() { super("listening"); }

        @SubscribeEvent
        public void on(Ping ping) { pings++; }
    }

    public static class Static extends BaseModule {
        public Static() { super("static"); }

        @SubscribeEvent
        public static void on(Ping ping) { pings += 100; }
    }

    @BeforeAll
    static void load() throws Exception {
        assertTrue(StandInGame.load(Dist.CLIENT, "Dev").mods.containsKey(StarCarefreeGame.MODID));
        mc = Minecraft.getInstance();
    }

    /**
     * Switches the client language; the banner's display check, and with it the shift handlers,
     * answer to it.
     */
    static void select(String code) { mc.getLanguageManager().setSelected(code); }

    /**
     * Invokes the first declared method with that name, searching the class and then each
     * superclass, so private mixin handlers can be called with one argument. A name found nowhere
     * ends in a NullPointerException once getSuperclass returns null.
     */
    static Object call(Object target, String name, Object arg) throws Exception {
        for (Class<?> c = target.getClass(); ; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name)) {
                    m.setAccessible(true);
                    return m.invoke(target, arg);
                }
            }
        }
    }

    @Test
    void startsWithBannerEnabledAndRegistersOnlyInstanceHandlers() {
        ModuleList modules = ModRoot.get().modules;
        // At start, only the banner module is enabled.
        assertEquals(List.of(modules.serverCreatorBanner), modules.getEnabled());
        Listening listening = new Listening();
        listening.setEnabled(true);
        new Static().setEnabled(true);
        NeoForge.EVENT_BUS.post(new Ping());
        listening.setEnabled(false);
        NeoForge.EVENT_BUS.post(new Ping());
        // Trace: the first post reaches only the enabled instance handler (pings 1), and the
        // second post comes after it is disabled (still 1). The total of 1 shows the static
        // handler was never registered.
        assertEquals(1, pings);
    }

    @Test
    void bannerTakesFirstRowInZhCnAndOpensServerCreator() throws Exception {
        JoinMultiplayerScreen screen = new JoinMultiplayerScreen();
        // Plays Mixin's part: the list is the mixin class, its shadowed screen set.
        ServerSelectionListMixin list = new ServerSelectionListMixin(mc, 300, 200, 0, 36) {};
        Field field = ServerSelectionListMixin.class.getDeclaredField("screen");
        field.setAccessible(true);
        field.set(list, screen);
        BannerEntry server = new BannerEntry(mc, screen);
        // Any entry does for the server row; only its identity is checked below.
        list.children().add(server);
        select("en_us");
        call(list, "addBannerEntry", new CallbackInfo("refreshEntries", false));
        // Under en_us the banner is not shown, so the list keeps only the server row.
        assertEquals(List.of(server), list.children());
        select("zh_cn");
        call(list, "addBannerEntry", new CallbackInfo("refreshEntries", false));
        // Under zh_cn the banner is inserted at index 0, pushing the server row to index 1.
        assertSame(server, list.children().get(1));

        BannerEntry banner = (BannerEntry) list.children().get(0);
        GuiGraphics g = new GuiGraphics();
        // The colour is set off white first, so the next assert shows that render leaves it at
        // opaque white.
        RenderSystem.setShaderColor(0.5F, 0.5F, 0.5F, 0.5F);
        // 60 px wraps at 10 characters: three description lines, the first two drawn.
        banner.render(g, 0, 10, 20, 94, 32, 0, 0, false, 0.0F);
        assertArrayEquals(new float[] {1.0F, 1.0F, 1.0F, 1.0F}, RenderSystem.getShaderColor());
        // The 32 by 32 icon is drawn at the row's left 20 and top 10.
        assertEquals(List.of(StarCarefreeGame.res("textures/icon.png"), 20, 10, 0, 0.0F, 0.0F, 32, 32, 32, 32), g.drawn.get(0));
        assertEquals("开服助手", ((Component) g.drawn.get(1).get(0)).getString());
        // The title sits 35 px right of the row's left edge (55) and 1 px below its top (11), in
        // white.
        assertEquals(List.of(55, 11, 0xFFFFFF), g.drawn.get(1).subList(1, 4));
        // Four draws in all: the icon, the title and two description lines; the third wrapped line
        // is not drawn.
        assertEquals(4, g.drawn.size());
        for (int i = 0; i < 2; i++) {
            StringBuilder text = new StringBuilder();
            ((FormattedCharSequence) g.drawn.get(2 + i).get(0)).accept((pos, style, c) -> text.appendCodePoint(c) != null);
            assertEquals(List.of("开一个自己的服务器，", "和朋友一起玩。").get(i), text.toString());
            // The description lines are grey, at y 22 and 31, one 9 px line apart.
            assertEquals(List.of(55, 22 + 9 * i, 0x808080), g.drawn.get(2 + i).subList(1, 4));
        }

        // The click is handled, returning true, and the platform is asked to open the creator
        // link.
        assertTrue(banner.mouseClicked(1.0, 2.0, 0));
        assertEquals(List.of("https://server-creator.example?ref=tno"), Util.getPlatform().openedUris);
        // The narration stays the literal English text even while zh_cn is selected.
        assertEquals("Server Banner", banner.getNarration().getString());
    }

    @Test
    void serverRowHandlersShiftOnlyWhileBannerShows() throws Exception {
        Object mixin = new ServerSelectionList$NormalEntryMixin();
        String[] names = {"offsetIndexOnSwapServers1", "offsetIndexOnSwapServers1", "offsetIndexOnSwapServers2", "offsetIndexOnSwapServers2",
                "keyPressedModifyLowCheck", "keyPressedModifyHighCheck", "mouseClickedModifyLowCheck", "mouseClickedModifyHighCheck"};
        // Trace under zh_cn: the swap offsets turn 3 into 2 in both handlers, and 0 into -1 in the
        // first and 0 in the second. Each key and mouse low check turns 0 into 1, and each high
        // check turns 1 into 0. Under en_us every handler returns its input unchanged.
        int[] in = {3, 0, 3, 0, 0, 1, 0, 1}, shown = {2, -1, 2, 0, 1, 0, 1, 0};
        for (int i = 0; i < names.length; i++) {
            select("zh_cn");
            assertEquals(shown[i], call(mixin, names[i], in[i]), names[i]);
            select("en_us");
            assertEquals(in[i], call(mixin, names[i], in[i]), names[i]);
        }
    }

    @Test
    void translatableOrElseFallsBackToLiteral() {
        select("zh_cn");
        assertEquals("开服助手", StarCarefreeGame.getTranslatableOrElse("starcarefree_game.server_creator_banner.title", "x").getString());
        // A key with no translation yields the given literal.
        assertEquals("Fallback", StarCarefreeGame.getTranslatableOrElse("no.such.key", "Fallback").getString());
    }
}
