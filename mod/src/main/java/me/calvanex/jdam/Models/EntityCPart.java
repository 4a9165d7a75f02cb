/*
 * Sets up a coloured particle at spawn with a random size of 0.4 to 1.4, a random lifetime and
 * eight times the given vertical motion.
 */
package me.calvanex.jdam.Models;

import net.minecraft.client.particle.EntityAuraFX;
import net.minecraft.world.World;

public class EntityCPart extends EntityAuraFX {

	public EntityCPart(World parWorld, double parX, double parY, double parZ,
			double parMotionX, double parMotionY, double parMotionZ, int color) {
		super(parWorld, parX, parY, parZ, parMotionX, parMotionY, parMotionZ);

		this.func_70536_a(0);
		this.field_70544_f = (float) (1.0 * Math.random()) + 0.4F;
		// Unpacks a 0xRRGGBB int into channels from 0 to 1; 0xFF8000 gives red 1.0, green 128/255
		// ≈ 0.502, blue 0.
		float red = (float)(color>>16&255)/255F;
		float green = (float)(color>>8&255)/255F;
		float blue = (float)(color&255)/255F;
		this.func_70538_b(red, green, blue);

		// The divisor lies in [0.2, 1.0), so the lifetime is 10 to 50; a random 0.5 gives 10/0.6 ≈
		// 16.
		field_70547_e = (int) (10.0 / (Math.random() * 0.8D + 0.2D));

		field_70159_w *= 1.0D;
		field_70181_x *= 8.0D;
		field_70179_y *= 1.0D;

	}
}
