/*
 * Declares three deferred registers under the mod's namespace, for menu types, particle types and
 * mob effects. It registers one fridge menu, two simple particle types and one marker effect. Each
 * entry is built by its supplier only when the register fires, so FridgeMenu::new is wrapped by
 * IForgeMenuType.create at registration time, not when the class loads.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Menu types, particles and mob effects. */
public final class ModTypes {
	public static final DeferredRegister<MenuType<?>> MENU_TYPES =
			DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mod_5cfe4f15");
	public static final DeferredRegister<ParticleType<?>> PARTICLES =
			DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mod_5cfe4f15");
	public static final DeferredRegister<MobEffect> EFFECTS =
			DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mod_5cfe4f15");

	/**
	 * IForgeMenuType.create builds a menu type whose constructor also receives the extra buffer
	 * the server writes when it opens the menu.
	 */
	public static final RegistryObject<MenuType<FridgeMenu>> FRIDGE_MENU =
			MENU_TYPES.register("fridge", () -> IForgeMenuType.create(FridgeMenu::new));

	public static final RegistryObject<SimpleParticleType> INFECTION_SPORE =
			PARTICLES.register("infection_spore", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLOOD_FOG =
			PARTICLES.register("blood_fog", () -> new SimpleParticleType(false));

	/**
	 * A neutral-category effect with colour 0xB51D2A. It has no tick behaviour, so it matters only
	 * through being present on an entity.
	 */
	public static final RegistryObject<MobEffect> BLOOD_MOON_MARK =
			EFFECTS.register("blood_moon_mark", () -> new MarkerEffect(MobEffectCategory.NEUTRAL, 0xB51D2A));

	/** Marker effect with no per-tick behaviour. */
	public static final class MarkerEffect extends MobEffect {
		public MarkerEffect(MobEffectCategory category, int color) {
			super(category, color);
		}

		/**
		 * Returning false for every duration and amplifier keeps the effect inert on each tick.
		 */
		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return false; // no per-tick effect
		}
	}

	private ModTypes() {}
}
