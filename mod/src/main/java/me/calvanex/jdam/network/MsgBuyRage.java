/*
 * Sells several unrelated entries through one packet. The handler splits the text and ignores it
 * unless the first field equals the sender's display name. It then maps the numeric code to a call
 * to buy with that entry's switch, price and NBT key, while code 101 goes to
 * MessagePreMaj.prestige instead. Unlike the MessageBase messages, it uses its own static handler
 * class.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.proxy.prestige.MessagePreMaj;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Client-to-server purchase of one shop entry. The payload is "name,code": 1 SS Rage, 2 SSRose,
 * 3 Demonic Ki, 5 Quick Charge, 6 Ultra Ego and 101 the Bio-Android prestige race.
 */
public class MsgBuyRage implements IMessage {

    /**
     * The raw "name,code" text, set by the sending constructor or by fromBytes on arrival, and
     * written unchanged by toBytes.
     */
    private String data;

    @Override
    public void fromBytes(ByteBuf buf) {
        data = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, data);
    }

    /**
     * Needed on the receiving side, which creates an empty message and fills it through fromBytes.
     */
    public MsgBuyRage() {
    }

    public MsgBuyRage(String toSend) {
        data = toSend;
    }

    public static class MyMessageHandler implements IMessageHandler<MsgBuyRage, IMessage> {

        @Override
        public IMessage onMessage(MsgBuyRage message, MessageContext ctx) {
            String[] parts = message.data.split(",");
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Only act when the sent name matches the sending player
            if (!player.getDisplayName().toString().equals(parts[0])) {
                return null;
            }
            NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
            // Codes with no case, including 4, fall through the switch, so nothing happens and no
            // reply is sent.
            switch (Integer.parseInt(parts[1])) {
            case 1:
                buy(player, nbt, JdamCoreHandler.EnCusSaForm[1], ConfigHandler.ssjrageCost, "SSRage", "SS Rage");
                break;
            case 2:
                buy(player, nbt, JdamCoreHandler.EnCusSaForm[7], ConfigHandler.ssroseCost, "SSRose", "SSRose");
                break;
            case 3:
                buy(player, nbt, JdamCoreHandler.EnCusPsForm[1], ConfigHandler.demKiCost, "DemKi", "Demonic Ki");
                break;
            case 5:
                // Passing true skips the switch check, so Quick Charge is never refused as
                // disabled, only by price, ownership or TP.
                buy(player, nbt, true, ConfigHandler.overChargeCost, "QuiCha", "Quick Charge");
                break;
            case 6:
                buy(player, nbt, JdamCoreHandler.EnCusNRForm[2], ConfigHandler.desCost, "UltEgo", "Ultra Ego");
                break;
            case 101:
                MessagePreMaj.prestige(player, 4, ConfigHandler.andRaceCost, "a Bio-Android");
                break;
            }
            return null;
        }
    }

    /** The MessageBuyDes steps for one key. */
    static void buy(EntityPlayerMP player, NBTTagCompound nbt, boolean enabled, int cost, String key, String name) {
        int TP = JRMCoreH.getInt(player, "jrmcTpint");
        int owned = nbt.func_74762_e(key);
        if (!enabled) {
            player.func_146105_b(new ChatComponentText(name + " is disabled!"));
        } else if (cost == -1) {
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
        } else if (owned != 0) {
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You already bought " + name));
        } else if (TP < cost) {
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (cost - TP) + " TP to buy " + name));
        } else {
            // Example: cost 800 with 1000 TP and the key at 0 sets the key to 1 and leaves 200 TP.
            nbt.func_74768_a(key, 1);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought " + name));
            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - cost, player, "jrmcTpint");
            System.out.println("[JDE] " + player.func_70005_c_() + " bought " + name + " for " + cost);
        }
    }
}
