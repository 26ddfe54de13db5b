// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

// A world of stored block states (air where none is stored), tile entities, entities and a clock.
// Block updates (scheduled, random, rain, neighbours, onBlockAdded) run on a server world only.
public class World implements IBlockAccess {
    private static final EnumFacing[] NOTIFY_ORDER = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH};

    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_73007_j = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<SpawnedParticle> spawnedParticles = new ArrayList<>();
    public final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();
    public final Set<ChunkPos> generatedChunks = new HashSet<>();
    public Biome biome = Biome.PLAINS;
    private final BiomeProvider biomeProvider = new BiomeProvider();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private long totalTime, seed;
    private boolean raining;

    public World(boolean isRemote, int dimension) {
        field_72995_K = isRemote;
        field_73011_w = new WorldProvider(dimension);
    }

    // ---- blocks
    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    // flags: 1 tell the neighbours (server), 2 send to clients, 4 no re-render, 8 re-render at once
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // Only flag 1 is read here; the game also uses 2, 4 and 8 to send and re-render.
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
        pos = pos.func_185334_h();
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!field_72995_K && oldBlock != block) oldBlock.func_180663_b(this, pos, old);
        TileEntity te = tileEntities.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        if (!field_72995_K && oldBlock != block) block.func_176213_c(this, pos, state);
        if (block.hasTileEntity(state) && func_180495_p(pos) == state && tileEntities.get(pos) == null) {
            TileEntity created = block.createTileEntity(this, state);
            if (created != null) func_175690_a(pos, created);
        }
        if (!field_72995_K && (flags & 1) != 0) {
            // neighbours learn which block stood here before the change
            func_175685_c(pos, oldBlock, true);
            if (state.func_185912_n()) func_175666_e(pos, block);
        }
        return true;
    }

    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
        // updateObservers is ignored and no NeighborNotifyEvent is posted; in Forge that event can
        // cancel these notices, and observers are updated too.
        for (EnumFacing f : NOTIFY_ORDER) func_190524_a(pos.func_177972_a(f), block, pos);
    }

    // neighborChanged: the block at pos hears that block at fromPos changed
    public void func_190524_a(BlockPos pos, Block block, BlockPos fromPos) {
        if (field_72995_K) return;
        func_180495_p(pos).func_189546_a(this, pos, block, fromPos);
    }

    // updateComparatorOutputLevel: the four side neighbours are told (Forge onNeighborChange)
    public void func_175666_e(BlockPos pos, Block block) {
        // Only the four side blocks hear it; the game also tells the block beyond a normal cube on
        // that side if it takes weak changes.
        for (EnumFacing f : EnumFacing.Plane.HORIZONTAL) {
            BlockPos other = pos.func_177972_a(f);
            func_180495_p(other).func_177230_c().onNeighborChange(this, other, pos);
        }
    }

    // the block above the highest one that blocks movement or is liquid
    public BlockPos func_175672_r(BlockPos pos) {
        // Leaves and foliage count as ground here; the game's version looks past them.
        for (int y = 255; y >= 0; y--) {
            Material m = func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_185904_a();
            if (m.func_76230_c() || m.func_76224_d()) return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    // ---- tile entities
    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        pos = pos.func_185334_h();
        func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tileEntities.put(pos, te);
        field_147482_g.add(te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    // ---- ticking
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        ScheduledUpdate update = new ScheduledUpdate(pos.func_185334_h(), block, totalTime + delay);
        if (!scheduledUpdates.contains(update)) scheduledUpdates.add(update);
    }

    // One game tick: clock, due scheduled updates, random ticks and rain (server), entities, tile entities.
    public void tick() {
        totalTime++;
        if (!field_72995_K) {
            List<ScheduledUpdate> due = new ArrayList<>();
            for (ScheduledUpdate u : scheduledUpdates) if (u.time <= totalTime) due.add(u);
            // Ties on time keep scheduling order; the game also sorts by a priority this stub
            // lacks.
            due.sort((a, b) -> Long.compare(a.time, b.time));
            scheduledUpdates.removeAll(due);
            for (ScheduledUpdate u : due) {
                IBlockState state = func_180495_p(u.pos);
                if (state.func_177230_c() == u.block) u.block.func_180650_b(this, u.pos, state, field_73012_v);
            }
            // each block set to tick randomly has a 3 in 4096 chance a tick, as three picks per 16^3 section
            for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
                IBlockState state = blocks.get(pos);
                if (state != null && state.func_177230_c().func_149653_t() && field_73012_v.nextInt(4096) < 3) randomTick(pos);
            }
            if (raining) rainTick();
        }
        for (Entity e : new ArrayList<>(field_73007_j)) {
            e.onUpdate();
            if (e.field_70128_L) field_73007_j.remove(e);
        }
        for (Entity e : new ArrayList<>(field_72996_f)) {
            if (!e.field_70128_L) e.onUpdate();
            if (e.field_70128_L) {
                field_72996_f.remove(e);
                field_73010_i.remove(e);
            }
        }
        for (TileEntity te : new ArrayList<>(field_147482_g)) {
            if (te instanceof ITickable && !te.func_145837_r() && te.func_145831_w() == this) ((ITickable) te).func_73660_a();
        }
    }

    public void randomTick(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        state.func_177230_c().func_180645_a(this, pos, state, field_73012_v);
    }

    // rain reaches the top block of each column (one in 4096 a tick, as one column of a chunk 1 tick in 16)
    private void rainTick() {
        Map<Long, BlockPos> tops = new HashMap<>();
        for (Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
            Material m = e.getValue().func_185904_a();
            if (!m.func_76230_c() && !m.func_76224_d()) continue;
            BlockPos pos = e.getKey();
            tops.merge(ChunkPos.func_77272_a(pos.func_177958_n(), pos.func_177952_p()), pos, (a, b) -> a.func_177956_o() >= b.func_177956_o() ? a : b);
        }
        for (BlockPos top : tops.values()) {
            // The biome is not checked; the game calls fillWithRain only where the column's biome
            // can rain.
            if (field_73012_v.nextInt(4096) == 0) func_180495_p(top).func_177230_c().func_176224_k(this, top);
        }
    }

    public long getTotalWorldTime() {
        return totalTime;
    }

    // ---- weather, biome, seed, chunks
    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    @Override
    public Biome func_180494_b(BlockPos pos) {
        // Every position gets the one biome field; the game looks up each column's biome.
        return biome;
    }

    public BiomeProvider func_72959_q() {
        return biomeProvider;
    }

    public long func_72905_C() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public boolean func_190526_b(int chunkX, int chunkZ) {
        return generatedChunks.contains(new ChunkPos(chunkX, chunkZ));
    }

    // ---- entities
    public boolean func_72838_d(Entity entity) {
        // No EntityJoinWorldEvent is posted and spawning never fails here; in Forge that event can
        // cancel the spawn.
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        int cx = MathHelper.func_76128_c(entity.field_70165_t / 16.0D), cz = MathHelper.func_76128_c(entity.field_70161_v / 16.0D);
        // The entity's chunk is passed as both new and old; Forge passes the entity's previous
        // chunk as the old one.
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EnteringChunk(entity, cx, cz, cx, cz));
        return true;
    }

    public boolean func_72942_c(Entity entity) {
        entity.field_70170_p = this;
        field_73007_j.add(entity);
        return true;
    }

    // no living entity other than except is inside the box
    public boolean func_72917_a(AxisAlignedBB box, @Nullable Entity except) {
        for (Entity e : field_72996_f) {
            // The game refuses instead for any live entity with preventEntitySpawning set, not
            // only living ones, and skips those sharing a mount with except.
            if (e != except && !e.field_70128_L && e instanceof EntityLivingBase && e.func_174813_aQ().func_72326_a(box)) return false;
        }
        return true;
    }

    // ---- sounds and particles
    public void func_184133_a(@Nullable EntityPlayer except, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(except, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184148_a(@Nullable EntityPlayer except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        // except is ignored and the sound is always recorded, unlike the game, where who hears it
        // depends on except.
        playedSounds.add(new PlayedSound(x, y, z, sound, category, volume, pitch));
    }

    // plays on a client world only
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        if (field_72995_K) playedSounds.add(new PlayedSound(x, y, z, sound, category, volume, pitch));
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
        int id = type.func_179348_c();
        // The particle is recorded on a server world too, where the game's spawnParticle shows
        // nothing.
        spawnedParticles.add(new SpawnedParticle(type, x, y, z, params));
        if (field_72995_K) Minecraft.func_71410_x().field_71452_i.func_178927_a(id, x, y, z, xSpeed, ySpeed, zSpeed, params);
    }

    public static class PlayedSound {
        public final double x, y, z;
        public final SoundEvent sound;
        public final SoundCategory category;
        public final float volume, pitch;

        public PlayedSound(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
            this.category = category;
            this.volume = volume;
            this.pitch = pitch;
        }

        @Override
        public String toString() {
            return sound + " " + category + " at " + x + ", " + y + ", " + z + " volume " + volume + " pitch " + pitch;
        }
    }

    public static class SpawnedParticle {
        public final EnumParticleTypes type;
        public final double x, y, z;
        public final int[] params;

        public SpawnedParticle(EnumParticleTypes type, double x, double y, double z, int[] params) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.z = z;
            this.params = params;
        }

        @Override
        public String toString() {
            return type + " at " + x + ", " + y + ", " + z + " params " + Arrays.toString(params);
        }
    }

    // an updateTick due at world time `time` for the block that stood at pos when it was asked for
    public static class ScheduledUpdate {
        public final BlockPos pos;
        public final Block block;
        public final long time;

        public ScheduledUpdate(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }

        // one pending update per position and block
        @Override
        public boolean equals(Object o) {
            return o instanceof ScheduledUpdate && ((ScheduledUpdate) o).pos.equals(pos) && ((ScheduledUpdate) o).block == block;
        }

        @Override
        public int hashCode() {
            return pos.hashCode() * 31 + block.hashCode();
        }
    }
}
