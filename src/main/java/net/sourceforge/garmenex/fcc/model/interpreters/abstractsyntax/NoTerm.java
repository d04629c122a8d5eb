/*
 * Operator-free Term that wraps a single PowerExpression to fill a Term slot.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class NoTerm extends Term {
    private NoTerm(){};

    public NoTerm(PowerExpression power) {
        this.power = power;
    }

    public PowerExpression power;
}
