/*
 * Greater-or-equal comparison node; the private no-argument constructor forces both AddExpression
 * operands at creation.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class MoreEq extends Comparison {
    private MoreEq(){};

    public MoreEq(AddExpression left, AddExpression right) {
	this.left = left;
	this.right = right;
    }

    public AddExpression left;
    public AddExpression right;
}
