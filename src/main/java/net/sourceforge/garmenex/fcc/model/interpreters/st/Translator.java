/*
 * Renders a parsed program or expression tree back into text, one method per grammar level, each
 * recursing into the level below it. translate starts at the stored root and descends from
 * statement lists through the OR, XOR, AND, comparison, additive, multiplicative, power and unary
 * levels down to literals and identifiers. Every operator has a fixed default spelling that also
 * serves as its key into the operator map, and identifier names are looked up in the identifier
 * map. A missing key leaves the default text in place. A node of an unrecognised type yields the
 * text "Error!" inside the output rather than an exception.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.st;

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
 * Translates an abstract syntax tree into a string according to defined translation rules.
 * The operator map contains the datastructure for translating the operators, so the key should
 * be an operator and the value a translated string. This also includes the parenthesis operators.
 * The identmap should contain a matching between identifiers and translated strings.
 */

public class Translator {
  /**
   * Root of the tree; if null is passed, translate returns "Error!" because instanceof is false
   * for null.
   */
  private Goal goal = null;
	/**
	 * Maps identifier names to replacement text; values are cast to String, so a value of any
	 * other type throws ClassCastException when looked up.
	 */
	private Map identifierMap = new HashMap();
	/**
	 * Keyed by the default spellings used below, such as ":=", ";", "OR", "MOD", "**", "(" and
	 * ")"; a key with a non-String value fails the same way on lookup.
	 */
	private Map operatorMap = new HashMap();
  
  /**
   * A null map keeps the empty default, so every name and operator prints in its default form; a
   * non-null map is stored by reference, not copied.
   */
  public Translator(Goal goal, Map identMap, Map opMap) {
    super();
    this.goal = goal;
    if (identMap != null)
    	identifierMap = identMap;
    if (opMap != null)
      operatorMap = opMap;
    }


  /**
   * Each call translates the single root that was given to the constructor.
   */
  public String translate () {
    return translateGoal(goal);
    }

  //Top Down
  private String translateGoal(Goal g) {
    // Dispatches on the runtime type of the root: a statement list yields newline-separated
    // statements and an expression yields one line of text, both starting from the node's left
    // field; any other Goal yields "Error!".
    if (g instanceof StatementList) {

      return translateStatementList(((StatementList) g).left);
      }

    if (g instanceof Expression) {
      return translateExpression(((Expression) g).left);
      }

    return "Error!";
    }

  /**
   * Lists are left-recursive: left holds all earlier statements and right the last one, so
   * recursing on left first keeps source order. Three statements a, b, c give "a\nb\nc" with no
   * trailing newline; a list with a null left is a single statement.
   */
  private String translateStatementList(StatementList s) {
    if (s.left != null) {
      return translateStatementList(s.left) + "\n" + translateStatement(s.right);
      }

    return translateStatement(s.right);
    }

  /**
   * Only assignments are rendered; any other statement kind yields "Error!", which then sits
   * between the newlines of the surrounding list.
   */
  private String translateStatement(Statement s) {
    if (s instanceof AssignmentStatement) {
      String operator = ":=";
      // The terminator is appended straight after the expression with no space, so default keys
      // give "x := y + 1;".
      String state = ";";
      
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      if (operatorMap.containsKey(state))
      	state = (String)operatorMap.get(state);

      return translateIdentifier(((AssignmentStatement) s).target) + " " + operator + " " + 
              translateExpression(((AssignmentStatement) s).source) + state;
      }
    return "Error!";
    }

  private String translateExpression(Expression e) {
    // Each chain level from here down to power is left-recursive: left holds everything before the
    // last operator, so a OR b OR c nests as ((a OR b) OR c) and prints left to right with one
    // space on each side of every operator.
    if (e.left != null ) {
      // The default spelling doubles as the lookup key; mapping "OR" to "||" would print "a || b".
      String operator = "OR";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	      
      return  translateExpression(e.left) + " " + operator + " " + 
              translateXorExpression(e.right);
      }

    return translateXorExpression(e.right);
    }

  private String translateXorExpression(XorExpression e) {
    if (e.left != null ) {
      String operator = "XOR";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);

      return  translateXorExpression(e.left) + " " + operator + " " + 
              translateAndExpression(e.right);
      }

