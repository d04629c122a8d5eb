/*
 * Turns a parsed program or a single expression into text by walking the syntax tree top-down,
 * with one method per grammar level: statement lists, assignments, then or, xor, and, comparisons,
 * addition, multiplication, power, unary and primary expressions. Each level that writes an
 * operator starts from a default spelling and swaps in the operator map's entry when that key is
 * present; identifier names are swapped the same way through the identifier map. Binary operators
 * are written with a single space on each side. The tree and both maps are fixed at construction,
 * so translate can be called repeatedly and gives the same string while they stay unchanged.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.java;

import java.util.HashMap;
import java.util.Map;

import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.AddExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.AndExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.AssignmentStatement;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Comparison;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Div;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Eq;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Expression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Goal;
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
 * Translates an abstract syntax tree into source text. Identifiers and operators can be replaced
 * through the given maps; anything not found in them is written unchanged.
 */

public class Translator {
	/**
	 * The tree root handed to the constructor; translate reads it and never modifies it.
	 */
	private Goal goal = null;


	/**
	 * Maps source identifier names to replacement names; values are cast to String on lookup, so a
	 * non-String value throws ClassCastException when that identifier is reached. When the caller
	 * passes a map, that same object is stored, so later changes to it affect later translations.
	 */
	private Map identifierMap = new HashMap();
	/**
	 * Keyed by the default operator spelling, such as "==", "&", ";", "(" or "NOT"; a present
	 * key's value replaces that spelling, under the same String cast as the identifier map.
	 */
	private Map operatorMap = new HashMap();

	/**
	 * A null map keeps the empty default, so every name and operator is written with its default
	 * spelling.
	 */
	public Translator(Goal goal, Map identMap, Map opMap) {
		this.goal = goal;
		if (identMap != null) identifierMap = identMap;
		if (opMap != null) operatorMap = opMap;
	}

	/**
	 * Builds the result fresh on each call from the stored goal.
	 */
	public String translate() {
		return translateGoal(goal);
	}

