/*
 * Division node holding its dividend in left and its divisor in right, both Terms.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Div extends Term {

    private Div(){};

    public Div(Term left, Term right) {
        this.left = left;
        this.right = right;
    }

    public Term left;
    public Term right;
}
