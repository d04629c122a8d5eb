/*
 * Gathers, from a parsed tree of assignment statements and expressions, the identifier nodes that
 * are written to and those that are read, and answers whether a given name occurs anywhere in the
 * tree. The constructor runs the get* methods once, filling two insertion-ordered sets. The find*
 * methods follow the same descent level by level (statement list, expression, xor, and,
 * comparison, addition, term, power, unary, primary), but they return a boolean and stop at the
 * first match. Both families visit left operands before right ones, so the sets hold identifiers
 * in left-to-right tree order. Each existsIdentifier call walks the tree again and does not
 * consult the sets.
 */
package net.sourceforge.garmenex.fcc.model.interpreters;

import java.util.LinkedHashSet;
import java.util.Set;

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
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PrimaryExpression;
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
 * Walks a syntax tree, collecting the identifiers that are assigned to and
 * the identifiers that are read in expressions, and can search it for a name.
 */
public class Finder {
	/**
	 * Root of the tree, kept so existsIdentifier can search it after construction.
	 */
	private Goal goal = null;
	/**
	 * Identifier nodes seen as assignment targets, in first-seen order; LinkedHashSet drops a node
	 * equal to one already present, so duplicates depend on Identifier's own equality.
	 */
	private Set assignmentIdentifiers = new LinkedHashSet();
	/**
	 * Identifier nodes read inside expressions, including assignment sources, with the same
	 * ordering and duplicate behaviour as the target set.
	 */
	private Set expressionIdentifiers = new LinkedHashSet();
	
	/**
	 * Collection happens here, so both getters return filled sets as soon as the object exists.
	 */
	public Finder(Goal goal) {
		this.goal = goal;
		getGoal(this.goal);
	}

	/**
	 * Returns true as soon as any assignment target or read identifier carries exactly this name;
	 * a root that is neither a statement list nor an expression gives false.
	 */
	public boolean existsIdentifier(String name) {
		return findGoal(this.goal, name);
	}
	
	/**
	 * Returns the internal set itself, so a caller that modifies it changes what later calls see.
	 */
	public Set getAssignmentIdentifiers() {
		return assignmentIdentifiers;
	}
	
	public Set getExpressionIdentifiers() {
		return expressionIdentifiers;
	}
	
	/**
	 * Dispatches on the root's kind and descends into its left child, returning false for any
	 * other Goal kind.
	 */
	private boolean findGoal(Goal node, String name) {
		if (node instanceof StatementList)
			return findStatementList(((StatementList) node).left, name);
		if (node instanceof Expression)
			return findExpression(((Expression) node).left, name);
		return false;
	}
	
	/**
	 * Same dispatch as findGoal, but any other Goal kind is ignored and both sets stay empty.
	 */
	private void getGoal(Goal node) {
		if (node instanceof StatementList)
			getStatementList(((StatementList) node).left);
		else if (node instanceof Expression)
			getExpression(((Expression) node).left);
	}
	
	/**
	 * Statement lists are left-nested: for s1; s2; s3 the node holds the list (s1; s2) as left and
	 * s3 as right. Recursing left first therefore checks s1, then s2, then s3, and the || skips
	 * the rest once one matches.
	 */
	private boolean findStatementList(StatementList list, String name) {
		if (list.left != null)
			return findStatementList(list.left, name) ||
				   findStatement(list.right, name);
		return findStatement(list.right, name);
	}
	
	/**
	 * Handling the left chain before right puts statements into the sets in list order; a null
	 * left marks the head of the chain.
	 */
	private void getStatementList(StatementList list) {
		if (list.left != null) {
			getStatementList(list.left);
			getStatement(list.right);
		}
		else
			getStatement(list.right);
	}
	
	/**
	 * The target is checked before the source, so in a = b + a a search for a succeeds at the
	 * target without visiting the source. Any statement kind other than assignment contributes
	 * nothing.
	 */
	private boolean findStatement(Statement statement, String name) {
		if (statement instanceof AssignmentStatement)
			return findIdentifier(((AssignmentStatement) statement).target, name) ||
				   findExpression(((AssignmentStatement) statement).source, name); 
		return false;
	}
	
	/**
	 * Only the source is scanned for reads, so in a = a + b the target set gets a and the read set
	 * gets a, then b.
	 */
	private void getStatement(Statement statement) {
		if (statement instanceof AssignmentStatement) {
			putAssignmentIdentifier(((AssignmentStatement) statement).target);
			getExpression(((AssignmentStatement) statement).source);
		}
	}
	
	/**
	 * Left-chained like the statement list: a null left ends the chain, and right is the
	 * XorExpression at that position.
	 */
	private boolean findExpression(Expression expression, String name) {
		if (expression.left != null)
			return findExpression(expression.left, name) ||
				   findXorExpression(expression.right, name);
		return findXorExpression(expression.right, name);
	}
	
