// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /**
     * Unlike the real class, whose tab constants are ResourceKeys, these are plain
     * ResourceLocations.
     */
    public static final ResourceLocation f_256797_ = ResourceLocation.m_135820_("combat");
    public static final ResourceLocation f_256869_ = ResourceLocation.m_135820_("tools_and_utilities");
}
