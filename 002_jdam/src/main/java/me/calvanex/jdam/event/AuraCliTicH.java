/*
 * Spawns aura entities around a player on the client at a fixed tick rate. The colours, textures,
 * sizes and alpha of each aura come from marker substrings in that player's status string. newAura
 * narrows tick events to the end phase in a client world and passes the player to addAura. addAura
 * reads the player's state value and status string, advances that player's two counters in
 * name-keyed maps, spawns the matching auras every 7th call and may play a sound every 82nd call.
 * The cur and sound fields are only scratch copies: each call reloads them from the maps and
 * writes them back, so one handler instance serves every player.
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

/**
 * Handles the end of each player tick in a client world and spawns aura entities for the ticked
 * player from that player's status string. The counters below are kept per player.
 */
public class AuraCliTicH {
	public Minecraft mc = JRMCoreClient.mc;
	/**
	 * One static generator shared by all instances; it supplies the speed jitter of every aura.
	 */
	private static Random rand = new Random();
	float flickerTimer = 0.0F;
    int counter = 0;
    /**
     * cur and sound only hold the value of the call in progress; between calls the per-player
     * values live in curs and sounds, so these fields show whichever player was handled last.
     */
    int sound = 0;
    int cur = 0;
    // Each player's own cur and sound counts, by player name.
    private final Map<String, Integer> curs = new HashMap<String, Integer>();
    private final Map<String, Integer> sounds = new HashMap<String, Integer>();
    public static boolean customT = false;

    @SubscribeEvent
    public void newAura(TickEvent.PlayerTickEvent e) throws NullPointerException {
        EntityPlayer ep = e.player;
        // Once per tick, and only on the client: the integrated server's ticks spawn nothing.
        if (e.phase == TickEvent.Phase.END && ep.field_70170_p.field_72995_K) {
            addAura(ep);
        }
    }

