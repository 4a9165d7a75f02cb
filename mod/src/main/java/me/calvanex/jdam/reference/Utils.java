/*
 * Spawns particles around an entity. generateDefaultParticle places one EntityCPart at a random
 * point near the entity, with a small random drift, and passes it to func_78873_a on
 * Minecraft.func_71410_x().field_71452_i. addParticle derives a lifetime and random offsets from
 * the entity's field_70130_N and field_70131_O. It then spawns an EntityGodKiStar the same way,
 * but only when the name is "star". Both methods are static and share no state.
 */
package me.calvanex.jdam.reference;

import me.calvanex.jdam.Models.EntityCPart;
import me.calvanex.jdam.Models.EntityGodKiStar;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class Utils {

	/**
	 * Each call creates exactly one EntityCPart and passes color through unchanged.
	 */
	public static void generateDefaultParticle(Entity theEntity, int color)
    {
        // Gaussian drift is ten times stronger vertically than horizontally.
        double motionX = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.002D;
        double motionY = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
        double motionZ = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.002D;
        
        // X and Z land within plus or minus field_70130_N of the entity, e.g. width 0.6 gives
        // ±0.6. Y starts 0.45 below field_70163_u, because 0.25 × 3.8 = 0.95 and 0.5 is added
        // back.
        EntityCPart auraParticle = new EntityCPart(theEntity.field_70170_p, theEntity.field_70165_t + theEntity.field_70170_p.field_73012_v.nextFloat() * theEntity.field_70130_N * 2.0F - theEntity.field_70130_N, theEntity.field_70163_u - (0.25D *3.8D) + 0.5D + theEntity.field_70170_p.field_73012_v.nextFloat() * (theEntity.field_70131_O + 1.0F), theEntity.field_70161_v + theEntity.field_70170_p.field_73012_v.nextFloat() * theEntity.field_70130_N * 2.0F - theEntity.field_70130_N, motionX, motionY, motionZ, color);
        
        // The particle is handed to func_78873_a on field_71452_i of the object func_71410_x
        // returns.
        Minecraft.func_71410_x().field_71452_i.func_78873_a(auraParticle);

    }

	public static void addParticle(Entity theEntity, String particle, int color)
    {
        double motionX;
        double motionY;
        double motionZ;
        // Width 0.6 and height 1.8 give imageWidth 1.8 and imageHeight 3.42.
        float imageWidth = theEntity.field_70130_N * 3F;
        float imageHeight = theEntity.field_70131_O * 1.9F;
        // The divisor lies in [0.2, 1.0), so it is never zero and lifetime runs from 15 to 75.
        int lifetime = (int)(15D / (Math.random() * 0.8D + 0.2D));
        motionX = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.002D;
        motionY = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
        motionZ = theEntity.field_70170_p.field_73012_v.nextGaussian() * 0.002D;
        // rx and rz fall in [-0.4, 0.4) times 1.2 × imageWidth, so imageWidth 1.8 gives [-0.864,
        // 0.864). ry spans [-0.6, 0.3) of its scale, which leans it downward.
        double rx = (Math.random() * 0.8D - 0.4D) * (double)(imageWidth * 1.2F);
        double ry = (Math.random() * 0.90D - 0.6D) * (double)(imageHeight * 1.2F);
        double rz = (Math.random() * 0.8D - 0.4D) * (double)(imageWidth * 1.2F);
        
        // Lowercasing makes the match case-insensitive, and a null particle throws here.
        if("star".equals(particle.toLowerCase())) {
        	// 0.25 × 12.6 = 3.15, so this spawn starts 2.65 below field_70163_u.
        	EntityGodKiStar starParticle = new EntityGodKiStar(theEntity.field_70170_p, color, theEntity.field_70165_t + rx , theEntity.field_70163_u - (0.25D *12.6D) + 0.5D + theEntity.field_70170_p.field_73012_v.nextFloat() * (theEntity.field_70131_O + 1.0F), theEntity.field_70161_v + rz, motionX, motionY, motionZ, 100F, 1, lifetime, theEntity);
        	// Only this branch hands a particle on, so other names build nothing.
        	Minecraft.func_71410_x().field_71452_i.func_78873_a(starParticle);
        }
        
        // For "my", "mui" and "ui", rx and rz are redrawn without the 1.2 factor, so imageWidth
        // 1.8 gives [-0.72, 0.72).
        if("my".equals(particle.toLowerCase())) {
        	rx = (Math.random() * 0.8D - 0.4D) * imageWidth;
        	rz = (Math.random() * 0.8D - 0.4D) * imageWidth;
        }
        
        if("mui".equals(particle.toLowerCase())) {
        	rx = (Math.random() * 0.8D - 0.4D) * imageWidth;
        	rz = (Math.random() * 0.8D - 0.4D) * imageWidth;
        }
        
        if("ui".equals(particle.toLowerCase())) {
        	rx = (Math.random() * 0.8D - 0.4D) * imageWidth;
        	rz = (Math.random() * 0.8D - 0.4D) * imageWidth;
        }

    }
}
