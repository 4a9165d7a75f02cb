/*
 * Runs player abilities, forms and passive effects on the server by reading and writing per-player
 * values in two stores: the "PlayerPersisted" NBT compound and the values reached through
 * JRMCoreH. A player-click handler applies one-shot skills between two players. A server-tick
 * handler re-applies or ends each player's forms, timers, passives and race rules every tick. A
 * hurt handler scales incoming and outgoing damage from the same values. The handlers share state
 * only through those stores, for example the MajAbsTmr cooldown and the fusion fields that a click
 * sets and later ticks advance or rewrite.
 */
package me.calvanex.jdam.event;

import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.i.ExtendedPlayer;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;
import java.util.Random;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.config.JDEConfigDef;
import me.calvanex.jdam.reference.DNS;
import me.calvanex.jdam.reference.Reference;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

public class JDAMSEH {

    @SubscribeEvent
    public void PlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent e){

    }

    /**
     * Handles one player clicking another. Nothing happens unless the target is an EntityPlayerMP
     * and player.func_70093_af() is true. JdamSkillSelected then picks at most one skill: 4 heals
     * the target, 7 takes energy from it and 6 absorbs attributes. The Potara fusion check and the
     * final fusion-clear check do not depend on the selection, so one click can run a skill and a
     * fusion step together.
     */
    @SubscribeEvent
    public void onClickPlayer(EntityInteractEvent e) {
        if (e.target instanceof EntityPlayerMP) {
            // Every effect below starts from the clicking player's stored values and then writes
            // to the clicker, the target or both.
            EntityPlayerMP player = (EntityPlayerMP) e.entityPlayer;
            EntityPlayerMP target = (EntityPlayerMP) e.target;
            // These are the same per-player compounds that updateEventOnServerTick reads. Values
            // written into nbt or targetnbt here are picked up by the tick pass, for example
            // MajAbsTmr and JDEFusion.
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            NBTTagCompound targetnbt = target.getEntityData().func_74775_l("PlayerPersisted");
            // Race is the jrmcRace byte, which the heal compares with 3. The absorb paths instead
            // use the separate JdamRace integer kept in the compound.
            byte Race = JRMCoreH.getByte(player, "jrmcRace");
            int Ki= JRMCoreH.getInt(player, "jrmcEnrgy");
            int JdamSkillSelected= nbt.func_74762_e("JdamSkillSelected");
            int SpiritControl= nbt.func_74762_e("SpiritControl");
            int SpiCtrlSel= nbt.func_74762_e("SpiCtrlSel");

            // The target's fusion string is read once, before any write below. The final clear
            // check tests this snapshot and not the clicker's own string.
            String jrmcFusion = targetnbt.func_74779_i("jrmcFuzion");

            // All skill and fusion logic sits inside this test on the clicking player. A click
            // made while player.func_70093_af() is false changes nothing.
            if (player.func_70093_af()) {
                int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");

                // Namekian heal on click needs NamHeaSkill 1, race byte 3 and skill 4. The cost
                // and the amount both come from the clicker's Spi times 4.8. For Spi 250 that is
                // 1200, so 1200 energy leaves the clicker and 1200 Body goes to the target.
                if(NamHeaSkill==1&&Race==3&&JdamSkillSelected==4){
                    int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
                    // Ki was read before this branch and is compared with the double product. Spi
                    // 250 needs at least 1200 energy; with less, only the refusal text is sent.
                    if(Ki>=(Spi*4.8)) {
                        // Energy is re-read here, and the double result is truncated only after
                        // the subtraction. With Spi 101 the cost is 484.8, so energy 1000 becomes
                        // (int)515.2 = 515, while the target gains (int)484.8 = 484 Body.
                        JRMCoreH.setInt(((int) ((JRMCoreH.getInt(player, "jrmcEnrgy")) - (Spi * 4.8))), player, "jrmcEnrgy");
                        JRMCoreH.setInt(((JRMCoreH.getInt(target, "jrmcBdy")) + ((int) (Spi * 4.8))), target, "jrmcBdy");
                        // The amount shown is the raw double product. Spi 250 prints as 1200.0
                        // even though the Body added is an int.
                        player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 You healed " + (target.func_70005_c_()) + " " + (Spi * 4.8) + " HP"));
                        // The sound is played in the player's own world only.
                        for (World world : MinecraftServer.func_71276_C().field_71305_c) {
                            if (world == player.field_70170_p) world.func_72956_a(player, "JDAM:NamekianHeal", 1.0F, 1.0F);
                        }
                    }else {
                            player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 Sorry but you don't have enough Ki"));
                        }
                    }
                // Skill 7 moves a tenth of the target's maximum energy, from
                // JdamCoreHandler.getMaxEnergy, from the target to the clicker. A target whose
                // GodKi is above 0 is refused. A negative GodKi matches neither branch, so nothing
                // happens and no text is sent.
                if(JdamSkillSelected==7) {
                    if ((targetnbt.func_74762_e("GodKi")) > 0) {
                        player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 You can't steal Ki from someone with God Ki"));
                    } else if ((targetnbt.func_74762_e("GodKi")) == 0) {
                        // getMaxEnergy(target)/10 is integer division and is recomputed on each
                        // line. It is both the threshold and the amount moved. With a maximum of
                        // 20000, 2000 moves only if the target holds at least 2000, so with an
                        // unchanged maximum the target ends at 0 or more. The clicker's total is
                        // not capped here.
                        if (((JRMCoreH.getInt(target, "jrmcEnrgy")) >= (JdamCoreHandler.getMaxEnergy(target) / 10))){
                            JRMCoreH.setInt(((JRMCoreH.getInt(player, "jrmcEnrgy")) + (JdamCoreHandler.getMaxEnergy(target) / 10)), player, "jrmcEnrgy");
                            JRMCoreH.setInt(((JRMCoreH.getInt(target, "jrmcEnrgy")) - (JdamCoreHandler.getMaxEnergy(target) / 10)), target, "jrmcEnrgy");
                            player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 You stole " + (JdamCoreHandler.getMaxEnergy(target) / 10) + " Energy"));
                        }else if((JRMCoreH.getInt(target, "jrmcEnrgy")) < (JdamCoreHandler.getMaxEnergy(target) / 10)){
                            player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 They have less than 10% of their Energy"));
                        }
                    }
                }
                // JdamRace and MajAbsTmr come from the clicker's compound. MajAbsTmr is the absorb
                // cooldown shared by both absorb paths below, and updateEventOnServerTick advances
                // it each tick while it is above 0.
                int JdamRace= nbt.func_74762_e("JdamRace");
                int MajAbsTmr= nbt.func_74762_e("MajAbsTmr");
                // Skill 6 is absorb. JdamRace 1 takes a configurable share of the target's six
                // attributes. JdamRace 4 takes a fixed tenth, and only from a target whose own
                // JdamRace is 3. Both need the target's jrmcHar4va above 0 and MajAbsTmr at 0.
                // Clickers with any other JdamRace get no effect and no text.
                if ((JdamSkillSelected==6)) {
                    if (JdamRace==1) { // MAJIN
                        // The refusal text calls this condition KO'd. The tick handler's alignment
                        // penalty in JdamPassiveState 2 writes 10 into this same jrmcHar4va field.
                        if (JRMCoreH.getInt(target, "jrmcHar4va") > 0) {
                            if (MajAbsTmr == 0) {
                                // majAbsPwr picks the share. 0 disables absorb with a notice, and
                                // 1 to 4 give 30, 50, 70 and 90 percent. Any other value matches
                                // no branch, so nothing moves and the cooldown does not start.
                                if (ConfigHandler.majAbsPwr == 0) {player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Absorb is disabled, sorry :("));}
                                if (ConfigHandler.majAbsPwr == 1) {
                                    // For each attribute, the clicker first gains the truncated
                                    // share of the target's value, then the target is set to the
                                    // truncated remainder. The first call does not change the
                                    // target, so both calls read the same value. Truncating both
                                    // parts can lose a point: a target value of 15 at 30 percent
                                    // gives 4 to the clicker and leaves 10.
                                    JRMCoreH.setInt(((int) (JRMCoreH.getInt(target, JRMCoreH.AttrbtNbtI[0]) * .30) + (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]))), player, JRMCoreH.AttrbtNbtI[0]);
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
                                    // Setting MajAbsTmr to 1 starts the cooldown. The tick handler
                                    // adds 1 per tick and writes 0 once it reads 12000, so absorb
                                    // stays blocked for about 12000 ticks.
                                    nbt.func_74768_a("MajAbsTmr", 1);
                                }
                                if (ConfigHandler.majAbsPwr == 2) {
                                    // At 50 percent, a target Dex of 1000 and a clicker Dex of 300
                                    // end as 500 and 800.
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
                                    // At 70 percent, a target value of 1000 leaves the target 300
                                    // after truncation, and the clicker gains the other share.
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
                                    // At 90 percent, the target keeps a truncated tenth of each
                                    // attribute. A value of 1000 drops to 100.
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
                                // Remaining cooldown in ticks, converted at 1200 ticks per minute
                                // and 20 per second. MajAbsTmr 3000 leaves 9000 ticks: 9000/1200 =
                                // 7 minutes and (9000 - 8400)/20 = 30 seconds, shown as 7:30.
                                int MajAbsTmrLef = 12000 - MajAbsTmr;
                                int MajAbsTmrMin = (MajAbsTmrLef) / 1200;
                                int MajAbsTmrSec = ((MajAbsTmrLef) - (MajAbsTmrMin * 1200)) / 20;
                                // Seconds under 10 get a leading zero. MajAbsTmr 11000 leaves 1000
                                // ticks and shows 0:50, while 11900 leaves 100 ticks and shows
                                // 0:05.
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

                    // JdamRace 4 absorb always uses 10 percent when majAbsPwr is above 0, and it
                    // needs the target's own JdamRace to be 3. Unlike the JdamRace 1 path, a
                    // success also sends a chat text and writes a line to standard output.
                    if (JdamRace == 4) {
                        if (JRMCoreH.getInt(target, "jrmcHar4va") > 0) {
                            // The target's JdamRace is read from the target's compound. Only 3 is
                            // accepted; any other value gets the refusal text and leaves the
                            // cooldown untouched.
                            if (targetnbt.func_74762_e("JdamRace") == 3) {
                                if (MajAbsTmr == 0) {
                                    if (ConfigHandler.majAbsPwr == 0) {player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Absorb is disabled, sorry :("));}
                                    if (ConfigHandler.majAbsPwr > 0) {
                                        // At 10 percent, a target Con of 2000 and a clicker Con of
                                        // 1000 end as 1800 and 1200.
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
                                        // Same remaining-time formatting as in the JdamRace 1
                                        // branch. Both branches read the one shared MajAbsTmr, so
                                        // an absorb on either path blocks the other.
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
                // Index 3 of each player's field_70460_b array holds the stack compared with
                // RegisterItems.Potara. The fusion test checks both stacks for null before calling
                // func_77973_b on them.
                ItemStack ear = player.field_71071_by.field_70460_b[3];
                ItemStack targetEar = target.field_71071_by.field_70460_b[3];
                // Only the clicker's JDEFusion is tested here. The target's flag and fusion string
                // are overwritten whatever they held before.
                int JDEFusion = nbt.func_74762_e("JDEFusion");
                // This block does not depend on JdamSkillSelected, so it runs on any qualifying
                // click while the clicking player is not fused yet.
                if (ear != null && ear.func_77973_b().equals(RegisterItems.Potara) && targetEar != null && targetEar.func_77973_b().equals(RegisterItems.Potara) && JDEFusion == 0) {
                    String fusion1 = nbt.func_74779_i("jrmcFuzion");
                    String[] fuzion1 = jrmcFusion.split(",");
                    // The fusion string written to both players has the form clicker,target,100.
                    // The tick handler later splits it on commas, uses the second field to choose
                    // which player gets the potion effect, and rewrites the last field to 1000.
                    String jdamFusion = player.func_70005_c_()+","+target.func_70005_c_()+","+"100";
                    // The clicker's Body grows by the target's full getMaxBody value, added to the
                    // clicker's current Body.
                    JRMCoreH.setInt(((JRMCoreH.getInt(player, "jrmcBdy")) + (JdamCoreHandler.getMaxBody(target))), player, "jrmcBdy");
                    nbt.func_74778_a("jrmcFuzion",jdamFusion);
                    // Setting JDEFusion to 1 on both compounds blocks a repeat from the clicker's
                    // side through the check above. It also turns on the tick handler's fusion
                    // upkeep for both players.
                    nbt.func_74768_a("JDEFusion", 1);
                    targetnbt.func_74778_a("jrmcFuzion", jdamFusion);
                    targetnbt.func_74768_a("JDEFusion", 1);

                }
                // With SpiritControl 3 or more, SpiCtrlSel 3 and skill 5, a click on a target
                // whose fusion string is non-empty clears the clicker's own jrmcFuzion, not the
                // target's. target cannot be null here because it came from a successful
                // instanceof cast.
                if (SpiritControl>=3&&SpiCtrlSel==3&&target!=null&&JdamSkillSelected==5&&jrmcFusion.length()>=1){ {
                    nbt.func_74778_a("jrmcFuzion", "");
                }
                }
            }
        }
    }

    /**
     * Runs every server tick and acts at END. It walks every player in every world the server
     * holds and re-evaluates that player's whole state. Values are read into locals near the top
     * of each player's pass, so later steps see this tick's starting values even after earlier
     * steps write new ones; most writes take effect on the next tick. Periodic effects test
     * Jdam5SecTmr == 100, which happens once every 102 ticks. Per-tick effects, such as aura and
     * appearance strings, are rewritten every tick while a form lasts.
     */
    @SubscribeEvent
    public void updateEventOnServerTick(TickEvent.ServerTickEvent event) {
        if(event.phase == TickEvent.Phase.END) {
            // The outer loop covers each World from the server's field_71305_c array and the inner
            // loop covers each EntityPlayer in that world's field_73010_i list. A player is
            // therefore processed once per tick, in the world whose list holds them.
            for(World world: MinecraftServer.func_71276_C().field_71305_c) {
                for(EntityPlayer player: world.field_73010_i) {

                    // Read once per player per tick. Writes through nbt below change the stored
                    // values, while the locals keep what was read here for the rest of the pass.
                    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                    int PlyrAttrbts[] = JRMCoreH.PlyrAttrbts(player);
                    byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
                    byte rce = JRMCoreH.getByte(player, "jrmcRace");
                    byte cls = JRMCoreH.getByte(player, "jrmcClass");
                    // maxStam is the value from JRMCoreH.stat with 3 as its second argument and
                    // the third attribute. Android Stamina and the JdamRace 3 and 4 blocks pin
                    // jrmcStamina to it every tick.
                    int maxStam = JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0);
                    int AndSta = nbt.func_74762_e("AndSta");
                    int Jdam5SecTmr = nbt.func_74762_e("Jdam5SecTmr");
                    int Str = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
                    JRMCoreH.stat(pwr, 0, PlyrAttrbts[0], rce, cls, 0);
                    int Body = JRMCoreH.getInt(player, "jrmcBdy");
                    int Con = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
                    byte Race = JRMCoreH.getByte(player, "jrmcRace");
                    int Zen = nbt.func_74762_e("Zen");
                    int ZenTmr = nbt.func_74762_e("ZenTmr");
                    int i;
                    int i1;
                    int JdamSkillSelected;
                    List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, player.field_70121_D.func_72314_b(5D, 5D, 5D));
                    NBTTagCompound nbtin5;
                    byte rcein5;
                    int JdamSkillActin5;
                    int JdamSkillAct;

                    //Nearby Namekians
                    if(players.size() >= 2)
                        for(EntityPlayer playerin5 : players) {
                            for(i1 = 0; i1 < players.size(); i1++) {
                                String nm = MinecraftServer.func_71276_C().func_71213_z()[i1];
                                rcein5 = JRMCoreH.getByte(playerin5, "jrmcRace");
                                nbtin5 = playerin5.getEntityData().func_74775_l("PlayerPersisted");
                                JdamSkillSelected = nbtin5.func_74762_e("JdamSkillSelected");
                                if(rcein5 == 3 && rce != 3) {
                                    player.func_146105_b(new ChatComponentText("The Namek Healed You"));
                                }
                            }
                        }


                    //For Run Code if Skill is Selected from Near by People
                    world.func_72872_a(EntityPlayer.class, player.field_70121_D.func_72314_b(5D, 5D, 5D));
                    if(players.size() >= 2)
                        for(EntityPlayer playerin5 : players) {
                            rcein5 = JRMCoreH.getByte(playerin5, "jrmcRace");
                            nbtin5 = playerin5.getEntityData().func_74775_l("PlayerPersisted");
                            JdamSkillSelected = nbtin5.func_74762_e("JdamSkillSelected");
                            JdamSkillActin5 = nbtin5.func_74762_e("JdamSkillAct");
                            JdamSkillAct = nbt.func_74762_e("JdamSkillAct");
                            if(JdamSkillActin5 == 100 && JdamSkillAct != 100) {
                                player.func_146105_b(new ChatComponentText("Run code Here"));
                            }
                        }

                    //Zen
                    if(Body <= JdamCoreHandler.getMaxBody(player) * 0.25 && (Race == 1 || Race == 2) && ZenTmr == -1) {
                        // Zenkai fires when Body is at or below a quarter of getMaxBody, the race
                        // byte is 1 or 2, and ZenTmr is -1, which means ready. With MaxBody 4000
                        // the threshold is 1000. Zen, from 1 to 3, picks which ZenMul entry is
                        // used. Other Zen values do nothing and leave ZenTmr at -1, so the test
                        // repeats every tick.
                        float ZenMul1 = (float)(JdamCoreHandler.ZenMul[0] * 0.01);
                        float ZenMul2 = (float)(JdamCoreHandler.ZenMul[1] * 0.01);
                        float ZenMul3 = (float)(JdamCoreHandler.ZenMul[2] * 0.01);

                        // ZenMul entries are percentages: an entry of 110 becomes 1.1, so Str 1000
                        // becomes 1100. Each of the six attributes is multiplied and truncated on
                        // its own, and an entry below 100 lowers them.
                        if(Zen == 1) {
                            for(i1 = 0; i1 < 6; ++i1)
                                JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i1]) * ZenMul1), player, JRMCoreH.AttrbtNbtI[i1]);
                            // The timer block below lowers ZenTmr by 1 per tick, so zenkaiTimer
                            // counts minutes at 1200 ticks each. A setting of 5 gives 6000 ticks
                            // before the ready message and the reset to -1.
                            nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
                        }else if(Zen == 2) {
                            for(i1 = 0; i1 < 6; ++i1)
                                JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i1]) * ZenMul2), player, JRMCoreH.AttrbtNbtI[i1]);
                            nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
                        }else if(Zen == 3) {
                            for(i1 = 0; i1 < 6; ++i1)
                                JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i1]) * ZenMul3), player, JRMCoreH.AttrbtNbtI[i1]);
                            nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
                        }
                    }

                    // When saiStarZen is on, race 1 and 2 players start at Zen level 1. The write
                    // only happens while Zen is 0, so the message appears once.
                    if(ConfigHandler.saiStarZen == true && (Race == 1 || Race == 2) && Zen == 0) {
                        nbt.func_74768_a("Zen", 1);
                        Reference.sendMessage(player, "You get to start out with Zenkai!");
                    }
                    //Android Stamina
                    if(AndSta == 1) {
                        // AndSta 1 pins jrmcStamina to maxStam every tick and charges Str energy
                        // once per 102-tick cycle. With humAnd true, only race byte 0 keeps the
                        // effect; any other race has AndSta cleared and is told why. With humAnd
                        // false, every race keeps it.
                        if(ConfigHandler.humAnd == true) {
                            if(Race == 0) {
                                JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                                // Energy drops by the current Str on the cycle tick, and this step
                                // sets no lower bound.
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - Str, player, "jrmcEnrgy");
                                }
                            } else {
                                nbt.func_74768_a("AndSta", 0);
                                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! But Android Stamina is Human only!"));
                            }
                        } else {
                            if(ConfigHandler.humAnd == false) {
                                JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - Str, player, "jrmcEnrgy");
                                }
                            }
                        }
                    }
                    int JdamRace = nbt.func_74762_e("JdamRace");
                    int JdamTR = nbt.func_74762_e("JdamTR");
                    int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
                    int JdamState = nbt.func_74762_e("JdamState");
                    int JdamPassiveStateSelected = nbt.func_74762_e("JdamPassiveStateSelected");
                    int JdamStateSelected = nbt.func_74762_e("JdamStateSelected");
                    int Release = JRMCoreH.getInt(player, "jrmcRelease");
                    int Ki = JRMCoreH.getInt(player, "jrmcEnrgy");
                    int Aura = JRMCoreH.getInt(player, "jrmcAuraColor");
                    int Dex = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]);
                    int Wil = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]);
                    int Mnd = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]);
                    int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
                    int JdamBaseAura = nbt.func_74762_e("JdamBaseAura");
                    String JdamBaseHairColor = nbt.func_74779_i("JdamBaseHairColor");
                    String JdamBaseHairShape = nbt.func_74779_i("JdamBaseHairShape");
                    int JdamBaseEnergy = nbt.func_74762_e("JdamBaseEnergy");
                    int JdamBaseStr = nbt.func_74762_e("JdamBaseStr");
                    int JdamBaseDex = nbt.func_74762_e("JdamBaseDex");
                    int FSSBSkill = nbt.func_74762_e("FSSBSkill");
                    int jrmcstate = JRMCoreH.getInt(player, "jrmcState");
                    int jrmcstate2 = JRMCoreH.getInt(player, "jrmcState2");
                    String DNS1 = JRMCoreH.getString(player, "jrmcDNS");
                    String DNSH = JRMCoreH.getString(player, "jrmcDNSH");
                    String DNSBef = JRMCoreH.getString(player, "jrmcDNS");
                    String DNSAft = JRMCoreH.getString(player, "jrmcDNS");
                    String DNSEyeBef = JRMCoreH.getString(player, "jrmcDNS");
                    String DNSEyeAft = JRMCoreH.getString(player, "jrmcDNS");
                    int MasForm = nbt.func_74762_e("MasForm");
                    int SSJ2MasTimer = nbt.func_74762_e("SSJ2MasTimer");
                    int SSJ3MasTimer = nbt.func_74762_e("SSJ3MasTimer");
                    int SSJ4MasTimer = nbt.func_74762_e("SSJ4MasTimer");
                    int SSGMasTimer = nbt.func_74762_e("SSGMasTimer");
                    int SSBEMasTimer = nbt.func_74762_e("SSBEMasTimer");

                    int jdePowBosEff0 = nbt.func_74762_e("jdePowBosEff0");
                    int jdePowBosEff1 = nbt.func_74762_e("jdePowBosEff1");
                    int jdePowBosEff2 = nbt.func_74762_e("jdePowBosEff2");
                    int JDEPBSt = nbt.func_74762_e("JDEPBSt");

                    // DNSBef is characters 0 to 6 and DNSAft starts at index 12. DNSBef plus a
                    // 5-character literal plus DNSAft therefore replaces exactly characters 7 to
                    // 11 and keeps the length; states 6 and 49 use this. If the string is shorter
                    // than 13 characters, DNSAft stays the whole string, and below 8 characters
                    // DNSBef does too.
                    if(DNS1.length() >= 8)
                        DNSBef = DNS1.substring(0, 7);
                    if(DNS1.length() >= 13)
                        DNSAft = DNS1.substring(12);
                    if(DNS1.length() >= 42)
                        DNSEyeBef = DNS1.substring(12, 42);
                    if(DNS1.length() >= 52)
                        DNSEyeAft = DNS1.substring(52);


                    // With FSSbefSSJ on, race 1 and 2 players whose JdamTR is 0 are pushed out of
                    // jrmcState 1 or 4 every tick, with a notice each time.
                    if(ConfigHandler.FSSbefSSJ == true && (Race == 1 || Race == 2)) {
                        int FalSSJ = nbt.func_74762_e("FalSSJ");

                        if(jrmcstate == 1 && JdamTR == 0) {
                            JRMCoreH.setInt(0, player, "jrmcState");
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need False SSJ first to access SSJ"));
                        }else if(jrmcstate == 4 && JdamTR == 0) {
                            JRMCoreH.setInt(0, player, "jrmcState");
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need False SSJ first to access SSJ"));
                        }
                    }

                    // The fixed appearance string written to jrmcDNS for JdamRace 1 players below
                    // state 24.
                    String MajinPink = "0000c00163kX410017ZBZ0rgre00000000000001010000100001";
                    String MajinHair = "0050505550500000505055505000005050555050000050504550500000505052505000005050525050000050505550500000505054505000005050525050000050505250500001504334505000005050555050000050505250500000543950505000005050455050000050504750500000505047505000005050475050000150";
                    String MajinPinkAura = "16287743";
                    int TP = JRMCoreH.getInt(player, "jrmcTpint");
                    int JdeTPBank = nbt.func_74762_e("JdeTPBank");

                    // Keep TP at the configured limit, banking the excess and paying it back when below
                    if(TP > ConfigHandler.tpLimit) {
                        // With tpLimit 1000, a TP of 1300 banks 300 and drops TP to 1000.
                        int TPDif = (TP - ConfigHandler.tpLimit);
                        nbt.func_74768_a("JdeTPBank", JdeTPBank + TPDif);
                        JRMCoreH.setInt(ConfigHandler.tpLimit ,player,"jrmcTpint");
                    }

                    // Both checks use the TP read this tick, so at most one of them runs. With
                    // tpLimit 1000 and TP 700, a bank of 500 covers the 300 gap and leaves TP 1000
                    // with 200 banked. A bank of 100 is paid out in full and leaves TP 800 with 0
                    // banked.
                    if(TP < ConfigHandler.tpLimit) {
                        int TPDif = (ConfigHandler.tpLimit - TP);
                        if(TPDif >= JdeTPBank) {
                            JRMCoreH.setInt(TP + JdeTPBank,player,"jrmcTpint");
                            nbt.func_74768_a("JdeTPBank", 0);
                        } else if (TPDif < JdeTPBank) {
                            JRMCoreH.setInt(TP + TPDif,player,"jrmcTpint");
                            nbt.func_74768_a("JdeTPBank", JdeTPBank - TPDif);
                        }
                    }

                    // State 3 below sets the damage attribute to JdamDamage/100 minus BaseDamage.
                    // hurtEvent adds that same amount to melee hits while a form is active.
                    int BaseDamage = JdamCoreHandler.getBasePunchDamage(player);
                    double JdamDamage = JdamCoreHandler.JdamFormDmg(player);

                    int MSSJ2KiH = ConfigHandler.mssj2KiH / 100;
                    int MSSJ3KiH = ConfigHandler.mssj3KiH / 100;
                    int MSSJ4KiH = ConfigHandler.mssj4KiH / 100;
                    int MSSGKiH = ConfigHandler.mssgKiH / 100;
                    int MSSBEKiH = ConfigHandler.mssbeKiH / 100;

                    long jlvl = (Str + Dex + Con + Wil + Mnd + Spi) / 6;

                    int Str2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[0], rce, cls, 0);
                    int Dex2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[1], rce, cls, 0);
                    int Con2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[2], rce, cls, 0);
                    int Wil2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[3], rce, cls, 0);
                    int Mnd2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[4], rce, cls, 0);
                    int Spi2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[5], rce, cls, 0);

                    long jlvl2 = (Str2 + Dex2 + Con2 + Wil2 + Mnd2 + Spi2) / 6 / 4;


                    //Tick counter; periodic effects run when it reaches 100
                    if(event.phase == TickEvent.Phase.END) {
                        // Trace: the stored value runs 0, 1, ..., 101. When 101 is read, 102 is
                        // written and then overwritten with 0, so the value reads 100 on one tick
                        // in every 102. Every Jdam5SecTmr == 100 test in this pass uses the value
                        // read before this increment.
                        nbt.func_74768_a("Jdam5SecTmr", Jdam5SecTmr + 1);
                        if(Jdam5SecTmr > 100)
                            nbt.func_74768_a("Jdam5SecTmr", 0);
                    }
                    int MajAbsTmr = nbt.func_74762_e("MajAbsTmr");

                    //Zenkai cooldown, Majin absorb timer and Power Boost countdown
                    if(event.phase == TickEvent.Phase.END) {
                        // ZenTmr is -1 when ready, above 0 while counting down, and 0 when just
                        // expired. For a race 1 or 2 player, reading 0 sends the ready message and
                        // stores -1. Any other race left at 0 stays there.
                        if(ZenTmr > 0)
                            nbt.func_74768_a("ZenTmr", ZenTmr - 1);
                        if(ZenTmr == 0 && (Race == 1 || Race == 2)) {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can use Zenkai again!"));
                            nbt.func_74768_a("ZenTmr", -1);
                        }

                        // MajAbsTmr only advances while it is above 0. When 12000 is read, the
                        // increment to 12001 is overwritten with 0 in the same pass, which ends
                        // the cooldown that a click started at 1.
                        if(MajAbsTmr > 0) {
                            nbt.func_74768_a("MajAbsTmr", MajAbsTmr + 1);
                        }
                        if(MajAbsTmr == 12000) {
                            nbt.func_74768_a("MajAbsTmr", 0);
                        }

                        // The three Power Boost counters each drop by one step per 102-tick cycle.
                        // JDEPBSt is set to 1 while any counter reads above 0, and it returns to 0
                        // only on a cycle where all three read 0. So it stays 1 for one more cycle
                        // after the last counter hits 0. The warnings at 36, 12 and 6 steps left
                        // come about 3 minutes, 1 minute and 30 seconds before the end.
                        if(Jdam5SecTmr == 100) {
                            if(jdePowBosEff0 > 0) {
                                nbt.func_74768_a("JDEPBSt", 1);
                                nbt.func_74768_a("jdePowBosEff0", jdePowBosEff0 - 1);
                                if(jdePowBosEff0 == 36)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                                if(jdePowBosEff0 == 12)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                                if(jdePowBosEff0 == 6)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                            }

                            if(jdePowBosEff1 > 0) {
                                nbt.func_74768_a("JDEPBSt", 1);
                                nbt.func_74768_a("jdePowBosEff1", jdePowBosEff1 - 1);
                                if(jdePowBosEff1 == 36)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                                if(jdePowBosEff1 == 12)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                                if(jdePowBosEff1 == 6)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                            }

                            if(jdePowBosEff2 > 0) {
                                nbt.func_74768_a("jdePowBosEff2", jdePowBosEff2 - 1);
                                if(jdePowBosEff2 == 36)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                                if(jdePowBosEff2 == 12)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                                if(jdePowBosEff2 == 6)
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                                nbt.func_74768_a("JDEPBSt", 1);
                            }

                            if(jdePowBosEff2 == 0 && jdePowBosEff1 == 0 && jdePowBosEff0 == 0)
                                nbt.func_74768_a("JDEPBSt", 0);

                        }
                    }

                    JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
                    int SpiritControl = nbt.func_74762_e("SpiritControl");
                    int SpiCtrlSel = nbt.func_74762_e("SpiCtrlSel");
                    int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");

                    //Healing
                    if(NamHeaSkill == 1 && Race == 3) {
                        // Passive heal for race byte 3 with NamHeaSkill 1 and skill 4 selected.
                        // Once per cycle, while Ki is at least 1 percent of getMaxBody and Body is
                        // below it, that 1 percent moves from energy to Body: with MaxBody 5000,
                        // 50 energy becomes 50 Body. For MaxBody 150 the cost 1.5 is truncated
                        // after the subtraction, while the Body gain is (int)1.5 = 1. A step can
                        // push Body past MaxBody.
                        if(JdamSkillSelected == 4) {
                            int MaxBody = JdamCoreHandler.getMaxBody(player);
                            if(Ki >= (MaxBody * 0.01) && Body < MaxBody && Jdam5SecTmr == 100) {
                                JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (MaxBody * 0.01)), player, "jrmcEnrgy");
                                JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (int)(MaxBody * 0.01), player, "jrmcBdy");
                            }
                        }
                    }
                    // While no JDAM form or passive is active, each tick stores the current aura,
                    // both appearance strings and five attributes as the base values. Form exits
                    // restore aura and appearance from these, and the state 49 exit restores Dex.
                    // The restore therefore uses whatever was stored on the last tick before the
                    // form began.
                    if(JdamPassiveState == 0 && JdamState == 0)
                        nbt.func_74768_a("JdamBaseAura", Aura);

                    if(JdamPassiveState == 0 && JdamState == 0)
                        nbt.func_74778_a("JdamBaseHairColor", DNS1);

                    if(JdamPassiveState == 0 && JdamState == 0)
                        nbt.func_74778_a("JdamBaseHairShape", DNSH);

                    // Base energy is stored only when jrmcState and jrmcState2 are also 0, so a
                    // DBC form alone freezes this value while the other snapshots keep updating.
                    if(JdamPassiveState == 0 && JdamState == 0 && jrmcstate == 0 && jrmcstate2 == 0)
                        nbt.func_74768_a("JdamBaseEnergy", JRMCoreH.getInt(player, "jrmcEnrgy"));

                    if(JdamPassiveState == 0 && JdamState == 0){
                        nbt.func_74768_a("JdamBaseStr", Str);
                        nbt.func_74768_a("JdamBaseDex", Dex);
                        nbt.func_74768_a("JdamBaseCon", Con);
                        nbt.func_74768_a("JdamBaseWil", Wil);
                        nbt.func_74768_a("JdamBaseMnd", Mnd);
                    }

                    if(event.phase == TickEvent.Phase.END) {

                        if(player.func_70005_c_().toString().equalsIgnoreCase("SampleUserOne")) {
                            JRMCoreH.setInt(-1, player, "jrmcBdy");
                        }
                        if(player.func_70005_c_().toString().equalsIgnoreCase("SampleUserTwo")) {
                            JRMCoreH.setInt(-1, player, "jrmcBdy");
                        }

                        int KaioKenSt = nbt.func_74762_e("KaioKenSt");
                        // For race 4 the resting DBC state is 4, not 0. The useDBCForms check below
                        // and state 28 use the same rule when forcing a player out of a DBC form.
                        int baseForm = nbt.func_74771_c("jrmcRace") == 4 ? 4 : 0;

                        // JdamCoreHandler.useKaioken and useDBCForms are indexed by JdamState. A
                        // form that disallows Kaioken clears jrmcState2 as a byte in the compound
                        // and zeroes KaioKenSt and KKTmr.
                        if(!JdamCoreHandler.useKaioken[JdamState] && JdamState > 0 && (jrmcstate2 > 0 || KaioKenSt > 0)) {
                            nbt.func_74774_a("jrmcState2", (byte)0);
                            nbt.func_74768_a("KaioKenSt", 0);
                            nbt.func_74768_a("KKTmr", 0);
                        }
                        // A form that disallows DBC forms resets jrmcState to 0, or to 4 for race
                        // byte 4, whenever it differs from the resting value baseForm. jrmcState2
                        // is cleared as well.
                        if(!JdamCoreHandler.useDBCForms[JdamState] && JdamState > 0 && jrmcstate != baseForm) {
                            JRMCoreH.setInt(0, player, "jrmcState");
                            nbt.func_74774_a("jrmcState2", (byte)0);
                            if (Race == 4)
                                JRMCoreH.setInt(4, player, "jrmcState");
                        }
                        // God Ki (JdamPassiveState 1) cannot run with a form that
                        // JdamCoreHandler.isGodForm accepts. The passive is ended the same way as
                        // its own exit below: its "$$$_" marker is removed, the field_111264_e
                        // attribute base is set back to 1, and the stored aura is restored.
                        if(JdamCoreHandler.isGodForm(player, JdamState, jrmcstate, Race) && (jrmcstate > 0 || JdamState > 0) && JdamPassiveState == 1) {
                            nbt.func_74768_a("JdamPassiveState", 0);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
                            // Whenever a JDAM effect ends in this method, the field_111264_e
                            // attribute base is set back to 1. The only line here that sets it to
                            // anything else is in JdamState 3.
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                            JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't use God Ki with this form"));
                        }
                        // Passive 2 is ended the same way, but only when disDemOnGod is on. Its
                        // marker is "$$?_".
                        if(JdamCoreHandler.isGodForm(player, JdamState, jrmcstate, Race) && ConfigHandler.disDemOnGod && (jrmcstate > 0 || JdamState > 0) && JdamPassiveState == 2) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                            nbt.func_74768_a("JdamPassiveState", 0);
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                            JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't use Demonic Ki with this form"));
                        }

                        // With enableSKaio off, Kaioken is dropped whenever any JDAM form or DBC
                        // form is also active, and a notice is sent.
                        if(ConfigHandler.enableSKaio == false) {
                            if((KaioKenSt > 0 || jrmcstate2 > 0) && (JdamState > 0 || jrmcstate > 0)) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("KaioKenSt", 0);
                                nbt.func_74768_a("KKTmr", 0);
                                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! You can't use Super Kaio-Ken!"));
                            }
                        }

                        // KKLvl starts at -1. Each entry of the static JRMCoreH.PlyrSkills array
                        // that contains "KK" is parsed from its third character on, and the last
                        // match wins. If the player's own jrmcSSlts string contains "KK", its
                        // value replaces the array result. A non-digit where a number is expected
                        // makes Integer.parseInt throw NumberFormatException.
                        int KKLvl = -1;
                        for(i = 0; i < JRMCoreH.PlyrSkills.length; i++) {
                            if(JRMCoreH.PlyrSkills[i] != null) {
                                if(JRMCoreH.PlyrSkills[i].contains("KK")) {
                                    // substring(2) keeps everything after the first two
                                    // characters, so an entry "KK12" gives 12.
                                    KKLvl = Integer.parseInt(JRMCoreH.PlyrSkills[i].substring(2));
                                }
                            }
                        }
                        if(nbt.func_74779_i("jrmcSSlts").contains("KK"))
                        {
                            String PlayerSkills = nbt.func_74779_i("jrmcSSlts");
                            // substring(i + 2, i + 3) takes exactly one character after the first
                            // "KK". A jrmcSSlts value "...KK7..." gives 7, while "KK12" gives only
                            // 1.
                            KKLvl = Integer.parseInt(PlayerSkills.substring(PlayerSkills.indexOf("KK") + 2, PlayerSkills.indexOf("KK") + 3));
                        }
                        int KKTmr = nbt.func_74762_e("KKTmr");

                        // With jdeKaioEnabled on, DBC's own jrmcState2 is suppressed. When
                        // dbcUpdate80 is false it is always suppressed; when true, only while the
                        // status string has 'K' at index 1.
                        if(ConfigHandler.jdeKaioEnabled == true) {
                            if(ConfigHandler.dbcUpdate80 == false) {
                                if(jrmcstate2 > 0) {
                                    // indexOf returns the first occurrence, so == 1 only checks
                                    // whether the first 'N' sits at index 1. An 'N' that appears
                                    // only later in the string does not count. The other index-1
                                    // tests in this method work the same way.
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("N") == 1) {
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "If your trying to use UI and your using DBC Update 80 or later goto the config and change that."));
                                    }
                                    JRMCoreH.setInt(0, player, "jrmcState2");
                                }
                            } else if(ConfigHandler.dbcUpdate80 == true) {
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("K") == 1) {
                                    if(jrmcstate2 > 0) {
                                        JRMCoreH.setInt(0, player, "jrmcState2");
                                    }
                                }
                            }

                            // While KaioKenSt is above 0 and Release and Ki are above 0, the
                            // "?$!_" marker is kept once and KKTmr counts ticks. Body loss begins
                            // after a grace period. For KKLvl 5 or less it is 100 ticks. Above 5
                            // it is 100 + (KKLvl - 5) x (jdeKaioTimer/4) x 20, with integer
                            // division: KKLvl 7 and jdeKaioTimer 20 give 100 + 2 x 5 x 20 = 300.
                            if(KaioKenSt > 0) {
                                if(Release > 0 && Ki > 0) {
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?$!_") == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?$!_", player, "jrmcStatusEff");
                                    }
                                    nbt.func_74768_a("KKTmr", KKTmr + 1);
                                    // The notice compares the KKTmr read before this tick's
                                    // increment, so it is sent on the one tick the count equals
                                    // the grace length.
                                    if(KKTmr == 100 + ((KKLvl - 5) * (ConfigHandler.jdeKaioTimer / 4) * 20) && KKLvl > 5) {
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can start loosing HP now"));
                                    }
                                    if(KKTmr == 100 && KKLvl <= 5) {
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can start loosing HP now"));
                                    }
                                    // Body drain per cycle is Str x getFormMulti x KaioKenSt x
                                    // jdeKaioDrain, divided by 1,000,000 in a JDAM form and by
                                    // 10,000 without one. Str 1000, multi 100, KaioKenSt 2 and
                                    // drain 10 give 2,000,000, so 2 Body in a form and 200 in
                                    // base.
                                    if(Jdam5SecTmr == 100) {
                                        if((KKTmr > 100 + ((KKLvl - 5) * (ConfigHandler.jdeKaioTimer / 4) * 20)) && KKLvl > 5) {
                                            if(JdamState > 0) {
                                                JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * ConfigHandler.jdeKaioDrain / 1000000F)), player, "jrmcBdy");
                                            }else if(JdamState == 0) {
                                                JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * ConfigHandler.jdeKaioDrain / 10000F)), player, "jrmcBdy");
                                            }
                                        }
                                        if(KKTmr > 100 && KKLvl <= 5) {
                                            if(JdamState > 0) {
                                                JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * ConfigHandler.jdeKaioDrain / 1000000F)), player, "jrmcBdy");
                                            }else if(JdamState == 0) {
                                                JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcBdy") - ((Str * JdamCoreHandler.getFormMulti(player)) * KaioKenSt * ConfigHandler.jdeKaioDrain / 10000F)), player, "jrmcBdy");
                                            }
                                        }
                                    }
                                } else if(Release == 0 || Ki <= 0) {
                                    // Running out of Release or Ki ends Kaioken. The marker,
                                    // KaioKenSt and KKTmr are all cleared, so the grace period
                                    // starts over the next time Kaioken is used.
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
                                    nbt.func_74768_a("KaioKenSt", 0);
                                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                    nbt.func_74768_a("KKTmr", 0);
                                }
                            }
                            // Removes any leftover Kaioken marker every tick while Kaioken is off.
                            if(KaioKenSt == 0) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
                            }
                        } else {
                            // With JDE Kaioken disabled, an active KaioKenSt is cancelled each
                            // tick with a notice.
                            if(KaioKenSt > 0) {
                                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry but JDE Kaio-Ken is disabled!"));
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("KaioKenSt", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                nbt.func_74768_a("KKTmr", 0);
                            }
                        }

                        // While God Ki is off, every "$$$" substring is removed, but only if the
                        // first one starts at index 1.
                        if(JdamPassiveState == 0 && JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$$") == 1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$", ""), player, "jrmcStatusEff");
                        }
                        // God Ki upkeep runs while Release is above 0 and Ki is above -1000000.
                        // Each cycle adds Str x godKiMulti / 100 energy (Str 500 with godKiMulti
                        // 200 adds 1000) and a twentieth of getMaxBody to Body. Release 0 or Ki at
                        // or below -1000000 ends it and restores the stored aura.
                        if(JdamPassiveState == 1){
                            if(Release > 0 && Ki > -1000000) {
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + (Str * ConfigHandler.godKiMulti / 100), player, "jrmcEnrgy");
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 20), player, "jrmcBdy");
                                }
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                }
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$$_") == -1) {
                                    // The marker is appended only when missing, so the status
                                    // string does not grow tick after tick. Every marker block
                                    // below follows this check-then-append pattern.
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$$_", player, "jrmcStatusEff");
                                }
                                // The aura is overwritten every tick while God Ki is on.
                                // JdamBaseAura is not updated meanwhile, because the snapshot
                                // above only runs while no passive is active.
                                JRMCoreH.setInt(16614425, player, "jrmcAuraColor");
                            } else if(Release == 0 || Ki <= -1000000){
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamPassiveState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                            }
                        }

                        // Passive 2 upkeep depends on jrmcAlign. Below 33, each cycle costs Str x
                        // godKiMulti / 1000 energy and adds a fiftieth of getMaxBody to Body. At
                        // 33 or more it ends at once with a penalty. This state tests Release
                        // above -1; Release -1 or Ki at or below -1000000 ends it.
                        if(JdamPassiveState == 2){
                            if(Release > -1 && Ki > -1000000) {
                                if(JRMCoreH.getInt(player, "jrmcAlign") < 33) {
                                    if(Jdam5SecTmr == 100) {
                                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * ConfigHandler.godKiMulti / 1000), player, "jrmcEnrgy");
                                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 50), player, "jrmcBdy");
                                    }
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                    }
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$?_") == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$?_", player, "jrmcStatusEff");
                                    }
                                }else if(JRMCoreH.getInt(player, "jrmcAlign") >= 33) {
                                    // The penalty writes 10 into jrmcHar4va, the field the absorb
                                    // click treats as KO'd. It also cuts each of the six
                                    // attributes to 90 percent, truncated, so Str 1005 becomes
                                    // 904.
                                    JRMCoreH.setInt(10, player, "jrmcHar4va");
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 0.9), player, JRMCoreH.AttrbtNbtI[0]);
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 0.9), player, JRMCoreH.AttrbtNbtI[1]);
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 0.9), player, JRMCoreH.AttrbtNbtI[2]);
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 0.9), player, JRMCoreH.AttrbtNbtI[3]);
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 0.9), player, JRMCoreH.AttrbtNbtI[4]);
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 0.9), player, JRMCoreH.AttrbtNbtI[5]);
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                                    nbt.func_74768_a("JdamPassiveState", 0);
                                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                }
                            } else if(Release == -1 || Ki <= -1000000) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamPassiveState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                            }
                        }

                        // JdamState 1 sets a fixed aura every tick and costs Str x getFormMulti x
                        // mysDrain / 10000 energy per cycle; the int cast comes after the
                        // subtraction. Str 1000, multi 150 and mysDrain 50 cost 750.
                        if(JdamState == 1){
                            if(Release > 0 && Ki > 0) {
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                }
                                JRMCoreH.setInt(16777215, player, "jrmcAuraColor");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.mysDrain / 10000F)), player, "jrmcEnrgy");
                                }
                            } else if(Ki <= 0 || Release == 0) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                            }
                        }

                        // JdamState 2 keeps marker "?$[_" and removes "$??_", the marker of state
                        // 28. Every tick it rebuilds jrmcDNS with DNS.splice from
                        // formDNS[Race][4], the same row and aura value state 28 uses.
                        if(JdamState == 2) {
                            if(Release > 0 && Ki > 0) {
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                }
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?$[_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?$[_", player, "jrmcStatusEff");
                                }
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff");
                                JRMCoreH.setInt(9503743, player, "jrmcAuraColor");
                                String dns = DNS.splice(player,JdamCoreHandler.formDNS[Race][4],(byte)4, JdamCoreHandler.formParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str* JdamCoreHandler.getFormMulti(player) * ConfigHandler.desDrain/10000F)), player, "jrmcEnrgy");
                                }
                                if(Race == 1 || Race == 2) {
                                    if(jrmcstate == 1 || jrmcstate == 4) {
                                        if(ConfigHandler.ultraEgoName == false) {
                                        }
                                    }
                                }
                            }else if(Release <= 0 || Ki <= 0) {
                                // State 2 changes jrmcDNS but not jrmcDNSH, so its exit restores
                                // only the first.
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            }
                        }

                        // JdamState 3 holds only while Body is at most ten times Con; Con 200
                        // allows up to 2000 Body. Above that it ends with a notice. While it
                        // holds, the field_111264_e attribute base becomes JdamDamage/100 minus
                        // BaseDamage, and each cycle costs Str x getFormMulti / 100 energy: Str
                        // 1000 with multi 120 costs 1200.
                        if(JdamState == 3) {
                            if(Release > 0 && Ki > 0) {
                                if(Body <= Con * 10) {
                                    // DisMUI turns the state off at once by writing 0, with a
                                    // notice.
                                    if(ConfigHandler.DisMUI == true) {
                                        nbt.func_74768_a("JdamState", 0);
                                        player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 Sorry! But JDAM MUI is disabled"));
                                    } else {
                                        double updateDamage = JdamDamage / 100;
                                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(updateDamage - BaseDamage);
                                        String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][3], (byte)3, JdamCoreHandler.formParts);
                                        JRMCoreH.setString(dns, player, "jrmcDNS");
                                        if(Jdam5SecTmr == 100) {
                                            JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str *JdamCoreHandler.getFormMulti(player) / 100F)), player, "jrmcEnrgy");
                                        }
                                    }
                                } else if(Body > Con * 10) {
                                    player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 You have too much health!"));
                                    nbt.func_74768_a("JdamState", 0);
                                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                }
                            }else if(Release <= 0 || Ki <= 0) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            }
                        }

                        // JdamState 4 is state 3 without the Body limit and without the damage
                        // attribute. It uses the same formDNS row, the same DisMUI switch and the
                        // same cost.
                        if(JdamState == 4) {
                            if(Release > 0 && Ki > 0) {
                                if(ConfigHandler.DisMUI == true) {
                                    nbt.func_74768_a("JdamState", 0);
                                    player.func_146105_b(new ChatComponentText("§8[§bJdamCore§8]§7 Sorry! But JDAM MUI is disabled"));
                                } else {
                                    String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][3], (byte)3 , JdamCoreHandler.formParts);
                                    JRMCoreH.setString(dns, player, "jrmcDNS");
                                    if(Jdam5SecTmr == 100) {
                                        JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str *JdamCoreHandler.getFormMulti(player) / 100F)), player, "jrmcEnrgy");
                                    }
                                }
                            }else if(Release <= 0 || Ki <= 0) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            }
                        }

                        // JdamState 5, for race 1 and 2, costs Str x getFormMulti x fssDrain /
                        // 10000 energy per cycle and half of that in Body, since that line divides
                        // by 20000. Str 1000, multi 200 and fssDrain 10 cost 200 energy and 100
                        // Body.
                        if(JdamState == 5 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                // JDAM-specific forms splice from JdamFormDNS with JdamFormParts.
                                // States 2, 3, 4 and 28 use formDNS and formParts instead.
                                String DNS00 = DNS.splice(player,JdamCoreHandler.JdamFormDNS[Race][4],(byte)4, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(DNS00, player, "jrmcDNS");
                                String DNS00H = "115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920";

                                // This state rewrites the hair shape every tick, so its exit
                                // restores JdamBaseHairShape along with the aura and jrmcDNS.
                                JRMCoreH.setString(DNS00H, player, "jrmcDNSH");
                                JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                }
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain/10000F)), player, "jrmcEnrgy");
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcBdy") - (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain/20000F)), player, "jrmcBdy");
                                }
                            } else if(Release <= 0 || Ki <= 0) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        // With ssRageHalOnly on, race 1 is pushed out of JdamState 6 at once. Race
                        // 2, and race 1 with the switch off, keep it while Release and Ki stay
                        // above 0. Other races match neither branch, so the state stays stored
                        // with no effect.
                        if(JdamState == 6) {
                            if(ConfigHandler.ssRageHalOnly && Race == 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry this is Half Saiyan Only!"));
                            } else if(Race == 1 || Race == 2) {
                                if(Release > 0) {
                                    if(Ki > 0) {
                                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                        }
                                        JRMCoreH.setInt(1178879, player, "jrmcAuraColor");
                                        String DNSH1 = "115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920";
                                        JRMCoreH.setString(DNSH1, player, "jrmcDNSH");
                                        // Writes a fixed 5-character code into characters 7 to 11
                                        // of jrmcDNS, using the DNSBef and DNSAft pieces cut at
                                        // the start of the pass.
                                        JRMCoreH.setString(DNSBef + "11dOc" + DNSAft, player, "jrmcDNS");
                                        if(Jdam5SecTmr == 100) {
                                            JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain/10000F)), player, "jrmcEnrgy");
                                        }
                                    } else if(Ki <= 0) {
                                        nbt.func_74768_a("JdamState", 0);
                                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                        JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                                    }
                                } else if(Release <= 0) {
                                    nbt.func_74768_a("JdamState", 0);
                                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                                }
                            }
                        }

                        // JdamState 7, for race 1 and 2, needs Release, Ki and Body all above 0.
                        // Each tick it calls JFormDmg, removes every 'B' and 'A' from the status
                        // string and sets jrmcState to 10. Each cycle Body drops by Str, Str/2 or
                        // Str/4 for FSSBSkill 1, 2 or 3; Str 900 gives 900, 450 or 225. Other
                        // FSSBSkill values cost no Body.
                        if(JdamState == 7 && (Race == 1 || Race == 2)) {
                            if(Release > 0) {
                                if(Ki > 0 && Body > 0) {
                                    JdamCoreHandler.JFormDmg(player);
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("A", ""), player, "jrmcStatusEff");
                                    JRMCoreH.setInt(10, player, "jrmcState");
                                    double Damage = JdamDamage / 100.0 - BaseDamage;
                                    // Energy is refilled to the maximum every tick while this form
                                    // is active. With Release above 0, the form ends once Ki or
                                    // Body is at or below 0.
                                    JRMCoreH.setInt(JdamCoreHandler.getMaxEnergy(player), player, "jrmcEnrgy");
                                    if(Jdam5SecTmr == 100) {
                                        if(FSSBSkill == 1) {
                                            // Body is the value read at the start of the pass, so
                                            // any Body change made earlier in this tick is
                                            // replaced by this write.
                                            JRMCoreH.setInt(Body - Str, player, "jrmcBdy");
                                        } else if(FSSBSkill == 2) {
                                            JRMCoreH.setInt(Body - Str / 2, player, "jrmcBdy");
                                        } else if(FSSBSkill == 3) {
                                            JRMCoreH.setInt(Body - Str / 4, player, "jrmcBdy");
                                        }
                                    }
                                } else if(Ki <= 0 || Body <= 0) {
                                    nbt.func_74768_a("JdamState", 0);
                                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                }
                            } else if(Release <= 0) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            }
                        }

                        // JdamState 8 sets jrmcState 14 and keeps marker "$$!_". JdamState 9 also
                        // sets 14 but removes that marker, so moving from 8 to 9 drops it. Both
                        // cost Str x getFormMulti / 100 energy per cycle.
                        if(JdamState == 8 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                }

                                JRMCoreH.setInt(14, player, "jrmcState");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$!_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$!_", player, "jrmcStatusEff");
                                }
                                JRMCoreH.setInt(16737713, player, "jrmcAuraColor");
                                String NuSSJH = "114761546550196543615465501951383950695019203839508050195150807661501948478076615019514750766950192263566080501922475063675019255050636750191754506367501902525050675019746571655850190050507167501922347438185018205250321850182250503219501820475032195018225250301950183150503019501822475030195018743860384350180154505065501800505027655018175050505050193150505050501928505050505019225050505050191750505050501922505050505019255050505050191750505050501951544750365019915652503650199156475036501951545450365019485239503650195156475036501951565250385019515260503650197150507467501997505076675019514980747450197149807661501971475074675019974950766750195152807474501971528076615018605250805050197152507850501997505023525019975078253950196049508050501971495078505019974950235250199749212539501920";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][7],(byte)7, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) / 100F)), player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                // Ki is an int, so Ki < 1 is the same test as the Ki <= 0 used by
                                // other states.
                                nbt.func_74768_a("JdamState", 0);
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!_", ""), player, "jrmcStatusEff");
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        if(JdamState == 9 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                }

                                JRMCoreH.setInt(14, player, "jrmcState");
                                String NuSSJH = "114761546550196543615465501951383950695019203839508050195150807661501948478076615019514750766950192263566080501922475063675019255050636750191754506367501902525050675019746571655850190050507167501922347438185018205250321850182250503219501820475032195018225250301950183150503019501822475030195018743860384350180154505065501800505027655018175050505050193150505050501928505050505019225050505050191750505050501922505050505019255050505050191750505050501951544750365019915652503650199156475036501951545450365019485239503650195156475036501951565250385019515260503650197150507467501997505076675019514980747450197149807661501971475074675019974950766750195152807474501971528076615018605250805050197152507850501997505023525019975078253950196049508050501971495078505019974950235250199749212539501920";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][8],(byte)8, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!_", ""), player, "jrmcStatusEff");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) / 100F)), player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        // JdamState 10 and 11 share marker "$$[_", aura value and hair string.
                        // They differ only in their JdamFormDNS row and their drain setting,
                        // ssb2Drain or ssb3Drain. Both exits remove the marker.
                        if(JdamState == 10 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(5756898, player, "jrmcAuraColor");
                                String NuSSJH = "254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][9],(byte)9, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$[_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$[_", player, "jrmcStatusEff");
                                }
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssb2Drain/10000F)), player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
                            }
                        }

                        if(JdamState == 11 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(5756898, player, "jrmcAuraColor");
                                String NuSSJH = "254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][10],(byte)10, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$[_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$[_", player, "jrmcStatusEff");
                                }
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssb3Drain/10000F)), player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
                            }
                        }

                        // JdamState 12 and 13 set jrmcState 10 or 15 and keep a 'V' in the status
                        // string, appended only when no 'V' is present anywhere. Each costs a flat
                        // 500 energy per cycle, with no stat or multiplier.
                        if(JdamState == 12 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(10, player, "jrmcState");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("V") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "V", player, "jrmcStatusEff");
                                }
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - 500, player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                // replace removes every 'V' in the string, including one that was
                                // there before the form began.
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        if(JdamState == 13 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(15, player, "jrmcState");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("V") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "V", player, "jrmcStatusEff");
                                }
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - 500, player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        // JdamState 14 and 15 keep marker "$?$_" and reuse ssb2Drain and
                        // ssb3Drain, the same drain settings as states 10 and 11. Their exits also
                        // strip every 'V'.
                        if(JdamState == 14 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(16434396, player, "jrmcAuraColor");
                                String NuSSJH = "254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][13],(byte)13, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?$_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?$_", player, "jrmcStatusEff");
                                }
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssb2Drain/10000F)), player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
                            }
                        }

                        if(JdamState == 15 && (Race == 1 || Race == 2)) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(16434396, player, "jrmcAuraColor");
                                String NuSSJH = "144552546158272247527860522317435247615827174750216050181452507845502340505078455023145250805050231460505667501914525078455023485050764550234552507850502314525076505023145250765050230050507165503025785650635036145250195050214052502145502114525021455021145250215050214852502345502114525021455021145250235050211452502350502100505027655036348050505050804878505050508045785050505080378050505050803478505050508037765050505080487650505050803778505050508014785050505080317650505050803476505050508014785050505080005050505050800050505050508000505050505080005050505050804854508047504948545080435028485450804150474554508039506577525080475038825250804950787752507845503468525078455050775250804750528252508047503488545280475030745250784350586852508047506174525080455080805250804750806852508047504920";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][14],(byte)14, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?$_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?$_", player, "jrmcStatusEff");
                                }
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssb3Drain/10000F)), player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
                            }
                        }

                        // JdamState 16 to 18 apply only to race byte 4. Their drains pass through
                        // JdamCoreHandler.kiReduction before being subtracted, as do the later
                        // race-specific forms.
                        if(JdamState == 16 && Race == 4) {
                            if(Release > 0 && Ki > 0) {
                                // Race byte 4 rests at jrmcState 4, as shown by baseForm above.
                                // States 16 and 17 hold it at that resting value, while 18 sets 5.
                                JRMCoreH.setInt(4, player, "jrmcState");
                                JRMCoreH.setInt(12028895, player, "jrmcAuraColor");

                                String NuSSJH = "0400a000000041000QWYf15Bmr0zNRj17rpJ0000000ZkHW0ZkHW";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][15],(byte)15, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arc100Drain/10000F))), player, "jrmcEnrgy");
                                }

                            } else if(Release <= 0 || Ki < 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        if(JdamState == 17 && Race == 4) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(4, player, "jrmcState");
                                JRMCoreH.setInt(10054706, player, "jrmcAuraColor");

                                String NuSSJH = "0400a000000041000GcXJ0wvWh0zNRj17rpJ0000000ZkHW0ZkHW";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][16],(byte)16, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arcPerfGolDrain/10000F))), player, "jrmcEnrgy");
                                }

                            } else if(Release <= 0 || Ki < 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        if(JdamState == 18 && Race == 4) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(5, player, "jrmcState");
                                JRMCoreH.setInt(10054706, player, "jrmcAuraColor");

                                String NuSSJH = "0400a000000041000GcXJ0wvWh0zNRj17rpJ0000000ZkHW0ZkHW";
                                JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][17],(byte)17, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arcGoldFifDrain/10000F))), player, "jrmcEnrgy");
                                }

                            } else if(Release <= 0 || Ki < 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        // JdamState 19 and 20 apply to race byte 3. State 20 also sets jrmcState
                        // to 2 every tick, and again on the cycle tick.
                        if(JdamState == 19 && Race == 3) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(939283, player, "jrmcAuraColor");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][18],(byte)18, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.namSupDrain/10000F))), player, "jrmcEnrgy");
                                }

                            } else if(Release <= 0 || Ki < 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            }
                        }

                        if(JdamState == 20 && Race == 3) {
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(2, player, "jrmcState");
                                JRMCoreH.setInt(939283, player, "jrmcAuraColor");

                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][19],(byte)19, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(2, player, "jrmcState");
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.namUltDrain/10000F))), player, "jrmcEnrgy");
                                }

                            } else if(Release <= 0 || Ki < 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            }
                        }

                        //Humans
                        if(JdamState == 21 && Race == 0){
                            // JdamState 21 to 23 apply to race byte 0. State 21 also replaces the
                            // hair shape, 22 leaves the aura as it is, and 23 sets a fixed aura.
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(16773661, player, "jrmcAuraColor");
                                String NuSSJH1 = "945050555050809750505550501997505045505080975050455050809750505550508097505055505080975050555050809750505550508097505055505080975050555050809750505550508097505055505080975050555050809750505550506797505045505080975050455050809750504550508097505045505080975050455050809750504550508097505045505080975050455050809750504550508097505045505061975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050639755505050506797555050505061975550505050671170505050503814705050505041147050505050411770505050503817705050505041207050505050412070505050504117705050505041227050505050412570505050504125705050505041207050505050412070505050503225705050505041257050505050412270505050503420";
                                JRMCoreH.setString(NuSSJH1, player, "jrmcDNSH");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][20],(byte)20, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humHolSpiDrain/10000F))), player, "jrmcEnrgy");
                                }

                            } else if(Release <= 0 || Ki < 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }


                        if(JdamState == 22 && Race == 0){
                            if(Release > 0 && Ki > 0) {

                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][21],(byte)21, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humDemiDrain/10000F))), player, "jrmcEnrgy");
                                }

                            } else if(Release <= 0 || Ki < 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        if(JdamState == 23 && Race == 0){
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(855551, player, "jrmcAuraColor");
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][22],(byte)22, JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humAsceDrain/10000F))), player, "jrmcEnrgy");
                                }
                            } else if(Release <= 0 || Ki < 1) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        // JdamState 28 has no race check. It splices from formDNS[Race][4] like
                        // state 2, gives race 1 and 2 a fixed hair shape, and keeps marker "$??_".
                        if(JdamState == 28){
                            if(Release > 0 && Ki > 0) {
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                                }
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$??_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$??_", player, "jrmcStatusEff");
                                }
                                if(Race == 1 || Race == 2) {
                                    String NuSSJH = "115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920";
                                    JRMCoreH.setString(NuSSJH, player, "jrmcDNSH");
                                }
                                JRMCoreH.setInt(9503743, player, "jrmcAuraColor");
                                String dns = DNS.splice(player,JdamCoreHandler.formDNS[Race][4],(byte)4, JdamCoreHandler.formParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");
                                // Applies the baseForm rule: any jrmcState above 0 is set back to
                                // 4 for race byte 4 and to 0 for others.
                                if(jrmcstate > 0 && Race != 4)
                                    JRMCoreH.setInt(0, player, "jrmcState");
                                else if(jrmcstate > 0 && Race == 4)
                                    JRMCoreH.setInt(4, player, "jrmcState");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.desDrain/10000F))), player, "jrmcEnrgy");
                                }
                            } else if(Release > 0 && Ki >= 0) {
                                // This branch is reached only with Release above 0 and Ki exactly
                                // 0. Here neither the upkeep nor the exit runs, so state 28 stays
                                // stored with no cost until Ki rises or Release drops.
                                if(jlvl < ConfigHandler.ssDesReq) {

                                }
                            }else{
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            }
                        }

                        // JdamState 29 to 31, for race byte 3, use JdamFormDNS rows 28 to 30, and
                        // each has its own drain setting. State 31 keeps marker "??$_". The exit
                        // removes that marker and also "???_", the marker of state 33.
                        if((JdamState == 29 || JdamState == 30 || JdamState == 31) && Race == 3){
                            if(Release > 0 && Ki > 0) {
                                if(JdamState == 29) {
                                    JRMCoreH.setInt(3066572, player, "jrmcAuraColor");
                                    if(Jdam5SecTmr == 100) {
                                        JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.supNamGDrain/10000F))), player, "jrmcEnrgy");
                                    }
                                } else if(JdamState == 30 || JdamState == 31) {
                                    // States 30 and 31 share an aura value, and each pays only its
                                    // own drain on the cycle tick.
                                    if(Jdam5SecTmr == 100 && JdamState == 30) {
                                        JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ultNamGDrain/10000F))), player, "jrmcEnrgy");
                                    }
                                    JRMCoreH.setInt(921294, player, "jrmcAuraColor");
                                    if(Jdam5SecTmr == 100 && JdamState == 31) {
                                        JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.supNamG2Drain/10000F))), player, "jrmcEnrgy");
                                    }
                                }
                                if(JdamState == 31) {
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("??$_") == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "??$_", player, "jrmcStatusEff");
                                    }
                                }
                                // The splice row and the byte passed with it are both JdamState -
                                // 1. States 32 to 50 below use the same offset.
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");
                            }else if(Release <= 0 || Ki <= 0) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            }
                        }

                        // JdamState 32 and 33, for race byte 4, share an aura value. State 32 is
                        // charged sArcoGodCost and 33 ultArcGodDrain, and 33 keeps marker "???_".
                        if((JdamState == 32 || JdamState == 33) && Race == 4){
                            if(Release > 0 && Ki > 0) {
                                JRMCoreH.setInt(12127842, player, "jrmcAuraColor");
                                if(Jdam5SecTmr == 100 && JdamState == 32) {
                                    JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.sArcoGodCost/10000F))), player, "jrmcEnrgy");
                                }
                                if(JdamState == 33) {
                                    if(Jdam5SecTmr == 100) {
                                        JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ultArcGodDrain/10000F))), player, "jrmcEnrgy");
                                    }
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("???_") == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "???_", player, "jrmcStatusEff");
                                    }
                                }
                                String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                JRMCoreH.setString(dns, player, "jrmcDNS");
                            }else if(Release <= 0 || Ki <= 0) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            }
                        }

                        // JdamState 49 has no race check. It writes a fixed code into characters 7
                        // to 11 of jrmcDNS and adds 50000 energy per cycle instead of charging
                        // any. The block after this pass also forces jrmcState, jrmcState2 and the
                        // passive state to 0 while it lasts.
                        if(JdamState == 49) {
                            if((Ki > 0) && Release > 0) {
                                JRMCoreH.setInt(16713683, player, "jrmcAuraColor");
                                JRMCoreH.setString(DNSBef + "188wX" + DNSAft, player, "jrmcDNS");
                                JRMCoreH.setInt(16713683, player, "jrmcAuraColor");
                                // The whole status string becomes "B", so every marker added
                                // earlier in this pass is dropped each tick this state holds.
                                JRMCoreH.setString("B", player, "jrmcStatusEff");
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + 50000, player, "jrmcEnrgy");
                                }
                            }else if(Ki <= 0 || Release <= 0) {
                                nbt.func_74768_a("JdamState", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                // Leaving state 49 also restores Dexterity from the value
                                // captured on the last unpowered tick.
                                JRMCoreH.setInt(JdamBaseDex, player, JRMCoreH.AttrbtNbtI[1]);
                            }
                        }

                        // Race byte 0 states 46, 47 and 50 use JdamFormDNS rows 45, 46 and 49.
                        // Each leaves through JdamCoreHandler.DescendFunc with 46 as the argument,
                        // and none charges energy here.
                        if(Race == 0){
                            if(JdamState == 46) {
                                if(Release > 0 && Ki > 0) {
                                    JRMCoreH.setInt(131330, player, "jrmcAuraColor");
                                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                    JRMCoreH.setString(dns, player, "jrmcDNS");
                                } else if(Release == 0 || Ki < 1) {
                                    JdamCoreHandler.DescendFunc(player, 46);
                                }
                            }

                            if(JdamState == 47) {
                                if(Release > 0 && Ki > 0) {
                                    JRMCoreH.setInt(131330, player, "jrmcAuraColor");
                                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                    JRMCoreH.setString(dns, player, "jrmcDNS");
                                } else if(Release == 0 || Ki < 1) {
                                    JdamCoreHandler.DescendFunc(player, 46);
                                }
                            }

                            if(JdamState == 50) {
                                if(Release > 0 && Ki > 0) {
                                    JRMCoreH.setInt(12170935, player, "jrmcAuraColor");
                                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                    JRMCoreH.setString(dns, player, "jrmcDNS");
                                } else if(Release == 0 || Ki < 1) {
                                    JdamCoreHandler.DescendFunc(player, 46);
                                }
                            }
                        }
                    }

                    if(event.phase == TickEvent.Phase.END) {
                        // While state 49 holds, DBC forms and passives are turned off every tick.
                        if(JdamState == 49) {
                            if(jrmcstate > 0 || jrmcstate2 > 0) {
                                JRMCoreH.setInt(0, player, "jrmcState");
                                JRMCoreH.setInt(0, player, "jrmcState2");
                            }
                            if(JdamPassiveState > 0) {
                                nbt.func_74768_a("JdamPassiveState", 0);
                            }
                        }
                        // JdamRace 1 players cannot hold a DBC form while no JDAM form is active.
                        // jrmcState is reset to 0, with a notice, on every tick this is found.
                        if(JdamRace == 1) {
                            if((jrmcstate > 0 || jrmcstate2 > 0) && JdamState == 0) {
                                JRMCoreH.setInt(0, player, "jrmcState");
                                player.func_146105_b(new ChatComponentText("Sorry but Custom Races can't use DBC Forms :("));
                            }
                        }

                        // While any JDAM form is active, every 'C' or 'N' in the status string is
                        // removed, but only when the first one sits at index 1.
                        if(JdamState > 0) {
                            if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("C") == 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("C", ""), player, "jrmcStatusEff");
                            }
                            if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("N") == 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("N", ""), player, "jrmcStatusEff");
                            }
                        }
                    }

                    if(event.phase == TickEvent.Phase.END) {
                        // The markers of JdamRace 1 states 24 to 27 are removed unless one of
                        // those states is active. All of them, plus "$?!_", are removed for anyone
                        // whose JdamRace is not 1. Within states 24 to 27 the lines below strip
                        // the markers of the other states. The JdamRace 1 block further down then
                        // appends the current state's marker again if it is missing.
                        if(JdamState != 24 && JdamState != 25 && JdamState != 26 && JdamState != 27) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
                        }

                        if(JdamRace != 1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
                        }

                        if(JdamState == 24 || JdamState == 27) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
                        }
                        if(JdamState == 25) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
                        }
                        if(JdamState == 26) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
                        }
                        if(JdamState == 27) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                        }
                        if(nbt.func_74762_e("ROCBoost") > 100 && JdamState > 0) {

                        }
                        // JdamRace 1 below state 24 keeps the player at race byte 0 with fixed
                        // appearance strings and marker "$?!_". Stamina is capped at 1.5 times
                        // Con, and each cycle heals a tenth of getMaxBody. States 24 to 27 skip
                        // the race and appearance writes and heal a fifth, a quarter, a third and
                        // a half per cycle. States 26 and 27 also set jrmcState to 2 and 3.
                        if(JdamRace == 1) {
                            if(JdamState < 24) {
                                int Stamina = JRMCoreH.getInt(player, "jrmcStamina");

                                // Race was read at the start of the pass, so this write only
                                // affects Race from the next tick.
                                JRMCoreH.setByte(0, player, "jrmcRace");

                                JRMCoreH.setString(MajinPink, player, "jrmcDNS");
                                JRMCoreH.setString("005050555050000050505550500000505055505000005050455050000050505250500000505052505000005050555050000050505450500000505052505000005050525050000150433450500000505055505000005050525050000054395050500000505045505000005050475050000050504750500000505047505000015043655050000050504750500000505047505000005050475050000050504750500000544545505000005250505050000052505050500000525050505000005250505050000050505050500000505050505000005050505050000052505050500000525050505000005250505050000052505050500000525050505000005245505050000054505050500000525050505000005252505050000070505050500000705050505000007050505050000070505050500000705050505000347050505050003470505050500000705050505000007050505050000069505050500000695050505000007050505050000070505050500000705050505000007050505050000070505050500020", player, "jrmcDNSH");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?!_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?!_", player, "jrmcStatusEff");
                                }

                                // The cap is compared as a double but stored truncated: Con 300
                                // caps stamina at 450, and Con 301 at 451.
                                if(Stamina > Con * 1.5) {
                                    JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                                }

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 10), player, "jrmcBdy");
                                }

                            }
                            if(JdamState == 24) {
                                int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?[_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?[_", player, "jrmcStatusEff");
                                }

                                JRMCoreH.setInt(15655453, player, "jrmcAuraColor");

                                if(Stamina > Con * 1.5) {
                                    JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                                }

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 5), player, "jrmcBdy");
                                }
                            }
                            if(JdamState == 25) {
                                int Stamina = JRMCoreH.getInt(player, "jrmcStamina");

                                JRMCoreH.setInt(16287743, player, "jrmcAuraColor");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!$_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!$_", player, "jrmcStatusEff");
                                }

                                if(Stamina > Con * 1.5) {
                                    JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                                }

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 4), player, "jrmcBdy");
                                }
                            }
                            if(JdamState == 26) {
                                int Stamina = JRMCoreH.getInt(player, "jrmcStamina");

                                JRMCoreH.setInt(2, player, "jrmcState");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!?_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!?_", player, "jrmcStatusEff");
                                }
                                if(Stamina > Con * 1.5) {
                                    JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                                }

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 3), player, "jrmcBdy");
                                }
                            }

                            if(JdamState == 27) {
                                int Stamina = JRMCoreH.getInt(player, "jrmcStamina");

                                JRMCoreH.setInt(3, player, "jrmcState");
                                if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!!_") == -1) {
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!!_", player, "jrmcStatusEff");
                                }
                                if(Stamina > Con * 1.5) {
                                    JRMCoreH.setInt((int)(Con * 1.5), player, "jrmcStamina");
                                }

                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 2), player, "jrmcBdy");
                                }
                            }
                        }
                        // JdamRace 2 sets any race byte other than 1 or 2 to 1, with a fixed
                        // appearance string. With cusracDBCFor off, any jrmcState above 0 is
                        // cancelled with a notice. Forms 34 to 38 use JdamFormDNS rows 33 to 37.
                        // States 34, 35 and 36 set their own aura value, 35 also sets a hair
                        // shape, and 37 keeps marker "??!_". None of them charges energy here.
                        if(JdamRace == 2) {
                            if((Race != 1) && (Race != 2)) {
                                JRMCoreH.setByte(1, player, "jrmcRace");
                                String LegDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                                JRMCoreH.setString(LegDBCDNS, player, "jrmcDNS");
                            }
                            // cusracDBCFor is checked separately in the JdamRace 2, 3 and 4
                            // blocks, and each cancels a DBC form with its own notice.
                            if(ConfigHandler.cusracDBCFor == false) {
                                if(jrmcstate > 0) {
                                    JRMCoreH.setInt(0, player, "jrmcState");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry Legendary Saiyans can't use DBC Forms"));
                                }
                            }
                            // Race still holds the value read at the start of the pass. After the
                            // race byte is changed above, these forms apply from the next tick.
                            if(Race == 1 || Race == 2) {
                                if(JdamState == 34 || JdamState == 35 || JdamState == 36 || JdamState == 37 || JdamState == 38) {

                                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");

                                    if(Release > 0 && Ki > 0) {
                                        if(JdamState == 34) {
                                            JRMCoreH.setInt(3467312, player, "jrmcAuraColor");
                                        } else if(JdamState == 35) {
                                            JRMCoreH.setInt(756615, player, "jrmcAuraColor");
                                            String NuSSJH1 = "115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920";
                                            JRMCoreH.setString(NuSSJH1, player, "jrmcDNSH");
                                        } else if(JdamState == 36) {
                                            JRMCoreH.setInt(7925094, player, "jrmcAuraColor");
                                        }
                                        if(JdamState == 37) {
                                            if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("??!_") == -1) {
                                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "??!_", player, "jrmcStatusEff");
                                            }
                                        }
                                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                        JRMCoreH.setString(dns, player, "jrmcDNS");

                                    } else if(Release <= 0 || Ki < 1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??!_", ""), player, "jrmcStatusEff");
                                        nbt.func_74768_a("JdamState", 0);
                                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                        JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                                    }
                                }
                            }
                        }

                        // JdamRace 3 is kept at race byte 0. At race byte 0, each cycle adds a
                        // twentieth of getMaxEnergy to energy, and stamina is pinned to maxStam
                        // every tick. Forms 39, 40 and 45 use JdamFormDNS rows 38, 39 and 44.
                        // States 39 and 40 are charged fssDrain through kiReduction, and 40 and 45
                        // keep marker "?!$_".
                        if(JdamRace == 3) {
                            if(Race != 0) {
                                JRMCoreH.setByte(0, player, "jrmcRace");
                                String AndDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                                JRMCoreH.setString(AndDBCDNS, player, "jrmcDNS");
                            }
                            if(ConfigHandler.cusracDBCFor == false) {
                                if(jrmcstate > 0) {
                                    JRMCoreH.setInt(0, player, "jrmcState");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry Android can't use DBC Forms"));
                                }
                            }
                            if(Race == 0) {
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + (JdamCoreHandler.getMaxEnergy(player) / 20), player, "jrmcEnrgy");
                                }

                                JRMCoreH.setInt(maxStam, player, "jrmcStamina");

                                if(Release > 0 && Ki > 0) {

                                    if(JdamState == 39) {
                                        String NuSSJH1 = "115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920";
                                        JRMCoreH.setString(NuSSJH1, player, "jrmcDNSH");
                                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                        JRMCoreH.setString(dns, player, "jrmcDNS");
                                        JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                                        if(Jdam5SecTmr == 100) {
                                            JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain/10000F))), player, "jrmcEnrgy");
                                        }
                                    }

                                    if(JdamState == 40) {
                                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?!$_") == -1) {
                                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?!$_", player, "jrmcStatusEff");
                                        }
                                        String NuSSJH2 = "115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920";
                                        JRMCoreH.setString(NuSSJH2, player, "jrmcDNSH");
                                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                        JRMCoreH.setString(dns, player, "jrmcDNS");
                                        JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                                        if(Jdam5SecTmr == 100) {
                                            JRMCoreH.setInt((int)(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain/10000F))), player, "jrmcEnrgy");
                                        }
                                    }

                                    if(JdamState == 45) {
                                        JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                                        String NuSSJH2 = "254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920";
                                        JRMCoreH.setString(NuSSJH2, player, "jrmcDNSH");
                                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][(JdamState-1)],(byte)(JdamState-1), JdamCoreHandler.JdamFormParts);
                                        JRMCoreH.setString(dns, player, "jrmcDNS");
                                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?!$_") == -1) {
                                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?!$_", player, "jrmcStatusEff");
                                        }
                                    }
                                } else if(Release <= 0 || Ki < 1) {
                                    nbt.func_74768_a("JdamState", 0);
                                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?!$_", ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");

                                    // JdamState still holds the value read at the start of the
                                    // pass, so the notice names the form being left even though 0
                                    // was just stored.
                                    if(JdamState == 39)
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android"));
                                    else if(JdamState == 40)
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android 2"));
                                }
                            }
                        }

                        // JdamRace 4 is kept at race byte 0. It gains a fiftieth of getMaxBody to
                        // Body each cycle and has stamina pinned to maxStam. States 41 to 44 each
                        // keep one Reference aura marker and remove the others, and JdamTR limits
                        // how far the state can rise.
                        if(JdamRace == 4) {
                            if(Race != 0) {
                                JRMCoreH.setByte(0, player, "jrmcRace");
                                String BioDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                                JRMCoreH.setString(BioDBCDNS, player, "jrmcDNS");
                            }
                            if(ConfigHandler.cusracDBCFor == false) {
                                if(jrmcstate > 0) {
                                    JRMCoreH.setInt(0, player, "jrmcState");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry Bio-Android can't use DBC Forms"));
                                }
                            }
                            if(Race == 0) {
                                if(Jdam5SecTmr == 100) {
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (JdamCoreHandler.getMaxBody(player) / 50), player, "jrmcBdy");
                                }

                                JRMCoreH.setInt(maxStam, player, "jrmcStamina");

                                // JdamTR 1 forbids states 42 and 43, and JdamTR 2 forbids 43. A
                                // forbidden state is reset to 0 and its marker removed.
                                if(JdamTR == 1) {
                                    if(JdamState == 42 || JdamState == 43){
                                        nbt.func_74768_a("JdamState", 0);
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                                    }
                                }
                                if(JdamTR == 2) {
                                    if(JdamState == 43 || JdamState == 43){
                                        nbt.func_74768_a("JdamState", 0);
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                                    }
                                }

                                // From state 0, JdamTR above 1 stores 42 and above 2 stores 43;
                                // the later write wins. The 42 and 43 blocks below test the local
                                // JdamState, so they run from the next tick. Example: JdamTR 3 at
                                // state 0 stores 43 with every listed marker stripped, and the
                                // next pass adds PerAura.
                                if(JdamState == 0){
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.ImperAura) == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.ImperAura, player, "jrmcStatusEff");
                                    }
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");

                                    if(JdamTR > 1) {
                                        nbt.func_74768_a("JdamState", 42);
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                                        if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura) == -1) {
                                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SemiperAura, player, "jrmcStatusEff");
                                        }
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                                    }
                                    if(JdamTR > 2) {
                                        nbt.func_74768_a("JdamState", 43);
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                                    }
                                }

                                // This block never moves a player into state 41 or 44. While
                                // either is stored, it keeps that state's own marker and a fixed
                                // aura.
                                if(JdamState == 41){
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.FPImperAura) == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.FPImperAura, player, "jrmcStatusEff");
                                    }
                                    JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                                }

                                if(JdamState == 42){
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura) == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SemiperAura, player, "jrmcStatusEff");
                                    }
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                                    // From 42, a JdamTR above 2 stores 43 on the same tick, so 42
                                    // lasts only one tick for those players.
                                    if(JdamTR > 2) {
                                        nbt.func_74768_a("JdamState", 43);
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                                    }
                                }

                                if(JdamState == 43){
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.PerAura) == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.PerAura, player, "jrmcStatusEff");
                                    }
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                                }

                                if(JdamState == 44){
                                    if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SupperAura) == -1) {
                                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SupperAura, player, "jrmcStatusEff");
                                    }
                                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                                    JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                                }
                            }
                        }

                        // Players whose JdamRace is not 4 lose each JdamRace 4 aura marker, but
                        // only when its first occurrence is at index 1.
                        if(JdamRace != 4) {
                            if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.ImperAura) == 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                            }
                            if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.FPImperAura) == 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                            }
                            if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura) == 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                            }
                            if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.PerAura) == 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                            }
                            if(JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SupperAura) == 1) {
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                            }
                        }

                        int JDEFusion = nbt.func_74762_e("JDEFusion");
                        ItemStack ear = player.field_71071_by.field_70460_b[3];
                        String jrmcFusion = nbt.func_74779_i("jrmcFuzion");

                        // Fusion upkeep for the string written by the click handler,
                        // first,second,value. When the string has 6 or more characters, the value
                        // field is rewritten to 1000, so "p1,p2,100" becomes "p1,p2,1000". A
                        // string that long without a second comma-separated field throws
                        // ArrayIndexOutOfBoundsException at jdamFus[1].
                        if(JDEFusion == 1) {
                            if(jrmcFusion.length() >= 6) {

                                String[] jdamFus = jrmcFusion.split(",");
                                String jdamFusion = jdamFus[0] + "," + jdamFus[1] + ",1000";
                                // Only the player whose func_70005_c_ value equals the second
                                // field gets the potion effect, with duration 20 and amplifier 20.
                                // It is applied again every tick, so it lapses about a second
                                // after the upkeep stops.
                                if(player.func_70005_c_().equals(jdamFus[1])) {
                                    player.func_70690_d(new PotionEffect(Potion.field_76441_p.func_76396_c(), 20, 20));
                                }
                                nbt.func_74778_a("jrmcFuzion", jdamFusion);
                            }
                        }

                        // The stack at index 3 controls the fusion. Any other item ends JDEFusion
                        // and resets the field_111264_e attribute base but keeps jrmcFuzion. The
                        // second Potara check only reapplies the potion effect and writes nothing.
                        if(ear != null) {
                            if(!ear.func_77973_b().equals(RegisterItems.Potara) && JDEFusion == 1) {
                                nbt.func_74768_a("JDEFusion", 0);
                                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                            }

                            if(ear.func_77973_b().equals(RegisterItems.Potara)) {

                                if(jrmcFusion.length() >= 6) {
                                    String[] jdamFus = jrmcFusion.split(",");
                                    String jdamFusion = jdamFus[0] + "," + jdamFus[1] + ",1000";

                                    if(player.func_70005_c_().equals(jdamFus[1])) {
                                        player.func_70690_d(new PotionEffect(Potion.field_76441_p.func_76396_c(), 20, 20));
                                    }
                                }
                            }
                        }

                        // An empty index-3 slot ends the fusion completely and also clears
                        // jrmcFuzion, unlike the non-Potara case above.
                        if(ear == null && JDEFusion == 1) {
                            nbt.func_74768_a("JDEFusion", 0);
                            nbt.func_74778_a("jrmcFuzion", "");
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
                        }

                        String JDEFusion1 = "Player1,Player2,10";
                        String[] JDEFusion2 = JDEFusion1.split(",");

                        if(JDEFusion1.length() > 1) {
                            if(player.func_70005_c_().equals(JDEFusion2[0])) {

                            }
                            if(player.func_70005_c_().equals(JDEFusion2[1])) {

                            }
                        }
                    }
                }
            }
        }
   }

	/**
	 * Changes the damage of each hurt event in two steps, in order. First comes a reduction when
	 * the hurt entity is an EntityPlayerMP and the source has an entity. Then comes a bonus when
	 * that entity is an EntityPlayerMP. In player-versus-player hits both run, so the attacker's
	 * bonus applies to the already reduced amount. Both steps read the same compound keys the tick
	 * handler maintains.
	 */
	@SubscribeEvent
	public void hurtEvent(LivingHurtEvent event)
	{
		Entity attacked = event.entity;
		Entity attacker = event.source.func_76346_g();
		
		{
		int reduc = 0;
		//Defense stuff on the attacked
		if(attacked instanceof EntityPlayerMP && event.source.func_76346_g() != null)
		{
			int Dex = JRMCoreH.getInt(((EntityPlayer)attacked), JRMCoreH.AttrbtNbtI[1]);
			int Wil = JRMCoreH.getInt(((EntityPlayer)attacked), JRMCoreH.AttrbtNbtI[3]);
			int Release = JRMCoreH.getInt(((EntityPlayer)attacked), "jrmcRelease");
			NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted");
			// The source entity only has to be non-null here, not a player. Its compound is read
			// the same way as the hurt player's.
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			int JdamState = nbt.func_74762_e("JdamState");
			int JdamAtkState = nbtatkr.func_74762_e("JdamState");
			int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbt.func_74762_e("KaioKenSt");
			// event.entity is the same entity as attacked; the instanceof test above makes this
			// cast hold.
			EntityPlayerMP player = (EntityPlayerMP)event.entity;
			int race = JRMCoreH.getByte(player, "jrmcRace");
			int JdamRace = nbt.func_74762_e("JdamRace");
			int JDEPBSt = nbt.func_74762_e("JDEPBSt");
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)attacked);
			boolean isBlocking = props.getBlocking() == 1;
			int Rls = Release / 100;
			
			int r = (int) (Dex * 1.0f);
			
			double JdamDefense = JdamCoreHandler.JdamFormDef(player);
			double JdamFormMulti = JdamCoreHandler.getFormMulti(player);
			
			// reduc is the truncated JdamFormDef value and stays 0 unless a boost is active: a
			// passive, a form from 1 to 88, Kaioken, ROCBoost above 100, Power Boost, or JdamRace
			// 3. JdamRace 3 always qualifies. A defense of 350.7 gives reduc 350.
			if (JdamPassiveState > 0 || (JdamState > 0 && JdamState < 89) || KaioKenSt > 0 || nbt.func_74762_e("ROCBoost") > 100 || JdamRace == 3 || JDEPBSt > 0) {
				reduc = (int) JdamDefense;
			}
			
			Random uirand = new Random();
			int upperbound = 20;
			uirand.nextInt(upperbound);
			
			// With dmgRed on, damage is first scaled by getDmgRed. The same split applies with
			// dmgRed off, just without the scaling. Inside forms 1 to 88 only reduc/100 is
			// subtracted. With JdamState 0 or less, or exactly 89, the full reduc is subtracted.
			// Higher JdamState values leave the amount unchanged.
			if(JDEConfigDef.dmgRed)
			{
				if(JdamState > 0 && JdamState < 89) //When using Jdam form
				{
					// reduc / 100 is integer division done before the subtraction: reduc 350
					// subtracts 3, and reduc 99 subtracts 0.
					event.ammount  = (event.ammount * JdamCoreHandler.getDmgRed(player)) - reduc / 100;
					System.out.println("[JDE] " + attacked.func_70005_c_() + " defended " + ((event.ammount * JdamCoreHandler.getDmgRed(player) - reduc / 100)) + " Damage");
					System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
				}
				else if(JdamState <= 89)
				{
					event.ammount = (event.ammount * JdamCoreHandler.getDmgRed(player))  - reduc;
				}
			}
			else
			{
				if(JdamState > 0 && JdamState < 89)
				{
					event.ammount -= (reduc / 100);
					System.out.println("[JDE] " + attacked.func_70005_c_() + " defended " + ((event.ammount - reduc / 100)) + " Damage");
				}
				else if(JdamState <= 89)
				{
					event.ammount -= reduc;
				}
			}
			}
		}
		
		// Outgoing bonus for damage caused by an EntityPlayerMP. The branch is chosen by the
		// damage type string, read from the attacker's own compound.
		if(attacker instanceof EntityPlayerMP)
		{
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			int JdamState = nbtatkr.func_74762_e("JdamState");
			int BaseDamage = JdamCoreHandler.getBasePunchDamage((EntityPlayerMP) attacker);
			double JdamDamage = JdamCoreHandler.JdamFormDmg((EntityPlayerMP) attacker);
			int JdamPassiveState = nbtatkr.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbtatkr.func_74762_e("KaioKenSt");
			int JdamRace = nbtatkr.func_74762_e("JdamRace");
			int JDEPBSt = nbtatkr.func_74762_e("JDEPBSt");
			
			
			System.out.println("JdmDmg: " + JdamDamage);
			System.out.println("BseDmg: " + BaseDamage);
			
			// energyAtt needs both the "EnergyAttack" type string and an EntityEnergyAtt from
			// func_76364_f. The other two flags check only the type string. Because the type is a
			// single string, at most one of the three can be true.
			boolean energyAtt = event.source.func_76355_l().equals("EnergyAttack") && event.source.func_76364_f() instanceof EntityEnergyAtt;
			boolean enexpAtt = event.source.func_76355_l().equals("causeEnExplosion");
			boolean playerAtt = event.source.func_76355_l().equals("player");
			
			// Energy attacks and energy explosions inside forms 1 to 88 are multiplied by
			// getFormMulti/100: a multiplier of 150 turns 40 damage into 60. Outside those forms
			// the amount is left as it is.
			if(energyAtt)
			{
				if(JdamState > 0 && JdamState < 89)
				{
					event.ammount *= (((JdamCoreHandler.getFormMulti((EntityPlayer) attacker)) / 100F) + 0F);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (event.ammount * (((JdamCoreHandler.getFormMulti((EntityPlayer) attacker)) / 100F) + 0F)) + " Explosion Damage");
				}
				else if(JdamState <= 89)
				{
					event.ammount = event.ammount;
				}
			}
			if(enexpAtt)
			{
				if(JdamState > 0 && JdamState < 89)
				{
					event.ammount *= (((JdamCoreHandler.getFormMulti((EntityPlayer) attacker)) / 100F) + 0F);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (event.ammount * (((JdamCoreHandler.getFormMulti((EntityPlayer) attacker)) / 100F) + 0F)) + " Explosion Damage");
				}
				else if(JdamState <= 89)
				{
					event.ammount = event.ammount;
				}
			}
			// Melee inside forms 1 to 88 adds JdamDamage/100 minus BaseDamage, the same value
			// state 3 writes into the damage attribute. Outside those forms, an active passive,
			// Kaioken, ROCBoost above 100, JdamRace 3 or Power Boost adds JdamDamage minus
			// BaseDamage, without the division. With JdamDamage 5000 and BaseDamage 20, that is 30
			// in a form and 4980 otherwise.
			if(playerAtt)
			{
				if(JdamState > 0 && JdamState < 89) //When using Jdam form
				{
					event.ammount += (JdamDamage / 100) - BaseDamage;
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (JdamDamage) + " Melee Damage");
				}
				else if(JdamPassiveState > 0 || KaioKenSt > 0 || nbtatkr.func_74762_e("ROCBoost") > 100 || JdamRace == 3 || JDEPBSt > 0)
				{
					event.ammount += (JdamDamage) - BaseDamage;
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (JdamDamage) + " Melee Damage");
				}
				if(JdamState == 0 && JdamPassiveState == 0 && KaioKenSt == 0 && nbtatkr.func_74762_e("ROCBoost") < 101 && JdamRace == 0 && JDEPBSt == 0 )// Default JRMC
				{
					System.out.println("Your doing base dmg");
				}
			}
			
		}
		
	}
}
