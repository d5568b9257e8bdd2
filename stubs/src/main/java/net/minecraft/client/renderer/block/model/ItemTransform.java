// Stand-in for Minecraft 1.20.1 ItemTransform, not the real class.
package net.minecraft.client.renderer.block.model;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

public class ItemTransform {
    public static final ItemTransform NO_TRANSFORM = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1, 1, 1));
    public final Vector3f rotation;
    public final Vector3f translation;
    public final Vector3f scale;

    public ItemTransform(Vector3f rotation, Vector3f translation, Vector3f scale) { this.rotation = rotation; this.translation = translation; this.scale = scale; }

    /** apply: translation, then rotation in degrees about X, Y, Z, then scale; the left hand is mirrored in X. */
    public void m_111763_(boolean leftHand, PoseStack pose) {
        if (this == NO_TRANSFORM) return;
        float mirror = leftHand ? -1 : 1;
        pose.m_252880_(mirror * translation.x, translation.y, translation.z);
        pose.m_252781_(new Quaternionf().rotationXYZ((float) Math.toRadians(rotation.x), (float) Math.toRadians(mirror * rotation.y), (float) Math.toRadians(mirror * rotation.z)));
        pose.m_85841_(scale.x, scale.y, scale.z);
    }
}
