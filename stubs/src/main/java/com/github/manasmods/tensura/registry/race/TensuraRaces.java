// Stand-in for Tensura's TensuraRaces, written from this project's callers.
package com.github.manasmods.tensura.registry.race;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.beastfolk.*;
import com.github.manasmods.tensura.race.daemon.*;
import com.github.manasmods.tensura.race.dwarf.*;
import com.github.manasmods.tensura.race.elf.*;
import com.github.manasmods.tensura.race.human.*;
import com.github.manasmods.tensura.race.lizardman.*;
import com.github.manasmods.tensura.race.merfolk.*;
import com.github.manasmods.tensura.race.ogre.*;
import com.github.manasmods.tensura.race.orc.*;
import com.github.manasmods.tensura.race.vampire.*;
import com.github.manasmods.tensura.race.wight.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Registries;

public class TensuraRaces {
    public static final ResourceKey<Registry<Race>> RACE_REGISTRY_KEY = ResourceKey.createRegistryKey(new ResourceLocation("tensura", "races"));
    public static final Supplier<IForgeRegistry<Race>> RACE_REGISTRY = () -> Registries.get(RACE_REGISTRY_KEY);
    private static final DeferredRegister<Race> RACES = DeferredRegister.create(RACE_REGISTRY_KEY, "tensura");

    static {
        RACES.register("lesser_daemon", LesserDaemonRace::new);
        RACES.register("devil_lord", DevilLordRace::new);
        RACES.register("beastfolk", BeastfolkRace::new);
        RACES.register("divine_beast", DivineBeastRace::new);
        RACES.register("orc", OrcRace::new);
        RACES.register("divine_boar", DivineBoarRace::new);
        RACES.register("lizardman", LizardmanRace::new);
        RACES.register("divine_dragon", DivineDragonRace::new);
        RACES.register("dwarf", DwarfRace::new);
        RACES.register("divine_dwarf", DivineDwarfRace::new);
        RACES.register("elf", ElfRace::new);
        RACES.register("divine_elf", DivineElfRace::new);
        RACES.register("ogre", OgreRace::new);
        RACES.register("divine_fighter", DivineFighterRace::new);
        RACES.register("divine_oni", DivineOniRace::new);
        RACES.register("merfolk", MerfolkRace::new);
        RACES.register("divine_fish", DivineFishRace::new);
        RACES.register("human", HumanRace::new);
        RACES.register("divine_human", DivineHumanRace::new);
        RACES.register("wight", WightRace::new);
        RACES.register("divine_skeleton", DivineSkeletonRace::new);
        RACES.register("vampire", VampireRace::new);
        RACES.register("divine_vampire", DivineVampireRace::new);
    }

    public static void register(IEventBus bus) {
        RACES.register(bus);
    }
}
