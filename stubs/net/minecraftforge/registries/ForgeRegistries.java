// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

    static {
        // Only these three entries are registered here, unlike the real registries, which hold
        // every block and item the game registers.
        BLOCKS.put(ResourceLocation.m_135820_("dirt"), Blocks.f_50493_);
        ITEMS.put(ResourceLocation.m_135820_("lapis_lazuli"), Items.f_42534_);
        ITEMS.put(ResourceLocation.m_135820_("diamond"), new Item(new Item.Properties()));
    }
}
