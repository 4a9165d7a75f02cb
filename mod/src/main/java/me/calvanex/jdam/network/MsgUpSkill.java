/*
 * Carries a comma-separated text payload of a player name and a skill number to the server. There
 * the handler spends TP to raise one of three per-player skill levels by one step. The message
 * encodes a single UTF-8 string. Decoding also copies it into the static ToSend, and encoding
 * falls back to ToSend when the instance has no data of its own. MyMessageHandler splits the
 * payload, checks the name against the sender, reads the Mys, SSRose and KiRed levels from the
 * player's PlayerPersisted compound and the TP count from JRMCoreH, then picks a branch by skill
 * number. Each branch either raises the level and deducts TP, or replies with the reason it did
 * not.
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
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

public class MsgUpSkill implements IMessage {

    /**
     * This field is static and public, so one value is shared by every instance. The last string
     * passed to the String constructor or decoded in fromBytes overwrites it.
     */
    public static String ToSend;

    /**
     * Payload of this instance, in the form "name,skill". It stays null when built with the
     * no-argument constructor until fromBytes fills it.
     */
    private String data;

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads exactly one UTF-8 string, matching the single write in toBytes. The two must stay
        // in step or the buffer is misread.
        data = ByteBufUtils.readUTF8String(buf);
        // Decoding also replaces the shared ToSend, so a later toBytes on an instance with null
        // data sends this most recently decoded text.
        ToSend = data;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // When data is null the shared ToSend is written instead. For example, an instance made
        // with the empty constructor and sent after new MsgUpSkill("x,1") carries "x,1".
        ByteBufUtils.writeUTF8String(buf, data != null ? data : ToSend);
    }

    /**
     * The no-argument constructor lets the network layer create an instance before calling
     * fromBytes.
     */
    public MsgUpSkill(){

    }

    /**
     * Builds the payload to send. StateData is split by the handler as "playerName,skillNumber",
     * where skill 1 selects Mystic, 2 SSRose and 3 Ki Reduction. It also overwrites ToSend.
     */
    public MsgUpSkill(String StateData){
        data = StateData;
        ToSend = StateData;
    }

    /**
     * Handler for incoming MsgUpSkill messages, working on the player from the server handler.
     * Every path returns null. Its effects are the level change in the persisted compound, the TP
     * deduction, chat text and console output.
     */
    public static class MyMessageHandler implements IMessageHandler<MsgUpSkill, IMessage> {

        @Override
        public IMessage onMessage(MsgUpSkill message, final MessageContext ctx){
            // A null payload is ignored with no reply and no change.
            if(message.data == null){
                return null;
            }
            // Java's split drops trailing empty strings, so "name," yields one part and is
            // rejected below. "name,1,extra" passes, and the extra parts are ignored.
            String[] parts = message.data.split(",");
            // Fewer than two parts means there is no skill field, as with "name" alone, so nothing
            // happens.
            if(parts.length < 2){
                return null;
            }
            // The name comes from the payload, but the player acted on is always the sender taken
            // from the connection's server handler, never one looked up by this name.
            String playerName = parts[0];
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

            // parts[0] is compared with the name from func_70005_c_ on the sending player. On a
            // mismatch nothing is read or changed, and the handler falls through to return null.
            if(player.func_70005_c_().toString().equals(playerName)){

                // All three skill levels live in the PlayerPersisted compound of the player's
                // entity data, and every level change below is made on this compound object.
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

                // Levels are read once, before any branch, and every switch below picks its case
                // from these snapshot values.
                int Mys = nbt.func_74762_e("Mys");
                int SSRose = nbt.func_74762_e("SSRose");
                int KiRed = nbt.func_74762_e("KiRed");
                // TP is a snapshot used for the affordability check and the shortfall message,
                // while each deduction re-reads jrmcTpint at the moment of writing.
                int TP = JRMCoreH.getInt(player, "jrmcTpint");

                int JdamSkill;
                // Parsing comes after the reads above. A non-numeric skill field such as "abc" or
                // " 1" throws, and the handler ends with no change and no reply.
                try {
                    JdamSkill = Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    return null;
                }

                // The three skill checks are separate ifs, but only one can match because
                // JdamSkill is a single number. Values other than 1, 2 and 3 fall through to
                // return null silently.
                if(JdamSkill == 1){

                    // A configured mysCost of -1 marks Mystic as unavailable. Any other value lets
                    // the switch run, and the switch prices each step at Reference.MysCost.
                    if(ConfigHandler.mysCost == -1){
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
                    }else{
                        // Each case n moves Mys from n to n + 1 when affordable, so levels 1 to 9
                        // can be raised and 10 is the cap. A value outside 1 to 10, such as 0,
                        // matches no case and nothing happens.
                        switch(Mys){
                            case 1:
                                // Worked example with MysCost 100: TP 150 passes, level 1 becomes
                                // 2 and jrmcTpint drops to 50. TP 40 fails, and the player is told
                                // they need 60 TP.
                                if(TP >= Reference.MysCost) {
                                    // Each case passes its own fixed target level rather than
                                    // computing Mys + 1, so the case label and the written value
                                    // must be kept in step.
                                    nbt.func_74768_a("Mys", 2);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    // setInt takes the new value first, then the player, then the
                                    // key. The current jrmcTpint minus the cost is written back.
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 2 for " + ConfigHandler.mysCost);
                                }else if(TP < Reference.MysCost){
                                    // The shortfall shown is the cost minus the snapshot TP, which
                                    // is positive here because this branch runs only when TP is
                                    // below the cost.
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to upgrade Mystic"));
                                }
                                break;
                            case 2:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 3);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 3 for " + ConfigHandler.mysCost);
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to upgrade Mystic"));
                                }
                                break;
                            case 3:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 4);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 4 for " + ConfigHandler.mysCost);
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                }
                                break;

                            case 4:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 5);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 5 for " + ConfigHandler.mysCost);
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                }
                                break;

                            case 5:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 6);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Mystic to Lvl 6 for " + ConfigHandler.mysCost);
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                }
                                break;

                            case 6:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 7);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                }
                                break;

                            case 7:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 8);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                }
                                break;

                            case 8:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 9);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                }
                                break;

                            case 9:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("Mys", 10);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Mystic"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Mystic"));
                                }
                                break;

                            // Level 10 only gets a message, and no TP is checked or spent.
                            case 10:
                                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You already maxed out Mystic!"));
                                break;

                        }
                    }
                }
                // SSRose follows the same pattern with three upgrade steps, but each step also
                // needs its form enabled in JdamCoreHandler.EnCusSaForm.
                if(JdamSkill == 2){

                    // Availability is controlled by ssroseCost being -1, while every step below is
                    // priced at ConfigHandler.ssb2Cost.
                    if(ConfigHandler.ssroseCost == -1){
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
                    }else{
                        // Case n raises SSRose from n to n + 1 for n from 1 to 3. Level 4 is the
                        // cap, and any other value does nothing.
                        switch(SSRose){
                            case 1:
                                if(TP >= ConfigHandler.ssb2Cost) {
                                    // Indices 8, 9 and 10 of EnCusSaForm gate the steps to levels
                                    // 2, 3 and 4 in turn. The TP check runs first, so a player
                                    // short on TP gets the shortfall message even when the form is
                                    // disabled. A disabled form spends nothing.
                                    if(JdamCoreHandler.EnCusSaForm[8] == true) {
                                        nbt.func_74768_a("SSRose", 2);
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded SSRose"));
                                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssb2Cost, player, "jrmcTpint");
                                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSRose to Lvl 2 for " + ConfigHandler.ssb2Cost);
                                    }else{
                                        // The disabled messages are sent without
                                        // Reference.MESSAGE_PREFIX, unlike the other replies.
                                        player.func_146105_b(new ChatComponentText("SSRose G2 is disabled!"));
                                    }
                                }else if(TP < ConfigHandler.ssb2Cost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.ssb2Cost - TP) + " TP to upgrade SSRose"));
                                }
                                break;
                            case 2:
                                if(TP >= ConfigHandler.ssb2Cost) {
                                    if(JdamCoreHandler.EnCusSaForm[9] == true) {
                                        nbt.func_74768_a("SSRose", 3);
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded SSRose"));
                                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssb2Cost, player, "jrmcTpint");
                                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSRose to Lvl 3 for " + ConfigHandler.ssb2Cost);
                                    }else{
                                        player.func_146105_b(new ChatComponentText("SSRose2 is disabled!"));
                                    }
                                }else if(TP < ConfigHandler.ssb2Cost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.ssb2Cost - TP) + " TP to upgrade SSRose"));
                                }
                                break;
                            case 3:
                                if(TP >= ConfigHandler.ssb2Cost) {
                                    if(JdamCoreHandler.EnCusSaForm[10] == true) {
                                        nbt.func_74768_a("SSRose", 4);
                                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded SSRose"));
                                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssb2Cost, player, "jrmcTpint");
                                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded SSRose to Lvl 4 for " + ConfigHandler.ssb2Cost);
                                    }else{
                                        player.func_146105_b(new ChatComponentText("SSBlue 3 is disabled!"));
                                    }
                                }else if(TP < ConfigHandler.ssb2Cost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.ssb2Cost - TP) + " TP to upgrade SSRose"));
                                }
                                break;
                            case 4:
                                // Like the Mystic cap, this only sends text.
                                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You already maxed out SSRose!"));
                                break;
                        }
                    }
                }
                // Ki Reduction reuses the Mystic settings: it is unavailable when
                // ConfigHandler.mysCost is -1, and each of its nine steps costs Reference.MysCost.
                if(JdamSkill == 3){
                    if(ConfigHandler.mysCost == -1){
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! This is unobtainable!"));
                    }else{
                        // This is the same ladder as Mystic: case n raises KiRed from n to n + 1
                        // for n from 1 to 9, and 10 is the cap. No console line is written for
                        // these upgrades.
                        switch(KiRed){
                            case 1:
                                // Because Mystic and Ki Reduction share MysCost, a player with TP
                                // 250 and MysCost 100 can afford two steps across separate
                                // messages, leaving 50 TP.
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 2);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to upgrade Ki Reduction"));
                                }
                                break;
                            case 2:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 3);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to upgrade Ki Reduction"));
                                }
                                break;
                            case 3:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 4);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                }
                                break;

                            case 4:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 5);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                }
                                break;

                            case 5:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 6);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                }
                                break;

                            case 6:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 7);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                }
                                break;

                            case 7:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 8);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                }
                                break;

                            case 8:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 9);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                }
                                break;

                            case 9:
                                if(TP >= Reference.MysCost) {
                                    nbt.func_74768_a("KiRed", 10);
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have upgraded Ki Reduction"));
                                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - Reference.MysCost, player, "jrmcTpint");
                                }else if(TP < Reference.MysCost){
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (Reference.MysCost - TP) + " TP to buy Ki Reduction"));
                                }
                                break;

                            // Only text is sent, as with the other caps.
                            case 10:
                                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You already maxed out Ki Reduction!"));
                                break;

                        }
                    }
                }
            }

            // No response message goes back for any outcome, so the player learns the result only
            // through the chat text above.
            return null;
        }
    }
}
