// Stand-in for Minecraft 1.19.2's Level, written from this project's callers.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/**
 * Blocks and entities sit in plain maps and a list, with no chunks or client sync, and the sound
 * and particle methods do nothing.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(DIMENSION, new ResourceLocation("overworld"));
    private final ResourceKey<Level> dimension;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final Holder<Biome> biome = Holder.direct(new Biome());
    private boolean raining;
    public final boolean f_46443_;
    public final List<Byte> entityEvents = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public Entity getEntity(UUID uuid) {
        for (Entity entity : entities) if (entity.m_20148_().equals(uuid) && !entity.m_213877_()) return entity;
        return null;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : new ArrayList<>(entities))
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, entity -> entity != except && filter.test(entity));
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Always returns true and rebuilds the block entity even when the state is unchanged, where
     * Minecraft returns false.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        BlockEntity blockEntity = state.m_60734_().m_142194_(pos, state);
        if (blockEntity == null) blockEntities.remove(pos);
        else blockEntities.put(pos, blockEntity);
        return true;
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Drops the block's own item rather than loot-table drops, and leaves no fluid behind as
     * Minecraft does.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop) m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(state.m_60734_())));
        blocks.remove(pos);
        blockEntities.remove(pos);
        return true;
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    /**
     * One flag for the whole level: position, sky and biome are ignored.
     */
    public boolean m_46758_(BlockPos pos) {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    /**
     * Fixed for every dimension.
     */
    @Override
    public int m_5736_() {
        return 63;
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biome;
    }

    @Override
    public boolean m_45784_(Entity entity) {
        return m_6249_(entity, entity.m_20191_(), other -> other.m_6084_()).isEmpty();
    }

    /**
     * Records the byte and runs the entity's handler at once, while Minecraft's server sends the
     * event to clients instead.
     */
    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(event);
        entity.m_7822_(event);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }
}
