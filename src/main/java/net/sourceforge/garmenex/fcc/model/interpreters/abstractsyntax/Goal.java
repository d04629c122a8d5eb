/*
 * Abstract base for parse results; Expression and StatementList extend it.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public abstract class Goal {
}
