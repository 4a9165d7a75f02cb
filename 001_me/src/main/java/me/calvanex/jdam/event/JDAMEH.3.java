package me.calvanex.jdam.event;
import JinRyuu.JRMCore.JRMCoreConfig;
import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import java.util.Random;

import me.calvanex.jdam.JdamCoreHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class JDAMEH {

    @SubscribeEvent
    public void addPlayerDeath(LivingDeathEvent event) {
        Entity entity = event.entity;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            String PlayersRace = new String(JRMCoreH.getString(player, "jrmcRace"));
            int lvl = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4])
                    + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
            // Integer average of the six attributes, truncated. For example, a sum of 100 gives
            // 16.
            lvl = lvl / 6;
            byte Race = JRMCoreH.getByte(player, "jrmcRace");
            int Zen = nbt.func_74762_e("Zen");
            int ZenTmr = nbt.func_74762_e("ZenTmr");
            Random rand = new Random();
            int upperbound = 10;
            int rng = rand.nextInt(upperbound);
            // The disabled check comes before the race check, so when Zenkai is off every player
            // who dies gets this message, whatever their race.
            if(!JdamCoreHandler.EnJDSkil[4]) {
                player.func_146105_b(new ChatComponentText("Zenkai is disabled!"));
                return;
            }
            // Zenkai boost on death: scale all attributes by the Zenkai level, then clamp to the configured maximum
            if(Race == 1 || Race == 2){
                // The boost only applies while ZenTmr is 0. Each Zen branch sets it to 1, so later
                // deaths give nothing until ZenTmr is set back to 0.
                if (ZenTmr == 0) {
                    int MaxAtt = JRMCoreConfig.ctmx;
                    // A Zen value other than 1, 2 or 3 scales nothing and leaves ZenTmr at 0, but
                    // the clamp below still runs.
                    if (Zen == 1) {
                        // The cast truncates, so small attributes can stay the same. At 1.03, 33
                        // gives 33.99 and stays 33, while 34 gives 35.02 and becomes 35. At 1.06
                        // anything below 17 stays the same, and at 1.10 anything below 10 does.
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.03), player, JRMCoreH.AttrbtNbtI[0]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.03), player, JRMCoreH.AttrbtNbtI[1]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.03), player, JRMCoreH.AttrbtNbtI[2]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.03), player, JRMCoreH.AttrbtNbtI[3]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.03), player, JRMCoreH.AttrbtNbtI[4]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.03), player, JRMCoreH.AttrbtNbtI[5]);
                        nbt.func_74768_a("ZenTmr", 1);
                    } else if (Zen == 2) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.06), player, JRMCoreH.AttrbtNbtI[0]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.06), player, JRMCoreH.AttrbtNbtI[1]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.06), player, JRMCoreH.AttrbtNbtI[2]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.06), player, JRMCoreH.AttrbtNbtI[3]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.06), player, JRMCoreH.AttrbtNbtI[4]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.06), player, JRMCoreH.AttrbtNbtI[5]);
                        nbt.func_74768_a("ZenTmr", 1);
                    } else if (Zen == 3) {
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.10), player, JRMCoreH.AttrbtNbtI[0]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.10), player, JRMCoreH.AttrbtNbtI[1]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.10), player, JRMCoreH.AttrbtNbtI[2]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.10), player, JRMCoreH.AttrbtNbtI[3]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.10), player, JRMCoreH.AttrbtNbtI[4]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.10), player, JRMCoreH.AttrbtNbtI[5]);
                        nbt.func_74768_a("ZenTmr", 1);
                    }
                    // Each attribute is read again after scaling, so the clamp limits the boosted
                    // value. For example, with a maximum of 100, an attribute of 95 at Zen 3
                    // becomes 104 and is then set to 100.
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[0]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[1]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[2]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[3]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[4]);
                    }
                    if (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) > MaxAtt) {
                        JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[5]);
                    }
                }
            }
        }
    }

    /**
     * Forge runs HIGH handlers before NORMAL and LOW ones, so a lower-priority handler can still
     * replace the display name set here.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void modifyName(net.minecraftforge.event.entity.player.PlayerEvent.NameFormat event) {
        EntityPlayer player = event.entityPlayer;
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int rank = nbt.func_74762_e("DonorRank");
        int jD = nbt.func_74762_e("JdamRace");
        byte Race = JRMCoreH.getByte(player, "jrmcRace");
        // The match is exact and case-sensitive, and every other player's display name is left
        // unchanged.
        if(event.username.equals("ExampleOwner")){
            event.displayname = EnumChatFormatting.GRAY + "<" + EnumChatFormatting.GREEN + "Network Owner" + EnumChatFormatting.GRAY + "> " + EnumChatFormatting.GREEN + " " + "Kairo";
        }
    }

}
