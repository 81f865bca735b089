/*
 * Builds the mod's common config spec in a static block and exposes each setting as a
 * ForgeConfigSpec value handle. Four settings sit under the General section: a boolean, a
 * range-checked integer, a text prefix and a list of item names. loadItems turns the list of names
 * into the items set, which callers read after calling it.
 */
package nl.RalmeVia.chewie;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

public class Config
{
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue logDirtBlock;
    public static final ForgeConfigSpec.IntValue magicNumber;

    public static final ForgeConfigSpec.ConfigValue<String> magicNumberIntroduction;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS;

    /**
     * Starts as an empty immutable set; each loadItems call replaces it rather than changing it.
     */
    public static Set<Item> items = Set.of();

    static
    {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // push opens the General section, and pop must close it before build so that every value
        // sits under it.
        builder.push("General");

        logDirtBlock = builder
                .comment("Log when dirt block is registered?")
                .define("logDirtBlock", true);

        // The spec rejects values outside 0..Integer.MAX_VALUE, so negative numbers are not
        // accepted.
        magicNumber = builder
                .comment("A magic number for testing")
                .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

        magicNumberIntroduction = builder
                .comment("Text that appears before the magic number")
                .define("magicNumberIntroduction", "The magic number is: ");

        // The validator accepts any String element; names are only checked against the registry in
        // loadItems.
        ITEM_STRINGS = builder
                .comment("List of item registry names (e.g. minecraft:lapis_lazuli)")
                .defineList("items", List.of("minecraft:lapis_lazuli", "minecraft:diamond"), obj -> obj instanceof String);

        builder.pop();

        SPEC = builder.build();
    }

    public static void loadItems()
    {
        items = ITEM_STRINGS.get().stream()
                .map(name -> {
                    // Names that fail to parse give null here and are dropped by the filter, as
                    // are lookups that return null. Collecting to a Set collapses duplicate names.
                    ResourceLocation loc = ResourceLocation.m_135820_(name);
                    return loc != null ? ForgeRegistries.ITEMS.getValue(loc) : null;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }
}
