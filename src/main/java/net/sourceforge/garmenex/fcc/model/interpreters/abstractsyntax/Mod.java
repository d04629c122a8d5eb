/*
 * Remainder node over two Term operands, with left divided by right.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Mod extends Term {

    private Mod(){};

    public Mod(Term left, Term right) {
        this.left = left;
        this.right = right;
    }

    public Term left;
    public Term right;
}
