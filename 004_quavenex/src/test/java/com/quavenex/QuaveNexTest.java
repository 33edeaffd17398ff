/*
 * Runs the QuaveNex mod inside one game loaded through StandInGame. The @BeforeAll step starts a
 * single server overworld that all tests share. It also registers plain boss and child entity
 * types under the tensura namespace, so the spawner blocks and the summon item have real types to
 * bring in. Tests change the world with setBlock, new players and game.tick, then read back
 * blocks, spawned entities and the saved SpawnerRespawnData. Because blocks, entities and saved
 * entries stay from one test to the next, most tests work at their own distant x or z so their
 * spawners, players and structures stay out of each other's reach.
 */
package com.quavenex;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.*;
import com.quavenex.block.BossSpawnerBlock;
import com.quavenex.config.BossConfig;
import com.quavenex.mixin.*;
import com.quavenex.registry.*;
import com.quavenex.world.SpawnerRespawnData;
import com.quavenex.world.processor.*;
import com.quavenex.world.structure.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import standin.StandInGame;

class QuaveNexTest {
    /**
     * Paths of the child entity types registered in the tensura namespace; the child spawner test
     * accepts a spawn of any one of them.
     */
    static final List<String> KIDS = List.of("shin_ryusei", "kirara_mizutani", "kyoya_tachibana", "mai_furuki", "shogo_taguchi", "mark_lauren", "shinji_tanimura");
    /**
     * Set once in start and never reset, so entities, blocks, saved data and config changes made
     * by one test are still there in the later tests.
     */
    static StandInGame game;
    static ServerLevel level;

    /**
     * Bare Mob registered as tensura:hinata_sakaguchi and later as tensura_neb:rimuru_ogre_fight,
     * so spawns of either id can be found by this class; it also acts as the cartographer trader.
     */
    static class Boss extends Mob {
        Boss(EntityType<Boss> type, Level level) { super(type, level); }
    }

    /**
     * An AgeableMob, so the test can check that the child spawner sets its spawn to a baby.
     */
    static class Kid extends AgeableMob {
        Kid(EntityType<Kid> type, Level level) { super(type, level); }
    }

