/*
 * Creates the mod's four items, each given the Main.tabJDAM tab and a "jdam:" string, then
 * registers each under a name cut from its own name string. Items() must run before the static
 * fields are read, as they stay null until then.
 */
package me.cmds.francis.jdam;

import cpw.mods.fml.common.registry.GameRegistry;

import me.francis.jdam.items.ItemDes;
import me.francis.jdam.items.ItemFOM;
import me.francis.jdam.items.ItemGodKi;
import me.francis.jdam.items.ItemMUI;
import me.calvanex.jdam.Main;

import net.minecraft.item.Item;

public class RegItems
{
    public static Item MUI;
    public static Item GodKi;
    public static Item Des;
    public static Item FOM;

    public static void Items()
    {
        MUI = new ItemMUI().func_77637_a(Main.tabJDAM).func_111206_d("jdam:mui");
        GodKi = new ItemGodKi().func_77637_a(Main.tabJDAM).func_111206_d("jdam:godki");
        Des = new ItemDes().func_77637_a(Main.tabJDAM).func_111206_d("jdam:destroyer");
        FOM = new ItemFOM(0, 0.0F, false).func_77637_a(Main.tabJDAM).func_111206_d("jdam:fom");

        // substring(5) drops the first five characters of the string func_77658_a returns, so that
        // string must be at least five long.
        GameRegistry.registerItem(MUI, MUI.func_77658_a().substring(5));
        GameRegistry.registerItem(GodKi, GodKi.func_77658_a().substring(5));
        GameRegistry.registerItem(Des, Des.func_77658_a().substring(5));
        GameRegistry.registerItem(FOM, FOM.func_77658_a().substring(5));
    }
}
