/*
 * Client-only shop screen that draws a panel of skill names with their TP prices and turns button
 * clicks into purchase messages sent to the server or into a switch to another screen.
 * Initialization builds the buttons at offsets from a centered 256×159 panel. The draw method
 * paints the price labels at the same row offsets, so each price lines up with its button. The
 * click handler dispatches on the button id: purchase ids send a message through NetworkHandler
 * and then close the screen, while the tab buttons and the Next button replace this screen with
 * another GUI.
 */
package me.calvanex.jdam.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageBuyAnd;
import me.calvanex.jdam.network.MessageBuyDes;
import me.calvanex.jdam.network.MessageBuyGodKi;
import me.calvanex.jdam.network.MessageBuyMUI;
import me.calvanex.jdam.network.MessageBuyMys;
import me.calvanex.jdam.network.MessageBuyOveCha;
import me.calvanex.jdam.network.MessageBuyPSSB;
import me.calvanex.jdam.network.MessageMasForm;
import me.calvanex.jdam.network.MessageUpMUI;
import me.calvanex.jdam.network.MsgBuyNamHea;
import me.calvanex.jdam.network.MsgBuyRage;
import me.calvanex.jdam.network.MsgUpPSSB;
import me.calvanex.jdam.network.NetworkHandler;
import me.calvanex.jdam.reference.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiShoSkill extends GuiScreen {

    /**
     * Panel size in pixels; drawing and initialization both center on it, so labels and buttons
     * stay aligned only while both use these values.
     */
    int guiWidth = 256;

    int guiHeight = 159;

    int tabWidth = 28;

    int tabHeight = 23;

    /**
     * Initialization fills these references, but click handling goes by button id, never by these
     * fields.
     */
    SkillButton InsTra;
    SkillButton OveCha;
    SkillButton And;
    SkillButton Mys;
    SkillButton GodKi;
    SkillButton Destroyer;
    SkillButton MUI;
    StatUpgradeButton UpMUI;
    SkillButton PSSB;
    StatUpgradeButton UpPSSB;
    SkillGuiButton Skills;
    SkillSelectButton SelectSkill;
    SkillShopButton SkillShop;
    MasFormButton MasForms;
    PrestigeButton Prestige;
    HomeButton Home;

    @Override
    public void func_73863_a(int x, int y, float ticks) {

        // Centering example: on a 480-wide screen guiX = (480 - 256) / 2 = 112; integer division
        // drops the half pixel when the remainder is odd.
        int guiX = (field_146294_l - guiWidth) / 2;

        int guiY = (field_146295_m - guiHeight) / 2;

        // Resets the tint to opaque white so the panel texture is drawn in its own colors rather
        // than with a color left over from earlier rendering.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        // The texture must be bound before the blit below, which samples whatever texture is
        // currently bound.
        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("jdam", "textures/gui/JdamGui.png"));

        // Copies the 256×159 region at the texture's top-left corner onto the panel area.
        func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);

        field_146289_q.func_78276_b("JDAM Skills Shop", guiX + 75, guiY + 10, 0);

        // Prices are drawn at x offset 150 in rows 15 pixels apart starting at y offset 20, the
        // same offsets initialization gives the matching buttons; color 0 draws the text black.
        field_146289_q.func_78276_b("TP: " + ConfigHandler.overChargeCost, guiX + 150, guiY + 20, 0);

        field_146289_q.func_78276_b("TP: " + Reference.AndCost, guiX + 150, guiY + 35, 0);

        field_146289_q.func_78276_b("TP: " + Reference.MysCost, guiX + 150, guiY + 50, 0);

        field_146289_q.func_78276_b("TP: " + Reference.GodKiCost, guiX + 150, guiY + 65, 0);

        field_146289_q.func_78276_b("TP: " + Reference.DesCost, guiX + 150, guiY + 80, 0);

        // When the DisMUI config flag is set, this price row is skipped and initialization builds
        // no id-6 button, so the row at offset 95 stays blank.
        if (!ConfigHandler.DisMUI) {

            field_146289_q.func_78276_b("TP: " + Reference.MUICost, guiX + 150, guiY + 95, 0);
        }

        field_146289_q.func_78276_b("TP: " + ConfigHandler.pssbCost, guiX + 150, guiY + 110, 0);

        field_146289_q.func_78276_b("TP: " + ConfigHandler.namHeaCost, guiX + 150, guiY + 125, 0);

        // Called last so the buttons are drawn on top of the panel and labels.
        super.func_73863_a(x, y, ticks);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void func_73866_w_() {

        // Same centering as in drawing; it is recomputed here because initialization runs again
        // when the screen is resized, so the buttons follow the new size.
        int guiX = (field_146294_l - guiWidth) / 2;

        int guiY = (field_146295_m - guiHeight) / 2;

        // Clearing first stops a repeat initialization from adding a second set of buttons to the
        // list.
        field_146292_n.clear();

        field_146292_n.add(this.OveCha = new SkillButton(1, guiX + 5, guiY + 20, 80, 10, "Overcharge"));
        field_146292_n.add(this.And = new SkillButton(2, guiX + 5, guiY + 35, 80, 10, "Android"));
        field_146292_n.add(this.Mys = new SkillButton(3, guiX + 5, guiY + 50, 80, 10, "Mystic"));
        field_146292_n.add(this.GodKi = new SkillButton(4, guiX + 5, guiY + 65, 80, 10, "God Ki"));
        field_146292_n.add(this.Destroyer = new SkillButton(5, guiX + 5, guiY + 80, 80, 10, "Destroyer"));
        // With DisMUI set, no id-6 button exists, so that purchase cannot be triggered from this
        // screen.
        if (!ConfigHandler.DisMUI) {

            this.field_146292_n.add(this.MUI = new SkillButton(6, guiX + 5, guiY + 95, 80, 10, "Mastered UI"));
        }

        field_146292_n.add(this.PSSB = new SkillButton(8, guiX + 5, guiY + 110, 80, 10, "Ascended SSB"));

        field_146292_n.add(this.PSSB = new SkillButton(10, guiX + 5, guiY + 125, 80, 10, "Namek Healing"));

        field_146292_n.add(this.PSSB = new SkillButton(11, guiX + 5, guiY + 140, 80, 10, "SS Rage"));

        // Id 12 opens the second shop page instead of buying anything.
        this.field_146292_n.add(this.PSSB = new SkillButton(12, guiX + 150, guiY + 140, 60, 10, "Next"));

        // The tab buttons sit at guiY + 160, one pixel below the 159-high panel, spaced 20 pixels
        // apart starting with the Home tab at x offset 0.
        this.field_146292_n.add(this.Skills = new SkillGuiButton(100, guiX + 20, guiY + 160, 16, 16, ""));

        this.field_146292_n.add(this.SkillShop = new SkillShopButton(101, guiX + 40, guiY + 160, 16, 16, ""));

        this.field_146292_n.add(this.SelectSkill = new SkillSelectButton(102, guiX + 60, guiY + 160, 16, 16, ""));

        this.field_146292_n.add(this.Home = new HomeButton(105, guiX + 0, guiY + 160, 16, 16, ""));

        super.func_73866_w_();
    }

    @Override
    protected void func_146284_a(GuiButton button) {

        // Ids 0 to 9 each get their own switch, so a missing break can only run that case's own
        // statements; the last switch uses breaks to keep its cases apart.
        switch (button.field_146127_k) {

        case 0:

            field_146297_k.func_147108_a(null);
        }

        switch (button.field_146127_k) {

        case 1:

            // The message takes no arguments; the screen closes right after sending and does not
            // wait for any reply.
            NetworkHandler.sendToServer(new MessageBuyOveCha());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 2:

            NetworkHandler.sendToServer(new MessageBuyAnd());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 3:

            NetworkHandler.sendToServer(new MessageBuyMys());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 4:

            NetworkHandler.sendToServer(new MessageBuyGodKi());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 5:

            NetworkHandler.sendToServer(new MessageBuyDes());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 6:

            NetworkHandler.sendToServer(new MessageBuyMUI());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 7:

            NetworkHandler.sendToServer(new MessageUpMUI());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 8:

            NetworkHandler.sendToServer(new MessageBuyPSSB());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 9:

            NetworkHandler.sendToServer(new MsgUpPSSB());
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 10:

            NetworkHandler.sendToServer(new MsgBuyNamHea());
            field_146297_k.func_147108_a(null);

            break;

        case 11:

            // The payload is one comma-separated string: the player's display name followed by
            // ",1".
            NetworkHandler
                .sendToServer(new MsgBuyRage(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + ",1"));
            field_146297_k.func_147108_a(null);

            break;

        case 12:

            Minecraft.func_71410_x()
                .func_147108_a(new GuiShoSkill2());

            break;

        case 100:

            Minecraft.func_71410_x()
                .func_147108_a(new GuiSkills());

            break;

        case 101:

            // Opening a new instance of this class rebuilds the first shop page from scratch.
            Minecraft.func_71410_x()
                .func_147108_a(new GuiShoSkill());

            break;

        case 102:

            Minecraft.func_71410_x()
                .func_147108_a(new GuiSelSkill());

            break;

        case 103:

            // Unlike the purchase cases, this one sends its message and leaves the screen open.
            NetworkHandler.sendToServer(new MessageMasForm());

            break;

        case 104:

            Minecraft.func_71410_x()
                .func_147108_a(new GuiPrestige());

            break;

        case 105:

            Minecraft.func_71410_x()
                .func_147108_a(new GuiStats());

            break;

        }
    }
}
