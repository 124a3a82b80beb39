// Stand-in for Minecraft 1.19.2's DamageSource, written from this project's callers.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public static final DamageSource f_19324_ = new DamageSource("dryout");
    protected String msgId;
    protected boolean bypassInvul, bypassArmor, bypassMagic, bypassEnchantments, magic, projectile;

    public DamageSource(String msgId) {
        this.msgId = msgId;
    }

    public static EntityDamageSource m_19370_(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public static EntityDamageSource m_19344_(Player player) { return new EntityDamageSource("player", player); }

    public String m_19385_() { return msgId; }

    public Entity m_7639_() { return null; }

    public Entity m_7640_() { return null; }

    public boolean m_19378_() { return bypassInvul; }

    public boolean m_19376_() { return bypassArmor; }

    public boolean m_19379_() { return bypassMagic; }

    public boolean m_238340_() { return bypassEnchantments; }

    public boolean m_19387_() { return magic; }

    public boolean m_19360_() { return projectile; }

    public DamageSource m_19380_() {
        bypassInvul = true;
        return this;
    }

    /**
     * Only sets the flag; the game also drops the source's hunger exhaustion to zero.
     */
    public DamageSource m_19381_() {
        bypassArmor = true;
        return this;
    }

    /**
     * Only sets the flag; the game also drops the source's hunger exhaustion to zero.
     */
    public DamageSource m_19382_() {
        bypassMagic = true;
        return this;
    }

    public DamageSource m_238403_() {
        bypassEnchantments = true;
        return this;
    }

    public DamageSource m_19389_() {
        magic = true;
        return this;
    }

    public DamageSource m_19366_() {
        projectile = true;
        return this;
    }
}
