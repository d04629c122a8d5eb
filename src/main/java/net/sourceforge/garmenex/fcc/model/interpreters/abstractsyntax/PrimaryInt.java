/*
 * Integer literal node that stores its value as a boxed Integer.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class PrimaryInt extends PrimaryExpression {
    private PrimaryInt(){};

    public PrimaryInt(Integer value) {
	this.value = value;
    }

    public Integer value;
}
