/*
 * Converts screen fractions to pixel positions and draws part of a texture as one quad with the
 * Tessellator.
 */
package me.calvanex.jdam.reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

/**
 * Layout helpers for the screens: positions given as fractions of the open screen's size, and a
 * textured quad drawn at such a position.
 */
public class HavCorUtils
{
	/** The fraction of the open screen's width, e.g. 0.2 of 427 gives 85.4. */
	public static double screenX(double fraction)
	{
		// Reads the current GuiScreen's width on each call, so the result follows a resize.
		return fraction * Minecraft.func_71410_x().field_71462_r.field_146294_l;
	}

	/** The fraction of the open screen's height. */
	public static double screenY(double fraction)
	{
		return fraction * Minecraft.func_71410_x().field_71462_r.field_146295_m;
	}

	/**
	 * Draws the width x height part of the texture at (u, v), of a texture of textureWidth x
	 * textureHeight, at (x, y), stretched by scaleX and scaleY.
	 */
	public static void drawTextured(ResourceLocation texture, double x, double y, int u, int v, int width, int height, int textureWidth, int textureHeight, float scaleX, float scaleY)
	{
		// Binds the texture first, so the quad's vertices sample it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		double right = x + width * scaleX;
		double bottom = y + height * scaleY;
		// Texture coordinates are fractions of the texture: u 16 with width 32 on a 256-wide
		// texture spans 0.0625 to 0.1875.
		double u0 = (double)u / textureWidth;
		double v0 = (double)v / textureHeight;
		double u1 = (double)(u + width) / textureWidth;
		double v1 = (double)(v + height) / textureHeight;
		Tessellator tess = Tessellator.field_78398_a;
		// Starts a quad batch. The vertices go bottom-left, bottom-right, top-right, then
		// top-left, and func_78381_a draws them.
		tess.func_78382_b();
		tess.func_78374_a(x, bottom, 0.0D, u0, v1);
		tess.func_78374_a(right, bottom, 0.0D, u1, v1);
		tess.func_78374_a(right, y, 0.0D, u1, v0);
		tess.func_78374_a(x, y, 0.0D, u0, v0);
		tess.func_78381_a();
	}
}
