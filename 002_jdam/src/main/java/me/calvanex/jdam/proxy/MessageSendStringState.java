/*
 * Defines a network message that carries one string and the server handler for it. The handler
 * replies only if the first comma-separated field equals the sender's display name. It then reads
 * that player's persisted NBT and JRMCore values, derives the form multiplier, damage, defense and
 * damage-reduction text, and sends back a MessageSendStringStateC. That reply is a 48-field
 * comma-separated string in a fixed order, which the client handler reads by index. The cost
 * statics on this class are shared between calls, and every handled request overwrites them from
 * ConfigHandler.
 */
package me.calvanex.jdam.proxy;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.config.JDEConfigDef;
import me.calvanex.jdam.network.NetworkHandler;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

public class MessageSendStringState implements IMessage
{
	/**
	 * Per-message payload, written to and read from the buffer as a length-prefixed UTF-8 string.
	 */
	private String toSend;
	/** No longer read: each message carries its payload in toSend. */
	public static String ToSend;

	/** No longer written: the handler keeps each player's values in its own locals. */
	public static int JdamState=0; 
	public static int JdamPassiveState=0; 
	public static byte Race=0; 
	public static byte PowerRel=0; 
	public static int JdamRace=0; 
	public static int JrmcState=0; 
	public static int JrmcState2=0; 
	public static int JdamTR=0; 
	public static int OveCha=0;
	public static int GodKi=0;
	public static int MasUI=0;
	public static int And=0;
	public static int Mys=0;
	public static int Des=0;
	public static int Zen=0;
	public static int FalSSJ=0;
	public static int PSSB=0;
	public static int NamHeaSkill=0;
	public static double Dmg=0; 
	public static String FormName=null; 
	public static String PassFormName=null; 
	public static String RaceName=null; 
	public static int ZenTmr=0;
	public static float JdamMulti=0;
	public static double JdamDamage=0;
	public static double JdamDefense=0;
	/**
	 * The cost statics start at -1 and take the ConfigHandler values on the first handled request.
	 */
	public static int FssjCost=-1;
	public static int SsjCost=-1;
	public static int Ssjg2Cost=-1;
	public static int Ssjg3Cost=-1;
	public static int FpssjCost=-1;
	public static int Ssj2Cost=-1;
	public static int Ssj3Cost=-1;
	public static int Ssj4Cost=-1;
	public static int SsjrageCost=-1;
	public static int Fpssj4Cost=-1;
	public static int Ssj5Cost=-1;
	
	/**
	 * The network framework needs this no-argument constructor to create the message before it
	 * calls fromBytes.
	 */
	public MessageSendStringState() { }

	public MessageSendStringState(String toSend) 
	{
		this.toSend = toSend;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		toSend = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		ByteBufUtils.writeUTF8String(buf, toSend);
	}

