// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	private final List<String> remaining;
	/**
	 * Takes criteria directly; Minecraft's class is filled through
	 * update(AdvancementRequirements).
	 */
	public AdvancementProgress(List<String> criteria) { remaining = new ArrayList<>(criteria); }
	public boolean isDone() { return remaining.isEmpty(); }
	public boolean grantProgress(String criterion) { return remaining.remove(criterion); }
	public Iterable<String> getRemainingCriteria() { return List.copyOf(remaining); }
}
