/*
 * Creates every item once at pre-init and keeps each in a static field for other code. All items
 * go through register, which sets the name, tab and texture and registers each under one string.
 * That keeps the field name, registry name and texture path jdam:name in step.
 */
package me.calvanex.jdam;

import cpw.mods.fml.common.registry.GameRegistry;

import me.calvanex.jdam.item.CDBall;
import me.calvanex.jdam.item.CapHp4;
import me.calvanex.jdam.item.CapHp5;
import me.calvanex.jdam.item.CapKi4;
import me.calvanex.jdam.item.CapKi5;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/**
 * The mod's items, created and registered by Main at pre-init under their field names.
 */
public class RegisterItems
{
    public static Item CapHp1, CapHp2, CapHp3, CapHp4, CapHp5;
    public static Item CapKi1, CapKi2, CapKi3, CapKi4, CapKi5;
    public static Item CapPB1, CapPB2, CapPB3;
    public static Item TP1, TP2, TP3, TP4, TP5, TP6;
    public static Item DragonBall;
    public static Item Potara;
    public static Item FutSword, SpiSword;
    public static Item JDENPCWand;

    public static void init()
    {
        // Capsule tiers 1 to 3 are plain Item objects with no behaviour of their own; only tiers 4
        // and 5 use their own classes.
        CapHp1 = register(new Item(), "CapHp1");
        CapHp2 = register(new Item(), "CapHp2");
        CapHp3 = register(new Item(), "CapHp3");
        CapHp4 = register(new CapHp4(), "CapHp4");
        CapHp5 = register(new CapHp5(), "CapHp5");
        CapKi1 = register(new Item(), "CapKi1");
        CapKi2 = register(new Item(), "CapKi2");
        CapKi3 = register(new Item(), "CapKi3");
        CapKi4 = register(new CapKi4(), "CapKi4");
        CapKi5 = register(new CapKi5(), "CapKi5");
        CapPB1 = register(new Item(), "CapPB1");
        CapPB2 = register(new Item(), "CapPB2");
        CapPB3 = register(new Item(), "CapPB3");
        // The TP items are plain Items too, told apart only by name and texture.
        TP1 = register(new Item(), "TP1");
        TP2 = register(new Item(), "TP2");
        TP3 = register(new Item(), "TP3");
        TP4 = register(new Item(), "TP4");
        TP5 = register(new Item(), "TP5");
        TP6 = register(new Item(), "TP6");
        DragonBall = register(new CDBall(), "DragonBall");
        // Worn in the helmet slot (armour index 3), where the fusion code looks for it.
        Potara = register(new ItemArmor(ItemArmor.ArmorMaterial.CLOTH, 0, 0), "Potara");
        // Stack size 1, so each sword and the wand take a slot of their own.
        FutSword = register(new Item().func_77625_d(1), "FutSword");
        SpiSword = register(new Item().func_77625_d(1), "SpiSword");
        JDENPCWand = register(new Item().func_77625_d(1), "JDENPCWand");
    }

    private static Item register(Item item, String name)
    {
        // Each setter returns the item, which lets the calls chain; the tab is Main.tabJDAM.
        item.func_77655_b(name).func_77637_a(Main.tabJDAM).func_111206_d("jdam:" + name);
        // The name must not repeat among this mod's items.
        GameRegistry.registerItem(item, name);
        return item;
    }
}