	/**
	 * Collects the left chain first so read identifiers keep their left-to-right order.
	 */
	private void getExpression(Expression expression) {
		if (expression.left != null) {
			getExpression(expression.left);
			getXorExpression(expression.right);
		}
		else
			getXorExpression(expression.right);
	}
	
	/**
	 * Same left-chain pattern, one precedence level down, with an AndExpression on the right.
	 */
	private boolean findXorExpression(XorExpression xorExpression, String name) {
		if (xorExpression.left != null)
			return findXorExpression(xorExpression.left, name) ||
				   findAndExpression(xorExpression.right, name);
		return findAndExpression(xorExpression.right, name);
	}
	
	private void getXorExpression(XorExpression xorExpression) {
		if (xorExpression.left != null) {
			getXorExpression(xorExpression.left);
			getAndExpression(xorExpression.right);
		}
		else
			getAndExpression(xorExpression.right);
	}
	
	/**
	 * Same left-chain pattern, with a Comparison as each element.
	 */
	private boolean findAndExpression(AndExpression andExpression, String name) {
		if (andExpression.left != null)
			return findAndExpression(andExpression.left, name) || 
				   findComparison(andExpression.right, name);
		return findComparison(andExpression.right, name);
	}

	private void getAndExpression(AndExpression andExpression) {
		if (andExpression.left != null) {
			getAndExpression(andExpression.left);
			getComparison(andExpression.right);
		}
		else
			getComparison(andExpression.right);
	}
	
	/**
	 * Every binary comparison searches its left AddExpression before its right; NoComparison wraps
	 * a single AddExpression with no operator. An unrecognized subclass yields false.
	 */
	private boolean findComparison(Comparison comparison, String name) {
		if (comparison instanceof Eq)
			return findAddExpression(((Eq) comparison).left, name) || 
				   findAddExpression(((Eq) comparison).right, name);
		else if (comparison instanceof Neq)
			return findAddExpression(((Neq) comparison).left, name) ||
			  	   findAddExpression(((Neq) comparison).right, name);
		else if (comparison instanceof Less)
			return findAddExpression(((Less) comparison).left, name) ||
			  	   findAddExpression(((Less) comparison).right, name);
		else if (comparison instanceof LessEq)
			return findAddExpression(((LessEq) comparison).left, name) ||
				   findAddExpression(((LessEq) comparison).right, name);
	    else if (comparison instanceof More)
			return findAddExpression(((More) comparison).left, name) ||
               findAddExpression(((More) comparison).right, name);
		else if (comparison instanceof MoreEq)
			return findAddExpression(((MoreEq) comparison).left, name) ||
				   findAddExpression(((MoreEq) comparison).right, name);
		else if (comparison instanceof NoComparison)
			return findAddExpression(((NoComparison) comparison).addExpression, name);
		return false;
	}
	
	/**
	 * Mirrors findComparison, but both sides are always visited because nothing stops early.
	 */
	private void getComparison(Comparison comparison) {
		if (comparison instanceof Eq) {
			getAddExpression(((Eq) comparison).left);
			getAddExpression(((Eq) comparison).right);
		}
		else if (comparison instanceof Neq) {
			getAddExpression(((Neq) comparison).left);
			getAddExpression(((Neq) comparison).right);
		}
		else if (comparison instanceof Less) {
			getAddExpression(((Less) comparison).left);
			getAddExpression(((Less) comparison).right);
		}
		else if (comparison instanceof LessEq) {
			getAddExpression(((LessEq) comparison).left);
			getAddExpression(((LessEq) comparison).right);
		}
		else if (comparison instanceof More) {
			getAddExpression(((More) comparison).left);
			getAddExpression(((More) comparison).right);
		}
		else if (comparison instanceof MoreEq) {
			getAddExpression(((MoreEq) comparison).left);
			getAddExpression(((MoreEq) comparison).right);
		}
		else if (comparison instanceof NoComparison)
			getAddExpression(((NoComparison) comparison).addExpression);
	}
	
	/**
	 * Plus and Minus hold AddExpression operands on both sides, so recursion can branch either way
	 * until a NoAddExpression leads to a Term.
	 */
	private boolean findAddExpression(AddExpression addExpression, String name) {
		if (addExpression instanceof Plus)
			return findAddExpression(((Plus) addExpression).left, name) ||
				   findAddExpression(((Plus) addExpression).right, name);
		else if (addExpression instanceof Minus)
			return findAddExpression(((Minus) addExpression).left, name) ||
				   findAddExpression(((Minus) addExpression).right, name);
		else if (addExpression instanceof NoAddExpression)
			return findTerm(((NoAddExpression) addExpression).term, name);
		return false;
	}
	
