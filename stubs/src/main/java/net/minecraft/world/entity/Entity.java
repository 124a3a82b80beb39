// Stand-in for Minecraft 1.19.2's Entity, written from this project's callers.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed, sprinting, shiftKeyDown;
    private int remainingFireTicks;
    public Level f_19853_;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public float f_19793_ = 0.6F;
    public boolean f_19864_;
    public int f_19797_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public int m_19879_() {
        return id;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return new BlockPos(x, y, z);
    }

    public double m_20188_() {
        return y + m_20206_() * 0.85;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, m_20188_(), z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /**
     * The partialTicks argument is ignored and the current rotation is always used; Minecraft's
     * Entity interpolates between the previous and current rotation.
     */
    public Vec3 m_20252_(float partialTicks) {
        float pitch = xRot * ((float) Math.PI / 180F);
        float yaw = -yRot * ((float) Math.PI / 180F);
        float cosYaw = Mth.m_14089_(yaw), sinYaw = Mth.m_14031_(yaw);
        float cosPitch = Mth.m_14089_(pitch), sinPitch = Mth.m_14031_(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public Vec3 m_20154_() {
        return m_20252_(1.0F);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public float m_20205_() {
        return type == null ? 0.6F : type.m_20678_();
    }

    public float m_20206_() {
        return type == null ? 1.8F : type.m_20679_();
    }

    public AABB m_20191_() {
        double w = m_20205_() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    /**
     * The stub adds the motion straight to the position and ignores the mover type; Minecraft's
     * move also collides with blocks and handles stepping and friction.
     */
    public void m_6478_(MoverType type, Vec3 motion) {
        m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
    }

    /**
     * The scaled input is added as is; Minecraft rotates it by the entity's yaw first, so sideways
     * or backward input lands differently here.
     */
    public void m_19920_(float speed, Vec3 input) {
        m_20256_(deltaMovement.m_82549_(input.m_82490_(speed)));
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_7306_(Entity other) {
        return this == other;
    }

    public boolean m_7307_(Entity other) {
        return false;
    }

    /**
     * Minecraft treats every removed entity as invulnerable and also honours an invulnerable flag;
     * this stub has no such flag.
     */
    public boolean m_6673_(DamageSource source) {
        return removed && !source.m_19378_();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * Only the tick counter and fire countdown advance; Minecraft's base tick also handles fluids,
     * portals, fire damage and more.
     */
    public void m_8119_() {
        ++f_19797_;
        if (remainingFireTicks > 0) --remainingFireTicks;
    }

    public boolean m_20069_() {
        return f_19853_.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_);
    }

    public boolean m_20071_() {
        return m_20069_() || f_19853_.m_46758_(m_20183_());
    }

    /**
     * Under water is the same as in water here; Minecraft checks whether the eyes are in water.
     */
    public boolean m_20072_() {
        return m_20069_();
    }

    /**
     * Only water counts here, unlike Forge, where any fluid type counts.
     */
    public boolean isInFluidType() {
        return m_20069_();
    }

    public void m_20242_(boolean noGravity) {
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_20164_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_6047_() {
        return shiftKeyDown;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_7311_(int ticks) {
        remainingFireTicks = ticks;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    public void m_8038_(ServerLevel level, LightningBolt lightning) {
    }

    public void m_7822_(byte id) {
    }

    /**
     * Only the UUID and subclass data are written; Minecraft also saves position, motion, rotation
     * and other state.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128362_("UUID", uuid);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        uuid = tag.m_128342_("UUID");
        m_7378_(tag);
    }
}
