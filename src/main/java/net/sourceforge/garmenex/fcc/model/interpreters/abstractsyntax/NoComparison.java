/*
 * Operator-free Comparison that wraps one AddExpression, so a plain value can fill a Comparison
 * slot.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class NoComparison extends Comparison {
    private NoComparison(){};

    public NoComparison(AddExpression addExpression) {
        this.addExpression = addExpression;
    }

    public AddExpression addExpression;
}
