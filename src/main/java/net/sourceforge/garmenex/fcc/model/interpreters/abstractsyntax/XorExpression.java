/*
 * Xor-chain node: left is the earlier XorExpression chain and right is the next AndExpression
 * operand.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class XorExpression {
    private XorExpression(){};

    public XorExpression(XorExpression left, AndExpression right) {
	this.left = left;
	this.right = right;
    }

    public XorExpression left;
    public AndExpression right;
}
