/*
 * A payload-free network message whose server handler applies the player's stored form selections,
 * while fromBytes and toBytes move no bytes and the client handler does nothing. The handler reads
 * selection numbers, unlock flags, JdamTR and JdamRace from the PlayerPersisted compound, plus
 * race, state and attribute values from JRMCoreH, and compares them with fixed numbers. Matching
 * branches write JdamPassiveState or JdamState back into that compound, and most also send a chat
 * line starting with Reference.MESSAGE_PREFIX. The branches run in sequence, so when several write
 * JdamState in one message, the last one to match decides the stored value.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * The message carries no payload. The server acts on selections already stored in the player's
 * persisted NBT.
 */
public class MessageAceForm extends MessageBase<MessageAceForm>
{
    public MessageAceForm() {}

    /**
     * Nothing is read, which matches toBytes writing nothing. Any field added later must be
     * written and read in the same order in both methods.
     */
    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    /**
     * Receiving this message on the client has no effect; every state change happens in
     * handleServerSide.
     */
    @Override
    public void handleClientSide(MessageAceForm message, EntityPlayer player) {}

    @Override
    public void handleServerSide(MessageAceForm message, EntityPlayer player)
    {
        // Every local below is read once, here. Later checks, such as the state-11 chain, compare
        // against these starting values and not against anything written further down.
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

        // PlyrAtrb carries its brackets after the name, so it is an int[] inside this int
        // declaration, while every other name here is a plain int.
        int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected"),
                JdamStateSelected = nbt.func_74762_e("JdamStateSelected"),
                Mys = nbt.func_74762_e("Mys"),
                jrmcRelease = JRMCoreH.getInt(player, "jrmcRelease"),
                PlyrAtrb[] = JRMCoreH.PlyrAttrbts(player);

        // These bytes are widened to int in comparisons, so jrmcRace == 4 below compares numeric
        // values.
        byte jrmcPwrtyp = JRMCoreH.getByte(player, "jrmcPwrtyp"),
                jrmcRace = JRMCoreH.getByte(player, "jrmcRace"),
                jrmcClass = JRMCoreH.getByte(player, "jrmcClass");

        // Indexes 0 to 5 of PlyrAtrb are read, so that array needs at least six entries. lvl
        // divides twice with integer division, for example a stat sum of 604 gives 604/6 = 100,
        // then 100/4 = 25.
        int statStr = JRMCoreH.stat(jrmcPwrtyp, 1, PlyrAtrb[0], jrmcRace, jrmcClass, 0.0F),
                statDex = JRMCoreH.stat(jrmcPwrtyp, 1, PlyrAtrb[1], jrmcRace, jrmcClass, 0.0F),
                statCon = JRMCoreH.stat(jrmcPwrtyp, 1, PlyrAtrb[2], jrmcRace, jrmcClass, 0.0F),
                statWil = JRMCoreH.stat(jrmcPwrtyp, 1, PlyrAtrb[3], jrmcRace, jrmcClass, 0.0F),
                statMnd = JRMCoreH.stat(jrmcPwrtyp, 1, PlyrAtrb[4], jrmcRace, jrmcClass, 0.0F),
                statSpi = JRMCoreH.stat(jrmcPwrtyp, 1, PlyrAtrb[5], jrmcRace, jrmcClass, 0.0F),
                lvl = (statStr + statDex + statCon + statWil + statMnd + statSpi)/6/4,
                AndSta = nbt.func_74762_e("AndSta"),
                JdamBaseAura = nbt.func_74762_e("JdamBaseAura"),
                JdamState = nbt.func_74762_e("JdamState"),
                JdamTR = nbt.func_74762_e("JdamTR"),
                MasUI = nbt.func_74762_e("MasUI"),
                FalSSJ = nbt.func_74762_e("FalSSJ"),
                JdamRace = nbt.func_74762_e("JdamRace"),
                jrmcstate = JRMCoreH.getInt(player, "jrmcState");

        String DNS = JRMCoreH.getString(player, "jrmcDNS");

        // Runs on every message, before any branch, and goes to standard output rather than to the
        // player.
        System.out.println("DNS:" + DNS);

        int JdamPassiveStateSelected = nbt.func_74762_e("JdamPassiveStateSelected");

        byte jrmcRac = JRMCoreH.getByte(player, "jrmcRace");

        // These are separate ifs, so the passive-state check runs in addition to whichever state
        // selection applies.
        if(JdamPassiveStateSelected == 1)
        {
            //you must have god ki unlocked
            if(nbt.func_74762_e("GodKi") >= 1)
            {
                nbt.func_74768_a("JdamPassiveState", 1);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to God Ki"));
            }
        }

        // The DemKi flag is part of the same condition, so with DemKi absent or 0, selection 2
        // changes nothing and sends nothing.
        if(JdamPassiveStateSelected == 2 && nbt.func_74762_e("DemKi") >= 1)
        {
            nbt.func_74768_a("JdamPassiveState", 2);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Demonic Ki"));
        }

        // Selection 3 has no unlock check, and it also sets LimBrkTim to 1 alongside the passive
        // state.
        if(JdamPassiveStateSelected == 3)
        {
            nbt.func_74768_a("JdamPassiveState", 3);
            nbt.func_74768_a("LimBrkTim", 1);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Limit Breaker"));
        }

        // Selection numbers and stored state numbers differ from here on: 1 stores 1, 3 stores 2,
        // 4 stores 3 or 4, 8 stores 5, 9 stores 6, 10 stores 8 and 24 stores 7. No branch handles
        // selection 2, so it leaves JdamState as it was.
        if(JdamStateSelected == 1)
        {
            nbt.func_74768_a("JdamState", 1);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Mystic"));
        }

        if(JdamStateSelected == 3)
        {
            //you must have destroyer unlocked
            if(nbt.func_74762_e("Des") >= 1)
            {
                nbt.func_74768_a("JdamState", 2);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Destroyer"));
            }
        }

        if(JdamStateSelected == 4)
        {
            // Any MasUI value other than 1 or 2 leaves the state unchanged and sends no message.
            if(MasUI == 1)
            {
                nbt.func_74768_a("JdamState", 3);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Mastered Ultra Insinct"));
            }
            else if(MasUI == 2)
            {
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Mastered Ultra Insinct"));
                nbt.func_74768_a("JdamState", 4);
            }
        }

        // FalSSJ must equal exactly 1; a stored 2 fails this check, unlike the Des check above,
        // which accepts any value of 1 or more.
        if(JdamStateSelected == 8)
        {
            //you must have false ssj unlocked
            if(FalSSJ == 1)
            {
                nbt.func_74768_a("JdamState", 5);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to False SSJ"));
            }
        }

        // Selections 9 and 10 have no prerequisite; every message with them rewrites the state and
        // repeats the chat line.
        if(JdamStateSelected == 9)
        {
            nbt.func_74768_a("JdamState", 6);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to SSJ Rage"));
        }

        if(JdamStateSelected == 10)
        {
            nbt.func_74768_a("JdamState", 8);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to FPSSJ4"));
        }

        // Both prints show the values read at the start, so a state written above does not appear
        // in Current State.
        System.out.println("State Selected:" + JdamStateSelected);
        System.out.println("Current State:" + JdamState);

        // Each message moves selection 11 up one step, 11 to 12 to 13 to 14. Each step needs
        // JdamTR to be at least 2, 3 and 4 in turn. From any state outside 11 to 14, it enters 11
        // first.
        if(JdamStateSelected == 11 && JdamState != 11 && JdamState != 12 && JdamState != 13 && JdamState != 14)
        {
            // The state-11 chain sends no chat line to the player; this print and the stored value
            // are its only output.
            nbt.func_74768_a("JdamState", 11);
            System.out.println("You ascended to state 11");
        }
        else if(JdamStateSelected == 11 && JdamState == 11 && JdamTR >= 2)
        {
            // Worked trace: with JdamState 11 and JdamTR 2, this stores 12. The next message has
            // JdamState 12 and needs JdamTR 3, so with JdamTR still 2 nothing in the chain matches
            // and the state stays 12.
            nbt.func_74768_a("JdamState", 12);
        }
        else if(JdamStateSelected == 11 && JdamState == 12 && JdamTR >= 3)
        {
            nbt.func_74768_a("JdamState", 13);
        }
        else if(JdamStateSelected == 11 && JdamState == 13 && JdamTR >= 4)
        {
            nbt.func_74768_a("JdamState", 14);
        }

        // This runs after every selection branch, so JdamRace 3 resets the state to 11 on each
        // message. That overrides anything written above, including 12 to 14.
        if(JdamRace == 3)
        {
            nbt.func_74768_a("JdamState", 11);
        }

        // This condition is the same as the one that stores 13 from state 12, so for JdamRace 7
        // that write is replaced by 12 and the state stays 12.
        if(JdamRace == 7 && JdamStateSelected == 11 && JdamState == 12 && JdamTR >= 3)
        {
            nbt.func_74768_a("JdamState", 12);
        }

        if(JdamStateSelected == 24)
        {
            // Full Power SSB needs jrmcState to be exactly 15. Otherwise the player is only told
            // so, and the state is unchanged.
            if(jrmcstate == 15)
            {
                nbt.func_74768_a("JdamState", 7);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Full Power SSB"));
            }
            else
            {
                // JdamState is not written in this case, so the player keeps whatever the earlier
                // branches left.
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Must be in SSB Shinka first!"));
            }
        }

        // The selections below come after the JdamRace 3 reset, so it does not undo them. A form
        // that the player tick runs for some races only, or that MessageUpRace sells as a JdamTR
        // tier, is entered only for those races and from that tier; otherwise nothing changes and
        // nothing is sent. Like the state-11 chain, a line is entered at its first state, and each
        // further message moves it one step up once JdamTR reaches the tier of that step.
        if(JdamStateSelected == 16 && jrmcRace == 4 && JdamTR >= 1)
        {
            // 100% Form has no further step, so each repeat message rewrites 16 and sends the line
            // again.
            nbt.func_74768_a("JdamState", 16);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to 100% Form"));
        }

        if(JdamStateSelected == 17 && jrmcRace == 4)
        {
            // Worked trace: from state 0 with JdamTR 5, the first message stores 17, since the
            // first test matches before the second. A second message starts from 17 and stores 18.
            if(JdamState != 17 && JdamState != 18 && JdamTR >= 4)
            {
                nbt.func_74768_a("JdamState", 17);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Perfected Golden Form"));
            }
            else if(JdamState == 17 && JdamTR >= 5)
            {
                nbt.func_74768_a("JdamState", 18);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Golden Fifth Form"));
            }
        }

        if(JdamStateSelected == 18 && jrmcRace == 3)
        {
            // The Namekian line goes 19, 20, 29, 30, 31 and needs JdamTR 3 to 7 in turn. From 31
            // no test matches, so further messages change nothing.
            if(JdamState != 19 && JdamState != 20 && JdamState != 29 && JdamState != 30 && JdamState != 31 && JdamTR >= 3)
            {
                nbt.func_74768_a("JdamState", 19);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Namekian"));
            }
            else if(JdamState == 19 && JdamTR >= 4)
            {
                nbt.func_74768_a("JdamState", 20);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Ultra Namekian"));
            }
            else if(JdamState == 20 && JdamTR >= 5)
            {
                nbt.func_74768_a("JdamState", 29);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Namekian God"));
            }
            else if(JdamState == 29 && JdamTR >= 6)
            {
                nbt.func_74768_a("JdamState", 30);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Ultra Namekian God"));
            }
            else if(JdamState == 30 && JdamTR >= 7)
            {
                nbt.func_74768_a("JdamState", 31);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Namekian God 2"));
            }
        }

        // Both race values must be 0. JdamRace is the mod's own value, and jrmcRace comes from
        // JRMCoreH.
        if(JdamStateSelected == 19 && jrmcRace == 0 && JdamRace == 0)
        {
            if(JdamState != 21 && JdamState != 22 && JdamState != 23 && JdamTR >= 3)
            {
                nbt.func_74768_a("JdamState", 21);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Holy Spirit"));
            }
            else if(JdamState == 21 && JdamTR >= 4)
            {
                nbt.func_74768_a("JdamState", 22);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Demi-God"));
            }
            else if(JdamState == 22 && JdamTR >= 5)
            {
                nbt.func_74768_a("JdamState", 23);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Ascended Form"));
            }
        }

        if(JdamStateSelected == 25 && JdamRace == 1 && jrmcRace == 0)
        {
            // Majin steps run 24 to 27 and need JdamTR 1 to 4 in turn, gated on JdamRace 1 with
            // jrmcRace 0.
            if(JdamState != 24 && JdamState != 25 && JdamState != 26 && JdamState != 27 && JdamTR >= 1)
            {
                nbt.func_74768_a("JdamState", 24);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Majin"));
            }
            else if(JdamState == 24 && JdamTR >= 2)
            {
                nbt.func_74768_a("JdamState", 25);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Kid"));
            }
            else if(JdamState == 25 && JdamTR >= 3)
            {
                nbt.func_74768_a("JdamState", 26);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Buffed"));
            }
            else if(JdamState == 26 && JdamTR >= 4)
            {
                nbt.func_74768_a("JdamState", 27);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to God"));
            }
        }

        // Ultra Ego, like selections 47, 50 and 51 below, has no race or tier gate.
        if(JdamStateSelected == 28)
        {
            nbt.func_74768_a("JdamState", 28);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Ultra Ego"));
        }

        if(JdamStateSelected == 31 && jrmcRace == 4)
        {
            // Onyx needs JdamTR 6 for state 32, and Ultra Arco God needs 7 for 33, both only for
            // jrmcRace 4.
            if(JdamState != 32 && JdamState != 33 && JdamTR >= 6)
            {
                nbt.func_74768_a("JdamState", 32);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Onyx Form"));
            }
            else if(JdamState == 32 && JdamTR >= 7)
            {
                nbt.func_74768_a("JdamState", 33);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Ultra Arco God"));
            }
        }

        // Either jrmcRace 1 or 2 qualifies. The five steps run 34 to 38 and need JdamTR 1 to 5.
        if(JdamStateSelected == 34 && JdamRace == 2 && (jrmcRace == 1 || jrmcRace == 2))
        {
            if(JdamState != 34 && JdamState != 35 && JdamState != 36 && JdamState != 37 && JdamState != 38 && JdamTR >= 1)
            {
                nbt.func_74768_a("JdamState", 34);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Ikari"));
            }
            else if(JdamState == 34 && JdamTR >= 2)
            {
                nbt.func_74768_a("JdamState", 35);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Saiyan Type C"));
            }
            else if(JdamState == 35 && JdamTR >= 3)
            {
                nbt.func_74768_a("JdamState", 36);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Legendary SS"));
            }
            else if(JdamState == 36 && JdamTR >= 4)
            {
                nbt.func_74768_a("JdamState", 37);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Legendary SS2"));
            }
            else if(JdamState == 37 && JdamTR >= 5)
            {
                nbt.func_74768_a("JdamState", 38);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Legendary SS3"));
            }
        }

        if(JdamStateSelected == 39 && JdamRace == 3 && jrmcRace == 0)
        {
            // A JdamRace 3 player was already reset to 11 above, which is outside 39, 40 and 45,
            // so with JdamTR 1 or more the first message here stores 39.
            if(JdamState != 39 && JdamState != 40 && JdamState != 45 && JdamTR >= 1)
            {
                nbt.func_74768_a("JdamState", 39);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Android"));
            }
            else if(JdamState == 39 && JdamTR >= 2)
            {
                nbt.func_74768_a("JdamState", 40);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Android 2"));
            }
            else if(JdamState == 40 && JdamTR >= 3)
            {
                nbt.func_74768_a("JdamState", 45);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Android 3"));
            }
        }

        // As in MsgSelForms, JdamTR 1 is Full Power Imperfect and above 3 Super Perfect. Semi
        // Perfect and Perfect, JdamTR 2 and 3, are entered by the player tick itself.
        if(JdamStateSelected == 41 && JdamRace == 4 && jrmcRace == 0)
        {
            // JdamTR 2 or 3 matches neither test, so at those tiers selection 41 changes nothing
            // and sends nothing.
            if(JdamTR == 1)
            {
                nbt.func_74768_a("JdamState", 41);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Full Power Imperfect"));
            }
            else if(JdamTR > 3)
            {
                nbt.func_74768_a("JdamState", 44);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Super Perfect"));
            }
        }

        // Galatic Form needs jrmcRace 0 and no JdamTR tier.
        if(JdamStateSelected == 46 && jrmcRace == 0)
        {
            nbt.func_74768_a("JdamState", 46);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Galatic Form"));
        }

        if(JdamStateSelected == 47)
        {
            nbt.func_74768_a("JdamState", 47);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Sharknos Form"));
        }

        if(JdamStateSelected == 50)
        {
            nbt.func_74768_a("JdamState", 50);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to What's your name Form"));
        }

        if(JdamStateSelected == 51)
        {
            nbt.func_74768_a("JdamState", 51);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Beast Form"));
        }
    }
}
