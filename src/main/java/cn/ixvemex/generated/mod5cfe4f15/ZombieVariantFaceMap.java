/*
 * Binds four zombie variant entity types to a FaceBinding that holds a shared face texture path, a
 * color code and a color name, so renderers can swap their own texture for that face. The table is
 * filled lazily: textureFor and snapshot both call init before they read it.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

/**
 * 变种僵尸“脸部统一”绑定表。
 *
 * <p>为巨人僵尸 / 毒吐僵尸 / 末影僵尸 / 爆炸僵尸这 4 个变种实体各绑定一张固定的
 * 变种脸部贴图及其颜色编码，渲染器据此返回统一的脸部贴图；其他实体沿用原贴图。
 *
 * <p>不引用任何客户端类，仅返回 {@link ResourceLocation}。
 */
public final class ZombieVariantFaceMap {

  /** 渲染绑定值：统一脸部贴图及颜色编码。 */
  public record FaceBinding(ResourceLocation unifiedTexture, int colorCode, String colorName) {}

  /** 实体类型 -> 绑定值。LinkedHashMap 保持插入顺序（绿/青/紫/橙）。 */
  private static final Map<EntityType<?>, FaceBinding> BINDINGS = new LinkedHashMap<>();

  /**
   * Set only after all four entries are stored, so every later call to init returns at once.
   */
  private static boolean initialized = false;

  private ZombieVariantFaceMap() {}

  /** 延迟初始化：首次访问时填充绑定表。 */
  private static synchronized void init() {
    if (initialized) {
      return;
    }
    put(ModEntities.GIANT, "giant_zombie.png", 0x4CAF50, "绿色");
    put(ModEntities.VOMITER, "vomiter_zombie.png", 0x2FB6A8, "青蓝");
    put(ModEntities.ENDER_POWER, "ender_power_zombie.png", 0xB46CFF, "亮紫");
    put(ModEntities.EXPLODING, "exploding_zombie.png", 0xF07A3A, "橙红");
    initialized = true;
  }

  /**
   * Resolves the RegistryObject here, so init must not run before the entity types are registered;
   * for GIANT the stored path becomes mod_5cfe4f15:textures/entity/variant_face/giant_zombie.png.
   */
  private static void put(
      RegistryObject<? extends EntityType<?>> entity,
      String face,
      int colorCode,
      String name) {
    BINDINGS.put(
        entity.get(),
        new FaceBinding(
            ResourceLocation.fromNamespaceAndPath(
                "mod_5cfe4f15", "textures/entity/variant_face/" + face),
            colorCode,
            name));
  }

  /**
   * 返回该实体应使用的脸部贴图：若为变种实体则返回统一脸部，否则返回 {@code original}。
   */
  public static ResourceLocation textureFor(EntityType<?> type, ResourceLocation original) {
    init();
    FaceBinding binding = BINDINGS.get(type);
    // Any type with no binding gets back original unchanged.
    return binding == null ? original : binding.unifiedTexture();
  }

  /** 只读快照。 */
  public static Map<EntityType<?>, FaceBinding> snapshot() {
    init();
    // A read-only view over the live map, not a copy.
    return Collections.unmodifiableMap(BINDINGS);
  }
}
