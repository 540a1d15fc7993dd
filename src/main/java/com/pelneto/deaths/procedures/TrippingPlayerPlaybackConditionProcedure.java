/*
 * Always returns true; it takes no input and has no effects.
 */
package com.pelneto.deaths.procedures;

public class TrippingPlayerPlaybackConditionProcedure {
	public static boolean execute() {
		return true;
	}
}
