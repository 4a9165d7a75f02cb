/*
 * Pairs the enabling and disabling of GL smoothing, using one flag to reject a second start or a
 * stop without a start.
 */
package me.calvanex.jdam.reference;

import org.lwjgl.opengl.GL11;

/**
 * Turns GL line and polygon smoothing on and off around a draw. A start must be followed by a
 * stop before the next start.
 */
public class OpenGLRenderHelper
{
	/**
	 * One shared instance, so the flag tracks the pairing for every caller.
	 */
	public static final OpenGLRenderHelper INSTANCE = new OpenGLRenderHelper();

	private boolean antiAlias;

	public void startAntiAlias() throws RenderHelperException
	{
		if(antiAlias)
		{
			throw new RenderHelperException("Anti-aliasing is already on");
		}
		// The flag is set before the GL calls are made.
		antiAlias = true;
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
		GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
		GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_NICEST);
	}

	public void stopAntiAlias() throws RenderHelperException
	{
		if(!antiAlias)
		{
			throw new RenderHelperException("Anti-aliasing is not on");
		}
		// Only the two smoothing switches are turned off; the hints set at start stay as they are.
		antiAlias = false;
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
	}
}
