/*
 * Tests the ncir command, from the console and as a player, after an enable with metrics opted
 * out. run clears the output first, so each expected string holds only that command's replies.
 */
package me.vellatix.ncitemrename;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NCItemRenameTest extends ServerTest {
	
	static final String USAGE = "/ncir [help|about|reload]\n";
	static final String NOPERM = "§7[§cNCItemRename§7]: §cYou don't have permission.";
	
	@BeforeEach
	void setUp() throws Exception {
		enable("opt-out: true\n");
	}
	
	@Test
	void enableWritesConfigAndAnnounces() throws Exception {
		assertTrue(new File(dir, "plugins/NCItemRename/config.yml").isFile());
		// Nothing has been run yet, so the output holds only what enable printed.
		assertEquals("§cNCItemRename §ethis now enabled §7- §eVersion Using: §a1.2\n", out.toString("UTF-8"));
	}
	
	@Test
	void noArgumentListsCommandsThenUsage() throws Exception {
		String text = run("NCIR");
		assertTrue(text.contains("§e/Rename - §7The name changes the item\n"));
		assertTrue(text.endsWith("§a-------------------------------------\n/NCIR [help|about|reload]\n"));
	}
	
	@Test
	void help() throws Exception {
		// The server strips a leading '/', and "?" is answered like help.
		String text = run("/ncir ?");
		assertTrue(text.contains("§e/NCItemRename Rename §7[§cname§7] - §7The name changes the item\n"));
		assertTrue(text.endsWith("§a-------------------------------------\n"));
	}
	
	@Test
	void about() throws Exception {
		String text = run("NCItemRename about");
		assertTrue(text.contains("§eVersion of plugin: §a1.2\n"));
		assertTrue(text.contains("§eAuthor: §7PluginAuthor\n"));
	}
	
	@Test
	void reloadReadsTheFileAgain() throws Exception {
		// The expected reply carries the edited message without the prefix that other console
		// replies show, so reload reads the file again before it picks the message.
		write("plugins/NCItemRename/config.yml", read("plugins/NCItemRename/config.yml")
				.replace("Config reloaded", "Done").replace("Enable: true\n  Prefix:", "Enable: false\n  Prefix:"));
		assertEquals("§aDone\n", run("ncir rl"));
	}
	
	@Test
	void unknownArgument() throws Exception {
		assertEquals("§7[§cNCItemRename§7]: §cInvalid Argument\n" + USAGE, run("ncir foo"));
	}
	
	@Test
	void playerNeedsPermissions() throws Exception {
		// Every form, with no argument or an unknown one, gets the refusal. So the permission is
		// checked before the argument, and the false return then adds the usage line.
		for (String arg : new String[] {"", " help", " reload", " foo"}) {
			assertEquals("[Alex] " + NOPERM + "\n[Alex] " + USAGE, run("as Alex ncir" + arg));
		}
		// The Player keeps permission nodes in lower case and compares in lower case, so the
		// mixed-case node still matches.
		assertEquals("[Alex] §7[§cNCItemRename§7]: §aConfig reloaded\n", run("perm Alex NCItemRename.Reload", "as Alex ncir reload"));
	}

}
