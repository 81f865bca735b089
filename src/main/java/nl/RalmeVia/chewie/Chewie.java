/*
 * Sets up the mod: static DeferredRegisters hold the block, item and creative-tab entries, and the
 * constructor attaches them and the setup listeners to the mod event bus from the loading context.
 * Nine tools and armour pieces built from ChewieMaterials are registered as items, along with a
 * coin, and a custom tab lists all ten. During common setup the listener reads values from Config,
 * refreshes Config.items and logs them, while addCreative also places some of the items into two
 * built-in tabs. Server start and client setup only log messages, the latter through a client-only
 * nested subscriber.
 */
package nl.RalmeVia.chewie;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(Chewie.MODID)
public class Chewie {

    public static final String MODID = "chewie";
    private static final Logger LOGGER = LogUtils.getLogger();
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * Entries created here live under MODID, so the tab registered below gets the id chewie:lapis.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
            Registries.f_279569_, MODID);

    /**
     * Each registration passes a supplier, so the item object is only built when the register
     * event fires, not when this class loads. Every tool shares LAPIS_TIER and differs only in its
     * item class and the two numeric arguments.
     */
    public static final RegistryObject<Item> LAPIS_LAZULI_SWORD = ITEMS.register("lapis_lazuli_sword", () -> new SwordItem(ChewieMaterials.LAPIS_TIER, 3, -2.4f, new Item.Properties()));
    public static final RegistryObject<Item> LAPIS_LAZULI_PICKAXE = ITEMS.register("lapis_lazuli_pickaxe", () -> new PickaxeItem(ChewieMaterials.LAPIS_TIER, 1, -2.8f, new Item.Properties()));
    public static final RegistryObject<Item> LAPIS_LAZULI_AXE = ITEMS.register("lapis_lazuli_axe", () -> new AxeItem(ChewieMaterials.LAPIS_TIER, 6f, -3.1f, new Item.Properties()));
    public static final RegistryObject<Item> LAPIS_LAZULI_SHOVEL = ITEMS.register("lapis_lazuli_shovel", () -> new ShovelItem(ChewieMaterials.LAPIS_TIER, 1.5f, -3f, new Item.Properties()));
    public static final RegistryObject<Item> LAPIS_LAZULI_HOE = ITEMS.register("lapis_lazuli_hoe", () -> new HoeItem(ChewieMaterials.LAPIS_TIER, -2, -1f, new Item.Properties()));

    /**
     * The four armour pieces differ only in ArmorItem.Type; any per-slot numbers come from
     * LAPIS_ARMOR_MATERIAL answering for that type.
     */
    public static final RegistryObject<Item> LAPIS_LAZULI_HELMET = ITEMS.register("lapis_lazuli_helmet", () -> new ArmorItem(ChewieMaterials.LAPIS_ARMOR_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> LAPIS_LAZULI_CHESTPLATE = ITEMS.register("lapis_lazuli_chestplate", () -> new ArmorItem(ChewieMaterials.LAPIS_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> LAPIS_LAZULI_LEGGINGS = ITEMS.register("lapis_lazuli_leggings", () -> new ArmorItem(ChewieMaterials.LAPIS_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> LAPIS_LAZULI_BOOTS = ITEMS.register("lapis_lazuli_boots", () -> new ArmorItem(ChewieMaterials.LAPIS_ARMOR_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()));
    /**
     * Unlike the other nine, this is a plain Item with no tier or material.
     */
    public static final RegistryObject<Item> CHEWIE_COIN = ITEMS.register("chewie_coin", () -> new Item(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)));

    /**
     * The icon and contents are lambdas, so CHEWIE_COIN.get() and the other get() calls run only
     * when the tab is built, after ITEMS has been registered. Calling get() during static
     * initialisation would fail because the RegistryObjects are not yet filled.
     */
    public static final RegistryObject<CreativeModeTab> LAPIS_TAB= CREATIVE_MODE_TABS.register("lapis", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257737_(() -> CHEWIE_COIN.get().m_7968_())
            .m_257941_(Component.m_237115_("itemGroup.chewie"))
            .m_257501_((parameters, output) -> {
                // Items appear in the order they are added, so the tab shows the tools first, then
                // armour from head to feet, then the coin.
                output.m_246326_(LAPIS_LAZULI_SWORD.get());
                output.m_246326_(LAPIS_LAZULI_PICKAXE.get());
                output.m_246326_(LAPIS_LAZULI_AXE.get());
                output.m_246326_(LAPIS_LAZULI_SHOVEL.get());
                output.m_246326_(LAPIS_LAZULI_HOE.get());

                output.m_246326_(LAPIS_LAZULI_HELMET.get());
                output.m_246326_(LAPIS_LAZULI_CHESTPLATE.get());
                output.m_246326_(LAPIS_LAZULI_LEGGINGS.get());
                output.m_246326_(LAPIS_LAZULI_BOOTS.get());

                output.m_246326_(CHEWIE_COIN.get());
            })
            .m_257652_());

    /**
     * All register and listener calls must happen here, before the registry events fire, or the
     * deferred entries and listeners would miss them.
     */
    public Chewie(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);

        BLOCKS.register(modEventBus);

        ITEMS.register(modEventBus);

        CREATIVE_MODE_TABS.register(modEventBus);

        // Registers this instance on the game-wide bus so the @SubscribeEvent method
        // onServerStarting is found. commonSetup and addCreative are instead added to the mod bus,
        // where their events are fired.
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);

        // Forge loads the COMMON config built from Config.SPEC before common setup, which is why
        // commonSetup can read Config values.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

        LOGGER.info("HELLO FROM COMMON SETUP");

        // logDirtBlock defaults to true, so this line is logged unless the config turns it off.
        if(Config.logDirtBlock.get()) {

            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        }

        // Plain string concatenation: with the defaults this logs "The magic number is: 42".
        LOGGER.info(Config.magicNumberIntroduction.get() + Config.magicNumber.get());

        // loadItems must run before the loop, since Config.items is an empty set until then; each
        // resolved item is logged by its registry key.
        Config.loadItems();
        Config.items.forEach(item -> LOGGER.info("ITEM >> {}", ForgeRegistries.ITEMS.getKey(item)));
    }

    /**
     * Runs once for every tab being built, so these items show in the custom lapis tab and also in
     * two built-in tabs. The sword and armour go to the first tab, the other four tools to the
     * second, and the coin to neither.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(LAPIS_LAZULI_SWORD);

            event.accept(LAPIS_LAZULI_HELMET);
            event.accept(LAPIS_LAZULI_CHESTPLATE);
            event.accept(LAPIS_LAZULI_LEGGINGS);
            event.accept(LAPIS_LAZULI_BOOTS);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(LAPIS_LAZULI_PICKAXE);
            event.accept(LAPIS_LAZULI_AXE);
            event.accept(LAPIS_LAZULI_SHOVEL);
            event.accept(LAPIS_LAZULI_HOE);
        }

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

        LOGGER.info("HELLO from server starting");

    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

            LOGGER.info("HELLO FROM CLIENT SETUP");

            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());

        }
    }
}
