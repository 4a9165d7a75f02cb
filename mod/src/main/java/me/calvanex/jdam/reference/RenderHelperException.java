/*
 * Checked exception carrying only a caller-supplied message, with no wrapped cause.
 */
package me.calvanex.jdam.reference;

public class RenderHelperException extends Exception {

	private static final long serialVersionUID = -6611131447442942037L;

	public RenderHelperException(String errorMessage) {
		super(errorMessage);

    }

}
