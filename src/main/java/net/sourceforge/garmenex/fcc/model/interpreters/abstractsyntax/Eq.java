/*
 * Equality comparison of two AddExpression operands; the private no-argument constructor means
 * callers must supply both.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Eq extends Comparison {
    private Eq(){};

    public Eq(AddExpression left, AddExpression right) {
	this.left = left;
	this.right = right;
    }

    public AddExpression left;
    public AddExpression right;
}
