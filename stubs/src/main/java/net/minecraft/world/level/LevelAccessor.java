// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import com.google.gson.*;
import java.io.*;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean isClientSide();
	MinecraftServer getServer();
	long dayTime();
	int getHeight(Heightmap.Types type, int x, int z);
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);
	@SuppressWarnings("unchecked")
	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		String path = "/data/" + key.location().getNamespace() + "/" + key.registry().getPath() + "/" + key.location().getPath() + ".json";
		try (InputStream in = LevelAccessor.class.getResourceAsStream(path)) {
			// Only damage types resolve here, built from the message_id in a class-path JSON file;
			// Minecraft looks holders up in its loaded registries instead.
			if (in == null || !key.registry().getPath().equals("damage_type")) throw new IllegalStateException("Missing element " + key);
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
			return Holder.direct((T) new DamageType(json.get("message_id").getAsString()));
		} catch (java.io.IOException e) { throw new IllegalStateException(e); }
	}
}
