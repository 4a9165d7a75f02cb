/*
 * Holds the mod's five key bindings, with default keys J, U, N, V and M under one shared category.
 * Their names are language keys that the controls screen translates.
 */
package me.calvanex.jdam.client.settings;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * The mod's keys. ClientProxy registers them; KeyInputEventHandler acts on stats, descend,
 * actskill and quickmenu, and the player tick polls ascend while it is held.
 */
public class KeyBindings
{
    public static KeyBinding stats = new KeyBinding("key.stats", Keyboard.KEY_J, "key.categories.jdam");
    public static KeyBinding ascend = new KeyBinding("key.ascend", Keyboard.KEY_U, "key.categories.jdam");
    public static KeyBinding descend = new KeyBinding("key.descend", Keyboard.KEY_N, "key.categories.jdam");
    public static KeyBinding actskill = new KeyBinding("key.actskill", Keyboard.KEY_V, "key.categories.jdam");
    public static KeyBinding quickmenu = new KeyBinding("key.quickmenu", Keyboard.KEY_M, "key.categories.jdam");
}
