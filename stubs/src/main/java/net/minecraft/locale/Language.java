// Stand-in for Minecraft 1.20.1 Language, not the real class: English text from assets/<mod>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraftforge.fml.ModLoader;

public final class Language {
    private static Map<String, String> table;

    private Language() {}

    public static synchronized String getOrDefault(String key) {
        if (table == null) {
            table = new HashMap<>();
            String file = "assets/" + ModLoader.modId() + "/lang/en_us.json";
            try (InputStream in = Language.class.getClassLoader().getResourceAsStream(file)) {
                if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return table.getOrDefault(key, key);
    }
}
