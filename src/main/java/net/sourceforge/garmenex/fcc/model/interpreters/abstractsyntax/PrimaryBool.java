/*
 * Boolean literal node; value is a boxed Boolean, so it can hold null.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class PrimaryBool extends PrimaryExpression {
    private PrimaryBool(){};

    public PrimaryBool(Boolean value) {
	this.value = value;
    }

    public Boolean value;
}
