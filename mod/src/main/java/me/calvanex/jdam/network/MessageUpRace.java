/*
 * Handles a request to buy the next Superform tier. The message has no payload, and all work
 * happens in the server handler. The handler reads the tier and line values from the player's
 * PlayerPersisted compound and the TP balance and race from JRMCore. It then walks a fixed chain
 * of checks: the global form-line flag, then the Race and JdamRace lines, then one block per tier.
 * A matching block either charges TP and stores the next tier (sometimes with a jrmcSSltX label or
 * FalSSJ), or sends a shortfall or disabled reply. Costs and per-form enable switches come from
 * static fields in ConfigHandler and JdamCoreHandler, which the handler only reads.
 */
package me.calvanex.jdam.network;

import JinRyuu.JRMCore.JRMCoreH;

import io.netty.buffer.ByteBuf;

import me.calvanex.jdam.JdamCoreHandler;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.config.JDEBri;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * Request sent to ask for the next Superform tier. It carries no data; the server works everything
 * out from the sending player's own stored values.
 */
public class MessageUpRace extends MessageBase<MessageUpRace> {

    /**
     * With no fields, a message built through this constructor already matches one rebuilt from
     * the empty payload, so there is nothing to initialise.
     */
    public MessageUpRace() {}
    /**
     * No payload is read. This must stay matched with toBytes: if one side starts writing fields,
     * the other must read the same fields in the same order.
     */
    @Override
    public void fromBytes(ByteBuf buf) {

    }

    /**
     * No payload is written. The empty body must stay matched with fromBytes.
     */
    @Override
    public void toBytes(ByteBuf buf) {

    }

    /**
     * Nothing happens on the client for this message. Every purchase and every reply comes from
     * the server handler.
     */
    @Override
    public void handleClientSide(MessageUpRace message, EntityPlayer player) {

    }

