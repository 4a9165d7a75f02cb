// Stand-in for the host's particle manager: keeps the particles added to it; there is no screen to
// draw them on.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
    public final List<EntityFX> particles = new ArrayList<EntityFX>();

    public void func_78873_a(EntityFX particle) {
        // No per-layer cap here, unlike the real 4000.
        this.particles.add(particle);
    }
}
