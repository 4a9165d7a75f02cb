/*
 * Carries one comma-separated string over the network and, on the server, answers it with a
 * snapshot of the sending player's form and stat data. The payload's first field names the player,
 * and the handler goes on only if that name matches the player on the connection. It then reads
 * that player's persisted NBT values and the JRMCoreH values, derives multipliers, damage, defense
 * and a damage-reduction percentage through JdamCoreHandler, and sends everything back as one
 * positional string in a MessageSendStringStateC. The static cost fields are overwritten from
 * ConfigHandler each time a message is handled, and all players share them.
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

/**
 * One instance per packet; only toSend travels on the wire, and the static fields below are not
 * serialized.
 */
public class MessageSendStringState implements IMessage
{
    /**
     * Expected to start with the sending player's name, followed by a comma. It stays null when
     * the no-arg constructor is used, until fromBytes fills it.
     */
    private String toSend;
    /** No longer read: each message carries its payload in toSend. */
    public static String ToSend;
    /** No longer written: the handler keeps each player's values in its own locals. */
    public static int JdamState =0;
    public static int JdamPassiveState =0;
    public static byte Race =0;
    public static byte PowerRel =0;
    public static int JdamRace =0;
    public static int JrmcState =0;
    public static int JrmcState2 =0;
    public static int JdamTR =0;
    public static int OveCha =0;
    public static int GodKi =0;
    public static int MasUI =0;
    public static int And =0;
    public static int Mys =0;
    public static int Des =0;
    public static int Zen =0;
    public static int FalSSJ =0;
    public static int PSSB =0;
    public static int NamHeaSkill =0;
    public static double Dmg =0;
    public static String FormName =null;
    public static String PassFormName =null;
    public static String RaceName =null;
    public static int ZenTmr =0;
    public static float JdamMulti =0;
    public static double JdamDamage =0;
    public static double JdamDefense =0;

    /**
     * Start at -1 until the first message is handled. After that the handler copies the current
     * ConfigHandler costs into them, so they hold the latest config values for every player.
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
     * Needed by the network framework, which creates an empty message and then calls fromBytes on
     * it.
     */
    public MessageSendStringState()
    {
    }

