/*
 * Abstract base for leaf nodes: identifiers and boolean, numeric and string literals.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public abstract class PrimaryExpression {
}
