// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real launcher: a text console
// that loads the mod as Forge would and plays the player's part one typed command at a time.
package net.minecraft.launch;

import JinRyuu.DragonBC.common.DBCClient;
import JinRyuu.DragonBC.common.Npcs.EntityAura;
import JinRyuu.DragonBC.common.Npcs.EntityAuraLightning;
import JinRyuu.JRMCore.JRMCoreClient;
import JinRyuu.JRMCore.JRMCoreComTickH;
import JinRyuu.JRMCore.JRMCoreH;
import JinRyuu.JRMCore.JRMCoreKeyHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import org.lwjgl.opengl.Display;

/**
 * Boots the stand-in host: finds the {@code @Mod} class on the classpath, runs its lifecycle on
 * the client side, and makes a server world with the players "Player" and "Player2" and a client
 * world with the client's own "Player" and its "Player2", all at the world's spawn point. The
 * client's players keep entity data of their own; after each server tick, and before each
 * command, they get a copy of the server players' persisted values and positions, as the base
 * mod's sync would give them.
 */
public class Console
{
    public static final String HELP = String.join("\n",
            "commands:",
            "  help                      this list",
            "  join [name]               the player logs in (login event), by that name if given; prints the name as shown",
            "  set [Player2] <key> <value>  set one of the player's (or Player2's) values (whole numbers are stored as ints)",
            "  get [Player2] <key>       show one of the player's (or Player2's) values",
            "  tick [N]                  run N game ticks (default 1)",
            "  press <binding>           press a key binding (by its name) for one tick",
            "  hold <binding> <N>        hold a key binding for N ticks",
            "  screen                    show the open screen: its name, its text and its [id] buttons",
            "  click <id>                click a button of the open screen",
            "  give <item> [N]           put N (default 1) of a registered item in the player's hand",
            "  use                       use the item in the player's hand",
            "  hurt <amount> [source]    the player is hurt (source default \"generic\")",
            "  hurt <amount> <mob|Player2>  a new mob of that name, or Player2, hits the player",
            "  hit <mob|Player2> <amount>  the player hits a new mob of that name, or Player2",
            "  kill [mob|Player2]        the player dies, or kills a new mob, or Player2",
            "  interact <mob|Player2> [sneak]  the player right-clicks a new mob, or Player2 (sneaking)",
            "  move <x> <y> <z> [sprint]  the player stands at x y z, sprinting or not",
            "  render                    draw a frame: how each player is drawn, and the auras in the client world",
            "  quit                      leave");

    private final Minecraft mc;
    private final MinecraftServer server;
    private final WorldServer world;
    private final World clientWorld;
    private final EntityPlayerMP player;
    private final EntityPlayerMP player2;
    private final EntityClientPlayerMP clientPlayer;
    private final AbstractClientPlayer clientPlayer2;
    private final Object mod;
    private boolean quit;

    /** The world's spawn point, where the players start: outside the gravity chamber's square. */
    private static final double SPAWN_X = 8.5, SPAWN_Y = 64.0, SPAWN_Z = 8.5;

