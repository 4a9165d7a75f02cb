/*
 * Spawns layered aura entities around players on the client, chosen from marker substrings in each
 * player's status-effect string. newAura filters the tick event and hands the player to addAura.
 * addAura reads the string and the player's jrmcState and derives an aura-on flag and a w flag
 * that goes to every aura. On each player's seventh call it adds one or two EntityAura objects to
 * the world for every marker it finds, and on every 82nd call it may play an aura sound.
 * Per-player call counts live in two name-keyed maps, the cur and sound fields only hold the
 * current player's count during a call, and one static Random varies spin speed and aura height.
 */
package me.calvanex.jdam.event;

import JinRyuu.DragonBC.common.DBCClient;
import JinRyuu.DragonBC.common.Npcs.EntityAura;
import JinRyuu.DragonBC.common.Npcs.EntityAuraLightning;
import JinRyuu.JRMCore.JRMCoreClient;
import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import me.calvanex.jdam.reference.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;

public class AuraCliTicH
{
    /**
     * Set once from JRMCoreClient.mc in the constructor; addAura reaches the client through
     * Minecraft.func_71410_x() and DBCClient.mc instead of this field.
     */
    public Minecraft mc;
    /**
     * Shared by every instance; it picks a spin speed of 35 to 39 for each aura and the small
     * height offset and yaw used when the aura is placed.
     */
    private static Random rand;
    float flickerTimer;
    int counter;
    /**
     * Holds the sound count of the player now being handled, loaded from and written back to the
     * sounds map within one addAura call.
     */
    int sound;
    /**
     * Counts handler calls since the last aura spawn.
     */
    int cur;
    /**
     * Each player's own cur and sound counts, by player name, so every player keeps its own
     * 7-call and 82-call periods.
     */
    private final Map<String, Integer> curs = new HashMap<String, Integer>();
    private final Map<String, Integer> sounds = new HashMap<String, Integer>();
    public static boolean customT;
    
    /**
     * Each player's counts start at 0, so its first spawn happens on its 7th call and its first
     * sound check on its 82nd.
     */
    public AuraCliTicH() {
        this.mc = JRMCoreClient.mc;
        this.flickerTimer = 0.0f;
        this.counter = 0;
        this.sound = 0;
        this.cur = 0;
    }
    
    /**
     * Only the END phase of a player tick in a client world is handled, so each player counts once
     * per tick, and the integrated server's ticks spawn nothing.
     */
    @SubscribeEvent
    public void newAura(final TickEvent.PlayerTickEvent e) throws NullPointerException {
        final EntityPlayer ep = e.player;
        if (e.phase == TickEvent.Phase.END && ep.field_70170_p.field_72995_K) {
            this.addAura(ep);
        }
    }
    