    /**
     * Player is the ticked player and dbcCharger is its name. The name is both the owner passed to
     * every EntityAura and the key into curs and sounds, so two players with the same name would
     * share counters.
     */
    public void addAura(EntityPlayer Player){
        EntityClientPlayerMP entityClientPlayerMP = Minecraft.func_71410_x().field_71439_g;
        String dbcCharger = Player.func_70005_c_();
        // The player's jrmcState value, widened to float, is passed as the fourth constructor
        // argument of each aura that does not use a fixed 5.0F or 0F there.
        float state = JRMCoreH.getInt(Player, "jrmcState");
        EntityPlayer entityPlayer = Player.field_70170_p.func_72924_a(dbcCharger);
        // True only when the ticked player is the local player and the client setting read here is
        // 0. Every alpha below then takes the smaller of its two values, e.g. 0.02F instead of
        // 0.125F.
        boolean plyrSP = (DBCClient.mc.field_71439_g.func_70005_c_().equals(dbcCharger) && DBCClient.mc.field_71474_y.field_74320_O == 0);
        // In singleplayer the local status string is read for the local player; otherwise the
        // status stored for this player on the client is read.
        String sts = Minecraft.func_71410_x().func_71356_B() && Player == entityClientPlayerMP ? JRMCoreH.StusEfctsMe() : JRMCoreH.StusEfctsClient(Player);
        // By Java precedence && binds first: w is true when status 7 is set, or when status 9 is
        // set together with a "1" in this player's data slot 3 and local status 4 unset. Every
        // aura below receives this same w.
        boolean w = JRMCoreH.StusEfcts(7, sts) || JRMCoreH.StusEfcts(9, sts) && JRMCoreH.data(dbcCharger, 3, "0").contains("1") && !JRMCoreH.StusEfctsMe(4);
        EntityAura aura = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, state, 1.0F, 0, w);
        // Marker checks are plain substring tests, so one status string can enable several of the
        // blocks below in the same call, and each block spawns its own auras.
        boolean auraOn = sts.contains("B") || sts.contains("A") || sts.contains("R");
        EntityAuraLightning auraLightning = new EntityAuraLightning(Player.field_70170_p);
        // Auras are only spawned every 7th tick
        this.cur = this.curs.containsKey(dbcCharger) ? this.curs.get(dbcCharger) + 1 : 1;
        // With cur reset at the end of this block, auras are spawned on every 7th call of this
        // player.
        if (this.cur >= 7) {
            // Every block inside needs at least one of "B", "A" or "R"; the "?$!_" and "$$$_"
            // blocks after this one spawn even without them.
            if (auraOn) {
                if (sts.contains("$$?_")) {
                    int color = getRGB(158, 0, 0);
                    int color2 = getRGB(30, 0, 0);
                    int color3 = getRGB(100, 215, 255);
                    // A single outer aura on render pass 1 with two texture layers, dark red over
                    // near-black. Only its speed is random: 35 plus nextInt(5), so 35 to 39.
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, state, 1.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.125F);
                    aur.setTex("aura");
                    aur.setCol(color);
                    aur.setTexL2("auragb");
                    aur.setColL2(color2);
                    aur.setRendPass(1);
                    Player.field_70170_p.func_72838_d(aur);
                }

                if (sts.contains("$$!_")) {
                    int color = getRGB(252, 148, 3);
                    int color2 = getRGB(252, 148, 3);
                    int color3 = getRGB(252, 148, 3);
                    // Passes fixed 5.0F and 10.0F in place of the state and 1.0F, and sets no
                    // textures, so this aura keeps whatever textures the EntityAura constructor
                    // gives it.
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16737713, 5.0F, 10.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.125F);
                    aur.setRendPass(1);
                    aur.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur);
                    auraLightning.field_98038_p = true;
                }

                if (sts.contains("$$[_")) {
                    int color = getRGB(0, 242, 255);
                    int color2 = getRGB(255, 255, 255);
                    int color3 = getRGB(252, 148, 3);
                    int orb = 0x57d7e2;
                    // Spawns two auras: an outer pass-1 aura layered white over cyan, and a pass-0
                    // aura with setInner(false), cyan on both layers, whose alpha of 0.055F or
                    // 0.328F is higher than the outer one's.
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, orb, 5.0F, 10.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.125F);
                    aur.setTex("auraux");
                    aur.setCol(color2);
                    aur.setTexL2("auraux");
                    aur.setColL2(color);
                    aur.setRendPass(1);
                    aur.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur);
                    auraLightning.field_98038_p = true;
                    EntityAura aur2 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, 9.1F, 0, w);
                    aur2.setSpd(35 + rand.nextInt(5));
                    aur2.setAlp(plyrSP ? 0.055F : 0.328F);
                    aur2.setTex("aurak");
                    aur2.setCol(color);
                    aur2.setTexL2("aurag");
                    aur2.setColL2(color);
                    aur2.setInner(false);
                    aur2.setRendPass(0);
                    aur2.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur2);
                }

                // Same two-aura layout as the "$$[_" block, with pink layers and the
                // "aura"/"auragb" textures on the first aura.
                if (sts.contains("$?$_")) {
                    int color = getRGB(255, 105, 207);
                    int color2 = getRGB(140, 46, 110);
                    int color3 = getRGB(252, 148, 3);
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16737713, 5.0F, 10.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.125F);
                    aur.setTex("aura");
                    aur.setCol(color);
                    aur.setTexL2("auragb");
                    aur.setColL2(color2);
                    aur.setRendPass(1);
                    aur.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur);
                    auraLightning.field_98038_p = true;

                    EntityAura aur2 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, 9.1F, 0, w);
                    aur2.setSpd(35 + rand.nextInt(5));
                    aur2.setAlp(plyrSP ? 0.055F : 0.328F);
                    aur2.setTex("aurak");
                    aur2.setCol(color);
                    aur2.setTexL2("aurag");
                    aur2.setColL2(color);
                    aur2.setInner(false);
                    aur2.setRendPass(0);
                    aur2.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur2);
                }

                // A "w" anywhere in the string also enables this block and the next one, so a
                // single "w" spawns four auras in one call.
                if (sts.contains("$??_") || sts.contains("w")) {
                    // E.g. a status with "w" but no "$??_" gives 18.3F, while any status holding
                    // "$??_" gives 9.1F. The size reaches only the second aura; the first always
                    // uses 0.09F.
                    float size = sts.contains("$??_") ? 9.1F : (sts.contains("w") ? 18.3F : 9.1F);
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, 5.0F, 0.09F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.04F);
                    aur.setCol(15740119);
                    aur.setTexL2("auraux");
                    aur.setColL2(9836236);
                    aur.setRendPass(1);
                    Player.field_70170_p.func_72838_d(aur);

                    int god = getRGB(190, 0, 255);
                    EntityAura aur2 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, size, 0, w);
                    aur2.setSpd(35 + rand.nextInt(5));
                    aur2.setAlp(plyrSP ? 0.055F : 0.328F);
                    aur2.setTex("aurak");
                    aur2.setCol(god);
                    aur2.setTexL2("aurag");
                    aur2.setColL2(9836236);
                    aur2.setInner(false);
                    aur2.setRendPass(0);
                    aur2.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur2);
                }

                if (sts.contains("?$[_") || sts.contains("w")) {
                    float size = sts.contains("?$[_") ? 9.1F : (sts.contains("w") ? 18.3F : 9.1F);
                    // Differs from the block above only in its marker and in passing 0F instead of
                    // 5.0F as the first aura's fourth argument.
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, 0F, 0.09F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.04F);
                    aur.setCol(15740119);
                    aur.setTexL2("auraux");
                    aur.setColL2(9836236);
                    aur.setRendPass(1);
                    Player.field_70170_p.func_72838_d(aur);

                    int god = getRGB(190, 0, 255);
                    EntityAura aur2 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, size, 0, w);
                    aur2.setSpd(35 + rand.nextInt(5));
                    aur2.setAlp(plyrSP ? 0.055F : 0.328F);
                    aur2.setTex("aurak");
                    aur2.setCol(god);
                    aur2.setTexL2("aurag");
                    aur2.setColL2(9836236);
                    aur2.setInner(false);
                    aur2.setRendPass(0);
                    aur2.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur2);
                }

                if (sts.contains("??$_")) {
                    int color = getRGB(11, 11, 123);
                    int color2 = getRGB(11, 11, 123);
                    int color3 = getRGB(100, 215, 255);

                    // Dark blue aura with its own base colour 921294; both texture layers share
                    // the colour (11, 11, 123).
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 921294, 5.0F, 1.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.125F);
                    aur.setTex("aura"); // Aura texture
                    aur.setCol(color);
                    aur.setTexL2("auragb");
                    aur.setColL2(color2);
                    aur.setRendPass(1);

                    Player.field_70170_p.func_72838_d(aur);
                }

                if (sts.contains("???_")) {
                    // Two auras with fixed colours: an outer one with 6625139 on both layers at
                    // the low 0.02F/0.04F alpha, and a pass-0 one with 14877700 at size 2.0F.
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16646144, state, 1.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.04F);
                    aur.setTex("aura");
                    aur.setCol(6625139);
                    aur.setTexL2("auragb");
                    aur.setColL2(6625139);
                    aur.setRendPass(1);
                    Player.field_70170_p.func_72838_d(aur);

                    int god = getRGB(190, 0, 255);
                    EntityAura aur2 = new EntityAura(Player.field_70170_p, dbcCharger, 1500689, state, 2.0F, 0, w);
                    aur2.setSpd(35 + rand.nextInt(5));
                    aur2.setAlp(plyrSP ? 0.055F : 0.328F);
                    aur2.setTex("aurak");
                    aur2.setCol(14877700);
                    aur2.setTexL2("aurag");
                    aur2.setColL2(14877700);
                    aur2.setInner(false);
                    aur2.setRendPass(0);
                    aur2.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur2);
                }

                if (sts.contains("??!_")) {
                    int color = getRGB(252, 148, 3);
                    int color2 = getRGB(252, 148, 3);
                    int color3 = getRGB(252, 148, 3);
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16737713, 5.0F, 10.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.125F);
                    aur.setCol(7925094);
                    aur.setRendPass(1);
                    aur.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur);
                    auraLightning.field_98038_p = true;
                }

                // This block and the Reference.SupperAura block spawn identical auras, so a status
                // holding both markers gets two of them.
                if (sts.contains("?!$_")) {
                    int color = getRGB(252, 148, 3);
                    int color2 = getRGB(252, 148, 3);
                    int color3 = getRGB(252, 148, 3);
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 15655453, 5.0F, 10.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.125F);
                    aur.setRendPass(1);
                    aur.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur);
                    auraLightning.field_98038_p = true;
                }

                // The marker comes from Reference.SupperAura rather than a literal, so what turns
                // this block on is set there.
                if (sts.contains(Reference.SupperAura)) {
                    int color = getRGB(252, 148, 3);
                    int color2 = getRGB(252, 148, 3);
                    int color3 = getRGB(252, 148, 3);
                    EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 15655453, 5.0F, 10.0F, 0, w);
                    aur.setSpd(35 + rand.nextInt(5));
                    aur.setAlp(plyrSP ? 0.02F : 0.125F);
                    aur.setRendPass(1);
                    aur.field_98038_p = true;
                    Player.field_70170_p.func_72838_d(aur);
                    auraLightning.field_98038_p = true;
                }
                if (aura != null && Player != null) {
                    aura.func_70012_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + (double) rand.nextInt(5) * 0.03D, entityPlayer.field_70161_v, rand.nextFloat(), 0.0F);
                }
            }
            // Outside the auraOn test: a red aura spawns whenever "?$!_" is present, though still
            // only on the 7th call.
            if (sts.contains("?$!_")) {
                int color = getRGB(255, 0, 0);
                int color2 = getRGB(255, 0, 0);
                int color3 = getRGB(100, 215, 255);
                EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 13377054, state, 1.0F, 0, w);
                aur.setSpd(35 + rand.nextInt(5));
                aur.setAlp(plyrSP ? 0.02F : 0.125F);
                aur.setTex("aura");
                aur.setCol(color);
                aur.setTexL2("auragb");
                aur.setColL2(color2);
                aur.setRendPass(1);
                Player.field_70170_p.func_72838_d(aur);
            }

            if (sts.contains("$$$_")) {
                int color = getRGB(252, 148, 3);
                int color2 = getRGB(252, 148, 3);
                int color3 = getRGB(252, 148, 3);
                // Spawned with constructor settings only: no speed, alpha, texture or render pass
                // is set.
                EntityAura aur = new EntityAura(Player.field_70170_p, dbcCharger, 16614425, state, 1.0F, 0, w);
                Player.field_70170_p.func_72838_d(aur);
            }

            this.cur = 0;
        }
        // Stored after the reset, so a spawning call leaves 0 and the next call starts at 1. E.g.
        // calls 1 to 6 store 1 to 6, and call 7 spawns and stores 0.
        this.curs.put(dbcCharger, this.cur);

        // Same reload-and-increment pattern as cur; the first call for a name starts at 1.
        this.sound = this.sounds.containsKey(dbcCharger) ? this.sounds.get(dbcCharger) + 1 : 1;
        // Plays once per 82 calls of this player, and only when "$??_" and one of "B", "A" or "R"
        // are both present.
        if (this.sound == 82) {
            if (sts.contains("$??_") && (sts.contains("B") || sts.contains("A") || sts.contains("R"))) {
                Player.func_85030_a("jinryuudragonbc:1610.aurabk", 0.18F, 0.86F);
            }
            // The reset happens whether or not the sound played, so the 82-call cycle keeps
            // running while the markers are absent.
            this.sound = 0;
        }
        this.sounds.put(dbcCharger, this.sound);
    }

    /**
     * Packs the components into an opaque ARGB int through java.awt.Color, so the top byte is 0xFF
     * and the int is negative; e.g. (158, 0, 0) gives 0xFF9E0000. A component outside 0 to 255
     * makes the Color constructor throw IllegalArgumentException.
     */
    public static int getRGB(int r, int g, int b) {
        return new Color(r, g, b).getRGB();
    }
}
