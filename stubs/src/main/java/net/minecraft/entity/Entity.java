// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    /** Position at the previous tick. */
    public double field_70142_S, field_70137_T, field_70136_U;
    /** Previous position, kept for render interpolation. */
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float rotationYaw, rotationPitch;
    public AxisAlignedBB field_70121_D = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    /** Dead: removed at the next tick. */
    public boolean field_70128_L;
    public boolean field_98038_p;
    public boolean field_70145_X;
    public boolean sneaking, sprinting, invisible;
    protected UUID uuid = UUID.randomUUID();
    protected NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world)
    {
        this.field_70170_p = world;
        func_70107_b(0, 0, 0);
    }

    public NBTTagCompound getEntityData()
    {
        return entityData;
    }

    /** The entity's name: its class's simple name. */
    public String func_70005_c_()
    {
        // The real entity gives its translated registered name instead, so a mob's name here is,
        // for example, EntityZombie.
        return getClass().getSimpleName();
    }

    public UUID func_110124_au()
    {
        return uuid;
    }

    public void func_70107_b(double x, double y, double z)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float w = field_70130_N / 2.0F;
        field_70121_D = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        field_70169_q = field_70142_S = x;
        field_70167_r = field_70137_T = y;
        field_70166_s = field_70136_U = z;
        rotationYaw = yaw;
        rotationPitch = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70105_a(float width, float height)
    {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70106_y()
    {
        field_70128_L = true;
    }

    /** One tick of the entity's own update. */
    public void func_70071_h_()
    {
        // Only moves the previous positions up; the real update also handles fire, water, lava and
        // portals.
        field_70169_q = field_70142_S = field_70165_t;
        field_70167_r = field_70137_T = field_70163_u;
        field_70166_s = field_70136_U = field_70161_v;
    }

    public boolean func_70093_af()
    {
        return sneaking;
    }

    public boolean func_70051_ag()
    {
        return sprinting;
    }

    public boolean func_82150_aj()
    {
        return invisible;
    }
}
