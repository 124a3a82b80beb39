// Stand-in for Tensura's ITensuraPlayerCapability, written from this project's callers.
package com.github.manasmods.tensura.capability.race;

import com.github.manasmods.tensura.race.Race;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public interface ITensuraPlayerCapability {
    double getMagicule();

    void setMagicule(double magicule);

    double getAura();

    void setAura(double aura);

    double getBaseMagicule();

    void setBaseMagicule(double baseMagicule, Player player);

    double getBaseAura();

    void setBaseAura(double baseAura, Player player);

    Race getRace();

    void setRace(Player player, Race race, boolean resetStats);

    boolean isSpiritualForm();

    void setSpiritualForm(boolean spiritualForm);

    int getSoulPoints();

    void setSoulPoints(int soulPoints);

    boolean isHeroEgg();

    void setHeroEgg(boolean heroEgg);

    boolean isTrueDemonLord();

    void setTrueDemonLord(boolean trueDemonLord);

    boolean isTrueHero();

    void setTrueHero(boolean trueHero);

    List<ResourceLocation> getIntrinsicSkills();

    void applyBaseAttributeModifiers(Player player);
}
