// Stand-in for Minecraft 1.20.1 BakedModel, not the real interface: only the display transforms.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.model.ItemTransforms;

public interface BakedModel {
    ItemTransforms m_7442_(); // getTransforms
}
