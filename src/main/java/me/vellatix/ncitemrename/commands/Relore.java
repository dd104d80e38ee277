/*
 * Executor for /Relore. It requires a player sender holding NCItemRename.Relore or the wildcard,
 * then passes only the first argument to NCIRUtils.relore, which rewrites the held item's lore.
 * With no arguments, it sends the configured lore invalid-usage lines with player placeholders
 * filled, provided that message is enabled.
 */
package me.vellatix.ncitemrename.commands;

import me.vellatix.ncitemrename.NCItemRename;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Relore implements CommandExecutor{
	
	private NCItemRename ncir;
	
	public Relore(NCItemRename ncir) {
		this.ncir = ncir;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("Relore")) {
			if(!(sender instanceof Player)) {
				ncir.msg.ms(sender, "&cYou must be in the game");
				return false;
			}
			if(sender.hasPermission("NCItemRename.Relore") || sender.hasPermission("NCItemRename.*")) {
				Player p = (Player) sender;
				if(args.length == 0) {
					if(!ncir.config.liu) { return false; }
						for (String liu : ncir.msgs.liu) {
							liu = ncir.nciru.getPlaceholders(p, liu);
							ncir.msg.ms(p, liu);
						}
					return false;
				} else {
					// Further arguments are ignored; spaces come from the configured space marker
					// instead.
					ncir.nciru.relore(p, args[0]);
				}
			} else {
				ncir.msg.ms(sender, ncir.msgs.noperm);
				return false;
			}
		}
		return true;
	}

}