    /**
     * Runs once per client player tick for any player, not only the local one. It needs the local
     * player from DBCClient.mc to be non-null, since that player's name is read for the plyrSP
     * test. One status string drives everything: the seven-call block spawns auras and the 82-call
     * block may play a sound, each with its own per-player counter.
     */
    public void addAura(final EntityPlayer Player) {
        // The local player; the single-player test below compares it to the handled player by
        // reference.
        final EntityClientPlayerMP entityClientPlayerMP = Minecraft.func_71410_x().field_71439_g;
        // The player's name keys both counter maps and is passed as the owner name to every
        // EntityAura built here.
        final String dbcCharger = Player.func_70005_c_();
        // The int state is widened to float and passed as the fourth EntityAura argument in most
        // blocks; several blocks pass 5.0f or 0.0f instead, so their auras do not follow the
        // player's state.
        final float state = JRMCoreH.getInt(Player, "jrmcState");
        // Found by name in the player's own world; its coordinates place the aura built below.
        final EntityPlayer entityPlayer = Player.field_70170_p.func_72924_a(dbcCharger);
        // True only when the handled player is the local player and the view setting field_74320_O
        // is 0; every alpha choice below then takes the smaller value, e.g. 0.02f instead of
        // 0.125f.
        final boolean plyrSP = DBCClient.mc.field_71439_g.func_70005_c_().equals(dbcCharger) && DBCClient.mc.field_71474_y.field_74320_O == 0;
        // In single-player the local player's own status string is used for the local player.
        // Otherwise each player's own string is read.
        final String sts = Minecraft.func_71410_x().func_71356_B() && Player == entityClientPlayerMP ? JRMCoreH.StusEfctsMe() : JRMCoreH.StusEfctsClient(Player);
        // Effect 7 alone sets w, or effect 9 together with a "1" in data slot 3 for this name,
        // provided the local player (not the handled one) lacks effect 4. The flag is the last
        // argument of every EntityAura here.
        final boolean w = JRMCoreH.StusEfcts(7, sts) || (JRMCoreH.StusEfcts(9, sts) && JRMCoreH.data(dbcCharger, 3, "0").contains("1") && !JRMCoreH.StusEfctsMe(4));
        // Built on every call, even when the counter is below seven; it is only positioned inside
        // the seven-call block.
        final EntityAura aura = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, state, 1.0f, 0, w);
        // Any one of the letters B, A or R turns this on. Most blocks below require it, but the
        // "?$!_", "$$$_" and Reference.LimBrk blocks do not.
        final boolean auraOn = sts.contains("B") || sts.contains("A") || sts.contains("R");
        final EntityAuraLightning auraLightning = new EntityAuraLightning(Player.field_70170_p);
        this.cur = this.curs.containsKey(dbcCharger) ? this.curs.get(dbcCharger) + 1 : 1;
        // Throttles spawning to one call in seven for this player. The counter resets to 0 at the
        // end of this block, whichever markers matched.
        if (this.cur >= 7) {
            // The blocks are separate ifs, not else-ifs, so each marker found adds its own aura in
            // the same call; a string with "A", "$$!_" and "??!_" spawns two auras.
            if (auraOn && sts.contains("$$?_")) {
                final int color = getRGB(158, 0, 0);
                final int color2 = getRGB(30, 0, 0);
                getRGB(100, 215, 255);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, state, 1.0f, 0, w);
                // nextInt(5) yields 0 to 4, so the speed is 35 to 39.
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setTex("aura");
                aur.setCol(color);
                aur.setTexL2("auragb");
                aur.setColL2(color2);
                aur.setRendPass(1);
                Player.field_70170_p.func_72838_d(aur);
            }
            if (auraOn && sts.contains("$$!_")) {
                final int color = getRGB(252, 148, 3);
                final int color2 = getRGB(252, 148, 3);
                getRGB(252, 148, 3);
                // Uses a fixed 5.0f and 10.0f in place of state and 1.0f, and sets no textures or
                // colours, so the constructor's other settings stand.
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16737713, 5.0f, 10.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setRendPass(1);
                aur.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur);
                auraLightning.field_98038_p = true;
            }
            if (auraOn && sts.contains("$$[_")) {
                final int color = getRGB(0, 242, 255);
                final int color2 = getRGB(255, 255, 255);
                getRGB(252, 148, 3);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 5756898, 5.0f, 10.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setTex("auraux");
                aur.setCol(color2);
                aur.setTexL2("auraux");
                aur.setColL2(color);
                aur.setRendPass(1);
                aur.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur);
                auraLightning.field_98038_p = true;
                // The second layer uses the aurak and aurag textures, setInner(false), render pass
                // 0 and a higher alpha of 0.055f or 0.328f, in contrast to the first layer's pass
                // 1.
                final EntityAura aur2 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, 9.1f, 0, w);
                aur2.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur2.setAlp((plyrSP ? 0.055f : 0.328f));
                aur2.setTex("aurak");
                aur2.setCol(color);
                aur2.setTexL2("aurag");
                aur2.setColL2(color);
                aur2.setInner(false);
                aur2.setRendPass(0);
                aur2.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur2);
            }
            if (auraOn && sts.contains("$?$_")) {
                final int color = getRGB(255, 105, 207);
                final int color2 = getRGB(140, 46, 110);
                getRGB(252, 148, 3);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16737713, 5.0f, 10.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setTex("aurai");
                aur.setCol(color);
                aur.setTexL2("aurai2");
                aur.setColL2(7872713);
                aur.setRendPass(1);
                aur.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur);
                auraLightning.field_98038_p = true;
                final EntityAura aur2 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, 9.1f, 0, w);
                aur2.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur2.setAlp((plyrSP ? 0.055f : 0.328f));
                aur2.setTex("aurai");
                aur2.setCol(7872713);
                aur2.setTexL2("aurai2");
                aur2.setColL2(7872713);
                aur2.setInner(false);
                aur2.setRendPass(0);
                aur2.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur2);
            }
            // A bare "w" marker also enters this block. "$??_" is tested first, so "A$??_w" gives
            // size 9.1 while "Aw" gives 18.3. With "w" and auraOn the next block fires too, so
            // four auras spawn.
            if (auraOn && (sts.contains("$??_") || sts.contains("w"))) {
                float size = 1.0f;
                if (sts.contains("$??_")) {
                    size = 9.1f;
                }
                else if (sts.contains("w")) {
                    size = 18.3f;
                }
                else {
                    size = 9.1f;
                }
                // The outer layer uses fixed values 5.0f and 0.09f and a lower remote alpha of
                // 0.04f than most blocks.
                EntityAura aur3 = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, 5.0f, 0.09f, 0, w);
                aur3.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur3.setAlp((plyrSP ? 0.02f : 0.04f));
                aur3.setCol(15740119);
                aur3.setTexL2("auraux");
                aur3.setColL2(9836236);
                aur3.setRendPass(1);
                Player.field_70170_p.func_72838_d(aur3);
                final int god = getRGB(190, 0, 255);
                // Reassigning the variable does not touch the first aura, which the world already
                // holds.
                aur3 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, size, 0, w);
                aur3.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur3.setAlp((plyrSP ? 0.055f : 0.328f));
                aur3.setTex("aurak");
                aur3.setCol(god);
                aur3.setTexL2("aurag");
                aur3.setColL2(9836236);
                aur3.setInner(false);
                aur3.setRendPass(0);
                aur3.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur3);
            }
            if (auraOn && (sts.contains("?$[_") || sts.contains("w"))) {
                float size = 1.0f;
                if (sts.contains("?$[_")) {
                    size = 9.1f;
                }
                else if (sts.contains("w")) {
                    size = 18.3f;
                }
                else {
                    size = 9.1f;
                }
                // Same as the "$??_" block apart from 0.0f in place of 5.0f for the fourth
                // argument.
                EntityAura aur3 = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, 0.0f, 0.09f, 0, w);
                aur3.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur3.setAlp((plyrSP ? 0.02f : 0.04f));
                aur3.setCol(15740119);
                aur3.setTexL2("auraux");
                aur3.setColL2(9836236);
                aur3.setRendPass(1);
                Player.field_70170_p.func_72838_d(aur3);
                final int god = getRGB(190, 0, 255);
                aur3 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, size, 0, w);
                aur3.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur3.setAlp((plyrSP ? 0.055f : 0.328f));
                aur3.setTex("aurak");
                aur3.setCol(god);
                aur3.setTexL2("aurag");
                aur3.setColL2(9836236);
                aur3.setInner(false);
                aur3.setRendPass(0);
                aur3.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur3);
            }
            if (auraOn && sts.contains("??$_")) {
                final int color = getRGB(11, 11, 123);
                final int color2 = getRGB(11, 11, 123);
                getRGB(100, 215, 255);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 921294, 5.0f, 1.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setTex("aura");
                aur.setCol(color);
                aur.setTexL2("auragb");
                aur.setColL2(color2);
                aur.setRendPass(1);
                Player.field_70170_p.func_72838_d(aur);
            }
            if (auraOn && sts.contains("???_")) {
                // Both layers take literal colours; the inner one passes 2.0f where the other
                // two-layer blocks pass 9.1f or a size.
                EntityAura aur4 = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, state, 1.0f, 0, w);
                aur4.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur4.setAlp((plyrSP ? 0.02f : 0.04f));
                aur4.setTex("aura");
                aur4.setCol(6625139);
                aur4.setTexL2("auragb");
                aur4.setColL2(6625139);
                aur4.setRendPass(1);
                Player.field_70170_p.func_72838_d(aur4);
                final int god2 = getRGB(190, 0, 255);
                aur4 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, 2.0f, 0, w);
                aur4.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur4.setAlp((plyrSP ? 0.055f : 0.328f));
                aur4.setTex("aurak");
                aur4.setCol(14877700);
                aur4.setTexL2("aurag");
                aur4.setColL2(14877700);
                aur4.setInner(false);
                aur4.setRendPass(0);
                aur4.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur4);
            }
            if (auraOn && sts.contains("??!_")) {
                final int color = getRGB(252, 148, 3);
                final int color2 = getRGB(252, 148, 3);
                getRGB(252, 148, 3);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16737713, 5.0f, 10.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setCol(7925094);
                aur.setRendPass(1);
                aur.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur);
                auraLightning.field_98038_p = true;
            }
            if (auraOn && sts.contains("?!$_")) {
                final int color = getRGB(252, 148, 3);
                final int color2 = getRGB(252, 148, 3);
                getRGB(252, 148, 3);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 15655453, 5.0f, 10.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setRendPass(1);
                aur.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur);
                auraLightning.field_98038_p = true;
            }
            // The marker comes from Reference; the aura built is the same as the "?!$_" block's.
            if (auraOn && sts.contains(Reference.SupperAura)) {
                final int color = getRGB(252, 148, 3);
                final int color2 = getRGB(252, 148, 3);
                getRGB(252, 148, 3);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 15655453, 5.0f, 10.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setRendPass(1);
                aur.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur);
                auraLightning.field_98038_p = true;
            }
            // Two layers with one literal colour each; the second passes fixed 5.0f and 10.0f
            // instead of state and a size.
            if (auraOn && sts.contains(Reference.BeastAura)) {
                EntityAura aur4 = new EntityAura(Player.field_70170_p, dbcCharger, 7215103, 5.0f, 1.0f, 0, w);
                aur4.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur4.setAlp((plyrSP ? 0.02f : 0.125f));
                aur4.setTex("auraux");
                aur4.setCol(7215103);
                aur4.setTexL2("auraux");
                aur4.setColL2(7215103);
                aur4.setRendPass(1);
                aur4.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur4);
                auraLightning.field_98038_p = true;
                aur4 = new EntityAura(Player.field_70170_p, dbcCharger, 7601663, 5.0f, 10.0f, 0, w);
                aur4.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur4.setAlp((plyrSP ? 0.055f : 0.328f));
                aur4.setTex("aurak");
                aur4.setCol(7601663);
                aur4.setTexL2("aurag");
                aur4.setColL2(7601663);
                aur4.setInner(false);
                aur4.setRendPass(0);
                aur4.field_98038_p = true;
                Player.field_70170_p.func_72838_d(aur4);
            }
            // Puts the aura at the looked-up player's position, raised by 0, 0.03, 0.06, 0.09 or
            // 0.12, with a yaw from 0 to 1 and pitch 0.
            if (auraOn && aura != null && Player != null) {
                aura.func_70012_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + AuraCliTicH.rand.nextInt(5) * 0.03, entityPlayer.field_70161_v, AuraCliTicH.rand.nextFloat(), 0.0f);
            }
            // No auraOn check here, so this marker alone spawns its aura.
            if (sts.contains("?$!_")) {
                final int color = getRGB(255, 0, 0);
                final int color2 = getRGB(255, 0, 0);
                getRGB(100, 215, 255);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 13377054, state, 1.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setTex("aura");
                aur.setCol(color);
                aur.setTexL2("auragb");
                aur.setColL2(color2);
                aur.setRendPass(1);
                Player.field_70170_p.func_72838_d(aur);
            }
            if (sts.contains("$$$_")) {
                final int color = getRGB(252, 148, 3);
                final int color2 = getRGB(252, 148, 3);
                getRGB(252, 148, 3);
                // Spawned with only its constructor values; no speed, alpha, texture or render
                // pass is set.
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16614425, state, 1.0f, 0, w);
                Player.field_70170_p.func_72838_d(aur);
            }
            // Also runs without auraOn; the marker comes from Reference.
            if (sts.contains(Reference.LimBrk)) {
                final int color = getRGB(250, 0, 0);
                final int color2 = getRGB(0, 0, 250);
                getRGB(100, 215, 255);
                final EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, state, 1.0f, 0, w);
                aur.setSpd(35 + AuraCliTicH.rand.nextInt(5));
                aur.setAlp((plyrSP ? 0.02f : 0.125f));
                aur.setTex("aura");
                aur.setCol(color);
                aur.setTexL2("auragb");
                aur.setColL2(color2);
                aur.setRendPass(1);
                Player.field_70170_p.func_72838_d(aur);
            }
            // Resetting to 0 makes the next call count 1, so a player spawns on calls 7, 14, 21
            // and so on.
            this.cur = 0;
        }
        // Stored on every call, not only after a reset, so the count carries over to the player's
        // next tick.
        this.curs.put(dbcCharger, this.cur);
        this.sound = this.sounds.containsKey(dbcCharger) ? this.sounds.get(dbcCharger) + 1 : 1;
        // Fires on exactly this player's 82nd call, then resets. The sound plays only if the "$??_"
        // marker and auraOn both hold at that moment, and otherwise that period is skipped.
        if (this.sound == 82) {
            if (sts.contains("$??_") && auraOn) {
                // Played at the handled player with volume 0.18 and pitch 0.86.
                Player.func_85030_a("jinryuudragonbc:1610.aurabk", 0.18f, 0.86f);
            }
            this.sound = 0;
        }
        // Written back so the next call for this name continues from 0 after a reset, or from the
        // raised count otherwise.
        this.sounds.put(dbcCharger, this.sound);
    }
    
    /**
     * java.awt.Color packs the three values with alpha 255 into one int, so the result is
     * negative: getRGB(255, 0, 0) gives 0xFFFF0000, which is -65536. Any value outside 0 to 255
     * makes Color throw IllegalArgumentException.
     */
    public static int getRGB(final int r, final int g, final int b) {
        return new Color(r, g, b).getRGB();
    }
    
    static {
        // Runs once when the class loads, so every instance and call shares this Random.
        AuraCliTicH.rand = new Random();
        AuraCliTicH.customT = false;
    }
}
