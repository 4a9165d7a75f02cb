/*
 * Handles a request with no payload that takes the player out of their current form, on the server
 * side only. The handler reads JdamState, the passive state, the saved base aura and hair values
 * and the Kaio-ken flag from the PlayerPersisted compound, and snapshots JRMCore's jrmcState. It
 * then runs a long series of independent if-blocks, not an else-if chain, keyed on those
 * snapshots. Each block restores the saved aura colour and hair, strips status markers from
 * jrmcStatusEff, resets an entity attribute, rewrites JdamState and sends a chat line. A final
 * step-down table rewrites jrmcState in the compound. Because every check reads the snapshot taken
 * at the start, one message moves the player down at most one step, even where a branch writes a
 * state that a later check tests for.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The message has no fields, so its arrival alone is the request; everything the handler needs is
 * read from the player.
 */
public class MessageDesForm extends MessageBase<MessageDesForm> {

	/**
	 * Nothing is read because toBytes writes nothing; the two methods must stay symmetric if a
	 * field is ever added.
	 */
	public void fromBytes(ByteBuf buffer) { }

	/**
	 * Writes zero bytes; see fromBytes.
	 */
	public void toBytes(ByteBuf buffer) { }

	@Override
	public void handleClientSide(MessageDesForm message, EntityPlayer player) { }

	@Override
	public void handleServerSide(MessageDesForm message, EntityPlayer player) {
	// getInteger returns 0 and getString returns "" for absent keys, so a player without saved
	// form data has JdamState 0 and no form branch matches.
	NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
	int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
	int JdamStateSelected = nbt.func_74762_e("JdamStateSelected");
	int Mystic = nbt.func_74762_e("Mys");

	int JRMCRelease = JRMCoreH.getInt(player, "jrmcRelease");

	int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
	byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
	byte rce = JRMCoreH.getByte(player, "jrmcRace");
	byte cls = JRMCoreH.getByte(player, "jrmcClass");
	// Each of the six slots of PlyrAttrbts goes through the same JRMCoreH.stat call; only the
	// attribute value changes between lines.
	int Str = JRMCoreH.stat(pwr, 1, PlyrAttrbts[0], rce, cls, 0);
	int Dex = JRMCoreH.stat(pwr, 1, PlyrAttrbts[1], rce, cls, 0);
	int Con = JRMCoreH.stat(pwr, 1, PlyrAttrbts[2], rce, cls, 0);
	int Wil = JRMCoreH.stat(pwr, 1, PlyrAttrbts[3], rce, cls, 0);
	int Mnd = JRMCoreH.stat(pwr, 1, PlyrAttrbts[4], rce, cls, 0);
	int Spi = JRMCoreH.stat(pwr, 1, PlyrAttrbts[5], rce, cls, 0);
	// Integer average of the six stats, divided again by 4 and truncated. For example, stats of
	// 100, 100, 100, 100, 100 and 106 sum to 606; 606 / 6 = 101, and 101 / 4 = 25.
	int lvl = (Str + Dex + Con + Wil + Mnd + Spi) / 6 / 4;
	int AndSta = nbt.func_74762_e("AndSta");
	// The JdamBase* values are what the branches below write back into jrmcAuraColor, jrmcDNS and
	// jrmcDNSH; an empty saved hair string would be written as is.
	int JdamBaseAura = nbt.func_74762_e("JdamBaseAura");
	String JdamBaseHairColor = nbt.func_74779_i("JdamBaseHairColor");
	String JdamBaseHairShape = nbt.func_74779_i("JdamBaseHairShape");
	int JdamState = nbt.func_74762_e("JdamState");
	// A snapshot of JRMCore's jrmcState, taken before any branch runs; only the step-down table at
	// the end reads it.
	int jrmcstate = JRMCoreH.getInt(player, "jrmcState");
	int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
	// Read for every message but used only by the JdamState 1024 branch.
	int JdamBaseDex = nbt.func_74762_e("JdamBaseDex");
	
	int KaioKenSt = nbt.func_74762_e("KaioKenSt");
		// Runs whatever the form state is, so any positive KaioKenSt is cleared on every descend,
		// together with its KKTmr timer.
		if (KaioKenSt > 0) {
		// Pattern used throughout: read jrmcStatusEff, remove every occurrence of the literal
		// marker with String.replace, and write the result back. If the marker is absent, the same
		// string is written again.
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
		nbt.func_74768_a("KaioKenSt", 0);
		// Sets the base value of this SharedMonsterAttributes attribute to 1.0. Almost every form
		// branch below repeats this, so the value does not depend on which branch ran.
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		nbt.func_74768_a("KKTmr", 0);
		}

		
	// Passive states are keyed on JdamPassiveState, not JdamState, so a passive state and a main
	// form can both be reverted by the same message.
	if (JdamPassiveState == 1) {
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
		nbt.func_74768_a("JdamPassiveState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from God Ki"));
	}

