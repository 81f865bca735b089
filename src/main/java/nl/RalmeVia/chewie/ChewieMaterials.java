/*
 * Defines the shared tier and armour material used by every lapis tool and armour item that Chewie
 * registers. The tier is a ForgeTier entered into TierSortingRegistry with ordering constraints.
 * The armour material is an anonymous ArmorMaterial whose methods return fixed values or numbers
 * chosen by armour type.
 */
package nl.RalmeVia.chewie;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class ChewieMaterials {

    // Sorted between iron and diamond in the tier order
    public static final Tier LAPIS_TIER = TierSortingRegistry.registerTier(new ForgeTier(3, 1561, 8.0f, 3.0f, 25, BlockTags.f_144285_, () -> Ingredient.m_43929_(Items.f_42534_)), ResourceLocation.fromNamespaceAndPath(Chewie.MODID, ""), List.of(Tiers.IRON), List.of(Tiers.DIAMOND));
    public static final ArmorMaterial LAPIS_ARMOR_MATERIAL = new ArmorMaterial() {
        // Map.of gives an immutable map; the method below reads it.
        private static final Map<ArmorItem.Type, Integer> DURABILITY_MULTIPLIER = Map.of (
                ArmorItem.Type.HELMET, 15,
                ArmorItem.Type.CHESTPLATE, 20,
                ArmorItem.Type.LEGGINGS, 18,
                ArmorItem.Type.BOOTS, 13
        );

        // Looks up the slot's multiplier and scales it by 15, e.g. CHESTPLATE 20*15 = 300 and
        // BOOTS 13*15 = 195; a type missing from the map falls back to 10, giving 150.
        public int m_266425_(ArmorItem.Type pType) {
            return DURABILITY_MULTIPLIER.getOrDefault(pType, 10) * 15;
        }

        // The switch expression has no default branch; each of the four armour types maps to a
        // fixed value, with the chestplate highest at 8.
        public int m_7366_(ArmorItem.Type pType) {
            return switch (pType) {
                case BOOTS -> 3;
                case LEGGINGS -> 6;
                case CHESTPLATE -> 8;
                case HELMET -> 3;
            };
        }

        public int m_6646_() {
            return 25;
        }

        public SoundEvent m_7344_() {
            return SoundEvents.f_11677_;
        }

        // Builds a new Ingredient on every call, from the same item as the tier's repair supplier.
        public Ingredient m_6230_() {
            return Ingredient.m_43929_(Items.f_42534_);
        }

        public String m_6082_() {
            return "lapis";
        }

        public float m_6651_() {
            return 1.0f;
        }

        public float m_6649_() {
            return 0;
        }
    };
}
