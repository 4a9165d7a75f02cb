/*
 * Keeps each player's stored form, passive state and race in step with the boolean switches in
 * JdamCoreHandler and JDEBri, and removes switched-off items from inventories. Two handlers share
 * the work. The per-player tick handler runs the state and race checks and then sweeps the
 * inventory slots. The end-of-server-tick handler walks every player of every world and repeats
 * the same checks without the sweep. Both read the PlayerPersisted compound into locals once, then
 * test each stored number against its switch; a disabled match edits jrmcStatusEff, passes 0 for
 * the key to func_74768_a and writes saved base values back through JRMCoreH.
 */
package me.calvanex.jdam.event;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.config.JDEBri;
import me.calvanex.jdam.config.JDELib;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * Has no fields, so each call works only from the player's own stored data and the static
 * switches. One instance can therefore serve every player and both handlers without any per-player
 * bookkeeping.
 */
public class JDEFormCfg {
	/**
	 * Runs on each player tick. It checks neither the phase nor the side, so it runs in every
	 * phase the event is posted for. The server-tick handler below repeats the same state and race
	 * checks, so a disabled state is undone by whichever of the two reaches the player first.
	 */
	@SubscribeEvent
    public void PlayerTickEvent(TickEvent.PlayerTickEvent event) {
			// The player is the only input. Every later read and write goes through it, through
			// JRMCoreH keyed by it, or through its PlayerPersisted compound.
			EntityPlayer player = event.player;

			// The compound is fetched once here and reused for every later read and every
			// func_74768_a call in this method, so all Jdam keys below refer to this one object.
			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
    		// The attribute array is indexed at 0 and 2 further down, so it must hold at least
    		// three entries or the call throws ArrayIndexOutOfBoundsException.
    		int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
    		// pwr, rce and cls are passed in the same positions to both JRMCoreH.stat calls below.
    		byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
    		byte rce = JRMCoreH.getByte(player, "jrmcRace");
    		byte cls = JRMCoreH.getByte(player, "jrmcClass");

    		JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0);
    		nbt.func_74762_e("AndSta");
    		nbt.func_74762_e("Jdam5SecTmr");

    		JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
    		JRMCoreH.stat(pwr, 0, PlyrAttrbts[0], rce, cls, 0);
    		JRMCoreH.getInt(player, "jrmcBdy");
    		JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
    		JRMCoreH.getByte(player, "jrmcRace");

    		nbt.func_74762_e("Zen");
    		nbt.func_74762_e("ZenTmr");

    		// Six values are kept in locals and drive every branch below. The race, passive-state
    		// and state numbers choose what to undo, and the base aura, hair colour and hair shape
    		// are what gets written back. Each is read once, so a 0 passed for a key later in this
    		// call does not change the local copy that the later if-blocks test.
    		int JdamRace = nbt.func_74762_e("JdamRace");
    		nbt.func_74762_e("JdamTR");
    		int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
    		int JdamState = nbt.func_74762_e("JdamState");
    		nbt.func_74762_e("JdamPassiveStateSelected");
    		nbt.func_74762_e("JdamStateSelected");
    		int JdamBaseAura = nbt.func_74762_e("JdamBaseAura");
    		// Hair colour and hair shape are strings written back unchanged into jrmcDNS and
    		// jrmcDNSH. Whatever is saved under these two keys is what the player ends up with.
    		String JdamBaseHairColor = nbt.func_74779_i("JdamBaseHairColor");
    		String JdamBaseHairShape = nbt.func_74779_i("JdamBaseHairShape");
    		nbt.func_74762_e("JdamBaseEnergy");
    		nbt.func_74762_e("JdamBaseStr");
    		nbt.func_74762_e("JdamBaseDex");
    		
    		
			// Passive states 1 to 3 map to EnCusPsForm[0] to [2]. Each block removes every
			// occurrence of its own marker from jrmcStatusEff: it reads the string, passes it
			// through String.replace and writes it back with setString, whose arguments are value,
			// player, key. String.replace matches the marker literally, so $ and ? are not treated
			// as regex symbols. If the marker is absent, the string is written back unchanged.
			if (JdamPassiveState == 1 && JdamCoreHandler.EnCusPsForm[0] == false){
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
				
				// 0 is passed for JdamPassiveState before the attribute and aura are restored. The
				// local JdamPassiveState keeps its old value for the rest of this call.
				nbt.func_74768_a("JdamPassiveState", 0);
     			// The attribute returned for field_111264_e gets func_111128_a(1.0). Every block
     			// that restores the player uses this same constant, so it is one shared baseline
     			// rather than a value that depends on the state being left.
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			// The aura colour goes back to the int saved under JdamBaseAura.
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
			}
			// Same steps as passive state 1, but with the second switch and its own marker.
			// JdamPassiveState holds a single value, so at most one of these three blocks runs per
			// call.
			if (JdamPassiveState == 2 && JdamCoreHandler.EnCusPsForm[1] == false){
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamPassiveState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
			}
			// Passive state 3 differs from the other two. Its marker comes from Reference.LimBrk,
			// it also passes 0 for LimBrkTim, and it leaves the attribute and aura alone. It is
			// the only passive block that messages the player, and the message uses the
			// Reference.MESSAGE_PREFIX prefix.
			if (JdamPassiveState == 3 && JdamCoreHandler.EnCusPsForm[2] == false){
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.LimBrk, ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("LimBrkTim", 0);
				nbt.func_74768_a("JdamPassiveState", 0);
				// The message is sent on every call in which this block matches.
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Limit Breaker"));
			}
			
