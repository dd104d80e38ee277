/*
 * Executor for /Rename. It requires a player sender holding NCItemRename.Rename or the wildcard,
 * then passes only the first argument to NCIRUtils.rename, which sets the held item's display
 * name. With no arguments, it sends the configured name invalid-usage lines with player
 * placeholders filled, provided that message is enabled.
 */
package me.vellatix.ncitemrename.commands;

import me.vellatix.ncitemrename.NCItemRename;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rename implements CommandExecutor{
	
	private NCItemRename ncir;
	
	public Rename(NCItemRename ncir) {
		this.ncir = ncir;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("Rename")) {
			if(!(sender instanceof Player)) {
				ncir.msg.ms(sender, "&cYou must be in the game");
				return false;
			}
			if(sender.hasPermission("NCItemRename.Rename") || sender.hasPermission("NCItemRename.*")) {
				Player p = (Player) sender;
				if(args.length == 0) {
					if(!ncir.config.niu) { return false; }
						for (String niu : ncir.msgs.niu) {
							niu = ncir.nciru.getPlaceholders(p, niu);
							ncir.msg.ms(p, niu);
						}
					return false;
				} else {
					// Further arguments are ignored; spaces come from the configured space marker
					// instead.
					ncir.nciru.rename(p, args[0]);
				}
			} else {
				ncir.msg.ms(sender, ncir.msgs.noperm);
				return false;
			}
		}
		return true;
	}

}
