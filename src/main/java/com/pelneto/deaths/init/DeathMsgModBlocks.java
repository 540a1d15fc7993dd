/*
 * Declares the mod's block register with two blocks, pile_of_rocks and orange_leaves. Their
 * holders resolve only after DeathMsgMod has attached REGISTRY to the mod bus and registration has
 * run.
 */
package com.pelneto.deaths.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DeathMsgModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "death_msg");
	/**
	 * Properties.of() with no further settings, so both blocks use default block behaviour.
	 */
	public static final DeferredHolder<Block, Block> PILE_OF_ROCKS = REGISTRY.register("pile_of_rocks", () -> new Block(BlockBehaviour.Properties.of()));
	public static final DeferredHolder<Block, Block> ORANGE_LEAVES = REGISTRY.register("orange_leaves", () -> new Block(BlockBehaviour.Properties.of()));
}
