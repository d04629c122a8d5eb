/*
 * Primary expression carrying a name; AssignmentStatement also uses it as its target.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class Identifier extends PrimaryExpression {
    private Identifier(){};

    public Identifier(String name) {
	this.name = name;
    }

    public String name;
}
