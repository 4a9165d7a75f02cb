// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityPlayer extends EntityLivingBase
{
    /** The compound of the entity data that holds the values kept for the player. */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    private String name;
    private String displayName;

    /** A player of this name. */
    public EntityPlayer(World world, String name)
    {
        super(world);
        setName(name);
        entityData.func_74775_l(PERSISTED_NBT_TAG);
    }

    /** Names the player; its id follows from the name, so each side's player of one name has the same id. */
    public void setName(String name)
    {
        // Renaming changes the id too; a real player's name and id come fixed from its profile.
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.displayName = null;
    }

    @Override
    public String func_70005_c_()
    {
        return name;
    }

    /** The name as shown, from the NameFormat event, worked out on first use. */
    public String getDisplayName()
    {
        if (displayName == null)
        {
            displayName = name;
            PlayerEvent.NameFormat event = new PlayerEvent.NameFormat(this, name);
            MinecraftForge.EVENT_BUS.post(event);
            displayName = event.displayname;
        }
        return displayName;
    }

    /** Takes a copy of another player's persisted values, as the base mod's sync sends the server's to the client. */
    public void copyPersisted(EntityPlayer other)
    {
        entityData.setCompound(PERSISTED_NBT_TAG, other.entityData.func_74775_l(PERSISTED_NBT_TAG).copy());
    }

    /** A chat line to this player, printed as {@code [chat <name>] <text>}. */
    public void func_146105_b(ChatComponentText text)
    {
        // Prints the text with its formatting stripped, instead of sending it to the player's
        // client.
        System.out.println("[chat " + name + "] " + EnumChatFormatting.strip(text.getText()));
    }

    public void func_145747_a(ChatComponentText text)
    {
        func_146105_b(text);
    }

    public void func_70634_a(double x, double y, double z)
    {
        func_70012_b(x, y, z, rotationYaw, rotationPitch);
    }

    /** Sounds are not played in the stand-in host. */
    public void func_85030_a(String sound, float volume, float pitch)
    {
    }
}
