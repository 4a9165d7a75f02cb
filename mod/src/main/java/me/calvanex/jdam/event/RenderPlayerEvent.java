/*
 * Decides, inside one Forge pre-render handler, which custom models to draw for a rendered player
 * and at what size. preRenderPlayer finds the player by name in JRMCoreH.plyrs, reads the matching
 * data1 record and the player's status string, then tests ten markers in a fixed order. Each
 * marker found cancels the event, works out a size from attribute index 2 plus a release value,
 * and draws one of four renderer classes. The release value is JRMCoreH.curRelease when
 * func_71356_B() is true; otherwise it comes from the static releases map, keyed by
 * func_110124_au().
 */
package me.calvanex.jdam.event;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.UUID;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Client render hook. When a rendered player's status string holds one of the markers below, the
 * default render is cancelled and a scaled custom model is drawn in its place.
 */
public class RenderPlayerEvent {
    public static int maxAttr = 1000000;
    public static HashMap<UUID, Byte> states = new HashMap<UUID, Byte>();
    /**
     * Keyed by the UUID from func_110124_au() of the rendered player. preRenderPlayer reads a byte
     * from it only when func_71356_B() is false, and a missing key adds no release at all rather
     * than failing.
     */
    public static HashMap<UUID, Byte> releases = new HashMap<UUID, Byte>();

