/*
 * A zombie mob that belongs to a named faction, refuses kin as targets, and scales its attributes
 * with the outbreak day. On spawn, and whenever the day or tier changes, applyGrowth rewrites
 * three attributes from DayTier and stores the tier index in a synced byte. cachedHealth is saved
 * with the mob, so later growth heals by the gain instead of refilling health. Each tick while the
 * level's f_46443_ flag is false, behaviour drops kin targets and regrows if needed. Then, if
 * ModConfig.blockRules() allows, it runs the tier-gated water/climb, dig and place steps, and
 * reinforcements skip digging and placing.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class MutantZombieEntity extends Zombie implements JbtdFaction {
    /**
     * Synced byte holding the tier index capped at 10; it is read through stage() and written only
     * by applyGrowth.
     */
    private static final EntityDataAccessor<Byte> DATA_STAGE =
            SynchedEntityData.m_135353_(MutantZombieEntity.class, EntityDataSerializers.f_135027_);

    private int digCooldown;
    @Nullable private BlockPos digPos;
    private int digProgress;
    private int placeCooldown;
    private long growthCheck;
    /**
     * Refreshed by currentTier at most once per 100 ticks. The -1 starting values make the first
     * applyGrowth see a new day and take its initial-health branch.
     */
    @Nullable private DayTier cachedTier;
    private long cachedDay = -1L;
    private float cachedHealth = -1f;
    /**
     * Saved in the tag; when set, behaviour clears any dig in progress and returns before digging
     * or placing.
     */
    private boolean reinforcement;

    public static final String FACTION_TAG = "mod_5cfe4f15:mutant_zombie_pack";

    @Override
    public String jbtdFaction() {
        return FACTION_TAG;
    }

    /**
     * Every targeting check in this class routes through here, so changing the faction rule
     * changes all of them at once.
     */
    public boolean isFactionKin(@Nullable Entity other) {
        return JbtdFaction.sameFaction(other, this);
    }

    public MutantZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /**
     * Starting values only; for the daily-growth path, applyGrowth overwrites f_22276_, f_22281_
     * and f_22279_ during m_6518_.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 2)
                .m_22268_(Attributes.f_22277_, 40)
                .m_22268_(Attributes.f_22287_, 0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registered after super with 0, so stage() reads 0 until the first applyGrowth.
        f_19804_.m_135372_(DATA_STAGE, (byte) 0);
    }

    public int stage() { return f_19804_.m_135370_(DATA_STAGE); }
    public boolean isReinforcement() { return reinforcement; }
    public void markAsReinforcement() { this.reinforcement = true; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("JbtdReinforcement", reinforcement);
        // Saving cachedHealth means a reloaded mob skips the negative-cache branch of applyGrowth,
        // which would otherwise set its current health to the full day value. cachedDay is not
        // saved, so the first tick after loading still regrows.
        tag.m_128350_("JbtdCachedHealth", cachedHealth);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        reinforcement = tag.m_128471_("JbtdReinforcement");
        cachedHealth = tag.m_128457_("JbtdCachedHealth");
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new FloatGoal(this));
        f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.05, true));
        // Target goals skip members of the same faction.
        f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, true, this::canFightTarget));
        // The five monster goals below all share priority 5 with the animal goal, so none of them
        // outranks another.
        f_21346_.m_25352_(4, new NearestAttackableTargetGoal<Villager>(this, Villager.class, true, this::canFightTarget));
        f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Animal>(this, Animal.class, true, this::canFightTarget));
        f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Skeleton>(this, Skeleton.class, true, this::canFightTarget));
        f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Creeper>(this, Creeper.class, true, this::canFightTarget));
        f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Slime>(this, Slime.class, true, this::canFightTarget));
        f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Witch>(this, Witch.class, true, this::canFightTarget));
        f_21346_.m_25352_(5, new NearestAttackableTargetGoal<EnderMan>(this, EnderMan.class, true, this::canFightTarget));
        f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8f));
        f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    public boolean canFightTarget(@Nullable LivingEntity candidate) {
        return !isFactionKin(candidate);
    }
    /**
     * Null is passed through so the target can still be cleared; a kin target is silently ignored
     * rather than set.
     */
    @Override public void m_6710_(@Nullable LivingEntity target) { if (target == null || !isFactionKin(target)) super.m_6710_(target); }
    @Override public boolean m_6779_(@Nullable LivingEntity target) { return !isFactionKin(target) && super.m_6779_(target); }
    @Override
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        boolean dealt = super.m_6469_(source, amount);
        // Only after damage is accepted: if either entity of the source is kin, m_6703_ is cleared
        // and a kin target is dropped, so friendly hits do not start infighting.
        if (dealt && !m_9236_().f_46443_ && (isFactionKin(source.m_7640_()) || isFactionKin(source.m_7639_()))) {
            m_6703_(null);
            if (isFactionKin(m_5448_())) m_6710_(null);
        }
        return dealt;
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        spawnData = super.m_6518_(level, difficulty, reason, spawnData, dataTag);
        // applyGrowth runs here so a freshly spawned mob starts at its day's values instead of the
        // builder defaults.
        m_6863_(false);
        applyGrowth();
        return spawnData;
    }

    public static boolean spawnCheck(EntityType<? extends MutantZombieEntity> type, LevelAccessor level,
                                     MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Spawn eggs bypass the check. Otherwise the position and the block above must satisfy
        // m_46859_, and the block below must pass m_60796_.
        return reason == MobSpawnType.SPAWN_EGG || (level.m_46859_(pos)
                && level.m_46859_(pos.m_7494_())
                && level.m_8055_(pos.m_7495_()).m_60796_(level, pos.m_7495_()));
    }

    private DayTier currentTier() {
        long now = m_9236_().m_46467_();
        // The check is strict: a tier computed at tick 1000 is next recomputed at tick 1101, not
        // 1100.
        if (cachedTier == null || now - growthCheck > 100L) {
            growthCheck = now;
            cachedTier = DayTier.forDay(currentDay());
        }
        return cachedTier;
    }

    private long currentDay() {
        if (m_9236_() instanceof ServerLevel serverLevel) return ParasiticOutbreakSystem.of(serverLevel).day();
        // Fallback divides m_46468_ by 24000, e.g. 50000 gives day 2.
        return m_9236_().m_46468_() / 24000L;
    }

    protected boolean usesDailyGrowth() { return true; }

    /** Hook for subclasses that do not use daily growth. */
    protected void applyFixedAttributes() {}

    protected void applyGrowth() {
        // Attribute and health changes are made only when f_46443_ is false.
        if (m_9236_().f_46443_) return;
        if (!usesDailyGrowth()) {
            applyFixedAttributes();
            return;
        }
        DayTier tier = currentTier();
        long day = currentDay();
        float health = DayTier.healthForDay(day);
        float damage = DayTier.damageForDay(day);
        m_21051_(Attributes.f_22276_).m_22100_(health);
        m_21051_(Attributes.f_22281_).m_22100_(damage);
        m_21051_(Attributes.f_22279_).m_22100_(DayTier.speedForDay(day));
        // Capped at 10, so stage() never exceeds 10 whatever index the tier reports.
        f_19804_.m_135381_(DATA_STAGE, (byte) Math.min(10, tier.index()));
        // On the first call, current health is set to the full day value. Afterwards it only grows
        // by the gain: with cachedHealth 30, new health 40 and current 25, it becomes 35 unless
        // m_21233_() is lower. A smaller new value leaves current health untouched.
        if (cachedHealth < 0) m_21153_(health);
        else if (health > cachedHealth) m_21153_(Math.min(m_21233_(), m_21223_() + (health - cachedHealth)));
        cachedHealth = health;
        cachedDay = day;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) behaviour();
    }

    private void behaviour() {
        if (isFactionKin(m_5448_())) m_6710_(null);
        long day = currentDay();
        DayTier tier = currentTier();
        // A stage that differs from the tier index also triggers regrowth, which covers a freshly
        // loaded mob whose synced stage is still 0.
        if (usesDailyGrowth() && (day != cachedDay || tier.index() != stage())) applyGrowth();
        // With block rules off, fire handling, climbing, digging and placing are all skipped;
        // targeting and growth above still run.
        if (!ModConfig.blockRules()) return;
        if (tier.has(DayTier.F_FIRERESIST) && m_6060_()) m_20095_();
        if (tier.has(DayTier.F_CLIMB)) floatWaterAndClimb(tier);
        if (reinforcement) {
            digPos = null;
            digProgress = 0;
            return;
        }
        digBlocks(tier);
        placeBlocks(tier);
    }

    /**
     * If m_20069_() holds, m_20301_ is reset to m_6062_() and the mob is pushed up at 0.08. It
     * counts as blocked when the block ahead at foot or head height is not m_60795_ and passes
     * m_60796_. Blocked while not m_20096_ it rises at 0.18 and calls m_183634_; blocked while
     * m_20096_ it rises at 0.14.
     */
    private void floatWaterAndClimb(DayTier tier) {
        if (m_20069_()) {
            m_20301_(m_6062_());
            m_20334_(m_20184_().f_82479_, 0.08, m_20184_().f_82481_);
        }
        Direction forward = m_6350_();
        BlockPos ahead = m_20183_().m_121945_(forward);
        boolean blocked = (!m_9236_().m_8055_(ahead).m_60795_() && m_9236_().m_8055_(ahead).m_60796_(m_9236_(), ahead))
                || (!m_9236_().m_8055_(ahead.m_7494_()).m_60795_()
                && m_9236_().m_8055_(ahead.m_7494_()).m_60796_(m_9236_(), ahead.m_7494_()));
        if (blocked && !m_20096_()) {
            m_20334_(m_20184_().f_82479_, 0.18, m_20184_().f_82481_);
            m_183634_();
        } else if (blocked && m_20096_()) {
            m_20334_(m_20184_().f_82479_, 0.14, m_20184_().f_82481_);
        }
    }

    private void digBlocks(DayTier tier) {
        // No digging before T5's start day; any partial progress is discarded.
        if (currentDay() < DayTier.T5.startDay) {
            digPos = null;
            digProgress = 0;
            return;
        }
        if (digCooldown > 0) { digCooldown--; return; }
        Direction forward = m_6350_();
        BlockPos feet = m_20183_();
        BlockPos candidate = null;
        // Candidates are tried in order: ahead at foot level, ahead one up, then two ahead. The
        // first that is breakable with a non-negative hardness wins.
        for (BlockPos pos : new BlockPos[]{feet.m_121945_(forward), feet.m_121945_(forward).m_7494_(), feet.m_121945_(forward).m_121945_(forward)}) {
            BlockState state = m_9236_().m_8055_(pos);
            if (!DigRules.isUnbreakable(state) && DigRules.hardness(state, tier.dig) >= 0) { candidate = pos; break; }
        }
        if (candidate == null) { digPos = null; digProgress = 0; return; }
        // Switching to a different block restarts progress from zero.
        if (!candidate.equals(digPos)) { digPos = candidate; digProgress = 0; }
        int hardness = DigRules.hardness(m_9236_().m_8055_(candidate), tier.dig);
        digProgress++;
        // Particles fire once at the halfway tick: hardness 8 gives tick 4. Hardness 1 gives
        // max(1, 0), i.e. tick 1.
        if (digProgress == Math.max(1, hardness / 2) && m_9236_() instanceof ServerLevel sl && ModConfig.audioVisualServer())
            sl.m_8767_(ParticleTypes.f_123797_, candidate.m_123341_() + 0.5, candidate.m_123342_() + 0.5, candidate.m_123343_() + 0.5, 3, 0.3, 0.3, 0.3, 0.0);
        // One tick of progress per call after cooldown, so hardness 6 breaks on the sixth call,
        // and hardness 0 breaks on the first.
        if (digProgress >= hardness) {
            if (DigRules.isUnbreakable(m_9236_().m_8055_(candidate))) {
                digPos = null;
                digProgress = 0;
                digCooldown = 5;
                return;
            }
            // Only a successful m_46953_ adds particles and 3 contamination, but the 5-tick
            // cooldown applies either way.
            if (m_9236_().m_46953_(candidate, true, this)) {
                if (m_9236_() instanceof ServerLevel sl && ModConfig.audioVisualServer())
                    sl.m_8767_(ParticleTypes.f_123796_, candidate.m_123341_() + 0.5, candidate.m_123342_() + 0.5, candidate.m_123343_() + 0.5, 6, 0.3, 0.2, 0.3, 0.01);
                ParasiticOutbreakSystem.of((ServerLevel) m_9236_()).addContamination(candidate, 3);
            }
            digPos = null;
            digProgress = 0;
            digCooldown = 5;
        }
    }

    /**
     * Places blocks only while the target is at least one block higher, with a cooldown of 10
     * ticks with F_FASTPLACE and 20 otherwise.
     */
    private void placeBlocks(DayTier tier) {
        if (!tier.has(DayTier.F_PLACE)) return;
        LivingEntity target = m_5448_();
        if (target == null || target.m_20186_() < m_20186_() + 1) return;
        // 10 with F_FASTPLACE, 20 otherwise. Because the cooldown is reloaded and then counted
        // down one per call, an attempt occurs once every interval plus one calls.
        int interval = (tier.has(DayTier.F_FASTPLACE) ? 5 : 10) * 2;
        if (placeCooldown > 0) { placeCooldown--; return; }
        // The cooldown restarts before the placement test, so a failed attempt also waits a full
        // interval.
        placeCooldown = interval;
        BlockPos ahead = m_20183_().m_121945_(m_6350_());
        // Uses the spot ahead if it is m_46859_, no higher than the target's floored Y, and has a
        // supporting block below (or is the mob's own position). Otherwise it tries one block
        // higher.
        BlockPos candidate = m_9236_().m_46859_(ahead) && ahead.m_123342_() <= (int) target.m_20186_()
                && (m_9236_().m_8055_(ahead.m_7495_()).m_60796_(m_9236_(), ahead.m_7495_()) || ahead.equals(m_20183_()))
                ? ahead
                : ahead.m_7494_();
        // The chosen spot and the one above must be m_46859_, and the block below must pass
        // m_60796_, so nothing is placed in mid-air.
        if (m_9236_().m_46859_(candidate) && m_9236_().m_46859_(candidate.m_7494_())
                && m_9236_().m_8055_(candidate.m_7495_()).m_60796_(m_9236_(), candidate.m_7495_())) {
            m_9236_().m_46597_(candidate, Blocks.f_50652_.m_49966_());
            if (m_9236_() instanceof ServerLevel sl) {
                ParasiticOutbreakSystem.of(sl).addContamination(candidate, 4);
                if (ModConfig.audioVisualServer())
                    sl.m_8767_(ModTypes.INFECTION_SPORE.get(), candidate.m_123341_() + 0.5, candidate.m_123342_() + 0.5, candidate.m_123343_() + 0.5, 5, 0.4, 0.3, 0.4, 0.01);
            }
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        // Only a successful hit adds spore particles and a 100-tick, amplifier-0 f_19613_ effect
        // on living targets.
        if (hit && !m_9236_().f_46443_ && m_9236_() instanceof ServerLevel sl) {
            if (ModConfig.audioVisualServer())
                sl.m_8767_(ModTypes.INFECTION_SPORE.get(), target.m_20185_(), target.m_20186_() + 0.8, target.m_20189_(), 8, 0.3, 0.4, 0.3, 0.02);
            if (target instanceof LivingEntity living)
                living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
        }
        return hit;
    }

    protected boolean m_5884_() { return false; }
    @Override protected boolean m_7593_() { return false; }
    /**
     * Left empty, so the parent's version of m_213945_ adds nothing here.
     */
    @Override protected void m_213945_(RandomSource random, DifficultyInstance difficulty) { }
    @Override protected net.minecraft.sounds.SoundEvent m_7515_() { return net.minecraft.sounds.SoundEvents.f_12598_; }
}
