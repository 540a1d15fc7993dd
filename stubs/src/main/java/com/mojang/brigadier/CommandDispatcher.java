// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new HashMap<>();
	public void register(LiteralArgumentBuilder<S> command) { roots.put(command.getLiteral(), command); }
	public int execute(String input, S source) {
		String[] words = input.trim().split(" +");
		LiteralArgumentBuilder<S> node = roots.get(words[0]);
		// Any argument word fails here with IllegalArgumentException; Brigadier parses arguments
		// and throws CommandSyntaxException.
		if (node == null || words.length > 1 || node.getCommand() == null) throw new IllegalArgumentException("Unknown or incomplete command");
		return node.getCommand().run(new CommandContext<>(source));
	}
}
