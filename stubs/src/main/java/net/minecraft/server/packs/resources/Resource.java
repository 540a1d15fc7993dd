// Stand-in for Minecraft's Resource.
package net.minecraft.server.packs.resources;

import java.io.*;

public record Resource(java.net.URL url) {
	public InputStream open() throws IOException { return url.openStream(); }
}
