// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

// Loads the mods on the classpath as Forge does, for one side, and prints what they registered.
public final class ExampleHost {
    private static final String MOD = Type.getDescriptor(Mod.class);
    private static final String SELF = ExampleHost.class.getName().replace('.', '/') + ".class";

    // The mod objects of the last load by mod id, and the annotations found.
    public static final Map<String, Object> mods = new LinkedHashMap<>();
    public static ASMDataTable asmData = new ASMDataTable();

    public static void main(String[] args) {
        if (args.length != 1 || !Set.of("client", "server").contains(args[0])) {
            System.err.println("usage: ExampleHost client|server");
            System.exit(2);
        }
        Side side = Side.valueOf(args[0].toUpperCase(Locale.ROOT));
        load(side);
        print(side, System.out);
    }

    // Forgets the previous load, then: scan, construct, preInit, registry events, models (client), init, postInit.
    public static Map<String, Object> load(Side side) {
        reset();
        FMLLaunchHandler.setSide(side);
        try {
            asmData = scan();
            ClassLoader loader = ExampleHost.class.getClassLoader();
            for (ASMDataTable.ASMData data : asmData.getAll(Mod.class.getName())) {
                Class<?> modClass = Class.forName(data.getClassName(), false, loader);
                String modid = modClass.getAnnotation(Mod.class).modid();
                Loader.instance().setActiveModId(modid);
                Object mod = Class.forName(modClass.getName(), true, loader).getDeclaredConstructor().newInstance();
                mods.put(modid, mod);
                for (Field field : modClass.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Mod.Instance.class))
                        set(field, mod);
                }
            }
            for (ASMDataTable.ASMData data : asmData.getAll(SidedProxy.class.getName())) {
                Field field = Class.forName(data.getClassName(), true, loader).getDeclaredField(data.getObjectName());
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                String proxyClass = side.isClient() ? proxy.clientSide() : proxy.serverSide();
                set(field, Class.forName(proxyClass, true, loader).getDeclaredConstructor().newInstance());
            }
            for (ASMDataTable.ASMData data : asmData.getAll(Mod.EventBusSubscriber.class.getName())) {
                Class<?> subscriber = Class.forName(data.getClassName(), false, loader);
                if (Arrays.asList(subscriber.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(side))
                    MinecraftForge.EVENT_BUS.register(subscriber);
            }
            // Forge sends each mod an FMLConstructionEvent before this one, so in Forge preInit is
            // not the first lifecycle event a handler gets; here it is.
            fire(new FMLPreInitializationEvent(asmData));
            // Only these four registries get a RegistryEvent.Register here; Forge posts one for
            // every registry it holds, blocks and items first, so a handler for biomes, potions or
            // recipes never runs under this host.
            for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES))
                MinecraftForge.EVENT_BUS.post(registerEvent(registry));
            if (side.isClient())
                MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            fire(new FMLInitializationEvent());
            // Forge follows postInit with an FMLLoadCompleteEvent, which this host never sends.
            fire(new FMLPostInitializationEvent());
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("loading failed", e);
        } finally {
            Loader.instance().setActiveModId(null);
        }
        return mods;
    }

    // What a load changes, set back: buses, registries, channels, and the client's model, renderer and particle registrations.
    public static void reset() {
        mods.clear();
        asmData = new ASMDataTable();
        MinecraftForge.EVENT_BUS.reset();
        ForgeRegistries.reset();
        GameRegistry.reset();
        EntityRegistry.reset();
        FurnaceRecipes.func_77602_a().reset();
        NetworkRegistry.reset();
        ModelLoader.itemModels.clear();
        ModelLoader.stateMappers.clear();
        RenderingRegistry.entityRenderers.clear();
        Minecraft.hostInstance().field_71452_i.factories.values().removeIf(f -> !isGame(f.getClass()));
    }

    private static <T extends IForgeRegistryEntry<T>> RegistryEvent.Register<T> registerEvent(IForgeRegistry<T> registry) {
        return new RegistryEvent.Register<>(registry.getRegistryName(), registry);
    }

    private static void set(Field field, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        field.set(null, value);
    }

    // Calls each mod's @Mod.EventHandler methods taking this event.
    private static void fire(Object event) throws IllegalAccessException {
        for (Map.Entry<String, Object> mod : mods.entrySet()) {
            Loader.instance().setActiveModId(mod.getKey());
            for (Method method : mod.getValue().getClass().getDeclaredMethods()) {
                if (!method.isAnnotationPresent(Mod.EventHandler.class) || method.getParameterCount() != 1 || method.getParameterTypes()[0] != event.getClass())
                    continue;
                method.setAccessible(true);
                try {
                    method.invoke(Modifier.isStatic(method.getModifiers()) ? null : mod.getValue(), event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException r)
                        throw r;
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
    }

    // Annotations of the classes in every classpath directory and in every jar holding a @Mod class; the stand-in's own entry is skipped.
    public static ASMDataTable scan() throws IOException {
        Set<String> entries = new LinkedHashSet<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
        if (ExampleHost.class.getClassLoader() instanceof URLClassLoader urls) {
            for (URL url : urls.getURLs()) {
                if (url.getProtocol().equals("file"))
                    entries.add(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8));
            }
        }
        ASMDataTable table = new ASMDataTable();
        for (String entry : entries) {
            Path path = Paths.get(entry);
            if (!Files.exists(path))
                continue;
            List<String[]> found = new ArrayList<>();
            boolean[] flags = new boolean[2]; // has a @Mod class, is the stand-in
            if (Files.isDirectory(path)) {
                try (Stream<Path> files = Files.walk(path)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                        flags[1] |= path.relativize(file).toString().replace(File.separatorChar, '/').equals(SELF);
                        visit(Files.readAllBytes(file), found, flags);
                    }
                }
            } else if (entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(path.toFile())) {
                    for (JarEntry file : jar.stream().filter(f -> f.getName().endsWith(".class") && !f.getName().startsWith("META-INF/")).sorted((a, b) -> a.getName().compareTo(b.getName())).toList()) {
                        flags[1] |= file.getName().equals(SELF);
                        try (InputStream in = jar.getInputStream(file)) {
                            visit(in.readAllBytes(), found, flags);
                        }
                    }
                }
            }
            if (!flags[1] && (Files.isDirectory(path) || flags[0])) {
                for (String[] data : found)
                    table.addASMData(data[0], data[1], data[2]);
            }
        }
        return table;
    }

    // Records {annotation, class, object} for the class's annotations and those of its fields and methods.
    private static void visit(byte[] bytes, List<String[]> found, boolean[] flags) {
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                flags[0] |= desc.equals(MOD);
                found.add(new String[] {Type.getType(desc).getClassName(), className, className});
                return null;
            }

            @Override
            public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
                return new FieldVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        found.add(new String[] {Type.getType(annotation).getClassName(), className, name});
                        return null;
                    }
                };
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        found.add(new String[] {Type.getType(annotation).getClassName(), className, name + desc});
                        return null;
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    // Prints the registrations of the loaded mods, one section per kind.
    public static void print(Side side, PrintStream out) {
        for (Map.Entry<String, Object> mod : mods.entrySet()) {
            Mod info = mod.getValue().getClass().getAnnotation(Mod.class);
            out.println(info.name() + " " + info.version() + " (" + mod.getKey() + ") loaded on the " + side.name().toLowerCase(Locale.ROOT));
        }
        section(out, "blocks", names(ForgeRegistries.BLOCKS));
        section(out, "items", names(ForgeRegistries.ITEMS));
        section(out, "sounds", names(ForgeRegistries.SOUND_EVENTS));
        List<String> entities = new ArrayList<>();
        for (EntityEntry entry : ForgeRegistries.ENTITIES) {
            if (mods.containsKey(entry.getRegistryName().func_110624_b())) {
                EntityRegistry.EntityRegistration reg = EntityRegistry.registrations.get(entry.getEntityClass());
                entities.add(entry.getRegistryName() + " " + entry.getEntityClass().getName() + (reg == null ? "" : " id " + reg.id()));
            }
        }
        section(out, "entities", entities);
        List<String> tiles = new ArrayList<>();
        GameRegistry.tileEntities.forEach((key, cls) -> tiles.add(key + " " + cls.getName()));
        section(out, "tile entities", tiles);
        List<String> smelting = new ArrayList<>();
        FurnaceRecipes recipes = FurnaceRecipes.func_77602_a();
        recipes.func_77599_b().forEach((in, result) -> smelting.add(stack(in) + " -> " + stack(result) + ", " + recipes.func_151398_b(result) + " xp"));
        section(out, "smelting", smelting);
        section(out, "world generators", GameRegistry.getWorldGenerators().stream().map(g -> g.getClass().getName()).toList());
        List<String> structures = new ArrayList<>();
        MapGenStructureIO.startNameToClassMap.forEach((name, cls) -> structures.add(name + " " + cls.getName()));
        section(out, "structures", structures.stream().filter(s -> !s.contains(" net.minecraft.")).toList());
        List<String> components = new ArrayList<>();
        MapGenStructureIO.componentNameToClassMap.forEach((name, cls) -> components.add(name + " " + cls.getName()));
        section(out, "structure components", components.stream().filter(s -> !s.contains(" net.minecraft.")).toList());
        if (!side.isClient())
            return;
        List<String> models = new ArrayList<>();
        ModelLoader.itemModels.forEach((item, byMeta) -> byMeta.forEach((meta, model) -> models.add(item.getRegistryName() + " " + meta + " -> " + model)));
        section(out, "item models", models);
        List<String> mappers = new ArrayList<>();
        ModelLoader.stateMappers.forEach((block, mapper) -> mappers.add(block.getRegistryName() + " " + mapper.getClass().getName()));
        section(out, "state mappers", mappers);
        List<String> renderers = new ArrayList<>();
        Minecraft mc = Minecraft.func_71410_x();
        RenderingRegistry.entityRenderers.forEach((cls, factory) -> renderers.add(cls.getName() + " -> " + factory.createRenderFor(mc.func_175598_ae()).getClass().getName()));
        section(out, "entity renderers", renderers);
        List<String> particles = new ArrayList<>();
        mc.field_71452_i.factories.forEach((id, factory) -> {
            EnumParticleTypes type = EnumParticleTypes.func_179342_a(id);
            if (!isGame(factory.getClass()))
                particles.add((type == null ? "?" : type.func_179346_b()) + " id " + id + " " + factory.getClass().getName());
        });
        section(out, "particles", particles);
    }

    private static boolean isGame(Class<?> cls) {
        return cls.getName().startsWith("net.minecraft.");
    }

    private static List<String> names(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> mods.containsKey(key.func_110624_b())).map(ResourceLocation::toString).toList();
    }

    private static String stack(ItemStack stack) {
        return stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName();
    }

    private static void section(PrintStream out, String title, List<String> lines) {
        out.println(title + ": " + lines.size());
        lines.forEach(line -> out.println("  " + line));
    }
}
