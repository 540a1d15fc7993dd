// Stand-in for com.mojang.brigadier.context.CommandContext: the source a command runs for.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {
}
