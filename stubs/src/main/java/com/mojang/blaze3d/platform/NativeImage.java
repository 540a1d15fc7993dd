// Stand-in for Blaze3D's NativeImage.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.*;

public class NativeImage implements AutoCloseable {
	private final int width, height;
	private int[] pixels;
	/**
	 * Counts images created and not yet closed; Blaze3D's NativeImage has no such counter.
	 */
	public static int open;
	public NativeImage(int width, int height, boolean clear) {
		this.width = width;
		this.height = height;
		pixels = new int[width * height];
		open++;
	}
	public static NativeImage read(InputStream in) throws IOException {
		BufferedImage img = javax.imageio.ImageIO.read(in);
		if (img == null) throw new IOException("Not an image");
		NativeImage out = new NativeImage(img.getWidth(), img.getHeight(), false);
		img.getRGB(0, 0, out.width, out.height, out.pixels, 0, out.width);
		return out;
	}
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public int getPixel(int x, int y) { return pixels[index(x, y)]; }
	public void setPixel(int x, int y, int argb) { pixels[index(x, y)] = argb; }
	public void close() { if (pixels != null) open--; pixels = null; }
	private int index(int x, int y) {
		if (x < 0 || y < 0 || x >= width || y >= height) throw new IllegalArgumentException("(" + x + "," + y + ") outside the image");
		return x + y * width;
	}
}
