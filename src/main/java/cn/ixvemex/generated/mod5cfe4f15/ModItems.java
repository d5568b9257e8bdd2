/*
 * Registers the mod's items through one deferred register: block items for three blocks, four ammo
 * items, four GunItem firearms, four MedicalItem consumables and eight spawn eggs. Every
 * registration passes a supplier, so each item, and the ModBlocks or ModEntities lookup it makes,
 * is only built when the register fires. MedicalItem and GunItem both check
 * ModConfig.gunsMedical() first on use and do nothing when it is off. GunItem.fire is the one
 * firing path, reached from a single right-click and from each use tick of an automatic gun. It
 * draws one ammo item per call and scales each pellet's damage by the outbreak day tier's
 * gunScale().
 */
package cn.ixvemex.generated.mod5cfe4f15;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
	/**
	 * The namespace string here must match the one GunItem uses to build its ammo tags; if they
	 * differ, guns look up tags under a namespace the items do not live in.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mod_5cfe4f15");

	/**
	 * Each BlockItem supplier calls ModBlocks.X.get(), so the matching block must already be
	 * registered when this supplier runs.
	 */
	public static final RegistryObject<Item> PURIFIER = ITEMS.register("purifier", () -> new BlockItem(ModBlocks.PURIFIER.get(), new Item.Properties()));
	public static final RegistryObject<Item> UV_LAMP = ITEMS.register("uv_lamp", () -> new BlockItem(ModBlocks.UV_LAMP.get(), new Item.Properties()));
	public static final RegistryObject<Item> FRIDGE = ITEMS.register("fridge", () -> new BlockItem(ModBlocks.FRIDGE.get(), new Item.Properties()));

	// Guns
	public static final RegistryObject<Item> AMMO_PISTOL = ITEMS.register("ammo_pistol", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<Item> AMMO_RIFLE = ITEMS.register("ammo_rifle", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<Item> AMMO_SNIPER = ITEMS.register("ammo_sniper", () -> new Item(new Item.Properties().m_41487_(64)));
	public static final RegistryObject<Item> AMMO_SHOTGUN = ITEMS.register("ammo_shotgun", () -> new Item(new Item.Properties().m_41487_(64)));

	/**
	 * Arguments follow the GunItem constructor order: damage, range, cooldown ticks, pellets,
	 * spread, sound, pitch, ammo tag name, automatic. The pistol deals 5 per hit, reaches 40
	 * blocks and waits 8 ticks between shots.
	 */
	public static final RegistryObject<Item> GUN_PISTOL = ITEMS.register("gun_pistol", () ->
			new GunItem(new Item.Properties(), 5.0f, 40.0, 8, 1, 0.015, SoundEvents.f_12382_, 1.10f, "pistol_ammo", false));

	/**
	 * Five pellets of 3 damage each, so up to 15 base damage if every pellet hits one target. The
	 * wider 0.10 spread scatters the pellets, and there is a 26-tick cooldown.
	 */
	public static final RegistryObject<Item> GUN_SHOTGUN = ITEMS.register("gun_shotgun", () ->
			new GunItem(new Item.Properties(), 3.0f, 20.0, 26, 5, 0.10, SoundEvents.f_11928_, 0.85f, "shotgun_ammo", false));

	/**
	 * This is the only automatic gun. Its cooldown of 0 never matters, because automatic guns skip
	 * the cooldown branch and fire from the use-tick callback instead.
	 */
	public static final RegistryObject<Item> GUN_RIFLE = ITEMS.register("gun_rifle", () ->
			new GunItem(new Item.Properties(), 8.5f, 58.0, 0, 1, 0.008, SoundEvents.f_11928_, 1.0f, "rifle_ammo", true));

	/**
	 * High damage of 120 over 96 blocks, with a near-zero 0.001 spread and a 40-tick cooldown.
	 */
	public static final RegistryObject<Item> GUN_SNIPER = ITEMS.register("gun_sniper", () ->
			new GunItem(new Item.Properties(), 120.0f, 96.0, 40, 1, 0.001, SoundEvents.f_11930_, 0.75f, "sniper_ammo", false));

	// Medical items (stackable — no durability bar)
	public static final RegistryObject<Item> BANDAGE = ITEMS.register("bandage", () -> new MedicalItem(new Item.Properties().m_41487_(16), Kind.BANDAGE));
	public static final RegistryObject<Item> MEDKIT = ITEMS.register("medkit", () -> new MedicalItem(new Item.Properties().m_41487_(8), Kind.MEDKIT));
	public static final RegistryObject<Item> ANTIBIOTIC = ITEMS.register("antibiotic", () -> new MedicalItem(new Item.Properties().m_41487_(16), Kind.ANTIBIOTIC));
	public static final RegistryObject<Item> VACCINE = ITEMS.register("vaccine", () -> new MedicalItem(new Item.Properties().m_41487_(8), Kind.VACCINE));

	// Spawn eggs
	public static final RegistryObject<Item> MUTANT_SPAWN_EGG = registerSpawnEgg("mutant_spawn_egg", ModEntities.MUTANT, 0x4C6A32, 0xA83030);
	/**
	 * Background and highlight colours are packed 0xRRGGBB ints.
	 */
	public static final RegistryObject<Item> BOSS_SPAWN_EGG = registerSpawnEgg("parasite_boss_spawn_egg", ModEntities.BOSS, 0x2B1B3D, 0xFF2040);
	public static final RegistryObject<Item> VOMITER_SPAWN_EGG = registerSpawnEgg("vomiter_spawn_egg", ModEntities.VOMITER, 0x6E8C4A, 0xB8D070);
	public static final RegistryObject<Item> OBSIDIAN_SPAWN_EGG = registerSpawnEgg("obsidian_spawn_egg", ModEntities.OBSIDIAN, 0x12101C, 0x8A93A8);
	public static final RegistryObject<Item> INVISIBLE_SPAWN_EGG = registerSpawnEgg("invisible_spawn_egg", ModEntities.INVISIBLE, 0x3A3A3A, 0xD8D8D8);
	public static final RegistryObject<Item> ENDER_POWER_SPAWN_EGG = registerSpawnEgg("ender_power_spawn_egg", ModEntities.ENDER_POWER, 0x2A2030, 0xB050FF);
	public static final RegistryObject<Item> EXPLODING_SPAWN_EGG = registerSpawnEgg("exploding_spawn_egg", ModEntities.EXPLODING, 0x183A18, 0x35D03A);
	public static final RegistryObject<Item> GIANT_SPAWN_EGG = registerSpawnEgg("giant_spawn_egg", ModEntities.GIANT, 0x2B3A24, 0xC8A040);

	/**
	 * Kind selects the switch branch in MedicalItem's use method; each constant has exactly one
	 * case.
	 */
	public enum Kind { BANDAGE, MEDKIT, ANTIBIOTIC, VACCINE }

	/** Consumed instantly with context-sensitive effects; honors the gunsMedical gate. */
	public static final class MedicalItem extends Item {
		private final Kind kind;

		public MedicalItem(Properties properties, Kind kind) {
			super(properties);
			this.kind = kind;
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (!ModConfig.gunsMedical()) {
				return InteractionResultHolder.m_19098_(stack);
			}
			// Past the config gate, the f_46443_ side returns without touching the stack; healing,
			// effect removal and consumption all happen on the other side.
			if (level.f_46443_) {
				return InteractionResultHolder.m_19090_(stack);
			}
			// applied decides whether the item is used up. Each case sets it only when it changed
			// something, so an item that was not needed stays in the stack.
			boolean applied = false;
			switch (kind) {
				case BANDAGE -> {
					// The bandage heals 3.0 only while m_21223_ is below m_21233_. When the two
					// are equal nothing happens and the not-needed message is sent instead.
					if (player.m_21223_() < player.m_21233_()) {
						player.m_5634_(3.0f);
						applied = true;
					}
				}
				// The medkit always applies: 8.0 healing plus two effects lasting 200 and 600
				// ticks at amplifier 0. Because there is no condition, it is consumed even when
				// nothing needed healing.
				case MEDKIT -> {
					player.m_5634_(8.0f);
					player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 0));
					player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 0));
					applied = true;
				}
				// The antibiotic strips three specific effects; the vaccine strips every effect
				// whose category is HARMFUL.
				case ANTIBIOTIC -> applied = clearCurses(player, false);
				case VACCINE -> applied = clearCurses(player, true);
			}
			// On success the stack gives up one item, this item gets a 30-tick cooldown, a sound
			// plays, and 4 particles appear 1.0 above the player's position.
			if (applied) {
				stack.m_41774_(1);
				player.m_36335_().m_41524_(this, 30);
				player.m_5496_(SoundEvents.f_11911_, 0.8f, 1.1f);
				if (level instanceof ServerLevel sl) {
					sl.m_8767_(ParticleTypes.f_123750_, player.m_20185_(), player.m_20186_() + 1.0,
							player.m_20189_(), 4, 0.3, 0.4, 0.3, 0.0);
				}
				return InteractionResultHolder.m_19090_(stack);
			}
			// Reached only when nothing applied, so the stack is returned unchanged.
			if (player instanceof ServerPlayer sp) {
				sp.m_5661_(Component.m_237115_("jbtd.message.not_needed"), true);
			}
			return InteractionResultHolder.m_19098_(stack);
		}

		/**
		 * Matching effects are first collected into a separate list and only removed afterwards,
		 * so the effect collection is not changed while it is being streamed. With no match it
		 * returns false, which leaves the item unconsumed.
		 */
		private static boolean clearCurses(Player player, boolean allHarmful) {
			List<MobEffectInstance> stripped = player.m_21220_().stream()
					.filter(e -> allHarmful
							? e.m_19544_().m_19483_() == MobEffectCategory.HARMFUL
							: e.m_19544_() == MobEffects.f_19613_
									|| e.m_19544_() == MobEffects.f_19597_
									|| e.m_19544_() == MobEffects.f_19612_)
					.toList();
			if (stripped.isEmpty()) return false;
			for (MobEffectInstance e : stripped) {
				player.m_21195_(e.m_19544_());
			}
			return true;
		}
	}

	/** Simple raycast firearm: server-side hitscan, consumed ammo optional in creative. */
	public static final class GunItem extends Item {
		private final float damage;
		private final double range;
		public final int cooldownTicks;
		public final boolean automatic;
		private final int pellets;
		private final double spread;
		private final SoundEvent sound;
		private final float pitch;
		/**
		 * Built once in the constructor from ammoTagName under the mod_5cfe4f15 namespace.
		 */
		private final TagKey<Item> ammoTag;

		public GunItem(Properties properties, float damage, double range, int cooldownTicks, int pellets,
				double spread, SoundEvent sound, float pitch, String ammoTagName, boolean automatic) {
			// Every gun applies m_41487_(1) to the passed properties, whatever was set on them
			// before.
			super(properties.m_41487_(1));
			this.damage = damage;
			this.range = range;
			this.cooldownTicks = cooldownTicks;
			this.automatic = automatic;
			this.pellets = pellets;
			this.spread = spread;
			this.sound = sound;
			this.pitch = pitch;
			this.ammoTag = TagKey.m_203882_(Registries.f_256913_,
					ResourceLocation.fromNamespaceAndPath("mod_5cfe4f15", ammoTagName));
		}

		public TagKey<Item> ammoTag() { return ammoTag; }

		/**
		 * Scans the inventory slots in index order and returns true at the first stack that is not
		 * m_41619_ and carries the tag. It returns false when no slot matches.
		 */
		private static boolean hasAmmo(Player player, TagKey<Item> ammoTag) {
			var inv = player.m_150109_();
			for (int i = 0; i < inv.m_6643_(); i++) {
				ItemStack s = inv.m_8020_(i);
				if (!s.m_41619_() && s.m_204117_(ammoTag)) return true;
			}
			return false;
		}

		private static Component noAmmoMessage() {
			return Component.m_237115_("jbtd.message.no_ammo").m_130940_(ChatFormatting.RED);
		}

		@Override
		public int m_8105_(ItemStack stack) {
			return automatic ? 72000 : 1; // pistol/sniper/shotgun: plain right-click; rifle: hold
		}

		@Override
		public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
			ItemStack stack = player.m_21120_(hand);
			if (!ModConfig.gunsMedical()) {
				return InteractionResultHolder.m_19098_(stack);
			}
			// When m_7500_ is true, the ammo check is skipped both here and in fire. Without ammo,
			// the message is sent only off the f_46443_ side and no hold is started.
			if (!player.m_7500_() && !hasAmmo(player, ammoTag)) {
				if (!level.f_46443_ && player instanceof ServerPlayer noAmmoPlayer) {
					noAmmoPlayer.m_5661_(noAmmoMessage(), false);
				}
				return InteractionResultHolder.m_19098_(stack);
			}
			// Automatic guns start the hold-to-use on both sides, which drives the use-tick
			// callback; on the client only they return success, semi-automatic guns return pass.
			if (automatic) player.m_6672_(hand);
			if (level.f_46443_) {
				return automatic ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19098_(stack);
			}
			// Automatic guns fire once straight away and ignore cooldownTicks; further shots come
			// from m_5929_ while the hold lasts.
			if (automatic) {
				fire((ServerLevel) level, (ServerPlayer) player);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Semi-automatic guns fire only when this item is not on cooldown, then start a
			// cooldownTicks cooldown; a value of 0 sets none. For example, the sniper's 40 ticks
			// allow one shot every 2 seconds at 20 ticks per second.
			if (!player.m_36335_().m_41519_(this)) {
				fire((ServerLevel) level, (ServerPlayer) player);
				if (cooldownTicks > 0) {
					player.m_36335_().m_41524_(this, cooldownTicks);
				}
			}
			return InteractionResultHolder.m_19098_(stack);
		}

		@Override
		public void m_5929_(Level level, LivingEntity user, ItemStack stack, int remainingUseDuration) {
			// Runs on each tick of an ongoing hold, but only automatic guns act here, and only off
			// the f_46443_ side.
			if (level.f_46443_ || !automatic) return;
			if (user instanceof ServerPlayer player && level instanceof ServerLevel sl) {
				// If the config gate is turned off mid-hold, or ammo runs out outside m_7500_,
				// m_5810_ is called and the method returns, so no shot is attempted on that tick.
				if (!ModConfig.gunsMedical()) {
					player.m_5810_();
					return;
				}
				if (!player.m_7500_() && !hasAmmo(player, ammoTag)) {
					player.m_5661_(noAmmoMessage(), false);
					player.m_5810_();
					return;
				}
				fire(sl, player);
			}
		}

		/**
		 * Returns false only when no ammo is found outside m_7500_. Otherwise it draws at most one
		 * ammo item per call, whatever the pellet count, so a 5-pellet shotgun blast costs one
		 * shell.
		 */
		public boolean fire(ServerLevel level, ServerPlayer player) {
			var inv = player.m_150109_();
			if (!player.m_7500_()) {
				// The first slot in index order that carries the tag is the one the ammo is drawn
				// from.
				int ammoSlot = -1;
				for (int i = 0; i < inv.m_6643_(); i++) {
					ItemStack s = inv.m_8020_(i);
					if (!s.m_41619_() && s.m_204117_(ammoTag)) {
						ammoSlot = i;
						break;
					}
				}
				if (ammoSlot < 0) {
					player.m_5661_(noAmmoMessage(), false);
					return false;
				}
				inv.m_8020_(ammoSlot).m_41774_(1);
			}
			// The tier is read once per call, so every pellet of a shot shares the same
			// multiplier.
			DayTier tier = ParasiticOutbreakSystem.of(level).dayTier();
			Vec3 eye = player.m_146892_();
			for (int pellet = 0; pellet < pellets; pellet++) {
				// Each pellet offsets each component of the look vector by (random − 0.5) × spread
				// and then normalises the result. For example, with the shotgun's 0.10 spread, a
				// random value of 0.9 adds 0.04 to that component.
				Vec3 look = player.m_20154_();
				Vec3 dir = new Vec3(
						look.f_82479_ + (level.f_46441_.m_188500_() - 0.5) * spread,
						look.f_82480_ + (level.f_46441_.m_188500_() - 0.5) * spread,
						look.f_82481_ + (level.f_46441_.m_188500_() - 0.5) * spread).m_82541_();
				// end lies range blocks along the normalised direction; the rifle's ray, for
				// example, reaches 58 blocks.
				Vec3 end = eye.m_82549_(dir.m_82490_(range));
				// The entity search box is the player's box stretched along the ray and grown by
				// 1.0. The filter drops the shooter, non-living entities and any entity that fails
				// m_6084_ or passes m_5833_.
				EntityHitResult entityHit = ProjectileUtil.m_37304_(level, player, eye, end,
						player.m_20191_().m_82369_(dir.m_82490_(range)).m_82400_(1.0),
						e -> e instanceof LivingEntity && e.m_6084_() && e != player && !e.m_5833_());
				// The block trace uses collider shapes and ignores fluids.
				BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, end,
						ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
				// The entity wins if the block trace missed, or if its squared distance from the
				// eye is no greater than that of the hit block's centre; a tie goes to the entity.
				// Squared distances keep the same order as real distances without taking square
				// roots.
				boolean entityFirst = entityHit != null && (blockHit.m_6662_() == HitResult.Type.MISS
						|| eye.m_82557_(entityHit.m_82443_().m_20182_())
								<= eye.m_82557_(Vec3.m_82512_(blockHit.m_82425_())));
				if (entityFirst) {
					var target = entityHit.m_82443_();
					// Damage is scaled by the current day tier, counted per pellet; the hurt cooldown of
					// an earlier pellet is cleared so every pellet counts.
					target.f_19802_ = 0;
					target.m_6469_(level.m_269111_().m_269075_(player), damage * tier.gunScale());
					level.m_8767_(ParticleTypes.f_123797_, target.m_20185_(),
							target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 8, 0.2, 0.25, 0.2, 0.02);
				} else if (blockHit.m_6662_() != HitResult.Type.MISS) {
					// When both traces miss, nothing is spawned; a block hit gets 5 particles at
					// the centre of the hit block.
					level.m_8767_(ParticleTypes.f_123762_, blockHit.m_82425_().m_123341_() + 0.5,
							blockHit.m_82425_().m_123342_() + 0.5, blockHit.m_82425_().m_123343_() + 0.5,
							5, 0.15, 0.15, 0.15, 0.01);
				}
			}
			// Muzzle flash and smoke
			level.m_8767_(ParticleTypes.f_123797_,
					eye.f_82479_ + player.m_20154_().f_82479_ * 0.6,
					eye.f_82480_ + player.m_20154_().f_82480_ * 0.6,
					eye.f_82481_ + player.m_20154_().f_82481_ * 0.6, 4, 0.04, 0.04, 0.04, 0.01);
			// This puff is placed sideways from the eye by 0.3 along (−look.z, look.x), 0.4
			// forward along the look, and 0.15 below eye height.
			level.m_8767_(ParticleTypes.f_123767_,
					eye.f_82479_ - player.m_20154_().f_82481_ * 0.3 + player.m_20154_().f_82479_ * 0.4,
					eye.f_82480_ - 0.15,
					eye.f_82481_ + player.m_20154_().f_82479_ * 0.3 + player.m_20154_().f_82481_ * 0.4,
					1, 0.02, 0.02, 0.02, 0.05);
			// Pitch is varied by (random − 0.5) × 0.08 around the gun's base value; for example, a
			// random value of 1.0 would play the pistol at 1.14.
			level.m_6269_(null, player, sound, SoundSource.PLAYERS, 1.0f,
					pitch + (level.f_46441_.m_188501_() - 0.5f) * 0.08f);
			return true;
		}
	}

	/**
	 * The egg is built inside the supplier, and the entity type is passed as type::get, so the
	 * ModEntities entry is only resolved when the egg asks for it, not when ModItems loads.
	 */
	private static <T extends Mob> RegistryObject<Item> registerSpawnEgg(String name,
			RegistryObject<EntityType<T>> type, int background, int highlight) {
		return ITEMS.register(name, () -> createSpawnEgg(type, background, highlight));
	}

	private static <T extends Mob> Item createSpawnEgg(RegistryObject<EntityType<T>> type,
			int background, int highlight) {
		return new ForgeSpawnEggItem(type::get, background, highlight, new Item.Properties());
	}

	private ModItems() {}
}