	/**
	 * The goal is either a statement list or a single expression, and in both cases translation
	 * starts from its left child. Any other Goal subtype yields the literal text "Error!" instead
	 * of an exception.
	 */
	private String translateGoal(Goal goal) {
		if (goal instanceof StatementList) return translateStatementList(((StatementList) goal).left);
		else if (goal instanceof Expression) return translateExpression(((Expression) goal).left);
		return "Error!";
	}
	private String translateStatementList(StatementList statementList) {
		// The list is left-nested: left holds the earlier statements and right the last, so
		// recursing into left first keeps source order. Statements are joined by a single newline
		// with no trailing newline; a list of one has a null left.
		if (statementList.left != null) return translateStatementList(statementList.left) + "\n" + translateStatement(statementList.right);
		return translateStatement(statementList.right);
	}
	private String translateStatement(Statement statement) {
		// Example: target x and source 1 + 2 with an empty operator map give "x = 1 + 2;". The
		// terminator follows the expression with no space, and mapping ";" to "" drops it.
		if (statement instanceof AssignmentStatement) {
			String operator = "=";
			String terminator = ";";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			if (operatorMap.containsKey(terminator)) terminator = (String) operatorMap.get(terminator);
			return translateIdentifier(((AssignmentStatement) statement).target) + " " + operator + " " + translateExpression(((AssignmentStatement) statement).source) + terminator;
		}
		// Statements other than assignments are written as "Error!" in place, so the rest of the
		// list still translates.
		return "Error!";
	}
	private String translateExpression(Expression expression) {
		// Expression chains are left-nested like statement lists: left is the earlier part or null,
		// right the rightmost operand, which keeps left-to-right order in the output.
		if (expression.left != null) {
			// "|" is the default for this lowest binary level; mapping it to "||" turns a
			// two-operand chain into "a || b".
			String operator = "|";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateExpression(expression.left) + " " + operator + " " + translateXorExpression(expression.right);
		}
		else return translateXorExpression(expression.right);
	}
	/**
	 * Same left-nested shape as translateExpression one level lower, joining and-expressions with
	 * "^".
	 */
	private String translateXorExpression(XorExpression xorExpression) {
		if (xorExpression.left != null) {
			String operator = "^";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateXorExpression(xorExpression.left) + " " + operator + " " + translateAndExpression(xorExpression.right);
		}
		else return translateAndExpression(xorExpression.right);
	}
	/**
	 * Joins comparisons with "&"; a null left means a single comparison and no operator is
	 * written.
	 */
	private String translateAndExpression(AndExpression andExpression) {
		if (andExpression.left != null) {
			String operator = "&";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAndExpression(andExpression.left) + " " + operator + " " + translateComparison(andExpression.right);
		}
		else return translateComparison(andExpression.right);
	}
	/**
	 * Unlike the levels above, a comparison is told apart by its subclass rather than by a null
	 * left child, and each operator case holds exactly one left and one right addition expression.
	 */
	private String translateComparison(Comparison comparison) {
		if (comparison instanceof Eq) {
			String operator = "==";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAddExpression(((Eq) comparison).left) + " " + operator + " " + translateAddExpression(((Eq) comparison).right);
		}
		else if (comparison instanceof Neq) {
			String operator = "!=";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAddExpression(((Neq) comparison).left) + " " + operator + " " + translateAddExpression(((Neq) comparison).right);
		}
		else if (comparison instanceof Less) {
			String operator = "<";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAddExpression(((Less) comparison).left) + " " + operator + " " + translateAddExpression(((Less) comparison).right);
		}
		else if (comparison instanceof LessEq) {
			String operator = "<=";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAddExpression(((LessEq) comparison).left) + " " + operator + " " + translateAddExpression(((LessEq) comparison).right);
		}
		else if (comparison instanceof More) {
			String operator = ">";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAddExpression(((More) comparison).left) + " " + operator + " " + translateAddExpression(((More) comparison).right);
		}
		else if (comparison instanceof MoreEq) {
			String operator = ">=";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAddExpression(((MoreEq) comparison).left) + " " + operator + " " + translateAddExpression(((MoreEq) comparison).right);
		}
		else if (comparison instanceof NoComparison) {
			// NoComparison wraps a bare addition expression, written with no operator.
			return translateAddExpression(((NoComparison) comparison).addExpression);
		}
		return "Error!";
	}
	/**
	 * Plus and Minus hold addition expressions on both sides and no parentheses are added, so
	 * grouping is lost in the text: Minus(a, Minus(b, c)) and Minus(Minus(a, b), c) both print "a
	 * - b - c".
	 */
	private String translateAddExpression(AddExpression addExpression) {
		if (addExpression instanceof Plus) {
			String operator = "+";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAddExpression(((Plus) addExpression).left) + " " + operator + " " + translateAddExpression(((Plus) addExpression).right);
		}
		else if (addExpression instanceof Minus) {
			// The "-" key is shared with unary minus in translateUnaryExpression, so one mapping
			// changes both.
			String operator = "-";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateAddExpression(((Minus) addExpression).left) + " " + operator + " " + translateAddExpression(((Minus) addExpression).right);
		}
		else if (addExpression instanceof NoAddExpression) {
			// NoAddExpression ends this level and passes its term down.
			return translateTerm(((NoAddExpression) addExpression).term);
		}
		return "Error!";
	}
	/**
	 * Same shape as translateAddExpression one level down: Times, Div and Mod recurse into terms
	 * on both sides, and NoTerm passes its power expression down.
	 */
	private String translateTerm(Term term) {
		if (term instanceof Times) {
			String operator = "*";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateTerm(((Times) term).left) + " " + operator + " " + translateTerm(((Times) term).right);
		}
		else if (term instanceof Div) {
			String operator = "/";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateTerm(((Div) term).left) + " " + operator + " " + translateTerm(((Div) term).right);
		}
		else if (term instanceof Mod) {
			String operator = "%";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translateTerm(((Mod) term).left) + " " + operator + " " + translateTerm(((Mod) term).right);
		}
		else if (term instanceof NoTerm) {
			return translatePowerExpression(((NoTerm) term).power);
		}
		return "Error!";
	}
	/**
	 * Left-nested chain of unary expressions; with an empty map, two operands print as "a
	 * NotSupported b", so output for a language with exponentiation needs a mapping for the key
	 * "NotSupported".
	 */
	private String translatePowerExpression(PowerExpression powerExpression) {
		if (powerExpression.left != null) {
			// Power has no operator of its own here; the map may supply one
			String operator = "NotSupported";
			if (operatorMap.containsKey(operator)) operator = (String) operatorMap.get(operator);
			return translatePowerExpression(powerExpression.left) + " " + operator + " " + translateUnaryExpression(powerExpression.right);
		}
		else return translateUnaryExpression(powerExpression.right);
	}
	private String translateUnaryExpression(UnaryExpression unaryExpression) {
		if (unaryExpression instanceof NoUnaryExpression) {
			return translatePrimaryExpression(((NoUnaryExpression) unaryExpression).primary);
		}
		else if (unaryExpression instanceof UnaryExpressionExpression) {
			// A parenthesised subexpression restarts at translateExpression, the top expression
			// level. With default spellings, (a + b) is written "(a + b )": a space goes before
			// the closing parenthesis but none after the opening one.
			String lparen = "(";
			String rparen = ")";
			if (operatorMap.containsKey("(")) lparen = (String) operatorMap.get("(");
			if (operatorMap.containsKey(")")) rparen = (String) operatorMap.get(")");
			return lparen + translateExpression(((UnaryExpressionExpression) unaryExpression).expression) + " " + rparen;
		}
		else if (unaryExpression instanceof UnaryMinus) {
			// Unary operators are followed by a space and recurse into translateUnaryExpression,
			// so UnaryMinus(UnaryMinus(x)) prints "- - x".
			String operator = "-";
			if (operatorMap.containsKey("-")) operator = (String) operatorMap.get("-");
			return operator + " " + translateUnaryExpression(((UnaryMinus) unaryExpression).operand);
		}
		else if (unaryExpression instanceof UnaryNot) {
			// "NOT" is both the default text and the map key; mapping it to "!" gives "! x" for a
			// negated x.
			String operator = "NOT";
			if (operatorMap.containsKey("NOT")) operator = (String) operatorMap.get("NOT");
			return operator + " " + translateUnaryExpression(((UnaryNot) unaryExpression).operand);
		}
		return "Error!";
	}
	private String translatePrimaryExpression(PrimaryExpression primaryExpression) {
		// Identifiers go through the identifier map; literals are written from their stored value.
		if (primaryExpression instanceof Identifier) {
			return translateIdentifier((Identifier) primaryExpression);
		}
		else if (primaryExpression instanceof PrimaryString) return ((PrimaryString) primaryExpression).value;
		else if (primaryExpression instanceof PrimaryInt) return ((PrimaryInt) primaryExpression).value.toString();
		else if (primaryExpression instanceof PrimaryFloat) return ((PrimaryFloat) primaryExpression).value.toString();
		else if (primaryExpression instanceof PrimaryDouble) return ((PrimaryDouble) primaryExpression).value.toString();
		else if (primaryExpression instanceof PrimaryBool) return ((PrimaryBool) primaryExpression).value.toString();

		// Any other primary subtype is written as "Error!".
		return "Error!";
	}
	/**
	 * Also used for assignment targets, so one mapping renames a variable both where it is
	 * assigned and where it is read; unmapped names are returned unchanged.
	 */
	private String translateIdentifier(Identifier identifier) {
		String ident = identifier.name;
		if (identifierMap.containsKey(ident)) ident = (String) identifierMap.get(ident);
		return ident;
	}
}
