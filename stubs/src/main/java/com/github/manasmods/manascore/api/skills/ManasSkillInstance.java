// Stand-in for ManasCore's ManasSkillInstance, written from this project's callers.
package com.github.manasmods.manascore.api.skills;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private int mode = 1, mastery, coolDown, removeTime = -1;
    private boolean toggled;
    private CompoundTag tag;

    public ManasSkillInstance(ManasSkill skill) { this.skill = skill; }

    public ManasSkill getSkill() { return skill; }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public int getMastery() { return mastery; }

    public void setMastery(int mastery) { this.mastery = mastery; }

    public boolean isMastered(LivingEntity entity) { return skill.isMastered(this, entity); }

    public void addMasteryPoint(LivingEntity entity) { skill.addMasteryPoint(this, entity); }

    public boolean isToggled() { return toggled; }

    public void setToggled(boolean toggled) { this.toggled = toggled; }

    public int getCoolDown() { return coolDown; }

    public void setCoolDown(int coolDown) { this.coolDown = coolDown; }

    public boolean onCoolDown() { return coolDown > 0; }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /**
     * This stub does nothing here, whereas ManasCore's markDirty flags the instance as changed so
     * that it gets synced to clients.
     */
    public void markDirty() {}

    public boolean isTemporarySkill() { return removeTime != -1; }

    public int getRemoveTime() { return removeTime; }

    public void setRemoveTime(int removeTime) { this.removeTime = removeTime; }

    public CompoundTag toNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128359_("skill", skill.getRegistryName().toString());
        nbt.m_128405_("Mode", mode);
        nbt.m_128405_("Mastery", mastery);
        nbt.m_128405_("CoolDown", coolDown);
        nbt.m_128405_("RemoveTime", removeTime);
        nbt.m_128379_("Toggled", toggled);
        if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
        return nbt;
    }

    public void deserialize(CompoundTag nbt) {
        mode = nbt.m_128451_("Mode");
        mastery = nbt.m_128451_("Mastery");
        coolDown = nbt.m_128451_("CoolDown");
        removeTime = nbt.m_128451_("RemoveTime");
        toggled = nbt.m_128471_("Toggled");
        tag = nbt.m_128441_("tag") ? nbt.m_128469_("tag").m_6426_() : null;
    }
}
