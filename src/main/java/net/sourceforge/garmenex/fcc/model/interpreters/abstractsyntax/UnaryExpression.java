/*
 * Abstract base for unary-level nodes, covering both operator forms and operator-free wrappers.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public abstract class UnaryExpression {
}
