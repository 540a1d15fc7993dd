// Stand-in for Walkers' PlayerShape (optional Walkers API).
package tocraft.walkers.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class PlayerShape {
	public static final Map<Player, LivingEntity> SHAPES = new WeakHashMap<>();
	/**
	 * Read from a map, unlike Walkers' player-stored shape.
	 */
	public static LivingEntity getCurrentShape(Player player) { return SHAPES.get(player); }
}
