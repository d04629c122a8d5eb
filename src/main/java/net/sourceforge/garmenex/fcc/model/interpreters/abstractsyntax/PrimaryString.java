/*
 * String literal node; the constructor argument is stored directly in value.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class PrimaryString extends PrimaryExpression {
    private PrimaryString() {}

    public PrimaryString(String string) {
        this.value = string;
    }

    public String value;
}
