/*
 * Negation node whose operand is itself a UnaryExpression, so negations can stack.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class UnaryMinus extends UnaryExpression {

    private UnaryMinus(){};

    public UnaryMinus(UnaryExpression operand) {
        this.operand = operand;
    }

    public UnaryExpression operand;
}
