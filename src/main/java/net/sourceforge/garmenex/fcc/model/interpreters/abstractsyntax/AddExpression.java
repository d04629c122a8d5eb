/*
 * Abstract base type for additive nodes such as Plus, Minus and NoAddExpression.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public abstract class AddExpression {
}
