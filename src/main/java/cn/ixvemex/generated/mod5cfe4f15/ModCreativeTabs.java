/*
 * Registers three creative tabs through a deferred register in the "mod_5cfe4f15" namespace:
 * base-defense blocks, guns with ammunition and medical items, and zombie spawn eggs. Each tab is
 * built inside its registration supplier, with a name component from the translation key
 * "itemGroup.mod_5cfe4f15.<id>", a display stack created lazily by a supplier, and a callback that
 * adds ModItems entries in a fixed order. These lambdas call get() on ModItems registry objects,
 * so the tabs only work once those items are registered and TABS itself has been registered on the
 * mod event bus.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    /**
     * The namespace string must match the mod id used by the other registers, or the tab ids would
     * fall under a different namespace.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "mod_5cfe4f15");

    public static final RegistryObject<CreativeModeTab> BASE = TABS.register("base", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.mod_5cfe4f15.base"))
            .m_257737_(() -> new ItemStack(ModItems.FRIDGE.get()))
            .m_257501_((params, out) -> {
                // Items appear in the tab in the order they are added here.
                out.m_246326_(ModItems.PURIFIER.get());
                out.m_246326_(ModItems.UV_LAMP.get());
                out.m_246326_(ModItems.FRIDGE.get());
            })
            .m_257652_());
    public static final RegistryObject<CreativeModeTab> GUNS_MEDICAL = TABS.register("guns_medical", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.mod_5cfe4f15.guns_medical"))
            .m_257737_(() -> new ItemStack(ModItems.GUN_RIFLE.get()))
            .m_257501_((params, out) -> {
                out.m_246326_(ModItems.GUN_PISTOL.get());
                out.m_246326_(ModItems.GUN_SHOTGUN.get());
                out.m_246326_(ModItems.GUN_RIFLE.get());
                out.m_246326_(ModItems.GUN_SNIPER.get());
                out.m_246326_(ModItems.AMMO_PISTOL.get());
                out.m_246326_(ModItems.AMMO_RIFLE.get());
                out.m_246326_(ModItems.AMMO_SNIPER.get());
                out.m_246326_(ModItems.AMMO_SHOTGUN.get());
                out.m_246326_(ModItems.BANDAGE.get());
                out.m_246326_(ModItems.MEDKIT.get());
                out.m_246326_(ModItems.ANTIBIOTIC.get());
                out.m_246326_(ModItems.VACCINE.get());
            })
            .m_257652_());
    /**
     * The boss egg supplies the display stack even though it is added last in the list.
     */
    public static final RegistryObject<CreativeModeTab> ZOMBIE_EGGS = TABS.register("zombie_eggs", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.mod_5cfe4f15.zombie_eggs"))
            .m_257737_(() -> new ItemStack(ModItems.BOSS_SPAWN_EGG.get()))
            .m_257501_((params, out) -> {
                out.m_246326_(ModItems.MUTANT_SPAWN_EGG.get());
                out.m_246326_(ModItems.VOMITER_SPAWN_EGG.get());
                out.m_246326_(ModItems.INVISIBLE_SPAWN_EGG.get());
                out.m_246326_(ModItems.OBSIDIAN_SPAWN_EGG.get());
                out.m_246326_(ModItems.ENDER_POWER_SPAWN_EGG.get());
                out.m_246326_(ModItems.EXPLODING_SPAWN_EGG.get());
                out.m_246326_(ModItems.GIANT_SPAWN_EGG.get());
                out.m_246326_(ModItems.BOSS_SPAWN_EGG.get());
            })
            .m_257652_());

    private ModCreativeTabs() {}
}
