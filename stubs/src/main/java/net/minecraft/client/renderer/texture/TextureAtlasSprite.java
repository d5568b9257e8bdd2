// Stand-in for Minecraft 1.20.1 TextureAtlasSprite, not the real class: only the texture's name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {}
