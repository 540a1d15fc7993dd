// Stand-in for NeoForge's mod loading (FML): boots the mods found in the class directories as the client dist would, and starts servers.
package net.neoforged.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static IEventBus modBus;
	public static synchronized void boot() throws Exception {
		if (modBus != null) return;
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Bootstrap.bootStrap();
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		// Only directory class roots are scanned, so classes inside jars are never loaded as mods.
		for (URL root : Collections.list(Thread.currentThread().getContextClassLoader().getResources("")))
			if (root.getProtocol().equals("file")) loadMods(Path.of(root.toURI()));
		for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		modBus.post(new EntityAttributeModificationEvent(DefaultAttributes.SUPPLIERS));
		new Minecraft(modBus);
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab))));
		}
	}
	private static void loadMods(Path root) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, Thread.currentThread().getContextClassLoader()));
			}
		}
		for (Class<?> mod : classes)
			if (mod.isAnnotationPresent(Mod.class)) {
				// Only a constructor taking just the mod bus is used, whereas NeoForge can also
				// pass the mod container and dist.
				mod.getConstructor(IEventBus.class).newInstance(modBus);
				System.out.println("Loaded mod " + mod.getAnnotation(Mod.class).value());
				for (Class<?> subscriber : classes) {
					EventBusSubscriber info = subscriber.getAnnotation(EventBusSubscriber.class);
					// Subscribers are registered only when their dists include CLIENT, as on a
					// client.
					if (info != null && List.of(info.value()).contains(Dist.CLIENT))
						(info.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
				}
			}
	}
	public static MinecraftServer startServer() throws Exception {
		boot();
		Minecraft.getInstance().level = new ClientLevel();
		return new MinecraftServer();
	}
}
