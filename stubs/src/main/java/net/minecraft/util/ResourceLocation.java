// Stand-in for the host (Minecraft 1.7.10 / Forge / FML), not the real class: only the members the mod calls.
package net.minecraft.util;

/** A texture id: "domain:path". */
public class ResourceLocation
{
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path)
    {
        this.domain = domain;
        this.path = path;
    }

    public ResourceLocation(String location)
    {
        int i = location.indexOf(':');
        // Keeps the domain's case, where Minecraft's parsing lowercases it.
        this.domain = i < 0 ? "minecraft" : location.substring(0, i);
        this.path = i < 0 ? location : location.substring(i + 1);
    }

    @Override
    public String toString()
    {
        return domain + ":" + path;
    }
}