    static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath(QuaveNex.MOD_ID, path); }

    /**
     * Takes a full namespace:path string, unlike id, so types can be put under the tensura and
     * tensura_neb namespaces the mod looks up.
     */
    static void register(String name, EntityType<?> type) { Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse(name), type); }

    /**
     * Registers the entity types once the server is up and before any test places a spawner, so
     * the spawners' lookups of these ids succeed.
     */
    @BeforeAll
    static void start() throws Exception {
        game = StandInGame.load(Dist.CLIENT, "Dev");
        level = game.startServer().overworld();
        register("tensura:hinata_sakaguchi", EntityType.Builder.of(Boss::new, MobCategory.MONSTER).build("boss"));
        for (String kid : KIDS) register("tensura:" + kid, EntityType.Builder.of(Kid::new, MobCategory.MONSTER).build(kid));
    }

    /**
     * Each call adds a new player at y 64; earlier players stay in the world, and the spawners
     * react to a player's distance from them.
     */
    static ServerPlayer player(double x, double z) {
        ServerPlayer player = new ServerPlayer(level, "Steve");
        player.setPos(x, 64, z);
        level.addFreshEntity(player);
        return player;
    }

    /**
     * Scans every entity in the shared level, so the result includes spawns from earlier tests;
     * callers narrow it by position when that matters.
     */
    static List<Entity> spawned(Class<?> type) { return level.getEntities().stream().filter(type::isInstance).toList(); }

    /**
     * Start-up must register one COMMON config that uses BossConfig.SPEC, with recovery on and a
     * default cooldown of 60 minutes. It must also register eight spawner blocks that all share
     * the boss_spawner block entity type, the creative tab contents, the jigsaw_min_height
     * structure type and three processors, plus the render layers of two spawner blocks.
     */
    @Test
    void startRegistersConfigBlocksItemsTypesTabAndLayers() {
        // Takes the mod's first config, so adding another config ahead of the boss config would
        // break this lookup.
        ModConfig config = game.mods.get(QuaveNex.MOD_ID).getConfigs().get(0);
        assertEquals(List.of(ModConfig.Type.COMMON, BossConfig.SPEC, true, 60), List.of(config.getType(), config.getSpec(),
                BossConfig.SPAWNER_RECOVERY_ENABLED.get(), BossConfig.SPAWNER_RECOVERY_COOLDOWN_MINUTES.getDefault()));
        for (String name : List.of("rimuru_ogre_fight", "hinata", "orc_disaster", "luminous", "elemental_colossus", "otherworlder", "shizu", "child_otherworlder")) {
            Block block = BuiltInRegistries.BLOCK.get(id(name + "_spawner"));
            assertInstanceOf(BossSpawnerBlock.class, block);
            assertTrue(ModBlockEntities.BOSS_SPAWNER.get().isValid(block.defaultBlockState()));
            // Every spawner except otherworlder must have a BlockItem; for otherworlder the item
            // registered under that id must be something else.
            assertEquals(name.equals("otherworlder"), !(BuiltInRegistries.ITEM.get(id(name + "_spawner")) instanceof BlockItem));
        }
        assertSame(ModBlockEntities.BOSS_SPAWNER.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("boss_spawner")));
        List<String> tools = List.of("rimuru_arena_map", "hinata_church_map", "orc_disaster_temple_map", "night_rose_map", "shizhu_school_map", "slime_king_summon");
        // The tools tab must hold exactly these six items in this order, and the building blocks
        // tab must hold none, so any new tab entry changes this check.
        assertEquals(tools.stream().map(n -> BuiltInRegistries.ITEM.get(id(n))).toList(),
                game.creativeTabs.get(CreativeModeTabs.TOOLS_AND_UTILITIES).stream().map(ItemStack::getItem).toList());
        assertTrue(game.creativeTabs.get(CreativeModeTabs.BUILDING_BLOCKS).isEmpty());
        assertNotNull(BuiltInRegistries.STRUCTURE_TYPE.get(id("jigsaw_min_height")));
        for (String p : List.of("no_waterlog_processor", "smart_grass", "ground_level")) assertNotNull(BuiltInRegistries.STRUCTURE_PROCESSOR.get(id(p)));
        // The otherworlder spawner renders in the cutout layer while shizu stays solid.
        assertSame(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.OTHERWORLDER_SPAWNER.get().defaultBlockState()));
        assertSame(RenderType.solid(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.SHIZU_SPAWNER.get().defaultBlockState()));
    }

    /**
     * Places a hinata spawner at (x, 64, 0) and a player 20 blocks away on z. It then ticks once
     * and expects the block to be gone and a Boss at the block centre, x + 0.5. Matching on x
     * keeps it apart from bosses spawned by earlier calls at other x values.
     */
    static Boss spawnHinata(int x) {
        BlockPos pos = new BlockPos(x, 64, 0);
        // Flag 3 updates neighbours and sends the change to clients, as a normal placement does.
        level.setBlock(pos, ModBlocks.HINATA_SPAWNER.get().defaultBlockState(), 3);
        player(x, 20);
        game.tick(1);
        assertTrue(level.getBlockState(pos).isAir());
        return (Boss) spawned(Boss.class).stream().filter(b -> b.getX() == x + 0.5).findFirst().orElseThrow();
    }

    /**
     * At x 1000 a player 30 blocks away does not trigger the spawner, and neither does a player 20
     * blocks away while the difficulty is peaceful. The spawner block must therefore still be
     * there after both ticks, and it spawns only once the difficulty is normal again.
     */
    @Test
    void bossSpawnerWaitsForPlayerAndDifficultyThenBringsInItsBoss() {
        BlockPos pos = new BlockPos(1000, 64, 0);
        level.setBlock(pos, ModBlocks.HINATA_SPAWNER.get().defaultBlockState(), 3);
        player(1000, 30);
        game.tick(1);
        level.setDifficulty(Difficulty.PEACEFUL);
        player(1000, 20);
        game.tick(1);
        assertTrue(level.getBlockState(pos).is(ModBlocks.HINATA_SPAWNER.get()));
        level.setDifficulty(Difficulty.NORMAL);
        Boss boss = spawnHinata(1000);
        // The boss stands one block below the spawner position. It is restricted around the
        // spawner's own position with radius 50, and a respawn entry for its UUID waits for its
        // death.
        assertEquals(List.of(pos.below(), pos, 50.0F), List.of(boss.blockPosition(), boss.getRestrictCenter(), boss.getRestrictRadius()));
        assertTrue(SpawnerRespawnData.get(level).getEntries().stream().anyMatch(e -> e.bossUuid.equals(boss.getUUID())
                && e.pos.equals(pos) && e.status == SpawnerRespawnData.Status.WAITING_FOR_DEATH));

        // The entry count is read before the child spawner runs, so the final check shows that
        // spawning children adds no respawn entry.
        int entries = SpawnerRespawnData.get(level).getEntries().size();
        level.setBlock(new BlockPos(2000, 64, 0), ModBlocks.CHILD_OTHERWORLDER_SPAWNER.get().defaultBlockState(), 3);
        // A player 60 blocks away is close enough to trigger the child spawner, unlike the 30
        // blocks that did not trigger the hinata spawner.
        player(2000, 60);
        game.tick(1);
        Kid kid = (Kid) spawned(Kid.class).get(0);
        assertTrue(kid.isBaby());
        assertTrue(KIDS.contains(BuiltInRegistries.ENTITY_TYPE.getKey(kid.getType()).getPath()));
        assertEquals(entries, SpawnerRespawnData.get(level).getEntries().size());
    }

    /**
     * With the cooldown set to 1 minute, the killed boss's entry turns to COOLING_DOWN with 1 × 60
     * × 20 = 1200 ticks left. After 1199 ticks the spot is still air, and tick 1200 puts the
     * hinata spawner back.
     */
    @Test
    void deadBossRestoresItsSpawnerAfterCooldownUnlessRecoveryIsOff() {
        BossConfig.SPAWNER_RECOVERY_COOLDOWN_MINUTES.set(1);
        Boss boss = spawnHinata(3000);
        // The hit must be lethal, since only a death moves the entry out of WAITING_FOR_DEATH.
        boss.hurt(level.damageSources().generic(), 100.0F);
        SpawnerRespawnData.Entry entry = SpawnerRespawnData.get(level).getEntries().stream().filter(e -> e.bossUuid.equals(boss.getUUID())).findFirst().orElseThrow();
        assertEquals(List.of(SpawnerRespawnData.Status.COOLING_DOWN, 1200), List.of(entry.status, entry.ticksLeft));
        game.tick(1199);
        assertTrue(level.getBlockState(entry.pos).isAir());
        game.tick(1);
        assertTrue(level.getBlockState(entry.pos).is(ModBlocks.HINATA_SPAWNER.get()));

        // With recovery off, neither the spawn nor the death at x 4000 adds an entry, so the count
        // taken before the spawn must still match. Recovery is turned back on because BossConfig
        // is shared with the other tests.
        BossConfig.SPAWNER_RECOVERY_ENABLED.set(false);
        int entries = SpawnerRespawnData.get(level).getEntries().size();
        spawnHinata(4000).hurt(level.damageSources().generic(), 100.0F);
        assertEquals(entries, SpawnerRespawnData.get(level).getEntries().size());
        BossConfig.SPAWNER_RECOVERY_ENABLED.set(true);
    }

    /**
     * Saves one entry and loads it back with null registries. A new entry starts with ticksLeft
     * equal to its cooldown, 600, and status WAITING_FOR_DEATH, and every field must survive the
     * round trip.
     */
    @Test
    void respawnDataSavesAndLoadsItsEntries() {
        SpawnerRespawnData data = new SpawnerRespawnData();
        UUID uuid = UUID.randomUUID();
        data.addEntry(new BlockPos(-5, 70, 9), id("hinata_spawner"), Level.OVERWORLD.location(), 600, uuid);
        CompoundTag tag = data.save(new CompoundTag(), null);
        SpawnerRespawnData.Entry loaded = SpawnerRespawnData.load(tag, null).getEntries().get(0);
        assertEquals(List.of(new BlockPos(-5, 70, 9), id("hinata_spawner"), Level.OVERWORLD.location(), 600, 600, uuid, SpawnerRespawnData.Status.WAITING_FOR_DEATH),
                List.of(loaded.pos, loaded.blockId, loaded.dimension, loaded.cooldownTicks, loaded.ticksLeft, loaded.bossUuid, loaded.status));
        // 10 is the NBT compound tag type. An unknown status name in saved data loads as
        // COOLING_DOWN rather than failing the load.
        tag.getList("Entries", 10).getCompound(0).putString("Status", "LOST");
        assertEquals(SpawnerRespawnData.Status.COOLING_DOWN, SpawnerRespawnData.load(tag, null).getEntries().get(0).status);
    }

    /**
     * A boss map is a filled map named by the translation key. Its decoration with key "+" must be
     * a red X at the structure position's x and z.
     */
    static void assertBossMap(ItemStack map, String nameKey, BlockPos at) {
        assertSame(Items.FILLED_MAP, map.getItem());
        assertEquals(Component.translatable(nameKey), map.get(DataComponents.CUSTOM_NAME));
        MapDecorations.Entry mark = map.get(DataComponents.MAP_DECORATIONS).decorations().get("+");
        assertEquals(List.of(MapDecorationTypes.RED_X, (double) at.getX(), (double) at.getZ()), List.of(mark.type(), mark.x(), mark.z()));
    }

    static TagKey<Structure> structure(String name) { return TagKey.create(Registries.STRUCTURE, id(name)); }

    /**
     * Master cartographers, level 5, get five listings and farmers none. With a rimuru arena 50
     * blocks from the trader and a hinata church about 8100 blocks away, the first listing with
     * seed 7 asks 48 to 64 emeralds plus a compass for a map of the arena. The second listing
     * returns no offer.
     */
    @Test
    void cartographerMasterSellsBossMapsOfStructuresInRange() {
        VillagerTrades.ItemListing[] master = VillagerTrades.TRADES.get(VillagerProfession.CARTOGRAPHER).get(5);
        assertEquals(5, master.length);
        assertEquals(0, VillagerTrades.TRADES.get(VillagerProfession.FARMER).get(5).length);
        BlockPos arena = new BlockPos(-40000, 70, 50);
        level.placeStructure(structure("rimuru_ogre_fight"), arena);
        level.placeStructure(structure("hinata_church"), new BlockPos(-48100, 70, 0));
        // A Boss built with a null entity type acts as the trader at (-40000, 64, 0).
        Boss trader = new Boss(null, level);
        trader.setPos(-40000, 64, 0);
        MerchantOffer offer = master[0].getOffer(trader, RandomSource.create(7));
        ItemStack emeralds = offer.getItemCostA().itemStack();
        assertTrue(emeralds.is(Items.EMERALD) && emeralds.getCount() >= 48 && emeralds.getCount() <= 64);
        assertTrue(offer.getItemCostB().orElseThrow().itemStack().is(Items.COMPASS));
        assertBossMap(offer.getResult(), "filled_map.tensura_boss_structure.rimuru_arena", arena);
        assertNull(master[1].getOffer(trader, RandomSource.create(7)));
    }

    /**
     * Using a hinata church map from z 30000 picks the church 100 blocks away over the one 1000
     * blocks away and returns a boss map of it. A night rose map, with no such structure placed,
     * fails and leaves the held item as it was.
     */
    @Test
    void structureMapTurnsIntoMapOfNearestStructureOrFails() {
        ServerPlayer player = player(0, 30000);
        BlockPos church = new BlockPos(0, 70, 30100);
        level.placeStructure(structure("hinata_church"), church);
        level.placeStructure(structure("hinata_church"), new BlockPos(0, 70, 31000));
        InteractionResultHolder<ItemStack> used = new ItemStack(ModItems.HINATA_CHURCH_MAP.get()).use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.SUCCESS, used.getResult());
        assertBossMap(used.getObject(), "filled_map.tensura_boss_structure.hinata_church", church);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.NIGHT_ROSE_MAP.get()));
        used = player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.FAIL, used.getResult());
        assertSame(ModItems.NIGHT_ROSE_MAP.get(), used.getObject().getItem());
    }

    /**
     * The summon fails while tensura_neb:rimuru_ogre_fight is unregistered. After registration, a
     * creative use spawns the boss and keeps the stack, and a survival use spawns a second one and
     * uses the item up. Both spawns land within one block of (50002.5, 64, 0.5), just east of the
     * player.
     */
    @Test
    void slimeKingSummonBringsInTheBossAndIsUsedUpOutsideCreative() {
        ServerPlayer player = player(50000, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SLIME_KING_SUMMON.get()));
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.FAIL, held.use(level, player, InteractionHand.MAIN_HAND).getResult());
        register("tensura_neb:rimuru_ogre_fight", EntityType.Builder.of(Boss::new, MobCategory.MONSTER).build("slime"));
        player.getAbilities().instabuild = true;
        held.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, held.getCount());
        player.getAbilities().instabuild = false;
        held.use(level, player, InteractionHand.MAIN_HAND);
        assertTrue(held.isEmpty());
        assertEquals(2, spawned(Boss.class).stream().filter(b -> b.distanceToSqr(50002.5, 64, 0.5) < 1).count());
        // On a client level the summon neither spawns anything nor uses up the item.
        ClientLevel client = new ClientLevel();
        ItemStack summon = new ItemStack(ModItems.SLIME_KING_SUMMON.get());
        summon.use(client, player, InteractionHand.MAIN_HAND);
        assertTrue(summon.getCount() == 1 && client.getEntities().isEmpty());
    }

    /**
     * Template block entry with no NBT, which is all the processors here read.
     */
    static StructureTemplate.StructureBlockInfo info(BlockPos pos, BlockState state) { return new StructureTemplate.StructureBlockInfo(pos, state, null); }

    /**
     * Runs the grass processor at (0, 200, 0) after setting the blocks north and east of it, and
     * returns the state it picks for a grass block. Blocks set here stay in the level for the next
     * call.
     */
    static BlockState smartGrass(Block north, Block east) {
        BlockPos pos = new BlockPos(0, 200, 0);
        level.setBlock(pos.north(), north.defaultBlockState(), 3);
        level.setBlock(pos.east(), east.defaultBlockState(), 3);
        StructureTemplate.StructureBlockInfo grass = info(pos, Blocks.GRASS_BLOCK.defaultBlockState());
        return SmartGrassProcessor.INSTANCE.process(level, pos, pos, grass, grass, null, null).state();
    }

    @Test
    void processorsBlendGrassDropAirAndPlaceBlocksDry() {
        BlockPos pos = new BlockPos(0, 200, 0);
        StructureTemplate.StructureBlockInfo path = info(pos, Blocks.DIRT_PATH.defaultBlockState());
        // Blocks other than grass come back as the same entry object.
        assertSame(path, SmartGrassProcessor.INSTANCE.process(level, pos, pos, path, path, null, null));
        // Podzol north with mycelium east gives podzol, grass north with podzol east stays grass,
        // and with air north the east block decides for mycelium, dirt path and coarse dirt.
        assertEquals(Blocks.PODZOL, smartGrass(Blocks.PODZOL, Blocks.MYCELIUM).getBlock());
        assertEquals(Blocks.GRASS_BLOCK, smartGrass(Blocks.GRASS_BLOCK, Blocks.PODZOL).getBlock());
        for (Block ground : List.of(Blocks.MYCELIUM, Blocks.DIRT_PATH, Blocks.COARSE_DIRT)) assertEquals(ground, smartGrass(Blocks.AIR, ground).getBlock());
        StructureTemplate.StructureBlockInfo grass = info(pos, Blocks.GRASS_BLOCK.defaultBlockState());
        // A dirt block above drops the grass, returning null; with the space above cleared, dirt
        // already at the position itself drops it too.
        level.setBlock(pos.above(), Blocks.DIRT.defaultBlockState(), 3);
        assertNull(SmartGrassProcessor.INSTANCE.process(level, pos, pos, grass, grass, null, null));
        level.setBlock(pos.above(), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(pos, Blocks.DIRT.defaultBlockState(), 3);
        assertNull(SmartGrassProcessor.INSTANCE.process(level, pos, pos, grass, grass, null, null));

        // The ground level processor drops air entries, so the template leaves the existing blocks
        // at those spots alone, and it passes other entries unchanged.
        StructureTemplate.StructureBlockInfo air = info(pos, Blocks.AIR.defaultBlockState());
        assertNull(GroundLevelProcessor.INSTANCE.process(level, pos, pos, air, air, null, null));
        assertSame(grass, GroundLevelProcessor.INSTANCE.process(level, pos, pos, grass, grass, null, null));

        // A waterlogged lantern comes out with WATERLOGGED false; grass, which has no such
        // property, passes through as the same entry.
        StructureTemplate.StructureBlockInfo wet = info(pos, Blocks.LANTERN.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, true));
        assertFalse(WaterloggingFixProcessor.INSTANCE.process(level, pos, pos, wet, wet, null, null).state().getValue(BlockStateProperties.WATERLOGGED));
        assertSame(grass, WaterloggingFixProcessor.INSTANCE.process(level, pos, pos, grass, grass, null, null));
    }

    /**
     * With the start height fixed at 0 and projected to WORLD_SURFACE_WG, a surface of 62 gives a
     * generation point and 61 does not, so 62 is the lowest surface that passes.
     */
    @Test
    void minHeightStructureGeneratesOnlyWhereProjectedStartIsHighEnough() {
        // Always samples 0, so the projected start height equals the generator's surface height.
        HeightProvider zero = new HeightProvider() {
            public int sample(RandomSource random, WorldGenerationContext context) { return 0; }
        };
        JigsawMinHeightStructure house = new JigsawMinHeightStructure(new Structure.StructureSettings(), null, 7, zero, Optional.of(Heightmap.Types.WORLD_SURFACE_WG), 80, 62);
        for (int surface : new int[]{62, 61}) {
            ChunkGenerator generator = new ChunkGenerator() {
                public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) { return surface; }
            };
            Structure.GenerationContext context = new Structure.GenerationContext(generator, new RandomState(), RandomSource.create(1), new ChunkPos(2, 3), null);
            assertEquals(surface == 62, house.findValidGenerationPoint(context).isPresent());
        }
    }

    /**
     * Exposes the pool's weighted pairs and its expanded template list through the accessor
     * interface, so the test can read and replace what the data-load hook changes.
     */
    static class Pool extends StructureTemplatePool implements StructureTemplatePoolAccessor {
        Pool(List<Pair<StructurePoolElement, Integer>> raw) { super(null, raw); }

        public ObjectArrayList<StructurePoolElement> getTemplates() { return templates; }

        public void setTemplates(ObjectArrayList<StructurePoolElement> templates) { this.templates = templates; }

        public List<Pair<StructurePoolElement, Integer>> getRawTemplates() { return rawTemplates; }

        public void setRawTemplates(List<Pair<StructurePoolElement, Integer>> rawTemplates) { this.rawTemplates = rawTemplates; }
    }

    /**
     * Posting TagsUpdatedEvent with true as its second argument leaves the plains pool at its two
     * expanded entries. Posting with false puts an otherworlder single element of weight 10 at the
     * front of both pools, as the first raw pair and as the first 10 expanded entries. Plains
     * grows from 2 to 2 + 10 = 12 entries, and taiga's raw list from 1 pair to 2.
     */
    @Test
    void dataLoadPutsOtherworlderHouseFirstInVillageHousePools() {
        // A vanilla house element, so the added otherworlder element has to sit ahead of existing
        // content.
        StructurePoolElement house = SinglePoolElement.single("minecraft:village/plains/houses/plains_small_house_1").apply(StructureTemplatePool.Projection.RIGID);
        MappedRegistry<StructureTemplatePool> pools = new MappedRegistry<>(Registries.TEMPLATE_POOL);
        // Plains gets an immutable raw list and taiga a mutable one, and both must end up with the
        // new pair first.
        Pool plains = new Pool(List.of(Pair.of(house, 2))), taiga = new Pool(new ArrayList<>(List.of(Pair.of(house, 1))));
        Registry.register(pools, ResourceLocation.parse("village/plains/houses"), plains);
        Registry.register(pools, ResourceLocation.parse("village/taiga/houses"), taiga);
        // A registry of registries that holds only the template pool registry is enough for the
        // hook to find the village house pools by id.
        MappedRegistry<Registry<?>> registries = new MappedRegistry<>(BuiltInRegistries.REGISTRY.key());
        Registry.register(registries, Registries.TEMPLATE_POOL.location(), pools);
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent(RegistryAccess.fromRegistryOfRegistries(registries), true, false));
        assertEquals(2, plains.getTemplates().size());
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent(RegistryAccess.fromRegistryOfRegistries(registries), false, false));
        for (Pool pool : List.of(plains, taiga)) {
            StructurePoolElement added = pool.getTemplates().get(0);
            assertEquals(List.of("Single[tensura_boss_structure:otherworlder]", StructureTemplatePool.Projection.RIGID, Pair.of(added, 10), Collections.nCopies(10, added)),
                    List.of(added.toString(), added.getProjection(), pool.getRawTemplates().get(0), pool.getTemplates().subList(0, 10)));
        }
        assertEquals(List.of(12, 2), List.of(plains.getTemplates().size(), taiga.getRawTemplates().size()));
    }

    /**
     * Extends the mixin class with a fixed template id and calls its placement hook directly; a
     * cancelled callback means the hook refused to place the piece.
     */
    static class Piece extends OtherworlderPoolElementMixin {
        final Either<ResourceLocation, StructureTemplate> template;
        /**
         * Level handed to the hook; replacing it shows that the spacing is tracked per
         * ServerLevel.
         */
        ServerLevel at = level;

        Piece(String id) { template = Either.left(ResourceLocation.parse(id)); }

        public Either<ResourceLocation, StructureTemplate> tensura$getTemplate() { return template; }

        boolean place(int x) {
            // Cancellable callback carrying true, as the injected method would receive it.
            CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("place", true);
            tensura$onPlace(null, at, null, null, new BlockPos(x, 64, 0), null, null, null, null, null, false, cir);
            return !cir.isCancelled();
        }
    }

    /**
     * Otherworlder pieces at x 0 and 150 are 150 apart, so the second is refused. Placing at 0
     * again is allowed, and 200 blocks away is allowed, so pieces exactly 200 apart pass. Other
     * templates are never checked.
     */
    @Test
    void otherworlderPiecesStay200BlocksApart() {
        Piece house = new Piece("tensura_boss_structure:otherworlder"), other = new Piece("minecraft:village/plains/houses/plains_small_house_1");
        assertTrue(house.place(0));
        assertFalse(house.place(150));
        assertTrue(house.place(0));
        assertTrue(house.place(200));
        assertTrue(other.place(10));
        // Places 4999 pieces 200 apart from many threads at once, and every one must be accepted,
        // so the hook's recorded positions must hold up under concurrent calls.
        assertTrue(java.util.stream.IntStream.range(1, 5000).parallel().allMatch(i -> house.place(i * 200)));
        house.at = new ServerLevel(level.getServer(), Level.OVERWORLD);
        // A new ServerLevel starts with no recorded pieces, so x 150 is accepted there.
        assertTrue(house.place(150));
    }
}
