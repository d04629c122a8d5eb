/*
 * Statement sequence kept as a left-nested chain: left is the list so far and right is the
 * statement appended after it.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax;

public class StatementList extends Goal {
    private StatementList(){
    };

    public StatementList(StatementList left, Statement right) {
	this.left = left;
	this.right = right;
    }

    public StatementList left;
    public Statement right;
}
