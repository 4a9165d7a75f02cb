/*
 * Carries a comma-separated request string to the server, where it raises one of three skill
 * levels kept in the player's persisted NBT data and pays for it with the JRMCore value jrmcTpint,
 * called TP below. The message travels as one UTF-8 string. Each construction or decode also
 * copies that string into the static ToSend, and encoding falls back to ToSend when the instance
 * has no string of its own. On the server, MyMessageHandler checks that the first field matches
 * the sending player's display name and parses the second field as a skill number. It then
 * compares the current level with the cost, raises the level by one, subtracts the cost and
 * replies in chat. Skills 1 and 3 climb from level 1 to a cap of 10 and skill 2 to a cap of 4,
 * while a cost setting of -1 makes a skill unobtainable.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

import static me.calvanex.jdam.reference.Reference.MESSAGE_PREFIX;

/**
 * Wire form of an upgrade request; stateData is the only per-instance state, and MyMessageHandler
 * reads it directly.
 */
public class MsgUpSkill implements IMessage {
    /**
     * Static, so every instance shares it: it holds the payload last passed to the string
     * constructor or decoded by fromBytes, and a later message overwrites what an earlier one
     * stored. toBytes sends it whenever stateData is null.
     */
    public static String ToSend;

    /**
     * Payload in the form "playerName,skillNumber"; for example "someName,2" asks to upgrade skill
     * 2. It stays null until the string constructor or fromBytes sets it.
     */
    private String stateData;

    /**
     * Decodes the payload and also records it in ToSend, so ToSend reflects the latest string
     * decoded on this side.
     */
    public void fromBytes(ByteBuf buf) {
        stateData = ByteBufUtils.readUTF8String(buf);
        ToSend = stateData;
    }

