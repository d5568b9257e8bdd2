/*
 * Registers the mod's entity types and block entity types through two deferred registers in the
 * "mod_5cfe4f15" namespace. Nine types use MobCategory.MONSTER and the two projectile types use
 * MobCategory.MISC. Each builder is created from the entity class's constructor reference, given a
 * float pair, and finished with a string equal to its registry path. Each of the three block
 * entity types binds a nested ModBlocks block entity class to one ModBlocks block. That block is
 * read with get() inside the supplier, so the blocks must already be registered when these
 * suppliers run.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mod_5cfe4f15");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mod_5cfe4f15");

    /**
     * Six zombie variants share the 0.6F, 1.9F pair; the boss, giant, vomited slime and
     * projectiles use other pairs.
     */
    public static final RegistryObject<EntityType<MutantZombieEntity>> MUTANT = ENTITY_TYPES.register("mutant_zombie", () ->
            EntityType.Builder.m_20704_(MutantZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.9F).m_20712_("mutant_zombie"));
    /**
     * The boss pair 1.8F, 3.6F is three times the first value and almost twice the second value of
     * the standard 0.6F, 1.9F zombie pair.
     */
    public static final RegistryObject<EntityType<ParasiteBossEntity>> BOSS = ENTITY_TYPES.register("parasite_boss", () ->
            EntityType.Builder.m_20704_(ParasiteBossEntity::new, MobCategory.MONSTER).m_20699_(1.8F, 3.6F).m_20712_("parasite_boss"));
    public static final RegistryObject<EntityType<VomiterZombieEntity>> VOMITER = ENTITY_TYPES.register("vomiter_zombie", () ->
            EntityType.Builder.m_20704_(VomiterZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.9F).m_20712_("vomiter_zombie"));
    public static final RegistryObject<EntityType<ObsidianZombieEntity>> OBSIDIAN = ENTITY_TYPES.register("obsidian_zombie", () ->
            EntityType.Builder.m_20704_(ObsidianZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.9F).m_20712_("obsidian_zombie"));
    public static final RegistryObject<EntityType<InvisibleZombieEntity>> INVISIBLE = ENTITY_TYPES.register("invisible_zombie", () ->
            EntityType.Builder.m_20704_(InvisibleZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.9F).m_20712_("invisible_zombie"));
    public static final RegistryObject<EntityType<EnderPowerZombieEntity>> ENDER_POWER = ENTITY_TYPES.register("ender_power_zombie", () ->
            EntityType.Builder.m_20704_(EnderPowerZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.9F).m_20712_("ender_power_zombie"));
    public static final RegistryObject<EntityType<ExplodingZombieEntity>> EXPLODING = ENTITY_TYPES.register("exploding_zombie", () ->
            EntityType.Builder.m_20704_(ExplodingZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.9F).m_20712_("exploding_zombie"));
    public static final RegistryObject<EntityType<GiantZombieEntity>> GIANT = ENTITY_TYPES.register("giant_zombie", () ->
            EntityType.Builder.m_20704_(GiantZombieEntity::new, MobCategory.MONSTER).m_20699_(1.2F, 3.8F).m_20712_("giant_zombie"));
    /**
     * Registered under MONSTER rather than MISC, with the equal pair 1.02F, 1.02F.
     */
    public static final RegistryObject<EntityType<VomitedSlimeEntity>> VOMITED_SLIME = ENTITY_TYPES.register("vomited_slime", () ->
            EntityType.Builder.m_20704_(VomitedSlimeEntity::new, MobCategory.MONSTER).m_20699_(1.02F, 1.02F).m_20712_("vomited_slime"));
    /**
     * The explicit type argument fixes the builder's type, so the chained calls still yield an
     * EntityType of SlimeSpitEntity. Only the two MISC entries add the m_20702_(4) and
     * m_20717_(10) calls.
     */
    public static final RegistryObject<EntityType<SlimeSpitEntity>> SLIME_SPIT = ENTITY_TYPES.register("slime_spit", () ->
            EntityType.Builder.<SlimeSpitEntity>m_20704_(SlimeSpitEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10).m_20712_("slime_spit"));
    public static final RegistryObject<EntityType<EnderPowerPearlEntity>> ENDER_POWER_PEARL = ENTITY_TYPES.register("ender_power_pearl", () ->
            EntityType.Builder.<EnderPowerPearlEntity>m_20704_(EnderPowerPearlEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10).m_20712_("ender_power_pearl"));

    /**
     * Only the purifier block is passed, so this type is tied to that single block; the other two
     * block entity types follow the same pattern.
     */
    public static final RegistryObject<BlockEntityType<ModBlocks.PurifierBlockEntity>> PURIFIER_BE = BLOCK_ENTITIES.register("purifier", () ->
            BlockEntityType.Builder.m_155273_(ModBlocks.PurifierBlockEntity::new, ModBlocks.PURIFIER.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ModBlocks.UvLampBlockEntity>> UV_LAMP_BE = BLOCK_ENTITIES.register("uv_lamp", () ->
            BlockEntityType.Builder.m_155273_(ModBlocks.UvLampBlockEntity::new, ModBlocks.UV_LAMP.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ModBlocks.FridgeBlockEntity>> FRIDGE_BE = BLOCK_ENTITIES.register("fridge", () ->
            BlockEntityType.Builder.m_155273_(ModBlocks.FridgeBlockEntity::new, ModBlocks.FRIDGE.get()).m_58966_(null));

    /**
     * Private constructor, since the class only holds static registry handles.
     */
    private ModEntities() {}
}
