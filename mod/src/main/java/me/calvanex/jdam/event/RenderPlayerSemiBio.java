/*
 * The constructor sets the inherited player model to a SemiBio with the given axis scales and
 * state, and every later draw by this renderer uses it.
 */
package me.calvanex.jdam.event;

import me.calvanex.jdam.Models.SemiBio;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Draws a player in the Semi-Perfect bio-android form, as RenderPlayerEvent picks it: the SemiBio model with
 * the given per-axis scale; state 0 gives it the tail, 1 the wings.
 */
public class RenderPlayerSemiBio extends RenderPlayer {

    public RenderPlayerSemiBio(float scaleX, float scaleY, float scaleZ, int state) {
        this.field_77045_g = new SemiBio(scaleX, scaleY, scaleZ, state);
    }
}