    /**
     * Buys at most one tier per message, for the line chosen by Race and JdamRace. Each tier check
     * either charges TP and advances JdamTR by one, or tells the player the shortfall or that the
     * form is disabled.
     */
    @Override
    public void handleServerSide(MessageUpRace message, EntityPlayer player) {

        // Every JdamTR read and write in this method goes through this one compound, so tier
        // changes land wherever it lives.
        NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
        // TP is read once and every affordability check below compares against this snapshot. The
        // deductions themselves re-read jrmcTpint.
        int TP = JRMCoreH.getInt(player, "jrmcTpint");
        nbt.func_74762_e("JdamState");
        // JdamTR is read into a local once and never updated here. Each tier block tests this
        // local, so only the block matching the starting tier can fire. One message therefore buys
        // a single level even when TP would cover several. For example, TP 5000 at tier 1 buys
        // only tier 2.
        int JdamTR = nbt.func_74762_e("JdamTR");
        // JdamRace picks between the Race-based lines and the JdamRace 1 to 4 lines further down.
        // NBTTagCompound reads a missing integer key as 0, so a player who never had JdamRace or
        // JdamTR written is handled as JdamRace 0 at tier 0.
        int JdamRace = nbt.func_74762_e("JdamRace");
        // Race is compared only against 0 to 4. Any other value matches none of the race branches,
        // and the player gets no reply from them.
        byte Race = JRMCoreH.getByte(player, "jrmcRace");

        // Everything below is gated by this flag. When it is off, the player only gets the
        // disabled message and nothing is charged or changed.
        if (JDEBri.formLine) {
            // Race 0 line. It also requires JdamRace 0; a nonzero JdamRace is served by the
            // JdamRace blocks further down.
            if(Race == 0) {
                // Race 0 line, five tiers long. Costs come from single ConfigHandler fields, one
                // per tier, and every successful purchase here also prints a console line.
                if(JdamRace == 0) {
                    // Each tier follows the same pattern. If TP covers the cost at the matching
                    // tier, the purchase goes through. If TP falls short at that tier, the player
                    // gets the shortfall. At any other tier neither half matches.
                    if (TP >= ConfigHandler.buffCost && JdamTR == 0) {
                        // The tier is written as an absolute value, not incremented. Sending the
                        // message twice at tier 0 therefore ends on tier 1 both times, with the
                        // second send matching the tier 1 block on its own next pass.
                        nbt.func_74768_a("JdamTR", 1);
                        // jrmcSSltX is a string label stored beside the tier. In this line it is
                        // "TR" followed by the new tier, and only tiers 1 and 2 write it.
                        nbt.func_74778_a("jrmcSSltX", "TR1");
                        // Within a purchase the steps run as tier write, label write, chat reply
                        // to this player, TP deduction, then log. No step checks the result of an
                        // earlier one.
                        player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 1 (Buffed)"));
                        // Writes back the freshly read balance minus the cost. With 1200 TP and a
                        // cost of 500, 700 is stored.
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.buffCost, player, "jrmcTpint");
                        // Logged only after a successful purchase, with the player name and the
                        // cost paid.
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (Buffed) for " + ConfigHandler.buffCost);
                    } else if ((TP < ConfigHandler.buffCost) && JdamTR == 0) {
                        // Shortfall is the cost minus the snapshot TP, so it is always positive
                        // here. With a cost of 500 and 320 TP, the message says 180.
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.buffCost - TP) + " more TP to buy JDE Superform lvl 1 (Buffed)"));
                    }
                    // Race 0 tiers 1 and 2 have no enable flag. Only tiers 3 to 5 check
                    // EnCusHmForm[0] to [2].
                    if (TP >= ConfigHandler.humFulRelCost && JdamTR == 1) {
                        // Worked case, with humFulRelCost at 2000: a player at tier 1 with 2500 TP
                        // moves to tier 2 and keeps 500. With 1500 TP the else branch instead
                        // reports 500 more needed.
                        nbt.func_74768_a("JdamTR", 2);
                        // Overwrites the TR1 label from tier 1, so after this purchase the label
                        // reads TR2.
                        nbt.func_74778_a("jrmcSSltX", "TR2");
                        player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 2 (Full Release)"));
                        // The charge uses the same field as the affordability check above, so the
                        // stored balance cannot drop below zero from the snapshot figure alone.
                        // For example, 2000 TP minus a 2000 cost stores exactly 0.
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.humFulRelCost, player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (Full Release) for " + ConfigHandler.humFulRelCost);
                    } else if ((TP < ConfigHandler.humFulRelCost) && JdamTR == 1) {
                        // At tier 1 the two conditions split on TP >= cost against TP < cost, so
                        // exactly one of purchase or shortfall is sent.
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.humFulRelCost - TP) + " more TP to buy JDE Superform lvl 2 (Full Release)"));
                    }
                    // When TP suffices but the form is disabled, only the disabled message is
                    // sent. No TP is taken and the tier stays at 2, so a later message can buy it
                    // once the flag is on.
                    if (TP >= ConfigHandler.holSpiCost && JdamTR == 2) {
                        // The enable check sits inside the TP check. The disabled reply therefore
                        // reaches only players who could afford the form, and a player short on TP
                        // sees the shortfall even when the form is off.
                        if (JdamCoreHandler.EnCusHmForm[0]) {
                            // From tier 3 on, this line writes no jrmcSSltX value, so the label
                            // keeps what tier 2 stored.
                            nbt.func_74768_a("JdamTR", 3);
                            player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 3 (Holy Spirit)"));
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.holSpiCost, player, "jrmcTpint");
                            System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (Holy Spirit) for " + ConfigHandler.holSpiCost);
                        }else{
                            // The disabled replies carry no TP figure and no
                            // Reference.MESSAGE_PREFIX.
                            player.func_146105_b(new ChatComponentText("Holy Spirit is disabled!"));
                        }
                    } else if ((TP < ConfigHandler.holSpiCost) && JdamTR == 2) {
                        // Example: with holSpiCost at 10000 and 9999 TP, the reply asks for 1
                        // more.
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.holSpiCost - TP) + " more TP to buy JDE Superform lvl 3 (Holy Spirit)"));
                    }
                    if (TP >= ConfigHandler.demiGodCost && JdamTR == 3) {
                        // EnCusHmForm index is the tier being bought minus 3: [1] gates tier 4
                        // here.
                        if (JdamCoreHandler.EnCusHmForm[1]) {
                            nbt.func_74768_a("JdamTR", 4);
                            player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 4 (Demi-God)"));
                            // A successful tier 4 purchase charges demiGodCost once, e.g. 8000 TP
                            // with a 6000 cost leaves 2000.
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.demiGodCost, player, "jrmcTpint");
                            System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 4 (Demi-God) for " + ConfigHandler.demiGodCost);
                        }else{
                            player.func_146105_b(new ChatComponentText("Demi-God is disabled!"));
                        }
                    } else if ((TP < ConfigHandler.demiGodCost) && JdamTR == 3) {
                        // Reached only at tier 3 with TP below demiGodCost, whatever
                        // EnCusHmForm[1] holds.
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.demiGodCost - TP) + " more TP to buy JDE Superform lvl 4 (Demi-God)"));
                    }
                    if (TP >= ConfigHandler.asceCost && JdamTR == 4) {
                        // The last flag of this line is [2], read only at tier 4 with enough TP.
                        // EnCusHmForm must have at least 3 entries by the time a player gets that
                        // far.
                        if (JdamCoreHandler.EnCusHmForm[2]) {
                            nbt.func_74768_a("JdamTR", 5);
                            player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 5 (Ascended)"));
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.asceCost, player, "jrmcTpint");
                            System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 5 (Ascended) for " + ConfigHandler.asceCost);
                        }else{
                            player.func_146105_b(new ChatComponentText("Ascended is disabled!"));
                        }
                    } else if ((TP < ConfigHandler.asceCost) && JdamTR == 4) {
                        // Tier 5 is the top of this line. At JdamTR 5 no block in the Race 0 line
                        // matches, so the player gets no reply at all, unlike the maxed reply of
                        // the Race 1/2 and Race 4 lines.
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.asceCost - TP) + " more TP to buy JDE Superform lvl 5 (Ascended)"));
                    }
                }
            }
            // Races 1 and 2 share one ten-tier line with the same costs and flags.
            if(Race == 1 || Race == 2) {
                // The Race 1/2 line runs only when JdamRace is 0 and EnCusSaForm has exactly 11
                // entries. With any other length the whole branch is skipped and the player gets
                // no reply. Only indices 0, 3 and 4 are read here.
                if(JdamRace == 0 && JdamCoreHandler.EnCusSaForm.length == 11) {
                    // Tier 1 of this line is gated by EnCusSaForm[0]. Tiers 2 to 8 have no enable
                    // flag.
                    if (TP >= ConfigHandler.fssjCost && JdamTR == 0) {
                        // EnCusSaForm[0] is read only at tier 0 with enough TP. A disabled entry
                        // leaves the player at tier 0 and sends the disabled reply on each
                        // request.
                        if(JdamCoreHandler.EnCusSaForm[0]) {
                            nbt.func_74768_a("JdamTR", 1);
                            // FalSSJ is set to 1 together with tier 1, and nothing in this method
                            // clears it. Tier 1 in this line writes no jrmcSSltX label.
                            nbt.func_74768_a("FalSSJ", 1);
                            player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 1 (False SSJ)"));
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.fssjCost, player, "jrmcTpint");
                            System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (False SSJ) for " + ConfigHandler.fssjCost);
                        }else{
                            // As elsewhere, a disabled form takes no TP, so buying later with the
                            // flag on charges the full fssjCost then.
                            player.func_146105_b(new ChatComponentText("False SSJ is disabled!"));
                        }
                    } else if ((TP < ConfigHandler.fssjCost) && JdamTR == 0) {
                        // Example: fssjCost 1000 with 250 TP gives a reply of 750 more.
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.fssjCost - TP) + " more TP to buy JDE Superform lvl 1 (False SSJ)"));
                    }
                    // From tier 2 up to tier 8 the jrmcSSltX label trails the tier by one. Tier 2
                    // writes TR1, tier 3 TR2, and so on up to tier 8 writing TR7.
                    if (TP >= ConfigHandler.ssjCost && JdamTR == 1) {
                        nbt.func_74768_a("JdamTR", 2);
                        nbt.func_74778_a("jrmcSSltX", "TR1");
                        player.func_146105_b(new ChatComponentText("You have bought JDE Superform lvl 2 (SSJ)"));
                        // Example: 5000 TP and an ssjCost of 3000 leaves 2000 after this step.
                        // That balance is not used for tier 3 until the next message.
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssjCost, player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (SSJ) for " + ConfigHandler.ssjCost);
                    } else if ((TP < ConfigHandler.ssjCost) && JdamTR == 1) {
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.ssjCost - TP) + " more TP to buy JDE Superform lvl 2 (SSJ)"));
                    }
                    // Tier 2 to 3. The shortfall text for this tier and the next ones drops the
                    // "JDE" word used at tiers 1 and 2.
                    if (TP >= ConfigHandler.ssjg2Cost && JdamTR == 2) {
                        nbt.func_74768_a("JdamTR", 3);
                        nbt.func_74778_a("jrmcSSltX", "TR2");
                        player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (SSJG2)"));
                        // Charges ssjg2Cost read fresh, so the stored result is the current
                        // balance minus ssjg2Cost.
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssjg2Cost, player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (SSJG2) for " + ConfigHandler.ssjg2Cost);
                    } else if ((TP < ConfigHandler.ssjg2Cost) && JdamTR == 2) {
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.ssjg2Cost - TP) + " more TP to buy Superform lvl 3 (SSJG2)"));
                    }
                    // Tier 3 to 4, label TR3. Example: ssjg3Cost 7000 with 6000 TP gives a reply
                    // of 1000 more and no change.
                    if (TP >= ConfigHandler.ssjg3Cost && JdamTR == 3) {
                        nbt.func_74768_a("JdamTR", 4);
                        nbt.func_74778_a("jrmcSSltX", "TR3");
                        player.func_146105_b(new ChatComponentText("You have bought Superform lvl 4 (SSJG3)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssjg3Cost, player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 4 (SSJG3) for " + ConfigHandler.ssjg3Cost);
                    } else if ((TP < ConfigHandler.ssjg3Cost) && JdamTR == 3) {
                        player.func_146105_b(new ChatComponentText("You need " + (ConfigHandler.ssjg3Cost - TP) + " more TP to buy Superform lvl 4 (SSJG3)"));
                    }
                    // From tier 5 up, both the purchase and shortfall replies carry
                    // Reference.MESSAGE_PREFIX, while the disabled replies further down do not.
                    if (TP >= ConfigHandler.fpssjCost && JdamTR == 4) {
                        nbt.func_74768_a("JdamTR", 5);
                        // Label TR4 for tier 5, keeping the one-behind pattern of this line.
                        nbt.func_74778_a("jrmcSSltX", "TR4");
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought Superform lvl 5 (FPSSJ)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.fpssjCost, player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 5 (FPSSJ) for " + ConfigHandler.fpssjCost);
                    } else if ((TP < ConfigHandler.fpssjCost) && JdamTR == 4) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.fpssjCost - TP) + " more TP to buy Superform lvl 5 (FPSSJ)"));
                    }
                    // Tier 5 to 6, label TR5. Example: ssj2Cost 12000 with 15000 TP leaves 3000.
                    if (TP >= ConfigHandler.ssj2Cost && JdamTR == 5) {
                        nbt.func_74768_a("JdamTR", 6);
                        nbt.func_74778_a("jrmcSSltX", "TR5");
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought Superform lvl 6 (SSJ2)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssj2Cost, player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 6 (SSJ2) for " + ConfigHandler.ssj2Cost);
                    } else if ((TP < ConfigHandler.ssj2Cost) && JdamTR == 5) {
                        // Reached only at tier 5 with TP below ssj2Cost, e.g. 9000 TP against
                        // 12000 asks for 3000 more.
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.ssj2Cost - TP) + " more TP to buy Superform lvl 6 (SSJ2)"));
                    }
                    // Tier 6 to 7, label TR6, no enable flag.
                    if (TP >= ConfigHandler.ssj3Cost && JdamTR == 6) {
                        nbt.func_74768_a("JdamTR", 7);
                        nbt.func_74778_a("jrmcSSltX", "TR6");
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought Superform lvl 7 (SSJ3)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssj3Cost, player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 7 (SSJ3) for " + ConfigHandler.ssj3Cost);
                    } else if ((TP < ConfigHandler.ssj3Cost) && JdamTR == 6) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.ssj3Cost - TP) + " more TP to buy Superform lvl 7 (SSJ3)"));
                    }
                    // Tier 7 to 8 writes TR7, the last label of this line. Tiers 9 and 10 write
                    // none, so TR7 stays.
                    if (TP >= ConfigHandler.ssj4Cost && JdamTR == 7) {
                        nbt.func_74768_a("JdamTR", 8);
                        nbt.func_74778_a("jrmcSSltX", "TR7");
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought Superform lvl 8 (SSJ4)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssj4Cost, player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 8 (SSJ4) for " + ConfigHandler.ssj4Cost);
                    } else if ((TP < ConfigHandler.ssj4Cost) && JdamTR == 7) {
                        // Example: ssj4Cost 20000 with 19500 TP asks for 500 more.
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.ssj4Cost - TP) + " more TP to buy Superform lvl 8 (SSJ4)"));
                    }
                    // Tiers 9 and 10 are gated by EnCusSaForm[3] and [4]. A disabled flag blocks
                    // the purchase without charging.
                    if (TP >= ConfigHandler.fpssj4Cost && JdamTR == 8) {
                        // Only reached at tier 8 with enough TP. EnCusSaForm[3] decides between
                        // charging fpssj4Cost and the unprefixed disabled reply.
                        if(JdamCoreHandler.EnCusSaForm[3]) {
                            nbt.func_74768_a("JdamTR", 9);
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought Superform lvl 9 (FPSSJ4)"));
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.fpssj4Cost, player, "jrmcTpint");
                            System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 9 (FPSSJ4) for " + ConfigHandler.fpssj4Cost);
                        }else{
                            // The player stays at tier 8 and keeps all TP, so the same request can
                            // succeed once the flag is on.
                            player.func_146105_b(new ChatComponentText("FP SS4 is disabled!"));
                        }
                    } else if ((TP < ConfigHandler.fpssj4Cost) && JdamTR == 8) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.fpssj4Cost - TP) + " more TP to buy Superform lvl 9 (FPSSJ4)"));
                    }
                    if (TP >= ConfigHandler.ssj5Cost && JdamTR == 9) {
                        // Tier 9 to 10 is gated by EnCusSaForm[4] and charges ssj5Cost.
                        if(JdamCoreHandler.EnCusSaForm[4]) {
                            nbt.func_74768_a("JdamTR", 10);
                            player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought Superform lvl 10 (SSJ5)"));
                            JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ssj5Cost, player, "jrmcTpint");
                            System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 10 (SSJ5) for " + ConfigHandler.ssj5Cost);
                        }else{
                            player.func_146105_b(new ChatComponentText("SS5 is disabled!"));
                        }
                    } else if ((TP < ConfigHandler.ssj5Cost) && JdamTR == 9) {
                        // Example: ssj5Cost 50000 with 42000 TP asks for 8000 more.
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.ssj5Cost - TP) + " more TP to buy Superform lvl 10 (SSJ5)"));
                    }
                    // Tier 10 is the top of this line. Every check above needs JdamTR 0 to 9, so
                    // this is the only reply at 10.
                    if (JdamTR == 10) {
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You're already Maxed!"));
                    }
                }
            }
            // Race 3 line. Its tiers 1 to 4 all cost hundFormCost, and tiers 3 to 7 are gated by
            // EnCusNaForm[0] to [4] in order.
            if(Race == 3) {
                // Unlike the Race 1/2 branch, the Race 3 and Race 4 branches do not test JdamRace.
                if (TP >= ConfigHandler.hundFormCost && JdamTR == 0) {
                    // Tier 1 of the Race 3 line writes label TR1. None of the Race 3 purchases
                    // print a console line.
                    nbt.func_74768_a("JdamTR", 1);
                    nbt.func_74778_a("jrmcSSltX", "TR1");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 1 (Giant Form)"));
                    // hundFormCost is charged for each of tiers 1 to 4. Going from tier 0 to 4
                    // therefore costs four times that value, e.g. 4 × 3000 = 12000 TP over four
                    // messages.
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.hundFormCost, player, "jrmcTpint");
                } else if ((TP < ConfigHandler.hundFormCost) && JdamTR == 0) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.hundFormCost - TP) + " more TP to buy JDE Superform lvl 1 (Giant Form)"));
                }
                if (TP >= ConfigHandler.hundFormCost && JdamTR == 1) {
                    nbt.func_74768_a("JdamTR", 2);
                    // Label TR2 for tier 2. Tiers 3 to 7 of this line write no label, so TR2
                    // stays.
                    nbt.func_74778_a("jrmcSSltX", "TR2");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 2 (Full Release Form)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.hundFormCost, player, "jrmcTpint");
                } else if ((TP < ConfigHandler.hundFormCost) && JdamTR == 1) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.hundFormCost - TP) + " more TP to buy JDE Superform lvl 2 (Full Release Form)"));
                }
                // From here on, each gated tier charges only inside the flag check. A disabled
                // form leaves both TP and tier untouched.
                if (TP >= ConfigHandler.hundFormCost && JdamTR == 2) {
                    // EnCusNaForm index is the tier being bought minus 3: [0] for tier 3 through
                    // [4] for tier 7. The array needs 5 entries by the time a player reaches tier
                    // 6 with enough TP.
                    if(JdamCoreHandler.EnCusNaForm[0]) {
                        nbt.func_74768_a("JdamTR", 3);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 3 (Super Form)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.hundFormCost, player, "jrmcTpint");
                    }else{
                        // The disabled reply lacks the message prefix that the purchase and
                        // shortfall replies here carry.
                        player.func_146105_b(new ChatComponentText("Super Namekian is disabled!"));
                    }
                } else if ((TP < ConfigHandler.hundFormCost) && JdamTR == 2) {
                    // Example: hundFormCost 3000 with 1200 TP asks for 1800 more.
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.hundFormCost - TP) + " more TP to buy JDE Superform lvl 3 (Super Form)"));
                }
                if (TP >= ConfigHandler.hundFormCost && JdamTR == 3) {
                    // Tier 3 to 4 is the last one priced at hundFormCost.
                    if(JdamCoreHandler.EnCusNaForm[1]) {
                        nbt.func_74768_a("JdamTR", 4);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 4 (Ultra Form)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.hundFormCost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("Ultra Namekian is disabled!"));
                    }
                } else if ((TP < ConfigHandler.hundFormCost) && JdamTR == 3) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.hundFormCost - TP) + " more TP to buy JDE Superform lvl 4 (Ultra Form)"));
                }
                // Tiers 5 to 7 switch from hundFormCost to their own config costs, while still
                // being gated by the next EnCusNaForm entry.
                if (TP >= ConfigHandler.sNamGodCost && JdamTR == 4) {
                    if(JdamCoreHandler.EnCusNaForm[2]) {
                        // Tier 4 to 5 charges sNamGodCost only when EnCusNaForm[2] is on.
                        nbt.func_74768_a("JdamTR", 5);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 5 (Super God Form)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.sNamGodCost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("Super Namekian God is disabled!"));
                    }
                } else if ((TP < ConfigHandler.sNamGodCost) && JdamTR == 4) {
                    // Example: sNamGodCost 10000 with 4000 TP asks for 6000 more.
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.sNamGodCost - TP) + " more TP to buy JDE Superform lvl 5 (Super God Form)"));
                }
                if (TP >= ConfigHandler.uNamGodCost && JdamTR == 5) {
                    // Tier 5 to 6 reads EnCusNaForm[3] and charges uNamGodCost.
                    if(JdamCoreHandler.EnCusNaForm[3]) {
                        nbt.func_74768_a("JdamTR", 6);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 6 (Ultra God Form)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.uNamGodCost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("Ultra Namekian God is disabled!"));
                    }
                } else if ((TP < ConfigHandler.uNamGodCost) && JdamTR == 5) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.uNamGodCost - TP) + " more TP to buy JDE Superform lvl 6 (Ultra God Form)"));
                }
                if (TP >= ConfigHandler.sNamGod2Cost && JdamTR == 6) {
                    // Tier 6 to 7 reads EnCusNaForm[4], the last flag of this line.
                    if(JdamCoreHandler.EnCusNaForm[4]) {
                        nbt.func_74768_a("JdamTR", 7);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 7 (Super God Form 2)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.sNamGod2Cost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("Super Namekian God 2 is disabled!"));
                    }
                } else if ((TP < ConfigHandler.sNamGod2Cost) && JdamTR == 6) {
                    // Tier 7 is the top of the Race 3 line and has no maxed reply. A player
                    // already at 7 gets no message from this branch.
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.sNamGod2Cost - TP) + " more TP to buy JDE Superform lvl 7 (Super God Form 2)"));
                }
            }
            // Race 4 line. Tier 1 is gated by EnCusArForm[0], tiers 2 and 3 are always available,
            // and tiers 4 to 7 are gated by EnCusArForm[1] to [4].
            if(Race == 4) {
                // Tier 1 of the Race 4 line shares hundFormCost with the Race 3 line but is gated
                // by EnCusArForm[0]. While it is off, a player at tier 0 with enough TP only ever
                // gets the disabled reply.
                if (TP >= ConfigHandler.hundFormCost && JdamTR == 0) {
                    if(JdamCoreHandler.EnCusArForm[0]) {
                        // Tier 1 writes no jrmcSSltX label in this line.
                        nbt.func_74768_a("JdamTR", 1);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 1 (100% Form)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.hundFormCost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("100% Form is disabled!"));
                    }
                } else if ((TP < ConfigHandler.hundFormCost) && JdamTR == 0) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.hundFormCost - TP) + " more TP to buy JDE Superform lvl 1 (100% Form)"));
                }
                if (TP >= ConfigHandler.fifCost && JdamTR == 1) {
                    nbt.func_74768_a("JdamTR", 2);
                    // Tier 2 writes TR3 and tier 3 writes TR6. These are the only labels in the
                    // Race 4 line, so later tiers keep TR6.
                    nbt.func_74778_a("jrmcSSltX", "TR3");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 2 (Fifth Form)"));
                    // Example: fifCost 4000 with 4500 TP leaves 500. No Race 4 purchase prints a
                    // console line.
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.fifCost, player, "jrmcTpint");
                } else if ((TP < ConfigHandler.fifCost) && JdamTR == 1) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.fifCost - TP) + " more TP to buy JDE Superform lvl 2 (Fifth Form)"));
                }
                if (TP >= ConfigHandler.ultimateCost && JdamTR == 2) {
                    nbt.func_74768_a("JdamTR", 3);
                    nbt.func_74778_a("jrmcSSltX", "TR6");
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 3 (Ultimate Form)"));
                    // Tier 2 to 3, charging ultimateCost with no enable flag.
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.ultimateCost, player, "jrmcTpint");
                } else if ((TP < ConfigHandler.ultimateCost) && JdamTR == 2) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.ultimateCost - TP) + " more TP to buy JDE Superform lvl 3 (Ultimate Form)"));
                }
                if (TP >= ConfigHandler.perfFifCost && JdamTR == 3) {
                    // EnCusArForm index is the tier being bought minus 3 for tiers 4 to 7, so [1]
                    // to [4]. The array needs 5 entries by tier 6.
                    if(JdamCoreHandler.EnCusArForm[1]) {
                        nbt.func_74768_a("JdamTR", 4);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 4 (Perfected Golden)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.perfFifCost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("Perfected Golden is disabled!"));
                    }
                } else if ((TP < ConfigHandler.perfFifCost) && JdamTR == 3) {
                    // Example: perfFifCost 9000 with 7000 TP asks for 2000 more.
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.perfFifCost - TP) + " more TP to buy JDE Superform lvl 4 (Perfected Golden)"));
                }
                if (TP >= ConfigHandler.goldFifCost && JdamTR == 4) {
                    // Tier 4 to 5 reads EnCusArForm[2] and charges goldFifCost.
                    if(JdamCoreHandler.EnCusArForm[2]) {
                        nbt.func_74768_a("JdamTR", 5);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 5 (Golden Fifth)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.goldFifCost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("Fifth Golden is disabled!"));
                    }
                } else if ((TP < ConfigHandler.goldFifCost) && JdamTR == 4) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.goldFifCost - TP) + " more TP to buy JDE Superform lvl 5 (Golden Fifth)"));
                }
                if (TP >= ConfigHandler.sArcoGodCost && JdamTR == 5) {
                    // Tier 5 to 6 reads EnCusArForm[3] and charges sArcoGodCost.
                    if(JdamCoreHandler.EnCusArForm[3]) {
                        nbt.func_74768_a("JdamTR", 6);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 6 (Onyx Form)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.sArcoGodCost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("Onyx is disabled!"));
                    }
                } else if ((TP < ConfigHandler.sArcoGodCost) && JdamTR == 5) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.sArcoGodCost - TP) + " more TP to buy JDE Superform lvl 6 (Onyx)"));
                }
                if (TP >= ConfigHandler.uArcoGodCost && JdamTR == 6) {
                    // Tier 6 to 7 reads EnCusArForm[4], the last flag of this line.
                    if(JdamCoreHandler.EnCusArForm[4]) {
                        nbt.func_74768_a("JdamTR", 7);
                        player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You have bought JDE Superform lvl 7 (Ultra Arcosian God)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - ConfigHandler.uArcoGodCost, player, "jrmcTpint");
                    }else{
                        player.func_146105_b(new ChatComponentText("Ultra Arco God is disabled!"));
                    }
                } else if ((TP < ConfigHandler.uArcoGodCost) && JdamTR == 6) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You need " + (ConfigHandler.uArcoGodCost - TP) + " more TP to buy JDE Superform lvl 7 (Ultra Arcosian God)"));
                }
                // Tier 7 is the top of the Race 4 line. The maxed message is its only reply at
                // that tier.
                if (JdamTR == 7) {
                    player.func_146105_b(new ChatComponentText(Reference.MESSAGE_PREFIX + "You're already Maxed!"));
                }
            }
            // JdamRace 1 line, priced from row 0 of CRaceFormCost. Index n is the cost of going
            // from tier n to n + 1, e.g. [0][2] buys tier 3. These JdamRace blocks do not look at
            // Race.
            if(JdamRace == 1) {
                // JdamRace 1 purchases write no jrmcSSltX label and print no console line. Their
                // shortfall replies say "TP" without "more".
                if (TP >= JdamCoreHandler.CRaceFormCost[0][0] && JdamTR == 0) {
                    nbt.func_74768_a("JdamTR", 1);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 1 (Super)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.CRaceFormCost[0][0], player, "jrmcTpint");
                } else if (TP < JdamCoreHandler.CRaceFormCost[0][0] && JdamTR == 0) {
                    // Example: CRaceFormCost[0][0] of 2000 with 500 TP gives a reply of 1500.
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CRaceFormCost[0][0] - TP) + " TP to buy JDE Superform lvl 1"));
                }
                if (TP >= JdamCoreHandler.CRaceFormCost[0][1] && JdamTR == 1) {
                    nbt.func_74768_a("JdamTR", 2);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 2 (Kid)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.CRaceFormCost[0][1], player, "jrmcTpint");
                } else if (TP < JdamCoreHandler.CRaceFormCost[0][1] && JdamTR == 1) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CRaceFormCost[0][1] - TP) + " TP to buy Superform lvl 2"));
                }
                // Tier 2 to 3 costs CRaceFormCost[0][2], following the tier-n-to-n+1 indexing.
                if (TP >= JdamCoreHandler.CRaceFormCost[0][2] && JdamTR == 2) {
                    nbt.func_74768_a("JdamTR", 3);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (Buffed)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.CRaceFormCost[0][2], player, "jrmcTpint");
                } else if (TP < JdamCoreHandler.CRaceFormCost[0][2] && JdamTR == 2) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CRaceFormCost[0][2] - TP) + " TP to buy Superform lvl 3"));
                }
                // The last tier of this line, so row 0 needs at least 4 entries for a player at
                // tier 3.
                if (TP >= JdamCoreHandler.CRaceFormCost[0][3] && JdamTR == 3) {
                    nbt.func_74768_a("JdamTR", 4);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 4 (God)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.CRaceFormCost[0][3], player, "jrmcTpint");
                } else if (TP < JdamCoreHandler.CRaceFormCost[0][3] && JdamTR == 3) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CRaceFormCost[0][3] - TP) + " TP to buy Superform lvl 4"));
                } else if(JdamTR == 4) {
                    player.func_146105_b(new ChatComponentText("You have maxed out your Superform"));
                }
            }
            // JdamRace 2 line. LegSaiFormCost[n] is the cost from tier n to n + 1, for five tiers
            // in all, so the array needs at least 5 entries.
            if(JdamRace == 2) {
                // JdamRace 2 purchases print a console line but write no jrmcSSltX label.
                if (TP >= JdamCoreHandler.LegSaiFormCost[0] && JdamTR == 0) {
                    nbt.func_74768_a("JdamTR", 1);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 1 (Ikari)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.LegSaiFormCost[0], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (Ikari) for " + JdamCoreHandler.LegSaiFormCost[0]);
                } else if (TP < JdamCoreHandler.LegSaiFormCost[0] && JdamTR == 0) {
                    // Example: LegSaiFormCost[0] of 1500 with 900 TP gives a reply of 600.
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[0] - TP) + " TP to buy JDE Superform lvl 1 (Ikari)"));
                }
                if (TP >= JdamCoreHandler.LegSaiFormCost[1] && JdamTR == 1) {
                    nbt.func_74768_a("JdamTR", 2);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 2 (SS Type C)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.LegSaiFormCost[1], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (SS Type C) for " + JdamCoreHandler.LegSaiFormCost[1]);
                } else if (TP < JdamCoreHandler.LegSaiFormCost[1] && JdamTR == 1) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[1] - TP) + " TP to buy Superform lvl 2 (SS Type C)"));
                }
                // Tier 2 to 3 charges LegSaiFormCost[2].
                if (TP >= JdamCoreHandler.LegSaiFormCost[2] && JdamTR == 2) {
                    nbt.func_74768_a("JdamTR", 3);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (LSS)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.LegSaiFormCost[2], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (LSS) for " + JdamCoreHandler.LegSaiFormCost[2]);
                } else if (TP < JdamCoreHandler.LegSaiFormCost[2] && JdamTR == 2) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[2] - TP) + " TP to buy Superform lvl 3 (LSS)"));
                }
                if (TP >= JdamCoreHandler.LegSaiFormCost[3] && JdamTR == 3) {
                    nbt.func_74768_a("JdamTR", 4);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 4 (LSS2)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.LegSaiFormCost[3], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 4 (LSS2) for " + JdamCoreHandler.LegSaiFormCost[3]);
                } else if (TP < JdamCoreHandler.LegSaiFormCost[3] && JdamTR == 3) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[3] - TP) + " TP to buy Superform lvl 4 (LSS2)"));
                }
                // Tier 4 to 5 is the top. At JdamTR 5 nothing in this block matches, so the player
                // gets no reply.
                if (TP >= JdamCoreHandler.LegSaiFormCost[4] && JdamTR == 4) {
                    nbt.func_74768_a("JdamTR", 5);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 5 (LSS3)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.LegSaiFormCost[4], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 5 (LSS3) for " + JdamCoreHandler.LegSaiFormCost[4]);
                } else if (TP < JdamCoreHandler.LegSaiFormCost[4] && JdamTR == 4) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.LegSaiFormCost[4] - TP) + " TP to buy Superform lvl 5 (LSS3)"));
                }
            }
            // JdamRace 3 line. AndFormCost[n] is the cost from tier n to n + 1, up to tier 3, so
            // the array needs at least 3 entries.
            if(JdamRace == 3) {
                // JdamRace 3 line, three tiers, each logged on purchase.
                if (TP >= JdamCoreHandler.AndFormCost[0] && JdamTR == 0) {
                    nbt.func_74768_a("JdamTR", 1);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 1 (Super Android)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.AndFormCost[0], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (Super Android ) for " + JdamCoreHandler.AndFormCost[0]);
                } else if (TP < JdamCoreHandler.AndFormCost[0] && JdamTR == 0) {
                    // Example: AndFormCost[0] of 2500 with 1000 TP gives a reply of 1500.
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.AndFormCost[0] - TP) + " TP to buy JDE Superform lvl 1 (Super Android)"));
                }
                if (TP >= JdamCoreHandler.AndFormCost[1] && JdamTR == 1) {
                    nbt.func_74768_a("JdamTR", 2);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 2 (Super Android 2)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.AndFormCost[1], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (Super Android 2) for " + JdamCoreHandler.AndFormCost[1]);
                } else if (TP < JdamCoreHandler.AndFormCost[1] && JdamTR == 1) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.AndFormCost[1] - TP) + " TP to buy Superform lvl 2 (Super Android 2)"));
                }
                // Same rule as the other tiers, with the tier test pulled outside. At tier 2
                // exactly one of the two inner branches always runs.
                if (JdamTR == 2) {
                    // At tier 2, 3000 TP against a cost of 2000 moves to tier 3 and leaves 1000.
                    // 1800 TP instead gets a reply of 200.
                    if (TP >= JdamCoreHandler.AndFormCost[2]) {
                        nbt.func_74768_a("JdamTR", 3);
                        player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (Super Android 3)"));
                        JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.AndFormCost[2], player, "jrmcTpint");
                        System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (Super Android 3) for " + JdamCoreHandler.AndFormCost[2]);
                    } else if (TP < JdamCoreHandler.AndFormCost[2]) {
                        player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.AndFormCost[2] - TP) + " TP to buy Superform lvl 3 (Super Android 3)"));
                    }
                }
            }
            // JdamRace 4 line. CostBioAnd is read from index 1, so the cost from tier n to n + 1
            // is CostBioAnd[n + 1]. Index 0 is not read here, and the array needs at least 5
            // entries once a player reaches tier 3.
            if(JdamRace == 4) {
                // Example: CostBioAnd[1] of 1000 with 1600 TP moves to tier 1 and leaves 600.
                if (TP >= JdamCoreHandler.CostBioAnd[1] && JdamTR == 0) {
                    nbt.func_74768_a("JdamTR", 1);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 1 (FP Imperfect)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.CostBioAnd[1], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 1 (FP Imerfect) for " + JdamCoreHandler.CostBioAnd[1]);
                } else if (TP < JdamCoreHandler.CostBioAnd[1] && JdamTR == 0) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CostBioAnd[1] - TP) + " TP to buy JDE Superform lvl 1 (Full Power Perfect)"));
                }
                if (TP >= JdamCoreHandler.CostBioAnd[2] && JdamTR == 1) {
                    nbt.func_74768_a("JdamTR", 2);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 2 (Semi Perfect)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.CostBioAnd[2], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 2 (Semi Perfect) for " + JdamCoreHandler.CostBioAnd[2]);
                } else if (TP < JdamCoreHandler.CostBioAnd[2] && JdamTR == 1) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CostBioAnd[2] - TP) + " TP to buy Superform lvl 2 (Semi Perfect)"));
                }
                // Tier 2 to 3 charges CostBioAnd[3].
                if (TP >= JdamCoreHandler.CostBioAnd[3] && JdamTR == 2) {
                    nbt.func_74768_a("JdamTR", 3);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 3 (Perfect)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.CostBioAnd[3], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 3 (Perfect) for " + JdamCoreHandler.CostBioAnd[3]);
                } else if (TP < JdamCoreHandler.CostBioAnd[3] && JdamTR == 2) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CostBioAnd[3] - TP) + " TP to buy Superform lvl 3 (Perfect)"));
                }
                // Tier 3 to 4 is the top. At JdamTR 4 no block in this line matches, so the player
                // gets no reply.
                if (TP >= JdamCoreHandler.CostBioAnd[4] && JdamTR == 3) {
                    nbt.func_74768_a("JdamTR", 4);
                    player.func_146105_b(new ChatComponentText("You have bought Superform lvl 4 (Super Perfect)"));
                    JRMCoreH.setInt(JRMCoreH.getInt(player, "jrmcTpint") - JdamCoreHandler.CostBioAnd[4], player, "jrmcTpint");
                    System.out.println("[JDE] " + player.func_70005_c_() + " upgraded Superform to Lvl 4 (Super Perfect) for " + JdamCoreHandler.CostBioAnd[4]);
                } else if (TP < JdamCoreHandler.CostBioAnd[4] && JdamTR == 3) {
                    player.func_146105_b(new ChatComponentText("You need " + (JdamCoreHandler.CostBioAnd[4] - TP) + " TP to buy Superform lvl 4 (Super Perfect)"));
                }
            }
        }else{
            // Sent instead of any purchase whenever the form line is switched off.
            player.func_146105_b(new ChatComponentText("The Form line has been disabled!"));
        }

    }
}
