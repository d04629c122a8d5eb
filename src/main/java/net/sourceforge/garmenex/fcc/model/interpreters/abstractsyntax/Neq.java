/*
 * Inequality comparison node with left and right AddExpression operands, stored as passed.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Neq extends Comparison {
    private Neq(){};

    public Neq(AddExpression left, AddExpression right) {
	this.left = left;
	this.right = right;
    }

    public AddExpression left;
    public AddExpression right;
}
