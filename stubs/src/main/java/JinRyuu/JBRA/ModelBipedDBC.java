// Stand-in for the base mod's biped model: the host biped plus the pose state the mod's models use.
package JinRyuu.JBRA;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelBipedDBC extends ModelBiped {
    public ModelRenderer leftarm;
    /** Blocking pose. */
    public boolean blk;
    /** Ki-attack pose id, 0 for none. */
    public int KiAttack;
    /** Punch style. */
    public int y;
}
