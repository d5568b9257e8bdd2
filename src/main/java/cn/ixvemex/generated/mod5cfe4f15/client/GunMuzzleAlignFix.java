/*
 * On each first-person hand render, turns a held gun so that its muzzle points at a spot
 * CONVERGE_BLOCKS ahead of the view centre. The gun model's display transform is baked into a
 * matrix, the local muzzle axis is rotated by it, and the muzzle anchor is found from a fixed hand
 * offset plus the transform's translation. The shortest rotation from the muzzle direction to the
 * anchor-to-target direction is then applied around that anchor on the event's pose stack.
 */
package cn.ixvemex.generated.mod5cfe4f15.client;

import cn.ixvemex.generated.mod5cfe4f15.ModItems;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 枪械第一人称统一朝向修正（无 mixin）。
 *
 * <p>监听 {@link RenderHandEvent}，从手持枪械模型读取第一人称 display transform，
 * 算出枪口在该 transform 下的朝向与位置，再求出"枪口方向 → 准心前方汇聚点"的
 * 最短弧旋转，并绕枪口锚点施加到手部姿态上。
 *
 * <p>非枪械物品不处理；主手也持枪时副手不重复修正。
 */
@Mod.EventBusSubscriber(modid = "mod_5cfe4f15", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class GunMuzzleAlignFix {

  private GunMuzzleAlignFix() {}

  private static final Logger LOGGER = LoggerFactory.getLogger("JBTD-GunMuzzleAlignFix");

  /** 枪口方向汇聚到视线正前方的距离（方块）。 */
  private static final double CONVERGE_BLOCKS = 12.0;

  /** 小于该角不修正。 */
  private static final double MIN_CORRECT_RAD = Math.toRadians(1.5);

  /**
   * Keyed by item identity; every GunItem found in the item registry maps to the same local axis,
   * 0,0,-1.
   */
  private static final Map<Item, Vector3f> MUZZLE_AXES = new IdentityHashMap<>();
  private static boolean mounted = false;

  /**
   * Called from every hand event, but scans the item registry only the first time.
   */
  private static void mountAllGuns() {
    if (mounted) return;
    // 按继承判定：所有 GunItem 统一以模型 -Z 方向作为枪口方向。
    for (Item item : ForgeRegistries.ITEMS.getValues()) {
      if (item instanceof ModItems.GunItem) {
        MUZZLE_AXES.put(item, new Vector3f(0, 0, -1));
      }
    }
    mounted = true;
    LOGGER.info("统一朝向修正脚本已挂载到 {} 件枪械物品", MUZZLE_AXES.size());
  }

  @SubscribeEvent
  public static void onRenderHand(RenderHandEvent event) {
    mountAllGuns();
    Item held = event.getItemStack().m_41720_();
    Vector3f muzzleLocal = MUZZLE_AXES.get(held);
    if (muzzleLocal == null) return; // 非枪械物品不处理

    Minecraft mc = Minecraft.m_91087_();
    LocalPlayer player = mc.f_91074_;
    if (player == null) return;
    // 主手也持枪时跳过副手，避免重复修正
    if (event.getHand() == InteractionHand.OFF_HAND
        && MUZZLE_AXES.containsKey(player.m_21205_().m_41720_())) return;

    HumanoidArm arm = (event.getHand() == InteractionHand.MAIN_HAND)
        ? player.m_5737_() : player.m_5737_().m_20828_();
    boolean rightHanded = (arm == HumanoidArm.RIGHT);

    ItemDisplayContext ctx = rightHanded
        ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
        : ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
    BakedModel model = mc.m_91291_().m_115103_()
        .m_109406_(event.getItemStack());
    // 从该枪自身模型读取第一人称 transform。
    ItemTransform transform = model.m_7442_().m_269404_(ctx);
    if (transform == null) return;

    // 在空 PoseStack 上应用 display transform，取得其变换矩阵
    PoseStack scratch = new PoseStack();
    scratch.m_85836_();
    transform.m_111763_(!rightHanded, scratch);
    // The 3x3 part of mat rotates the muzzle axis below, and its m30, m31 and m32 translation
    // moves the anchor.
    Matrix4f mat = scratch.m_85850_().m_252922_();

    // 枪口方向经 display transform 的真实朝向（仅旋转，不含平移）
    Vector3f muzzleDir = new Vector3f(
        mat.m00() * muzzleLocal.x + mat.m10() * muzzleLocal.y + mat.m20() * muzzleLocal.z,
        mat.m01() * muzzleLocal.x + mat.m11() * muzzleLocal.y + mat.m21() * muzzleLocal.z,
        mat.m02() * muzzleLocal.x + mat.m12() * muzzleLocal.y + mat.m22() * muzzleLocal.z);
    // For axis 0,0,-1, muzzleDir is the negated third column (m20, m21, m22); a near-zero result,
    // such as a zero scale gives, skips the correction.
    if (muzzleDir.lengthSquared() < 1e-6f) return;
    muzzleDir.normalize();

    // 枪口的渲染中心 = 原渲染锚点 + transform 平移列（JOML 列主序：m30,m31,m32）
    final float baseAnchorX = rightHanded ? 0.56f : -0.56f;
    // In the right hand at equip progress 0 the base anchor is 0.56, -0.52, -0.72; at progress 1
    // its Y drops to -1.12.
    final float baseAnchorY = -0.52f - event.getEquipProgress() * 0.60f;
    final float baseAnchorZ = -0.72f;
    float anchorX = baseAnchorX + mat.m30();
    float anchorY = baseAnchorY + mat.m31();
    float anchorZ = baseAnchorZ + mat.m32();

    // 目标 = 从锚点指向视线正前方 CONVERGE_BLOCKS 处的方向
    Vector3f target = new Vector3f(-anchorX, -anchorY, (float) -CONVERGE_BLOCKS - anchorZ);
    // The target points from the anchor to 0,0,-12; with the base anchor above and no translation
    // it is -0.56, 0.52, -11.28 before normalizing.
    if (target.lengthSquared() < 1e-6f) return;   // 退化情形
    target.normalize();

    // 夹角小于阈值就不修正，省掉浮点抖动
    if (muzzleDir.angle(target) < MIN_CORRECT_RAD) return;

    // 最短弧修正，绕锚点旋转
    Quaternionf corr = new Quaternionf().rotationTo(muzzleDir, target);
    PoseStack poses = event.getPoseStack();
    // Translate to the anchor, rotate, then translate back, so the rotation pivots on the anchor;
    // dropping either translation would also shift the gun sideways.
    poses.m_252880_(anchorX, anchorY, anchorZ);
    poses.m_252781_(corr);
    poses.m_252880_(-anchorX, -anchorY, -anchorZ);
  }
}
