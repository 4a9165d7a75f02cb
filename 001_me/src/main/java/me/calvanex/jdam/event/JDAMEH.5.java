package me.calvanex.jdam.event;

import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.i.ExtendedPlayer;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.Random;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.config.JDEConfigDef;
import me.calvanex.jdam.gui.GuiShoSkill;
import me.calvanex.jdam.gui.GuiShoSkill2;
import me.calvanex.jdam.gui.GuiStats;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

// Event handlers that adjust incoming and outgoing damage for players and
// replace the shop GUI when the shop is disabled.
public class JDAMEH {

	/**
	 * ---------------------------------------------------------------------------
	 * ------------Event Handler for Player Damage Damage Calculations------------
	 * ---------------------------------------------------------------------------
	 */
	@SubscribeEvent
	public void hurtEvent(LivingHurtEvent event) {
		Entity attacked = event.entity;
		Entity attacker = event.source.func_76346_g();
		int reduc = 0;
		// Only server-side players hit by a source that has an attacking entity get here, so the
		// attacker's data read below is never null.
		if (attacked instanceof EntityPlayerMP && event.source.func_76346_g() != null) {
			int Dex = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[1]);
			int Wil = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[3]);
			int Release = JRMCoreH.getInt((EntityPlayer) attacked, "jrmcRelease");
			NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted");
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			int JdamState = nbt.func_74762_e("JdamState");
			int JdamState2 = nbtatkr.func_74762_e("JdamState");
			int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbt.func_74762_e("KaioKenSt");
			EntityPlayerMP player = (EntityPlayerMP) event.entity;
			byte race = JRMCoreH.getByte(player, "jrmcRace");
			// JdamRace and JDEPBSt are read from the attacker's data, not the victim's.
			int JdamRace = nbtatkr.func_74762_e("JdamRace");
			int JDEPBSt = nbtatkr.func_74762_e("JDEPBSt");
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) attacked);
			boolean isBlockling = props.getBlocking() == 1;
			int Rls = Release / 100;
			int r = (int) (Dex * 1.0F);
			double JdamDefense = JdamCoreHandler.JdamFormDef(player);
			// Finds your Defense
			if (JdamPassiveState > 0 || JdamState > 0 || KaioKenSt > 0 || nbt.func_74762_e("ROCBoost") > 100
					|| JdamRace == 3 || JDEPBSt > 0) {
				reduc = (int) JdamDefense;
			}

			Random uirand = new Random();
			int upperbound = 20;
			int int_random = uirand.nextInt(20);
			if (JDEConfigDef.dmgRed) {
				if (JdamState > 0) {
					// While in a form, defense is scaled down by 100 using integer division. The
					// test reduces to "defense/100 > amount * dmgRed". Example: amount 50, dmgRed
					// 0.4, reduc 3000 gives 30 > 20, so the hit becomes (int)(50*0.4*0.1) = 2.
					// With reduc 1000 it gives 10 <= 20, so the hit becomes 20 - 10 = 10.
					if (event.ammount * (1.0F - JdamCoreHandler.getDmgRed(player)) + (reduc / 100) > event.ammount) {
						int MinDmg = (int) (event.ammount * JdamCoreHandler.getDmgRed(player) * 0.1);
						event.ammount = MinDmg;
					} else {
						event.ammount = (event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100);
						System.out
								.println("[JDE] " + attacked.func_70005_c_() + " "
										+ "defended "
										+ ((event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100))
										+ " "
										+ "Damage");
						System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
					}
				} else if (event.ammount * (1.0F - JdamCoreHandler.getDmgRed(player)) + (reduc) > event.ammount) {
					int MinDmg = (int) (event.ammount * JdamCoreHandler.getDmgRed(player) * 0.1);
					event.ammount = MinDmg;
				} else {
					event.ammount = (event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc);
					System.out.println("[JDE] " + attacked.func_70005_c_() + " "
							+ "defended "
							+ ((event.ammount * JdamCoreHandler.getDmgRed(player)) - (reduc / 100))
							+ " "
							+ "Damage");
					System.out.println("DMG Red" + JdamCoreHandler.getDmgRed(player));
				}
			} else {
				// With damage reduction off, defense is subtracted directly and no minimum is
				// applied.
				if (JdamState > 0) {
					event.ammount = event.ammount - (reduc / 100);
					System.out
							.println("[JDE] " + attacked.func_70005_c_() + " "
									+ "defended " + (event.ammount - (reduc / 100) + " "
									+ "Damage"));
				} else {
					event.ammount = event.ammount - (reduc);
				}

			}

		}

		// Outgoing damage dealt by a player
		if (attacker instanceof EntityPlayerMP) {

			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");

			int JdamState2 = nbtatkr.func_74762_e("JdamState");
			int jrmcstate = JRMCoreH.getInt((EntityPlayerMP) attacker, "jrmcState");

			int BaseDamage = JdamCoreHandler.getBasePunchDamage((EntityPlayerMP) attacker);
			double JdamDamage = JdamCoreHandler.JdamFormDmg((EntityPlayerMP) attacker);
			int JdamPassiveState = nbtatkr.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbtatkr.func_74762_e("KaioKenSt");
			int JdamRace = nbtatkr.func_74762_e("JdamRace");
			int JDEPBSt = nbtatkr.func_74762_e("JDEPBSt");

			System.out.println("JdmDmg: " + JdamDamage);
			System.out.println("BseDmg: " + BaseDamage);

			// The damage type name picks the adjustment. Energy attacks also need the direct
			// entity to be an EntityEnergyAtt.
			boolean energyAtt = event.source.func_76355_l().equals("EnergyAttack")
					&& event.source.func_76364_f() instanceof EntityEnergyAtt;
			boolean enexpAtt = event.source.func_76355_l().equals("causeEnExplosion");
			boolean arrowAtt = event.source.func_76355_l().equals("arrow");
			boolean playerAtt = event.source.func_76355_l().equals("player");
			System.out.println(event.source.func_76355_l());
			if (energyAtt) {

				if (JdamState2 > 0 && JdamPassiveState != 3) {
					// The form multiplier is a percentage: 250 scales the hit by 2.5.
					event.ammount = event.ammount
							* ((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100.0F) + 0);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " "
							+ "did "
							+ ((event.ammount)
									* ((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100.0F)
											* JdamCoreHandler.getWilAtrBonMulti((EntityPlayer) attacker) + 0))
							+ " "
							+ "Explosion Damage");
				} else {
					event.ammount = event.ammount;

				}
			}

			if (enexpAtt) {
				if (JdamState2 > 0 && JdamPassiveState != 3) {
					event.ammount = event.ammount
							* ((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100.0F) + 0);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " "
							+ "did "
							+ ((event.ammount)
									* ((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100.0F)
											* JdamCoreHandler.getWilAtrBonMulti((EntityPlayer) attacker) + 0))
							+ " "
							+ "Explosion Damage");
				} else {
					event.ammount = event.ammount;

				}
			}

			if (playerAtt) {
				if (JdamState2 > 0 && JdamPassiveState != 3) {
					// In an active form (passive state not 3), JdamDamage is in hundredths. It
					// replaces the base punch: JdamDamage 1500 with base 10 adds 15 - 10 = 5.
					event.ammount = (float) (event.ammount + ((JdamDamage / 100) - BaseDamage));
					System.out.println("[JDE] " + attacker.func_70005_c_() + " "
							+ "did "
							+ JdamDamage
							+ " "
							+ "Melee Damage this may run");
				} else if (JdamPassiveState > 0 || KaioKenSt > 0 || nbtatkr.func_74762_e("ROCBoost") > 100
						|| JdamRace == 3 || JDEPBSt > 0 || jrmcstate > 0
						|| JdamState2 > 0 && JdamPassiveState == 3) {
					// Other boost states add JdamDamage unscaled, less the base punch.
					event.ammount = (float) (event.ammount + (JdamDamage - BaseDamage));
					System.out.println("[JDE] " + attacker.func_70005_c_() + " "
							+ "did "
							+ JdamDamage
							+ " "
							+ "Melee Damage this ran");
				}
				if (JdamState2 == 0 && JdamPassiveState == 0 && KaioKenSt == 0 && nbtatkr.func_74762_e("ROCBoost") < 101
						&& JdamRace == 0 && JDEPBSt == 0) {

					System.out.println("Your doing base dmg");

				}
				// Passive state 3 with Kaioken but no form only sends a chat notice and leaves the
				// damage unchanged.
				if (JdamPassiveState == 3 && JdamState2 == 0 && KaioKenSt > 0 && nbtatkr.func_74762_e("ROCBoost") < 101
						&& JdamRace == 0 && JDEPBSt == 0 && jrmcstate == 0) {
					((EntityPlayer) attacker).func_146105_b(
							new ChatComponentText(Reference.MESSAGE_PREFIX + "You need to be in a Form!!"));

				}
			}

		}
	}

	/**
	 * Client only. When the shop is disabled in the config, either shop screen is replaced by
	 * GuiStats as it opens.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void openGui(GuiOpenEvent event) {
		if (event.gui instanceof GuiShoSkill || event.gui instanceof GuiShoSkill2) {
			System.out.println("This GUI IS OPEN!");
			if (ConfigHandler.disableShop) {
				System.out.println("This Should Disable!");
				Minecraft.func_71410_x().func_147108_a(new GuiStats());
			}
		}
		return;

	}

}
