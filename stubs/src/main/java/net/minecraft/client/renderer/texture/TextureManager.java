// Stand-in for the host's texture manager: there are no textures, so binding one does nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {}
}