    public Console(File configDir) throws Exception
    {
        // Each boot swaps in a fresh Forge bus and empties the registries, so a later Console in
        // the same JVM does not see an earlier one's handlers, items, bindings or channels; the
        // real game boots once per process.
        MinecraftForge.EVENT_BUS = new EventBus();
        FMLCommonHandler.reset();
        Loader.loadedMods.clear();
        GameRegistry.items.clear();
        EntityRegistry.reset();
        ClientRegistry.keyBindings.clear();
        RenderingRegistry.renderers.clear();
        SimpleNetworkWrapper.channels.clear();
        JRMCoreH.TransSaiCurRg = 0;

        server = new MinecraftServer();
        world = server.field_71305_c[0];
        player = new EntityPlayerMP(world, "Player");
        player2 = new EntityPlayerMP(world, "Player2");
        world.func_72838_d(player);
        world.func_72838_d(player2);
        player.func_70634_a(SPAWN_X, SPAWN_Y, SPAWN_Z);
        player2.func_70634_a(SPAWN_X, SPAWN_Y, SPAWN_Z);
        mc = new Minecraft();
        clientWorld = new World(true);
        clientPlayer = new EntityClientPlayerMP(clientWorld, "Player");
        clientPlayer2 = new AbstractClientPlayer(clientWorld, "Player2");
        clientWorld.func_72838_d(clientPlayer);
        clientWorld.func_72838_d(clientPlayer2);
        mc.field_71441_e = clientWorld;
        mc.field_71439_g = clientPlayer;
        JRMCoreClient.mc = mc;
        DBCClient.mc = mc;
        // the base mod's own key and tick counter
        ClientRegistry.registerKeyBinding(JRMCoreKeyHandler.KiAscend);
        FMLCommonHandler.instance().bus().register(new JRMCoreComTickH());

        // Only the first @Mod class found is loaded; real FML loads every mod it discovers.
        Class<?> modClass = findModClass();
        Mod info = modClass.getAnnotation(Mod.class);
        Loader.loadedMods.add(info.modid());
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Field f : modClass.getDeclaredFields())
        {
            if (!Modifier.isStatic(f.getModifiers()))
            {
                continue;
            }
            f.setAccessible(true);
            if (f.isAnnotationPresent(SidedProxy.class))
            {
                f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide(), true, modClass.getClassLoader()).getDeclaredConstructor().newInstance());
            }
            if (f.isAnnotationPresent(Mod.Instance.class))
            {
                f.set(null, mod);
            }
        }
        sync();
        // Only these three lifecycle events are sent; real FML also sends construction,
        // load-complete and server-start events, so a handler for any of those never runs here.
        runLifecycle(new FMLPreInitializationEvent(configDir, info.modid()));
        runLifecycle(new FMLInitializationEvent());
        runLifecycle(new FMLPostInitializationEvent());
        // key bindings kept from an earlier boot in this JVM start released
        for (KeyBinding k : ClientRegistry.keyBindings)
        {
            k.setKeyState(false);
            while (k.func_151468_f())
            {
                // drops a press left over
            }
        }
    }

    /**
     * Reads commands from standard input until quit; the config folder is args[0], else
     * run/config. The lists the mod fetches are answered from stubs/lists.
     */
    public static void main(String[] args) throws Exception
    {
        URL.setURLStreamHandlerFactory(new ListsServer(new File("stubs/lists")));
        Console console = new Console(new File(args.length > 0 ? args[0] : "run/config"));
        System.out.println("mod loaded; type help for the commands");
        System.out.println("window title: " + Display.getTitle());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!console.quit && (line = in.readLine()) != null)
        {
            console.exec(line);
        }
    }

    /** Runs one command; returns what it printed (also printed to standard output). */
    public String exec(String line)
    {
        PrintStream old = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        PrintStream tee;
        try
        {
            tee = new PrintStream(new Tee(old, captured), true, "UTF-8");
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
        System.setOut(tee);
        try
        {
            run(line.trim());
        }
        catch (Throwable t)
        {
            printError(t);
        }
        finally
        {
            tee.flush();
            System.setOut(old);
        }
        return new String(captured.toByteArray(), StandardCharsets.UTF_8);
    }

    private void run(String line) throws Exception
    {
        if (line.isEmpty())
        {
            return;
        }
        String[] a = line.split("\\s+");
        String cmd = a[0].toLowerCase();
        String rest = line.substring(a[0].length()).trim();
        sync();
        switch (cmd)
        {
            case "help":
                System.out.println(HELP);
                break;
            case "join":
                if (a.length > 2)
                {
                    System.out.println("usage: join [name]");
                    break;
                }
                if (a.length == 2)
                {
                    player.setName(a[1]);
                    clientPlayer.setName(a[1]);
                    sync();
                }
                // Posts only the login event; in the real game the player entering the world also
                // posts EntityJoinWorldEvent before it.
                onServer(new PlayerEvent.PlayerLoggedInEvent(player), FMLCommonHandler.instance().bus());
                System.out.println(player.func_70005_c_() + " joined, shown as " + EnumChatFormatting.strip(player.getDisplayName()));
                break;
            case "set":
                // "set Player2 <key> <value>" sets Player2's value
                EntityPlayer owner = a.length > 3 && a[1].equalsIgnoreCase("Player2") ? player2 : player;
                String[] kv = line.split("\\s+", owner == player2 ? 4 : 3);
                if (kv.length < (owner == player2 ? 4 : 3))
                {
                    System.out.println("usage: set [Player2] <key> <value>");
                    break;
                }
                set(owner, kv[kv.length - 2], kv[kv.length - 1]);
                break;
            case "get":
                if (a.length != 2 && !(a.length == 3 && a[1].equalsIgnoreCase("Player2")))
                {
                    System.out.println("usage: get [Player2] <key>");
                    break;
                }
                String key = a[a.length - 1];
                Object v = values(a.length == 3 ? player2 : player).getValue(key);
                System.out.println((a.length == 3 ? "Player2 " : "") + key + (v == null ? " is not set" : " = " + v));
                break;
            case "tick":
                Integer n = a.length > 1 ? number(a[1]) : Integer.valueOf(1);
                if (n == null || a.length > 2)
                {
                    System.out.println("usage: tick [N]");
                    break;
                }
                ticks(n);
                break;
            case "press":
            case "hold":
                key(cmd, a, rest);
                break;
            case "screen":
                screen();
                break;
            case "click":
                Integer id = a.length == 2 ? number(a[1]) : null;
                if (id == null)
                {
                    System.out.println("usage: click <id>");
                    break;
                }
                click(id);
                break;
            case "give":
                give(rest);
                break;
            case "use":
                use();
                break;
            case "hurt":
                Float amount = a.length == 2 || a.length == 3 ? amount(a[1]) : null;
                if (amount == null)
                {
                    System.out.println("usage: hurt <amount> [source|mob|Player2]");
                    break;
                }
                if (a.length == 3 && (a[2].equalsIgnoreCase("Player2") || mob(a[2]) != null))
                {
                    EntityLivingBase attacker = target(a[2], world);
                    if (attacker != null)
                    {
                        hurt(player, new DamageSource(attacker instanceof EntityPlayer ? "player" : "mob", attacker), amount);
                    }
                    break;
                }
                hurt(player, new DamageSource(a.length == 3 ? a[2] : "generic", null), amount);
                break;
            case "hit":
                Float hit = a.length == 3 ? amount(a[2]) : null;
                if (hit == null)
                {
                    System.out.println("usage: hit <mob|Player2> <amount>");
                    break;
                }
                EntityLivingBase target = target(a[1], world);
                if (target != null)
                {
                    hurt(target, new DamageSource("player", player), hit);
                }
                break;
            case "kill":
                kill(a.length > 1 ? a[1] : null);
                break;
            case "interact":
                interact(a.length == 2 || (a.length == 3 && a[2].equalsIgnoreCase("sneak")) ? a[1] : null, a.length == 3);
                break;
            case "move":
                move(a);
                break;
            case "render":
                render();
                break;
            case "quit":
                quit = true;
                System.out.println("bye");
                break;
            default:
                System.out.println("unknown command '" + a[0] + "' (type help)");
        }
        if (!mc.running && !quit)
        {
            quit = true;
            System.out.println("the game shut down");
        }
    }

    /** Whether quit was typed or the game shut down. */
    public boolean hasQuit()
    {
        return quit;
    }

    private static NBTTagCompound values(EntityPlayer p)
    {
        return p.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
    }

    private void set(EntityPlayer p, String key, String value)
    {
        Integer i = number(value);
        if (i != null)
        {
            values(p).func_74768_a(key, i);
        }
        else
        {
            values(p).func_74778_a(key, value);
        }
        System.out.println((p == player2 ? "Player2 " : "") + key + " = " + value);
    }

    /**
     * The base mod's sync: each client player gets a copy of the persisted values of the server's
     * player of its name, and stands where that one stands; then the client-side copies follow.
     */
    private void sync()
    {
        for (EntityPlayer c : clientWorld.field_73010_i)
        {
            EntityPlayer s = world.func_72924_a(c.func_70005_c_());
            c.copyPersisted(s);
            c.func_70107_b(s.field_70165_t, s.field_70163_u, s.field_70161_v);
            c.sprinting = s.sprinting;
        }
        JRMCoreH.syncClient(clientPlayer);
    }

    private void ticks(int n)
    {
        for (int i = 0; i < n && mc.running; i++)
        {
            tick();
        }
        System.out.println("ticked " + n);
    }

    /** One game tick: client, the client's player, each server player, the server, the sync, the open screen. */
    private void tick()
    {
        // Client and server handlers run on one thread in this fixed order; in the real game the
        // integrated server ticks on its own thread, so no such order holds between the two sides.
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, clientPlayer));
        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, clientPlayer));
        for (EntityPlayer p : new ArrayList<EntityPlayer>(world.field_73010_i))
        {
            onServer(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p), bus);
            onServer(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p), bus);
        }
        onServer(new TickEvent.ServerTickEvent(TickEvent.Phase.START), bus);
        onServer(new TickEvent.ServerTickEvent(TickEvent.Phase.END), bus);
        sync();
        updateEntities(clientWorld);
        updateEntities(world);
        for (Iterator<EntityFX> it = mc.field_71452_i.particles.iterator(); it.hasNext(); )
        {
            EntityFX fx = it.next();
            fx.func_70071_h_();
            if (fx.field_70128_L)
            {
                it.remove();
            }
        }
        if (mc.field_71462_r != null)
        {
            mc.field_71462_r.func_73876_c();
        }
    }

    private static void updateEntities(World w)
    {
        for (Entity e : new ArrayList<Entity>(w.loadedEntities))
        {
            // Players never get their entity update here; the real world updates them along with
            // every other entity.
            if (!(e instanceof EntityPlayer))
            {
                e.func_70071_h_();
            }
        }
        for (Iterator<Entity> it = w.loadedEntities.iterator(); it.hasNext(); )
        {
            Entity e = it.next();
            if (e.field_70128_L && !(e instanceof EntityPlayer))
            {
                it.remove();
            }
        }
    }

    private void key(String cmd, String[] a, String rest)
    {
        Integer n = 1;
        String name = rest;
        if (cmd.equals("hold"))
        {
            n = a.length >= 3 ? number(a[a.length - 1]) : null;
            name = a.length >= 3 ? rest.substring(0, rest.lastIndexOf(a[a.length - 1])).trim() : "";
        }
        if (name.isEmpty() || n == null)
        {
            System.out.println(cmd.equals("hold") ? "usage: hold <binding> <N>" : "usage: press <binding>");
            return;
        }
        KeyBinding key = null;
        List<String> names = new ArrayList<String>();
        for (KeyBinding k : ClientRegistry.keyBindings)
        {
            names.add(k.description);
            if (k.description.equalsIgnoreCase(name))
            {
                key = k;
            }
        }
        if (key == null)
        {
            System.out.println("no key binding '" + name + "'; bindings: " + String.join(", ", names));
            return;
        }
        // KeyInputEvent is posted once, on the press; the real client also posts it when the key
        // is let go.
        key.setKeyState(true);
        try
        {
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
            ticks(n);
        }
        finally
        {
            key.setKeyState(false);
        }
    }

    private void screen()
    {
        GuiScreen s = mc.field_71462_r;
        if (s == null)
        {
            System.out.println("no screen open");
            return;
        }
        System.out.println(s.getClass().getSimpleName());
        mc.fontRenderer.drawn.clear();
        s.func_73863_a(0, 0, 0.0F);
        for (String text : mc.fontRenderer.drawn)
        {
            System.out.println("  " + EnumChatFormatting.strip(text));
        }
        mc.fontRenderer.drawn.clear();
        for (Object o : s.field_146292_n)
        {
            GuiButton b = (GuiButton) o;
            // An icon button has no label: its class names it instead.
            String label = EnumChatFormatting.strip(b.field_146126_j);
            System.out.println("  [" + b.field_146127_k + "] " + (label.isEmpty() ? "(" + b.getClass().getSimpleName() + ")" : label));
        }
    }

    private void click(int id) throws Exception
    {
        GuiScreen s = mc.field_71462_r;
        if (s == null)
        {
            System.out.println("no screen open");
            return;
        }
        GuiButton button = button(s, id);
        if (button == null)
        {
            // some screens add their buttons while drawing
            s.func_73863_a(0, 0, 0.0F);
            mc.fontRenderer.drawn.clear();
            button = button(s, id);
        }
        if (button == null)
        {
            System.out.println("no button " + id + " on " + s.getClass().getSimpleName());
            return;
        }
        // Calls the screen's button handler directly, so a disabled or hidden button still acts; a
        // real click first goes through the button's own press check.
        Method m = GuiScreen.class.getDeclaredMethod("func_146284_a", GuiButton.class);
        m.setAccessible(true);
        try
        {
            m.invoke(s, button);
        }
        catch (InvocationTargetException e)
        {
            throw rethrow(e.getCause());
        }
    }

    private static GuiButton button(GuiScreen s, int id)
    {
        for (Object o : new ArrayList<Object>(s.field_146292_n))
        {
            if (((GuiButton) o).field_146127_k == id)
            {
                return (GuiButton) o;
            }
        }
        return null;
    }

    private void give(String args)
    {
        String[] a = args.trim().split("\\s+");
        String name = a[0];
        Integer count = a.length > 1 ? number(a[1]) : Integer.valueOf(1);
        if (count == null || count < 1)
        {
            System.out.println("usage: give <item> [N]");
            return;
        }
        Item item = GameRegistry.findItem(name);
        for (String registered : GameRegistry.items.keySet())
        {
            if (item == null && registered.equalsIgnoreCase(name))
            {
                item = GameRegistry.findItem(registered);
            }
        }
        if (item == null)
        {
            System.out.println("unknown item '" + name + "'; items: " + String.join(", ", GameRegistry.items.keySet()));
            return;
        }
        ItemStack stack = new ItemStack(item);
        stack.field_77994_a = count;
        // Replaces whatever is held and ignores the item's maximum stack size, unlike the game's
        // give command, which adds to the inventory.
        player.field_71071_by.field_70462_a[player.field_71071_by.currentItem] = stack;
        syncHeld();
        System.out.println(player.func_70005_c_() + " holds " + (count > 1 ? count + " " : "") + name);
    }

    /** The held item is used on the server, which holds the player's values. */
    private void use()
    {
        ItemStack held = player.field_71071_by.func_70448_g();
        if (held == null)
        {
            System.out.println("nothing in hand");
            return;
        }
        ItemStack after;
        Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
        try
        {
            // The right-click runs only on the server; in the real game the client runs the item's
            // right-click too, before the server does.
            after = held.func_77973_b().func_77659_a(held, world, player);
        }
        finally
        {
            FMLCommonHandler.instance().setEffectiveSide(old);
        }
        player.field_71071_by.field_70462_a[player.field_71071_by.currentItem] = after == null || after.field_77994_a <= 0 ? null : after;
        syncHeld();
        System.out.println("used " + name(held.func_77973_b()));
    }

    private void syncHeld()
    {
        ItemStack held = player.field_71071_by.func_70448_g();
        clientPlayer.field_71071_by.currentItem = player.field_71071_by.currentItem;
        clientPlayer.field_71071_by.field_70462_a[clientPlayer.field_71071_by.currentItem] = held == null ? null : held.copy();
    }

    private static String name(Item item)
    {
        for (String n : GameRegistry.items.keySet())
        {
            if (GameRegistry.items.get(n) == item)
            {
                return n;
            }
        }
        return item.getClass().getSimpleName();
    }

    /** LivingHurtEvent on the Forge bus; what is left of the amount is taken from a player's body. */
    private void hurt(EntityLivingBase target, DamageSource source, float amount)
    {
        // Only LivingHurtEvent is posted; the real game posts LivingAttackEvent first and applies
        // armour and potion reductions after the hurt handlers.
        LivingHurtEvent event = new LivingHurtEvent(target, source, amount);
        if (onServer(event, MinecraftForge.EVENT_BUS))
        {
            System.out.println("the hurt was canceled");
            return;
        }
        String name = target.func_70005_c_();
        if (event.ammount <= 0)
        {
            // the game deals no damage of zero or less
            System.out.println(name + " takes no damage (" + event.ammount + " left after the handlers)");
            return;
        }
        if (target instanceof EntityPlayer)
        {
            EntityPlayer p = (EntityPlayer) target;
            int body = JRMCoreH.getInt(p, "jrmcBdy") - Math.round(event.ammount);
            JRMCoreH.setInt(body, p, "jrmcBdy");
            System.out.println(name + " takes " + event.ammount + " damage (jrmcBdy " + body + ")");
        }
        else
        {
            // A mob's health is never lowered, so damage alone never kills one here; only the kill
            // command does that.
            System.out.println(name + " takes " + event.ammount + " damage");
        }
    }

    private void kill(String mob)
    {
        EntityLivingBase target = player;
        DamageSource source = new DamageSource("generic", null);
        if (mob != null)
        {
            target = target(mob, world);
            source = new DamageSource("player", player);
            if (target == null)
            {
                return;
            }
        }
        if (onServer(new LivingDeathEvent(target, source), MinecraftForge.EVENT_BUS))
        {
            System.out.println("the death was canceled");
            return;
        }
        if (!(target instanceof EntityPlayer))
        {
            // a player comes back at once; a mob is gone at the next tick
            target.func_70106_y();
        }
        System.out.println(target.func_70005_c_() + " died");
    }

    /** EntityInteractEvent on the Forge bus, first on the client, then on the server. */
    private void interact(String name, boolean sneak)
    {
        if (name == null)
        {
            System.out.println("usage: interact <mob|Player2> [sneak]");
            return;
        }
        EntityLivingBase clientTarget = target(name, clientWorld);
        if (clientTarget == null)
        {
            return;
        }
        clientPlayer.sneaking = player.sneaking = sneak;
        try
        {
            MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(clientPlayer, clientTarget));
            EntityLivingBase serverTarget = target(name, world);
            // The client and server targets are two separately created mobs, not one entity seen
            // from both sides as in the real game.
            onServer(new EntityInteractEvent(player, serverTarget), MinecraftForge.EVENT_BUS);
            System.out.println(player.func_70005_c_() + " interacted with " + serverTarget.func_70005_c_() + (sneak ? " (sneaking)" : ""));
        }
        finally
        {
            clientPlayer.sneaking = player.sneaking = false;
        }
    }

    /** Player2 of that world, or a new mob of the registered name spawned in it. */
    private EntityLivingBase target(String name, World w)
    {
        if (name.equalsIgnoreCase("Player2"))
        {
            return w == world ? player2 : clientPlayer2;
        }
        String found = mob(name);
        Entity e = null;
        try
        {
            e = found == null ? null : EntityRegistry.createEntity(found, w);
        }
        catch (ReflectiveOperationException ex)
        {
            throw rethrow(ex instanceof InvocationTargetException ? ex.getCause() : ex);
        }
        if (!(e instanceof EntityLivingBase))
        {
            System.out.println(found == null ? "unknown mob '" + name + "'; mobs: Player2, " + String.join(", ", EntityRegistry.entities.keySet())
                    : "'" + name + "' is not a living mob");
            return null;
        }
        e.func_70107_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v);
        w.func_72838_d(e);
        return (EntityLivingBase) e;
    }

    /** The registered name of a mob, in any case, or null. */
    private static String mob(String name)
    {
        for (String n : EntityRegistry.entities.keySet())
        {
            if (n.equalsIgnoreCase(name))
            {
                return n;
            }
        }
        return null;
    }

    /** Moves the server's player, which the client's follows at the sync. */
    private void move(String[] a)
    {
        boolean ok = a.length == 4 || (a.length == 5 && a[4].equalsIgnoreCase("sprint"));
        Double x = ok ? decimal(a[1]) : null;
        Double y = ok ? decimal(a[2]) : null;
        Double z = ok ? decimal(a[3]) : null;
        if (x == null || y == null || z == null)
        {
            System.out.println("usage: move <x> <y> <z> [sprint]");
            return;
        }
        player.func_70634_a(x, y, z);
        player.sprinting = a.length == 5;
        sync();
        System.out.println(player.func_70005_c_() + " stands at " + x + " " + y + " " + z + (player.sprinting ? ", sprinting" : ""));
    }

    /**
     * A frame: RenderPlayerEvent.Pre for each player of the client world, and what drew it (the
     * host's player renderer unless the event was canceled); then the auras in the client world.
     */
    private void render()
    {
        for (EntityPlayer p : new ArrayList<EntityPlayer>(clientWorld.field_73010_i))
        {
            RenderManager.lastRender = null;
            // Only the Pre event is posted; the real player renderer also posts
            // RenderPlayerEvent.Post once it has drawn the player.
            if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p)))
            {
                System.out.println(p.func_70005_c_() + ": default render canceled, drawn by "
                        + (RenderManager.lastRender == null ? "nothing" : RenderManager.lastRender.getClass().getSimpleName()));
            }
            else
            {
                System.out.println(p.func_70005_c_() + ": drawn by the host's RenderPlayer");
            }
        }
        Map<String, Integer> auras = new LinkedHashMap<String, Integer>();
        for (Entity e : clientWorld.loadedEntities)
        {
            if (e instanceof EntityAura || e instanceof EntityAuraLightning)
            {
                String kind = e.getClass().getSimpleName() + (e instanceof EntityAura ? " of " + ((EntityAura) e).playerName + ", color " + ((EntityAura) e).color : "");
                auras.put(kind, auras.containsKey(kind) ? auras.get(kind) + 1 : 1);
            }
        }
        System.out.println(auras.isEmpty() ? "no auras in the client world" : "auras in the client world:");
        for (Map.Entry<String, Integer> kind : auras.entrySet())
        {
            System.out.println("  " + kind.getValue() + " x " + kind.getKey());
        }
    }

    /** Posts an event while the server's side runs; returns whether it was canceled. */
    private static boolean onServer(Event event, EventBus bus)
    {
        Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
        try
        {
            return bus.post(event);
        }
        finally
        {
            FMLCommonHandler.instance().setEffectiveSide(old);
        }
    }

    private void runLifecycle(Object event) throws Exception
    {
        for (Method m : mod.getClass().getMethods())
        {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    m.invoke(mod, event);
                }
                catch (InvocationTargetException e)
                {
                    throw rethrow(e.getCause());
                }
            }
        }
    }

    /** The class marked @Mod, found on the classpath without initialising the classes looked at. */
    private static Class<?> findModClass() throws IOException, ClassNotFoundException
    {
        byte[] marker = "Lcpw/mods/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
        ClassLoader loader = Console.class.getClassLoader();
        List<String> entries = new ArrayList<String>(java.util.Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
        // a launcher that loads the program in a class loader of its own (as Maven's exec plugin does)
        for (ClassLoader l = loader; l != null; l = l.getParent())
        {
            if (l instanceof java.net.URLClassLoader)
            {
                for (java.net.URL url : ((java.net.URLClassLoader) l).getURLs())
                {
                    if ("file".equals(url.getProtocol()))
                    {
                        try
                        {
                            entries.add(Paths.get(url.toURI()).toString());
                        }
                        catch (java.net.URISyntaxException e)
                        {
                            // not a path: skipped
                        }
                    }
                }
            }
        }
        for (int e = 0; e < entries.size(); e++)
        {
            String entry = entries.get(e);
            Path root = Paths.get(entry);
            List<String> names = new ArrayList<String>();
            if (Files.isDirectory(root))
            {
                try (Stream<Path> files = Files.walk(root))
                {
                    for (Path p : (Iterable<Path>) files::iterator)
                    {
                        if (p.toString().endsWith(".class") && contains(Files.readAllBytes(p), marker))
                        {
                            names.add(root.relativize(p).toString());
                        }
                    }
                }
            }
            else if (entry.endsWith(".jar") && Files.isRegularFile(root))
            {
                try (JarFile jar = new JarFile(root.toFile()))
                {
                    // a jar that only lists the classpath in its manifest (as test runners make)
                    String listed = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("Class-Path");
                    for (String url : listed == null ? new String[0] : listed.trim().split("\\s+"))
                    {
                        if (!url.isEmpty())
                        {
                            entries.add(Paths.get(root.toUri().resolve(url)).toString());
                        }
                    }
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); )
                    {
                        JarEntry je = en.nextElement();
                        if (je.getName().endsWith(".class"))
                        {
                            try (InputStream in = jar.getInputStream(je))
                            {
                                if (contains(readAll(in), marker))
                                {
                                    names.add(je.getName());
                                }
                            }
                        }
                    }
                }
            }
            for (String name : names)
            {
                String className = name.substring(0, name.length() - ".class".length()).replace('/', '.').replace('\\', '.');
                Class<?> c = Class.forName(className, false, loader);
                if (c.isAnnotationPresent(Mod.class))
                {
                    return c;
                }
            }
        }
        throw new IllegalStateException("no @Mod class on the classpath");
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; )
        {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    private static boolean contains(byte[] data, byte[] marker)
    {
        outer:
        for (int i = 0; i + marker.length <= data.length; i++)
        {
            for (int j = 0; j < marker.length; j++)
            {
                if (data[i + j] != marker[j])
                {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    private static Integer number(String s)
    {
        try
        {
            return Integer.valueOf(s);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    private static Double decimal(String s)
    {
        try
        {
            return Double.valueOf(s);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /** An amount of damage: the game deals none of zero or less. */
    private static Float amount(String s)
    {
        Double d = decimal(s);
        return d != null && d > 0 ? Float.valueOf(d.floatValue()) : null;
    }

    private static RuntimeException rethrow(Throwable t)
    {
        if (t instanceof RuntimeException)
        {
            throw (RuntimeException) t;
        }
        if (t instanceof Error)
        {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }

    /** An exception from the mod: its first lines, then the console goes on. */
    private static void printError(Throwable t)
    {
        System.out.println("error: " + t);
        StackTraceElement[] trace = t.getStackTrace();
        for (int i = 0; i < trace.length && i < 5; i++)
        {
            System.out.println("    at " + trace[i]);
        }
        if (t.getCause() != null && t.getCause() != t)
        {
            System.out.println("caused by: " + t.getCause());
        }
    }

    /** Writes to the real output and to the captured copy. */
    private static class Tee extends OutputStream
    {
        private final OutputStream a;
        private final OutputStream b;

        Tee(OutputStream a, OutputStream b)
        {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws IOException
        {
            a.write(c);
            b.write(c);
        }

        @Override
        public void write(byte[] buf, int off, int len) throws IOException
        {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }

        @Override
        public void flush() throws IOException
        {
            a.flush();
            b.flush();
        }
    }
}
