// Stand-in for Minecraft 1.19.2's Player, written from this project's callers.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory(this);
    private GameType gameMode = GameType.SURVIVAL;
    public final List<Component> messages = new ArrayList<>();
    public AbstractContainerMenu f_36096_;

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_).m_22266_(ForgeMod.REACH_DISTANCE.get()).m_22266_(ForgeMod.ATTACK_RANGE.get());
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public void m_6885_() {
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        boolean creative = gameMode == GameType.CREATIVE;
        abilities.f_35937_ = creative;
        abilities.f_35934_ = creative || gameMode == GameType.SPECTATOR;
        abilities.f_35936_ = abilities.f_35934_;
        if (!abilities.f_35936_) abilities.f_35935_ = false;
    }

    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Minecraft checks the ability flag in hurt instead, and here consults drowning, fall,
        // fire and freeze gamerules.
        return super.m_6673_(source) || abilities.f_35934_ && !source.m_19378_();
    }

    public boolean m_36341_() {
        return m_20164_();
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.m_36054_(stack);
    }

    /**
     * includeThrower is ignored and no pickup delay or throw motion is set, unlike Minecraft.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        f_19853_.m_7967_(item);
        return item;
    }

    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        // Only asks the entity; Minecraft also skips spectators and tries the held item.
        return entity.m_6096_(this, hand);
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_6915_() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        // Null here; Minecraft falls back to the player's inventory menu.
        f_36096_ = null;
    }
}
