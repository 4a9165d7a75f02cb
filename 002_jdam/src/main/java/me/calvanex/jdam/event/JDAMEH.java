/*
 * Subscribes to Forge and FML events and adjusts player state in response: login chat notices,
 * interaction with a custom mob or another player, a stat bonus on death, a custom display name,
 * and damage changes on hurt. No handler here calls another; most of them read per-player values
 * from the "PlayerPersisted" compound in the entity's data and from JRMCore's attribute getters,
 * and some write back through those same paths. In hurtEvent the victim's defense is applied
 * before the attacker's bonus, so in player-versus-player hits the attacker's change works on the
 * already reduced amount.
 */
package me.calvanex.jdam.event;

import JinRyuu.DragonBC.common.DBCKiTech;
import JinRyuu.JRMCore.JRMCoreConfig;
import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.JRMCoreKeyHandler;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.i.ExtendedPlayer;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;
import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.Main;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.config.JDEConfigDef;
import me.calvanex.jdam.gui.GuiDende;
import me.calvanex.jdam.mob.JwanMasterMob;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

// Handles player login greetings, entity interaction and click events,
// death-time stat bonuses, name formatting and damage when a player is hurt or attacks.
public class JDAMEH {

	private int BetaCrashTimer = 0;
	String BetaList = null;
	
	/**
	 * Each call made while the KiAscend binding reports pressed adds one to JRMCoreH.TransSaiCurRg
	 * and sets DBCKiTech.ascending; both are shared static state, not fields of this handler.
	 */
	@SideOnly(Side.CLIENT)
	private void transformClient(){
		if (JRMCoreKeyHandler.KiAscend.func_151470_d())
		{
			JRMCoreH.TransSaiCurRg++;
			DBCKiTech.ascending = true;
			// Starting from 0, the fiftieth pressed call reaches 50, so ascending is cleared and
			// the counter returns to 0 for the next cycle.
			if(JRMCoreH.TransSaiCurRg >= 50){
			DBCKiTech.ascending = false;
			JRMCoreH.TransSaiCurRg = 0;
			System.out.println("This works");
			}
		}
		}
	
