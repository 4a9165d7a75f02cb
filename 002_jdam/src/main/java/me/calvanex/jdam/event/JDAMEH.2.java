/*
 * Applies the mod's per-player rules on each player tick event. It reads DBC values through
 * JRMCoreH, and the mod's own counters from the player's "PlayerPersisted" NBT compound, once at
 * the top. It then writes changes back through JRMCoreH setters and that compound. Work outside
 * the phase checks runs in both the START and END phase of a tick, while form upkeep, Kaio-ken,
 * passives, custom races, rage boost, the ascend key and the gravity chamber run only in END.
 * Numbered JdamState forms set aura, DNS strings and status markers while Release and Ki stay
 * positive, and on exit restore base values snapshotted while no form was active. Because values
 * are read before any write, most changes made in one call are first seen by the next call.
 */
package me.calvanex.jdam.event;
import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.JRMCoreKeyHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.Main;
import me.calvanex.jdam.RegisterItems;
import me.calvanex.jdam.client.settings.KeyBindings;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageAceForm;
import me.calvanex.jdam.network.MsgKKAce;
import me.calvanex.jdam.network.NetworkHandler;
import me.calvanex.jdam.reference.DNS;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Holds the tick handler and two fields for the beta gate; the fields belong to the handler
 * instance, so the counter is shared by every player this instance ticks, not kept per player.
 */
public class JDAMEH {
    /**
     * Counts handler calls that hit an unlisted player while Main.isBeta is set; it grows once per
     * call, so the START and END phase of a tick both count, and when it reaches 1200 the client
     * is shut down. Nothing in the handler resets it.
     */
    private int BetaCrashTimer = 0;
    /**
     * Names allowed in beta builds, tested with contains(name + ","), so every name in the list
     * needs a comma after it, the last one included: in "one,two," a player named two matches, in
     * "one,two" they would not.
     */
    String BetaList = null;

