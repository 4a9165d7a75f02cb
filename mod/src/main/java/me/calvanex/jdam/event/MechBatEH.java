/*
 * Changes the amount in LivingHurtEvent in two passes over the same event.ammount. The first pass
 * runs only with the addon loaded, a server player as victim and a non-null attacker. It reads the
 * victim's states from its "PlayerPersisted" NBT, derives a flat reduction reduc, and subtracts
 * it, in some cases combined with a damage-reduction factor. The second pass runs whenever the
 * attacker is a server player, whatever the victim, and raises "EnergyAttack", "causeEnExplosion"
 * and "player" damage from the attacker's state. Because the passes run in this order, attacker
 * bonuses apply to damage the victim's defence has already cut.
 */
package me.calvanex.jdam.event;

import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.i.ExtendedPlayer;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import me.calvanex.jdam.JDEAddonHandler;
import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.Main;
import me.calvanex.jdam.config.JDEConfigDef;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class MechBatEH {
    @SubscribeEvent
    public void hurtEvent(LivingHurtEvent event){
        Entity attacked = event.entity;
        Entity attacker = event.source.func_76346_g();
        int reduc = 0;
        // The attacker is checked for null here because attacker, read from the same call, is
        // dereferenced at the "PlayerPersisted" lookup below.
        if(Main.isAddonLoaded && attacked instanceof EntityPlayerMP && event.source.func_76346_g() != null){
            int Dex = JRMCoreH.getInt((EntityPlayer)attacked, JRMCoreH.AttrbtNbtI[1]);//Dex
            float Wil = JRMCoreH.getInt((EntityPlayer)attacked, JRMCoreH.AttrbtNbtI[3]);
            int Release = JRMCoreH.getInt((EntityPlayer)attacked, "jrmcRelease");
            NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted");
            NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
            int JdamState = nbt.func_74762_e("JdamState");
            int JdamStateatkr = nbtatkr.func_74762_e("JdamState");
            int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
            int KaioKenSt = nbt.func_74762_e("KaioKenSt");
            EntityPlayerMP player = (EntityPlayerMP) event.entity;
            byte race = JRMCoreH.getByte(player, "jrmcRace");
            int JdamRace = nbt.func_74762_e("JdamRace");
            int JDEPBSt = nbt.func_74762_e("JDEPBSt");
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)attacked);
            boolean isBlocking = props.getBlocking() == 1;
            int Rls = Release / 100;
            int r = (int)(Dex * 1F);
            double JDEDefense = JDEAddonHandler.JDEMechDef(player);
            // Flat reduction is applied only while one of these states of the victim is active.
            if(JdamPassiveState > 0 || JdamState > 0 || KaioKenSt > 0|| nbt.func_74762_e("ROCBoost")>100 || JdamRace == 3|| JDEPBSt > 0){
                // The cast truncates toward zero, e.g. 749.9 becomes 749. When none of the states
                // hold, reduc stays 0 and only the factor below changes the damage.
                reduc = (int)JDEDefense;
            }
            int GXCd = JDEAddonHandler.getIndMult(player, 0);
            int KKCd = JDEAddonHandler.getIndMult(player, 1);
            int SSCd = JDEAddonHandler.getIndMult(player, 2);
            // With dmgRed on, damage is scaled by getDmgRed and then reduc is subtracted. The test
            // before each subtraction catches a result below zero and replaces it with a tenth of
            // the scaled damage, truncated to an int.
            if(JDEConfigDef.dmgRed){
                if(JdamState > 0){
                    // In form, reduc is counted in hundredths by integer division. E.g. amount 20,
                    // factor 0.5, reduc 2500: 10 + 25 = 35 > 20, so damage becomes
                    // (int)(20*0.5*0.1) = 1. With reduc 500 the sum is 15, so damage is 10 - 5 =
                    // 5.
                    if(event.ammount * (1.0F - JdamCoreHandler.getDmgRed(player)) + reduc/100 > event.ammount){
                        int MinDmg = (int)(event.ammount* JdamCoreHandler.getDmgRed(player)*0.1);
                        event.ammount = MinDmg;
                    }else{
                        event.ammount = event.ammount* JdamCoreHandler.getDmgRed(player) - reduc/100;
                        System.out.println("[JDE] "+ attacked.func_70005_c_() +" defended " + (event.ammount* JDEAddonHandler.getIndMult(player, 0)-(reduc/100)) +" Damage");
                        System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
                    }
                } else{
                    // Out of form, reduc is subtracted whole. E.g. amount 20, factor 0.5, reduc 5
                    // gives 10 - 5 = 5, while reduc 15 passes the test and yields the floor of 1.
                    if(event.ammount * (1.0F - JdamCoreHandler.getDmgRed(player)) + reduc > event.ammount){
                        int MinDmg = (int)(event.ammount* JdamCoreHandler.getDmgRed(player)*0.1);
                        event.ammount = MinDmg;
                    }else{
                        event.ammount = event.ammount* JdamCoreHandler.getDmgRed(player) - reduc;
                        System.out.println("[JDE] "+ attacked.func_70005_c_() +" defended " + (event.ammount* JdamCoreHandler.getDmgRed(player) -reduc) +" Damage");
                        System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
                    }
                }
            }else if(JdamState > 0){
                // With the config off, only the flat reduction applies, divided by 100 in form.
                // This path has no minimum-damage test, so e.g. amount 3 with reduc 500 gives 3 -
                // 5 = -2.
                event.ammount = event.ammount-(reduc/100);
                System.out.println("[JDE] "+ attacked.func_70005_c_() +" defended " + ((event.ammount)-(reduc/100)) +" Damage");
            } else{
                event.ammount = event.ammount - reduc;
            }
        }
        // Unlike the first pass, this one is not gated by Main.isAddonLoaded and applies to hits
        // on any entity.
        if(attacker instanceof EntityPlayerMP){
            NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
            int JdamStateatkr = nbtatkr.func_74762_e("JdamState");
            int BaseDamage = JdamCoreHandler.getBasePunchDamage((EntityPlayerMP) attacker);
            double JdamDamage = JdamCoreHandler.JdamFormDmg((EntityPlayerMP) attacker);
            int JdamPassiveState = nbtatkr.func_74762_e("JdamPassiveState");
            int KaioKenSt = nbtatkr.func_74762_e("KaioKenSt");
            int JdamRace = nbtatkr.func_74762_e("JdamRace");
            int JDEPBSt = nbtatkr.func_74762_e("JDEPBSt");
            System.out.println("JdmDmg: "+ JdamDamage );
            System.out.println("BseDmg: "+ BaseDamage );

            // Energy hits count only when the direct source is an EntityEnergyAtt. The type-name
            // tests compare against different strings, so at most one of the blocks below changes
            // the damage.
            boolean energyAtt = event.source.func_76355_l().equals("EnergyAttack") && (event.source.func_76364_f() instanceof EntityEnergyAtt);
            boolean enexpAtt = event.source.func_76355_l().equals("causeEnExplosion");
            boolean projAtt = event.source.func_76355_l().equals("arrow");
            boolean playerAtt = event.source.func_76355_l().equals("player");
            System.out.println(event.source.func_76355_l());
            if (energyAtt) {
                if(JdamStateatkr > 0){
                    // The form multiplier is a percentage. It is a float, so the division keeps
                    // fractions and 150 scales damage by 1.5.
                    event.ammount *= JdamCoreHandler.getFormMulti((EntityPlayer)attacker) / 100 + 0.00f;
                    System.out.println("[JDE] "+ attacker.func_70005_c_() +" did " + (event.ammount*(JdamCoreHandler.getFormMulti((EntityPlayer)attacker) / 100 + 0.00f)) + " Explosion Damage");
                }else{
                    event.ammount = event.ammount;
                }
            }

                if (enexpAtt) {
                    if (JdamStateatkr > 0) {
                        // Scales by the same percentage as energy hits, e.g. a multiplier of 200
                        // doubles the damage.
                        event.ammount *= JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100 + 0.00f;
                        System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (event.ammount * (JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100 + 0.00f)) + " Explosion Damage");
                    } else {
                        event.ammount = event.ammount;
                    }
                }
                if (playerAtt) {
                    if(JdamStateatkr > 0){
                        // In form, JdamFormDmg is read in hundredths and replaces the base punch
                        // damage: JdamDamage 5000 with BaseDamage 20 adds 50 - 20 = 30.
                        event.ammount = event.ammount + (float)(JdamDamage/100 - BaseDamage);
                        System.out.println("[JDE] "+ attacker.func_70005_c_() +" did " + (JdamDamage) + " Melee Damage");
                    } else if(JdamPassiveState > 0 || KaioKenSt > 0|| nbtatkr.func_74762_e("ROCBoost")>100 || JdamRace == 3||JDEPBSt>0){
                        event.ammount = event.ammount + (float)(JdamDamage - BaseDamage);
                        System.out.println("[JDE] "+ attacker.func_70005_c_() +" did " + (JdamDamage) + " Melee Damage");
                    }

                    // This only logs and leaves the amount unchanged. A JdamRace other than 0 or
                    // 3, with every other state off, matches neither this test nor the passive
                    // branch.
                    if(JdamStateatkr == 0){
                    if (JdamPassiveState == 0 && KaioKenSt == 0 && nbtatkr.func_74762_e("ROCBoost")<101 &&JdamRace==0 && JDEPBSt == 0) {
                        System.out.println("Your doing base dmg");
                    }
                    }
                }
        }
    }
}
