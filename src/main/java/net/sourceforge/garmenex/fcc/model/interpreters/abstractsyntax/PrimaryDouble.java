/*
 * Double-precision literal node that holds the boxed Double value passed to the constructor.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class PrimaryDouble extends PrimaryExpression {
    private PrimaryDouble() {}

    public PrimaryDouble(Double d) {
        this.value = d;
    }

    public Double value;
}
