/*
 * Boots the loader once as a client for the user Alice, with no config file present, then checks
 * what that boot left behind: the registered items and creative tab, where the lapis tier sits in
 * the tier order, the armour values, the newly written config file and the lines printed into
 * Boot's buffer. Every test only reads state from that one boot and none of them changes it, so
 * they all depend on start() finishing first.
 */
package nl.RalmeVia.chewie;

import static nl.RalmeVia.chewie.Chewie.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.Start;
import org.junit.jupiter.api.*;

class ClientTest extends Boot {
    @BeforeAll
    static void start() throws Exception {
        // Without an old file the loader writes a fresh one with defaults, which
        // missingConfigIsWritten checks.
        Files.deleteIfExists(Path.of("config/chewie-common.toml"));
        // The first argument selects the client side, and the second is the user name that
        // clientSetup expects to see printed.
        Start.main("client", "Alice");
    }

    @Test
    void load() {
        // The mod must pass Config.SPEC to registerConfig, and the loader then loads it from the
        // config file.
        assertSame(Config.SPEC, Start.context.configSpec);
    }

    @Test
    void registration() {
        // Exactly one creative tab may be registered, under the key chewie:lapis.
        assertEquals("[chewie:lapis]", Registries.f_279569_.keySet().toString());
    }

    @Test
    void lapisTools() {
        // Each tool gives damage/speed, for example 3.0/-2.4 for the sword; the tier filter drops
        // any tool not on LAPIS_TIER, which would shorten the list and fail the match.
        assertEquals("[3.0/-2.4, 1.0/-2.8, 6.0/-3.1, 1.5/-3.0, -2.0/-1.0]", Stream.of(LAPIS_LAZULI_SWORD, LAPIS_LAZULI_PICKAXE, LAPIS_LAZULI_AXE, LAPIS_LAZULI_SHOVEL, LAPIS_LAZULI_HOE)
                .map(tool -> (TieredItem) tool.get()).filter(tool -> tool.tier == ChewieMaterials.LAPIS_TIER).map(tool -> tool.attackDamage + "/" + tool.attackSpeed).toList().toString());
    }

    @Test
    void lapisTier() {
        var tier = (ForgeTier) ChewieMaterials.LAPIS_TIER;
        // The lapis tier must sit between IRON and DIAMOND; record equality compares every field,
        // including the repair supplier, so the tier's own supplier is reused to make that field
        // match.
        assertEquals(List.of(Tiers.IRON, new ForgeTier(3, 1561, 8, 3, 25, BlockTags.f_144285_, tier.repairIngredient()), Tiers.DIAMOND), TierSortingRegistry.SORTED);
        // The repair ingredient must hold exactly the item registered as minecraft:lapis_lazuli.
        assertEquals(List.of(Items.f_42534_), tier.repairIngredient().get().items());
    }

    @Test
    void lapisArmour() {
        var material = ChewieMaterials.LAPIS_ARMOR_MATERIAL;
        // Each piece gives its type and the material's m_266425_ and m_7366_ values for that type,
        // for example HELMET 225 3.
        assertEquals("[HELMET 225 3, CHESTPLATE 300 8, LEGGINGS 270 6, BOOTS 195 3]", Stream.of(LAPIS_LAZULI_HELMET, LAPIS_LAZULI_CHESTPLATE, LAPIS_LAZULI_LEGGINGS, LAPIS_LAZULI_BOOTS)
                .map(piece -> (ArmorItem) piece.get()).map(piece -> piece.type + " " + piece.material.m_266425_(piece.type) + " " + piece.material.m_7366_(piece.type)).toList().toString());
        // The six remaining material values are compared at once as one list, in this order.
        assertEquals(List.of(25, SoundEvents.f_11677_, List.of(Items.f_42534_), "lapis", 1f, 0f), List.of(material.m_6646_(), material.m_7344_(), material.m_6230_().items(), material.m_6082_(), material.m_6651_(), material.m_6649_()));
    }

    @Test
    void coin() {
        // Both values must be set by the mod, since these properties start at 0 and null.
        assertEquals("64 UNCOMMON", CHEWIE_COIN.get().properties.maxStackSize + " " + CHEWIE_COIN.get().properties.rarity);
    }

    @Test
    void lapisTab() throws Exception {
        assertEquals("[minecraft:combat]", List.of(LAPIS_TAB.get().tabsBefore).toString());
        // Start prints each tab as its key, title key, icon and entries; ids builds the nine lapis
        // ids, and replacing the closing bracket appends chewie:chewie_coin, so the coin must come
        // after all nine pieces, in this order.
        assertTrue(printed("chewie:lapis itemGroup.chewie icon chewie:chewie_coin: " + ids("sword pickaxe axe shovel hoe helmet chestplate leggings boots").replace("]", ", chewie:chewie_coin]")));
        // The path is relative to the working directory, so the lang file must be present where
        // the tests run.
        assertTrue(Files.readString(Path.of("classes/assets/chewie/lang/en_us.json")).contains("itemGroup.chewie"));
    }

    @Test
    void vanillaTabs() {
        // The mod's tab-contents listener must add these pieces to the two vanilla tabs in exactly
        // this order.
        assertTrue(printed("minecraft:combat: " + ids("sword helmet chestplate leggings boots")));
        assertTrue(printed("minecraft:tools_and_utilities: " + ids("pickaxe axe shovel hoe")));
    }

    /**
     * For example, "sword axe" gives "[chewie:lapis_lazuli_sword, chewie:lapis_lazuli_axe]".
     */
    static String ids(String names) {
        return Stream.of(names.split(" ")).map(name -> "chewie:lapis_lazuli_" + name).toList().toString();
    }

    @Test
    void missingConfigIsWritten() throws Exception {
        // The file must hold the comment followed by the default true, indented by a tab.
        assertTrue(Files.readString(Path.of("config/chewie-common.toml")).contains("#Log when dirt block is registered?\n\tlogDirtBlock = true"));
    }

    @Test
    void commonSetup() {
        // Each line is searched on its own, so their order is not checked; the two ITEM lines come
        // from the default item list.
        for (String line : List.of("HELLO FROM COMMON SETUP", "DIRT BLOCK >> minecraft:dirt", "The magic number is: 42", "ITEM >> minecraft:lapis_lazuli", "ITEM >> minecraft:diamond")) {
            assertTrue(printed("Chewie - " + line));
        }
    }

    @Test
    void serverStarting() {
        // Start posts ServerStartingEvent at the end of a client boot too, so this line appears
        // here as well.
        assertTrue(printed("Chewie - HELLO from server starting"));
    }

    @Test
    void clientSetup() {
        // The newline inside the string requires the name line, with its logger prefix, to follow
        // the setup line directly.
        assertTrue(printed("Chewie - HELLO FROM CLIENT SETUP\n[main] INFO nl.RalmeVia.chewie.Chewie - MINECRAFT NAME >> Alice"));
    }
}