    /**
     * Handles Forge's pre-render player event. The parameter type is written fully qualified
     * because this class's own simple name, RenderPlayerEvent, shadows the Forge class of the same
     * name. One call can draw zero, one or several models for the single player being rendered,
     * and it cancels the event whenever it draws at least one.
     */
    @SubscribeEvent
    public void preRenderPlayer(net.minecraftforge.client.event.RenderPlayerEvent.Pre event) {
        // phydis is the size added to every scale argument, and bst is the fixed -0.05 taken off
        // the first and third. Each marker block sets both afresh before it uses them.
        float phydis = 0.0f;
        float bst = -0.05f;
        // All of these must hold for any custom drawing. Otherwise the event passes through
        // untouched and the default render runs.
        if (event.entity.field_70170_p.field_72995_K && JRMCoreH.plyrs != null && JRMCoreH.plyrs.length > 0 && !event.entityPlayer.func_82150_aj() && JRMCoreH.dnn(1)) {
            // pl indexes both plyrs and data1, so the two arrays are treated as parallel:
            // data1[pl] is the record of the player named plyrs[pl]. When no name matches, the
            // loop ends with nothing drawn and the event not cancelled, so the default render
            // runs.
            for (int pl = 0; pl < JRMCoreH.plyrs.length; ++pl) {
                // Skips entries for other names. It also skips every entry when data1 is shorter
                // than plyrs, which keeps data1[pl] in range. A name listed twice in plyrs renders
                // the player once per match.
                if (!JRMCoreH.plyrs[pl].equals(event.entityPlayer.func_70005_c_()) || JRMCoreH.data1.length < JRMCoreH.plyrs.length) continue;
                // When func_71356_B() is true, the local player's status comes from StusEfctsMe().
                // Every other player's is read for that player.
                String sts = Minecraft.func_71410_x().func_71356_B() && event.entityPlayer == Minecraft.func_71410_x().field_71439_g ? JRMCoreH.StusEfctsMe() : JRMCoreH.StusEfctsClient(event.entityPlayer);
                // data1[pl] must hold at least two ';'-separated fields, or reading s[1] throws.
                String[] s = JRMCoreH.data1[pl].split(";");
                // This is the second ';'-separated field of data1[pl]. For a record "a;b;c" it is
                // "b", and that value is passed to dnsRace.
                String dns = s[1];
                JRMCoreH.dnsRace(dns);
                // The marker checks are separate ifs, not else-if. A status string holding several
                // markers draws the model once per marker, in this order, in the same frame.
                if (sts.contains("$?!_")) {
                    // e and localPlayer are used only for the identity test further down, which
                    // compares func_110124_au() values rather than object references.
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    // Cancelling stops the default player render for this event, so only the
                    // custom model below is drawn.
                    event.setCanceled(true);
                    // PlyrAttrbts must return at least three values, since index 2 feeds the
                    // scale.
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    // Only index 2 of the attribute array drives the scale. No other index is read
                    // anywhere in this method.
                    int pa = PlyrAttrbts[2];
                    // phydis and bst are reset at the start of each marker block, so one block's
                    // result never carries into the next.
                    phydis = 0.0f;
                    bst = -0.05f;
                    // The branch depends only on func_71356_B(), not on which player is rendered.
                    // So on this branch the release term is the same JRMCoreH.curRelease for
                    // whoever is being drawn.
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        // Worked example for this branch: attribute 100000 gives 0.5, and
                        // curRelease 50 adds 0.1 * 50 * 0.01 = 0.05, so phydis is 0.55.
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        // Here the attribute factor is ten times smaller, so 100000 gives 0.05.
                        // The release comes from the releases map, keyed by func_110124_au(). As a
                        // byte it adds between -0.128 and 0.127.
                        phydis = pa * 0.0000005f;
                        // Checked for null because a player with no entry would otherwise unbox
                        // null and throw.
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            // Worked example: attribute 100000 with a stored byte of 20 gives 0.05
                            // + 0.1 * 20 * 0.01 = 0.07. A stored -128 with attribute 0 gives
                            // -0.128, which makes the model smaller than its base.
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    // The previous coordinate plus the difference is just the current coordinate.
                    // For a previous 10.0 and current 12.0 it gives 10.0 + 2.0 = 12.0, so no
                    // blending between the two happens here.
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    // bst lowers only the first and third scale arguments, by 0.05. With phydis
                    // 0.55 this passes 1.4, 1.45, 1.4.
                    RenderPlayerBaseMajin rpf = new RenderPlayerBaseMajin(0.9f + phydis + bst, 0.9f + phydis, 0.9f + phydis + bst, 0);
                    // When func_110124_au() matches the local player's, the model is drawn at the
                    // origin. Any other player is drawn at its position minus the RenderManager
                    // offsets.
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        // The last two arguments are 0.0f and 1.0f in every draw call in this
                        // method, for the local player and for other players alike.
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        // posX, posY and posZ are reduced in place while being passed, and are not
                        // read afterwards.
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // Same steps as the block above; the only difference is a base of 1.1 on all three
                // scale arguments. With phydis 0.55 it passes 1.6, 1.65 and 1.6. Any edit to the
                // shared steps has to be repeated in every marker block, since each block holds
                // its own copy.
                if (sts.contains("$?[_")) {
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    // Cancelling again in the same event changes nothing, and the event stays
                    // cancelled. Once any block has cancelled it, the default render is skipped
                    // even if the later blocks draw nothing.
                    event.setCanceled(true);
                    // The attribute array is fetched again in every block that matches. A status
                    // string with three markers therefore makes three calls for the same player in
                    // one frame.
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    int pa = PlyrAttrbts[2];
                    phydis = 0.0f;
                    bst = -0.05f;
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        phydis = pa * 0.0000005f;
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    RenderPlayerBaseMajin rpf = new RenderPlayerBaseMajin(1.1f + phydis + bst, 1.1f + phydis, 1.1f + phydis + bst, 0);
                    // Identity is by equal func_110124_au() values, so a separate EntityPlayer
                    // object carrying the same value is still drawn at 0, 0, 0.
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // This block has the smallest base in the handler, 0.7. With phydis 0 the model is
                // drawn at 0.65, 0.7 and 0.65.
                if (sts.contains("$!$_")) {
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    event.setCanceled(true);
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    int pa = PlyrAttrbts[2];
                    phydis = 0.0f;
                    bst = -0.05f;
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        // With attribute 0 and a stored release of -128, phydis is -0.128 here.
                        // This block's first and third arguments then become 0.7 - 0.128 - 0.05 =
                        // 0.522.
                        phydis = pa * 0.0000005f;
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    RenderPlayerBaseMajin rpf = new RenderPlayerBaseMajin(0.7f + phydis + bst, 0.7f + phydis, 0.7f + phydis + bst, 0);
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // Uses the Majin renderer like the blocks above but widens the first and third
                // arguments. With phydis 0.05 it passes 1.5, 1.15 and 1.5.
                if (sts.contains("$!?_")) {
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    event.setCanceled(true);
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    int pa = PlyrAttrbts[2];
                    phydis = 0.0f;
                    bst = -0.05f;
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        phydis = pa * 0.0000005f;
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    // The first and third arguments use 1.5 against 1.1 for the second, so this
                    // scale is not uniform.
                    RenderPlayerBaseMajin rpf = new RenderPlayerBaseMajin(1.5f + phydis + bst, 1.1f + phydis, 1.5f + phydis + bst, 0);
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // This is the last of the five Majin blocks: base 1.0 on the first and third
                // arguments and 1.1 on the second. With phydis 0.2 it passes 1.15, 1.3 and 1.15.
                if (sts.contains("$!!_")) {
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    event.setCanceled(true);
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    int pa = PlyrAttrbts[2];
                    phydis = 0.0f;
                    bst = -0.05f;
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        phydis = pa * 0.0000005f;
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    // Base 1.0 for the first and third arguments against 1.1 for the second, so
                    // the middle axis is larger.
                    RenderPlayerBaseMajin rpf = new RenderPlayerBaseMajin(1.0f + phydis + bst, 1.1f + phydis, 1.0f + phydis + bst, 0);
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // From here on the markers come from Reference constants instead of literals, and
                // the renderer class changes. This block draws RenderPlayerImpBio at base 0.9, the
                // same sizes as the first Majin block.
                if (sts.contains(Reference.ImperAura)) {
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    event.setCanceled(true);
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    int pa = PlyrAttrbts[2];
                    phydis = 0.0f;
                    bst = -0.05f;
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        phydis = pa * 0.0000005f;
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    // With phydis 0.55 this gives 1.4, 1.45 and 1.4, the same numbers as the first
                    // block but drawn by a different renderer class.
                    RenderPlayerImpBio rpf = new RenderPlayerImpBio(0.9f + phydis + bst, 0.9f + phydis, 0.9f + phydis + bst, 0);
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // FPImperAura uses the same renderer as ImperAura but at base 1.1. If a status
                // string holds both constants, both models are drawn in the same frame, first at
                // base 0.9 and then at 1.1.
                if (sts.contains(Reference.FPImperAura)) {
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    event.setCanceled(true);
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    int pa = PlyrAttrbts[2];
                    phydis = 0.0f;
                    bst = -0.05f;
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        phydis = pa * 0.0000005f;
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    RenderPlayerImpBio rpf = new RenderPlayerImpBio(1.1f + phydis + bst, 1.1f + phydis, 1.1f + phydis + bst, 0);
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // SemiperAura draws RenderPlayerSemiBio at a uniform base of 1.0. When
                // func_71356_B() is true, attribute 200000 gives phydis 1.0 before release, so the
                // arguments are 1.95, 2.0 and 1.95.
                if (sts.contains(Reference.SemiperAura)) {
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    event.setCanceled(true);
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    int pa = PlyrAttrbts[2];
                    phydis = 0.0f;
                    bst = -0.05f;
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        phydis = pa * 0.0000005f;
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    RenderPlayerSemiBio rpf = new RenderPlayerSemiBio(1.0f + phydis + bst, 1.0f + phydis, 1.0f + phydis + bst, 0);
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // PerAura and SupperAura both draw RenderPlayerPerfBio, at base 1.0 here and 1.3
                // in the last block.
                if (sts.contains(Reference.PerAura)) {
                    EntityPlayer e = event.entityPlayer;
                    EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                    event.setCanceled(true);
                    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                    int pa = PlyrAttrbts[2];
                    phydis = 0.0f;
                    bst = -0.05f;
                    if (Minecraft.func_71410_x().func_71356_B()) {
                        phydis = pa * 0.000005f;
                        phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                    } else {
                        phydis = pa * 0.0000005f;
                        if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                            phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                        }
                    }
                    double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                    double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                    double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                    // The Perf renderer is given 1 as its last argument, where the other renderers
                    // get 0.
                    RenderPlayerPerfBio rpf = new RenderPlayerPerfBio(1.0f + phydis + bst, 1.0f + phydis, 1.0f + phydis + bst, 1);
                    if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    } else {
                        rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
                    }
                }
                // With no match for this last marker, the loop moves on to the next entry.
                if (!sts.contains(Reference.SupperAura)) continue;
                // The SupperAura block sits at loop level after the continue above rather than
                // inside an if. It runs only for entries whose status holds that marker. It then
                // ends the iteration either through the continue on the local player's path or by
                // reaching the end of the loop body after the offset draw.
                EntityPlayer e = event.entityPlayer;
                EntityPlayer localPlayer = Minecraft.func_71410_x().field_71439_g;
                event.setCanceled(true);
                int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(event.entityPlayer);
                int pa = PlyrAttrbts[2];
                phydis = 0.0f;
                bst = -0.05f;
                if (Minecraft.func_71410_x().func_71356_B()) {
                    phydis = pa * 0.000005f;
                    phydis += 0.1f * JRMCoreH.curRelease * 0.01f;
                } else {
                    // Same release lookup as in the other blocks. With attribute 1000000, the
                    // starting value of maxAttr, this branch gives 0.5 before release, while the
                    // other branch gives 5.0.
                    phydis = pa * 0.0000005f;
                    if (releases.get(event.entityPlayer.func_110124_au()) != null) {
                        phydis += 0.1f * releases.get(event.entityPlayer.func_110124_au()).byteValue() * 0.01f;
                    }
                }
                double posX = event.entityPlayer.field_70142_S + (event.entityPlayer.field_70165_t - event.entityPlayer.field_70142_S);
                double posY = event.entityPlayer.field_70137_T + (event.entityPlayer.field_70163_u - event.entityPlayer.field_70137_T);
                double posZ = event.entityPlayer.field_70136_U + (event.entityPlayer.field_70161_v - event.entityPlayer.field_70136_U);
                // With phydis 0.55 this passes 1.8, 1.85 and 1.8, the largest uniform base of the
                // ten blocks.
                RenderPlayerPerfBio rpf = new RenderPlayerPerfBio(1.3f + phydis + bst, 1.3f + phydis, 1.3f + phydis + bst, 1);
                if (e.func_110124_au().equals(localPlayer.func_110124_au())) {
                    rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, 0.0, 0.0, 0.0, 0.0f, 1.0f);
                    // Skips the offset draw below, which is only for players other than the local
                    // one.
                    continue;
                }
                // Reached only for players other than the local one. Such a player is drawn at its
                // position minus the three RenderManager offsets: a player at x 105.0 with
                // field_78725_b at 100.0 is drawn at x 5.0.
                rpf.func_76986_a((AbstractClientPlayer)event.entityPlayer, posX -= RenderManager.field_78725_b, posY -= RenderManager.field_78726_c, posZ -= RenderManager.field_78723_d, 0.0f, 1.0f);
            }
        }
    }
}
