/*
 * Operator-free UnaryExpression that wraps one PrimaryExpression, so a literal or identifier can
 * fill a unary slot.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class NoUnaryExpression extends UnaryExpression {
    private NoUnaryExpression(){};

    public NoUnaryExpression(PrimaryExpression primary) {
        this.primary = primary;
    }

    public PrimaryExpression primary;
}
