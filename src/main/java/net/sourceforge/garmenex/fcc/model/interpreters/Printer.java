/*
 * Walks a parsed syntax tree from the top down and writes each node to one PrintStream as an
 * indented line. The static type of each field picks the print overload: each print method first
 * writes its own node through line at the given level, then hands each child to the matching
 * overload at level plus one. Binary operators pass both operands through a pair helper that
 * prints them at the same level, so they appear as siblings. The stream and the indent string are
 * fixed at construction and shared by every call.
 */
package net.sourceforge.garmenex.fcc.model.interpreters;

import java.io.PrintStream;

import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.AddExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.AndExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.AssignmentStatement;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Comparison;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Div;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Eq;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Expression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Identifier;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Less;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.LessEq;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Minus;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Mod;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.More;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.MoreEq;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Neq;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.NoAddExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.NoComparison;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.NoTerm;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.NoUnaryExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Plus;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PowerExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PrimaryBool;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PrimaryDouble;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PrimaryExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PrimaryFloat;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PrimaryInt;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PrimaryString;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Statement;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.StatementList;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Term;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Times;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.UnaryExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.UnaryExpressionExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.UnaryMinus;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.UnaryNot;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.XorExpression;

/**
 * Prints a syntax tree one node a line: the indent repeated once for each level, the node's class
 * name and, for identifiers and literals, the name or value. A node's children follow one level
 * deeper, in source order; the null left of the first operand of a chain is skipped.
 */
public class Printer {
	private PrintStream out;
	/**
	 * Written once per level; the output JobsTest expects shows one space per level, so a node at
	 * level 3 starts with three spaces.
	 */
	private String indent;

	public Printer(PrintStream out, String indent) {
		this.out = out;
		this.indent = indent;
	}

	/**
	 * Entry point for a statement tree; the caller picks the root level. In the output JobsTest
	 * expects for x = 1; y = !x;, left holds the earlier statements as a nested StatementList and
	 * right holds the last statement, so the inner list with x = 1 prints first and y = !x follows
	 * as its sibling.
	 */
	public void print(StatementList list, int level) {
		line(list, null, level);
		// The first list in a chain has no left, so it prints only its statement.
		if (list.left != null)
			print(list.left, level + 1);
		print(list.right, level + 1);
	}

	/**
	 * Only an assignment has children here; any other statement kind prints its class name alone.
	 * The target prints before the source, so the identifier line comes before the expression
	 * subtree.
	 */
	private void print(Statement statement, int level) {
		line(statement, null, level);
		if (statement instanceof AssignmentStatement) {
			print(((AssignmentStatement) statement).target, level + 1);
			print(((AssignmentStatement) statement).source, level + 1);
		}
	}

	/**
	 * Public so a bare expression can be printed as a root, and also reached from
	 * UnaryExpressionExpression for its nested expression. left is the earlier part of the chain
	 * and right is its last operand.
	 */
	public void print(Expression expression, int level) {
		line(expression, null, level);
		if (expression.left != null)
			print(expression.left, level + 1);
		// right has no null check, so it must be set, because line dereferences the node to get
		// its class name.
		print(expression.right, level + 1);
	}

	/**
	 * Same chain shape as Expression one level down; the path RulesTest walks shows that an
	 * XorExpression's right is an AndExpression, whose right is a Comparison.
	 */
	private void print(XorExpression xorExpression, int level) {
		line(xorExpression, null, level);
		if (xorExpression.left != null)
			print(xorExpression.left, level + 1);
		print(xorExpression.right, level + 1);
	}

	private void print(AndExpression andExpression, int level) {
		line(andExpression, null, level);
		if (andExpression.left != null)
			print(andExpression.left, level + 1);
		print(andExpression.right, level + 1);
	}

	/**
	 * Each comparison subclass is cast to reach its operand fields. The six relational kinds print
	 * two AddExpression operands as siblings, NoComparison prints its single addExpression, and
	 * any other subclass gets only its own line.
	 */
	private void print(Comparison comparison, int level) {
		line(comparison, null, level);
		if (comparison instanceof Eq)
			print(((Eq) comparison).left, ((Eq) comparison).right, level + 1);
		else if (comparison instanceof Neq)
			print(((Neq) comparison).left, ((Neq) comparison).right, level + 1);
		else if (comparison instanceof Less)
			print(((Less) comparison).left, ((Less) comparison).right, level + 1);
		else if (comparison instanceof LessEq)
			print(((LessEq) comparison).left, ((LessEq) comparison).right, level + 1);
		else if (comparison instanceof More)
			print(((More) comparison).left, ((More) comparison).right, level + 1);
		else if (comparison instanceof MoreEq)
			print(((MoreEq) comparison).left, ((MoreEq) comparison).right, level + 1);
		else if (comparison instanceof NoComparison)
			print(((NoComparison) comparison).addExpression, level + 1);
	}

