// Stand-in host glue: the mod loader, playing Forge's part in booting Tensura and the mod.
package standin;

import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.items.TensuraToolItems;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.CommonSkills;
import com.github.manasmods.tensura.registry.skill.ExtraSkills;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.github.manasmods.tensura.registry.skill.ResistanceSkills;
import com.github.manasmods.tensura.registry.skill.UniqueSkills;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class Loader {
    private static final String PACKAGE = "com/fentato/trangel/";
    private static final List<Subscriber> SUBSCRIBERS = new ArrayList<>();
    private static boolean loaded;
    public static EntityRenderersEvent.RegisterRenderers renderers;

    private record Subscriber(String name, boolean modBus, List<String> sides) {
    }

    public static synchronized void load(boolean client) {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            if (!loaded) {
                loaded = true;
                TensuraMobEffects.register(bus);
                TensuraEntityTypes.register(bus);
                TensuraRaces.register(bus);
                UniqueSkills.register(bus);
                IntrinsicSkills.register(bus);
                ExtraSkills.register(bus);
                CommonSkills.register(bus);
                ResistanceSkills.register(bus);
                TensuraToolItems.register(bus);
                MinecraftForge.EVENT_BUS.register(SkillEvents.class);
                String mod = null;
                for (ClassNode node : scan())
                    for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations)
                        if (a.desc.equals("Lnet/minecraftforge/fml/common/Mod;")) mod = node.name;
                        else if (a.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) SUBSCRIBERS.add(subscriber(node.name, a));
                // Only the last @Mod class scanned is built, unlike Forge, which constructs one
                // per mod.
                Class.forName(mod.replace('/', '.')).getDeclaredConstructor().newInstance();
                subscribe(bus, "DEDICATED_SERVER");
                for (ResourceKey<? extends Registry<?>> key : List.copyOf(Registries.ALL.keySet())) bus.post(new RegisterEvent(key));
                FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
                bus.post(setup);
                setup.work.forEach(Runnable::run);
                bus.post(new EntityAttributeCreationEvent());
            }
            // Client-only subscribers join on a later call, after registry and setup events have
            // fired, whereas Forge registers every subscriber during mod construction.
            if (client && renderers == null) {
                subscribe(bus, "CLIENT");
                renderers = new EntityRenderersEvent.RegisterRenderers();
                bus.post(renderers);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Subscriber subscriber(String name, AnnotationNode a) {
        boolean modBus = false;
        List<String> sides = List.of("CLIENT", "DEDICATED_SERVER");
        for (int i = 0; a.values != null && i < a.values.size(); i += 2)
            if (a.values.get(i).equals("bus")) modBus = ((String[]) a.values.get(i + 1))[1].equals("MOD");
            else if (a.values.get(i).equals("value")) sides = ((List<String[]>) a.values.get(i + 1)).stream().map(v -> v[1]).toList();
        return new Subscriber(name.replace('/', '.'), modBus, sides);
    }

    private static void subscribe(IEventBus bus, String side) throws ClassNotFoundException {
        for (Iterator<Subscriber> it = SUBSCRIBERS.iterator(); it.hasNext(); ) {
            Subscriber s = it.next();
            if (!s.sides().contains(side)) continue;
            (s.modBus() ? bus : MinecraftForge.EVENT_BUS).register(Class.forName(s.name()));
            it.remove();
        }
    }

    private static List<ClassNode> scan() throws Exception {
        List<ClassNode> nodes = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(PACKAGE))) {
            if (url.getProtocol().equals("jar")) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (JarEntry e : Collections.list(jar.entries()))
                    if (wanted(e.getName())) nodes.add(read(jar.getInputStream(e)));
                continue;
            }
            Path root = Path.of(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.toList())
                    if (wanted(PACKAGE + root.relativize(p).toString().replace('\\', '/'))) nodes.add(read(Files.newInputStream(p)));
            }
        }
        return nodes;
    }

    private static boolean wanted(String name) {
        return name.startsWith(PACKAGE) && name.endsWith(".class") && !name.startsWith(PACKAGE + "mixins/");
    }

    private static ClassNode read(InputStream in) throws Exception {
        try (in) {
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, ClassReader.SKIP_CODE);
            return node;
        }
    }
}
