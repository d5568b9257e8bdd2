// Stand-in for Minecraft 1.20.1 MutableComponent, not the real class: a translatable key with its arguments and one colour.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private ChatFormatting color;

    MutableComponent(String key, Object... args) { this.key = key; this.args = args; }

    public MutableComponent m_130940_(ChatFormatting format) { this.color = format; return this; } // withStyle

    public String getKey() { return key; }
    public ChatFormatting getColor() { return color; }

    @Override
    public String getString() {
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        // String.format throws on a bad pattern in this stub, unlike Minecraft, which falls back
        // to the raw text.
        return String.format(Language.getOrDefault(key), shown);
    }

    @Override public String toString() { return getString(); }
}
