package org.bukkit.command;

/**
 * Stand-in for the Bukkit server API: a command from plugin.yml, run by its executor.
 */
public class Command {
	
	private String name;
	private String usage;
	private CommandExecutor executor;
	
	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}
	
	public String getName() {
		return name;
	}
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	/**
	 * When the executor returns false, the usage is sent with <command> replaced by the label.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if(executor.onCommand(sender, this, label, args)) { return true; }
		if(usage != null) {
			for (String line : usage.replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return false;
	}

}