    /**
     * Fires for both phases of each player tick. Stats are copied into locals first, so later
     * checks see the start-of-call values even after earlier steps have written new ones; for
     * instance, a block that writes JdamState 0 does not stop later blocks in the same call from
     * testing the old JdamState. Periodic effects key off Jdam5SecTmr == 100, which the START and
     * END call of one tick both see, so such effects outside an END check fire twice per cycle and
     * END-only ones once.
     */
    @SubscribeEvent
    public void PlayerTickEvent(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        // Mod counters such as Zen, ZenTmr, AndSta, JdamState and the timers live in this
        // compound; a missing integer key reads as 0, which is why a fresh player starts with Zen
        // 0, ZenTmr 0 and JdamState 0.
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);
        byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
        byte rce = JRMCoreH.getByte(player, "jrmcRace");
        byte cls = JRMCoreH.getByte(player, "jrmcClass");
        // Maximum stamina comes from JRMCoreH.stat with stat index 3 and the third attribute
        // value; Android Stamina and custom races 3 and 4 pin jrmcStamina to it.
        int maxStam = JRMCoreH.stat(pwr, 3, PlyrAttrbts[2], rce, cls, 0.0F);
        int AndSta = nbt.func_74762_e("AndSta");
        int Jdam5SecTmr = nbt.func_74762_e("Jdam5SecTmr");
        int Str = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]);
        int DMG = JRMCoreH.stat(pwr, 0, PlyrAttrbts[0], rce, cls, 0.0F);
        int Body = JRMCoreH.getInt(player, "jrmcBdy");
        int Con = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]);
        byte Race = JRMCoreH.getByte(player, "jrmcRace");
        int Zen = nbt.func_74762_e("Zen");
        int ZenTmr = nbt.func_74762_e("ZenTmr");
        // Zenkai fires when body is at or below a quarter of getMaxBody, the DBC race is 1 or 2
        // and ZenTmr is -1, the ready value. With a max body of 4000, a body of 1000 or less
        // qualifies. Zen picks which ZenMul entry applies; a Zen outside 1 to 3 does nothing here.
        if (Body <= JdamCoreHandler.getMaxBody(player) * 0.25 && (Race == 1 || Race == 2) && ZenTmr == -1) {
            // ZenMul entries are percentages: an entry of 110 becomes the factor 1.1, so Str 200
            // becomes (int)(200 * 1.1) = 220. The cast truncates, and an entry below 100 shrinks
            // the attributes.
            float ZenMul1 = (float) (JdamCoreHandler.ZenMul[0] * 0.01);
            float ZenMul2 = (float) (JdamCoreHandler.ZenMul[1] * 0.01);
            float ZenMul3 = (float) (0.01 * JdamCoreHandler.ZenMul[2]);
            if (Zen == 1) {
                // Walks the six attribute keys in AttrbtNbtI, scaling each stored value in place,
                // so AttrbtNbtI needs at least six entries.
                for (int i = 0; i < 6; i++) {
                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) * ZenMul1), player, JRMCoreH.AttrbtNbtI[i]);
                }
                // Starts the cooldown at zenkaiTimer * 1200 END phases, since only the END branch
                // below counts ZenTmr down; at 20 ticks a second a zenkaiTimer of 5 gives 6000
                // phases, five minutes. A non-negative ZenTmr also blocks the trigger above until
                // the countdown returns it to -1.
                nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
            } else if (Zen == 2) {
                for (int i = 0; i < 6; i++) {
                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) * ZenMul2), player, JRMCoreH.AttrbtNbtI[i]);
                }
                nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
            } else if (Zen == 3) {
                for (int i = 0; i < 6; i++) {
                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[i]) * ZenMul3), player, JRMCoreH.AttrbtNbtI[i]);
                }
                nbt.func_74768_a("ZenTmr", ConfigHandler.zenkaiTimer * 1200);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You got a Zenkai boost!"));
            }
        }
        // With saiStarZen on, race 1 or 2 players at Zen 0 are raised to Zen 1 and told so. Zen
        // was read before this write, so the Zenkai check above sees the new level only on the
        // next call.
        if (ConfigHandler.saiStarZen && (Race == 1 || Race == 2) && Zen == 0) {
            nbt.func_74768_a("Zen", 1);
            Reference.sendMessage(player, "You get to start out with Zenkai!");
        }
        // Android Stamina (AndSta 1) pins jrmcStamina to maxStam and, when the cycle timer reads
        // 100, takes Str from energy. With humAnd on only race 0 keeps it; any other race has
        // AndSta cleared with a message. This runs outside the END check, so the drain happens in
        // both phases of that tick: Str 300 costs 600 energy per cycle.
        if (AndSta == 1)
            if (ConfigHandler.humAnd) {
                if (Race == 0) {
                    JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - Str, player, "jrmcEnrgy");
                    }
                } else {
                    nbt.func_74768_a("AndSta", 0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! But Android Stamina is Human only!"));
                }
            } else if (!ConfigHandler.humAnd) {
                JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                if (Jdam5SecTmr == 100) {
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - Str, player, "jrmcEnrgy");
                }
            }
        // JdamRace picks one of the custom races handled in the last END block; JdamTR gates DBC
        // states under FSSbefSSJ and the stages of custom race 4.
        int JdamRace = nbt.func_74762_e("JdamRace");
        int JdamTR = nbt.func_74762_e("JdamTR");
        int JdamPassiveState = nbt.func_74762_e("JdamPassiveState");
        // JdamState selects which form block below runs, and JdamPassiveState 1 and 2 select the
        // passives that the messages below call God Ki and Demonic Ki.
        int JdamState = nbt.func_74762_e("JdamState");
        nbt.func_74762_e("JdamPassiveStateSelected");
        nbt.func_74762_e("JdamStateSelected");
        int Release = JRMCoreH.getInt(player, "jrmcRelease");
        // Release and Ki are read once here; the form blocks test these copies, so a drain that
        // empties Ki in this call ends the form only on a later call.
        int Ki = JRMCoreH.getInt(player, "jrmcEnrgy");
        int Aura = JRMCoreH.getInt(player, "jrmcAuraColor");
        int Dex = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]);
        int Wil = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]);
        int Mnd = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]);
        int Spi = JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]);
        int JdamBaseAura = nbt.func_74762_e("JdamBaseAura");
        String JdamBaseHairColor = nbt.func_74779_i("JdamBaseHairColor");
        String JdamBaseHairShape = nbt.func_74779_i("JdamBaseHairShape");
        nbt.func_74762_e("JdamBaseEnergy");
        nbt.func_74762_e("JdamBaseStr");
        int JdamBaseDex = nbt.func_74762_e("JdamBaseDex");
        int jlvl = (Str + Dex + Con + Wil + Mnd + Spi) / 6;
        int FSSBSkill = nbt.func_74762_e("FSSBSkill");
        int jrmcstate = JRMCoreH.getInt(player, "jrmcState");
        int jrmcstate2 = JRMCoreH.getInt(player, "jrmcState2");
        String DNSH = JRMCoreH.getString(player, "jrmcDNSH");
        String DNS1 = JRMCoreH.getString(player, "jrmcDNS");
        String DNSBef = JRMCoreH.getString(player, "jrmcDNS");
        String DNSAft = JRMCoreH.getString(player, "jrmcDNS");
        String DNSEyeBef = JRMCoreH.getString(player, "jrmcDNS");
        String DNSEyeAft = JRMCoreH.getString(player, "jrmcDNS");
        nbt.func_74762_e("MasForm");
        nbt.func_74762_e("SSJ2MasTimer");
        nbt.func_74762_e("SSJ3MasTimer");
        nbt.func_74762_e("SSJ4MasTimer");
        nbt.func_74762_e("SSGMasTimer");
        nbt.func_74762_e("SSBEMasTimer");
        int jdePowBosEff0 = nbt.func_74762_e("jdePowBosEff0");
        int jdePowBosEff1 = nbt.func_74762_e("jdePowBosEff1");
        int jdePowBosEff2 = nbt.func_74762_e("jdePowBosEff2");
        nbt.func_74762_e("JDEPBSt");
        // Status text later checked for OR when the ascend charge decays; in single player it
        // comes from StusEfctsMe(), otherwise from StusEfctsClient(player).
        String sts = Minecraft.func_71410_x().func_71356_B() ? JRMCoreH.StusEfctsMe() : JRMCoreH.StusEfctsClient(player);

        // With HyperCore detected, the warning repeats whenever the cycle timer reads 100, which
        // happens in both phases of that tick.
        if (Main.isHyperCoreLoaded && Jdam5SecTmr == 100)
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "WARNING!!! You have HyperCore installed, which is known to cause bugs with JDE. Please remove HyperCore to prevent any bugs."));
        // Beta gate: a player whose name plus a comma is not in BetaList gets a refusal message on
        // every call, and BetaCrashTimer counts those calls. At 1200 the client shuts down; at two
        // calls per tick that is 600 ticks, about thirty seconds, for a single such player.
        if (Main.isBeta && !BetaList.contains(player.func_70005_c_() + ",")) {
            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't play this version!"));
            if (BetaCrashTimer >= 1200) {
                Minecraft.func_71410_x().func_71400_g();
            } else {
                BetaCrashTimer++;
            }
        }
        // Splits the current DNS for state 49: DNSBef holds the first seven characters and DNSAft
        // everything from index 12, so joining them around a five-character insert keeps the
        // length. A DNS shorter than 8 characters leaves the whole string in DNSBef, and one
        // shorter than 13 leaves it whole in DNSAft.
        if (DNS1.length() >= 8)
            DNSBef = DNS1.substring(0, 7);
        if (DNS1.length() >= 13)
            DNSAft = DNS1.substring(12);
        if (DNS1.length() >= 42)
            DNSEyeBef = DNS1.substring(12, 42);
        if (DNS1.length() >= 52)
            DNSEyeAft = DNS1.substring(52);
        // With FSSbefSSJ on, race 1 and 2 players whose JdamTR is still 0 are pushed out of DBC
        // states 1 and 4 back to 0 on every call, with a message, so those states first need a
        // non-zero JdamTR.
        if (ConfigHandler.FSSbefSSJ && (Race == 1 || Race == 2)) {
            nbt.func_74762_e("FalSSJ");
            if (jrmcstate == 1 && JdamTR == 0) {
                JRMCoreH.setInt(0, player, "jrmcState");
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need False SSJ first to access SSJ"));
            } else if (jrmcstate == 4 && JdamTR == 0) {
                JRMCoreH.setInt(0, player, "jrmcState");
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need False SSJ first to access SSJ"));
            }
        }
        // MajinPink becomes the whole jrmcDNS of race-0 players of custom race 1 in forms below
        // 24.
        String MajinPink = "0000c00163kX410017ZBZ0rgre00000000000001010000100001";
        String MajinHair = "0050505550500000505055505000005050555050000050504550500000505052505000005050525050000050505550500000505054505000005050525050000050505250500001504334505000005050555050000050505250500000543950505000005050455050000050504750500000505047505000005050475050000150";
        String MajinPinkAura = "16287743";
        // TP above the limit goes into the bank; below the limit it is refilled from the bank
        int TP = JRMCoreH.getInt(player, "jrmcTpint");
        int JdeTPBank = nbt.func_74762_e("JdeTPBank");
        // With tpLimit 1000, TP 1300 moves 300 into JdeTPBank and sets TP to 1000.
        if (TP > ConfigHandler.tpLimit) {
            int TPDif = TP - ConfigHandler.tpLimit;
            nbt.func_74768_a("JdeTPBank", JdeTPBank + TPDif);
            JRMCoreH.setInt(ConfigHandler.tpLimit, player, "jrmcTpint");
        }
        // A refill takes as much as is banked, up to the gap: TP 800 with 150 banked gives TP 950
        // and an empty bank; with 500 banked it gives TP 1000 and leaves 300. An empty bank sets
        // TP to its own value. Both checks use the TP read at the top, so only one of them acts
        // per call.
        if (TP < ConfigHandler.tpLimit) {
            int TPDif = ConfigHandler.tpLimit - TP;
            if (TPDif >= JdeTPBank) {
                JRMCoreH.setInt(TP + JdeTPBank, player, "jrmcTpint");
                nbt.func_74768_a("JdeTPBank", 0);
            } else if (TPDif < JdeTPBank) {
                JRMCoreH.setInt(TP + TPDif, player, "jrmcTpint");
                nbt.func_74768_a("JdeTPBank", JdeTPBank - TPDif);
            }
        }
        double MysticDmg = DMG * (Reference.MysticMulti - 1);
        double SSRoseDmg = Str * 3.25 * Reference.SSRoseMulti;
        double DestroyerDmg = Str * 3.25 * (Reference.DestroyerMulti - 1);
        double GodKiDmg = Str * 3.25 * (Reference.GodKiMulti - 1);
        double MUIDmg = Str * 3.25 * Reference.MUIMulti;
        double FSSJDmg = DMG * (Reference.FSSJMulti - 100);
        double FSSJ2Dmg = FSSJDmg / 100.0;
        double SSJRageDmg = Str * 3.25 * (Reference.SSJRageMulti - 1);
        double JwanDMG = DMG * 50;
        double AzazDMG = DMG * 30;
        double MajSupDMG = Str * 3.25 * (ConfigHandler.majsuperMulti - 1);
        double MajKidDMG = Str * 3.25 * (ConfigHandler.majkidMulti - 1);
        double MajBuffedDMG = Str * 3.25 * (ConfigHandler.majbuffMulti - 1);
        double MajGodDMG = Str * 3.25 * 14.0;
        double LegSaiBasDMG = Str * 3.25 * 1.0;
        double LegSaiIkaDMG = Str * 3.25 * (ConfigHandler.ikariMulti - 1);
        double LegSaiSupDMG = Str * 3.25 * (ConfigHandler.lssjMulti - 1);
        double LegSaiUltSupDMG = Str * 3.25 * (ConfigHandler.ulssjMulti - 1);
        double BunBasDMG = Str * 3.25 * 1.0;
        double SupBunDMG = Str * 3.25 * 2.0;
        double SupBun2DMG = Str * 3.25 * 5.0;
        double TufSaiBasDmg = Str * 3.25 * 1.0;
        double SSJTDmg = Str * 3.25 * 2.0;
        double SSJT2Dmg = Str * 3.25 * 5.0;
        double SSJTBDmg = Str * 3.25 * 9.0;
        double SSJTBEDmg = Str * 3.25 * 14.0;
        double PerSSBDmg = Str * 3.25 * (ConfigHandler.pssbMulti - 1);
        // BaseDamage and JdamDamage feed the attack-damage attribute in states 3 and 4 and in the
        // rage boost, as JdamDamage / 100 - BaseDamage while a form is set.
        int BaseDamage = JdamCoreHandler.getBasePunchDamage(player);
        double JdamDamage = JdamCoreHandler.JdamFormDmg(player);
        double JdamDefense = JdamCoreHandler.JdamFormDef(player);
        int MSSJ2KiH = ConfigHandler.mssj2KiH / 100;
        int MSSJ3KiH = ConfigHandler.mssj3KiH / 100;
        int MSSJ4KiH = ConfigHandler.mssj4KiH / 100;
        int MSSGKiH = ConfigHandler.mssgKiH / 100;
        int MSSBEKiH = ConfigHandler.mssbeKiH / 100;
        // Cycle timer: each END phase writes the read value plus 1, and an END that reads more
        // than 100 then writes 0 over it. Read values run 0, 1, ..., 101, then 0 again, so a cycle
        // is 102 END phases, and the value 100 is seen once in END and once in the START of that
        // same tick.
        if (event.phase == TickEvent.Phase.END) {
            nbt.func_74768_a("Jdam5SecTmr", Jdam5SecTmr + 1);
            if (Jdam5SecTmr > 100)
                nbt.func_74768_a("Jdam5SecTmr", 0);
        }
        if (event.phase == TickEvent.Phase.END) {
            // ZenTmr falls by one per END phase while positive. When it reads 0 for race 1 or 2
            // the player is told Zenkai is back and it becomes -1, the ready value; a fresh player
            // reads 0 here and so becomes ready on the first END phase.
            if (ZenTmr > 0)
                nbt.func_74768_a("ZenTmr", ZenTmr - 1);
            if (ZenTmr == 0 && (Race == 1 || Race == 2)) {
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can use Zenkai again!"));
                nbt.func_74768_a("ZenTmr", -1);
            }
            // Three independent power-boost counters, each lowered once per cycle while positive.
            // Warnings match the value read before the decrement, at 36, 12 and 6 cycles left,
            // which at about five seconds a cycle are the three minutes, one minute and thirty
            // seconds the messages name.
            if (Jdam5SecTmr == 100) {
                if (jdePowBosEff0 > 0) {
                    nbt.func_74768_a("JDEPBSt", 1);
                    nbt.func_74768_a("jdePowBosEff0", jdePowBosEff0 - 1);
                    if (jdePowBosEff0 == 36) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                    }
                    if (jdePowBosEff0 == 12) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                    }
                    if (jdePowBosEff0 == 6) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                    }
                }
                if (jdePowBosEff1 > 0) {
                    nbt.func_74768_a("JDEPBSt", 1);
                    nbt.func_74768_a("jdePowBosEff1", jdePowBosEff1 - 1);
                    if (jdePowBosEff1 == 36) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                    }
                    if (jdePowBosEff1 == 12) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                    }
                    if (jdePowBosEff1 == 6) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                    }
                }
                if (jdePowBosEff2 > 0) {
                    nbt.func_74768_a("jdePowBosEff2", jdePowBosEff2 - 1);
                    if (jdePowBosEff2 == 36) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 3 minutes left of Power Boost"));
                    }
                    if (jdePowBosEff2 == 12) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 minute left of Power Boost"));
                    }
                    if (jdePowBosEff2 == 6) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 30 seconds left of Power Boost"));
                    }
                    nbt.func_74768_a("JDEPBSt", 1);
                }
                // JDEPBSt returns to 0 only when all three counters read 0 at the top of the call.
                // A counter that reads 1 is lowered to 0 but still sets JDEPBSt to 1, so the flag
                // clears one cycle after the last boost ends.
                if (jdePowBosEff2 == 0 && jdePowBosEff1 == 0 && jdePowBosEff0 == 0)
                    nbt.func_74768_a("JDEPBSt", 0);
            }
        }
        int JdamSkillSelected = nbt.func_74762_e("JdamSkillSelected");
        nbt.func_74762_e("SpiritControl");
        nbt.func_74762_e("SpiCtrlSel");
        int NamHeaSkill = nbt.func_74762_e("NamHeaSkill");
        // Race 3 healing with skill slot 4 selected: each cycle trades 1% of max body in energy
        // for 1% of body, while energy covers the cost and body is below max. With max body 5000
        // that is 50 energy for 50 body. It sits outside the END check, so it runs in both phases
        // of the cycle's tick.
        if (NamHeaSkill == 1 && Race == 3 && JdamSkillSelected == 4) {
            int MaxBody = JdamCoreHandler.getMaxBody(player);
            if (Ki >= MaxBody * 0.01 && Body < MaxBody && Jdam5SecTmr == 100) {
                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - MaxBody * 0.01), player, "jrmcEnrgy");
                JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + (int) (MaxBody * 0.01), player, "jrmcBdy");
            }
        }
        // Snapshot of the look restored when a form ends: aura, the full jrmcDNS (stored as
        // JdamBaseHairColor) and jrmcDNSH (stored as JdamBaseHairShape) are recorded on every call
        // while JdamPassiveState and JdamState are both 0. Once either is non-zero the recording
        // stops, so exits restore the values from the last call with both at 0.
        if (JdamPassiveState == 0 && JdamState == 0)
            nbt.func_74768_a("JdamBaseAura", Aura);
        if (JdamPassiveState == 0 && JdamState == 0)
            nbt.func_74778_a("JdamBaseHairColor", DNS1);
        if (JdamPassiveState == 0 && JdamState == 0)
            nbt.func_74778_a("JdamBaseHairShape", DNSH);
        // Base energy is recorded only while the DBC states jrmcState and jrmcState2 are 0 as
        // well.
        if (JdamPassiveState == 0 && JdamState == 0 && jrmcstate == 0 && jrmcstate2 == 0)
            nbt.func_74768_a("JdamBaseEnergy", JRMCoreH.getInt(player, "jrmcEnrgy"));
        // Base attributes follow the same rule as the look; JdamBaseDex is what the exit of state
        // 49 restores Dex from.
        if (JdamPassiveState == 0 && JdamState == 0) {
            nbt.func_74768_a("JdamBaseStr", Str);
            nbt.func_74768_a("JdamBaseDex", Dex);
            nbt.func_74768_a("JdamBaseCon", Con);
            nbt.func_74768_a("JdamBaseWil", Wil);
            nbt.func_74768_a("JdamBaseMnd", Mnd);
        }
        if (event.phase == TickEvent.Phase.END) {
            // Players with either of the two hard-coded names, compared ignoring case, get jrmcBdy
            // set to -1 on every END phase.
            if (player.func_70005_c_().toString().equalsIgnoreCase("ExamplePlayerOne"))
                JRMCoreH.setInt(-1, player, "jrmcBdy");
            if (player.func_70005_c_().toString().equalsIgnoreCase("ExamplePlayerTwo"))
                JRMCoreH.setInt(-1, player, "jrmcBdy");
            int KaioKenSt = nbt.func_74762_e("KaioKenSt");
            // Baseline DBC state for the race, read as a byte straight from the compound: 4 for
            // race 4, 0 otherwise. Checks below treat a jrmcState equal to it as no DBC form.
            int baseForm = nbt.func_74771_c("jrmcRace") == 4 ? 4 : 0;
            // Forms whose useKaioken entry is false drop Kaio-ken: state2, KaioKenSt and KKTmr go
            // to 0. The array is indexed before JdamState > 0 is tested, so useKaioken and
            // useDBCForms need an entry for every JdamState value that reaches here.
            if (!JdamCoreHandler.useKaioken[JdamState] && JdamState > 0 && (jrmcstate2 > 0 || KaioKenSt > 0)) {
                nbt.func_74774_a("jrmcState2", (byte) 0);
                nbt.func_74768_a("KaioKenSt", 0);
                nbt.func_74768_a("KKTmr", 0);
            }
            // Forms whose useDBCForms entry is false push any jrmcState other than the baseline
            // back to 0, then to 4 for race 4, and clear jrmcState2.
            if (!JdamCoreHandler.useDBCForms[JdamState] && JdamState > 0 && jrmcstate != baseForm) {
                JRMCoreH.setInt(0, player, "jrmcState");
                nbt.func_74774_a("jrmcState2", (byte) 0);
                if (Race == 4)
                    JRMCoreH.setInt(4, player, "jrmcState");
            }
            // God Ki cannot run with a form that isGodForm reports: the passive is switched off,
            // its $$$_ marker removed, attack damage base reset to 1.0 and the aura restored from
            // JdamBaseAura. Setting the attack-damage base to 1.0 is how the exits in this method
            // drop a form's damage bonus.
            if (JdamCoreHandler.isGodForm(player, JdamState, jrmcstate, Race) && (jrmcstate > 0 || JdamState > 0) && JdamPassiveState == 1) {
                nbt.func_74768_a("JdamPassiveState", 0);
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't use God Ki with this form"));
            }
            // Demonic Ki is dropped the same way, with its $$?_ marker, but only when disDemOnGod
            // is on.
            if (JdamCoreHandler.isGodForm(player, JdamState, jrmcstate, Race) && ConfigHandler.disDemOnGod && (jrmcstate > 0 || JdamState > 0) && JdamPassiveState == 2) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                nbt.func_74768_a("JdamPassiveState", 0);
                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can't use Demonic Ki with this form"));
            }
            // With enableSKaio off, Kaio-ken during any JDAM form or DBC state is cancelled: the
            // ?$!_ marker goes and KaioKenSt and KKTmr are zeroed. jrmcState2 is not changed here.
            if (!ConfigHandler.enableSKaio && (KaioKenSt > 0 || jrmcstate2 > 0) && (JdamState > 0 || jrmcstate > 0)) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
                nbt.func_74768_a("KaioKenSt", 0);
                nbt.func_74768_a("KKTmr", 0);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! You can't use Super Kaio-Ken!"));
            }
            // String.replace removes every C in the status string, not just one, for as long as a
            // JDAM form is set.
            if (JRMCoreH.getString(player, "jrmcStatusEff").contains("C") && JdamState > 0)
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("C", ""), player, "jrmcStatusEff");
            // Kaio-ken level from JRMCoreH.PlyrSkills: each entry containing KK is parsed from its
            // third character on, so KK7 gives 7. The last such entry wins, and -1 means none was
            // found, which the checks below treat like a level of 5 or less.
            int KKLvl = -1;
            for (String skillStr : JRMCoreH.PlyrSkills) {
                if (skillStr != null && skillStr.contains("KK")) {
                    KKLvl = Integer.parseInt(skillStr.substring(2));
                }
            }
            int KKTmr = nbt.func_74762_e("KKTmr");
            // With jdeKaioEnabled, the mod's Kaio-ken replaces DBC's: with dbcUpdate80 off any
            // jrmcState2 is zeroed every END phase, and with it on only when K sits at index 1 of
            // the status string. The hint about DBC Update 80 appears when N is at index 1.
            if (ConfigHandler.jdeKaioEnabled) {
                if (!ConfigHandler.dbcUpdate80) {
                    if (jrmcstate2 > 0) {
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("N") == 1)
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "If your trying to use UI and your using DBC Update 80 or later goto the config and change that."));
                        JRMCoreH.setInt(0, player, "jrmcState2");
                    }
                } else if (ConfigHandler.dbcUpdate80 && JRMCoreH.getString(player, "jrmcStatusEff").indexOf("K") == 1 && jrmcstate2 > 0) {
                    JRMCoreH.setInt(0, player, "jrmcState2");
                }
                // While KaioKenSt is set and Release and Ki are positive, the ?$!_ marker is kept
                // and KKTmr counts up one per END phase. HP loss starts after a grace period of
                // 100 phases for levels up to 5, otherwise 100 + (KKLvl - 5) * (jdeKaioTimer / 4)
                // * 20. Level 7 with jdeKaioTimer 20 gives 100 + 2 * 5 * 20 = 300; jdeKaioTimer /
                // 4 is integer division, so a timer of 3 adds nothing.
                if (KaioKenSt > 0) {
                    if (Release > 0 && Ki > 0) {
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?$!_") == -1) {
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?$!_", player, "jrmcStatusEff");
                        }
                        nbt.func_74768_a("KKTmr", KKTmr + 1);
                        // The warning matches the value read before the increment, so it shows
                        // once, in the phase where the grace period is reached.
                        if (KKTmr == 100 + (KKLvl - 5) * (ConfigHandler.jdeKaioTimer / 4) * 20 && KKLvl > 5) {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can start loosing HP now"));
                        }
                        if (KKTmr == 100 && KKLvl <= 5) {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can start loosing HP now"));
                        }
                        // Once per cycle after the grace period, body falls by Str * getFormMulti
                        // * KaioKenSt * jdeKaioDrain, divided by 1,000,000 in a JDAM form and by
                        // 10,000 without one, a hundredfold gap. Str 1000, multiplier 1, KaioKenSt
                        // 2 and drain 50 cost 10 HP in base form and 0.1 in a form; the int cast
                        // truncates body - 0.1, so a body of 500 becomes 499.
                        if (Jdam5SecTmr == 100) {
                            if (KKTmr > 100 + (KKLvl - 5) * (ConfigHandler.jdeKaioTimer / 4) * 20 && KKLvl > 5) {
                                if (JdamState > 0) {
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - (Str * JdamCoreHandler.getFormMulti(player) * KaioKenSt * ConfigHandler.jdeKaioDrain / 1000000.0F)), player, "jrmcBdy");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You lost " + (Str * JdamCoreHandler.getFormMulti(player) * KaioKenSt * ConfigHandler.jdeKaioDrain / 1000000.0F) + " HP"));
                                } else if (JdamState == 0) {
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - (Str * JdamCoreHandler.getFormMulti(player) * KaioKenSt * ConfigHandler.jdeKaioDrain / 10000.0F)), player, "jrmcBdy");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You lost " + (Str * JdamCoreHandler.getFormMulti(player) * KaioKenSt * ConfigHandler.jdeKaioDrain / 10000.0F) + " HP"));
                                }
                            }
                            if (KKTmr > 100 && KKLvl <= 5) {
                                if (JdamState > 0) {
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - (Str * JdamCoreHandler.getFormMulti(player) * KaioKenSt * ConfigHandler.jdeKaioDrain / 1000000.0F)), player, "jrmcBdy");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You lost " + (Str * JdamCoreHandler.getFormMulti(player) * KaioKenSt * ConfigHandler.jdeKaioDrain / 1000000.0F) + " HP"));
                                } else if (JdamState == 0) {
                                    JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - (Str * JdamCoreHandler.getFormMulti(player) * KaioKenSt * ConfigHandler.jdeKaioDrain / 10000.0F)), player, "jrmcBdy");
                                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You lost " + (Str * JdamCoreHandler.getFormMulti(player) * KaioKenSt * ConfigHandler.jdeKaioDrain / 10000.0F) + " HP"));
                                }
                            }
                        }
                    } else if (Release == 0 || Ki <= 0) {
                        // Without Release or Ki, Kaio-ken ends: marker removed, KaioKenSt and
                        // KKTmr zeroed and attack damage base back to 1.0.
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("KaioKenSt", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        nbt.func_74768_a("KKTmr", 0);
                    }
                }
                // With KaioKenSt at 0 the ?$!_ marker is stripped on every END phase while
                // jdeKaioEnabled is on.
                if (KaioKenSt == 0)
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$!_", ""), player, "jrmcStatusEff");
            }
            // Without a passive the God Ki marker $$$_ is removed every END phase.
            if (JdamPassiveState == 0)
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
            // BaseDmg is refreshed only while the player is in the race's baseline DBC state with
            // no jrmcState2, so it keeps the value from the last call spent there.
            if (jrmcstate == baseForm && jrmcstate2 == 0)
                nbt.func_74768_a("BaseDmg", JdamCoreHandler.getBasePunchDamage(player));
            // Status markers of the custom-race forms: $?[_, $!$_, $!?_ and $!!_ belong to states
            // 24 to 27 and are added in the custom race 1 block further down, while $?!_ marks
            // custom race 1 below state 24. Outside states 24 to 27 all four form markers are
            // removed.
            if (JdamState != 24 && JdamState != 25 && JdamState != 26 && JdamState != 27) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }
            // A player who is not custom race 1 loses all five markers.
            if (JdamRace != 1) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }
            // State 24 keeps only its own $?[_ and drops the base marker and the other form
            // markers.
            if (JdamState == 24 || JdamState == 27) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }
            // State 25 keeps only $!$_.
            if (JdamState == 25) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }
            // State 26 keeps only $!?_.
            if (JdamState == 26) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!!_", ""), player, "jrmcStatusEff");
            }
            // State 27 strips the base marker and the markers of states 24, 25 and 26; the block
            // for 24 or 27 above has already removed $!!_, which the custom race 1 block re-adds
            // later in this END phase.
            if (JdamState == 27) {
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?!_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!$_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$!?_", ""), player, "jrmcStatusEff");
                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?[_", ""), player, "jrmcStatusEff");
            }
            // God Ki upkeep: while Release is above -1 and Ki above -1,000,000, each cycle adds
            // Str * godKiMulti / 100 energy and heals a twentieth of max body, keeps the $$$_
            // marker and forces a fixed aura. Str 400 with godKiMulti 50 gives 200 energy, and max
            // body 2000 heals 100. The product is taken before dividing, so integer rounding loses
            // less than one point.
            if (JdamPassiveState == 1) {
                if (Release > -1 && Ki > -1000000) {
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + Str * ConfigHandler.godKiMulti / 100, player, "jrmcEnrgy");
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + JdamCoreHandler.getMaxBody(player) / 20, player, "jrmcBdy");
                    }
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                    }
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$$_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$$_", player, "jrmcStatusEff");
                    JRMCoreH.setInt(16614425, player, "jrmcAuraColor");
                } else if (Release == -1 || Ki <= -1000000) {
                    // Leaving God Ki clears the marker and the passive, resets attack damage and
                    // restores the snapshot aura.
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$$_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamPassiveState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                }
            }
            // Demonic Ki needs jrmcAlign below 33: each cycle it grants the same energy as God Ki,
            // heals only a fiftieth of max body, and keeps the $$?_ marker.
            if (JdamPassiveState == 2) {
                if (Release > -1 && Ki > -1000000) {
                    if (JRMCoreH.getInt(player, "jrmcAlign") < 33) {
                        if (Jdam5SecTmr == 100) {
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + Str * ConfigHandler.godKiMulti / 100, player, "jrmcEnrgy");
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + JdamCoreHandler.getMaxBody(player) / 50, player, "jrmcBdy");
                        }
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                        }
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$?_") == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$?_", player, "jrmcStatusEff");
                    } else if (JRMCoreH.getInt(player, "jrmcAlign") >= 33) {
                        // Alignment 33 or more ends the passive with a penalty: jrmcHar4va is set
                        // to 10 and all six attributes are cut to 90% with truncation, so Str 505
                        // becomes 454. JdamPassiveState is zeroed in the same call, so the cut is
                        // applied once.
                        JRMCoreH.setInt(10, player, "jrmcHar4va");
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[0]) * 0.9), player, JRMCoreH.AttrbtNbtI[0]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[1]) * 0.9), player, JRMCoreH.AttrbtNbtI[1]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[2]) * 0.9), player, JRMCoreH.AttrbtNbtI[2]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[3]) * 0.9), player, JRMCoreH.AttrbtNbtI[3]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[4]) * 0.9), player, JRMCoreH.AttrbtNbtI[4]);
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, JRMCoreH.AttrbtNbtI[5]) * 0.9), player, JRMCoreH.AttrbtNbtI[5]);
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("JdamPassiveState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    }
                } else if (Release == -1 || Ki <= -1000000) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$?_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamPassiveState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                }
            }
            // State 1 fixes the aura and, once per cycle, charges energy by getRace: races other
            // than 7 and 8 pay kiReduction of Str * getFormMulti * mysDrain / 10000, race 7 pays
            // nothing, and race 8 instead gains that amount in energy and half of it in body. Str
            // 1000, multiplier 2 and mysDrain 100 give 20 before kiReduction.
            if (JdamState == 1) {
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                    }
                    JRMCoreH.setInt(16777215, player, "jrmcAuraColor");
                    if (Jdam5SecTmr == 100) {
                        if (JdamCoreHandler.getRace(player, Race, JdamRace) != 7 && JdamCoreHandler.getRace(player, Race, JdamRace) != 8)
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.mysDrain / 10000.0F)), player, "jrmcEnrgy");
                        if (JdamCoreHandler.getRace(player, Race, JdamRace) == 7) {
                        }
                        if (JdamCoreHandler.getRace(player, Race, JdamRace) == 8) {
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") + Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.mysDrain / 10000.0F), player, "jrmcEnrgy");
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") + Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.mysDrain / 20000.0F), player, "jrmcBdy");
                        }
                    }
                } else if (Ki <= 0 || Release == 0) {
                    // Leaving state 1 restores only aura and attack damage; state 1 never changes
                    // the DNS.
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                }
            }
            // State 2000000000 for races 1 and 2 holds jrmcState at 10, keeps a BV marker, costs a
            // flat 500 energy per cycle and sets attack damage to JFormDmg minus StrStat *
            // JBaseDmg[Race][cls], so JBaseDmg needs rows for races 1 and 2 and a column for each
            // class value that reaches it.
            if (JdamState == 2000000000 && (Race == 1 || Race == 2))
                if (Release > 0) {
                    if (Ki > 0) {
                        if (Race != 1 && Race != 2)
                            player.func_146105_b(new ChatComponentText("You need to be a Saiyan or Half-Saiyan to use this form"));
                        else {
                            JRMCoreH.setInt(10, player, "jrmcState");
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("BV") == -1)
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "BV", player, "jrmcStatusEff");
                            if (Jdam5SecTmr == 100)
                                JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - 500, player, "jrmcEnrgy");
                            double JFormDmg = JdamCoreHandler.JFormDmg(player);
                            double StrStat = JdamCoreHandler.StrStat(player);
                            double BaseDmg = StrStat * JdamCoreHandler.JBaseDmg[Race][cls];
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(JFormDmg - BaseDmg);
                        }
                    } else if (Ki <= 0) {
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    }
                } else if (Release <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                    }
                }
            // State 2 adds ?$[_ and drops $??_, the marker of state 28, which uses the same hair
            // entry and aura. It ends when Release or Ki is 0 or less.
            if (JdamState == 2) {
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                    }
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?$[_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?$[_", player, "jrmcStatusEff");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff");
                    JRMCoreH.setInt(9503743, player, "jrmcAuraColor");
                    // The form's DNS comes from DNS.splice with formDNS[Race][4], slot 4 and
                    // formParts, and is written back on every END phase the form lasts.
                    String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][4], (byte) 4, JdamCoreHandler.formParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    // Per cycle the cost is kiReduction of Str * getFormMulti * desDrain / 10000,
                    // the same formula state 28 uses.
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.desDrain / 10000.0F)), player, "jrmcEnrgy");
                    if ((Race == 1 || Race == 2) && (jrmcstate == 1 || jrmcstate == 4) && !ConfigHandler.ultraEgoName)
                        ;
                } else if (Release <= 0 || Ki <= 0) {
                    // Exit removes ?$[_, zeroes the state, resets attack damage and restores the
                    // snapshot aura and DNS.
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?$[_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }
            // State 3 needs body at most Con * 10 (Con 300 allows up to 3000) and otherwise ends
            // with a message about too much health. DisMUI ends it without restoring the look.
            // While active it sets attack damage to JdamDamage / 100 - BaseDamage, splices
            // formDNS[Race][3] and drains Str * getFormMulti * muiDrain / 10000 per cycle, with no
            // kiReduction.
            if (JdamState == 3) {
                if (Release > 0 && Ki > 0) {
                    if (Body <= Con * 10) {
                        if (ConfigHandler.DisMUI || false) {
                            nbt.func_74768_a("JdamState", 0);
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! But JDAM MUI is disabled"));
                        } else {
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(JdamDamage / 100.0 - BaseDamage);
                            String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][3], (byte) 3, JdamCoreHandler.formParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            if (Jdam5SecTmr == 100)
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.muiDrain / 10000.0F), player, "jrmcEnrgy");
                        }
                    } else if (Body > Con * 10) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have too much health!"));
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    }
                } else if (Release <= 0 || Ki <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }
            // State 4 is state 3 without the health limit and with half the drain, dividing by
            // 20000.
            if (JdamState == 4) {
                if (Release > 0 && Ki > 0) {
                    if (ConfigHandler.DisMUI || false) {
                        nbt.func_74768_a("JdamState", 0);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry! But JDAM MUI is disabled"));
                    } else {
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(JdamDamage / 100.0 - BaseDamage);
                        String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][3], (byte) 3, JdamCoreHandler.formParts);
                        JRMCoreH.setString(dns, player, "jrmcDNS");
                        if (Jdam5SecTmr == 100)
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.muiDrain / 20000.0F), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            }
            // State 5 acts only for races 1 and 2: it splices JdamFormDNS[Race][4], sets a fixed
            // jrmcDNSH and aura, and per cycle takes kiReduction of Str * getFormMulti * fssDrain
            // / 10000 from energy plus half that amount, unreduced, from body. For other races
            // with Release and Ki positive the state stays set and nothing happens. Here and in
            // most later forms the JdamFormDNS entry sits at JdamState - 1.
            if (JdamState == 5) {
                if (Release > 0 && Ki > 0) {
                    if (Race == 1 || Race == 2) {
                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][4], (byte) 4, JdamCoreHandler.JdamFormParts);
                        JRMCoreH.setString(dns, player, "jrmcDNS");
                        JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                        JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                        }
                        if (Jdam5SecTmr == 100) {
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain / 10000.0F)), player, "jrmcEnrgy");
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcBdy") - Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain / 20000.0F), player, "jrmcBdy");
                        }
                    }
                } else if (Release <= 0 || Ki <= 0) {
                    // Forms that set jrmcDNSH also restore it from JdamBaseHairShape on exit.
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            // With ssRageHalOnly set, race 1 is thrown out of state 6.
            if (JdamState == 6) {
                if (ConfigHandler.ssRageHalOnly && Race == 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry this is Half Saiyan Only!"));
                } else if (Race == 1 || Race == 2)
                    if (Release > 0) {
                        // Races 1 and 2 with Release and Ki positive get a fixed aura and
                        // jrmcDNSH, the JdamFormDNS entry at index 5 and an ssRageDrain cost per
                        // cycle.
                        if (Ki > 0) {
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                            }
                            JRMCoreH.setInt(1178879, player, "jrmcAuraColor");
                            JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                            String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][5], (byte) 5, JdamCoreHandler.JdamFormParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            // Swaps one FutSword for a SpiSword on each END phase one is found;
                            // the exits below swap one SpiSword back for a FutSword. One item
                            // moves per phase, so a stack of several changes over several phases.
                            if (player.field_71071_by.func_146028_b(RegisterItems.FutSword)) {
                                player.field_71071_by.func_146026_a(RegisterItems.FutSword);
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.SpiSword));
                                System.out.println("Gave you a Spi sword!");
                            }
                            if (Jdam5SecTmr == 100)
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssRageDrain / 10000.0F)), player, "jrmcEnrgy");
                        } else if (Ki <= 0) {
                            nbt.func_74768_a("JdamState", 0);
                            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                            JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                            JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                            JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                            if (player.field_71071_by.func_146028_b(RegisterItems.SpiSword)) {
                                player.field_71071_by.func_146026_a(RegisterItems.SpiSword);
                                player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.FutSword));
                            }
                        }
                    } else if (Release <= 0) {
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                        JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                        if (player.field_71071_by.func_146028_b(RegisterItems.SpiSword)) {
                            player.field_71071_by.func_146026_a(RegisterItems.SpiSword);
                            player.field_71071_by.func_70441_a(new ItemStack(RegisterItems.FutSword));
                        }
                    }
            }
            // State 7 for races 1 and 2 strips every B and A from the status string, holds
            // jrmcState at 10 and refills energy to getMaxEnergy on each END phase, so the cost
            // falls on body instead.
            if (JdamState == 7 && (Race == 1 || Race == 2))
                if (Release > 0) {
                    if (Ki > 0 && Body > 0) {
                        JdamCoreHandler.JFormDmg(player);
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("A", ""), player, "jrmcStatusEff");
                        JRMCoreH.setInt(10, player, "jrmcState");
                        double Damage = JdamDamage / 100.0 - BaseDamage;
                        JRMCoreH.setInt(JdamCoreHandler.getMaxEnergy(player), player, "jrmcEnrgy");
                        // Per cycle body falls by Str divided by FSSBSkill's step: 1 costs Str, 2
                        // half, 3 a quarter, 4 an eighth, in integer division, so Str 1000 at
                        // skill 3 costs 250. Any other FSSBSkill costs nothing. The new body is
                        // computed from the Body read at the top of the call.
                        if (Jdam5SecTmr == 100)
                            if (FSSBSkill == 1) {
                                JRMCoreH.setInt(Body - Str, player, "jrmcBdy");
                            } else if (FSSBSkill == 2) {
                                JRMCoreH.setInt(Body - Str / 2, player, "jrmcBdy");
                            } else if (FSSBSkill == 3) {
                                JRMCoreH.setInt(Body - Str / 4, player, "jrmcBdy");
                            } else if (FSSBSkill == 4) {
                                JRMCoreH.setInt(Body - Str / 8, player, "jrmcBdy");
                            }
                    } else if (Ki <= 0 || Body <= 0) {
                        // Body or Ki at zero or below ends the form and restores aura and DNS.
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    }
                } else if (Release <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            // State 8 holds jrmcState at 14, keeps the $$!_ marker, sets a fixed aura and
            // jrmcDNSH, splices the JdamFormDNS entry at index 7 and drains kiReduction of Str *
            // getFormMulti / 100 per cycle; Str 1000 with multiplier 3 costs 30 before reduction.
            // On an int, Ki < 1 is the same test as Ki <= 0.
            if (JdamState == 8 && (Race == 1 || Race == 2))
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                    }
                    JRMCoreH.setInt(14, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$!_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$!_", player, "jrmcStatusEff");
                    JRMCoreH.setInt(16737713, player, "jrmcAuraColor");
                    JRMCoreH.setString("114761546550196543615465501951383950695019203839508050195150807661501948478076615019514750766950192263566080501922475063675019255050636750191754506367501902525050675019746571655850190050507167501922347438185018205250321850182250503219501820475032195018225250301950183150503019501822475030195018743860384350180154505065501800505027655018175050505050193150505050501928505050505019225050505050191750505050501922505050505019255050505050191750505050501951544750365019915652503650199156475036501951545450365019485239503650195156475036501951565250385019515260503650197150507467501997505076675019514980747450197149807661501971475074675019974950766750195152807474501971528076615018605250805050197152507850501997505023525019975078253950196049508050501971495078505019974950235250199749212539501920", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][7], (byte) 7, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) / 100.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            // State 9 shares state 8's DBC state and jrmcDNSH but uses the entry at index 8 and
            // removes $$!_ instead of adding it.
            if (JdamState == 9 && (Race == 1 || Race == 2))
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                    }
                    JRMCoreH.setInt(14, player, "jrmcState");
                    JRMCoreH.setString("114761546550196543615465501951383950695019203839508050195150807661501948478076615019514750766950192263566080501922475063675019255050636750191754506367501902525050675019746571655850190050507167501922347438185018205250321850182250503219501820475032195018225250301950183150503019501822475030195018743860384350180154505065501800505027655018175050505050193150505050501928505050505019225050505050191750505050501922505050505019255050505050191750505050501951544750365019915652503650199156475036501951545450365019485239503650195156475036501951565250385019515260503650197150507467501997505076675019514980747450197149807661501971475074675019974950766750195152807474501971528076615018605250805050197152507850501997505023525019975078253950196049508050501971495078505019974950235250199749212539501920", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][8], (byte) 8, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$!_", ""), player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) / 100.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            // States 10 and 11 differ only in their JdamFormDNS entry and drain setting, ssb2Drain
            // and ssb3Drain; both keep $$[_ and drop it on exit.
            if (JdamState == 10 && (Race == 1 || Race == 2))
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(5756898, player, "jrmcAuraColor");
                    JRMCoreH.setString("254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][9], (byte) 9, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$[_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$[_", player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssb2Drain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
                }
            if (JdamState == 11 && (Race == 1 || Race == 2))
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(5756898, player, "jrmcAuraColor");
                    JRMCoreH.setString("254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][10], (byte) 10, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$$[_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$$[_", player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssb3Drain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$$[_", ""), player, "jrmcStatusEff");
                }
            // States 12 and 13 hold jrmcState at 10 and 15 and add a V marker, each costing
            // kiReduction of 500 per cycle. On exit replace("V", "") removes every V in the status
            // string, so a BV left by state 2000000000 becomes B.
            if (JdamState == 12 && (Race == 1 || Race == 2))
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(10, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("V") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "V", player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, 500.0F), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            if (JdamState == 13 && (Race == 1 || Race == 2))
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(15, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("V") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "V", player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, 500.0F), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            // States 14 and 15 keep $?$_ and drain with ssr2Drain and ssr3Drain; their exits also
            // remove V.
            if (JdamState == 14 && (Race == 1 || Race == 2))
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(16434396, player, "jrmcAuraColor");
                    JRMCoreH.setString("254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][13], (byte) 13, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?$_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?$_", player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssr2Drain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
                }
            if (JdamState == 15 && (Race == 1 || Race == 2))
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(16434396, player, "jrmcAuraColor");
                    JRMCoreH.setString("144552546158272247527860522317435247615827174750216050181452507845502340505078455023145250805050231460505667501914525078455023485050764550234552507850502314525076505023145250765050230050507165503025785650635036145250195050214052502145502114525021455021145250215050214852502345502114525021455021145250235050211452502350502100505027655036348050505050804878505050508045785050505080378050505050803478505050508037765050505080487650505050803778505050508014785050505080317650505050803476505050508014785050505080005050505050800050505050508000505050505080005050505050804854508047504948545080435028485450804150474554508039506577525080475038825250804950787752507845503468525078455050775250804750528252508047503488545280475030745250784350586852508047506174525080455080805250804750806852508047504920", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][14], (byte) 14, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?$_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?$_", player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ssr3Drain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$?$_", ""), player, "jrmcStatusEff");
                }
            // Race 4 forms 16 to 18 set jrmcState to 4, 6 and 5; 16 and 18 also replace jrmcDNSH,
            // while 17 keeps the current shape.
            if (JdamState == 16 && Race == 4) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(4, player, "jrmcState");
                    JRMCoreH.setInt(12028895, player, "jrmcAuraColor");
                    JRMCoreH.setString("0400a000000041000QWYf15Bmr0zNRj17rpJ0000000ZkHW0ZkHW", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][15], (byte) 15, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arc100Drain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 17 && Race == 4) {
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(6, player, "jrmcState");
                    JRMCoreH.setInt(10054706, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][16], (byte) 16, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arcPerfGolDrain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            }
            if (JdamState == 18 && Race == 4)
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(5, player, "jrmcState");
                    JRMCoreH.setInt(10054706, player, "jrmcAuraColor");
                    JRMCoreH.setString("0400a000000041000GcXJ0wvWh0zNRj17rpJ0000000ZkHW0ZkHW", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][17], (byte) 17, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.arcGoldFifDrain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("V", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            // Race 3 forms 19 and 20 change only aura, DNS and energy, and 20 also holds jrmcState
            // at 2; neither touches jrmcDNSH, so their exits leave it alone.
            if (JdamState == 19 && Race == 3)
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(939283, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][18], (byte) 18, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.namSupDrain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            if (JdamState == 20 && Race == 3)
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(2, player, "jrmcState");
                    JRMCoreH.setInt(939283, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][19], (byte) 19, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100) {
                        JRMCoreH.setInt(2, player, "jrmcState");
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.namUltDrain / 10000.0F)), player, "jrmcEnrgy");
                    }
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            // Race 0 forms 21 to 23: 21 sets aura and jrmcDNSH, 22 changes only the DNS, 23 the
            // aura and DNS; each drains with its own config value.
            if (JdamState == 21 && Race == 0)
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(16773661, player, "jrmcAuraColor");
                    JRMCoreH.setString("945050555050809750505550501997505045505080975050455050809750505550508097505055505080975050555050809750505550508097505055505080975050555050809750505550508097505055505080975050555050809750505550506797505045505080975050455050809750504550508097505045505080975050455050809750504550508097505045505080975050455050809750504550508097505045505061975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050809755505050508097555050505080975550505050639755505050506797555050505061975550505050671170505050503814705050505041147050505050411770505050503817705050505041207050505050412070505050504117705050505041227050505050412570505050504125705050505041207050505050412070505050503225705050505041257050505050412270505050503420", player, "jrmcDNSH");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][20], (byte) 20, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humHolSpiDrain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            if (JdamState == 22 && Race == 0)
                if (Release > 0 && Ki > 0) {
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][21], (byte) 21, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humDemiDrain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            if (JdamState == 23 && Race == 0)
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(855551, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][22], (byte) 22, JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.humAsceDrain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki < 1) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            // State 28 works for any race: it keeps $??_, uses the same aura and formDNS entry as
            // state 2, sets a fixed jrmcDNSH for races 1 and 2, and pushes any DBC state back to
            // 0, or 4 for race 4. Ki of exactly 0 with Release above 0 lands in the middle branch,
            // which changes nothing, so the form stays without a drain; Release at or below 0 or
            // negative Ki ends it.
            if (JdamState == 28)
                if (Release > 0 && Ki > 0) {
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("B") == -1) {
                    }
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$??_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$??_", player, "jrmcStatusEff");
                    if (Race == 1 || Race == 2)
                        JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                    JRMCoreH.setInt(9503743, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.formDNS[Race][4], (byte) 4, JdamCoreHandler.formParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                    if (jrmcstate > 0 && Race != 4) {
                        JRMCoreH.setInt(0, player, "jrmcState");
                    } else if (jrmcstate > 0 && Race == 4)
                        JRMCoreH.setInt(4, player, "jrmcState");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.desDrain / 10000.0F)), player, "jrmcEnrgy");
                } else if (Release > 0 && Ki >= 0) {
                    if (jlvl < ConfigHandler.ssDesReq) {
                    }
                } else {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("$??_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                }
            // Race 3 forms 29 to 31: 29 has its own aura and supNamGDrain; 30 and 31 share an
            // aura, 30 pays ultNamGDrain, 31 pays supNamG2Drain and keeps ??$_. The DNS entry is
            // JdamFormDNS[Race][JdamState - 1], so state 29 reads index 28.
            if ((JdamState == 29 || JdamState == 30 || JdamState == 31) && Race == 3)
                if (Release > 0 && Ki > 0) {
                    if (JdamState == 29) {
                        JRMCoreH.setInt(3066572, player, "jrmcAuraColor");
                        if (Jdam5SecTmr == 100)
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.supNamGDrain / 10000.0F)), player, "jrmcEnrgy");
                    } else if (JdamState == 30 || JdamState == 31) {
                        if (Jdam5SecTmr == 100 && JdamState == 30)
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ultNamGDrain / 10000.0F)), player, "jrmcEnrgy");
                        JRMCoreH.setInt(921294, player, "jrmcAuraColor");
                    }
                    if (JdamState == 31) {
                        if (Jdam5SecTmr == 100)
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.supNamG2Drain / 10000.0F)), player, "jrmcEnrgy");
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("??$_") == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "??$_", player, "jrmcStatusEff");
                    }
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte) (JdamState - 1), JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                } else if (Release <= 0 || Ki <= 0) {
                    // Exit clears both ??$_ and ???_, the marker race 4 state 33 adds.
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??$_", ""), player, "jrmcStatusEff");
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            // Race 4 forms 32 and 33 share an aura; 33 adds ???_ and pays ultArcGodDrain in place
            // of supArcGodDrain.
            if ((JdamState == 32 || JdamState == 33) && Race == 4)
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(12127842, player, "jrmcAuraColor");
                    if (Jdam5SecTmr == 100 && JdamState == 32)
                        JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.supArcGodDrain / 10000.0F)), player, "jrmcEnrgy");
                    if (JdamState == 33) {
                        if (Jdam5SecTmr == 100)
                            JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.ultArcGodDrain / 10000.0F)), player, "jrmcEnrgy");
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("???_") == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "???_", player, "jrmcStatusEff");
                    }
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte) (JdamState - 1), JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                } else if (Release <= 0 || Ki <= 0) {
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("???_", ""), player, "jrmcStatusEff");
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            // State 250 for any race strips every B, sets attack damage to JFormDmg - StrStat *
            // JBaseDmg[Race][cls] and drains Str energy per cycle without kiReduction; JBaseDmg is
            // indexed by the DBC race and class here, so it needs an entry for every race and
            // class that can reach this state.
            if (JdamState == 250)
                if (Release > 0 && Ki > 0) {
                    double JFormDmg = JdamCoreHandler.JFormDmg(player);
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("B", ""), player, "jrmcStatusEff");
                    double StrStat = JdamCoreHandler.StrStat(player);
                    double BaseDmg = StrStat * JdamCoreHandler.JBaseDmg[Race][cls];
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(JFormDmg - BaseDmg);
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") - Str, player, "jrmcEnrgy");
                } else if (Release <= 0 || Ki <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                }
            // State 49 for any race sets a fixed aura and rebuilds jrmcDNS as DNSBef + "188wX" +
            // DNSAft, which replaces characters 7 to 11 of a DNS of 13 or more characters and
            // keeps its length. It overwrites the whole status string with "B", dropping every
            // other marker, and adds 50,000 energy per cycle. Exit also restores Dex from
            // JdamBaseDex.
            if (JdamState == 49) {
                if (Ki > 0 && Release > 0) {
                    JRMCoreH.setInt(16713683, player, "jrmcAuraColor");
                    JRMCoreH.setString(DNSBef + "188" + "wX" + DNSAft, player, "jrmcDNS");
                    JRMCoreH.setInt(16713683, player, "jrmcAuraColor");
                    JRMCoreH.setString("B", player, "jrmcStatusEff");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + 50000, player, "jrmcEnrgy");
                } else if (Ki <= 0 || Release <= 0) {
                    nbt.func_74768_a("JdamState", 0);
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                    JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                    JRMCoreH.setInt(JdamBaseDex, player, JRMCoreH.AttrbtNbtI[1]);
                }
            }
            // Race 0 state 46 sets an aura and the JdamFormDNS entry at index 45; its exit is
            // handed to JdamCoreHandler.DescendFunc with 46.
            if (Race == 0 && JdamState == 46)
                if (Release > 0 && Ki > 0) {
                    JRMCoreH.setInt(131330, player, "jrmcAuraColor");
                    String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte) (JdamState - 1), JdamCoreHandler.JdamFormParts);
                    JRMCoreH.setString(dns, player, "jrmcDNS");
                } else if (Release == 0 || Ki < 1) {
                    JdamCoreHandler.DescendFunc(player, 46);
                }
        }
        if (event.phase == TickEvent.Phase.END) {
            // God Ki is switched off during DBC states 9, 11 and 15.
            if (JdamPassiveState == 1 && (jrmcstate == 9 || jrmcstate == 11 || jrmcstate == 15)) {
                nbt.func_74768_a("JdamPassiveState", 0);
                player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
            }
            // During a JDAM form, C and N are cleared only when found at index 1; replace then
            // removes every occurrence in the string.
            if (JdamState > 0) {
                if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("C") == 1)
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("C", ""), player, "jrmcStatusEff");
                if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("N") == 1)
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("N", ""), player, "jrmcStatusEff");
            }
            int Str2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[0], rce, cls, 0.0F);
            int Dex2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[1], rce, cls, 0.0F);
            int Con2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[2], rce, cls, 0.0F);
            int Wil2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[3], rce, cls, 0.0F);
            int Mnd2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[4], rce, cls, 0.0F);
            int Spi2 = JRMCoreH.stat(pwr, 1, PlyrAttrbts[5], rce, cls, 0.0F);
            long jlvl2 = (Str2 + Dex2 + Con2 + Wil2 + Mnd2 + Spi2) / 6;
            int level = (nbt.func_74762_e("jrmcStrI") + nbt.func_74762_e("jrmcDexI") + nbt.func_74762_e("jrmcCnsI") + nbt.func_74762_e("jrmcWilI") + nbt.func_74762_e("jrmcIntI") + nbt.func_74762_e("jrmcCncI")) / 6;
            // State 49 resets DBC states and the passive on every END phase it lasts, so they do
            // not run alongside it.
            if (JdamState == 49) {
                if (jrmcstate > 0 || jrmcstate2 > 0) {
                    JRMCoreH.setInt(0, player, "jrmcState");
                    JRMCoreH.setInt(0, player, "jrmcState2");
                }
                if (JdamPassiveState > 0)
                    nbt.func_74768_a("JdamPassiveState", 0);
            }
            // Custom race 1 players may hold a DBC state only while a JDAM form is set.
            if (JdamRace == 1 && jrmcstate > 0 && JdamState == 0) {
                JRMCoreH.setInt(0, player, "jrmcState");
                player.func_146105_b(new ChatComponentText("Sorry but Custom Races can't use DBC Forms :("));
            }
        }
        if (nbt.func_74762_e("ROCBoost") > 100 && JdamState > 0)
            ;
        if (event.phase == TickEvent.Phase.END) {
            // Custom race 1 acts only on DBC race 0. Below state 24 it writes MajinPink over
            // jrmcDNS and a fixed jrmcDNSH on every END phase, keeps $?!_, caps stamina at Con *
            // 1.5 (Con 200 caps it at 300) and heals a tenth of max body per cycle.
            if (JdamRace == 1) {
                if (Race == 0 && JdamState < 24) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    JRMCoreH.setByte(0, player, "jrmcRace");
                    JRMCoreH.setString(MajinPink, player, "jrmcDNS");
                    JRMCoreH.setString("005050555050000050505550500000505055505000005050455050000050505250500000505052505000005050555050000050505450500000505052505000005050525050000150433450500000505055505000005050525050000054395050500000505045505000005050475050000050504750500000505047505000005050475050000150436550500000505047505000005050475050000050504750500000544545505000005250505050000052505050500000525050505000005250505050000050505050500000505050505000005050505050000052505050500000525050505000005250505050000052505050500000525050505000005245505050000054505050500000525050505000005252505050000070505050500000705050505000007050505050000070505050500000705050505000347050505050003470505050500000705050505000007050505050000069505050500000695050505000007050505050000070505050500000705050505000007050505050000070505050500020", player, "jrmcDNSH");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?!_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?!_", player, "jrmcStatusEff");
                    if (Stamina > Con * 1.5)
                        JRMCoreH.setInt((int) (Con * 1.5), player, "jrmcStamina");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + JdamCoreHandler.getMaxBody(player) / 10, player, "jrmcBdy");
                }
                // Forms 24 to 27 cap stamina the same way and heal more per cycle: a fifth, a
                // quarter, a third and a half of max body. Only 24 checks for race 0; 26 and 27
                // also hold jrmcState at 2 and 3.
                if (JdamState == 24 && Race == 0) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$?[_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$?[_", player, "jrmcStatusEff");
                    JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                    if (Stamina > Con * 1.5)
                        JRMCoreH.setInt((int) (Con * 1.5), player, "jrmcStamina");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + JdamCoreHandler.getMaxBody(player) / 5, player, "jrmcBdy");
                }
                if (JdamState == 25) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    JRMCoreH.setInt(16287743, player, "jrmcAuraColor");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!$_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!$_", player, "jrmcStatusEff");
                    if (Stamina > Con * 1.5)
                        JRMCoreH.setInt((int) (Con * 1.5), player, "jrmcStamina");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + JdamCoreHandler.getMaxBody(player) / 4, player, "jrmcBdy");
                }
                if (JdamState == 26) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    JRMCoreH.setInt(2, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!?_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!?_", player, "jrmcStatusEff");
                    if (Stamina > Con * 1.5)
                        JRMCoreH.setInt((int) (Con * 1.5), player, "jrmcStamina");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + JdamCoreHandler.getMaxBody(player) / 3, player, "jrmcBdy");
                }
                if (JdamState == 27) {
                    int Stamina = JRMCoreH.getInt(player, "jrmcStamina");
                    JRMCoreH.setInt(3, player, "jrmcState");
                    if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("$!!_") == -1)
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "$!!_", player, "jrmcStatusEff");
                    if (Stamina > Con * 1.5)
                        JRMCoreH.setInt((int) (Con * 1.5), player, "jrmcStamina");
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + JdamCoreHandler.getMaxBody(player) / 2, player, "jrmcBdy");
                }
            }
            // Custom race 2 sets the DBC race to 1 and a fixed DNS when the race is neither 1 nor
            // 2; Race was read earlier, so the form block below sees the new race only on the next
            // call. Unless cusracDBCFor is on, any DBC state is reset with a message.
            if (JdamRace == 2) {
                if (Race != 1 && Race != 2) {
                    JRMCoreH.setByte(1, player, "jrmcRace");
                    String LegDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                    JRMCoreH.setString(LegDBCDNS, player, "jrmcDNS");
                }
                if (jrmcstate > 0 && !ConfigHandler.cusracDBCFor) {
                    JRMCoreH.setInt(0, player, "jrmcState");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry Legendary Saiyans can't use DBC Forms"));
                }
                // Forms 34 to 38 need race 1 or 2. 34 to 36 each set an aura, 35 also a fixed
                // jrmcDNSH, 37 keeps ??!_, and all of them splice JdamFormDNS[Race][JdamState -
                // 1]. None of these forms drains energy here.
                if ((Race == 1 || Race == 2) && (JdamState == 34 || JdamState == 35 || JdamState == 36 || JdamState == 37 || JdamState == 38)) {
                    JRMCoreH.getInt(player, "jrmcStamina");
                    if (Release > 0 && Ki > 0) {
                        if (JdamState == 34) {
                            JRMCoreH.setInt(3467312, player, "jrmcAuraColor");
                        } else if (JdamState == 35) {
                            JRMCoreH.setInt(756615, player, "jrmcAuraColor");
                            JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                        } else if (JdamState == 36) {
                            JRMCoreH.setInt(7925094, player, "jrmcAuraColor");
                        }
                        if (JdamState == 37 && JRMCoreH.getString(player, "jrmcStatusEff").indexOf("??!_") == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "??!_", player, "jrmcStatusEff");
                        String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte) (JdamState - 1), JdamCoreHandler.JdamFormParts);
                        JRMCoreH.setString(dns, player, "jrmcDNS");
                    } else if (Release <= 0 || Ki < 1) {
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("??!_", ""), player, "jrmcStatusEff");
                        nbt.func_74768_a("JdamState", 0);
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                        JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                    }
                }
            }
            // Custom race 3 sets DBC race 0 with the same fixed DNS string custom race 2 uses,
            // bans DBC states the same way, and for race 0 adds a twentieth of max energy per
            // cycle and pins stamina at maxStam.
            if (JdamRace == 3) {
                if (Race != 0) {
                    JRMCoreH.setByte(0, player, "jrmcRace");
                    String AndDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                    JRMCoreH.setString(AndDBCDNS, player, "jrmcDNS");
                }
                if (jrmcstate > 0 && !ConfigHandler.cusracDBCFor) {
                    JRMCoreH.setInt(0, player, "jrmcState");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry Android can't use DBC Forms"));
                }
                if (Race == 0) {
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcEnrgy") + JdamCoreHandler.getMaxEnergy(player) / 20, player, "jrmcEnrgy");
                    JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                    // States 39, 40 and 45 each set a fixed jrmcDNSH, their JdamFormDNS entry and
                    // an aura; 40 and 45 keep ?!$_, and 39 and 40 pay fssDrain per cycle while 45
                    // pays nothing.
                    if (Release > 0 && Ki > 0) {
                        if (JdamState == 39) {
                            JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                            String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte) (JdamState - 1), JdamCoreHandler.JdamFormParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                            if (Jdam5SecTmr == 100)
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain / 10000.0F)), player, "jrmcEnrgy");
                        }
                        if (JdamState == 40) {
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?!$_") == -1)
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?!$_", player, "jrmcStatusEff");
                            JRMCoreH.setString("115050545050210545525267502105455247675027115050475050180152507845502325505078455023015250805050230160505667501902525078455023345050764550232852507850502302525076505023025250765050230050507165503011785650635036015250195050212552502145502101525021455021015250215050213452502345502101525021455021015250235050210152502350502100505027655036178050505050803178505050508028785050505080228050505050801778505050508022765050505080317650505050802078505050508001785050505080147650505050801776505050508001785050505080005050505050800050505050508000505050505080005050505050803154508047504931545080435028315450804150472854508039506551525080475038655250804950786052507845503451525078455050625250804750527752508047503482545280475030625250784350585152508047506157525080455080625250804750805152508047504920", player, "jrmcDNSH");
                            String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte) (JdamState - 1), JdamCoreHandler.JdamFormParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                            if (Jdam5SecTmr == 100)
                                JRMCoreH.setInt((int) (JRMCoreH.getInt(player, "jrmcEnrgy") - JdamCoreHandler.kiReduction(player, Str * JdamCoreHandler.getFormMulti(player) * ConfigHandler.fssDrain / 10000.0F)), player, "jrmcEnrgy");
                        }
                        if (JdamState == 45) {
                            JRMCoreH.setInt(16746527, player, "jrmcAuraColor");
                            JRMCoreH.setString("254552546158273147527860522325435247615827284750236050182052507845502345505078455023205250805050232060505667501920525076455023545050764550235152507650502320525074505023205250745050230050507165503028785650635036205250195050214552502145502120525021455021205250215050215452522543502120525023455021205250255050212052502550502100505027655036408050505050805478505050508051785050505080428050505050804078505050508042765050505080547650505050804278505050508020785050505080377650505050804076505050508020785050505080005050505050800050505050508000505050505080005050505050805454508049504960545080475028605450804550475154508043506582525080475038885250804950788252507845503474525078455050825250804750528852508047503494545280475030805250784350587452508047506180525080455080855250804750807452508047504920", player, "jrmcDNSH");
                            String dns = DNS.splice(player, JdamCoreHandler.JdamFormDNS[Race][JdamState - 1], (byte) (JdamState - 1), JdamCoreHandler.JdamFormParts);
                            JRMCoreH.setString(dns, player, "jrmcDNS");
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf("?!$_") == -1)
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + "?!$_", player, "jrmcStatusEff");
                        }
                    } else if (Release <= 0 || Ki < 1) {
                        // Exit restores the snapshot look, clears ?!$_ and names the form left
                        // when it was 39 or 40.
                        nbt.func_74768_a("JdamState", 0);
                        JRMCoreH.setString(JdamBaseHairColor, player, "jrmcDNS");
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                        JRMCoreH.setInt(JdamBaseAura, player, "jrmcAuraColor");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace("?!$_", ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JdamBaseHairShape, player, "jrmcDNSH");
                        if (JdamState == 39) {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android"));
                        } else if (JdamState == 40) {
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from Super Android 2"));
                        }
                    }
                }
            }
            // Custom race 4 sets race 0 like custom race 3, heals a fiftieth of max body per cycle
            // and pins stamina. JdamTR gates the stages: with JdamTR 1, states 42 and 43 are
            // dropped; with 2, state 43 is.
            if (JdamRace == 4) {
                if (Race != 0) {
                    JRMCoreH.setByte(0, player, "jrmcRace");
                    String BioDBCDNS = "0000b0000000410016nKR0rgre00000000000000000000100001";
                    JRMCoreH.setString(BioDBCDNS, player, "jrmcDNS");
                }
                if (jrmcstate > 0 && !ConfigHandler.cusracDBCFor) {
                    JRMCoreH.setInt(0, player, "jrmcState");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry Bio-Android can't use DBC Forms"));
                }
                if (Race == 0) {
                    if (Jdam5SecTmr == 100)
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") + JdamCoreHandler.getMaxBody(player) / 50, player, "jrmcBdy");
                    JRMCoreH.setInt(maxStam, player, "jrmcStamina");
                    if (JdamTR == 1 && (JdamState == 42 || JdamState == 43)) {
                        nbt.func_74768_a("JdamState", 0);
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                    }
                    if (JdamTR == 2 && (JdamState == 43 || JdamState == 43)) {
                        nbt.func_74768_a("JdamState", 0);
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                    }
                    // From state 0 the stage is picked by JdamTR: above 1 it writes 42, above 2 it
                    // then writes 43, and the later write wins. With JdamTR 2 from state 43, this
                    // call drops to 0 yet still runs the state-43 block on the old value; the next
                    // call sees 0 and writes 42, where it stays. With JdamTR 3 the player settles
                    // in 43.
                    if (JdamState == 0) {
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.ImperAura) == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.ImperAura, player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                        if (JdamTR > 1) {
                            nbt.func_74768_a("JdamState", 42);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                            if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura) == -1)
                                JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SemiperAura, player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                        }
                        if (JdamTR > 2) {
                            nbt.func_74768_a("JdamState", 43);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                        }
                    }
                    // Each stage adds its own Reference aura marker and strips some of the others;
                    // 41 and 44 also set a fixed aura.
                    if (JdamState == 41) {
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.FPImperAura) == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.FPImperAura, player, "jrmcStatusEff");
                        JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                    }
                    if (JdamState == 42) {
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura) == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SemiperAura, player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                        if (JdamTR > 2) {
                            nbt.func_74768_a("JdamState", 43);
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                        }
                    }
                    if (JdamState == 43) {
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.PerAura) == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.PerAura, player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
                    }
                    if (JdamState == 44) {
                        if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SupperAura) == -1)
                            JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff") + Reference.SupperAura, player, "jrmcStatusEff");
                        JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                        JRMCoreH.setInt(15655453, player, "jrmcAuraColor");
                    }
                }
            }
            // Players not in custom race 4 lose these markers only when one starts at index 1 of
            // the status string; a marker found further along stays.
            if (JdamRace != 4) {
                if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.ImperAura) == 1)
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.ImperAura, ""), player, "jrmcStatusEff");
                if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.FPImperAura) == 1)
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.FPImperAura, ""), player, "jrmcStatusEff");
                if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SemiperAura) == 1)
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SemiperAura, ""), player, "jrmcStatusEff");
                if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.PerAura) == 1)
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.PerAura, ""), player, "jrmcStatusEff");
                if (JRMCoreH.getString(player, "jrmcStatusEff").indexOf(Reference.SupperAura) == 1)
                    JRMCoreH.setString(JRMCoreH.getString(player, "jrmcStatusEff").replace(Reference.SupperAura, ""), player, "jrmcStatusEff");
            }
            nbt.func_74779_i("JdamFusion");
            int RageBoost = nbt.func_74762_e("RageBoost");
            // While RageBoost is positive it counts up one per END phase. Below 3600, attack
            // damage is JdamDamage / 100 - BaseDamage in a form and JdamDamage - BaseDamage
            // outside one; only the value 3601 resets damage and announces the end; from 3621 to
            // 9599 Release is capped at 10; above 9600 the counter returns to 0. At 20 ticks a
            // second, 3600 phases are three minutes.
            if (RageBoost > 0) {
                nbt.func_74768_a("RageBoost", RageBoost + 1);
                if (RageBoost < 3600) {
                    if (JdamState > 0) {
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(JdamDamage / 100.0 - BaseDamage);
                    } else
                        player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(JdamDamage - BaseDamage);
                } else if (RageBoost > 3600 && RageBoost < 3602) {
                    player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Descended from a Rage Boost!"));
                } else if (RageBoost > 3620 && RageBoost < 9600) {
                    if (Release > 10)
                        JRMCoreH.setInt(10, player, "jrmcRelease");
                } else if (RageBoost > 9600) {
                    nbt.func_74768_a("RageBoost", 0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can use Rage again!"));
                }
            }
            // Holding the mod's ascend key adds 5 to JRMCoreH.TransSaiCurRg per END phase; at 90,
            // reached from 0 after 18 phases, it resets and sends MessageAceForm to the server.
            // When released it falls by 1 per phase unless KiAscend is held or the status text
            // contains OR. The counter is a static field on JRMCoreH, not stored per player.
            if (KeyBindings.ascend.func_151470_d()) {
                JRMCoreH.TransSaiCurRg++;
                JRMCoreH.TransSaiCurRg++;
                JRMCoreH.TransSaiCurRg++;
                JRMCoreH.TransSaiCurRg++;
                JRMCoreH.TransSaiCurRg++;
                if (JRMCoreH.TransSaiCurRg >= 90) {
                    JRMCoreH.TransSaiCurRg = 0;
                    NetworkHandler.sendToServer(new MessageAceForm());
                }
            } else if (JRMCoreH.TransSaiCurRg > 0 && !JRMCoreKeyHandler.KiAscend.func_151470_d() && !sts.contains("OR"))
                JRMCoreH.TransSaiCurRg--;
            int KaioTransTmr = 0;
            nbt.func_74762_e("KaioKenSt");
            int KKLvl = -1;
            for (String skillStr : JRMCoreH.PlyrSkills) {
                if (skillStr != null && skillStr.contains("KK")) {
                    KKLvl = Integer.parseInt(skillStr.substring(2));
                }
            }
            // While KiAscend is held and jdeKaioEnabled is on, a MsgKKAce goes to the server on
            // every END phase.
            if (JRMCoreKeyHandler.KiAscend.func_151470_d() && ConfigHandler.jdeKaioEnabled)
                NetworkHandler.sendToServer(new MsgKKAce());
            // Gravity chamber: square area around the configured position
            boolean run = player.func_70051_ag();
            // JdamGravTmr counts cycles spent in the chamber and JDEGCPain is the cooldown in END
            // phases.
            int JdamGravTmr = nbt.func_74762_e("JdamGravTmr");
            int JDEGCPain = nbt.func_74762_e("JDEGCPain");
            int PosX = ConfigHandler.gravChamX;
            int PosZ = ConfigHandler.gravChamY;
            int Radius = ConfigHandler.gravChamRad;
            // The cooldown falls by one per END phase wherever the player is. When it is 0 and the
            // chamber counter has passed 59, the counter is cleared; in that same call the check
            // below still sees the old counter and starts a 72000-phase cooldown, an hour at 20
            // ticks a second.
            if (JDEGCPain > 0) {
                nbt.func_74768_a("JDEGCPain", JDEGCPain - 1);
            } else if (JDEGCPain <= 0 && JdamGravTmr > 59) {
                nbt.func_74768_a("JdamGravTmr", 0);
                player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You can use the Gravity Chamber again!"));
            }
            // The chamber is an open square around (gravChamX, gravChamY). PosZ bounds the
            // coordinate in field_70161_v, and height is not checked. With centre 100 and Radius
            // 10, the player counts as inside only for 90 < x < 110; the bounds themselves are
            // outside.
            if (player.field_70165_t < PosX + Radius && player.field_70165_t > PosX - Radius && player.field_70161_v < PosZ + Radius && player.field_70161_v > PosZ - Radius) {
                // Sixty counted cycles use up a session. JDEGCPain was read before this write, so
                // the teleport below begins on the next call.
                if (JdamGravTmr > 59 && JDEGCPain == 0)
                    nbt.func_74768_a("JDEGCPain", 72000);
                if (JDEGCPain > 0) {
                    // During the cooldown a player inside is moved to (0, 200, 0) on each END
                    // phase, with the wait shown as JDEGCPain / 20 seconds.
                    player.func_70634_a(0.0, 200.0, 0.0);
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "Sorry but your currently can't use this, wait " + JDEGCPain / 20 + " seconds"));
                }
                if (Jdam5SecTmr == 100) {
                    // HP cost per cycle is gravChamHPDrain percent of max body: 50 costs half of
                    // max body, 100 costs max body, 0 costs nothing.
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcBdy") - JdamCoreHandler.getMaxBody(player) * ConfigHandler.gravChamHPDrain / 100, player, "jrmcBdy");
                    // The counter grows once per cycle inside; the messages at 30 and 48 mark
                    // where 30 and 12 cycles remain.
                    nbt.func_74768_a("JdamGravTmr", JdamGravTmr + 1);
                    if (JdamGravTmr == 30)
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 2.5 Minutes Left"));
                    if (JdamGravTmr == 48)
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have 1 Minute Left"));
                    // Sprinting earns Dex * (100 / gravChamTP) TP per cycle, dividing first:
                    // gravChamTP 30 gives 100 / 30 = 3, so Dex 200 earns 600; a gravChamTP above
                    // 100 earns 0, and 0 throws ArithmeticException. TP above tpLimit is moved
                    // into the bank by the check near the top on the next call.
                    if (run) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You gained " + Dex * (100 / ConfigHandler.gravChamTP) + " TP!"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") + Dex * (100 / ConfigHandler.gravChamTP), player, "jrmcTpint");
                    }
                }
            }
        }
    }
}
