/*
 * Abstract base for multiplicative nodes: Times, Div, Mod and NoTerm.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public abstract class Term {
}
