// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class TierSortingRegistry {
    public static final List<Tier> SORTED = new ArrayList<>(List.of(Tiers.values()));

    /**
     * Ignores name and before, which Forge also uses for ordering; for example, after [IRON]
     * inserts at index 1.
     */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Tier> after, List<Tier> before) {
        SORTED.add(after.stream().mapToInt(SORTED::indexOf).max().orElse(-1) + 1, tier);
        return tier;
    }
}