	/**
	 * The parent has already added one to the level, so both operands land at the same depth: for
	 * a - b at level 4, Minus prints at 4 and both operand subtrees at 5.
	 */
	private void print(AddExpression left, AddExpression right, int level) {
		print(left, level);
		print(right, level);
	}

	/**
	 * Plus and Minus nest to the left: for a - b - c the outer Minus's left is the Minus for a -
	 * b, so that pair prints one level deeper than c.
	 */
	private void print(AddExpression addExpression, int level) {
		line(addExpression, null, level);
		if (addExpression instanceof Plus)
			print(((Plus) addExpression).left, ((Plus) addExpression).right, level + 1);
		else if (addExpression instanceof Minus)
			print(((Minus) addExpression).left, ((Minus) addExpression).right, level + 1);
		else if (addExpression instanceof NoAddExpression)
			print(((NoAddExpression) addExpression).term, level + 1);
	}

	/**
	 * Same sibling pattern as the AddExpression pair, used for Times, Div and Mod.
	 */
	private void print(Term left, Term right, int level) {
		print(left, level);
		print(right, level);
	}

	/**
	 * NoTerm is the pass-through case and carries a single power expression.
	 */
	private void print(Term term, int level) {
		line(term, null, level);
		if (term instanceof Times)
			print(((Times) term).left, ((Times) term).right, level + 1);
		else if (term instanceof Div)
			print(((Div) term).left, ((Div) term).right, level + 1);
		else if (term instanceof Mod)
			print(((Mod) term).left, ((Mod) term).right, level + 1);
		else if (term instanceof NoTerm)
			print(((NoTerm) term).power, level + 1);
	}

	/**
	 * Power chains nest on the left: a ** b ** c gives a top node whose left is a ** b, which in
	 * turn holds a beside a null left, so at each level the left subtree prints before right.
	 */
	private void print(PowerExpression power, int level) {
		line(power, null, level);
		if (power.left != null)
			print(power.left, level + 1);
		print(power.right, level + 1);
	}

	/**
	 * Each of the four unary shapes has one child. NoUnaryExpression reaches the primary leaf,
	 * UnaryExpressionExpression re-enters the top Expression level, and UnaryMinus and UnaryNot
	 * recurse on their operand, as the expected UnaryNot over NoUnaryExpression shows.
	 */
	private void print(UnaryExpression unary, int level) {
		line(unary, null, level);
		if (unary instanceof NoUnaryExpression)
			print(((NoUnaryExpression) unary).primary, level + 1);
		else if (unary instanceof UnaryExpressionExpression)
			print(((UnaryExpressionExpression) unary).expression, level + 1);
		else if (unary instanceof UnaryMinus)
			print(((UnaryMinus) unary).operand, level + 1);
		else if (unary instanceof UnaryNot)
			print(((UnaryNot) unary).operand, level + 1);
	}

	/**
	 * Leaves print no children; only their name or literal value is appended.
	 */
	private void print(PrimaryExpression primary, int level) {
		// Stays null for an unrecognised primary, which then prints its class name alone.
		Object value = null;
		if (primary instanceof Identifier)
			value = ((Identifier) primary).name;
		else if (primary instanceof PrimaryString)
			value = ((PrimaryString) primary).value;
		else if (primary instanceof PrimaryInt)
			value = ((PrimaryInt) primary).value;
		else if (primary instanceof PrimaryDouble)
			value = ((PrimaryDouble) primary).value;
		else if (primary instanceof PrimaryFloat)
			value = ((PrimaryFloat) primary).value;
		else if (primary instanceof PrimaryBool)
			value = ((PrimaryBool) primary).value;
		// A PrimaryInt of 1 prints as PrimaryInt 1, and a PrimaryBool of false still shows false,
		// because only a null value is dropped.
		line(primary, value, level);
	}

	private void line(Object node, Object value, int level) {
		// The whole line is built first so that it reaches the stream in a single println.
		StringBuffer text = new StringBuffer();
		// Level 0 adds no indent; level 3 with an indent of one space gives three leading spaces.
		for (int i = 0; i < level; i++)
			text.append(indent);
		// getSimpleName drops the package, giving names such as NoAddExpression.
		text.append(node.getClass().getSimpleName());
		if (value != null)
			text.append(" ").append(value);
		out.println(text);
	}
}
