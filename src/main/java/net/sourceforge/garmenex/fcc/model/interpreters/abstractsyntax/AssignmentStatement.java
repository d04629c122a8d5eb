/*
 * Statement node holding the Identifier assigned to and the Expression that gives its value.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class AssignmentStatement extends Statement {
    public Identifier target;
    public Expression source;
    
    public AssignmentStatement(Identifier target, Expression source){
        this.target = target;
        this.source = source;
    }
}