    /**
     * An instance with a null stateData, such as one built with the no-arg constructor, sends
     * whatever payload ToSend last held instead.
     */
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, stateData != null ? stateData : ToSend);
    }

    /**
     * Lets the network layer create an empty instance and fill it later through fromBytes.
     */
    public MsgUpSkill() {}
    /**
     * Sets both the instance payload and the shared ToSend to the same string.
     */
    public MsgUpSkill(String StateData) {
        stateData = StateData;
        ToSend = StateData;
    }
    /**
     * Server-side handler. It returns null on every path, so it never sends a reply message. A
     * payload that fails the format or name checks is dropped with no chat message.
     */
    public static class MyMessageHandler implements IMessageHandler<MsgUpSkill, IMessage> {
        @Override
        public IMessage onMessage(MsgUpSkill message, MessageContext ctx) {
            String data = message.stateData;
            // With no payload there is nothing to parse.
            if (data == null) {
                return null;
            }
            // String.split drops trailing empty fields, so "someName," yields one part and the
            // length check below rejects it; any fields after the second are ignored.
            String[] parts = data.split(",");
            if (parts.length < 2) {
                return null;
            }
            String playerName = parts[0];
            // The acting player comes from the connection the message arrived on, not from the
            // payload; the name in parts[0] only has to match that player.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // A request that names any other player falls through to the final return, with no
            // change and no reply.
            if (player.getDisplayName().toString().equals(playerName)) {
                // All three skill levels are integers in the compound stored under
                // EntityPlayer.PERSISTED_NBT_TAG, and each upgrade below writes the new level back
                // into this same compound.
                NBTTagCompound nbt = player.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
                // Levels are read once here. A level outside the cases of its switch, such as 0 or
                // a value above the cap, matches nothing, so that request changes nothing and
                // sends no reply.
                int Mys = nbt.func_74762_e("Mys");
                int SSRose = nbt.func_74762_e("SSRose");
                int KiRed = nbt.func_74762_e("KiRed");

                // TP is read once for the affordability checks; each deduction below re-reads
                // jrmcTpint and writes back that value minus the cost.
                int TP = JRMCoreH.getInt(player, "jrmcTpint");
                int JdamSkill;
                // A second field that is not a whole number, such as "abc", ends the request
                // silently before any level is touched.
                try {
                    JdamSkill = Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    return null;
                }
                // Skill 1 (Mystic) moves a stored level n from 1 to 9 up to n + 1 for
                // Reference.MysCost TP, and level 10 is the cap. The on/off gate reads
                // ConfigHandler.mysCost, while the check, the charge and the shortfall all use
                // Reference.MysCost.
                if (JdamSkill == 1) {
                    // A configured cost of -1 marks the skill unobtainable and leaves both the
                    // level and TP untouched.
                    if (ConfigHandler.mysCost == -1) {
                        player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
                    } else {
                        // Every case follows one pattern: if TP covers the cost, store the next
                        // level, tell the player, then subtract the cost; otherwise report the
                        // shortfall. For example, with a cost of 500 and 320 TP, the reply reads
                        // "You need 180 TP to upgrade Mystic" and nothing changes.
                        switch (Mys) {
                            case 1:
                                // The comparison is inclusive: a player holding exactly the cost
                                // can upgrade, and TP drops to 0.
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 2);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    // The new level and the TP deduction happen only inside this
                                    // branch, so a failed check changes neither.
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    // Writes the player's name and ConfigHandler.mysCost to
                                    // standard output; only the upgrades to levels 2 through 6
                                    // print such a line.
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 2 for " + ConfigHandler.mysCost);
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    // The shortfall is the cost minus current TP, which is
                                    // positive here because TP is below the cost.
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to upgrade Mystic"));
                                    break;
                                }
                                break;
                            case 2:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 3);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 3 for " + ConfigHandler.mysCost);
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to upgrade Mystic"));
                                    break;
                                }
                                break;
                            case 3:
                                // From this case on, the shortfall message says "buy" instead of
                                // "upgrade"; the check and the charge are unchanged.
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 4);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 4 for " + ConfigHandler.mysCost);
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                    break;
                                }
                                break;
                            case 4:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 5);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 5 for " + ConfigHandler.mysCost);
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                    break;
                                }
                                break;
                            case 5:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 6);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 6 for " + ConfigHandler.mysCost);
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                    break;
                                }
                                break;
                            // Cases 6 to 9 repeat the same check and charge without a log line.
                            case 6:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 7);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                    break;
                                }
                                break;
                            case 7:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 8);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                    break;
                                }
                                break;
                            case 8:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 9);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                    break;
                                }
                                break;
                            case 9:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 10);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                    break;
                                }
                                break;
                            // At the cap only a message is sent; no TP is taken and the level
                            // stays 10.
                            case 10:
                                player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You already maxed out Mystic!"));
                                break;
                        }
                    }
                }
                // The three skill blocks are separate ifs rather than else-ifs, but JdamSkill
                // holds a single value, so at most one of them runs per message. Any other skill
                // number, such as 0 or 4, changes nothing.
                if (JdamSkill == 2) {
                    // SSRose is switched off by ConfigHandler.ssroseCost being -1, while the price
                    // actually charged below is ConfigHandler.ssb2Cost.
                    if (ConfigHandler.ssroseCost == -1) {
                        player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
                    } else {
                        // Levels 1 to 3 each advance by one for ssb2Cost TP, and level 4 is the
                        // cap.
                        switch (SSRose) {
                            case 1:
                                // For example, with ssb2Cost at 1000 and exactly 1000 TP, SSRose
                                // goes from 1 to 2 and TP ends at 0.
                                if (TP >= ConfigHandler.ssb2Cost) {
                                    nbt.func_74768_a("SSRose", 2);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded SSRose"));
                                    // The deduction re-reads jrmcTpint rather than reusing TP, so
                                    // it subtracts from the value stored at this moment.
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssb2Cost, player, "jrmcTpint");
                                    // Logs the player and the SSRose cost that was charged; each
                                    // of the three SSRose upgrades prints such a line.
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSRose to Lvl 2 for " + ConfigHandler.ssb2Cost);
                                    break;
                                }
                                if (TP < ConfigHandler.ssb2Cost) {
                                    // With ssb2Cost at 1000 and 250 TP, this reports "You need 750
                                    // TP to upgrade SSRose".
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (ConfigHandler.ssb2Cost - TP) + " TP to upgrade SSRose"));
                                    break;
                                }
                                break;
                            case 2:
                                if (TP >= ConfigHandler.ssb2Cost) {
                                    nbt.func_74768_a("SSRose", 3);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded SSRose"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssb2Cost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSRose to Lvl 3 for " + ConfigHandler.ssb2Cost);
                                    break;
                                }
                                if (TP < ConfigHandler.ssb2Cost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (ConfigHandler.ssb2Cost - TP) + " TP to upgrade SSRose"));
                                    break;
                                }
                                break;
                            case 3:
                                if (TP >= ConfigHandler.ssb2Cost) {
                                    nbt.func_74768_a("SSRose", 4);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded SSRose"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssb2Cost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSRose to Lvl 4 for " + ConfigHandler.ssb2Cost);
                                    break;
                                }
                                if (TP < ConfigHandler.ssb2Cost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (ConfigHandler.ssb2Cost - TP) + " TP to upgrade SSRose"));
                                    break;
                                }
                                break;
                            case 4:
                                // Level 4 is the SSRose cap; a stored value outside 1 to 4 matches
                                // no case and sends nothing.
                                player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You already maxed out SSRose!"));
                                break;
                        }
                    }
                }
                // Ki Reduction uses the same values as Mystic: its gate reads
                // ConfigHandler.mysCost and its price is Reference.MysCost. Setting mysCost to -1
                // therefore blocks both skills.
                if (JdamSkill == 3) {
                    if (ConfigHandler.mysCost == -1) {
                        player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
                    } else {
                        // Same ladder as Mystic: levels 1 to 9 advance by one and 10 is the cap;
                        // none of these upgrades writes a log line.
                        switch (KiRed) {
                            case 1:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 2);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    // The new KiRed level is already stored before the charge, and
                                    // both happen only when TP covered the cost.
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    // Reports the missing amount against Reference.MysCost, the
                                    // same price Mystic uses.
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to upgrade Ki Reduction"));
                                    break;
                                }
                                break;
                            case 2:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 3);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to upgrade Ki Reduction"));
                                    break;
                                }
                                break;
                            case 3:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 4);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    // From this case on, the message says "buy" instead of
                                    // "upgrade"; the logic is unchanged.
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                    break;
                                }
                                break;
                            case 4:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 5);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                    break;
                                }
                                break;
                            case 5:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 6);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                    break;
                                }
                                break;
                            case 6:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 7);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                    break;
                                }
                                break;
                            case 7:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 8);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                    break;
                                }
                                break;
                            case 8:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 9);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                    break;
                                }
                                break;
                            // The last paid step lifts Ki Reduction from 9 to the cap of 10.
                            case 9:
                                if (TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 10);
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    break;
                                }
                                if (TP < Reference.MysCost) {
                                    player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                    break;
                                }
                                break;
                            case 10:
                                // At the cap only a message is sent, and neither the level nor TP
                                // changes.
                                player.func_146105_b(new ChatComponentText(MESSAGE_PREFIX + "You already maxed out Ki Reduction!"));
                                break;
                        }
                    }
                }
            }
            // Every path ends here or at an earlier return of null, so the sender never gets a
            // reply message, whether or not anything changed.
            return null;
        }
    }
}
