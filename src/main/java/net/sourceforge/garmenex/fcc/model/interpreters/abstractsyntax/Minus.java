/*
 * Subtraction node over two AddExpression operands; left is the minuend and right is the
 * subtrahend.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Minus extends AddExpression {
    private Minus(){};

    public Minus(AddExpression left, AddExpression right) {
	this.left = left;
	this.right = right;
    }

    public AddExpression left;
    public AddExpression right;
}
