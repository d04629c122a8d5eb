/*
 * Abstract base for comparison nodes: Eq, Neq, Less, LessEq, More, MoreEq and NoComparison.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public abstract class Comparison {
}
