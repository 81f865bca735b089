/*
 * Boots the loader as a dedicated server after writing a config file with edited and invalid
 * values, then checks that no client code ran and that common setup used the corrected values.
 * Before the boot it confirms that neither the coin nor the item list can be read yet; after the
 * boot it posts a client setup event by hand, so a client subscriber wrongly registered on the
 * server would print and fail serverRunsNoClientCode.
 */
package nl.RalmeVia.chewie;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.minecraftforge.fml.Start;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.junit.jupiter.api.*;

class ServerTest extends Boot {
    @BeforeAll
    static void start() throws Exception {
        assertThrows(NullPointerException.class, Chewie.CHEWIE_COIN::get);
        assertThrows(NullPointerException.class, Config.ITEM_STRINGS::get);
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("chewie-common.toml"), "[General]\nlogDirtBlock = false\nmagicNumber = -1\nitems = ['diamond', 'minecraft:diamond', 'minecraft:none', 'Not Valid']");
        // Reaches ClientModEvents only if it is registered.
        Start.main("server");
        Start.context.getModEventBus().post(new FMLClientSetupEvent());
    }

    @Test
    void serverRunsNoClientCode() {
        assertTrue(printed("Chewie - HELLO from server starting"));
        // Neither client setup nor the printing of creative tabs may happen on a server boot.
        assertFalse(OUT.toString().contains("CLIENT SETUP") || OUT.toString().contains("minecraft:combat"));
    }

    @Test
    void commonSetupFollowsTheEditedConfig() {
        // Setting logDirtBlock to false suppresses every DIRT line.
        assertFalse(OUT.toString().contains("DIRT"));
        // The file's -1 does not survive loading; the line still shows 42.
        assertTrue(printed("Chewie - The magic number is: 42"));
        assertTrue(printed("Chewie - ITEM >> minecraft:diamond"));
        // Splitting on the marker gives one piece more than there are matches, so 2 means exactly
        // one ITEM line: of the four configured entries, only minecraft:diamond is printed.
        assertEquals(2, OUT.toString().split("ITEM >> ").length);
    }

    @Test
    void itemsThatAreNotAllStringsKeepTheirDefault() throws Exception {
        // Loading rebinds the spec to this temporary file, and the list holding a number is reset
        // to its two defaults rather than keeping the bad element.
        Config.SPEC.load(Files.writeString(Files.createTempFile("chewie", ".toml"), "General.items = [5]"));
        assertEquals("[minecraft:lapis_lazuli, minecraft:diamond]", Config.ITEM_STRINGS.get().toString());
    }
}
