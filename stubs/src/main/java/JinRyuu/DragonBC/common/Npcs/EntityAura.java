// Stand-in for the base mod's aura entity: an entity that keeps the look it is given; there is no
// renderer to draw it.
package JinRyuu.DragonBC.common.Npcs;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityAura extends Entity {
    public final String playerName;
    public int color;
    public float state;
    public float size;
    public int speed;
    public float alpha;
    public int renderPass;
    public int colorL2;
    public String texture;
    public String textureL2;
    public boolean inner = true;

    public EntityAura(World world, String playerName, int color, float state, float size, int type, boolean flag) {
        super(world);
        this.playerName = playerName;
        this.color = color;
        this.state = state;
        this.size = size;
    }

    public void setSpd(int speed) { this.speed = speed; }
    public void setAlp(float alpha) { this.alpha = alpha; }
    public void setRendPass(int renderPass) { this.renderPass = renderPass; }
    public void setCol(int color) { this.color = color; }
    public void setColL2(int colorL2) { this.colorL2 = colorL2; }
    public void setTex(String texture) { this.texture = texture; }
    public void setTexL2(String textureL2) { this.textureL2 = textureL2; }
    public void setInner(boolean inner) { this.inner = inner; }
}