			//Normal Rages
			if (JdamState == 1 && JdamCoreHandler.EnCusNRForm[0] == false){
				// Normal rage states 1, 2 and 28 map to EnCusNRForm[0], [1] and [2]. All three
				// remove the same ?$[_ marker, pass 0 for JdamState, and restore the attribute,
				// aura and hair colour, but not hair shape.
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
				
				// The state checks are separate if statements rather than else-if, but every value
				// they test is different. At most one of them can therefore match the local
				// JdamState in a call.
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			}
			// State 2 repeats state 1 exactly except for the switch index.
			if (JdamState == 2 && JdamCoreHandler.EnCusNRForm[1] == false){
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			}
			// State 28 is tested against EnCusNRForm[2], not an index derived from 28. The switch
			// index is the form's position within its group of switches, not its state number.
			if (JdamState == 28 && JdamCoreHandler.EnCusNRForm[2] == false){
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			// A second marker is removed in its own read-edit-write pass after hair colour is
     			// set. Because getString is called again, this pass works on the string that the
     			// first pass already stripped of ?$[_.
     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff");
			}
			
			//Holy Stuff!
			if (JdamState == 21 && JdamCoreHandler.EnCusHmForm[0] == false){
				// Holy states 21, 22 and 23 use EnCusHmForm[0] to [2]. They send a fixed chat line
				// naming the form, edit no status marker, and restore hair shape as well as hair
				// colour.
				player.func_146105_b(new ChatComponentText("Holy Spirit is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			// jrmcDNSH gets the saved hair shape. The normal rage blocks leave this step out.
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 22 && JdamCoreHandler.EnCusHmForm[1] == false){
				player.func_146105_b(new ChatComponentText("Demi-God is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 23 && JdamCoreHandler.EnCusHmForm[2] == false){
				player.func_146105_b(new ChatComponentText("Ascended is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			
			//Super Saiyans
			if (JdamState == 5 && JdamCoreHandler.EnCusSaForm[0] == false){
				// Saiyan states run from 5 to 15 against EnCusSaForm[0] to [10], so the index is
				// the state minus 5. For example, state 12 checks EnCusSaForm[7] and state 9
				// checks EnCusSaForm[4].
				player.func_146105_b(new ChatComponentText("False SSJ is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 6 && JdamCoreHandler.EnCusSaForm[1] == false){
				player.func_146105_b(new ChatComponentText("SSRage is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 7 && JdamCoreHandler.EnCusSaForm[2] == false){
				// State 7 restores hair colour but not hair shape, unlike its neighbours 5, 6 and
				// 8.
				player.func_146105_b(new ChatComponentText("Perfected SSB is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			}
			if (JdamState == 8 && JdamCoreHandler.EnCusSaForm[3] == false){
				player.func_146105_b(new ChatComponentText("FPSS4 is disabled!"));
				// The $$!_ marker is stripped before 0 is sent for JdamState. No local is re-read
				// after these writes, so within this block the order only affects what JRMCoreH
				// sees in sequence.
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 9 && JdamCoreHandler.EnCusSaForm[4] == false){
				player.func_146105_b(new ChatComponentText("SS5 is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 10 && JdamCoreHandler.EnCusSaForm[5] == false){
				player.func_146105_b(new ChatComponentText("SSBlue 2 is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
     			// States 10 and 11 share the $$[_ marker and strip it last, after hair shape is
     			// restored.
     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
			}
			if (JdamState == 11 && JdamCoreHandler.EnCusSaForm[6] == false){
				player.func_146105_b(new ChatComponentText("SSBlue 3 is disabled!"));
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
			}
			if (JdamState == 12 && JdamCoreHandler.EnCusSaForm[7] == false){
				player.func_146105_b(new ChatComponentText("SSRose is disabled!"));
				// Replacing V removes every uppercase V anywhere in jrmcStatusEff, because this
				// marker has no underscore delimiter like the others. Every block for states 12 to
				// 18 strips it this way.
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 13 && JdamCoreHandler.EnCusSaForm[8] == false){
				player.func_146105_b(new ChatComponentText("SSRose Grade 2 is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 14 && JdamCoreHandler.EnCusSaForm[9] == false){
				player.func_146105_b(new ChatComponentText("SSRose 2 is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
     			// Rose states 14 and 15 strip a second marker, $?$_, in a separate pass after V
     			// has already been removed from the string.
     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
			}
			if (JdamState == 15 && JdamCoreHandler.EnCusSaForm[10] == false){
				player.func_146105_b(new ChatComponentText("SSRose 3 is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
			}
			// States 16, 17 and 18 switch to EnCusArForm, using indexes 0 to 2. They keep the same
			// V removal as the rose states 12 to 15.
			if (JdamState == 16 && JdamCoreHandler.EnCusArForm[0] == false){
				player.func_146105_b(new ChatComponentText("100% Form is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 17 && JdamCoreHandler.EnCusArForm[1] == false){
				player.func_146105_b(new ChatComponentText("Perfected Ultimate is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamState == 18 && JdamCoreHandler.EnCusArForm[2] == false){
				player.func_146105_b(new ChatComponentText("Golden Fifth is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			} 
			// States 32 and 33 continue EnCusArForm at [3] and [4]. They strip ???_ instead of V,
			// and restore hair colour without hair shape.
			if (JdamState == 32 && JdamCoreHandler.EnCusArForm[3] == false){
				player.func_146105_b(new ChatComponentText("Onyx Form is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			}
			if (JdamState == 33 && JdamCoreHandler.EnCusArForm[4] == false){
				player.func_146105_b(new ChatComponentText("Ultra Arco God is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			}
			
    		//Namekian
    		
			if (JdamState == 19 && JdamCoreHandler.EnCusNaForm[0] == false){
				player.func_146105_b(new ChatComponentText("Super Namekian is disabled!"));
				
				nbt.func_74768_a("JdamState", 0);
				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			}
			if (JdamState == 20 && JdamCoreHandler.EnCusNaForm[1] == false){
				player.func_146105_b(new ChatComponentText("Ultra Namekian is disabled!"));
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			} 
			// States 29, 30 and 31 continue EnCusNaForm at [2] to [4]. Each strips two markers in
			// two passes. ???_ is also the marker stripped for states 32 and 33, so this pass
			// removes it whatever put it in the string.
			if (JdamState == 29 && JdamCoreHandler.EnCusNaForm[2] == false){
				player.func_146105_b(new ChatComponentText("Super Namekian God is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			}
			if (JdamState == 30 && JdamCoreHandler.EnCusNaForm[3] == false){
				player.func_146105_b(new ChatComponentText("Ultra Namekian God is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			} 
			if (JdamState == 31 && JdamCoreHandler.EnCusNaForm[4] == false){
				player.func_146105_b(new ChatComponentText("Super Namekian God 2 is disabled!"));
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
				
				nbt.func_74768_a("JdamState", 0);
     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			}
			
			
			//Hide Races
			if (JdamRace == 1 && JDEBri.majRce == false){
				// Race checks use the JDEBri switches instead of JdamCoreHandler, and they test
				// JdamRace rather than JdamState. Race 1 strips five markers in five separate
				// passes, each re-reading the string, and passes 0 only for JdamRace. It leaves
				// JdamState, the attribute, the aura and the hair untouched.
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
				nbt.func_74768_a("JdamRace", 0);
			}
			if (JdamRace == 2 && JDEBri.legRce == false){
				// Race 2 passes 0 for JdamRace before its edits, then also passes 0 for JdamState
				// and restores the attribute, aura, hair colour and hair shape. A state block
				// above may already have done the same in this call, because both test the locals
				// read at the top.
				nbt.func_74768_a("JdamRace", 0);
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??!_", ""), player, "jrmcStatusEff");
				nbt.func_74768_a("JdamState", 0);
				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			}
			if (JdamRace == 3 && JDEBri.andRce == false){
				// Race 3 resets the state, hair colour, attribute and aura, strips ?!$_ and
				// restores hair shape. It passes 0 for JdamRace last.
				nbt.func_74768_a("JdamState", 0);
				JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
				player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?!$_", ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
				nbt.func_74768_a("JdamRace", 0);
			}
			if (JdamRace == 4 && JDEBri.bioRce == false){
				// Race 4 takes its five markers from Reference constants instead of literals. Like
				// race 1, it passes 0 only for JdamRace.
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
				JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
				nbt.func_74768_a("JdamRace", 0);
			}
			
			// The inventory sweep runs only in this player-tick handler. It visits slots 0 to 35
			// of field_70462_a using the fixed bound 36, so that array must hold at least 36
			// entries. Empty slots, and slots whose func_77973_b result is null, are skipped.
			for(int inventorySlot = 0; inventorySlot < 36; inventorySlot++) {
			    if(player.field_71071_by.field_70462_a[inventorySlot] != null) {
			        if(player.field_71071_by.field_70462_a[inventorySlot].func_77973_b() != null) {
			        	// Only this first check compares the slot's item: func_146026_a is called
			        	// for CapHp1 when its switch is off and this slot holds it. The checks
			        	// after it never look at the slot. For each disabled item, func_146026_a
			        	// is therefore called once per occupied slot; with 10 occupied slots and
			        	// EnHPCaps[1] off, CapHp2 gets 10 calls in one tick.
			        	if(JdamCoreHandler.EnHPCaps[0] == false && player.field_71071_by.field_70462_a[inventorySlot].func_77973_b().equals(RegisterItems.CapHp1)) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapHp1);
			            }
			        	// From here on, each switch that reads false leads straight to a
			        	// func_146026_a call for its item.
			        	if(JdamCoreHandler.EnHPCaps[1] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapHp2);
			            }
			        	if(JdamCoreHandler.EnHPCaps[2] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapHp3);
			            }
			        	if(JdamCoreHandler.EnHPCaps[3] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapHp4);
			            }
			        	if(JdamCoreHandler.EnHPCaps[4] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapHp5);
			            }
				        //--------------------------------------------------
			        	if(JdamCoreHandler.EnKiCaps[0] == false) {
			                // Ki items use EnKiCaps[0] to [4] for CapKi1 to CapKi5, one switch per
			                // item in the same order.
			                player.field_71071_by.func_146026_a(RegisterItems.CapKi1);
			            }
			        	if(JdamCoreHandler.EnKiCaps[1] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapKi2);
			            }
			        	if(JdamCoreHandler.EnKiCaps[2] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapKi3);
			            }
			        	if(JdamCoreHandler.EnKiCaps[3] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapKi4);
			            }
			        	if(JdamCoreHandler.EnKiCaps[4] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapKi5);
			            }
				        //--------------------------------------------------
			        	if(JdamCoreHandler.EnTPGems[0] == false) {
			                // EnTPGems has six switches, [0] to [5], one for each of TP1 to TP6.
			                player.field_71071_by.func_146026_a(RegisterItems.TP1);
			            }
			        	if(JdamCoreHandler.EnTPGems[1] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.TP2);
			            }
			        	if(JdamCoreHandler.EnTPGems[2] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.TP3);
			            }
			        	if(JdamCoreHandler.EnTPGems[3] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.TP4);
			            }
			        	if(JdamCoreHandler.EnTPGems[4] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.TP5);
			            }
			        	if(JdamCoreHandler.EnTPGems[5] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.TP6);
			            }
				        //--------------------------------------------------
			        	if(JdamCoreHandler.EnPBCaps[0] == false) {
			                // EnPBCaps has three switches, [0] to [2], for CapPB1 to CapPB3.
			                player.field_71071_by.func_146026_a(RegisterItems.CapPB1);
			            }
			        	if(JdamCoreHandler.EnPBCaps[1] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapPB2);
			            }
			        	if(JdamCoreHandler.EnPBCaps[2] == false) {
			                player.field_71071_by.func_146026_a(RegisterItems.CapPB3);
			            }
				        //--------------------------------------------------
			        	if(JdamCoreHandler.EnDBItems[0] == false) {
			                // Only EnDBItems[0] is read, and it gates DragonBall.
			                player.field_71071_by.func_146026_a(RegisterItems.DragonBall);
			            }
			            // Potara is gated by JDELib.potara rather than a JdamCoreHandler array.
			            // The slot and its item are tested for null again because the calls above
			            // have acted on the inventory in this same iteration. Only a slot that
			            // still holds Potara at this point triggers the chat lines and the
			            // func_146026_a call.
			            if (JDELib.potara == false && player.field_71071_by.field_70462_a[inventorySlot] != null && player.field_71071_by.field_70462_a[inventorySlot].func_77973_b() != null && player.field_71071_by.field_70462_a[inventorySlot].func_77973_b().equals(RegisterItems.Potara)) {
			            	// These two lines are sent once for each slot found holding Potara, on
			            	// every tick until none is left.
			            	player.func_146105_b(new ChatComponentText("Potara Item is disabled!"));
			            	player.func_146105_b(new ChatComponentText("Go to Configs/Jde/Libs if this is an issue"));
			            	player.field_71071_by.func_146026_a(RegisterItems.Potara);
			            	}
			        }}}	
	}
		
	
	/**
	 * Runs on server ticks. It acts only in the END phase, so the checks run once per server tick
	 * rather than once per posted phase. It reaches players through the world lists, independently
	 * of their own player tick.
	 */
	@SubscribeEvent
	public void updateEventOnServerTick( TickEvent.ServerTickEvent event ) {

		// Events posted in any other phase fall through and do nothing.
		if ( event.phase == TickEvent.Phase.END) {
	        //Enumerate across all server worlds
	        for (World world : MinecraftServer.func_71276_C().field_71305_c) {
	            for (Object playerObj : world.field_73010_i) {
	                // Each element is cast to EntityPlayer. A list entry of any other type would
	                // throw ClassCastException and end this tick's pass.
	                EntityPlayer player = (EntityPlayer) playerObj;
	    			
	    			// Fetched per player inside the loop, so each player's branches see only that
	    			// player's stored values.
	    			NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	        		int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
	        		byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
	        		byte rce = JRMCoreH.getByte(player, "jrmcRace");
	        		byte cls = JRMCoreH.getByte(player, "jrmcClass");
	
	        		JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0);
	        		nbt.func_74762_e("AndSta");
	        		nbt.func_74762_e("Jdam5SecTmr");
	
	        		JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
	        		JRMCoreH.stat(pwr, 0, PlyrAttrbts[0], rce, cls, 0);
	        		JRMCoreH.getInt(player, "jrmcBdy");
	        		JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
	        		JRMCoreH.getByte(player, "jrmcRace");
	
	        		nbt.func_74762_e("Zen");
	        		nbt.func_74762_e("ZenTmr");
	        		
	        		// The same six values kept in the player-tick handler are read fresh for each
	        		// player. A 0 sent for one player therefore has no effect on the next player's
	        		// locals.
	        		int JdamRace = nbt.func_74762_e("JdamRace");
	        		nbt.func_74762_e("JdamTR");
	        		int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
	        		int JdamState = nbt.func_74762_e("JdamState");
	        		nbt.func_74762_e("JdamPassiveStateSelected");
	        		nbt.func_74762_e("JdamStateSelected");
	        		int JdamBaseAura = nbt.func_74762_e("JdamBaseAura");
	        		String JdamBaseHairColor = nbt.func_74779_i("JdamBaseHairColor");
	        		String JdamBaseHairShape = nbt.func_74779_i("JdamBaseHairShape");
	        		nbt.func_74762_e("JdamBaseEnergy");
	        		nbt.func_74762_e("JdamBaseStr");
	        		nbt.func_74762_e("JdamBaseDex");
					
					// Passive states 1 to 3 again map to EnCusPsForm[0] to [2], with the same
					// markers and resets as in the player path.
					if (JdamPassiveState == 1 && JdamCoreHandler.EnCusPsForm[0] == false){
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamPassiveState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
					}
					if (JdamPassiveState == 2 && JdamCoreHandler.EnCusPsForm[1] == false){
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamPassiveState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
					}
					if (JdamPassiveState == 3 && JdamCoreHandler.EnCusPsForm[2] == false){
						// The marker comes from Reference.LimBrk as in the player path, LimBrkTim
						// also gets 0, and the prefixed message is sent whenever this block
						// matches.
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.LimBrk, ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("LimBrkTim", 0);
						nbt.func_74768_a("JdamPassiveState", 0);
						player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Limit Breaker"));
					}
					
					//Normal Rages
					if (JdamState == 1 && JdamCoreHandler.EnCusNRForm[0] == false){
						// Normal rage states 1, 2 and 28 are checked against EnCusNRForm[0] to
						// [2], and all three strip ?$[_.
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					}
					if (JdamState == 2 && JdamCoreHandler.EnCusNRForm[1] == false){
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					}
					if (JdamState == 28 && JdamCoreHandler.EnCusNRForm[2] == false){
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			// The second pass for state 28 re-reads the string, so it sees the result
		     			// of the first pass.
		     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff");
					}
					
					//Holy Stuff!
					if (JdamState == 21 && JdamCoreHandler.EnCusHmForm[0] == false){
						// Holy states 21 to 23 use EnCusHmForm[0] to [2] and restore hair shape as
						// well as colour.
						player.func_146105_b(new ChatComponentText("Holy Spirit is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 22 && JdamCoreHandler.EnCusHmForm[1] == false){
						player.func_146105_b(new ChatComponentText("Demi-God is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 23 && JdamCoreHandler.EnCusHmForm[2] == false){
						player.func_146105_b(new ChatComponentText("Ascended is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					
					//Super Saiyans
					if (JdamState == 5 && JdamCoreHandler.EnCusSaForm[0] == false){
						// Saiyan states 5 to 15 read the switch at the state minus 5; for example,
						// state 11 reads EnCusSaForm[6].
						player.func_146105_b(new ChatComponentText("False SSJ is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 6 && JdamCoreHandler.EnCusSaForm[1] == false){
						player.func_146105_b(new ChatComponentText("SSRage is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 7 && JdamCoreHandler.EnCusSaForm[2] == false){
						player.func_146105_b(new ChatComponentText("Perfected SSB is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			// As in the player path, state 7 leaves jrmcDNSH alone.
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					}
					if (JdamState == 8 && JdamCoreHandler.EnCusSaForm[3] == false){
						player.func_146105_b(new ChatComponentText("FPSS4 is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 9 && JdamCoreHandler.EnCusSaForm[4] == false){
						player.func_146105_b(new ChatComponentText("SS5 is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 10 && JdamCoreHandler.EnCusSaForm[5] == false){
						player.func_146105_b(new ChatComponentText("SSBlue 2 is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		     			// The $$[_ marker is stripped last, after hair shape is restored, as for
		     			// state 11 below.
		     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
					}
					if (JdamState == 11 && JdamCoreHandler.EnCusSaForm[6] == false){
						player.func_146105_b(new ChatComponentText("SSBlue 3 is disabled!"));
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
					}
					if (JdamState == 12 && JdamCoreHandler.EnCusSaForm[7] == false){
						player.func_146105_b(new ChatComponentText("SSRose is disabled!"));
						// Rose and later states up to 18 remove every uppercase V from
						// jrmcStatusEff.
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 13 && JdamCoreHandler.EnCusSaForm[8] == false){
						player.func_146105_b(new ChatComponentText("SSRose Grade 2 is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 14 && JdamCoreHandler.EnCusSaForm[9] == false){
						player.func_146105_b(new ChatComponentText("SSRose 2 is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		     			// The second marker for states 14 and 15 is removed after V, in its own
		     			// pass.
		     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
					}
					if (JdamState == 15 && JdamCoreHandler.EnCusSaForm[10] == false){
						player.func_146105_b(new ChatComponentText("SSRose 3 is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		     			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
					}
					if (JdamState == 16 && JdamCoreHandler.EnCusArForm[0] == false){
						// States 16 to 18 use EnCusArForm[0] to [2].
						player.func_146105_b(new ChatComponentText("100% Form is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 17 && JdamCoreHandler.EnCusArForm[1] == false){
						player.func_146105_b(new ChatComponentText("Perfected Ultimate is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamState == 18 && JdamCoreHandler.EnCusArForm[2] == false){
						player.func_146105_b(new ChatComponentText("Golden Fifth is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					} 
					if (JdamState == 32 && JdamCoreHandler.EnCusArForm[3] == false){
						player.func_146105_b(new ChatComponentText("Onyx Form is disabled!"));
						// States 32 and 33 use EnCusArForm[3] and [4], strip ???_ and leave hair
						// shape alone.
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					}
					if (JdamState == 33 && JdamCoreHandler.EnCusArForm[4] == false){
						player.func_146105_b(new ChatComponentText("Ultra Arco God is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
						player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					}
					
		    		//Namekian
					if (JdamState == 19 && JdamCoreHandler.EnCusNaForm[0] == false){
						// Namekian states 19 and 20 use EnCusNaForm[0] and [1] and edit no status
						// marker.
						player.func_146105_b(new ChatComponentText("Super Namekian is disabled!"));
						
						nbt.func_74768_a("JdamState", 0);
						player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					}
					if (JdamState == 20 && JdamCoreHandler.EnCusNaForm[1] == false){
						player.func_146105_b(new ChatComponentText("Ultra Namekian is disabled!"));
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					} 
					if (JdamState == 29 && JdamCoreHandler.EnCusNaForm[2] == false){
						player.func_146105_b(new ChatComponentText("Super Namekian God is disabled!"));
						// States 29 to 31 strip ??$_ and then ???_ in two passes, each reading the
						// string again.
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					}
					if (JdamState == 30 && JdamCoreHandler.EnCusNaForm[3] == false){
						player.func_146105_b(new ChatComponentText("Ultra Namekian God is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					} 
					if (JdamState == 31 && JdamCoreHandler.EnCusNaForm[4] == false){
						player.func_146105_b(new ChatComponentText("Super Namekian God 2 is disabled!"));
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
						
						nbt.func_74768_a("JdamState", 0);
		     			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
					}
					
					
					//Hide Races
					if (JdamRace == 1 && JDEBri.majRce == false){
						// Race 1 is gated by JDEBri.majRce: five separate passes over
						// jrmcStatusEff, then 0 for JdamRace only.
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
						nbt.func_74768_a("JdamRace", 0);
					}
					if (JdamRace == 2 && JDEBri.legRce == false){
						// Race 2 sends 0 for both race and state, strips ??!_, and restores the
						// attribute, aura and both hair values.
						nbt.func_74768_a("JdamRace", 0);
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??!_", ""), player, "jrmcStatusEff");
						nbt.func_74768_a("JdamState", 0);
						player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		     			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		     			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
					}
					if (JdamRace == 3 && JDEBri.andRce == false){
						// Race 3 performs the same restores as race 2 in its own order, strips
						// ?!$_, and sends 0 for JdamRace last.
						nbt.func_74768_a("JdamState", 0);
						JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
						player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
		     			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?!$_", ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
						nbt.func_74768_a("JdamRace", 0);
					}
					if (JdamRace == 4 && JDEBri.bioRce == false){
						// Race 4 strips the five Reference constants in turn, then sends 0 for
						// JdamRace.
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
						JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
						nbt.func_74768_a("JdamRace", 0);
					}
	            }
	        }
	    }
	}
}
