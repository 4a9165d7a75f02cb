/*
 * Draws a client-side stats panel for the player and routes its buttons to other screens and to
 * server messages. Player, world and NBT values are read into fields once, when an instance is
 * built, so a fresh GuiStats is opened whenever the figures should be read again. Values fed in
 * from outside live in static fields; each frame copies them into the D-prefixed display fields
 * under a name check and then draws them. The first update tick sends a request to the server and
 * swaps in a new instance, and the static GuiOpen flag, set on draw and cleared on close, steers
 * that hand-off.
 */
package me.calvanex.jdam.gui;

import JinRyuu.JRMCore.JRMCoreH;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import me.calvanex.jdam.Main;
import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MsgUpDBCStat;
import me.calvanex.jdam.network.NetworkHandler;
import me.calvanex.jdam.proxy.MessageSendStringState;
import me.calvanex.jdam.reference.HavCorUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiConfirmOpenLink;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiStats extends GuiScreen implements GuiYesNoCallback
{

    /**
     * Size of the box that guiX and guiY centre on screen; with a screen 480 wide, guiX = (480 -
     * 256) / 2 = 112.
     */
    int guiWidth = 256;
    int guiHeight = 159;
    private URI clickedURI;

    /**
     * guiIDprev2 only receives the value guiID had when urlOpenWithConfirm ran; nothing else in
     * this class reads or changes either field.
     */
    public int guiID = 0;
    public int guiIDprev2 = 0;

    SkillGuiButton Skills;
    SkillSelectButton SelectSkill;
    FormSelectButton SelectForm;

    SkillGuiButton Discord;
    SkillButton Disc;
    MasFormButton MasForms;

    SkillShopButton SkillShop;
    TrainingButton Training;
    PrestigeButton Prestige;
    HomeButton Home;

    StatUpgradeButton2 StatUpgrade;

    int tabWidth = 28;
    int tabHeight = 23;


    /**
     * Set by buttons 8 to 12 to the stat index 1 to 5 that was last sent to the server.
     */
    public static int JdamUpStat = 0;
    public static int JdamStr = 0;

    /**
     * Counts update ticks; 0 means the startup request is still due, and 10 means it is done or
     * was skipped.
     */
    private int progress = 0;

    /**
     * Static, so the values outlive each GuiStats instance; this class only reads these source
     * fields and copies some of them into the D fields below.
     */
    public static int CurJdamState = 0;
    public static int CurJdamPassiveState = 0;
    public static int CurJdamRace = 0;
    public static int CurJrmcState = 0;
    public static String PowerRel = null;
    public static String Dmg = null;
    public static String CurForm = null;
    public static String PassFormName = null;
    public static String CurRace = null;
    public static float JdamMulti = 0;

    public static String JdamDmg = null;
    public static String JdamDef = null;

    /**
     * The refresh check in the draw method uses contains, so any substring match with the player's
     * name lets the display values update.
     */
    public static String PlayerName = "123e4567-e89b-12d3-a456-426614174000";

    /**
     * True once a frame has been drawn and false after the screen closes; it decides whether the
     * startup tick sends a request.
     */
    public static boolean GuiOpen = false;

    /**
     * The draw method prints these display copies; they keep their previous values until the name
     * check passes, and a null prints as the text "null".
     */
    public static int DCurJdamState = 0;
    public static int DCurJdamPassiveState = 0;
    public static int DCurJdamRace = 0;
    public static int DCurJrmcState = 0;
    public static String DPowerRel = null;
    public static String DDmg = null;
    public static String DCurForm = null;
    public static String DPassFormName = null;
    public static String DCurRace = null;
    public static float DJdamMulti = 0;

    public static String DJdamDmg = null;
    public static String DJdamDef = null;

    /**
     * Drawn directly each frame, without a display copy or the name check.
     */
    public static String JdeTPBank;
    public static String DmgRed;
    public static String DBC1kMulti;


    /**
     * Captured when the instance is built; field initialisers run top to bottom, so these must
     * stay above every field below that reads player or jdamnbt.
     */
    EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
    World world = Minecraft.func_71410_x().field_71441_e;

    /**
     * In this Minecraft version a missing compound tag comes back empty, so each integer read from
     * it below is 0 rather than failing.
     */
    NBTTagCompound nbt = player.getEntityData().func_74775_l("PlayerPersisted");
    NBTTagCompound jdamnbt = player.getEntityData().func_74775_l("JDAM");
    NBTTagCompound jdamskill = jdamnbt.func_74775_l("JdamSkills");

    /**
     * Indices 0 to 5 feed the six stats below in order.
     */
    int[] PlyrAttrbts = JRMCoreH.PlyrAttrbts(player);

    //Player Stats
    byte pwr = JRMCoreH.getByte(player, "jrmcPwrtyp");
    byte rce = JRMCoreH.getByte(player, "jrmcRace");
    byte cls = JRMCoreH.getByte(player, "jrmcClass");
    byte Sta = JRMCoreH.getByte(player, "jrmcState");
    /**
     * Reads the same key as Sta, but as an int.
     */
    int St = JRMCoreH.getInt(player, "jrmcState");

    int JdamTR = jdamnbt.func_74762_e("JdamTR");

    int JdamPassiveState = jdamnbt.func_74762_e("JdamPassiveState");
    int JdamState = jdamnbt.func_74762_e("JdamState");

    int JdamPassiveStateSelected = jdamnbt.func_74762_e("JdamPassiveStateSelected");
    int JdamStateSelected = jdamnbt.func_74762_e("JdamStateSelected");

    int InsTra = jdamskill.func_74762_e("InsTra");
    int OveCha = jdamskill.func_74762_e("OveCha");
    int GodKi = jdamskill.func_74762_e("GodKi");
    int MasUI = jdamskill.func_74762_e("MasUI");
    int And = jdamskill.func_74762_e("And");
    int Mys = jdamskill.func_74762_e("Mys");

    String TR = new String(JRMCoreH.getString(player, "jrmcSSltX"));
    /**
     * All six stats share pwr, rce and cls; only the attribute index changes from one to the next.
     */
    int Str = JRMCoreH.stat(pwr, 1, PlyrAttrbts[0], rce, cls, 0);
    int Dex = JRMCoreH.stat(pwr, 1, PlyrAttrbts[1], rce, cls, 0);
    int Con = JRMCoreH.stat(pwr, 1, PlyrAttrbts[2], rce, cls, 0);
    int Wil = JRMCoreH.stat(pwr, 1, PlyrAttrbts[3], rce, cls, 0);
    int Mnd = JRMCoreH.stat(pwr, 1, PlyrAttrbts[4], rce, cls, 0);
    int Spi = JRMCoreH.stat(pwr, 1, PlyrAttrbts[5], rce, cls, 0);
    /**
     * The sum is divided as an int before it is widened to long, so the fraction is dropped:
     * 10+20+30+40+50+61 = 211, and 211 / 6 = 35.
     */
    long jlvl = (Str + Dex + Con + Wil + Mnd + Spi) / 6;
    byte Race = JRMCoreH.getByte(player, "jrmcRace");

    @Override
    public void func_73863_a(int x, int y, float ticks) {
        // Centres the 256x159 box; only the right-hand text column and the buttons use it.
        int guiX = (this.field_146294_l - this.guiWidth) / 2;
        int guiY = (this.field_146295_m - this.guiHeight) / 2;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        double panelWidth = 0.55;

        // Placed by screen fractions rather than by guiX and guiY: it starts at 20% across and 17%
        // down and is 55% of the screen wide.
        HavCorUtils.drawTextured(new ResourceLocation("jdam", "textures/gui/JdamGui.png"), HavCorUtils.screenX(0.2), HavCorUtils.screenY(0.17), 0, 0, (int) HavCorUtils.screenX(panelWidth), (int) HavCorUtils.screenY(1.05), (int) HavCorUtils.screenX(panelWidth), (int) HavCorUtils.screenY(1.05), 1, 1);


        // The displayed values are only refreshed when the player's name is part of PlayerName
        if (PlayerName.contains(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString())) {

            DCurForm = CurForm;
            DCurRace = CurRace;


            DPassFormName = PassFormName;
            DJdamMulti = JdamMulti;
            DPowerRel = PowerRel;
            DJdamDmg = JdamDmg;
            DJdamDef = JdamDef;
        }


        // Left column: lines are 10 pixels apart, measured from the panel's top edge at
        // screenY(0.17).
        this.field_146289_q.func_78276_b("TP: \u00A78" + JRMCoreH.curTP, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 15, 0);

        this.field_146289_q.func_78276_b("JDE Level: \u00A78" + jlvl, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 5, 0);

        this.field_146289_q.func_78276_b("Stats", (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 80, 0);

        this.field_146289_q.func_78276_b("STR: \u00A74" + Str, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 90, 0);
        this.field_146289_q.func_78276_b("DEX: \u00A74" + Dex, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 100, 0);
        this.field_146289_q.func_78276_b("CON: \u00A74" + Con + " ", (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 110, 0);
        this.field_146289_q.func_78276_b("WIL: \u00A74" + Wil, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 120, 0);
        this.field_146289_q.func_78276_b("MND: \u00A74" + Mnd, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 130, 0);
        this.field_146289_q.func_78276_b("SPI: \u00A74" + Spi, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 140, 0);


        this.field_146289_q.func_78276_b("Form: \u00A78" + DCurForm, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 35, 0);
        this.field_146289_q.func_78276_b("Race: \u00A78" + DCurRace, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 25, 0);

        this.field_146289_q.func_78276_b("Passive Form: \u00A78" + DPassFormName, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 45, 0);

        //X 0.2
        //Y 0.17

        this.field_146289_q.func_78276_b("JDE Multi: \u00A78x" + DJdamMulti, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 55, 0);


        // Right column: the y values come from the centred guiY, not the panel's top edge, so the
        // two columns can drift apart as the window is resized.
        this.field_146289_q.func_78276_b("Power Release: \u00A78" + DPowerRel + "%", (int) (HavCorUtils.screenX(0.2) + 130), guiY + 8, 0);
        this.field_146289_q.func_78276_b("TP Bank: \u00A78" + JdeTPBank, (int) (HavCorUtils.screenX(0.2) + 130), guiY + 18, 0);

        this.field_146289_q.func_78276_b("Damage: \u00A78" + DJdamDmg + "", (int) (HavCorUtils.screenX(0.2) + 130), guiY + 58, 0);
        this.field_146289_q.func_78276_b("Defense: \u00A78" + DJdamDef + "", (int) (HavCorUtils.screenX(0.2) + 130), guiY + 68, 0);
        this.field_146289_q.func_78276_b("Damage Red: \u00A78" + DmgRed + "%", (int) (HavCorUtils.screenX(0.2) + 130), guiY + 78, 0);

        // Main.isBeta chooses between a plain and a "Beta" version label at the bottom of the left
        // column.
        if (!Main.isBeta) {
            this.field_146289_q.func_78276_b("\u00A78v" + Main.ModVer, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 150, 0);
        } else {
            this.field_146289_q.func_78276_b("\u00A78Beta v" + Main.ModVer, (int) (HavCorUtils.screenX(0.2) + 5), (int) HavCorUtils.screenY(0.17) + 150, 0);
        }


        // Played in the client's own world on the first frame of a newly opened screen, not by the
        // reopened one the tick handler opens once the values were asked for.
        if (!GuiOpen && progress == 0) {
            // Played at the player's position with volume 10 and pitch 1.
            world.func_72956_a(player, "JDAM:RikRol", 10.0F, 1.0F);
        }
        // The Discord (13) and Reset (14) buttons are added here rather than in func_73866_w_, so
        // they only exist once a frame has been drawn; later frames find them in the list.
        if (!this.field_146292_n.contains(Disc)) {
            this.field_146292_n.add(Disc = new SkillButton(13, guiX + 160, guiY + 146, 50, 10, "Discord"));
            // Disc is assigned again here, so it ends up holding the Reset button, and the
            // contains check above tracks that button.
            this.field_146292_n.add(Disc = new SkillButton(14, guiX + 100, guiY + 146, 50, 10, "Reset"));
        }
        // Set after the sound check, so later frames of this screen play nothing.
        GuiOpen = true;
        super.func_73863_a(x, y, ticks);
    }


    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // This block runs at most once per instance, because progress jumps to 10 and never drops
        // back to 5 or below. The GuiStats opened here starts at 10 once the request was sent, so
        // it asks no more; before the screen was drawn it starts at 0 and asks on its first tick.
        progress++;
        // The request carries the player's name and the word "Something", joined by a comma.
        if (progress <= 5) {
            if (GuiOpen) {
                NetworkHandler.sendToServer(new MessageSendStringState(Minecraft.func_71410_x().field_71439_g.func_70005_c_().toString() + "," + "Something"));
            }
            // A new instance reads player, NBT and stats into its fields again.
            GuiStats stats = new GuiStats();
            stats.progress = GuiOpen ? 10 : 0;
            // Showing a new screen calls func_146281_b on this one, which sets GuiOpen back to
            // false.
            Minecraft.func_71410_x().func_147108_a(stats);
            progress = 10;
        }
    }

    /**
     * The confirm screen reports back to this screen, its callback, with id 0; clickedURI keeps
     * the parsed address for that answer.
     */
    public void urlOpenWithConfirm(String url) {
        this.clickedURI = URI.create(url);
        this.guiIDprev2 = this.guiID;
        this.field_146297_k.func_147108_a(new GuiConfirmOpenLink(this, url, 0, false));
    }

    /**
     * Returning false keeps a single-player game running while the panel is open.
     */
    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    public void func_146281_b() {
        // Cleared on close, so the next new GuiStats sees GuiOpen as false until it draws its
        // first frame.
        GuiOpen = false;
        super.func_146281_b();
    }

    @Override
    public void func_73866_w_() {
        int guiX = (this.field_146294_l - this.guiWidth) / 2;
        int guiY = (this.field_146295_m - this.guiHeight) / 2;
        // func_73866_w_ runs again when the window is resized; the clear also removes the Discord
        // and Reset buttons, which the next frame adds back.
        this.field_146292_n.clear();
        // The tab buttons sit in one row under the box, 20 pixels apart; Home uses id 104 and sits
        // at the left edge.
        this.field_146292_n.add(Skills = new SkillGuiButton(0, guiX + 20, guiY + 160, 16, 16, ""));
        this.field_146292_n.add(SelectSkill = new SkillSelectButton(1, guiX + 60, guiY + 160, 16, 16, ""));
        this.field_146292_n.add(SkillShop = new SkillShopButton(3, guiX + 40, guiY + 160, 16, 16, ""));

        this.field_146292_n.add(Home = new HomeButton(104, guiX + 0, guiY + 160, 16, 16, ""));


        this.field_146292_n.add(Prestige = new PrestigeButton(6, guiX + 80, guiY + 160, 16, 16, ""));


        super.func_73866_w_();
    }

    @Override
    protected void func_146284_a(GuiButton button) {


        // Each id has its own switch, and no id appears in two of them, so at most one action
        // runs; case 0 has no break, which changes nothing because its switch ends there.
        switch (button.field_146127_k) {
            case 0:
                // The current screen is closed before the skills screen is shown.
                this.field_146297_k.func_147108_a(null);
                Minecraft.func_71410_x().func_147108_a(new GuiSkills());
        }

        switch (button.field_146127_k) {
            case 1:
                Minecraft.func_71410_x().func_147108_a(new GuiSelSkill());
                break;
        }

        switch (button.field_146127_k) {
            case 2:
                System.out.println("Open Select Form Gui");
                Minecraft.func_71410_x().func_147108_a(new GuiSelForm());
                break;
        }

        switch (button.field_146127_k) {
            case 3:
                Minecraft.func_71410_x().func_147108_a(new GuiShoSkill());
                break;
        }
        switch (button.field_146127_k) {
            case 4:
                Minecraft.func_71410_x().func_147108_a(new GuiTraining());
                break;
        }
        switch (button.field_146127_k) {
            case 5:
                Minecraft.func_71410_x().func_147108_a(new GuiMasteryForm());
                break;
        }

        //Prestige
        switch (button.field_146127_k) {
            case 6:
                // When ConfigHandler.EnaPre is off, the player only gets a chat message and the
                // screen stays open.
                if (ConfigHandler.EnaPre) {
                    Minecraft.func_71410_x().func_147108_a(new GuiPrestige());
                } else {
                    player.func_146105_b(new ChatComponentText("Prestige is currently Disabled!"));
                }
                break;
        }

        //discord
        switch (button.field_146127_k) {
            case 7:
                openLink("https://chat.example/invite-one");
                break;
        }

        //StatUp
        switch (button.field_146127_k) {
            case 8:
                JdamUpStat = 1;
                // The message is the player's UUID and the stat index, joined by a comma;
                // reopening GuiStats then reads the NBT values again.
                NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "," + 1));
                Minecraft.func_71410_x().func_147108_a(new GuiStats());
                break;
        }

        switch (button.field_146127_k) {
            case 9:
                JdamUpStat = 2;
                NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "," + 2));
                Minecraft.func_71410_x().func_147108_a(new GuiStats());
                break;
        }

        switch (button.field_146127_k) {
            case 10:
                JdamUpStat = 3;
                NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "," + 3));
                Minecraft.func_71410_x().func_147108_a(new GuiStats());
                break;
        }

        switch (button.field_146127_k) {
            case 11:
                JdamUpStat = 4;
                NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "," + 4));
                Minecraft.func_71410_x().func_147108_a(new GuiStats());
                break;
        }

        switch (button.field_146127_k) {
            case 12:
                JdamUpStat = 5;
                NetworkHandler.sendToServer(new MsgUpDBCStat(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "," + 5));
                Minecraft.func_71410_x().func_147108_a(new GuiStats());
                break;
        }

        //Disc
        switch (button.field_146127_k) {
            case 13:
                openLink("https://chat.example/invite-two");
                // The link is handed to the system browser first, and then the game screen closes.
                this.field_146297_k.func_147108_a(null);
                break;
            // Home reopens a fresh GuiStats, so every value cached in fields is read again.
            case 104:
                Minecraft.func_71410_x().func_147108_a(new GuiStats());
                break;
        }

        //Reset
        switch (button.field_146127_k) {
            case 14:
                Minecraft.func_71410_x().func_147108_a(new GuiReset());
                break;
        }


    }

    /**
     * Opens the link at once, with no confirm screen; it does nothing when the desktop API is not
     * supported, and errors are printed rather than thrown.
     */
    public void openLink(String link) {
        if (Desktop.isDesktopSupported()) {
            try {
                Desktop.getDesktop().browse(new URI(link));
            } catch (IOException e) {
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }
}
