/*
 * Client-only second page of the skills shop, opened by the first page's Next button. It draws the
 * same centered panel with four price rows and builds four skill buttons, ids 1 to 4, plus the
 * bottom tab buttons. Each of those skill buttons sends MsgBuyRage with the player's display name
 * and a different trailing number, then closes the screen. The tab buttons replace this screen
 * with another GUI, including a way back to the first page.
 */
package me.calvanex.jdam.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import me.calvanex.jdam.config.ConfigHandler;
import me.calvanex.jdam.network.MessageBuyDes;
import me.calvanex.jdam.network.MessageBuyMUI;
import me.calvanex.jdam.network.MessageBuyPSSB;
import me.calvanex.jdam.network.MessageMasForm;
import me.calvanex.jdam.network.MessageUpMUI;
import me.calvanex.jdam.network.MsgBuyNamHea;
import me.calvanex.jdam.network.MsgBuyRage;
import me.calvanex.jdam.network.MsgUpPSSB;
import me.calvanex.jdam.network.NetworkHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiShoSkill2 extends GuiScreen {

    /**
     * Same panel size as the first page, so both pages draw the same texture region and share the
     * layout.
     */
    int guiWidth = 256;

    int guiHeight = 159;

    int tabWidth = 28;

    int tabHeight = 23;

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

        // Centering example: on a 240-high screen guiY = (240 - 159) / 2 = 40, the half pixel
        // being dropped by integer division.
        int guiX = (field_146294_l - guiWidth) / 2;

        int guiY = (field_146295_m - guiHeight) / 2;

        // Opaque white keeps a color left over from earlier rendering from tinting the panel.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("jdam", "textures/gui/JdamGui.png"));

        func_73729_b(guiX, guiY, 0, 0, guiWidth, guiHeight);

        // Price labels sit at the same y offsets as the buttons (20, 35, 50, 65), so each one lines
        // up with its row and shows what MsgBuyRage charges for it.
        field_146289_q.func_78276_b("JDAM Skills Shop", guiX + 75, guiY + 10, 0);

        // The prices are read from ConfigHandler on every frame, so a changed config value shows
        // up on the next draw without reopening the screen.
        field_146289_q.func_78276_b("TP: " + ConfigHandler.ssroseCost, guiX + 150, guiY + 20, 0);

        field_146289_q.func_78276_b("TP: " + ConfigHandler.demKiCost, guiX + 150, guiY + 35, 0);

        field_146289_q.func_78276_b("TP: " + ConfigHandler.overChargeCost, guiX + 150, guiY + 50, 0);

        field_146289_q.func_78276_b("TP: " + ConfigHandler.desCost, guiX + 150, guiY + 65, 0);

        if (!ConfigHandler.DisMUI) {
        }

        super.func_73863_a(x, y, ticks);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void func_73866_w_() {

        int guiX = (field_146294_l - guiWidth) / 2;

        int guiY = (field_146295_m - guiHeight) / 2;

        // Clearing stops a resize, which runs initialization again, from leaving a duplicate set
        // of buttons.
        field_146292_n.clear();

        // Clicks are matched by the ids 1 to 4 given here; the field these buttons are assigned to
        // is never read in this class.
        field_146292_n.add(this.OveCha = new SkillButton(1, guiX + 5, guiY + 20, 80, 10, "SSRose"));
        field_146292_n.add(this.OveCha = new SkillButton(2, guiX + 5, guiY + 35, 80, 10, "Demonic Ki"));
        field_146292_n.add(this.OveCha = new SkillButton(3, guiX + 5, guiY + 50, 80, 10, "Quick Charge"));
        field_146292_n.add(this.OveCha = new SkillButton(4, guiX + 5, guiY + 65, 80, 10, "Ultra Ego"));

        if (!ConfigHandler.DisMUI) {
        }

        // The tab row is identical to the first page's, at guiY + 160, just below the 159-high
        // panel, so switching pages keeps the tabs in place.
        this.field_146292_n.add(this.Skills = new SkillGuiButton(100, guiX + 20, guiY + 160, 16, 16, ""));

        this.field_146292_n.add(this.SkillShop = new SkillShopButton(101, guiX + 40, guiY + 160, 16, 16, ""));

        this.field_146292_n.add(this.SelectSkill = new SkillSelectButton(102, guiX + 60, guiY + 160, 16, 16, ""));

        this.field_146292_n.add(this.Home = new HomeButton(105, guiX + 0, guiY + 160, 16, 16, ""));

        super.func_73866_w_();
    }

    @Override
    protected void func_146284_a(GuiButton button) {

        // Each id below 10 has its own switch, so each case's statements run only for that id,
        // even without a break.
        switch (button.field_146127_k) {

        case 0:

            field_146297_k.func_147108_a(null);
        }

        switch (button.field_146127_k) {

        case 1:

            // Sends the display name with ",2" appended; ids 2, 3 and 4 send ",3", ",5" and ",6"
            // in the same form, while the first page's SS Rage button sends ",1".
            NetworkHandler
                .sendToServer(new MsgBuyRage(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + ",2"));
            // The screen closes as soon as the message is sent, before any response could arrive.
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 2:

            NetworkHandler
                .sendToServer(new MsgBuyRage(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + ",3"));
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 3:

            NetworkHandler
                .sendToServer(new MsgBuyRage(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + ",5"));
            field_146297_k.func_147108_a(null);

        }

        switch (button.field_146127_k) {

        case 4:

            NetworkHandler
                .sendToServer(new MsgBuyRage(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + ",6"));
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

        case 11:

            NetworkHandler
                .sendToServer(new MsgBuyRage(Minecraft.func_71410_x().field_71439_g.getDisplayName().toString() + ",2"));
            field_146297_k.func_147108_a(null);

            break;

        case 100:

            Minecraft.func_71410_x()
                .func_147108_a(new GuiSkills());

            break;

        case 101:

            // Returns to the first shop page by opening a new instance of it.
            Minecraft.func_71410_x()
                .func_147108_a(new GuiShoSkill());

            break;

        case 102:

            Minecraft.func_71410_x()
                .func_147108_a(new GuiSelSkill());

            break;

        case 103:

            // This case sends its message without closing the screen, unlike the purchase cases
            // above.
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
