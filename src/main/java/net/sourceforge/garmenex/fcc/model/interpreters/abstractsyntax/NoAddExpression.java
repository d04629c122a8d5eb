/*
 * Operator-free AddExpression that wraps one Term, so a lone term can fill an additive slot.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class NoAddExpression extends AddExpression {
    private NoAddExpression(){};

    public NoAddExpression(Term term) {
        this.term = term;
    }

    public Term term;
}
