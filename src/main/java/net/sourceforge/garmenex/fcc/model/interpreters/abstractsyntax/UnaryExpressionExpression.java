/*
 * UnaryExpression that wraps a full Expression, so a complete nested expression can sit at the
 * unary level.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class UnaryExpressionExpression extends UnaryExpression {
    private UnaryExpressionExpression(){};

    public UnaryExpressionExpression(Expression expression) {
        this.expression = expression;
    }

    public Expression expression;
}
