/*
 * Single-precision literal node holding a boxed Float, kept separate from PrimaryDouble.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class PrimaryFloat extends PrimaryExpression {
    private PrimaryFloat() {}

    public PrimaryFloat(Float value) {
        this.value = value;
    }

    public Float value;
}
