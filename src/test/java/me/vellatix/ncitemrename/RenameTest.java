/*
 * Tests /Rename and /Relore and their aliases as players. Before each test, the plug-in is enabled
 * with metrics opted out, and Alex gets a diamond sword plus both permissions. Results are read
 * back with hand, which prints the held item's type, display name and each lore line.
 */
package me.vellatix.ncitemrename;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * /Rename and /Relore, as a player holding an item.
 */
class RenameTest extends ServerTest {
	
	static final String PREFIX = "[Alex] §7[§cNCItemRename§7]: ";
	
	@BeforeEach
	void setUp() throws Exception {
		enable("opt-out: true\n");
		run("give Alex DIAMOND_SWORD", "perm Alex NCItemRename.Rename", "perm Alex NCItemRename.Relore");
	}
	
	@Test
	void rename() throws Exception {
		// The "_" in the argument becomes a space, and the name is stored with a leading §a.
		assertEquals(PREFIX + "§aThe item is renamed, Alex.\n", run("as Alex rename My_Sword"));
		assertEquals("DIAMOND_SWORD name: §aMy Sword\n", run("hand Alex"));
	}
	
	@Test
	void relore() throws Exception {
		assertEquals(PREFIX + "§aThe lore is set, Alex.\n", run("as Alex lore First_line;Second_line"));
		// ";" splits the argument into lore lines, each stored with §7 in front; the display name
		// stays null.
		assertEquals("DIAMOND_SWORD name: null\nlore: §7First line\nlore: §7Second line\n", run("hand Alex"));
	}
	
	@Test
	void colourCodesNeedPermission() throws Exception {
		// Without the colour permissions, "&c" and "&b" are kept as literal text.
		run("as Alex name &cRed_Blade", "as Alex relore &bBlue");
		assertEquals("DIAMOND_SWORD name: §a&cRed Blade\nlore: §7&bBlue\n", run("hand Alex"));
		run("perm Alex NCItemRename.name.color", "perm Alex NCItemRename.lore.color", "as Alex name &cRed_Blade", "as Alex relore &bBlue");
		// With the colour permissions, the codes are translated to § codes.
		assertEquals("DIAMOND_SWORD name: §a§cRed Blade\nlore: §7§7§bBlue\n", run("hand Alex"));
		// Player.hasPermission matches only exact nodes, so Bob's colours prove that the plug-in
		// checks the NCItemRename.* node itself.
		run("perm Bob NCItemRename.*", "give Bob STICK", "as Bob name &cStaff");
		assertEquals("STICK name: §a§cStaff\n", run("hand Bob"));
		// A missing Using-Permission-name-Color key turns the rule off: everyone's codes count.
		editConfig("Using-Permission-name-Color: true\n", "");
		run("give Carl STICK", "perm Carl NCItemRename.Rename", "as Carl name &cRed");
		assertEquals("STICK name: §a§cRed\n", run("hand Carl"));
	}
	
	@Test
	void emptyHandChangesNothing() throws Exception {
		run("perm Carl NCItemRename.*");
		// Carl's hand holds AIR, so the command only replies, and the item stays unchanged.
		assertEquals("[Carl] §7[§cNCItemRename§7]: §cYou have no item in your hand, Carl.\n", run("as Carl rename X"));
		assertEquals("AIR name: null\n", run("hand Carl"));
		editConfig("Enable: true\n    Message:\n    - '&cYou have no", "Enable: false\n    Message:\n    - '&cYou have no");
		// With that message disabled, relore on an empty hand prints nothing at all.
		assertEquals("", run("as Carl relore X"));
	}
	
	@Test
	void noArgumentSendsUsageLines() throws Exception {
		// The configured hint comes first; the false return then adds the plugin.yml usage with
		// the label.
		assertEquals(PREFIX + "§cGive a name; use _ for a space.\n[Alex] /rename <name>\n", run("as Alex rename"));
		editConfig("Lore-Invalid-Usage:\n    Enable: true", "Lore-Invalid-Usage:\n    Enable: false");
		// With Lore-Invalid-Usage disabled, only the usage line is left.
		assertEquals("[Alex] /relore <line;line>\n", run("as Alex relore"));
	}
	
	@Test
	void refusedWithoutPlayerOrPermission() throws Exception {
		// The console is refused because it is not a player, and the usage line keeps the label
		// "Relore" as typed.
		assertEquals("§7[§cNCItemRename§7]: §cYou must be in the game\n/Relore <line;line>\n", run("Relore x"));
		assertEquals("[Bob] §7[§cNCItemRename§7]: §cYou don't have permission.\n[Bob] /name <name>\n", run("as Bob name x"));
	}

}
