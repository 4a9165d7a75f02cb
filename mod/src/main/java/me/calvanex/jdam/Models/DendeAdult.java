package me.calvanex.jdam.Models;

import JinRyuu.JBRA.ModelBipedDBC;

/**
 * Model of the Jwan master mob, drawn by RenderJwanMaster: the plain biped.
 */
public class DendeAdult extends ModelBipedDBC {
}
