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

public class JDAMSEH {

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
			int Str = JRMCoreH.getInt(((EntityPlayer)attacked), JRMCoreH.AttrbtNbtI[3]);
			int Release = JRMCoreH.getInt(((EntityPlayer)attacked), "jrmcRelease");
			NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted");
			// The attacker is non-null here because of the check above, but it need not be a
			// player; its tag is read anyway.
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			int JdamState = nbt.func_74762_e("JdamState");
			int JdamAtkState = nbtatkr.func_74762_e("JdamState");
			int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbt.func_74762_e("KaioKenSt");
			EntityPlayerMP player = (EntityPlayerMP)event.entity;
			int JdamForm = JRMCoreH.getByte(player, "jrmcRace");
			int JdamRace = nbtatkr.func_74762_e("JdamRace");
			int JDEPBSt = nbtatkr.func_74762_e("JDEPBSt");
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)attacked);
			boolean isBlockling = props.getBlocking() == 1;
			int Rls = Release / 100;
			
			int r = (int) (((float) Dex) * 1.0f);
			
			double JdamDefense = JdamCoreHandler.JdamFormDef(player);
			double JdamFormMulti = JdamCoreHandler.getFormMulti(player);
			
			// reduc stays 0 unless one of these boosts is active, so the later subtractions are
			// then no-ops.
			if (JdamPassiveState > 0 || (JdamState > 0 && JdamState < 89) || KaioKenSt > 0 || nbt.func_74762_e("ROCBoost") > 100 || JdamRace == 3 || JDEPBSt > 0) {
				reduc = (int) JdamDefense;
			}
			
			Random uirand = new Random();
			int upperbound = 20;
			uirand.nextInt(upperbound);
			
			if(JDEConfigDef.dmgRed)
			{
				if(JdamState > 0 && JdamState < 89) //When using Jdam form
				{
					// Integer division: reduc below 100 subtracts nothing here, and 250 subtracts
					// 2.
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
		
		// Runs after the defender block, so in player-versus-player hits the attacker bonus is
		// applied to the already reduced amount.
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
			
			// Counts as an energy attack only when the damage type matches and the direct source
			// entity is an EntityEnergyAtt.
			boolean energyAtt = event.source.func_76355_l().equals("EnergyAttack") && ((Object)event.source.func_76364_f()) instanceof EntityEnergyAtt;
			boolean enexpAtt = event.source.func_76355_l().equals("causeEnExplosion");
			boolean playerAtt = event.source.func_76355_l().equals("player");
			
			if(energyAtt)
			{
				if(JdamState > 0 && JdamState < 89)
				{
					// The form multiplier is scaled by 1/100, so a value of 150 gives 1.5 times
					// the damage.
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
			if(playerAtt)
			{
				if(JdamState > 0 && JdamState < 89) //When using Jdam form
				{
					// Adds JdamDamage/100 minus the base punch, e.g. 500 and 3 add 2.
					event.ammount += (JdamDamage / 100) - BaseDamage;
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (JdamDamage) + " Melee Damage");
				}
				else if(JdamPassiveState > 0 || KaioKenSt > 0 || nbtatkr.func_74762_e("ROCBoost") > 100 || JdamRace == 3 || JDEPBSt > 0)
				{
					// Outside a form, the full JdamDamage replaces the base punch, e.g. 40 and 3
					// add 37.
					event.ammount += (JdamDamage) - BaseDamage;
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (JdamDamage) + " Melee Damage");
				}
				// Below 101 is the complement of the above-100 check earlier, so this matches only
				// when no boost applies.
				if(JdamState == 0 && JdamPassiveState == 0 && KaioKenSt == 0 && nbtatkr.func_74762_e("ROCBoost") < 101 && JdamRace == 0 && JDEPBSt == 0 )// Default JRMC
				{
					System.out.println("Your doing base dmg");
				}
			}
			
		}
		
	}

}
