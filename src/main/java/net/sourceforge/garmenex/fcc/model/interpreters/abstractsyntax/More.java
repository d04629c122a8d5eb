/*
 * Greater-than comparison node that stores its two AddExpression operands in the order given.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class More extends Comparison {
    private More(){};

    public More(AddExpression left, AddExpression right) {
	this.left = left;
	this.right = right;
    }

    public AddExpression left;
    public AddExpression right;
}
