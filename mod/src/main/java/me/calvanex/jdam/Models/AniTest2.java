package me.calvanex.jdam.Models;

import JinRyuu.JBRA.ModelBipedDBC;

/**
 * Model of the Shigaraki mob, drawn by RenderShigaraki: the plain biped.
 */
public class AniTest2 extends ModelBipedDBC {
}
