/*
 * Logical-not node over a UnaryExpression operand, which may be another UnaryNot.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class UnaryNot extends UnaryExpression {
    private UnaryNot(){};

    public UnaryNot(UnaryExpression operand) {
        this.operand = operand;
    }

    public UnaryExpression operand;
}