	/**
	 * Compares the player's command-sender name against fixed strings; only two of the branches
	 * send anything, and those messages go to the joining player alone.
	 */
	@SubscribeEvent
	public void PlayerLoggedInEvent(PlayerEvent.PlayerLoggedInEvent event) throws InterruptedException
	{
		EntityPlayer player = event.player;
		String PlyrJoin = null;
		
		if(player.func_70005_c_().equals("PlayerOne") || player.func_70005_c_().equals("PlayerOne") || player.func_70005_c_().equals("PlayerOne")){
		}
		if(player.func_70005_c_().equals("PlayerTwo")){
				// Object.wait needs the player's monitor, so the synchronized block is required;
				// the thread running this handler pauses up to 1231 ms, which is why the method
				// declares InterruptedException.
				synchronized(player){
					player.wait(1231);
				}
			}
		if(player.func_70005_c_().equals("PlayerThree")){
		}
			if(player.func_70005_c_().toString().equalsIgnoreCase("PlayerFour")){
				}
		if(player.func_70005_c_().equals("OwnerPlayer")){
			player.func_146105_b(new ChatComponentText("\u00a7eThe Owner/Creator of JDE has entered the server"));
			}
			if(player.func_70005_c_().equals("DevPlayer")){
		player.func_146105_b(new ChatComponentText("\u00a7eA Developer for JDE has joined the server"));
				}
			if(player.func_70005_c_().equals("PlayerFive")){
			}
			if(player.func_70005_c_().equals("PlayerSix")){
			}
			if(player.func_70005_c_().equals("PlayerSeven")){
			}
}
	/**
	 * Fires on both logical sides; field_72995_K is true only in a client world.
	 */
	@SubscribeEvent
	public void InteractEvent(EntityInteractEvent event){
		EntityPlayer player = event.entityPlayer;
		Entity entity = event.target;
		player.getEntityData().func_74775_l("PlayerPersisted");
		
		// The screen and the held item are the client's own, so only the client's side of the
		// event uses them.
		if(entity instanceof JwanMasterMob && player.field_70170_p.field_72995_K){
			System.out.println("Yo");
			Minecraft.func_71410_x().func_147108_a(new GuiDende());
		}
		// The held-item null check comes first so that the getItem call on the next line cannot
		// dereference an empty hand.
		if(player.field_70170_p.field_72995_K && Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g() != null){
			if(Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g().func_77973_b() == RegisterItems.JDENPCWand){
				// The message appears only when the held item is the NPC wand and Main reports
				// that the NPC addon is absent.
				if(!Main.isNPCAddonLoaded){
					player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need the JDE NPC Addon to use this!"));
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onClickPlayer(EntityInteractEvent event)
	{
		// Only the target's type is checked; the interacting entity is then cast to EntityPlayerMP
		// as well.
		if(event.target instanceof EntityPlayerMP )
		{
			EntityPlayerMP player = (EntityPlayerMP) event.entityPlayer;
			EntityPlayerMP target = (EntityPlayerMP) event.target;
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
				int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
				byte Race = JRMCoreH.getByte(player, "jrmcRace");
				int Ki = JRMCoreH.getInt(player, "jrmcEnrgy");
				// The heal sound needs every gate: sneaking, NamHeaSkill equal to 1, JRMCore race
				// byte 3 and selected skill 4.
				if(player.func_70093_af()){
					int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");
					
					if(NamHeaSkill == 1 && Race == 3 && JdamSkillSelected == 4){
				int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
				// Ki must reach 4.8 times the sixth attribute; with that attribute at 100, Ki of
				// 480 or more passes and 479 fails.
				if(Ki >= Spi * 4.8){
					// The sound is played in the player's own world only.
					for(World world : MinecraftServer.func_71276_C().field_71305_c)
					{
						// Only the server world that is the player's own world plays it.
						if(world == player.field_70170_p) world.func_72956_a(player, "JDAM:NamekianHeal", 1.0F, 1.0F);
					}
				}
			}
		}
			}
	}
	
	@SubscribeEvent
	public void addPlayerDeath(LivingDeathEvent event)
	{
		Entity entity = event.entity;
		
		if(entity instanceof EntityPlayer){
		EntityPlayer player = (EntityPlayer)event.entity;
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		new String(JRMCoreH.getString(player, "jrmcRace"));
		
		int lvl = (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) +
				JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) + JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5])) /6;
		
		byte Race = JRMCoreH.getByte(player, "jrmcRace");
		
		int Zen = nbt.func_74762_e("Zen");
		
		int ZenTmr = nbt.func_74762_e("ZenTmr");
		
		Random rand = new Random();
		
		int upperbound = 10;
		
		int rand_int1 = rand.nextInt(upperbound); 
	 
		// The bonus applies only to races 1 and 2 and only while ZenTmr reads 0; a missing key
		// reads 0, so a player without the key qualifies.
		if( (Race == 1 || Race == 2) && ZenTmr == 0){
			int MaxAtt = JRMCoreConfig.ctmx;
				 	if(Zen == 1){
				 		// Each of the six attributes is multiplied and truncated to int: at Zen 1
				 		// a value of 250 becomes 257 (257.5 cut down).
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.03), player, JRMCoreH.AttrbtNbtI[0]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.03), player, JRMCoreH.AttrbtNbtI[1]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.03), player, JRMCoreH.AttrbtNbtI[2]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.03), player, JRMCoreH.AttrbtNbtI[3]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.03), player, JRMCoreH.AttrbtNbtI[4]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.03), player, JRMCoreH.AttrbtNbtI[5]);
				 		// Setting ZenTmr to 1 makes the check at the top of this block fail on
				 		// later deaths for as long as the value stays nonzero.
				 		nbt.func_74768_a("ZenTmr", 1);
				 	}else if(Zen == 2){
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.06), player, JRMCoreH.AttrbtNbtI[0]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.06), player, JRMCoreH.AttrbtNbtI[1]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.06), player, JRMCoreH.AttrbtNbtI[2]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.06), player, JRMCoreH.AttrbtNbtI[3]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.06), player, JRMCoreH.AttrbtNbtI[4]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.06), player, JRMCoreH.AttrbtNbtI[5]);
				 		nbt.func_74768_a("ZenTmr", 1);
				 	}else if(Zen == 3){
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 1.1), player, JRMCoreH.AttrbtNbtI[0]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 1.1), player, JRMCoreH.AttrbtNbtI[1]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 1.1), player, JRMCoreH.AttrbtNbtI[2]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 1.1), player, JRMCoreH.AttrbtNbtI[3]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 1.1), player, JRMCoreH.AttrbtNbtI[4]);
				 		JRMCoreH.setInt((int)(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 1.1), player, JRMCoreH.AttrbtNbtI[5]);
				 		nbt.func_74768_a("ZenTmr", 1);
				 	}
					// The clamp runs whenever the race and timer gate passed, even if Zen matched
					// no level. With ctmx 1000 and an attribute of 950 at Zen 3, 950 × 1.1 = 1045
					// is cut back to 1000.
					if(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) > MaxAtt){
				 		JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[0]);
					}
					if(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) > MaxAtt){
				 		JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[1]);
					}
					if(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) > MaxAtt){
				 		JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[2]);
					}
					if(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) > MaxAtt){
				 		JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[3]);
					}
					if(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) > MaxAtt){
				 		JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[4]);
					}
					if(JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) > MaxAtt){
				 		JRMCoreH.setInt(MaxAtt, player, JRMCoreH.AttrbtNbtI[5]);
					}
			}
		}
	}
	
	/**
	 * HIGH priority runs this before normal-priority NameFormat handlers, so those can still
	 * replace the display name set here.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public void modifyName(net.minecraftforge.event.entity.player.PlayerEvent.NameFormat event){
	    EntityPlayer player = event.entityPlayer;
	    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	    int DonorRank = nbt.func_74762_e("DonorRank");
	    int JdamRace = nbt.func_74762_e("JdamRace");
	    byte Race = JRMCoreH.getByte(player, "jrmcRace");
	    
	    // Only this exact, case-sensitive username gets the gray-bracketed green title and name;
	    // every other player's display name is left as it is.
	    if(event.username.equals("OwnerPlayer")){
	    	event.displayname = EnumChatFormatting.GRAY + "<" + EnumChatFormatting.GREEN + "Network Owner" + EnumChatFormatting.GRAY + "> " + EnumChatFormatting.GREEN + " Alex";
	    }
	}

	/**
	 * Adjusts living entity damage when a player is hurt or attacks, based on form, passive and
	 * race state stored in the player's persisted data.
	 */
	@SubscribeEvent
	public void hurtEvent(LivingHurtEvent event) {
		Entity attacked = event.entity;
		// This is the true source entity. It can be null for damage with no entity behind it,
		// which is why the first block tests for null before reading the attacker's data.
		Entity attacker = event.source.func_76346_g();
		int JdamState;
		int JdamStateatkr;
		int reduc = 0;
		int BaseDamage = 0;
		if ((attacked instanceof EntityPlayerMP) && event.source.func_76346_g() != null) {
			int Dex = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[1]);
			int Wil = JRMCoreH.getInt((EntityPlayer) attacked, JRMCoreH.AttrbtNbtI[3]);
			int Release = JRMCoreH.getInt((EntityPlayer) attacked, "jrmcRelease");
			NBTTagCompound nbt = attacked.getEntityData().func_74775_l("PlayerPersisted");
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			JdamState = nbt.func_74762_e("JdamState");
			JdamStateatkr = nbtatkr.func_74762_e("JdamState");
			int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbt.func_74762_e("KaioKenSt");
			EntityPlayerMP player = (EntityPlayerMP) event.entity;
			byte race = JRMCoreH.getByte(player, "jrmcRace");
			int JdamRace = nbt.func_74762_e("JdamRace");
			int JDEPBSt = nbt.func_74762_e("JDEPBSt");
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) attacked);
			boolean isBlocking = props.getBlocking() == 1;
			int Rls = Release / 100;
			int r = (int) (Dex * 1.0F);
			double JdamDefense = JdamCoreHandler.JdamFormDef(player);
			// The form defense counts only while at least one listed state is active; otherwise
			// reduc stays 0 and only the multiplier, if enabled, changes the damage.
			if (JdamPassiveState > 0 || JdamState > 0 || KaioKenSt > 0 || nbt.func_74762_e("ROCBoost") > 100
					|| JdamRace == 3 || JDEPBSt > 0) {
				reduc = (int) (JdamDefense);
			}
			Random rand = new Random();
			int upperbound = 20;
			rand.nextInt(upperbound);
			// With dmgRed enabled, damage is scaled by getDmgRed and then cut by a flat amount; in
			// a form that flat cut is reduc/100 using integer division, so reduc 250 gives 2.
			if (JDEConfigDef.dmgRed) {
				if (JdamState > 0) {
					// The test reduces to "flat cut greater than the scaled damage". With amount
					// 40, multiplier 0.5 and a cut of 30, 30 > 20, so damage becomes (int)(20 ×
					// 0.1) = 2. With a cut of 5 it becomes 40 × 0.5 − 5 = 15.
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
					// This is the same rule outside a form, except the flat cut is the full reduc
					// and not reduc/100.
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
				// Without dmgRed, only the flat cut is subtracted, with the same /100 scaling
				// inside a form.
				if (JdamState > 0) {
					event.ammount -= reduc / 100;
					System.out.println(
							"[JDE] " + attacked.func_70005_c_() + " defended " + (event.ammount - (reduc / 100))
									+ " Damage");
				} else {
					event.ammount -= reduc;

				}

			}

		}

		// This runs after the defense block, so when both sides are players, the attacker's
		// changes act on the amount the victim's defense has already reduced.
		if (attacker instanceof EntityPlayerMP) {
			NBTTagCompound nbtatkr = attacker.getEntityData().func_74775_l("PlayerPersisted");
			JdamStateatkr = nbtatkr.func_74762_e("JdamState");
			BaseDamage = JdamCoreHandler.getBasePunchDamage((EntityPlayerMP) attacker);
			double JdamDamage = JdamCoreHandler.JdamFormDmg((EntityPlayerMP) attacker);
			int JdamPassiveState = nbtatkr.func_74762_e("JdamPassiveState");
			int KaioKenSt = nbtatkr.func_74762_e("KaioKenSt");
			int JdamRace = nbtatkr.func_74762_e("JdamRace");
			int JDEPBSt = nbtatkr.func_74762_e("JDEPBSt");
			System.out.println("JdmDmg: "+JdamDamage);
			System.out.println("BseDmg: "+BaseDamage);
			// An energy hit must carry the "EnergyAttack" type and also have an EntityEnergyAtt as
			// its direct source; the other kinds are matched by damage type string alone.
			boolean energyAtt = event.source.func_76355_l().equals("EnergyAttack")
					&& event.source.func_76364_f() instanceof EntityEnergyAtt;
			boolean enexpAtt = event.source.func_76355_l().equals("causeEnExplosion");
			boolean arrowAtt = event.source.func_76355_l().equals("arrow");
			boolean playerAtt = event.source.func_76355_l().equals("player");
			System.out.println(event.source.func_76355_l());
			if (energyAtt) {
				if (JdamStateatkr > 0) {
					// Only the attacker's form state matters here: getFormMulti is read as a
					// percentage, so 250 scales the hit by 2.5.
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
				if (JdamStateatkr > 0) {
					event.ammount *= (JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100f)+0f;
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " + (event.ammount * (((JdamCoreHandler.getFormMulti((EntityPlayer) attacker) / 100f)
							* JdamCoreHandler.getWilAtrBonMulti((EntityPlayer) attacker)) + 0f)) + " Explosion Damage");
				} else {
					event.ammount = event.ammount;
				}
			}
			if (playerAtt) {
				if (JdamStateatkr > 0) {
					// In a form, the hit gains JdamDamage/100 minus the base punch damage. With
					// JdamDamage 5000 and base 30 it gains 20, so a hit that arrived equal to the
					// base punch leaves at 50.
					event.ammount += (float)((JdamDamage/100)-BaseDamage);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " +JdamDamage+" Melee Damage");
				} else if (JdamPassiveState > 0 || KaioKenSt > 0 || nbtatkr.func_74762_e("ROCBoost") > 100 || JdamRace == 3
						|| JDEPBSt > 0) {
					// Outside a form, other boosts use JdamDamage without the /100. With 45 and a
					// base of 30 the hit gains 15.
					event.ammount += (float)(JdamDamage-BaseDamage);
					System.out.println("[JDE] " + attacker.func_70005_c_() + " did " +JdamDamage+" Melee Damage");
				}
				// ROCBoost below 101 is the complement of the "above 100" test used above, but the
				// race test here requires 0. So a race other than 0 and 3 with no other state
				// active neither gains damage nor prints this line.
				if (JdamStateatkr == 0 && JdamPassiveState == 0 && KaioKenSt == 0 && nbtatkr.func_74762_e("ROCBoost") < 101 && JdamRace == 0 && JDEPBSt == 0) {
					System.out.println("Your doing base dmg");
				}

			}
		}

	}
}
