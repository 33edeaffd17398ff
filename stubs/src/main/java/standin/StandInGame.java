// The stand-in game: starts the mods as the game and its loader would; no part of the mods.
package standin;

import it.unimi.dsi.fastutil.ints.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.*;
import net.minecraft.client.resources.language.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.event.village.*;
import net.neoforged.neoforge.registries.*;

public final class StandInGame {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    public final Dist dist;
    public final Map<String, ModContainer> mods = new LinkedHashMap<>();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> creativeTabs = new LinkedHashMap<>();
    public final MappedRegistry<Registry<?>> dataRegistries = new MappedRegistry<>(BuiltInRegistries.REGISTRY.key());
    public MinecraftServer server;

    private StandInGame(Dist dist) {
        this.dist = dist;
        Registry.register(dataRegistries, Registries.TEMPLATE_POOL.location(), new MappedRegistry<>(Registries.TEMPLATE_POOL));
    }

    public static void main(String[] args) throws Exception {
        Dist dist = Dist.CLIENT;
        String username = "Dev";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--dist")) dist = args[i + 1].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
            else if (args[i].equals("--username")) username = args[i + 1];
        }
        StandInGame game = load(dist, username);
        game.startServer();
        game.tick(20);
        System.out.println("Server stopped after " + game.server.getTickCount() + " ticks");
    }

    public static StandInGame load(Dist dist, String username) throws Exception {
        StandInGame game = new StandInGame(dist);
        if (dist.isClient()) new Minecraft(new User(username));
        ClassLoader loader = StandInGame.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            List<String> ids = modIds(toml);
            List<Class<?>> classes = classesOf(toml, loader);
            for (String id : ids) {
                ModContainer container = new ModContainer(id, BusBuilder.builder().markerType(IModBusEvent.class).build());
                game.mods.put(id, container);
                int entries = 0;
                for (Class<?> c : classes) {
                    Mod mod = c.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(id) && Arrays.asList(mod.dist()).contains(dist)) {
                        game.construct(c, container);
                        entries++;
                    }
                    EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
                    if (sub != null && (sub.modid().equals(id) || sub.modid().isEmpty() && id.equals(ids.get(0)))
                            && Arrays.asList(sub.value()).contains(dist)) subscribe(c, container.getEventBus());
                }
                System.out.println("Loaded mod " + id + " (" + entries + " entry classes) on " + dist);
            }
        }
        if (dist.isClient()) {
            LanguageManager languages = Minecraft.getInstance().getLanguageManager();
            languages.namespaces.addAll(game.mods.keySet());
            languages.setSelected(languages.getSelected());
        }
        List<Registry<?>> order = new ArrayList<>(List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.ITEM));
        for (Registry<?> r : BuiltInRegistries.REGISTRY) if (!order.contains(r)) order.add(r);
        for (Registry<?> registry : order) game.postModBus(() -> new RegisterEvent(registry.key(), registry));
        for (ModContainer container : game.mods.values()) {
            for (ModConfig config : container.getConfigs()) {
                if (config.getType() == ModConfig.Type.CLIENT && !dist.isClient()) continue;
                // No config file is read: the spec only marks itself loaded, so values keep their
                // defaults, unlike NeoForge, which loads them from disk first.
                config.getSpec().acceptConfig(null);
                container.getEventBus().post(new ModConfigEvent.Loading(config));
            }
        }
        game.postSetup(FMLCommonSetupEvent::new);
        if (dist.isClient()) game.postSetup(FMLClientSetupEvent::new);
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
            List<ItemStack> contents = new ArrayList<>();
            game.postModBus(() -> new BuildCreativeModeTabContentsEvent(tab)).forEach(e -> contents.addAll(e.getParentEntries()));
            game.creativeTabs.put(tab, contents);
        }
        return game;
    }

    public MinecraftServer startServer() {
        server = new MinecraftServer(dataRegistries);
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent(server.registryAccess(), false, dist.isClient()));
        for (VillagerProfession profession : VillagerProfession.ALL) {
            Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            // Every level starts empty, where NeoForge passes in the vanilla trades for listeners
            // to change.
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            Int2ObjectOpenHashMap<VillagerTrades.ItemListing[]> byLevel = new Int2ObjectOpenHashMap<>();
            trades.forEach((level, list) -> byLevel.put((int) level, list.toArray(VillagerTrades.ItemListing[]::new)));
            VillagerTrades.TRADES.put(profession, byLevel);
        }
        return server;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tickServer(() -> true);
    }

    private <E extends Event> List<E> postModBus(java.util.function.Supplier<E> event) {
        List<E> posted = new ArrayList<>();
        for (ModContainer container : mods.values()) posted.add(container.getEventBus().post(event.get()));
        return posted;
    }

    private void postSetup(java.util.function.Supplier<ParallelDispatchEvent> event) {
        // Posts to each mod in turn on this thread and then runs the queued work, where NeoForge
        // dispatches setup events to mods in parallel.
        postModBus(event).forEach(ParallelDispatchEvent::runQueuedWork);
    }

    private void construct(Class<?> c, ModContainer container) throws Exception {
        Constructor<?> ctor = c.getDeclaredConstructors()[0];
        Object[] args = new Object[ctor.getParameterCount()];
        Class<?>[] types = ctor.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (types[i] == IEventBus.class) args[i] = container.getEventBus();
            else if (types[i] == ModContainer.class) args[i] = container;
            else if (types[i] == Dist.class) args[i] = dist;
            else throw new IllegalArgumentException("Mod constructor of " + c + " takes an unknown " + types[i]);
        }
        ctor.setAccessible(true);
        ctor.newInstance(args);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void subscribe(Class<?> c, IEventBus modBus) {
        for (Method m : c.getDeclaredMethods()) {
            SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
            if (ann == null || !Modifier.isStatic(m.getModifiers())) continue;
            m.setAccessible(true);
            Class eventType = m.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
            bus.addListener(ann.priority(), ann.receiveCanceled(), eventType, event -> {
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            });
        }
    }

    /**
     * Finds mod ids with a line regex rather than a TOML parser, so only a modId written on one
     * line inside a [[mods]] table counts.
     */
    private static List<String> modIds(URL toml) throws IOException {
        List<String> ids = new ArrayList<>();
        boolean inMods = false;
        String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
        for (String line : text.split("\n")) {
            if (line.trim().startsWith("[")) inMods = line.trim().equals("[[mods]]");
            Matcher m = MOD_ID.matcher(line);
            if (inMods && m.find()) ids.add(m.group(1));
        }
        return ids;
    }

    private static List<Class<?>> classesOf(URL toml, ClassLoader loader) throws Exception {
        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException e) {
                // opened for an earlier mods.toml of the same jar
            }
        }
        Path root = Paths.get(uri).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (var files = Files.walk(root)) {
            for (Path p : files.filter(p -> p.toString().endsWith(".class") && !p.toString().contains("module-info")).toList())
                classes.add(Class.forName(root.relativize(p).toString().replace('\\', '/').replace('/', '.').replaceAll("\\.class$", ""), false, loader));
        }
        return classes;
    }
}
