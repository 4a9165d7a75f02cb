/*
 * Carries the server's comma-separated stats snapshot to the client. Its handler splits the
 * snapshot and copies fields into static fields on GuiStats, GuiSkills and GuiSelSkill, where
 * those screens read them. Field positions must match the order built by MessageSendStringState's
 * handler: 0 is the player name, then form, passive form and race names, followed by skill levels,
 * costs and derived values.
 */
package me.calvanex.jdam.proxy;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.gui.GuiSelSkill;
import me.calvanex.jdam.gui.GuiSkills;
import me.calvanex.jdam.gui.GuiStats;

public class MessageSendStringStateC implements IMessage
{
	/**
	 * Payload that fromBytes and toBytes carry as length-prefixed UTF-8.
	 */
	public String toSend;
	/** No longer read: each message carries its payload in toSend. */
	public static String ToSend;

	/**
	 * The network framework builds the message with this constructor before it fills it through
	 * fromBytes.
	 */
	public MessageSendStringStateC() { }

	public MessageSendStringStateC(String StateData) 
	{
		toSend = StateData;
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

	public static class MyMessageHandlerC implements IMessageHandler<MessageSendStringStateC, IMessage> 
	{
		@Override
		public IMessage onMessage(MessageSendStringStateC message, MessageContext ctx) 
		{
			String ToSend = message.toSend;
			// Only an empty string is skipped. Any other payload must split into at least 48
			// fields, or an index below throws ArrayIndexOutOfBoundsException. Because split drops
			// trailing empty fields, an empty last field also shortens the array.
			if (ToSend.length() >= 1)
			{
				// Each assignment splits the whole string again, and index 0, the player name,
				// goes to two screens.
				GuiStats.PlayerName = ToSend.split(",")[0];
				
				GuiSelSkill.PlayerName = ToSend.split(",")[0];

				// Fields 1 to 4 are kept as text; for example, a wrapped release value stays as
				// "-56".
				GuiStats.CurForm = ToSend.split(",")[1];
				GuiStats.PassFormName = ToSend.split(",")[2];
				GuiStats.CurRace = ToSend.split(",")[3];
				GuiStats.PowerRel = ToSend.split(",")[4];

				// Damage and defense arrive already divided by 100 on the server when a form is
				// active, and are stored unparsed.
				GuiStats.JdamDmg = ToSend.split(",")[29];

				GuiStats.JdamDef = ToSend.split(",")[30];
				
				// Field 46 may hold "Disabled", which is why it stays a string.
				GuiStats.JdeTPBank = ToSend.split(",")[45];
				
				GuiStats.DmgRed = ToSend.split(",")[46];

				// Field 28 must parse as a float, for example "2.5", or NumberFormatException is
				// thrown before any later field is copied.
				GuiStats.JdamMulti = Float.parseFloat(ToSend.split(",")[28]);

				GuiSkills.JdamTR=Integer.parseInt(ToSend.split(",")[6]);
				GuiSkills.OveCha=Integer.parseInt(ToSend.split(",")[7]);
				GuiSkills.GodKi=Integer.parseInt(ToSend.split(",")[8]);
				GuiSkills.MasUI=Integer.parseInt(ToSend.split(",")[9]);
				GuiSkills.And=Integer.parseInt(ToSend.split(",")[10]);
				GuiSkills.Mys=Integer.parseInt(ToSend.split(",")[11]);
				GuiSkills.Des=Integer.parseInt(ToSend.split(",")[12]);
				GuiSkills.Zen=Integer.parseInt(ToSend.split(",")[13]);
				GuiSkills.FalSSJ=Integer.parseInt(ToSend.split(",")[14]);
				GuiSkills.PSSB=Integer.parseInt(ToSend.split(",")[15]);
				GuiSkills.NamHeaSkill=Integer.parseInt(ToSend.split(",")[16]);
				GuiSkills.ZenTmr=Integer.parseInt(ToSend.split(",")[17]);
				// Index 18 is JRMCore's race byte, not the JDAM race, which comes at 34.
				GuiSkills.JrmcRace=Integer.parseInt(ToSend.split(",")[18]);
				GuiSkills.FssjCost=Integer.parseInt(ToSend.split(",")[19]);
				GuiSkills.SsjCost=Integer.parseInt(ToSend.split(",")[20]);
				GuiSkills.Ssjg2Cost=Integer.parseInt(ToSend.split(",")[21]);
				GuiSkills.Ssjg3Cost=Integer.parseInt(ToSend.split(",")[22]);
				GuiSkills.FpssjCost=Integer.parseInt(ToSend.split(",")[23]);
				GuiSkills.Ssj2Cost=Integer.parseInt(ToSend.split(",")[24]);
				GuiSkills.Ssj3Cost=Integer.parseInt(ToSend.split(",")[25]);
				GuiSkills.Ssj4Cost=Integer.parseInt(ToSend.split(",")[26]);
				GuiSkills.SsjrageCost=Integer.parseInt(ToSend.split(",")[27]);
				GuiSkills.SSRage=Integer.parseInt(ToSend.split(",")[31]);
				GuiSkills.SSRose=Integer.parseInt(ToSend.split(",")[32]);
				GuiSkills.DemKi=Integer.parseInt(ToSend.split(",")[33]);
				GuiSkills.CurJdamRace=Integer.parseInt(ToSend.split(",")[34]);
				GuiSkills.Fpssj4Cost=Integer.parseInt(ToSend.split(",")[36]);
				GuiSkills.Ssj5Cost=Integer.parseInt(ToSend.split(",")[37]);
				// Indices 38 to 42 are the server's LegSaiFormCost[0] to [4], stored here in this
				// order.
				GuiSkills.IkariCost=Integer.parseInt(ToSend.split(",")[38]);
				GuiSkills.SSTypCCost=Integer.parseInt(ToSend.split(",")[39]);
				GuiSkills.LssCost=Integer.parseInt(ToSend.split(",")[40]);
				GuiSkills.Lss2Cost=Integer.parseInt(ToSend.split(",")[41]);
				GuiSkills.Lss3Cost=Integer.parseInt(ToSend.split(",")[42]);
				GuiSkills.KiRed=Integer.parseInt(ToSend.split(",")[43]);

				// GuiSelSkill receives a subset of the same indices, some of them under
				// Int-suffixed names.
				GuiSelSkill.CurRace = ToSend.split(",")[3];
				GuiSelSkill.JdamTR=Integer.parseInt(ToSend.split(",")[6]);
				GuiSelSkill.OveChaInt=Integer.parseInt(ToSend.split(",")[7]);
				GuiSelSkill.GodKiInt=Integer.parseInt(ToSend.split(",")[8]);
				GuiSelSkill.MasUI=Integer.parseInt(ToSend.split(",")[9]);
				GuiSelSkill.AndInt=Integer.parseInt(ToSend.split(",")[10]);
				GuiSelSkill.MysInt=Integer.parseInt(ToSend.split(",")[11]);
				GuiSelSkill.DesInt=Integer.parseInt(ToSend.split(",")[12]);
				GuiSelSkill.FalSSJ=Integer.parseInt(ToSend.split(",")[14]);
				GuiSelSkill.PSSB=Integer.parseInt(ToSend.split(",")[15]);
				GuiSelSkill.NamHeaSkill=Integer.parseInt(ToSend.split(",")[16]);
				GuiSelSkill.JrmcRace=Integer.parseInt(ToSend.split(",")[18]);
				GuiSelSkill.SSRage=Integer.parseInt(ToSend.split(",")[31]);
				GuiSelSkill.SSRose=Integer.parseInt(ToSend.split(",")[32]);
				GuiSelSkill.DemKi=Integer.parseInt(ToSend.split(",")[33]);
				GuiSelSkill.CurJdamRace=Integer.parseInt(ToSend.split(",")[34]);
				// QuiCha (44) and UltEgo (47) go only to GuiSelSkill.
				GuiSelSkill.QuiCha=Integer.parseInt(ToSend.split(",")[44]);
				GuiSelSkill.UltEgo=Integer.parseInt(ToSend.split(",")[47]);
			}
			// The client sends nothing back.
			return null;
		}
	}
}
