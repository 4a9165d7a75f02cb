/*
 * Server-side handler for a packet with no data, which triggers the skill number the player has
 * stored under "JdamSkillSelected" in persisted NBT. Skill 2 raises "jrmcRelease" past 100 in
 * steps of 5, up to JDEConfigSkil.OverChaLim. Skill 3 toggles the "AndSta" flag, and skill 5
 * forwards a MsgSenDBCMas through NetworkHandler.sendToServer. Skill 8 resets release to 100 at
 * the cost of half the maximum Ki, when the "OC" level parsed from "jrmcSSlts" is 9.
 * JdamCoreHandler.EnJDSkil can switch off skills 2 and 3.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.JDEConfigSkil;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class MessageActSkill extends MessageBase<MessageActSkill> {
	
    /**
     * Nothing is serialized; the server reads the selected skill from the player's NBT instead.
     */
    @Override
	public void fromBytes(ByteBuf buf) {
	}

    @Override
	public void toBytes(ByteBuf buf) {
    }

	@Override
	public void handleClientSide(MessageActSkill message, EntityPlayer player) {
		
	}

	@Override
	public void handleServerSide(MessageActSkill message, EntityPlayer player) {
		NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
		
		int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
		
		// This snapshot is taken before any change. The Over Charge checks below compare this old
		// value while also re-reading the live one.
		int Release = JRMCoreH.getInt(player, "jrmcRelease");
		
		int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
		byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
		byte rce = JRMCoreH.getByte(player, "jrmcRace");
		byte cls = JRMCoreH.getByte(player, "jrmcClass");
		int Str = JRMCoreH.stat(pwr, 1, PlyrAttrbts[0], rce, cls, 0);
		int Dex = JRMCoreH.stat(pwr, 1, PlyrAttrbts[1], rce, cls, 0);
		int Con = JRMCoreH.stat(pwr, 1, PlyrAttrbts[2], rce, cls, 0);
		int Wil = JRMCoreH.stat(pwr, 1, PlyrAttrbts[3], rce, cls, 0);
		int Mnd = JRMCoreH.stat(pwr, 1, PlyrAttrbts[4], rce, cls, 0);
		int Spi = JRMCoreH.stat(pwr, 1, PlyrAttrbts[5], rce, cls, 0);
		
		int lvl = ((Str+Dex+Con+Wil+Mnd+Spi)/6)/4;
			
		int AndSta = nbt.func_74762_e("AndSta");

		int BaseAura = nbt.func_74762_e("JdamBaseAura");
		
		int CurKi = JRMCoreH.getInt(player, "jrmcEnrgy");
		
		int busy = JRMCoreH.stat(pwr, 0, PlyrAttrbts[0], rce, cls, 0);
		
		//if statement disables abilities if config is disabled
		if (JdamSkillSelected == 2 && !JdamCoreHandler.EnJDSkil[0]){
			player.func_146105_b(new ChatComponentText("Over Chrage is disabled!"));
		
		//Over Charge Skill
		} else if (JdamSkillSelected == 2){
			
			// Exactly 100 jumps to 105. Because the snapshot is still 100, the next check fails,
			// so this call ends at 105.
			if (Release == 100){
				JRMCoreH.setInt(105, player, "jrmcRelease");
			}
			
			// From above 100, add 5 while the live value is under the limit: with a limit of 150,
			// 105 becomes 110. At exactly 150 the else branch reports the limit.
			if (Release > 100 && JDEConfigSkil.OverChaLim > JRMCoreH.getInt(player, "jrmcRelease")){
				JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcRelease")+5), player, "jrmcRelease");
			}else if(JDEConfigSkil.OverChaLim == (JRMCoreH.getInt(player, "jrmcRelease"))){
				player.func_146105_b(new ChatComponentText(
				Reference.MESSAGE_PREFIX + "Sorry but you hit the limit"));
			}
			
			if (!(Release==120)){
				// Below 100, the skill does nothing except warn the player.
				if (Release < 100){
					player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You must be at 100% to use Over Charge"));
				}
			}
		}
		
		//End of Over Charge Skill
		
		
		//if statement disables abilities if config is disabled
		if (JdamSkillSelected == 3 && !JdamCoreHandler.EnJDSkil[1]){
			player.func_146105_b(new ChatComponentText("Android Stamina is disabled!"));
		
		//Infinite Stamina Skill
		} else if (JdamSkillSelected == 3){
			// Only 0 and 1 are toggled; any other stored value keeps the flag and sends no
			// message.
			if (AndSta == 0){
				nbt.func_74768_a("AndSta", 1);
				player.func_146105_b(new ChatComponentText(
						Reference.MESSAGE_PREFIX + "You have enabled your Android Stamina"));
				
			}else if (AndSta == 1){
				nbt.func_74768_a("AndSta", 0);
				player.func_146105_b(new ChatComponentText(
						Reference.MESSAGE_PREFIX + "You have disabled your Android Stamina"));
			}
		//End of Infinite Stamina Skill
		}
		
		
		
		if(JdamSkillSelected == 5){
			NetworkHandler.sendToServer(new MsgSenDBCMas());
		}
		
		
		// the level follows the two-character "OC" skill prefix
		int PotUnlLvl = 0;
		// Read from this player's own "jrmcSSlts". The last entry containing "OC" wins, and a
		// non-numeric suffix throws NumberFormatException.
		for (String skillStr : JRMCoreH.getString(player, "jrmcSSlts").split(",")) {
			if (skillStr != null) {
				if (skillStr.contains("OC")) {
					 PotUnlLvl = Integer.parseInt(skillStr.substring(2));
				}
			} 
		}
		
		if (JdamSkillSelected == 8){
			// Requires a parsed level of exactly 9. Any other value, including 0 when no "OC"
			// entry exists, gets the message.
			if(PotUnlLvl == 9){
				
				// CurKi was read before the checks; the subtraction re-reads energy and removes
				// what kiReduction returns for half the maximum. With a maximum of 1000 and 600
				// Ki, 600 >= 500 passes. Below half, nothing happens and no message is sent.
				if (CurKi >= (JdamCoreHandler.getMaxEnergy(player)*0.50)){
					
					JRMCoreH.setInt(100, player, "jrmcRelease");
					JRMCoreH.setInt((JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, (float) (JdamCoreHandler.getMaxEnergy(player)*0.50)))
							, player, "jrmcEnrgy");

					}
				
			} else {
				player.func_146105_b(new ChatComponentText(
					Reference.MESSAGE_PREFIX + "You need Pot Unlock lvl 10"));
			}
	
		}
	}
}
