// Stand-in for Minecraft.
package net.minecraft.tags;

public class BlockTags {
    public static final Object f_144285_ = new Object();
}
