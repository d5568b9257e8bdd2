/*
 * A zombie-based boss mob with a boss bar, a rage phase, periodic reinforcement summoning and
 * faction-aware targeting. On each m_8119_ call on the non-client side, it checks health against
 * the rage threshold, pushes the health fraction to the boss bar and counts down to the next
 * summon, which places up to three MutantZombieEntity instances nearby. The enraged and
 * natural-final flags are written to the entity's tag and read back, and loading re-applies the
 * rage attributes and bar colour without replaying the rage cues. Target choice, accepted targets
 * and post-damage handling all pass through isFactionKin. Boss bar membership follows the player
 * tracking callbacks and is cleared on removal.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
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
import net.minecraft.world.level.ServerLevelAccessor;

public class ParasiteBossEntity extends Zombie implements JbtdFaction {

    /**
     * The bar starts red and is switched to purple by enterRage or by loading an enraged state;
     * its progress is set in m_8119_.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
        Component.m_237115_("entity.mod_5cfe4f15.parasite_boss"),
        BossEvent.BossBarColor.RED,
        BossEvent.BossBarOverlay.PROGRESS
    );

    /**
     * Counts down once per m_8119_ call that passes the client-side and m_6084_ checks; the first
     * summon fires after 200 such calls and later ones after 150. It is not written to the tag, so
     * a reloaded boss starts again from 200.
     */
    private int summonCooldown = 200;

    /**
     * Boss tuning constants. Rage triggers once health falls below
     * {@link #RAGE_HEALTH_THRESHOLD}.
     */
    public static final float RAGE_HEALTH_THRESHOLD = 250.0F;
    /**
     * These bases feed both the attribute builder and applyRageAttributes, which uses three times
     * each: 10 becomes 30 and 0.26 becomes 0.78.
     */
    public static final double BASE_ATTACK_DAMAGE = 10.0D;
    public static final double BASE_MOVEMENT_SPEED = 0.26D;

    /**
     * Whether the boss is currently in rage mode. Rage boosts attack damage
     * and movement speed.
     */
    private boolean enraged;

    /**
     * Natural-final flag, saved with the entity.
     */
    private boolean naturalFinalBoss;

    /**
     * Passes three times each base constant to m_22100_ on the two attribute instances; an
     * instance that comes back null is skipped rather than failing.
     */
    private void applyRageAttributes() {
        AttributeInstance attack = m_21051_(Attributes.f_22281_);
        AttributeInstance speed = m_21051_(Attributes.f_22279_);
        if (attack != null) {
            attack.m_22100_(BASE_ATTACK_DAMAGE * 3.0D);
        }
        if (speed != null) {
            speed.m_22100_(BASE_MOVEMENT_SPEED * 3.0D);
        }
    }

    /**
     * The guard makes rage a one-time transition, so repeated calls do nothing. The sound and the
     * 60 particles are only emitted when the level is a ServerLevel.
     */
    private void enterRage() {
        if (enraged) {
            return;
        }
        enraged = true;
        applyRageAttributes();
        bossEvent.m_6451_(BossEvent.BossBarColor.PURPLE);
        if (m_9236_() instanceof ServerLevel server) {
            server.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                SoundEvents.f_11894_, SoundSource.HOSTILE, 1.4F, 0.42F);
            server.m_8767_(ParticleTypes.f_123745_,
                m_20185_(), m_20186_() + 1.0, m_20189_(),
                60, 1.4D, 1.8D, 1.4D, 0.06D);
        }
    }

    /** True when this mob is currently in rage mode (visible API). */
    public boolean isEnraged() {
        return enraged;
    }

    /**
     * Sets a flag that is persisted under JbtdNaturalFinalBoss; within this class it is only read
     * back through isNaturalFinalBoss, and nothing here clears it.
     */
    public void markNaturalFinal() {
        this.naturalFinalBoss = true;
    }

    public boolean isNaturalFinalBoss() {
        return naturalFinalBoss;
    }

    /**
     * Writes the two boss flags next to the superclass data; the summon cooldown is not among
     * them.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("JbtdNaturalFinalBoss", naturalFinalBoss);
        tag.m_128379_("JbtdEnraged", enraged);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.naturalFinalBoss = tag.m_128471_("JbtdNaturalFinalBoss");
        this.enraged = tag.m_128471_("JbtdEnraged");
        // Re-apply attributes if saved in rage so reload doesn't silently de-enrage.
        if (enraged) {
            applyRageAttributes();
            // Colour and attributes are restored directly rather than through enterRage, so
            // loading does not replay the rage sound and particles.
            bossEvent.m_6451_(BossEvent.BossBarColor.PURPLE);
        }
    }

    /**
     * Reports MutantZombieEntity's faction tag rather than a tag of its own.
     */
    @Override
    public String jbtdFaction() {
        return MutantZombieEntity.FACTION_TAG;
    }

    /**
     * Uses {@link JbtdFaction#sameFaction(Entity, Entity)} for friendly-fire checks.
     */
    public boolean isFactionKin(@Nullable Entity other) {
        return JbtdFaction.sameFaction(other, this);
    }

    /**
     * Predicate handed to every NearestAttackableTargetGoal in m_8099_; it is just the negation of
     * isFactionKin.
     */
    private boolean canFightTarget(@Nullable LivingEntity candidate) {
        return !isFactionKin(candidate);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        // A kin target is dropped silently and the previous target stays; null still passes
        // through so callers can clear the target.
        if (target != null && isFactionKin(target)) {
            return;
        }
        super.m_6710_(target);
    }

    @Override
    public boolean m_6779_(@Nullable LivingEntity target) {
        // Kin are rejected before the superclass check is consulted; both must pass.
        return !isFactionKin(target) && super.m_6779_(target);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean dealt = super.m_6469_(source, amount);
        // Ignore friendly fire: if the direct or causing entity is faction-kin,
        // forget the attacker and drop a kin target.
        if (dealt && !m_9236_().f_46443_) {
            // Damage from kin is still applied; only the follow-up changes: m_6703_ is cleared and
            // the current target is dropped if it is kin.
            if (isFactionKin(source.m_7640_()) || isFactionKin(source.m_7639_())) {
                m_6703_(null);
                if (isFactionKin(m_5448_())) {
                    m_6710_(null);
                }
            }
        }
        return dealt;
    }

    public ParasiteBossEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
        this.bossEvent.m_7003_(true);
    }

    public static AttributeSupplier.Builder m_34328_() {
        // Starts from Monster.m_33035_ and overrides seven attributes; the speed and damage
        // entries reuse the public constants, so rage triples the same values the boss spawns
        // with.
        return Monster.m_33035_()
            .m_22268_(Attributes.f_22276_, 600.0)
            .m_22268_(Attributes.f_22279_, BASE_MOVEMENT_SPEED)
            .m_22268_(Attributes.f_22281_, BASE_ATTACK_DAMAGE)
            .m_22268_(Attributes.f_22277_, 48.0)
            .m_22268_(Attributes.f_22278_, 1.0)
            .m_22268_(Attributes.f_22284_, 10.0)
            // No vanilla zombie reinforcements; the boss summons its own.
            .m_22268_(Attributes.f_22287_, 0.0);
    }

    protected void m_8099_() {
        // Priorities: players 3, villagers 4, and the six other target classes share 5; the
        // f_21345_ goals sit at 1, 2, 7 and 8.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, true));
        // Every target-selector goal shares the faction predicate so kin are
        // never picked as targets.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true, this::canFightTarget));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Villager.class, true, this::canFightTarget));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Animal.class, true, this::canFightTarget));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Skeleton.class, true, this::canFightTarget));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Creeper.class, true, this::canFightTarget));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Slime.class, true, this::canFightTarget));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Witch.class, true, this::canFightTarget));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, EnderMan.class, true, this::canFightTarget));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The SpawnGroupData from super is returned unchanged after the adult state and m_21530_
        // are applied.
        spawnData = super.m_6518_(level, difficulty, reason, spawnData, dataTag);
        // The boss is never a baby.
        this.m_6863_(false);
        // Bosses are permanent encounters.
        this.m_21530_();
        return spawnData;
    }

    // ====== Lifecycle ======

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Everything below runs only when f_46443_ is false and m_6084_ is true, so rage checks,
        // bar updates and the summon countdown pause otherwise.
        if (m_9236_().f_46443_) {
            return;
        }
        if (!m_6084_()) {
            return;
        }
        // Transition into rage once health drops below threshold (boss bar
        // colour change, attribute boost, particles and sound cue).
        if (!enraged && m_21223_() < RAGE_HEALTH_THRESHOLD) {
            enterRage();
        }
        // Progress is m_21223_ divided by m_21233_: with 300 of 600 the bar shows 0.5, and with
        // the builder's 600 rage begins once m_21223_ drops below 250.
        bossEvent.m_142711_(m_21223_() / m_21233_());

        summonCooldown--;
        // The counter is reset to 150 before summoning, so a cast that places nobody still waits
        // the full interval.
        if (summonCooldown <= 0) {
            summonCooldown = 150;
            summonReinforcements();
        }
    }

    /**
     * Tries up to 12 random spots and stops after 3 successful spawns, so a cast adds between zero
     * and three mutants.
     */
    private void summonReinforcements() {
        if (!(m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }
        RandomSource random = serverLevel.m_213780_();
        int spawned = 0;
        // Limit per-cast crowd so the fight doesn't descend into pure
        // zombie-crowd soup once a few reinforcements land.
        for (int i = 0; i < 12 && spawned < 3; i++) {
            // Offsets come from draws with bounds 9, 5 and 9, shifted by -4, -1 and -4: x draws of
            // 0 and 8 give -4 and +4, and a y draw of 0 puts the spot one block below the boss's
            // block.
            BlockPos pos = m_20183_().m_7918_(random.m_188503_(9) - 4, random.m_188503_(5) - 1, random.m_188503_(9) - 4);
            // A spot needs the block and the one above it to pass m_46859_, and the block beneath
            // to pass m_60796_; a failed test only uses up one of the 12 tries.
            if (!serverLevel.m_46859_(pos) || !serverLevel.m_46859_(pos.m_7494_())) {
                continue;
            }
            if (!serverLevel.m_8055_(pos.m_7495_()).m_60796_(serverLevel, pos.m_7495_())) {
                continue;
            }
            MutantZombieEntity zombie = ModEntities.MUTANT.get().m_20615_(serverLevel);
            // A null result from the entity type also just uses up a try.
            if (zombie == null) {
                continue;
            }
            zombie.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
            zombie.markAsReinforcement();
            // The mutant is centred on the block and inherits the boss's current target, which may
            // be null.
            zombie.m_6710_(m_5448_());
            // Only a spawn accepted by m_7967_ counts toward the three and gets the 10-particle
            // puff.
            if (serverLevel.m_7967_(zombie)) {
                spawned++;
                serverLevel.m_8767_(ModTypes.INFECTION_SPORE.get(),
                    pos.m_123341_() + 0.5D, pos.m_123342_() + 0.6D, pos.m_123343_() + 0.5D,
                    10, 0.4D, 0.4D, 0.4D, 0.02D);
            }
        }
        // One sound per cast, only if at least one mutant landed and ModConfig.audioVisualServer()
        // is true; enterRage's cues do not consult this setting.
        if (spawned > 0 && ModConfig.audioVisualServer()) {
            serverLevel.m_6263_(null, m_20185_(), m_20186_(), m_20189_(),
                SoundEvents.f_11894_, SoundSource.HOSTILE, 1.2F, 0.55F);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = super.m_7327_(target);
        // Extra effects apply only after a successful hit and only when f_46443_ is false.
        if (hit && !m_9236_().f_46443_) {
            // Knockback, then weakness and slowness.
            if (target instanceof LivingEntity livingTarget) {
                // The direction is boss position minus target position on x and z, with strength
                // 1.4.
                livingTarget.m_147240_(1.4D, m_20185_() - target.m_20185_(), m_20189_() - target.m_20189_());
            }
            if (target instanceof LivingEntity living) {
                // Both effects last 140 ticks at amplifier 1.
                living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140, 1));
                living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 1));
            }
        }
        return hit;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Bar membership follows these two callbacks: players are added in m_6457_ and removed in
        // m_6452_.
        bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        bossEvent.m_6539_(player);
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        // The bar is handled before the superclass removal, for every removal reason.
        bossEvent.m_7706_();
        super.m_142687_(reason);
    }

    @Override
    public boolean m_8023_() {
        return true;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false regardless of distance; the argument is not read.
        return false;
    }

    @Override
    protected boolean m_5884_() {
        return false;
    }

    @Override
    protected boolean m_7593_() {
        return false;
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        // No default equipment.
    }

    @Override
    protected SoundEvent m_7515_() {
        // A fixed sound is returned, independent of rage state.
        return SoundEvents.f_12598_;
    }
}