	/**
	 * Visits left before right, so for b + c the read set gets b before c.
	 */
	private void getAddExpression(AddExpression addExpression) {
		if (addExpression instanceof Plus) {
			getAddExpression(((Plus) addExpression).left);
			getAddExpression(((Plus) addExpression).right);
		}
		else if (addExpression instanceof Minus) {
			getAddExpression(((Minus) addExpression).left);
			getAddExpression(((Minus) addExpression).right);
		}
		else if (addExpression instanceof NoAddExpression)
			getTerm(((NoAddExpression) addExpression).term);
	}
	
	/**
	 * Times, Div and Mod recurse on both operands, and NoTerm drops to the power level; other Term
	 * kinds yield false.
	 */
	private boolean findTerm(Term term, String name) {
		if (term instanceof Times)
			return findTerm(((Times) term).left, name) ||
				   findTerm(((Times) term).right, name);
		else if (term instanceof Div)
			return findTerm(((Div) term).left, name) ||
				   findTerm(((Div) term).right, name);
		else if (term instanceof Mod)
			return findTerm(((Mod) term).left, name) ||
				   findTerm(((Mod) term).right, name);
		else if (term instanceof NoTerm)
			return findPowerExpression(((NoTerm) term).power, name);
		return false;
	}

	/**
	 * Mirrors findTerm, visiting the left operand first.
	 */
	private void getTerm(Term term) {
		if (term instanceof Times) {
			getTerm(((Times) term).left);
			getTerm(((Times) term).right);
		}
		else if (term instanceof Div) {
			getTerm(((Div) term).left);
			getTerm(((Div) term).right);
		}
		else if (term instanceof Mod) {
			getTerm(((Mod) term).left);
			getTerm(((Mod) term).right);
		}
		else if (term instanceof NoTerm)
			getPowerExpression(((NoTerm) term).power);
	}
	
	/**
	 * Power is left-chained again, with a UnaryExpression on the right of each link.
	 */
	private boolean findPowerExpression(PowerExpression power, String name) {
		if (power.left != null)
			return findPowerExpression(power.left, name) ||
				   findUnaryExpression(power.right, name);
		return findUnaryExpression(power.right, name);
	}
	
	/**
	 * Walks the power chain from its head so the operands are collected in order.
	 */
	private void getPowerExpression(PowerExpression power) {
		if (power.left != null) {
			getPowerExpression(power.left);
			getUnaryExpression(power.right);
		}
		else
			getUnaryExpression(power.right);
	}
	
	/**
	 * UnaryExpressionExpression re-enters the top Expression level, so identifiers inside a nested
	 * expression are found too; minus and not just unwrap their operand.
	 */
	private boolean findUnaryExpression(UnaryExpression unary, String name) {
		if (unary instanceof NoUnaryExpression)
			return findPrimaryExpression(((NoUnaryExpression) unary).primary, name);
		else if (unary instanceof UnaryExpressionExpression)
			return findExpression(((UnaryExpressionExpression) unary).expression, name);
		else if (unary instanceof UnaryMinus)
			return findUnaryExpression(((UnaryMinus) unary).operand, name);
		else if (unary instanceof UnaryNot)
			return findUnaryExpression(((UnaryNot) unary).operand, name);
		return false;
	}
	
	/**
	 * Same cases as findUnaryExpression, so identifiers in nested expressions also reach the read
	 * set.
	 */
	private void getUnaryExpression(UnaryExpression unary) {
		if (unary instanceof NoUnaryExpression)
			getPrimaryExpression(((NoUnaryExpression) unary).primary);
		else if (unary instanceof UnaryExpressionExpression)
			getExpression(((UnaryExpressionExpression) unary).expression);
		else if (unary instanceof UnaryMinus)
			getUnaryExpression(((UnaryMinus) unary).operand);
		else if (unary instanceof UnaryNot)
			getUnaryExpression(((UnaryNot) unary).operand);
	}
	
	/**
	 * Only Identifier primaries can match; any other primary kind returns false.
	 */
	private boolean findPrimaryExpression(PrimaryExpression primary, String name) {
		if (primary instanceof Identifier)
			return findIdentifier((Identifier) primary, name); 
		return false;
	}
	
	/**
	 * Primaries that are not identifiers add nothing to the read set.
	 */
	private void getPrimaryExpression(PrimaryExpression primary) {
		if (primary instanceof Identifier)
			putExpressionIdentifier((Identifier) primary);
	}
	
	/**
	 * Uses String.equals on the stored name, so the match is exact and case-sensitive, and a null
	 * name gives false.
	 */
	private boolean findIdentifier(Identifier id, String name) {
		if (id.name.equals(name))
			return true;
		return false;
	}
	
	/**
	 * Adding a node equal to one already present leaves the set and its order unchanged.
	 */
	private void putAssignmentIdentifier(Identifier id) {
		assignmentIdentifiers.add(id);
	}
	
	/**
	 * As with targets, a repeated equal node keeps its first position.
	 */
	private void putExpressionIdentifier(Identifier id) {
		expressionIdentifiers.add(id);
	}
}
