/*
 * Multiplication node over two Term operands, so products can nest on either side.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Times extends Term {

    private Times(){};

    public Times(Term left, Term right) {
        this.left = left;
        this.right = right;
    }

    public Term left;
    public Term right;
}
