/*
 * Handles the /NCItemRename command. A first argument of help or ?, About or plugin, or reload or
 * rl selects the help list, the plugin info or a config reload. Help and reload need
 * NCItemRename.Help or NCItemRename.Reload, or the NCItemRename.* wildcard, while the info page
 * has no permission check. Any other first argument yields an Invalid Argument message, and no
 * arguments shows the help list.
 */
package me.vellatix.ncitemrename;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class NCItemRenameCMD implements CommandExecutor{
	
	private NCItemRename ncir;
	
	public NCItemRenameCMD(NCItemRename ncir) {
		this.ncir = ncir;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("NCItemRename")) {
			// Entered only when at least one argument exists. Recognised keywords return from
			// inside this block, and unrecognised ones fall through to the checks below.
			if(!(args.length < 1)) {
				if(args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")) {
					if(sender.hasPermission("NCItemRename.Help") || sender.hasPermission("NCItemRename.*")) {
						ncir.msg.sender(sender, "&a-------------------------------------");
						ncir.msg.sender(sender, "&f&l           Commands");
						// The four-argument cmd overload prints each entry as /NCItemRename
						// <command> [alias] - description.
						ncir.msg.cmd(sender, "", "NCIR", "Main Command!");
						ncir.msg.cmd(sender, "Rename", "name", "The name changes the item");
						ncir.msg.cmd(sender, "Relore", "lore", "The lore changes the item");
						ncir.msg.cmd(sender, "Reload", "RL", "Reload config file");
						ncir.msg.cmd(sender, "Plugin", "About", "Plugin info");
						ncir.msg.sender(sender, "&a-------------------------------------");
						return true;
					} else {
						ncir.msg.ms(sender, ncir.msgs.noperm);
						return false;
					}
				} else if(args[0].equalsIgnoreCase("About") || args[0].equalsIgnoreCase("plugin")) {
					ncir.msg.sender(sender, "&a-------------------------------------");
					ncir.msg.sender(sender, "&f&l              " + ncir.name);
					ncir.msg.sender(sender, "&eVersion of plugin: &a" + ncir.ver);
					ncir.msg.sender(sender, "&eWebsite: &7" + ncir.website);
					ncir.msg.sender(sender, "&eAuthor: &7" + ncir.author);
					ncir.msg.sender(sender, "");
					ncir.msg.sender(sender, "&a-------------------------------------");
					return true;
				} else if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
					if(sender.hasPermission("NCItemRename.Reload") || sender.hasPermission("NCItemRename.*")) {
						ncir.reloadConfig();
						ncir.msg.ms(sender, ncir.msgs.configrl);
						return true;
					} else {
						ncir.msg.ms(sender, ncir.msgs.noperm);
						return false;
					}
				}
			} 
			// Reached with arguments only for an unrecognised first argument, since every matched
			// keyword returns above. After the message, execution continues to the final return
			// false.
			if (!(args.length == 0)) {
				if(sender.hasPermission("NCItemRename.Help") || sender.hasPermission("NCItemRename.*")) {
					ncir.msg.ms(sender, "&cInvalid Argument");
				} else {
					ncir.msg.ms(sender, ncir.msgs.noperm);
					return false;
				}
			}
			if (args.length < 1) {
				if(sender.hasPermission("NCItemRename.Help") || sender.hasPermission("NCItemRename.*")) {
					ncir.msg.sender(sender, "&a-------------------------------------");
					ncir.msg.sender(sender, "&f&l           Commands");
					ncir.msg.cmd(sender, "", "NCIR", "Main Command!");
					// The shorter cmd overload omits the alias and the NCItemRename prefix,
					// printing /Rename - description.
					ncir.msg.cmd(sender, "Rename", "The name changes the item");
					ncir.msg.cmd(sender, "Relore", "The lore changes the item");
					ncir.msg.cmd(sender, "Reload", "RL", "Reload config file");
					ncir.msg.cmd(sender, "Plugin", "About", "Plugin info");
					ncir.msg.sender(sender, "");
					ncir.msg.sender(sender, "&a-------------------------------------");
				} else {
					ncir.msg.ms(sender, ncir.msgs.noperm);
					return false;
				}
			} 
		}
		// Also reached after the no-argument help list is shown, so that path returns false as
		// well.
		return false;
	}

}
