/*
 * Mod entry point. The constructor takes the mod event bus and hands it to each registry holder,
 * so their deferred entries are added while the mod loads. It then registers the common config
 * spec.
 */
package com.fentato.trangel;

import com.fentato.trangel.config.TensuraAngelConfig;
import com.fentato.trangel.init.TrangelModEntities;
import com.fentato.trangel.init.TrangelModItems;
import com.fentato.trangel.registry.TensuraAngelRegistry;
import com.fentato.trangel.registry.menu.TrangelMenuTypes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("trangel")
public class TensuraAngel {
    public TensuraAngel() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        TensuraAngelRegistry.register(bus);
        TrangelModItems.REGISTRY.register(bus);
        TrangelModEntities.REGISTRY.register(bus);
        TrangelMenuTypes.init(bus);
        // Reading SPEC runs TensuraAngelConfig's static initializer, so the spec is fully built by
        // the time it is registered here.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TensuraAngelConfig.SPEC);
    }
}
