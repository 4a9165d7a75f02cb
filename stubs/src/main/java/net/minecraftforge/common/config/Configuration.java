// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A config file of categories holding typed keys, in a plain text form:
 * <pre>
 * "category name" {
 *     # comment
 *     I:"key"=5
 *     S:"list key" &lt;
 *         entry
 *      &gt;
 * }
 * </pre>
 * A key asked for with get is made with its default when the file lacks it.
 */
public class Configuration
{
    private final File file;
    /**
     * Keeps categories and keys in the order they were first seen, so save writes them in that
     * order, while Forge sorts both by name.
     */
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

    /**
     * Does not read the file, unlike Forge, whose constructor loads it at once; load must be
     * called before get to see saved values.
     */
    public Configuration(File file)
    {
        this.file = file;
    }

    public Property get(String category, String key, int defaultValue)
    {
        return get(category, key, 'I', String.valueOf(defaultValue), null);
    }

    public Property get(String category, String key, boolean defaultValue)
    {
        return get(category, key, 'B', String.valueOf(defaultValue), null);
    }

    /** An int list; the bounds are not enforced. */
    public Property get(String category, String key, int[] defaultValues, String comment, int minValue, int maxValue)
    {
        String[] s = new String[defaultValues.length];
        for (int i = 0; i < s.length; i++)
        {
            s[i] = String.valueOf(defaultValues[i]);
        }
        return get(category, key, 'I', null, s, comment);
    }

    public Property get(String category, String key, String[] defaultValues, String comment)
    {
        return get(category, key, 'S', null, defaultValues, comment);
    }

    private Property get(String category, String key, char type, String defaultValue, String comment)
    {
        return get(category, key, type, defaultValue, null, comment);
    }

    private Property get(String category, String key, char type, String defaultValue, String[] defaultValues, String comment)
    {
        Map<String, Property> cat = categories.get(category);
        if (cat == null)
        {
            cat = new LinkedHashMap<String, Property>();
            categories.put(category, cat);
        }
        Property prop = cat.get(key);
        if (prop == null)
        {
            prop = defaultValues != null ? new Property(key, type, defaultValues) : new Property(key, type, defaultValue);
            cat.put(key, prop);
        }
        if (comment != null)
        {
            prop.comment = comment;
        }
        return prop;
    }

    /** Reads the file, if there is one. */
    public void load()
    {
        if (!file.exists())
        {
            return;
        }
        List<String> lines;
        try
        {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            // A read failure throws here, while Forge prints the error and goes on.
            throw new RuntimeException("cannot read " + file, e);
        }
        Map<String, Property> cat = null;
        String listName = null;
        char listType = 'S';
        List<String> listValues = null;
        for (String raw : lines)
        {
            String line = raw.trim();
            if (listValues != null)
            {
                if (line.equals(">"))
                {
                    cat.put(listName, new Property(listName, listType, listValues.toArray(new String[0])));
                    listValues = null;
                }
                else
                {
                    listValues.add(line);
                }
                continue;
            }
            if (line.isEmpty() || line.startsWith("#"))
            {
                continue;
            }
            if (line.endsWith("{"))
            {
                String name = unquote(line.substring(0, line.length() - 1).trim());
                cat = categories.get(name);
                if (cat == null)
                {
                    cat = new LinkedHashMap<String, Property>();
                    categories.put(name, cat);
                }
            }
            else if (line.equals("}"))
            {
                cat = null;
            }
            else if (cat != null && line.length() > 2 && line.charAt(1) == ':')
            {
                char type = line.charAt(0);
                String rest = line.substring(2);
                if (rest.endsWith("<"))
                {
                    listName = unquote(rest.substring(0, rest.length() - 1).trim());
                    listType = type;
                    listValues = new ArrayList<String>();
                }
                else
                {
                    int eq = rest.startsWith("\"") ? rest.indexOf('=', rest.indexOf('"', 1)) : rest.indexOf('=');
                    if (eq > 0)
                    {
                        String name = unquote(rest.substring(0, eq).trim());
                        cat.put(name, new Property(name, type, rest.substring(eq + 1)));
                    }
                }
            }
        }
    }

    /** Writes every category and key, with comments, to the file. */
    public void save()
    {
        if (file.getParentFile() != null)
        {
            file.getParentFile().mkdirs();
        }
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)))
        {
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet())
            {
                out.println();
                out.println(quote(cat.getKey()) + " {");
                for (Property p : cat.getValue().values())
                {
                    if (p.comment != null)
                    {
                        for (String c : p.comment.split("\n"))
                        {
                            out.println("    # " + c);
                        }
                    }
                    if (p.isList)
                    {
                        out.println("    " + p.type + ":" + quote(p.name) + " <");
                        for (String v : p.getStringList())
                        {
                            out.println("        " + v);
                        }
                        out.println("     >");
                    }
                    else
                    {
                        out.println("    " + p.type + ":" + quote(p.name) + "=" + p.getString());
                    }
                    out.println();
                }
                out.println("}");
            }
        }
        catch (IOException e)
        {
            // A write failure throws here, while Forge prints the error instead.
            throw new RuntimeException("cannot write " + file, e);
        }
    }

    private static String quote(String name)
    {
        return name.matches("[A-Za-z0-9_.-]+") ? name : "\"" + name + "\"";
    }

    private static String unquote(String name)
    {
        return name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"") ? name.substring(1, name.length() - 1) : name;
    }
}