	public static class MyMessageHandler implements IMessageHandler<MessageSendStringState, IMessage> 
	{
		@Override
		public IMessage onMessage(MessageSendStringState message, MessageContext ctx) 
		{	
			// If the payload contains no comma, the whole string is taken as the name.
			String playerName = message.toSend.split(",")[0];
			// This is the player bound to the server connection that delivered the message, so the
			// reply always describes the sender.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// When the names differ, nothing is read or sent and the handler just returns null.
			if(player.getDisplayName().toString().equals(playerName)) 
			{

				{
					// All the integer keys below come from the PlayerPersisted compound. A key the
					// player never stored reads as 0.
					NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
					int JdamState, JdamPassiveState, JdamRace, JrmcState, JrmcState2, JdamTR, OveCha, GodKi, MasUI, And, Mys, Des, Zen, FalSSJ, PSSB, NamHeaSkill, ZenTmr;
					byte Race, PowerRel;
					double Dmg, JdamDamage, JdamDefense;
					float JdamMulti;
					String FormName, PassFormName, RaceName;
					JdamState = nbt.func_74762_e("JdamState");
					JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
					// Race and the two state ints come from JRMCore's own player data, not from
					// the compound above.
					Race = JRMCoreH.getByte(player, "jrmcRace");
					JdamRace = nbt.func_74762_e("JdamRace");
					JrmcState = JRMCoreH.getInt(player, "jrmcState");
					JrmcState2 = JRMCoreH.getInt(player, "jrmcState2");
					JdamTR=nbt.func_74762_e("JdamTR");
					OveCha=nbt.func_74762_e("OveCha");
					GodKi=nbt.func_74762_e("GodKi");
					MasUI=nbt.func_74762_e("MasUI");
					And=nbt.func_74762_e("And");
					Mys=nbt.func_74762_e("Mys");
					Des=nbt.func_74762_e("Des");
					Zen=nbt.func_74762_e("Zen");
					int KiRed = nbt.func_74762_e("KiRed");
					ZenTmr=nbt.func_74762_e("ZenTmr");
					FalSSJ=nbt.func_74762_e("FalSSJ");
					// The int is narrowed to a byte, so values above 127 wrap; for example, 200
					// becomes -56.
					PowerRel = (byte) JRMCoreH.getInt(player, "jrmcRelease");
					PSSB=nbt.func_74762_e("FSSBSkill");
					NamHeaSkill=nbt.func_74762_e("NamHeaSkill");
					// These assign the shared static fields, not locals, so the latest config
					// values stay on the class between requests.
					FssjCost=ConfigHandler.fssjCost;
					SsjCost=ConfigHandler.ssjCost;
					Ssjg2Cost=ConfigHandler.ssjg2Cost;
					Ssjg3Cost=ConfigHandler.ssjg3Cost;
					FpssjCost=ConfigHandler.fpssjCost;
					Ssj2Cost=ConfigHandler.ssj2Cost;
					Ssj3Cost=ConfigHandler.ssj3Cost;
					Ssj4Cost=ConfigHandler.ssj4Cost;
					Fpssj4Cost=ConfigHandler.fpssj4Cost;
					Ssj5Cost=ConfigHandler.ssj5Cost;
					SsjrageCost=ConfigHandler.ssjrageCost;
					float DBCMulti = JdamCoreHandler.getDBCMulti(player);
					FormName = JdamCoreHandler.FormName(player, JrmcState, 0, Race, JdamState, JdamPassiveState, JdamRace);
					PassFormName = JdamCoreHandler.PassiveFormName(player, JdamPassiveState);
					RaceName = JdamCoreHandler.RaceName(player, Race, JdamRace);

					// While a JDAM form is active, the multiplier is stored in hundredths; for
					// example, 250 is sent as 2.5. Otherwise the raw value is used.
					if (JdamState > 0)
					{
						JdamMulti = JdamCoreHandler.getFormMulti(player)/100.0F;
					}
					else
					{
						JdamMulti = JdamCoreHandler.getFormMulti(player);
					}

					float FullMulti = (DBCMulti*JdamMulti);


					// With neither an active nor a passive form, damage is halved; for example, 40
					// becomes 20.0.
					if (JdamState <= 0 && JdamPassiveState <= 0){Dmg = (JdamCoreHandler.JFormDmg(player)/2.0);}
					else {Dmg = JdamCoreHandler.JFormDmg(player);}
					
					// The same divide-by-100 rule applies to damage and defense, done in float and
					// then widened; for example, 150 becomes 1.5.
					if (JdamState > 0)
					JdamDamage = (JdamCoreHandler.JdamFormDmg(player)/100.0F);
					else
					JdamDamage = JdamCoreHandler.JdamFormDmg(player);
					
					if (JdamState > 0)
					JdamDefense = (JdamCoreHandler.JdamFormDef(player)/100.0F);
					else
					JdamDefense = JdamCoreHandler.JdamFormDef(player);
					
					int SSRage = nbt.func_74762_e("SSRage");
					int SSRose = nbt.func_74762_e("SSRose");
					int DemKi = nbt.func_74762_e("DemKi");
					int QuiCha = nbt.func_74762_e("QuiCha");
					int JdeTPBank = nbt.func_74762_e("JdeTPBank");
					float DmgRed = JdamCoreHandler.getDmgRed(player);
					float DmgRedPct=0;
					
					// A raw reduction of 0 is shown as 0% rather than 100%. Otherwise, for
					// example, 0.75 gives (1 - 0.75) * 100 = 25.0.
					if (DmgRed == 0)
					{
					DmgRedPct=0;
					} else
					{
					DmgRedPct = (1 - DmgRed)*100;
					}
					
					String DmgRedStr = "null";
					
					// When the config turns reduction off, field 46 carries the text "Disabled"
					// instead of a number. The client keeps that field as a string.
					if (!JDEConfigDef.dmgRed)
					{
					DmgRedStr = "Disabled";
					} else
					{
					DmgRedStr = Float.toString(DmgRedPct);
					}

					// The reply below holds fields 0 to 47: 0 is the name, 1 to 3 are names, 28 to
					// 30 are the scaled multiplier, damage and defense, 38 to 42 are
					// LegSaiFormCost[0..4], 46 is the reduction text and 47 is UltEgo. No field
					// may contain a comma, or every later index shifts on the client.
					String StateData = (JdamState + "," + JdamPassiveState + "," + Race);

					// Comma-separated snapshot; field order must match the indices read in MessageSendStringStateC
					NetworkHandler.sendToClient(new MessageSendStringStateC(player.getDisplayName().toString() +","+FormName+","+PassFormName+","+RaceName+","+PowerRel+","+ Dmg +","+JdamTR+","+OveCha+","+GodKi+","
							+MasUI+","+And+","+Mys+","+Des+","+Zen+","+FalSSJ+","+PSSB+","+NamHeaSkill+","+ZenTmr+","+Race+","+FssjCost+","+SsjCost+","+Ssjg2Cost+","+Ssjg3Cost+","+FpssjCost+","+Ssj2Cost+","+Ssj3Cost+","
							+Ssj4Cost+","+SsjrageCost+","+JdamMulti+","+JdamDamage+","+JdamDefense+","+SSRage+","+SSRose+","+DemKi+","+JdamRace+","+JdamState+","+Fpssj4Cost+","+Ssj5Cost+","+JdamCoreHandler.LegSaiFormCost[0]+","
							+JdamCoreHandler.LegSaiFormCost[1]+","+JdamCoreHandler.LegSaiFormCost[2]+","+JdamCoreHandler.LegSaiFormCost[3]+","+JdamCoreHandler.LegSaiFormCost[4]+","+KiRed+","+QuiCha+","
							+JdeTPBank+","+DmgRedStr+","+nbt.func_74762_e("UltEgo")));
				}
			}
			// The reply goes out through NetworkHandler above, so the handler itself returns no
			// message.
			return null;

		}   
	}

}
