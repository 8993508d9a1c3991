// Stand-in for Forge: loads one mod as Forge would, once per JVM.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

public class Loader {

    private static Object mod;

    public static synchronized Object load(Class<?> modClass) throws Exception {
        // Later calls return the first mod whatever class they pass, unlike Forge, which loads
        // every mod it finds.
        if (mod != null) return mod;
        String modid = modClass.getAnnotation(Mod.class).modid();
        mod = modClass.newInstance();
        for (Field f : modClass.getFields()) if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
        for (Class<?> c : modClasses(modClass)) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscriber sides are not checked here, unlike Forge, which registers a subscriber
            // only on the sides it names.
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modid))) MinecraftForge.EVENT_BUS.register(c);
            if (c.isAnnotationPresent(Config.class)) ConfigManager.register(c);
        }
        I18n.load(modid);
        stage(new FMLPreInitializationEvent());
        // Only blocks, items and sounds get registry events here; Forge posts one for every
        // registry, recipes and entities included.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        stage(new FMLInitializationEvent());
        stage(new FMLPostInitializationEvent());
        return mod;
    }

    private static void stage(Object event) throws Exception {
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
        }
    }

    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        // Classes are found by walking the mod class's code location, and each is loaded without
        // being initialised.
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Object p : files.toArray()) {
                String name = root.relativize((Path) p).toString().replace(File.separatorChar, '/');
                if (name.endsWith(".class")) {
                    classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, modClass.getClassLoader()));
                }
            }
        }
        return classes;
    }

    public static void main(String[] args) throws Exception {
        Object mod = load(Class.forName("com.miberio.arr.AutomaticResources"));
        ForgeRegistries.BLOCKS.getValuesCollection().forEach(b -> System.out.println("block " + b.getRegistryName()));
        ForgeRegistries.ITEMS.getValuesCollection().forEach(i -> System.out.println("item " + i.getRegistryName()));
        TileEntity.field_190562_f.forEach((id, type) -> System.out.println("tile entity " + id + " " + type.getName()));
        ForgeRegistries.SOUND_EVENTS.getValuesCollection().forEach(s -> System.out.println("sound " + s.getRegistryName()));
        FurnaceRecipes.func_77602_a().func_77599_b().forEach((in, out) -> System.out.println("smelting " + in + " -> " + out));
        OreDictionary.getOreNames().forEach(n -> System.out.println("ore dictionary " + n + " " + OreDictionary.getOres(n)));
        GameRegistry.WORLD_GENERATORS.forEach(g -> System.out.println("world generator " + g.getClass().getName()));
        System.out.println("gui handler " + NetworkRegistry.INSTANCE.getGuiHandler(mod).getClass().getName());
    }
}
