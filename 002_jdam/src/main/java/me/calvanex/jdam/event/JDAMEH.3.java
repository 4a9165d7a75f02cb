package me.calvanex.jdam.event;
import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.i.ExtendedPlayer;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.JDEConfigDef;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Event handler that adjusts living entity damage when a player is hurt or
 * attacks, based on form, passive and race state stored in the player's
 * persisted data.
 */
public class JDAMEH {

	@SubscribeEvent
	public void hurtEvent(LivingHurtEvent event) {
		Entity attacked = event.entity;
		Entity attacker = event.source.func_76346_g();
		int JdamState;
		int JdamState2;
		int reduc = 0;
		int BaseDamage = 0;
		if ((attacked instanceof EntityPlayerMP) && event.source.func_76346_g() != null) {
			int Dex = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[1]);
			int Wil = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[3]);
			int Release = JRMCoreH.getInt((EntityPlayer) attacked, "jrmcRelease");
			NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted");
			// The attacker is non-null here because of the test above; it need not be a player.
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			JdamState = nbt.func_74762_e("JdamState");
			JdamState2 = nbtatkr.func_74762_e("JdamState");
			int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbt.func_74762_e("KaioKenSt");
			EntityPlayerMP player = (EntityPlayerMP) event.entity;
			byte Cls = JRMCoreH.getByte(player, "jrmcRace");
			int JdamRace = nbt.func_74762_e("JdamRace");
			int JDEPBSt = nbt.func_74762_e("JDEPBSt");
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) attacked);
			boolean isBlockling = props.getBlocking() == 1;
			int Rls = Release / 100;
			int r = (int) ((float) Dex * 1.0F);
			double JdamDefense = JdamCoreHandler.JdamFormDef(player);
			// reduc is set only when at least one boost applies. The double is truncated to int.
			if (JdamPassiveState > 0 || JdamState > 0 || KaioKenSt > 0 || nbt.func_74762_e("ROCBoost") > 100
					|| JdamRace == 3 || JDEPBSt > 0) {
				reduc = (int) (JdamDefense);
			}
			Random uirand = new Random();
			int upperbound = 20;
			uirand.nextInt(upperbound);
			if (JDEConfigDef.dmgRed) {
				if (JdamState > 0) {
					// Integer division: reduc 250 gives 2. The test is true when that cut exceeds
					// amount × getDmgRed. Example: amount 20, getDmgRed 0.5, reduc 1500 gives 15 >
					// 10, so the hit becomes (int)(10 × 0.1) = 1. The floor truncates, so it is 0
					// when amount × getDmgRed is under 10.
					if ((event.ammount * (1 - JdamCoreHandler.getDmgRed(player))) + (reduc / 100) > event.ammount) {
						int MinDmg = (int) ((event.ammount * JdamCoreHandler.getDmgRed(player)) * 0.1D);
						event.ammount = MinDmg;
					} else {
						event.ammount = (event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100);
						System.out.println("[JDE] " + attacked.func_70005_c_() + " defended "
								+ ((event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100)) + " Damage");
						System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
					}
				} else {
					// Outside a form, reduc is subtracted whole rather than divided by 100, so the
					// floor path is reached far more often.
					if ((event.ammount * (1 - JdamCoreHandler.getDmgRed(player))) + reduc > event.ammount) {
						int MinDmg = (int) ((event.ammount * JdamCoreHandler.getDmgRed(player)) * 0.1D);
						event.ammount = MinDmg;
					} else {
						event.ammount = (event.ammount * JdamCoreHandler.getDmgRed(player)) - reduc;
						System.out.println("[JDE] " + attacked.func_70005_c_() + " defended "
								+ ((event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100)) + " Damage");
						System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
					}
				}
			} else {
				if (JdamState > 0) {
					event.ammount -= (float) (reduc / 100);
					System.out.println(
							"[JDE] " + attacked.func_70005_c_() + " defended " + (event.ammount - (reduc / 100))
									+ " Damage");
				} else {
					event.ammount -= (float) reduc;

				}

			}

		}

		// This runs separately from the block above. On player-versus-player hits the defender's
		// reduction is applied first, then the attacker's bonus works on the reduced amount.
		if (attacker instanceof EntityPlayerMP) {
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			JdamState2 = nbtatkr.func_74762_e("JdamState");
			BaseDamage = JdamCoreHandler.getBasePunchDamage((EntityPlayerMP) attacker);
			double JdamDamage = JdamCoreHandler.JdamFormDmg((EntityPlayerMP) attacker);
			int JdamPassiveState = nbtatkr.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbtatkr.func_74762_e("KaioKenSt");
			int JdamRace = nbtatkr.func_74762_e("JdamRace");
			int JDEPBSt = nbtatkr.func_74762_e("JDEPBSt");
			System.out.println("JdmDmg: "+JdamDamage);
			System.out.println("BseDmg: "+BaseDamage);
			// Both the damage type name and the source entity class must match.
			boolean energyAtt = event.source.func_76355_l().equals("EnergyAttack")
					&& event.source.func_76364_f() instanceof EntityEnergyAtt;
			boolean enexpAtt = event.source.func_76355_l().equals("causeEnExplosion");
			boolean arrowAtt = event.source.func_76355_l().equals("arrow");
			boolean playerAtt = event.source.func_76355_l().equals("player");
			System.out.println(event.source.func_76355_l());
			if (energyAtt) {
				if (JdamState2 > 0) {
					// getFormMulti is a percentage. For example, 150 scales the hit by 1.5.
					event.ammount *= (JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100f)+0f;
					System.out.println(
							"[JDE] " + attacker.func_70005_c_() + " did "
									+ (event.ammount * (((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100f)
											* JdamCoreHandler.getWilAtrBonMulti((EntityPlayer) attacker)) + 0f))
									+ " Explosion Damage");
				} else {
					event.ammount = event.ammount;
				}
			}
			if (enexpAtt) {
				if (JdamState2 > 0) {
					event.ammount *= (JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100f)+0f;
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (event.ammount * (((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100f)
							* JdamCoreHandler.getWilAtrBonMulti((EntityPlayer) attacker)) + 0f)) + " Explosion Damage");
				} else {
					event.ammount = event.ammount;
				}
			}
			if (playerAtt) {
				if (JdamState2 > 0) {
					// In a form, JdamDamage is divided by 100 and BaseDamage is subtracted, so
					// only the excess over base punch damage is added. Example: 5000 and 20 add
					// 30.
					event.ammount += (float)((JdamDamage/100)-BaseDamage);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " +JdamDamage+" Melee Damage");
				} else if (JdamPassiveState > 0 || KaioKenSt > 0 || nbtatkr.func_74762_e("ROCBoost") > 100 || JdamRace == 3
						|| JDEPBSt > 0) {
					event.ammount += (float)(JdamDamage-BaseDamage);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " +JdamDamage+" Melee Damage");
				}
				// "< 101" is the exact negation of the "> 100" ROCBoost test above.
				if (JdamState2 == 0 && JdamPassiveState == 0 && KaioKenSt == 0 && nbtatkr.func_74762_e("ROCBoost") < 101 && JdamRace == 0 && JDEPBSt == 0) {
					System.out.println("Your doing base dmg");
				}

			}
		}

	}

}