	if (JdamPassiveState == 2) {
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
		nbt.func_74768_a("JdamPassiveState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Demonic Ki"));
	}
	
	// JdamState 1 restores the hair colour but leaves the hair shape (jrmcDNSH) unchanged, and it
	// strips the "B" marker.
	if (JdamState == 1) {
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
		nbt.func_74768_a("JdamState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Mystic"));
	}
	
	// 1024 writes JdamBaseDex back through AttrbtNbtI[1], the same index 1 used for Dex in
	// PlyrAttrbts above. It also zeroes JdamState, the passive state and the compound's jrmcState,
	// and sends no chat message.
	if (JdamState == 1024) {
		JRMCoreH.setInt(JdamBaseDex, player, JRMCoreH.AttrbtNbtI[1]);
		nbt.func_74768_a("JdamState", 0);
		nbt.func_74768_a("JdamPassiveState", 0);
		nbt.func_74768_a("jrmcState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		// The second strip re-reads jrmcStatusEff after the first write, so both removals are
		// kept; reusing one string read before both would write back the "B" marker.
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
	}
	
	// Destroyer restores only the hair colour and strips "B" and a second marker.
	if (JdamState == 2) {
		nbt.func_74768_a("JdamState", 0);
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Destroyer"));
	}
	

	// States 3 and 4 share the same steps and the same message.
	if (JdamState == 3 || JdamState == 4) {
		nbt.func_74768_a("JdamState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Ultra Instinct"));
	}

	// States 5 to 11 are reverted only when the race byte is 1 or 2. For any other race, these
	// JdamState values pass through this whole block untouched.
	if (rce == 1 || rce == 2) {
		if (JdamState == 5 || JdamState == 6) {
			nbt.func_74768_a("JdamState", 0);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
			
			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			// The message is chosen after the shared reset steps, from the same snapshot value.
			if (JdamState == 5) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from False SSJ"));
			}
			if (JdamState == 6) {
				player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from SSJ Rage"));
			}
			// If the inventory holds at least one SpiSword, one is consumed and one FutSword stack
			// is added in its place.
			if (player.field_71071_by.func_146028_b(RegisterItems.SpiSword)) {
				player.field_71071_by.func_146026_a(RegisterItems.SpiSword);
				player.field_71071_by.func_70441_a(new ItemStack(
						RegisterItems.FutSword));
			}
		}

		// States 7, 10 and 11 also write 15 into the compound's jrmcState key.
		if (JdamState == 7) {
			nbt.func_74768_a("JdamState", 0);
			nbt.func_74768_a("jrmcState", 15);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
			
			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Full Power SSB"));
		}

		if (JdamState == 10) {
			nbt.func_74768_a("JdamState", 0);
			nbt.func_74768_a("jrmcState", 15);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
			
			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from SSB2"));
		}
		if (JdamState == 11) {
			nbt.func_74768_a("JdamState", 0);
			nbt.func_74768_a("jrmcState", 15);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from SSB3"));
		}
		// State 8 strips a three-character marker with no trailing underscore and, unlike its
		// neighbours, does not strip "B".
		if (JdamState == 8) {
			nbt.func_74768_a("JdamState", 0);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
			
			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!", ""), player, "jrmcStatusEff");
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from FPSSJ4"));
		}
		if (JdamState == 9) {
			nbt.func_74768_a("JdamState", 0);
			player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
			
			JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
			JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
			JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
			JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from SSJ5"));
		}
	}

	// 600, 700 and 21 to 23 all write 0 into the compound's jrmcState key.
	if (JdamState == 600 || JdamState == 700 || JdamState == 21 || JdamState == 22 || JdamState == 23) {
		nbt.func_74768_a("JdamState", 0);
		nbt.func_74768_a("jrmcState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
	}

	// State 12 writes 9 into jrmcState and strips the "V" marker, where most other forms strip
	// "B".
	if (JdamState == 12) {
		nbt.func_74768_a("JdamState", 0);
		nbt.func_74768_a("jrmcState", 9);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from SSRose"));
	}
	// States 13, 14 and 15 step down to 12 rather than 0, so the player stays in a form until
	// another message reverts 12.
	if (JdamState == 13) {
		nbt.func_74768_a("JdamState", 12);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from SSRose Grade 2"));
	}

	if (JdamState == 14) {
		nbt.func_74768_a("JdamState", 12);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from SSRose 2"));
		// Runs after the chat line, on the string already stripped of "V" above.
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
	}

	if (JdamState == 15) {
		nbt.func_74768_a("JdamState", 12);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from SSRose 3"));
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
	}
	
	// Shared reset for 16 and 17; the two checks that follow only choose the chat line.
	if (JdamState == 16 || JdamState == 17) {
		nbt.func_74768_a("JdamState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
	}
	if (JdamState == 16) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from 100% Form"));
	}
	if (JdamState == 17) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Perfected Golden Form"));
	}
	// State 18 only rewrites JdamState to 17 and sends a message: no aura, hair or attribute
	// reset. The 16/17 block above tested the local 18, so it does not run on this message.
	if (JdamState == 18) {
		nbt.func_74768_a("JdamState", 17);
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Golden Fifth Form"));
	}
	
	// Shared reset for 19 and 20; the message is chosen by the two checks below.
	if (JdamState == 19 || JdamState == 20) {
		nbt.func_74768_a("JdamState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
	}
	if (JdamState == 19) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Namekian"));
	}
	if (JdamState == 20) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Ultra Namekian"));
	}
	
	// States 21 to 23 also match the 600/700 branch above, so both run. That one also zeroes
	// jrmcState, and this one also restores the hair shape. The chat message comes only from the
	// checks below.
	if (JdamState == 21 || JdamState == 22 || JdamState == 23) {
		nbt.func_74768_a("JdamState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
	}
	if (JdamState == 21) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Holy Spirit"));
	}
	if (JdamState == 22) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Demi-God"));
	}
	if (JdamState == 23) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Ascended Form"));
	}
	
	// States 24 to 27 share one reset that restores both hair colour and shape; each then gets its
	// own message.
	if (JdamState == 24 || JdamState == 25 || JdamState == 26 || JdamState == 27) {
		nbt.func_74768_a("JdamState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
	}
	if (JdamState == 24) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Majin"));
	}
	if (JdamState == 25) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Kid"));
	}
	if (JdamState == 26) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Buffed"));
	}
	if (JdamState == 27) {
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from God"));
	}
	
	// State 28 strips two markers, one after the other, and restores the hair shape last.
	if (JdamState == 28) {
		nbt.func_74768_a("JdamState", 0);
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff");

		if (ConfigHandler.ultraEgoName) {
	    	player.func_146105_b(new ChatComponentText(
			    	Reference.MESSAGE_PREFIX + "Descended from Ultra Ego"));
		} else {
	    	player.func_146105_b(new ChatComponentText(
			    	Reference.MESSAGE_PREFIX + "Descended from Ultra Ego"));
		}
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
	}
	
	// States 29 to 33 are handed to JdamCoreHandler.DescendFunc with the state itself; no other
	// block in this method matches them.
	if (JdamState >= 29 && JdamState <= 33) {
		JdamCoreHandler.DescendFunc(player, JdamState);
	}
	//DESCENDEND MORE FORMS
	if (JdamState == 34 || JdamState == 35 || JdamState == 36 || JdamState == 37 || JdamState == 38) {
		// For 34 to 38, the marker is stripped before the shared reset, and the switch below only
		// chooses the message, so its cases cannot be reached from outside this range.
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??!_", ""), player, "jrmcStatusEff");
		nbt.func_74768_a("JdamState", 0);
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
		
		switch (JdamState)
		{
		case 34:
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Ikari"));
			break;
		case 35:
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Saiyan Type C"));
			break;
		case 36:
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Legendary SS"));
			break;
		case 37:
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Legendary SS2"));
			break;
		case 38:
			player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Legendary SS3"));
			break;
		}
	}
	// States 39, 40 and 45 follow identical steps, stripping the same marker.
	if (JdamState == 39) {
		nbt.func_74768_a("JdamState", 0);
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?!$_", ""), player, "jrmcStatusEff");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android"));
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
	}
	
	if (JdamState == 40) {
		nbt.func_74768_a("JdamState", 0);
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?!$_", ""), player, "jrmcStatusEff");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android 2"));
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
	}
	if (JdamState == 45) {
		nbt.func_74768_a("JdamState", 0);
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?!$_", ""), player, "jrmcStatusEff");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android 2"));
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
	}
	
	if (JdamState == 41) {
		nbt.func_74768_a("JdamState", 0);
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		// The marker to strip comes from the Reference.FPImperAura constant rather than a literal.
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Full Power Imperfect"));
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
	}
	
	if (JdamState == 44) {
		// 44 steps down to 43 rather than 0.
		nbt.func_74768_a("JdamState", 43);
		JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
		player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0F);
		
		JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
		// Removal runs before the append on the next line, so the SupperAura marker is gone before
		// PerAura is added.
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
		// Appends without checking, so if PerAura is already in jrmcStatusEff it appears twice.
		JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.PerAura, player, "jrmcStatusEff");
		player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Perfect"));
		JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
	}

	
	//RESET FORMS
	
	if (JdamState == 46 || JdamState == 47 || JdamState == 50 || JdamState == 51) {
		// States 46, 47, 50 and 51 are handled by DescendFunc, and the jrmcState step-down below
		// still runs afterwards; the message names the form left.
		JdamCoreHandler.DescendFunc(player, 46);
	}
	
	// The jrmcState step-down runs last, so it overwrites any jrmcState written by a form branch
	// above. For example, with JdamState 7 and jrmcstate 15, the state-7 branch writes 15 and then
	// the jrmcstate 15 check below writes 10. States not listed here (0, 7, 8, 11 to 14) are left
	// as the branches above set them.
	if (jrmcstate == 1) {
		// Step-down table, keyed on the jrmcstate snapshot: 1→0, 2→1, 3→1, 4→0, 5→4, 6→4, 9→0,
		// 10→9 (15 with JdamState 7), 15→10. The keys are distinct, so at most one of these writes
		// runs.
		nbt.func_74768_a("jrmcState", 0);
	}
	if (jrmcstate == 2) {
		nbt.func_74768_a("jrmcState", 1);
	}
	if (jrmcstate == 3) {
		nbt.func_74768_a("jrmcState", 1);
	}
	if (jrmcstate == 4) {
		nbt.func_74768_a("jrmcState", 0);
	}
	if (jrmcstate == 5) {
		nbt.func_74768_a("jrmcState", 4);
	}

	if (jrmcstate == 6) {
		nbt.func_74768_a("jrmcState", 4);
	}

	if (jrmcstate == 9) {
		nbt.func_74768_a("jrmcState", 0);
	}

	if (jrmcstate == 10) {
		// This tests the JdamState snapshot, so with JdamState 7 and jrmcstate 10 the compound
		// gets 15.
		if (JdamState == 7) {
			nbt.func_74768_a("jrmcState", 15);
		} else {
			nbt.func_74768_a("jrmcState", 9);
		}
	}
	
	// For example, jrmcstate 15 with JdamState 10: the state-10 branch writes 15, and then this
	// line writes 10.
	if (jrmcstate == 15) {
		nbt.func_74768_a("jrmcState", 10);
	}
	}

}
