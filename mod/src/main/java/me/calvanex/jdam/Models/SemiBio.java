/*
 * Builds and animates a biped body model, on top of ModelBipedDBC, in one of several shapes chosen
 * by state. The constructor creates all boxes once. Each frame, func_78088_a first calls
 * func_78087_a to set head and limb angles from walking, flight, swing, blocking and ki-attack
 * inputs. It then applies a GL scale, a height-dependent shift and an optional lie-flat tilt
 * before calling func_78785_a on the head, body, arms and legs. Angles are radians in
 * field_78795_f, field_78796_g and field_78808_h, and later steps in func_78087_a overwrite
 * earlier ones, so their order decides the final pose.
 */
package me.calvanex.jdam.Models;

import JinRyuu.DragonBC.common.DBCKiTech;
import JinRyuu.JBRA.ModelBipedDBC;
import JinRyuu.JRMCore.JRMCoreClient;
import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.i.ExtendedPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class SemiBio extends ModelBipedDBC
{

    /**
     * The defaults of 1 are replaced by the constructor arguments; func_78088_a passes all three
     * to glScalef, and scaleY also drives the vertical shift.
     */
    public float scaleX = 1;
    public float scaleY = 1;
    public float scaleZ = 1;
    /**
     * In the constructor, 0 builds bodyChild, bodyChild_1 and bodyChildChild, 1 builds the two
     * wings, and any other value builds neither.
     */
    public int state = 0;


    /**
     * func_78088_a calls func_78785_a only on rightarm, head, body, leftarm, rightleg and leftleg;
     * the child parts here are only passed to func_78792_a on those.
     */
    public ModelRenderer field_78114_d;
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer lefarm;
    public ModelRenderer rightleg;
    public ModelRenderer field_78121_j;
    public ModelRenderer headChild;
    public ModelRenderer headChild_1;
    public ModelRenderer bodyChild;
    public ModelRenderer bodyChild_1;
    public ModelRenderer bodyChildChild;
    public ModelRenderer wingleft;
    public ModelRenderer wingright;

    public SemiBio(float scaleX, float scaleY, float scaleZ, int state)
    {
        this.scaleX = scaleX;
        this.scaleY= scaleY;
        this.scaleZ = scaleZ;
        this.state = state;

        // The texture offsets used below reach 114 horizontally and 50 vertically, within this 128
        // by 64 range.
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        

        // constructors: (this, txOffsetX, txOffsetY)
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(rightarm, 0.0F, 0.0F, 0.10000736F);

        this.headChild_1 = new ModelRenderer(this, 108, 50);
        this.headChild_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headChild_1.func_78790_a(-2.5F, -14.0F, -3.5F, 3, 7, 7, 0.0F);
        // headChild_1 and headChild mirror each other: boxes from -2.5 to 0.5 and from -0.5 to 2.5
        // on x, rolled by -12 and +12 degrees.
        this.setRotateAngle(headChild_1, 0.0F, 0.0F, -0.2094395F);

        this.bodyChild = new ModelRenderer(this, 32, 48);
        this.bodyChild.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bodyChild.func_78790_a(-2.0F, 7.0F, 4.0F, 4, 4, 12, 0.0F);
        this.setRotateAngle(bodyChild, -0.3490659F, 0.0F, 0.0F);

        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(5.0F, 2.0F, -0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(leftarm, 0.0F, 0.0F, -0.10000736F);

        if(state == 0){
            this.bodyChildChild = new ModelRenderer(this, 32, 48);
            this.bodyChildChild.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bodyChildChild.func_78790_a(-0.5F, 16.5F, 14.0F, 1, 1, 4, 0.0F);
        }
        this.field_78114_d = new ModelRenderer(this, 32, 0);
        this.field_78114_d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78114_d.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F);

        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(1.9F, 12.0F, 0.1F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        this.field_78121_j = new ModelRenderer(this, 24, 0);
        this.field_78121_j.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78121_j.func_78790_a(-3.0F, -6.0F, -1.0F, 6, 6, 1, 0.0F);

        this.headChild = new ModelRenderer(this, 108, 50);
        this.headChild.field_78809_i = true;
        this.headChild.func_78793_a(0.0F, 0.0F, 0.0F);
        this.headChild.func_78790_a(-0.5F, -14.0F, -3.5F, 3, 7, 7, 0.0F);
        this.setRotateAngle(headChild, 0.0F, 0.0F, 0.2094395F);

        // bodyChild_1 is tilted by 30 degrees, against bodyChild's -20 degrees.
        if(state == 0){
            this.bodyChild_1 = new ModelRenderer(this, 32, 48);
            this.bodyChild_1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bodyChild_1.func_78790_a(-2.0F, 15.0F, 2.0F, 4, 4, 12, 0.0F);
            this.setRotateAngle(bodyChild_1, 0.5235988F, 0.0F, 0.0F);
        }

        this.head.func_78792_a(this.headChild_1);
        if(state == 0){
            this.body.func_78792_a(this.bodyChild);
            // bodyChildChild is passed to bodyChild_1, not to body, so it sits under bodyChild_1
            // and receives its 30-degree tilt.
            this.bodyChild_1.func_78792_a(this.bodyChildChild);
            this.body.func_78792_a(this.bodyChild_1);
        }
        this.head.func_78792_a(this.headChild);

        // The wing boxes have zero depth, and their y and z angles are negatives of each other, so
        // they form a mirrored pair about x = 0 (right from -6 to 1, left from -1 to 6).
        if(state == 1){
            this.wingright = new ModelRenderer(this, 114, 20);
            this.wingright.field_78809_i = true;
            this.wingright.func_78793_a(0.0F, 0.0F, 0.0F);
            this.wingright.func_78790_a(-6.0F, 2.0F, 2.0F, 7, 20, 0, 0.0F);
            this.setRotateAngle(wingright, 0.15707964F, -0.034906585F, 0.27925268F);

            this.wingleft = new ModelRenderer(this, 114, 20);
            this.wingleft.func_78793_a(0.0F, 0.0F, 0.0F);
            this.wingleft.func_78790_a(-1.0F, 2.0F, 2.0F, 7, 20, 0, 0.0F);
            this.setRotateAngle(wingleft, 0.15707964F, 0.034906585F, -0.27925268F);

            this.body.func_78792_a(this.wingright);
            this.body.func_78792_a(this.wingleft);
        }
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Angles are set before any part is drawn, so the func_78785_a calls below use this
        // frame's pose.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        GL11.glScalef(this.scaleX, this.scaleY, this.scaleZ);
        double heightRatio = this.scaleY/0.45F;
        // This offset is in scaled units because it follows glScalef. With scaleY 0.45, heightRatio
        // is 1 and the shift is -1.04 + 2.75 = 1.71. With scaleY 1 it is about -0.04, and with
        // scaleY 0 it is 4.46. A negative scaleY makes Math.pow return NaN.
        GL11.glTranslatef(0, (float)(-1.04f + 5.5/(1 + Math.pow(heightRatio,1.88f))), 0);

        // Speed is the sum of the absolute values of field_70179_y and field_70159_w; 0.227 is the
        // same threshold func_78087_a tests, so the tilt and the flight pose switch together.
        double speed = Math.abs(entity.field_70179_y) + Math.abs( entity.field_70159_w);
        // lie flat while flying or dashing fast
        if ((DBCKiTech.floating || DBCKiTech.dodge_forwHold) && speed > 0.227)
        {
            // When JRMCoreH.StusEfctsMe(9) is true, headPitch is added to the 90-degree tilt. The
            // glTranslatef after the else on the next line is outside it, so the 0.25 shift
            // applies in both cases.
            if (!JRMCoreH.StusEfctsMe(9))GL11.glRotatef(90.0F, 1.0F, 0.00F, 0.00F);
            else GL11.glRotatef(90.0F + headPitch, 1.0F, 0.00F, 0.00F); GL11.glTranslatef(0.00F, 0.00F, 0.25F);
        }
        else GL11.glRotatef(0.00F, 0.0F, 0.0F, 0.0F);

        // Only these six parts are drawn directly; the head and body children follow through the
        // func_78792_a calls made in the constructor.
        this.rightarm.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.leftarm.func_78785_a(scale);
        this.rightleg.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        double speed = Math.abs(entity.field_70179_y) + Math.abs( entity.field_70159_w);
        // This test is the exact negation of the lie-flat test in func_78088_a, so the normal pose
        // goes with upright rendering.
        if ((!DBCKiTech.floating && !DBCKiTech.dodge_forwHold) || speed <= 0.227)
        {
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
        }
        else
        {
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            // While flying fast, pitch is fixed at -1.5 radians regardless of headPitch; yaw still
            // follows netHeadYaw.
            this.head.field_78795_f = -1.5F;
        }
        if ((!DBCKiTech.floating && !DBCKiTech.dodge_forwHold) || speed <= 0.227)
        {
            // Each arm and the opposite leg share a phase. With limbSwing 0 and limbSwingAmount 1,
            // rightarm is -1, leftarm 1, rightleg 1.4 and leftleg -1.4.
            this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.rightarm.field_78796_g = 0.0F;
            this.leftarm.field_78796_g = 0.0F;
            this.rightarm.field_78808_h = 0.0F;
            this.leftarm.field_78808_h = 0.0F;
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
            this.rightleg.field_78796_g = 0.0F;
            this.leftleg.field_78796_g = 0.0F;
            this.rightleg.field_78808_h = 0.0F;
            this.leftleg.field_78808_h = 0.0F;
        }
        else
        {
            // The 0.01 factor nearly freezes the limbs in flight; a fixed roll of ±0.25 on the
            // arms and ±0.2 on the legs spreads them instead.
            this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.01F;
            this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.01F;
            this.rightarm.field_78796_g = 0.0F;
            this.leftarm.field_78796_g = 0.0F;
            this.rightarm.field_78808_h = 0.25F;
            this.leftarm.field_78808_h = -0.25F;
            this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.01F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.01F;
            this.rightleg.field_78796_g = 0.0F;
            this.leftleg.field_78796_g = 0.0F;
            this.rightleg.field_78808_h = 0.2F;
            this.leftleg.field_78808_h = -0.2F;
        }

        if (this.field_78093_q)
        {
            this.rightarm.field_78795_f += -((float)Math.PI / 5F);
            this.leftarm.field_78795_f += -((float)Math.PI / 5F);
            this.field_78123_h.field_78795_f = -((float)Math.PI * 2F / 5F);
            this.field_78124_i.field_78795_f = -((float)Math.PI * 2F / 5F);
            this.field_78123_h.field_78796_g = ((float)Math.PI / 10F);
            this.field_78124_i.field_78796_g = -((float)Math.PI / 10F);
        }

        if (this.field_78119_l != 0)
        {
            // The walking swing is halved, then offset by -pi/10 per unit. For example, a pitch of
            // 0.4 with field_78119_l at 1 gives 0.2 - 0.314, about -0.11.
            this.leftarm.field_78795_f = this.leftarm.field_78795_f * 0.5F - ((float)Math.PI / 10F) * (float)this.field_78119_l;
        }

        if (this.field_78120_m != 0)
        {
            this.rightarm.field_78795_f = this.rightarm.field_78795_f * 0.5F - ((float)Math.PI / 10F) * (float)this.field_78120_m;
        }

        // Arm yaw is reset here, so the values set in either pose branch above do not carry past
        // this point.
        this.rightarm.field_78796_g = 0.0F;
        this.leftarm.field_78796_g = 0.0F;
        float swingSine;
        float headSwing;

        if (this.field_78118_o)
        {
            // With swingSine and headSwing at zero, the terms using them drop out. Both arms point
            // forward at -pi/2 plus head pitch, with a small sway driven by ageInTicks.
            swingSine = 0.0F;
            headSwing = 0.0F;
            this.rightarm.field_78808_h = 0.0F;
            this.leftarm.field_78808_h = 0.0F;
            this.rightarm.field_78796_g = -(0.1F - swingSine * 0.6F) + this.field_78116_c.field_78796_g;
            // The left arm gets 0.4 more yaw than the mirror of the right arm.
            this.leftarm.field_78796_g = 0.1F - swingSine * 0.6F + this.field_78116_c.field_78796_g + 0.4F;
            this.rightarm.field_78795_f = -((float)Math.PI / 2F) + this.field_78116_c.field_78795_f;
            this.leftarm.field_78795_f = -((float)Math.PI / 2F) + this.field_78116_c.field_78795_f;
            this.rightarm.field_78795_f -= swingSine * 1.2F - headSwing * 0.4F;
            this.leftarm.field_78795_f -= swingSine * 1.2F - headSwing * 0.4F;
            this.rightarm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.leftarm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.rightarm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            this.leftarm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        }

        EntityPlayer p = null;
        if (entity instanceof EntityPlayer)
        {
            p = (EntityPlayer)entity;
            // The test reduces to: entity is JRMCoreClient.mc.field_71439_g and field_74320_O is
            // 0. Only then are blk and KiAttack cleared; other players read them from
            // ExtendedPlayer. For non-player entities, this method leaves both unchanged.
            if (entity == JRMCoreClient.mc.field_71439_g && (entity != JRMCoreClient.mc.field_71439_g || JRMCoreClient.mc.field_71474_y.field_74320_O == 0))
            {
                blk = false; KiAttack = 0;
            }
            else
            {
                ExtendedPlayer props = ExtendedPlayer.get(p); blk = props.getBlocking() != 0; KiAttack = props.getAnimKiShoot();
            }
        }

        int pwr = 0;
        // The loop stops at the first name in JRMCoreH.plyrs equal to p.func_70005_c_(), and only
        // reads data1 when it is at least as long as plyrs.
        if (p != null && JRMCoreH.plyrs != null && JRMCoreH.plyrs.length > 0 && !p.func_82150_aj()
                && JRMCoreH.dnn(1)) for (int pl = 0; pl < JRMCoreH.plyrs.length; pl++) if (JRMCoreH.plyrs[pl].equals(p.func_70005_c_()) && JRMCoreH.data1.length >= JRMCoreH.plyrs.length)
        {
            // pwr is the third ';'-separated field parsed as an int. A row with fewer than three
            // fields throws ArrayIndexOutOfBoundsException, and a non-numeric field throws
            // NumberFormatException.
            String[] s = JRMCoreH.data1[pl].split(";"); pwr = Integer.parseInt(s[2]); break;
        }

        this.field_78123_h.field_78796_g = 0.0F; this.field_78124_i.field_78796_g = 0.0F; float swingProgress;

        // Values of -9990 or below skip the whole swing block. With field_78095_p at 0, swingSine
        // and headSwing are both 0, so arm pitch is unchanged.
        if (this.field_78095_p > -9990.0F)
        {
            // With body yaw 0 this gives -5 and 0, the same first and third values the constructor
            // passed to rightarm.func_78793_a.
            swingProgress = this.field_78095_p; this.rightarm.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
            this.rightarm.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
            this.rightarm.field_78796_g += this.field_78115_e.field_78796_g;
            // Eases swing progress as 1 - (1 - p)^4. At p = 0.25, swingProgress is about 0.68 and
            // swingSine = sin(0.68 pi) is about 0.84, so the arm nears its peak early in the swing.
            swingProgress = 1.0F - this.field_78095_p; swingProgress *= swingProgress; swingProgress *= swingProgress; swingProgress = 1.0F - swingProgress;
            swingSine = MathHelper.func_76126_a(swingProgress * (float)Math.PI);
            headSwing = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
            // Under this condition the arm pitch is zeroed before the swing is subtracted,
            // discarding the walking swing. The 1.2D makes the right side double, and -= casts it
            // back to float.
            if (pwr == 2 && limbSwingAmount > 0.90F && swingSine != 0.0F)
            {
                this.rightarm.field_78795_f = 0.0F; this.rightarm.field_78795_f -= swingSine * 1.2D + headSwing;
                this.rightarm.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
                this.rightarm.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
            }
            else
            {
                this.rightarm.field_78795_f -= swingSine * 1.2D + headSwing; this.rightarm.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
                // When y is 3, arm pitch is zeroed and roll fixed at 0.5, overriding the swing
                // just applied.
                if (y == 3) { this.rightarm.field_78795_f = 0; this.rightarm.field_78808_h = 0.5F; }
                else if (y == 1) this.rightarm.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * (float)Math.PI) * -0.4F;
                else  this.rightarm.field_78808_h = 0.2F;
            }
        }

        // Blocking points both arms forward. Head yaw is clamped to at least -0.2 for the right
        // arm and at most 0.2 for the left, and pitch is clamped to [-0.5, 0.5]. For example, a
        // head pitch of 0.8 gives an arm pitch of -pi/2 + 0.5, about -1.07.
        if (blk && this.field_78120_m == 0)
        {
            this.rightarm.field_78808_h = 0.0F; this.leftarm.field_78808_h = 0.0F;
            this.rightarm.field_78796_g = -0.060000002F + (this.field_78116_c.field_78796_g < -0.2F ? -0.2F : this.field_78116_c.field_78796_g) - 0.8F;
            this.leftarm.field_78796_g = 0.060000002F + (this.field_78116_c.field_78796_g > 0.2F ? 0.2F : this.field_78116_c.field_78796_g) + 0.8F;
            this.rightarm.field_78795_f = -((float)Math.PI / 2F) + (this.field_78116_c.field_78795_f < -0.5F ? -0.5F : this.field_78116_c.field_78795_f > 0.5F ? 0.5F : this.field_78116_c.field_78795_f);
            this.leftarm.field_78795_f = -((float)Math.PI / 2F) + (this.field_78116_c.field_78795_f < -0.5F ? -0.5F : this.field_78116_c.field_78795_f > 0.5F ? 0.5F : this.field_78116_c.field_78795_f);
        }

        // The ki-attack blocks run after blocking and override it. Each needs field_78120_m == 0.
        // Because swingSine is zeroed first, its terms drop out, and the arms spread ±0.5 in yaw
        // instead of the block's ±0.8.
        if ((KiAttack == 1 || KiAttack == 8 || KiAttack == 9) && this.field_78120_m == 0)
        {
            swingSine = 0.0F; headSwing = 0.0F; this.rightarm.field_78808_h = 0.0F; this.leftarm.field_78808_h = 0.0F;
            this.rightarm.field_78796_g = -(0.1F - swingSine * 0.6F) + (this.field_78116_c.field_78796_g < -0.2F ? -0.2F : this.field_78116_c.field_78796_g) - 0.5F;
            this.leftarm.field_78796_g = 0.1F - swingSine * 0.6F + (this.field_78116_c.field_78796_g > 0.2F ? 0.2F : this.field_78116_c.field_78796_g) + 0.5F;
            this.rightarm.field_78795_f = -((float)Math.PI / 2F) + (this.field_78116_c.field_78795_f < -0.5F ? -0.5F : this.field_78116_c.field_78795_f > 0.5F ? 0.5F : this.field_78116_c.field_78795_f);
            this.leftarm.field_78795_f = -((float)Math.PI / 2F) + (this.field_78116_c.field_78795_f < -0.5F ? -0.5F : this.field_78116_c.field_78795_f > 0.5F ? 0.5F : this.field_78116_c.field_78795_f);
        }
        // Only the right arm moves here, and its pitch follows the unclamped head pitch.
        if ((KiAttack == 2 || KiAttack == 5 || KiAttack == 4 || KiAttack == 7) && this.field_78120_m == 0)
        {
            swingSine = 0.0F; headSwing = 0.0F; this.rightarm.field_78808_h = 0.0F;
            this.rightarm.field_78796_g = -(0.1F - swingSine * 0.6F) + (this.field_78116_c.field_78796_g < -0.2F ? -0.2F : this.field_78116_c.field_78796_g) - 0.1F;
            this.rightarm.field_78795_f = -((float)Math.PI / 2F) + this.field_78116_c.field_78795_f;
        }
        if (KiAttack == 3 && this.field_78120_m == 0)
        {
            // A pitch of -3 radians raises the right arm almost straight overhead; KiAttack 6
            // below does the same with both arms, mirroring the roll.
            swingSine = 0.0F; headSwing = 0.0F; this.rightarm.field_78808_h = -0.3f; this.rightarm.field_78795_f = -3f;
        }
        if (KiAttack == 6 && this.field_78120_m == 0)
        {
            swingSine = 0.0F; headSwing = 0.0F; this.rightarm.field_78808_h = -0.3f; this.rightarm.field_78795_f = -3f;
            this.leftarm.field_78808_h = 0.3f; this.leftarm.field_78795_f = -3f;
        }
    }

    /**
     * Assigns all three angles at once, in radians, overwriting any previous values.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
