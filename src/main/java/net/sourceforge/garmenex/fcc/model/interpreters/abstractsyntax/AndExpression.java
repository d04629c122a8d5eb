/*
 * Left-nested and-chain node: left holds the earlier chain and right holds the next Comparison
 * operand.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class AndExpression {
    private AndExpression(){};

    public AndExpression(AndExpression left, Comparison right) {
	this.left = left;
	this.right = right;
    }

    public AndExpression left;
    public Comparison right;
}
