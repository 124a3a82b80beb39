/*
 * Registers three tengu races under the trangel namespace in Tensura's race registry. It also
 * exposes resource-location keys that other code can use to look races up. init adds the entries
 * first and then attaches the register to the mod bus.
 */
package com.fentato.trangel.registry.race;

import com.fentato.trangel.race.tengu.DivineTenguRace;
import com.fentato.trangel.race.tengu.SaintTenguRace;
import com.fentato.trangel.race.tengu.TenguRace;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class TensuraAngelRaces {
    private static final DeferredRegister<Race> registry = DeferredRegister.create(TensuraRaces.RACE_REGISTRY_KEY, "trangel");

    public static final ResourceLocation TENGU = new ResourceLocation("trangel", "tengu");
    public static final ResourceLocation SAINT_TENGU = new ResourceLocation("trangel", "saint_tengu");
    public static final ResourceLocation DIVINE_TENGU = new ResourceLocation("trangel", "divine_tengu");
    /**
     * ARCHANGEL and GREATER_ANGEL are keys only. init adds no race under either name.
     */
    public static final ResourceLocation ARCHANGEL = new ResourceLocation("trangel", "archangel");
    public static final ResourceLocation GREATER_ANGEL = new ResourceLocation("trangel", "greater_angel");

    public static void init(IEventBus modEventBus) {
        // Entries are added before the register is attached to the bus below. The constructor
        // references run only when the registry is populated, not here.
        registry.register("tengu", TenguRace::new);
        registry.register("saint_tengu", SaintTenguRace::new);
        registry.register("divine_tengu", DivineTenguRace::new);
        registry.register(modEventBus);
    }
}
