// Stand-in for Forge's loader.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import nl.RalmeVia.chewie.Chewie;

public class Start {
    public static FMLJavaModLoadingContext context;

    public static void main(String... args) throws Exception {
        boolean client = args[0].equals("client");
        Minecraft.instance = client ? new Minecraft(new Minecraft.User(args.length > 1 ? args[1] : "Player")) : null;
        context = new FMLJavaModLoadingContext();
        new Chewie(context);
        var modBus = context.getModEventBus();
        // Only public nested classes of Chewie are scanned, and all go on the mod bus whatever
        // bus() says; Forge scans every annotated class and honours bus().
        for (var type : Chewie.class.getClasses()) {
            var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(client ? Dist.CLIENT : Dist.DEDICATED_SERVER)) {
                modBus.register(type);
            }
        }
        modBus.post(new RegisterEvent());
        context.configSpec.load(Files.createDirectories(Path.of("config")).resolve(Chewie.MODID + "-common.toml"));
        modBus.post(new FMLCommonSetupEvent());
        if (client) {
            modBus.post(new FMLClientSetupEvent());
            Stream.concat(Stream.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256869_), Registries.f_279569_.keySet().stream()).forEach(key -> {
                var event = new BuildCreativeModeTabContentsEvent(key, new ArrayList<>());
                var tab = Registries.f_279569_.getValue(key);
                String title = "";
                if (tab != null) {
                    tab.displayItems.accept(null, event.entries()::add);
                    title = " " + tab.title.key() + " icon " + ForgeRegistries.ITEMS.getKey(tab.icon.get());
                }
                modBus.post(event);
                System.out.println(key + title + ": " + event.entries().stream().map(ForgeRegistries.ITEMS::getKey).toList());
            });
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }
}
