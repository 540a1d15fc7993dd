// Stand-in for net.minecraft.commands.CommandSource: who receives a command's output.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
}
