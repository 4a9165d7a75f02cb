package me.calvanex.jdam.event;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

/**
 * Handles one player right-clicking another. The skill number stored in the clicking player's tag
 * picks healing (4), energy theft (7) or stat absorption (6). A fusion step follows whenever both
 * players wear a Potara.
 */
public class JDAMSEH {

    @SubscribeEvent
    public void PlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent e){

    }

    @SubscribeEvent
    public void onClickPlayer(EntityInteractEvent e) {
        // Only clicks on another player are handled, and every other entity is ignored.
        if (e.target instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) e.entityPlayer;
            EntityPlayerMP target = (EntityPlayerMP) e.target;
            // Both players' skill flags and timers live in their "PlayerPersisted" tags, and
            // changes here are written straight into those tags.
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            NBTTagCompound targetnbt = target.getEntityData().func_74775_l("PlayerPersisted");
            byte Race = JRMCoreH.getByte(player, "jrmcRace");
            int Ki= JRMCoreH.getInt(player, "jrmcEnrgy");
            int JdamSkillSelected= nbt.func_74762_e("JdamSkillSelected");
            int SpiritControl= nbt.func_74762_e("SpiritControl");
            int SpiCtrlSel= nbt.func_74762_e("SpiCtrlSel");

            String jrmcFusion = targetnbt.func_74779_i("jrmcFuzion");

            // Every skill and the Potara check below run only when this check on the clicking
            // player passes.
            if (player.func_70093_af()) {
                int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");

                // Healing needs NamHeaSkill 1, Race 3 and skill 4 together. Ki was read once
                // above, but the deduction reads energy again.
                if(NamHeaSkill==1&&Race==3&&JdamSkillSelected==4){
                    int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
                    // The cost is Spi times 4.8 as a double. With Spi 7 the cost is 33.6: energy
                    // 100 becomes 66 on the next line, the target gains 33, and the chat shows
                    // 33.6.
                    if(Ki>=(Spi*4.8)) {
                        JRMCoreH.setInt(((int) ((JRMCoreH.getInt(player, "jrmcEnrgy")) - (Spi * 4.8))), player, "jrmcEnrgy");
                        JRMCoreH.setInt(((JRMCoreH.getInt(target, "jrmcBdy")) + ((int) (Spi * 4.8))), target, "jrmcBdy");
                        player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 You healed " + (target.func_70005_c_()) + " " + (Spi * 4.8) + " HP"));
                        // The sound call runs once for each world the server has loaded.
                        for (World world : MinecraftServer.func_71276_C().field_71305_c) {
                            world.func_72956_a(player, "JDAM:NamekianHeal", 1.0F, 1.0F);
                        }
                    }else {
                            player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 Sorry but you don't have enough Ki"));
                        }
                    }
                if(JdamSkillSelected==7) {
                    // GodKi is tested for above zero and for exactly zero, so a negative value
                    // does nothing and sends no message.
                    if ((targetnbt.func_74762_e("GodKi")) > 0) {
                        player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 You can't steal Ki from someone with God Ki"));
                    } else if ((targetnbt.func_74762_e("GodKi")) == 0) {
                        // The amount taken is a tenth of the target's maximum energy, using
                        // integer division, so a maximum of 5000 moves 500. A maximum under 10
                        // gives 0, and then this check always passes.
                        if (((JRMCoreH.getInt(target, "jrmcEnrgy")) >= (JdamCoreHandler.getMaxEnergy(target) / 10))){
                            JRMCoreH.setInt(((JRMCoreH.getInt(player, "jrmcEnrgy")) + (JdamCoreHandler.getMaxEnergy(target) / 10)), player, "jrmcEnrgy");
                            JRMCoreH.setInt(((JRMCoreH.getInt(target, "jrmcEnrgy")) - (JdamCoreHandler.getMaxEnergy(target) / 10)), target, "jrmcEnrgy");
                            player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 You stole " + (JdamCoreHandler.getMaxEnergy(target) / 10) + " Energy"));
                        }else if((JRMCoreH.getInt(target, "jrmcEnrgy")) < (JdamCoreHandler.getMaxEnergy(target) / 10)){
                            player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 They have less than 10% of their Energy"));
                        }
                    }
                }
                int JdamRace= nbt.func_74762_e("JdamRace");
                int MajAbsTmr= nbt.func_74762_e("MajAbsTmr");
                // Skills 4, 7 and 6 sit in separate if statements but test one stored number, so
                // at most one of them runs per click.
                if ((JdamSkillSelected==6)) {
                    if (JdamRace==1) { // MAJIN
                        // A positive jrmcHar4va on the target is the condition the "They must be
                        // KO'd" message stands for.
                        if (JRMCoreH.getInt(target, "jrmcHar4va") > 0) {
                            if (MajAbsTmr == 0) {
                                // majAbsPwr picks the split: 1 gives the player 30%, 2 gives 50%,
                                // 3 gives 70% and 4 gives 90%, and the target keeps the rest. Any
                                // other value moves nothing and does not set the timer.
                                if (ConfigHandler.majAbsPwr == 0) {player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Absorb is disabled, sorry :("));}
                                if (ConfigHandler.majAbsPwr == 1) {
                                    // Both sides truncate separately, so points can vanish. A stat
                                    // of 15 at 30/70 gives the player 4 (from 4.5) and leaves the
                                    // target 10 (from 10.5), so 14 of the 15 remain.
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .30) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]))), player, JRMCoreH.AttrbtNbtI[0]);
                                    // The target's share is read before it is reduced on the next
                                    // line, so the player's gain comes from the original value.
                                    // Swapping each pair would base the gain on the shrunken stat.
                                    // The same player-then-target order holds in every absorb
                                    // block.
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .70)), target, JRMCoreH.AttrbtNbtI[0]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1]) * .30) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]))), player, JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1]) * .70)), target, JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2]) * .30) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]))), player, JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2]) * .70)), target, JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3]) * .30) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]))), player, JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3]) * .70)), target, JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4]) * .30) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]))), player, JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4]) * .70)), target, JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5]) * .30) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]))), player, JRMCoreH.AttrbtNbtI[5]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5]) * .70)), target, JRMCoreH.AttrbtNbtI[5]);
                                    // The timer is set only after a transfer, so a disabled or
                                    // unknown power setting never starts a cooldown.
                                    nbt.func_74768_a("MajAbsTmr", 1);
                                }
                                if (ConfigHandler.majAbsPwr == 2) {
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .50) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]))), player, JRMCoreH.AttrbtNbtI[0]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .50)), target, JRMCoreH.AttrbtNbtI[0]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1]) * .50) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]))), player, JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1]) * .50)), target, JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2]) * .50) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]))), player, JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2]) * .50)), target, JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3]) * .50) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]))), player, JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3]) * .50)), target, JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4]) * .50) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]))), player, JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4]) * .50)), target, JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5]) * .50) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]))), player, JRMCoreH.AttrbtNbtI[5]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5]) * .50)), target, JRMCoreH.AttrbtNbtI[5]);
                                    nbt.func_74768_a("MajAbsTmr", 1);
                                }
                                if (ConfigHandler.majAbsPwr == 3) {
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .70) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]))), player, JRMCoreH.AttrbtNbtI[0]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .30)), target, JRMCoreH.AttrbtNbtI[0]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1]) * .70) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]))), player, JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1]) * .30)), target, JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2]) * .70) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]))), player, JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2]) * .30)), target, JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3]) * .70) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]))), player, JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3]) * .30)), target, JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4]) * .70) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]))), player, JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4]) * .30)), target, JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5]) * .70) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]))), player, JRMCoreH.AttrbtNbtI[5]);
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5]) * .30)), target, JRMCoreH.AttrbtNbtI[5]);
                                    nbt.func_74768_a("MajAbsTmr", 1);
                                }
                                if (ConfigHandler.majAbsPwr == 4){
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*.90)+(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]))),player,JRMCoreH.AttrbtNbtI[0]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0])*.10)),target,JRMCoreH.AttrbtNbtI[0]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*.90)+(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]))),player,JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1])*.10)),target,JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*.90)+(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]))),player,JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2])*.10)),target,JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*.90)+(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]))),player,JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3])*.10)),target,JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*.90)+(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]))),player,JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4])*.10)),target,JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*.90)+(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]))),player,JRMCoreH.AttrbtNbtI[5]);
                                    JRMCoreH.setInt(((int)(JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5])*.10)),target,JRMCoreH.AttrbtNbtI[5]);
                                    nbt.func_74768_a("MajAbsTmr", 1);
                                }
                            } else if (MajAbsTmr > 0) {
                                // Remaining cooldown in ticks is 12000 minus the stored value, at
                                // 20 ticks a second and 1200 a minute. A stored 3000 leaves 9000,
                                // which shows as 7:30. A stored value above 12000 gives negative
                                // figures.
                                int MajAbsTmrLef = 12000 - MajAbsTmr;
                                int MajAbsTmrMin = (MajAbsTmrLef) / 1200;
                                int MajAbsTmrSec = ((MajAbsTmrLef) - (MajAbsTmrMin * 1200)) / 20;
                                // Seconds under ten get a leading zero, so 100 ticks left prints
                                // "0:05", not "0:5".
                                if (MajAbsTmrSec > 9) {
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't absorb anyone for " + (MajAbsTmrMin) + ":" + (MajAbsTmrSec)));
                                } else {
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't absorb anyone for " + (MajAbsTmrMin) + ":0" + (MajAbsTmrSec)));
                                }
                            }
                        }else{
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "They must be KO'd"));
                        }
                    }

                    if (JdamRace == 4) {
                        if (JRMCoreH.getInt(target, "jrmcHar4va") > 0) {
                            // This path needs the target's own JdamRace to be 3, and the message
                            // for any other target names Androids.
                            if (targetnbt.func_74762_e("JdamRace") == 3) {
                                if (MajAbsTmr == 0) {
                                    if (ConfigHandler.majAbsPwr == 0) {player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Absorb is disabled, sorry :("));}
                                    // Any power above zero gives this race a fixed 10% and leaves
                                    // the target 90%, whatever majAbsPwr is.
                                    if (ConfigHandler.majAbsPwr > 0) {
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .10) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]))), player, JRMCoreH.AttrbtNbtI[0]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .90)), target, JRMCoreH.AttrbtNbtI[0]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1]) * .10) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]))), player, JRMCoreH.AttrbtNbtI[1]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[1]) * .90)), target, JRMCoreH.AttrbtNbtI[1]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2]) * .10) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]))), player, JRMCoreH.AttrbtNbtI[2]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[2]) * .90)), target, JRMCoreH.AttrbtNbtI[2]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3]) * .10) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]))), player, JRMCoreH.AttrbtNbtI[3]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[3]) * .90)), target, JRMCoreH.AttrbtNbtI[3]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4]) * .10) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]))), player, JRMCoreH.AttrbtNbtI[4]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[4]) * .90)), target, JRMCoreH.AttrbtNbtI[4]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5]) * .10) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]))), player, JRMCoreH.AttrbtNbtI[5]);
                                        JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[5]) * .90)), target, JRMCoreH.AttrbtNbtI[5]);
                                        nbt.func_74768_a("MajAbsTmr", 1);
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You absorbed 10% of " + (target.func_70005_c_()) + " stats!"));
                                        System.out.println("[JDE] " + player.func_70005_c_()+ " absorbed 10% of " + (target.func_70005_c_()) + " stats!");
                                    }
                                } else if (MajAbsTmr > 0) {
                                        int MajAbsTmrLef = 12000 - MajAbsTmr;
                                        int MajAbsTmrMin = (MajAbsTmrLef) / 1200;
                                        int MajAbsTmrSec = ((MajAbsTmrLef) - (MajAbsTmrMin * 1200)) / 20;
                                        if (MajAbsTmrSec > 9) {
                                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't absorb anyone for " + (MajAbsTmrMin) + ":" + (MajAbsTmrSec)));
                                        } else {
                                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't absorb anyone for " + (MajAbsTmrMin) + ":0" + (MajAbsTmrSec)));
                                        }

                                }
                            } else {
                                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can only absorb Androids!"));
                            }
                        } else {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "They must be KO'd"));
                        }
                    }

                }
                // Armour slot 3 must hold a Potara on both players. Each stack is checked for null
                // before its item is read.
                ItemStack ear = player.field_71071_by.field_70460_b[3];
                ItemStack ear2 = target.field_71071_by.field_70460_b[3];
                int JDEFusion = nbt.func_74762_e("JDEFusion");
                // This block does not depend on JdamSkillSelected, so it runs on any qualifying
                // click.
                if (ear != null && ear.func_77973_b().equals(RegisterItems.Potara) && ear2 != null && ear2.func_77973_b().equals(RegisterItems.Potara)) {
                    String fusion1 = nbt.func_74779_i("jrmcFuzion");
                    String[] fuzion1 = jrmcFusion.split(",");
                    // Both players get the same "player,target,100" string, with the clicking
                    // player's name first.
                    String jdamFusion = player.func_70005_c_()+","+target.func_70005_c_()+","+"100";
                    // The clicking player's body value grows by the target's maximum body, not by
                    // the target's current value.
                    JRMCoreH.setInt(((JRMCoreH.getInt(player, "jrmcBdy")) + (JdamCoreHandler.getMaxBody(target))), player, "jrmcBdy");
                    nbt.func_74778_a("jrmcFuzion",jdamFusion);
                    nbt.func_74768_a("JDEFusion", 1);
                    targetnbt.func_74778_a("jrmcFuzion", jdamFusion);
                    targetnbt.func_74768_a("JDEFusion", 1);

                }
                // jrmcFusion comes from the target's tag, read before the Potara block, so it does
                // not see the string written there on this click.
                if (SpiritControl>=3&&SpiCtrlSel==3&&target!=null&&JdamSkillSelected==5&&jrmcFusion.length()>=1){ {
                    nbt.func_74778_a(jrmcFusion, null);
                }
                }
            }
        }
    }
}