    public MessageSendStringState(String toSend)
    {
        this.toSend = toSend;

    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Reads the string in the same length-prefixed UTF-8 form that toBytes writes, so the two
        // must stay symmetric.
        toSend = ByteBufUtils.readUTF8String(buf);

    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, toSend);

    }

    /**
     * Uses getServerHandler, so it handles packets that arrive on the server. Its reply goes out
     * as a separate message, not as the return value.
     */
    public static class MyMessageHandler implements IMessageHandler<MessageSendStringState, IMessage>
    {
        @Override
        public IMessage onMessage(MessageSendStringState message, MessageContext ctx)
        {
            // A payload with no comma gives the whole string as the name. A name that itself
            // contained a comma would be cut short and fail the match below.
            String playerName = message.toSend.split(",")[0];
            
                // The player that owns the connection the packet came in on, not a lookup by the
                // sent name.
                EntityPlayerMP player = (ctx.getServerHandler().field_147369_b);
                
                // If the sent name differs from the connection's player, nothing is read or sent
                // back.
                if(player.func_70005_c_().toString().equals(playerName))
                {
                // Missing keys in this compound read back as 0 through func_74762_e, so a player
                // without JDE data gets zero states and skills.
                NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
                // These locals shadow the static fields of the same names, so those statics keep
                // their initial values. The cost fields are not declared here, so the cost
                // assignments below write the statics.
                int JdamState, JdamPassiveState, JdamRace, JrmcState, JrmcState2, JdamTR, OveCha, GodKi, MasUI, And, Mys, Des, Zen, FalSSJ, PSSB, NamHeaSkill, ZenTmr;
                byte Race, PowerRel;
                double Dmg = 0, JdamDamage, JdamDefense;
                float JdamMulti;
                String FormName, PassFormName, RaceName;

                    JdamState = nbt.func_74762_e("JdamState");
                    JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
                    // Race, jrmcState and jrmcState2 come from the DBC core through JRMCoreH
                    // rather than from the PlayerPersisted compound.
                    Race = JRMCoreH.getByte(player, "jrmcRace");
                    JdamRace = nbt.func_74762_e("JdamRace");
                    JrmcState = JRMCoreH.getInt(player, "jrmcState");
                    JrmcState2 = JRMCoreH.getInt(player, "jrmcState2");
                    JdamTR = nbt.func_74762_e("JdamTR");
                    OveCha = nbt.func_74762_e("OveCha");
                    GodKi = nbt.func_74762_e("GodKi");
                    MasUI = nbt.func_74762_e("MasUI");
                    And = nbt.func_74762_e("And");
                    Mys = nbt.func_74762_e("Mys");
                    Des = nbt.func_74762_e("Des");
                    Zen = nbt.func_74762_e("Zen");
                    int KiRed = nbt.func_74762_e("KiRed");
                    ZenTmr = nbt.func_74762_e("ZenTmr");
                    FalSSJ = nbt.func_74762_e("FalSSJ");

                    // Narrowing cast: a release value above 127 wraps, so 200 becomes -56 in the
                    // reply.
                    PowerRel = (byte) JRMCoreH.getInt(player, "jrmcRelease");
                    PSSB = nbt.func_74762_e("FSSBSkill");
                    NamHeaSkill = nbt.func_74762_e("NamHeaSkill");

                    // These write the shared static cost fields, not locals.
                    FssjCost= ConfigHandler.fssjCost;
                    SsjCost= ConfigHandler.ssjCost;
                    Ssjg2Cost= ConfigHandler.ssjg2Cost;
                    Ssjg3Cost= ConfigHandler.ssjg3Cost;
                    FpssjCost= ConfigHandler.fpssjCost;
                    Ssj2Cost= ConfigHandler.ssj2Cost;
                    Ssj3Cost= ConfigHandler.ssj3Cost;
                    Ssj4Cost= ConfigHandler.ssj4Cost;
                    Fpssj4Cost= ConfigHandler.fpssj4Cost;
                    Ssj5Cost= ConfigHandler.ssj5Cost;
                    SsjrageCost= ConfigHandler.ssjrageCost;



                float DBCMulti = JdamCoreHandler.getDBCMulti(player);

                // Display names depend on both the DBC state and the JDE state, race and passive
                // state read above.
                FormName = JdamCoreHandler.FormName(player,JrmcState,0, Race, JdamState,JdamPassiveState ,JdamRace);
                PassFormName = JdamCoreHandler.PassiveFormName(player,JdamPassiveState);
                RaceName = JdamCoreHandler.RaceName(player,Race,JdamRace);

                // With an active JDE state and passive state other than 3, the form multiplier is
                // divided by 100 before sending. Otherwise the raw value is used.
                if(JdamState>0 && JdamPassiveState !=3) {
                    JdamMulti = JdamCoreHandler.getFormMulti(player)/100;
                }
                else{ JdamMulti = JdamCoreHandler.getFormMulti(player);}

                float FullMulti = DBCMulti * JdamMulti;


                    // Any active or passive state sends the full JFormDmg. With neither active it
                    // is halved. A negative JdamState with no passive matches neither branch, so
                    // Dmg stays 0.
                    if(JdamState>0 || JdamPassiveState>0){
                        Dmg = JdamCoreHandler.JFormDmg(player);
                    }
                    else if(JdamState==0){

                        Dmg = (JdamCoreHandler.JFormDmg(player) / 2);
                    }


                // Damage follows the same scaling rule as the multiplier above: divided by 100
                // only for an active state with passive state other than 3.
                if(JdamState>0&&JdamPassiveState != 3) {
                    JdamDamage = JdamCoreHandler.JdamFormDmg(player)/100;
                }
                else {
                    JdamDamage = JdamCoreHandler.JdamFormDmg(player);
                }

                // Defense uses the same condition as damage, so the three values are scaled or
                // left raw together.
                if(JdamState>0&&JdamPassiveState != 3) {
                    JdamDefense = JdamCoreHandler.JdamFormDef(player)/100;
                }

                else {
                    JdamDefense = JdamCoreHandler.JdamFormDef(player);
                }

                int SSRage =  nbt.func_74762_e("SSRage");
                int SSRose =  nbt.func_74762_e("SSRose");
                int DemKi =  nbt.func_74762_e("DemKi");
                int QuiCha =  nbt.func_74762_e("QuiCha");
                int LimBrk =  nbt.func_74762_e("LimBrk");
                int JdeTPBank =  nbt.func_74762_e("JdeTPBank");

                float DmgRed = JdamCoreHandler.getDmgRed(player);
                float DmgRedPct=0.0F;
                // A reduction factor of exactly 0 is reported as 0 percent. Any other factor
                // becomes the share removed, so 0.75 gives (1 - 0.75) * 100 = 25.0.
                if(DmgRed == 0.0F) {
                    DmgRedPct = 0.0F;
                }
                else { DmgRedPct = (1.0F - DmgRed) * 100; }
                String DmgRedStr = "null";
                // When the config turns damage reduction off, this field carries the word
                // "Disabled" instead of a number, so the client must accept a non-numeric value
                // here.
                if(JDEConfigDef.dmgRed==false){
                    DmgRedStr=("Disabled");
                } else {
                    DmgRedStr = Float.toString(DmgRedPct);
                }

                String StateData = JdamState+","+JdamPassiveState+","+Race;

                // Product of the two DBC multipliers, sent as one value.
                float DBCOver1kMulti = (JdamCoreHandler.getDBCMulti(player)*JdamCoreHandler.getDBCOver1kMulti(player));

                // The reply holds 51 comma-joined fields, read by position: name first, BeaFor
                // last. Appending or reordering fields must be matched on the receiving side. A
                // form, passive or race name containing a comma would shift every later field, and
                // a null name is sent as the text "null".
                NetworkHandler.sendToClient(new MessageSendStringStateC(
                                    player.func_70005_c_().toString() + "," +
                                    FormName + "," +
                                    PassFormName + "," +
                                    RaceName + "," +
                                    PowerRel  + "," +
                                    Dmg  + "," +
                                    JdamTR  + "," +
                                    OveCha  + "," +
                                    GodKi  + "," +
                                    MasUI  + "," +
                                    And  + "," +
                                    Mys  + "," +
                                    Des  + "," +
                                    Zen  + "," +
                                    FalSSJ  + "," +
                                    PSSB  + "," +
                                    NamHeaSkill  + "," +
                                    ZenTmr  + "," +
                                    Race + "," +
                                    FssjCost + "," +
                                    SsjCost + "," +
                                    Ssjg2Cost + "," +
                                    Ssjg3Cost + "," +
                                    FpssjCost + "," +
                                    Ssj2Cost + "," +
                                    Ssj3Cost + "," +
                                    Ssj4Cost + "," +
                                    SsjrageCost + "," +
                                     JdamMulti + "," +
                                    JdamDamage + "," +
                                    JdamDefense + "," +
                                     SSRage + "," +
                                     SSRose + "," +
                                     DemKi + "," +
                                     JdamRace + "," +
                                     JdamState + "," +
                                     Fpssj4Cost + "," +
                                     Ssj5Cost + "," +
                                     JdamCoreHandler.LegSaiFormCost[0] + "," +
                                     JdamCoreHandler.LegSaiFormCost[1] + "," +
                                     JdamCoreHandler.LegSaiFormCost[2] + "," +
                                     JdamCoreHandler.LegSaiFormCost[3] + "," +
                                     JdamCoreHandler.LegSaiFormCost[4] + "," +
                                     KiRed + "," +
                          QuiCha +  "," +
                    JdeTPBank +  "," +
                DmgRedStr + "," +
                nbt.func_74762_e("UltEgo") + "," +
                            DBCOver1kMulti +"," +
                            LimBrk +"," +
                            nbt.func_74762_e("BeaFor")));


            }
            // Always null, so the framework sends no automatic response; the data went out through
            // NetworkHandler above.
            return null;
        }
    }
}
