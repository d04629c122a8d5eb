/*
 * Strict less-than comparison with left and right AddExpression operands, stored in that order.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Less extends Comparison {
    private Less(){};

    public Less(AddExpression left, AddExpression right) {
	this.left = left;
	this.right = right;
    }

    public AddExpression left;
    public AddExpression right;
}
