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

    @Override
    public void fromBytes(ByteBuf buf) {}

    @Override
    public void toBytes(ByteBuf buf) {}

    @Override
    public void handleClientSide(MessageAceForm message, EntityPlayer player) {}

    @Override
    public void handleServerSide(MessageAceForm message, EntityPlayer player)
    {
        // Every local below is read once, here. Later checks, such as the state-11 chain, compare
        // against these starting values and not against anything written further down.
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");

        int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected"),
                JdamStateSelected = nbt.func_74762_e("JdamStateSelected"),
                Mys = nbt.func_74762_e("Mys"),
                jrmcRelease = JRMCoreH.getInt(player, "jrmcRelease"),
                PlyrAtrb[] = JRMCoreH.PlyrAttrbts(player);

        byte jrmcPwrtyp = JRMCoreH.getByte(player, "jrmcPwrtyp"),
                jrmcRace = JRMCoreH.getByte(player, "jrmcRace"),
                jrmcClass = JRMCoreH.getByte(player, "jrmcClass");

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
                Jdamgod = nbt.func_74762_e("JdamTR"),
                MasUI = nbt.func_74762_e("MasUI"),
                FalSSJ = nbt.func_74762_e("FalSSJ"),
                JdamRace = nbt.func_74762_e("JdamRace"),
                jrmcstate = JRMCoreH.getInt(player, "jrmcState");

        String DNS = JRMCoreH.getString(player, "jrmcDNS");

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

        if(JdamPassiveStateSelected == 2 && nbt.func_74762_e("DemKi") >= 1)
        {
            nbt.func_74768_a("JdamPassiveState", 2);
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to Demonic Ki"));
        }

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

        if(JdamStateSelected == 8)
        {
            //you must have false ssj unlocked
            if(FalSSJ == 1)
            {
                nbt.func_74768_a("JdamState", 5);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Ascended to False SSJ"));
            }
        }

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

        System.out.println("State Selected:" + JdamStateSelected);
        System.out.println("Current State:" + JdamState);

        // Each message moves selection 11 up one step, 11 to 12 to 13 to 14. Each step needs
        // JdamTR to be at least 2, 3 and 4 in turn. From any state outside 11 to 14, it enters 11
        // first.
        if(JdamStateSelected == 11 && JdamState != 11 && JdamState != 12 && JdamState != 13 && JdamState != 14)
        {
            nbt.func_74768_a("JdamState", 11);
            System.out.println("You ascended to state 11");
        }
        else if(JdamStateSelected == 11 && JdamState == 11 && Jdamgod >= 2)
        {
            nbt.func_74768_a("JdamState", 12);
        }
        else if(JdamStateSelected == 11 && JdamState == 12 && Jdamgod >= 3)
        {
            nbt.func_74768_a("JdamState", 13);
        }
        else if(JdamStateSelected == 11 && JdamState == 13 && Jdamgod >= 4)
        {
            nbt.func_74768_a("JdamState", 14);
        }

        // This runs after every selection branch, so JdamRace 3 resets the state to 11 on each
        // message. That overrides anything written above, including 12 to 14.
        if(JdamRace == 3)
        {
            nbt.func_74768_a("JdamState", 11);
        }

        if(JdamRace == 7 && JdamStateSelected == 11 && JdamState == 12 && Jdamgod >= 3)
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
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Must be in SSB Shinka first!"));
            }
        }
    }
}
