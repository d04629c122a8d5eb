/*
 * Abstract base for statement nodes such as AssignmentStatement.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public abstract class Statement {
}
