// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.List;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	/**
	 * Reads the JSON from the classpath on each call, not from loaded data packs.
	 */
	public AdvancementHolder get(ResourceLocation id) {
		try (InputStream in = getClass().getResourceAsStream("/data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json")) {
			return in == null ? null : new AdvancementHolder(id, List.copyOf(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
		} catch (IOException e) { throw new IllegalStateException(e); }
	}
}
