/*
 * Client particle that draws an animated star quad attached to an entity. It keeps its spawn
 * offset from ent, and each update places itself at the entity's current position plus that
 * offset, its decaying motion and an accumulated rise. The instance initializer randomly picks one
 * of two 14-frame texture sequences and a frame length of 1 to 3 ticks. func_70071_h_ advances
 * textureIndex on that schedule and removes the particle when the index reaches 14. func_70539_a
 * interpolates between the positions the update stores, binds the current frame and draws a
 * blended quad.
 */
package me.calvanex.jdam.Models;

import static org.lwjgl.opengl.GL11.*;

import java.util.HashMap;
import java.util.Random;

import me.calvanex.jdam.reference.OpenGLRenderHelper;
import me.calvanex.jdam.reference.RenderHelperException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityAuraFX;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class EntityGodKiStar extends EntityAuraFX {
	/**
	 * Frame index to texture; after fade-in, this sequence runs 0 to 5 and jumps back to 0 before
	 * fading out.
	 */
	private static HashMap<Integer,ResourceLocation> texturesOP0 = new HashMap<Integer,ResourceLocation>();
	/**
	 * Same keys, but the middle frames run 0 to 3 and back down to 0.
	 */
	private static HashMap<Integer,ResourceLocation> texturesOP1 = new HashMap<Integer,ResourceLocation>();
	static String particleLoc = "jdam:";
	/**
	 * Offset from ent at spawn, re-added every tick so the particle follows the entity.
	 */
	private double addedX     = 0.0;
	private double addedY     = 0.0;
	private double addedZ     = 0.0;

	/**
	 * Sum of all vertical motion applied so far, added to the tracked height.
	 */
	private double riseY      = 0.0;

	private int textureIndex  = 0;
	private boolean nextIndex = false;

	/**
	 * Dereferenced in the constructor and every update, so a null entity throws
	 * NullPointerException.
	 */
	protected Entity ent;

	/**
	 * Count of update calls, which drives the frame schedule together with howlong.
	 */
	private long ticked = 0;

	static {
		texturesOP0.put(0, new ResourceLocation(particleLoc + "InvisForFadeIn.png"));
		texturesOP0.put(1, new ResourceLocation(particleLoc + "GodKiStarFade0.png"));
		texturesOP0.put(2, new ResourceLocation(particleLoc + "GodKiStarFade1.png"));
		texturesOP0.put(3, new ResourceLocation(particleLoc + "GodKiStarFade2.png"));
		texturesOP0.put(4, new ResourceLocation(particleLoc + "GodKiStar0.png"));
		texturesOP0.put(5, new ResourceLocation(particleLoc + "GodKiStar1.png"));
		texturesOP0.put(6, new ResourceLocation(particleLoc + "GodKiStar2.png"));
		texturesOP0.put(7, new ResourceLocation(particleLoc + "GodKiStar3.png"));
		texturesOP0.put(8, new ResourceLocation(particleLoc + "GodKiStar4.png"));
		texturesOP0.put(9, new ResourceLocation(particleLoc + "GodKiStar5.png"));
		texturesOP0.put(10, new ResourceLocation(particleLoc + "GodKiStar0.png"));
		texturesOP0.put(11, new ResourceLocation(particleLoc + "GodKiStarFade2.png"));
		texturesOP0.put(12, new ResourceLocation(particleLoc + "GodKiStarFade1.png"));
		texturesOP0.put(13, new ResourceLocation(particleLoc + "GodKiStarFade0.png"));

		texturesOP1.put(0, new ResourceLocation(particleLoc + "InvisForFadeIn.png"));
		texturesOP1.put(1, new ResourceLocation(particleLoc + "GodKiStarFade0.png"));
		texturesOP1.put(2, new ResourceLocation(particleLoc + "GodKiStarFade1.png"));
		texturesOP1.put(3, new ResourceLocation(particleLoc + "GodKiStarFade2.png"));
		texturesOP1.put(4, new ResourceLocation(particleLoc + "GodKiStar0.png"));
		texturesOP1.put(5, new ResourceLocation(particleLoc + "GodKiStar1.png"));
		texturesOP1.put(6, new ResourceLocation(particleLoc + "GodKiStar2.png"));
		texturesOP1.put(7, new ResourceLocation(particleLoc + "GodKiStar3.png"));
		texturesOP1.put(8, new ResourceLocation(particleLoc + "GodKiStar2.png"));
		texturesOP1.put(9, new ResourceLocation(particleLoc + "GodKiStar1.png"));
		texturesOP1.put(10, new ResourceLocation(particleLoc + "GodKiStar0.png"));
		texturesOP1.put(11, new ResourceLocation(particleLoc + "GodKiStarFade2.png"));
		texturesOP1.put(12, new ResourceLocation(particleLoc + "GodKiStarFade1.png"));
		texturesOP1.put(13, new ResourceLocation(particleLoc + "GodKiStarFade0.png"));
	}

	/**
	 * here texture index base
	 * 0 invis
	 * 1-3 fade in
	 * 4-10 normal
	 * 11-13 fade out
	 * 14 particle dies
	 */
	public EntityGodKiStar(World world, int color,  double x, double y, double z, double motx, double moty, double motz, float size, int type, int age, Entity ent){
		// Spawns 0.54 below the requested y, but the offsets below use the unshifted y, so from
		// the first update the particle sits at the requested height relative to ent.
		super(world, x, y - 0.54, z, motx, moty, motz);
		float red = (float)(color>>16&255)/255F;
		float green = (float)(color>>8&255)/255F;
		float blue = (float)(color&255)/255F;
		this.func_70538_b(red, green, blue);
		this.func_70105_a(size, size);

		this.addedX = x - ent.field_70165_t;
		this.addedY = y - ent.field_70163_u;
		this.addedZ = z - ent.field_70161_v;

		this.field_70159_w *= 1.025D;
		this.field_70181_x *= 1.025D;
		this.field_70179_y *= 1.025D;

		// Backstop lifetime. With howlong 1 the frames reach 14 at tick 15, with howlong 2 at tick
		// 28, and with howlong 3 at tick 41.
		this.field_70547_e = 1000;
		this.field_70145_X = true;
		this.ent = ent;
	}

	@Override
	public void  func_70539_a(Tessellator tess, float partialTicks, float rightX, float rightY, float upY, float upX, float upZ){
		try {
			OpenGLRenderHelper.INSTANCE.startAntiAlias();

			// Both branches give the same alpha.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 81: 81); 
			GL11.glNormal3f(0.0F, 1.0F, 0.0F);


			GL11.glPushMatrix();

			// Disables 2D texturing while field_77476_b is selected, then reselects field_77478_a
			// so the frame texture binds there.
			OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
			glDisable(GL_TEXTURE_2D);
			OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
			glDisable(GL_LIGHTING);
			glDisable(GL_CULL_FACE);
			glDisable(GL_LIGHTING);
			glEnable(GL_BLEND);

			// operation, fixed per instance, chooses which frame sequence to show.
			if(this.operation == 0){
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturesOP0.get(textureIndex));
			}else{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturesOP1.get(textureIndex));
			}
			glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

			// Blends the previous and current position by partialTicks, then subtracts the static
			// offsets field_70556_an, field_70554_ao and field_70555_ap.
			float posX = (float)(this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTicks - field_70556_an);
			float posY = (float)(this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTicks - field_70554_ao);
			float posZ = (float)(this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTicks - field_70555_ap);
			// Half-extent of the quad; each corner is posX ± rightX·scale ± upX·scale.
			float scale = 0.025F * this.field_70544_f;

			tess.func_78369_a(this.field_70552_h, this.field_70553_i, this.field_70551_j ,Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 ? 1: 1);
			// The four corners use texture coordinates (1,1), (1,0), (0,0) and (0,1), so the whole
			// frame image maps onto the quad.
			tess.func_78374_a(
					(double)(posX - rightX * scale - upX * scale), 
					(double)(posY - rightY * scale),
					(double)(posZ - upY * scale - upZ * scale), 
					1.0D, 
					1.0D
					);
			tess.func_78374_a( 
					(double)(posX - rightX * scale + upX * scale), 
					(double)(posY + rightY * scale), 
					(double)(posZ - upY * scale + upZ * scale), 
					1.0D,
					0.0D
					);
			tess.func_78374_a( 
					(double)(posX + rightX * scale + upX * scale), 
					(double)(posY + rightY * scale),
					(double)(posZ + upY * scale + upZ * scale), 
					0.0D,
					0.0D 
					);
			tess.func_78374_a(
					(double)(posX + rightX * scale - upX * scale), 
					(double)(posY - rightY * scale),
					(double)(posZ + upY * scale - upZ * scale), 
					0.0D,
					1.0D
					);

			tess.func_78381_a();
			GL11.glDisable(GL_BLEND); 
			GL11.glEnable(GL_LIGHTING);
			GL11.glPopMatrix();
			glEnable(GL_LIGHTING);
			glEnable(GL_TEXTURE_2D);
			glEnable(GL_CULL_FACE);
			OpenGLRenderHelper.INSTANCE.stopAntiAlias();

			// Rebinds the shared particle sheet and calls func_78382_b, so the tessellator is left
			// ready for the caller.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/particle/particles.png"));
			tess.func_78382_b();
		} catch (RenderHelperException e) {
			e.printStackTrace();
		}
	}

	private int operation;
	private int howlong;

	{
		// Runs before the constructor body, so both values are set when the first update runs.
		operation = (new Random().nextBoolean()) ? 1:0;
		// nextDouble is in [0, 1), so howlong is 1, 2 or 3 ticks per frame.
		howlong = (int)(new Random().nextDouble() * 3 + 1);
	}

	@Override
	public void func_70071_h_(){
		// These become the previous position that func_70539_a interpolates from.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		// The motion is added on top of the entity's position instead of being integrated, so the
		// x and z drift shrinks as it decays.
		this.func_70107_b(ent.field_70165_t + addedX + this.field_70159_w , ent.field_70163_u  + addedY  + this.field_70181_x + riseY, ent.field_70161_v + addedZ + this.field_70179_y);

		// Vertical motion accumulates, so the particle keeps rising while x and z hold only the
		// current motion. With moty 0.1, riseY is about 0.297 after three ticks.
		riseY += field_70181_x;

		// Each tick the motion decays by 1%, after the growth of 1.025 at spawn.
		this.field_70159_w *= 0.99D;
		this.field_70181_x *= 0.99D;
		this.field_70179_y *= 0.99D;

		ticked++;

		// Uses the flag from the previous tick, so the frame advances one tick after (ticked - 1) %
		// howlong == 0.
		if(nextIndex) textureIndex++;

		// Neither map has key 14, so removal happens in the same tick the index reaches it.
		if(textureIndex == 14){
			this.func_70106_y();
		}

		// With howlong 3, the flag is set at ticks 1, 4, 7 and so on.
		if((ticked - 1) % howlong == 0){
			nextIndex = true;
		}else{
			nextIndex = false;

		}

		// deincrement particle life value and delete particle as needed
		if (this.field_70547_e-- <= 0)
		{
			// delete particle

			this.func_70106_y();
		}
	}
}
