// Stand-in for Minecraft 1.20.1 ItemModelShaper, not the real class: the display transforms of assets/<ns>/models/item/<item>.json, identity when there is none.
package net.minecraft.client.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import org.joml.Vector3f;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemModelShaper {
    public BakedModel m_109406_(ItemStack stack) { // getItemModel
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        String file = "assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json";
        Map<ItemDisplayContext, ItemTransform> transforms = new EnumMap<>(ItemDisplayContext.class);
        try (InputStream in = ItemModelShaper.class.getClassLoader().getResourceAsStream(file)) {
            // Only this item's own display block is read; parents are not followed, unlike
            // Minecraft, where display transforms inherit from the parent model.
            JsonObject display = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("display");
            if (display != null) for (ItemDisplayContext c : ItemDisplayContext.values()) {
                JsonObject t = display.getAsJsonObject(c.getSerializedName());
                // There is no clamping here; Minecraft clamps translation to ±5 and scale to ±4.
                if (t != null) transforms.put(c, new ItemTransform(vec(t, "rotation", 0), vec(t, "translation", 0).div(16), vec(t, "scale", 1)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ItemTransforms result = new ItemTransforms(transforms);
        return () -> result;
    }

    private static Vector3f vec(JsonObject o, String name, float fallback) {
        JsonArray a = o.getAsJsonArray(name);
        return a == null ? new Vector3f(fallback) : new Vector3f(a.get(0).getAsFloat(), a.get(1).getAsFloat(), a.get(2).getAsFloat());
    }
}
