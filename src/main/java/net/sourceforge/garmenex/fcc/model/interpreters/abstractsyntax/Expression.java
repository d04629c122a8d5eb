/*
 * Expression node, itself a Goal, built as a left-nested chain: left is the earlier Expression and
 * right is the next XorExpression.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Expression extends Goal {
    private Expression(){};

    public Expression(Expression left, XorExpression right) {
	this.left = left;
	this.right = right;
    }

    public Expression left;
    public XorExpression right;
}