    return translateAndExpression(e.right);
    }

  private String translateAndExpression(AndExpression e) {
    if (e.left != null ) {
      String operator = "AND";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);

      return  translateAndExpression(e.left)+ " " + operator + " " + 
              translateComparison(e.right);
      }

    return translateComparison(e.right);
    }

  /**
   * Each comparison joins exactly two additive expressions, one on each side of the operator.
   */
  private String translateComparison(Comparison e) {
    if (e instanceof Eq) {
      String operator = "=";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateAddExpression(((Eq) e).left)+ " " + operator + " " + 
              translateAddExpression(((Eq) e).right);
      }

    if (e instanceof Neq) {
      String operator = "<>";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateAddExpression(((Neq) e).left)+ " " + operator + " " + 
              translateAddExpression(((Neq) e).right);
      }

    if (e instanceof Less) {
      String operator = "<";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateAddExpression(((Less) e).left)+ " " + operator + " " + 
              translateAddExpression(((Less) e).right);
      }

    if (e instanceof LessEq) {
      String operator = "<=";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateAddExpression(((LessEq) e).left)+ " " + operator + " " + 
              translateAddExpression(((LessEq) e).right);
      }

    if (e instanceof More) {
      String operator = ">";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateAddExpression(((More) e).left)+ " " + operator + " " + 
              translateAddExpression(((More) e).right);
      }

    if (e instanceof MoreEq) {
      String operator = ">=";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateAddExpression(((MoreEq) e).left)+ " " + operator + " " + 
              translateAddExpression(((MoreEq) e).right);
      }

    // NoComparison passes straight through when the node carries no comparison operator.
    if (e instanceof NoComparison) {
      return translateAddExpression(((NoComparison) e).addExpression);
      }

    return "Error!";
    }

  private String translateAddExpression(AddExpression e) {
    // Unlike the chains above, Plus and Minus hold an additive expression on both sides, so the
    // text follows however the tree nests them; no parentheses are added.
    if (e instanceof Plus) {
      String operator = "+";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateAddExpression(((Plus) e).left)+ " " + operator + " " + 
              translateAddExpression(((Plus) e).right);
      }

    if (e instanceof Minus) {
      // The key "-" is shared with unary minus, so one map entry changes both subtraction and
      // negation.
      String operator = "-";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateAddExpression(((Minus) e).left)+ " " + operator + " " + 
              translateAddExpression(((Minus) e).right);
      }

    if (e instanceof NoAddExpression) {
      return translateTerm(((NoAddExpression) e).term);
      }

    return "Error!";
    }

  private String translateTerm(Term e) {
    // Same shape as the additive level one step down: multiplication, division and modulus each
    // recurse into terms on both sides.
    if (e instanceof Times) {
      String operator = "*";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateTerm(((Times) e).left)+ " " + operator + " " + 
              translateTerm(((Times) e).right);
      }

    if (e instanceof Div) {
      String operator = "/";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateTerm(((Div) e).left)+ " " + operator + " " + 
              translateTerm(((Div) e).right);
      }

    if (e instanceof Mod) {
      // The word key "MOD" needs its own mapping to print as a symbol such as "%".
      String operator = "MOD";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translateTerm(((Mod) e).left)+ " " + operator + " " + 
              translateTerm(((Mod) e).right);
      }

    // NoTerm passes through to the power level when there is no multiplicative operator.
    if (e instanceof NoTerm) {
      return translatePowerExpression(((NoTerm) e).power);
      }

    return "Error!";
    }

  private String translatePowerExpression(PowerExpression e) {
    // Power chain: left holds the earlier operands and right the last unary operand, so a ** b **
    // c prints in the order written.
    if (e.left != null ) {
      String operator = "**";
      if (operatorMap.containsKey(operator))
      	operator = (String)operatorMap.get(operator);
      	
      return  translatePowerExpression(e.left) + " " + operator + " " + 
              translateUnaryExpression(e.right);
      }

    return translateUnaryExpression(e.right);
    }

  private String translateUnaryExpression(UnaryExpression e) {
    if (e instanceof NoUnaryExpression) {
      return translatePrimaryExpression(((NoUnaryExpression) e).primary);
      }

    // Parentheses appear only for explicit parenthesised nodes, never from precedence; the inner
    // text restarts at the OR level, so it can hold any operator.
    if (e instanceof UnaryExpressionExpression) {
    	String lparen = "(";
    	String rparen = ")";
    	
      if (operatorMap.containsKey("("))
      	lparen = (String)operatorMap.get("(");
      if (operatorMap.containsKey(")"))
      	rparen = (String)operatorMap.get(")");
      	
      // No space follows the left paren, but one precedes the right one. With
      // default keys, the output for a parenthesised a OR b is "(a OR b )".
      return lparen + translateExpression(((UnaryExpressionExpression) e).expression)
          + " " + rparen;
      }

    if (e instanceof UnaryMinus) {
      String operator = "-";
      if (operatorMap.containsKey("-"))
      	operator = (String)operatorMap.get("-");


      // A space always separates the sign from its operand: negating x gives "- x", and a double
      // negation gives "- - x".
      return operator + " " + translateUnaryExpression(((UnaryMinus) e).operand);
      }

    if (e instanceof UnaryNot) {
      String operator = "NOT";
      if (operatorMap.containsKey("NOT"))
      	operator = (String)operatorMap.get("NOT");

      // Same layout as negation, so a doubled NOT on b prints "NOT NOT b".
      return operator + " " + translateUnaryExpression(((UnaryNot) e).operand);
      }

    return "Error!";
    }

  /**
   * Literals come out as their stored values; nothing here adds quotes or formatting, so a
   * PrimaryString prints exactly as its value field holds it.
   */
  private String translatePrimaryExpression(PrimaryExpression e) {
    if (e instanceof Identifier) {
      return translateIdentifier((Identifier) e);
      }

    if (e instanceof PrimaryString) {
      return ((PrimaryString) e).value;
      }

    if (e instanceof PrimaryInt) {
      // The number text comes from the value object's own toString, as it does for float, double
      // and bool below.
      return ((PrimaryInt) e).value.toString();
      }

    if (e instanceof PrimaryFloat) {
      return ((PrimaryFloat) e).value.toString();
      }

    if (e instanceof PrimaryDouble) {
      return ((PrimaryDouble) e).value.toString();
      }

    if (e instanceof PrimaryBool) {
      return ((PrimaryBool) e).value.toString();
      }

    // A primary of any other type yields "Error!".
    return "Error!";
    }

  /**
   * Serves both assignment targets and operand references, so one mapping renames a variable
   * everywhere it appears; names with no mapping are returned unchanged.
   */
  private String translateIdentifier(Identifier i) {
    String ident = i.name;
    if (identifierMap.containsKey(ident))
    	ident = (String)identifierMap.get(ident);
    	
    return ident;
    }
  }
