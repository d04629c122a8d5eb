/*
 * Less-or-equal comparison node whose left and right AddExpression operands are stored in the
 * order given.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class LessEq extends Comparison {
    private LessEq(){};

    public LessEq(AddExpression left, AddExpression right) {
	this.left = left;
	this.right = right;
    }

    public AddExpression left;
    public AddExpression right;
}
