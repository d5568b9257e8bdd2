// Stand-in for Minecraft 1.20.1 Tag, not the real interface: tags are saved with Java serialization.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {}
