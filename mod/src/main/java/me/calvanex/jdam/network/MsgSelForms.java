/*
 * Carries one comma-separated string from client to server and, on the server, turns it into a
 * form, passive or skill selection stored in the sending player's persisted NBT. The client builds
 * the message with the string constructor and toBytes writes it as UTF-8. On the receiving side
 * fromBytes restores it before MyMessageHandler runs. The handler splits the string, checks the
 * first part against the sender's own name and parses the second part as a form id. It then writes
 * selection keys into the "PlayerPersisted" compound and reports the choice in chat.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class MsgSelForms implements IMessage {

	/**
	 * Holds the whole payload as "name,formId"; it is the only state the message carries, so both
	 * values must be packed into this one string.
	 */
	public String ToSend;

	/**
	 * Reads the information from your packet and loads it into your message
	 * object
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads back exactly what toBytes wrote; both sides must keep the same single UTF-8 string
		// or the handler sees a different payload.
		ToSend = ByteBufUtils.readUTF8String(buf);

	}

	/**
	 * Sets the information for your packet using your message object
	 **/
	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, ToSend);
	}

	/** Needed for packet registration, do not use this */
	public MsgSelForms() {
	}

	/**
	 * use us to pass along the information you need
	 * 
	 * @param toSend
	 *            - "playerName,formId" string to send
	 */
	public MsgSelForms(String toSend) {
		ToSend = toSend;
	}

	/**
	 * Runs for each incoming MsgSelForms on the server side and always returns null, so no reply
	 * message is sent.
	 */
	public static class MyMessageHandler implements IMessageHandler<MsgSelForms, IMessage> {

		@Override
		public IMessage onMessage(MsgSelForms message, MessageContext ctx) {
		String ToSend = message.ToSend;
		// The text before the first comma is the claimed name; with no comma the whole string
		// lands here, and reading index 1 further down throws.
		String playerStrUUID = ToSend.split(",")[0];
	    // The sender is taken from the server-side connection, not from the payload, and the name
	    // check below compares the two.
	    EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

	    // Only act when the sent name matches the sending player
	    if (!player.func_70005_c_().toString().equals(playerStrUUID)) {
	      return null;
	    }
	    // Every selection write below goes into this same "PlayerPersisted" compound of the
	    // player's entity data.
	    NBTTagCompound nbt = player.getEntityData()
	     .func_74775_l("PlayerPersisted");
	    JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
	    JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]);
	    JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
	    JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]);
	    JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]);
	    JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
	    // FSSBSkill gates form 2 only; any value above zero lets that selection through.
	    int FSSBSkill = nbt.func_74762_e("FSSBSkill");
	    // A non-numeric second field makes Integer.parseInt throw NumberFormatException before any
	    // NBT key is written.
	    int JdamForm = Integer.parseInt(ToSend.split(",")[1]);
	    // JdamTR decides which of the two form 14 branches applies, if either.
	    int JdamTR = nbt.func_74762_e("JdamTR");
	    // Each id is tested in its own if, so an id with no branch (for example 20) changes
	    // nothing and sends no chat line. Most forms set JdamStateSelected and reset
	    // JdamPassiveStateSelected to 0, so choosing a state replaces any passive selection.
	    if (JdamForm == 1) {
	      nbt.func_74768_a("JdamStateSelected", 9);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Super Saiyan Rage has been selected"));
	    }

	    // For example, id 2 with FSSBSkill 0 does nothing; with FSSBSkill 3 it stores state 24.
	    if (JdamForm == 2 &&  FSSBSkill > 0) {
	      nbt.func_74768_a("JdamStateSelected", 24);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Full Power SSB has been selected"));
	    }
	    if (JdamForm == 3) {
	      nbt.func_74768_a("JdamStateSelected", 10);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Full Power SS4 has been selected"));
	    }
	    if (JdamForm == 4) {
	      nbt.func_74768_a("JdamStateSelected", 11);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Super Saiyan Rose has been selected"));
	    }
	    if (JdamForm == 5) {
	      nbt.func_74768_a("JdamStateSelected", 16);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "100% Form has been selected"));
	    }
	    if (JdamForm == 6) {
	      nbt.func_74768_a("JdamStateSelected", 17);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Perfected Golden has been selected"));
	    }
	    if (JdamForm == 7) {
	      nbt.func_74768_a("JdamStateSelected", 18);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Super Namekian has been selected"));
	    }
	    if (JdamForm == 8) {
	      nbt.func_74768_a("JdamStateSelected", 19);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Holy Spirit has been selected"));
	    }
	    // Passive ids work the other way round: id 9 stores passive 2 and resets JdamStateSelected
	    // to 0.
	    if (JdamForm == 9) {
	      nbt.func_74768_a("JdamStateSelected", 0);
	      nbt.func_74768_a("JdamPassiveStateSelected", 2);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Demonic Ki has been selected"));
	    }
	    if (JdamForm == 10) {
	      nbt.func_74768_a("JdamStateSelected", 25);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Super Majin has been selected"));
	    }
	    // Skill ids write only JdamSkillSelected and leave both state keys as they were.
	    if (JdamForm == 11) {
	    	nbt.func_74768_a("JdamSkillSelected", 6);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Absorb  has been selected"));
	    }
	    if (JdamForm == 12) {
	      nbt.func_74768_a("JdamStateSelected", 34);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ikari has been selected"));
	    }
	    if (JdamForm == 13) {
	      nbt.func_74768_a("JdamStateSelected", 39);
	      nbt.func_74768_a("JdamPassiveStateSelected", 0);
	      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Super Android has been selected"));
	    }
	    if (JdamForm == 14) {
	      // For an int this range holds only JdamTR == 1; values of 0 or less, 2 and 3 reach
	      // neither branch and select nothing.
	      if (JdamTR > 0 && JdamTR < 2) {
	    	  nbt.func_74768_a("JdamStateSelected", 41);
	    	  nbt.func_74768_a("JdamPassiveStateSelected", 0);
	          player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Full Power Imperfect has been selected"));
	      } else if (JdamTR > 3) {
	    	  nbt.func_74768_a("JdamStateSelected", 41);
	    	  nbt.func_74768_a("JdamPassiveStateSelected", 0);
	          player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Super Perfect has been selected"));
	      } 
	    }   
			 // These ids also need the sent name to contain a fixed substring; since that name
			 // already equals the sender's, only players whose own name includes it can select
			 // these forms.
			 if (JdamForm == 15 && playerStrUUID.contains("PlayerOne42") ) {
			      nbt.func_74768_a("JdamStateSelected", 46);
			      nbt.func_74768_a("JdamPassiveStateSelected", 0);
			      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Galatic Form has been selected"));
			    }
			    if (JdamForm == 16 && playerStrUUID.contains("PlayerTwo")) {
			      nbt.func_74768_a("JdamStateSelected", 47);
			      nbt.func_74768_a("JdamPassiveStateSelected", 0);
			      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sharknos Form has been selected"));
			    }
			    if (JdamForm == 17 && playerStrUUID.contains("PlayerTwo")) {
			      nbt.func_74768_a("JdamStateSelected", 50);
			      nbt.func_74768_a("JdamPassiveStateSelected", 0);
			      player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "What's your name Form has been selected"));
			    }
			    // Here the id and the stored state happen to match (28 stores 28, 31 stores 31),
			    // unlike the ids above or id 35 below.
			    if (JdamForm == 28) {
			        nbt.func_74768_a("JdamStateSelected", 28);
			        nbt.func_74768_a("JdamPassiveStateSelected", 0);
			        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ultra Ego has been selected"));
			    }
			    if (JdamForm == 31) {
			        nbt.func_74768_a("JdamStateSelected", 31);
			        nbt.func_74768_a("JdamPassiveStateSelected", 0);
			        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Onyx Form has been selected"));
			    }
			    // Like id 9, this is a passive choice: it stores passive 3 and clears the state
			    // selection to 0.
			    if (JdamForm == 32) {
			        nbt.func_74768_a("JdamStateSelected", 0);
			        nbt.func_74768_a("JdamPassiveStateSelected", 3);
			        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Limit Breaker has been selected"));
			    }
			    if (JdamForm == 35) {
			        nbt.func_74768_a("JdamStateSelected", 51);
			        nbt.func_74768_a("JdamPassiveStateSelected", 0);
			        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Beast Form has been selected"));
			    }
			    // Like id 11, only the skill key changes, here to 8.
			    if (JdamForm == 108) {
			        nbt.func_74768_a("JdamSkillSelected", 8);
			        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Quick Charge has been selected"));
			    }

				return null;

			} // on message

	}
	
}
