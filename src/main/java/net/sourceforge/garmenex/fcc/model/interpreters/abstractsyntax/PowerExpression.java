/*
 * Power node built as a left-nested chain: left holds the earlier PowerExpression and right holds
 * the next UnaryExpression operand.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class PowerExpression {
    private PowerExpression(){};

    public PowerExpression(PowerExpression left, UnaryExpression right) {
        this.left = left;
        this.right = right;
    }

    public PowerExpression left;
    public UnaryExpression right;
}
