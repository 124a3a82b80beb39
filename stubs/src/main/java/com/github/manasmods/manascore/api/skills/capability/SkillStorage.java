// Stand-in for ManasCore's SkillStorage, written from this project's callers.
package com.github.manasmods.manascore.api.skills.capability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class SkillStorage {
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();

    public Collection<ManasSkillInstance> getLearnedSkills() { return skills.values(); }

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) { return Optional.ofNullable(skills.get(skill)); }

    public boolean learnSkill(ManasSkill skill) { return learnSkill(skill.createDefaultInstance()); }

    public boolean learnSkill(ManasSkillInstance instance) { return skills.putIfAbsent(instance.getSkill(), instance) == null; }

    public void forgetSkill(ManasSkill skill) { skills.remove(skill); }

    public void forgetSkill(ManasSkillInstance instance) { skills.remove(instance.getSkill()); }
}
