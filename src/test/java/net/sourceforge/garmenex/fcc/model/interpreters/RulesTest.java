/*
 * Pins the grammar rules the jobs depend on by inspecting parsed trees directly rather than
 * printed output. The tree-shape checks walk fixed field paths from the root, so a change in how
 * the parsers nest levels breaks them with a ClassCastException or NullPointerException. The lexer
 * checks read raw CUP symbols, the translator check pins exact spacing, and the error checks pin
 * what a Tester prints and what a parser throws on bad input.
 */
package net.sourceforge.garmenex.fcc.model.interpreters;

import static net.sourceforge.garmenex.fcc.model.interpreters.JobsTest.efa;
import static net.sourceforge.garmenex.fcc.model.interpreters.JobsTest.java;
import static net.sourceforge.garmenex.fcc.model.interpreters.JobsTest.printed;
import static net.sourceforge.garmenex.fcc.model.interpreters.JobsTest.st;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.AddExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Expression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Goal;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Minus;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.NoAddExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.NoComparison;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.NoTerm;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Plus;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.PowerExpression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.StatementList;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Times;

import org.junit.Test;

/** The rules that the jobs rest on: precedence, grouping, literals, roots and syntax errors. */
public class RulesTest {
	/** The additive level of a lone expression without OR, XOR, AND or a comparison. */
	private static AddExpression additive(Goal goal) {
		// The root Expression keeps the parsed expression on its left; from there each right steps
		// down from the OR level to XOR, AND and the comparison level. The cast to NoComparison
		// fails if the text holds a relational operator.
		return ((NoComparison) ((Expression) goal).left.right.right.right).addExpression;
	}

	@Test
	public void precedenceAndAssociativityShapeTheTree() throws Exception {
		// a - b - c parses as (a - b) - c, so the outer Minus's left is itself a Minus.
		assertTrue(((Minus) additive(st("a - b - c"))).left instanceof Minus);
		// Multiplication binds tighter: the right operand of the Plus is a pass-through
		// NoAddExpression wrapping the Times for b * c.
		assertTrue(((NoAddExpression) ((Plus) additive(efa("a + b * c"))).right).term instanceof Times);
		PowerExpression power = ((NoTerm) ((NoAddExpression) additive(st("a ** b ** c"))).term).power;
		// Three power levels: the top node's left is a ** b, whose own left holds a, so ** groups
		// from the left.
		assertNotNull(power.left.left);
		Expression or = ((Expression) st("a OR b AND c")).left;
		// OR binds looser than AND: the OR chain has a left part, and so does the AND chain under
		// its right operand, so b AND c groups first.
		assertNotNull(or.left);
		assertNotNull(or.right.right.left);
	}

	@Test
	public void parenthesesSurviveTranslation() throws Exception {
		// The java Translator writes a space before the closing parenthesis, and the expected text
		// pins that spacing.
		assertEquals("x = (a + b ) * c;",
				new net.sourceforge.garmenex.fcc.model.interpreters.java.Translator(st("x := (a + b) * c;"), null, null).translate());
	}

	@Test
	public void lexersGiveLiteralValues() throws Exception {
		// List equality compares boxed types, so these checks pin the value classes. String tokens
		// keep their quotes, whole numbers come as Integer, 1.5 as Double, 2.5f or REAL#2.5 as
		// Float, and boolean words as Boolean in either letter case.
		assertEquals(Arrays.asList("\"on\"", 7, false),
				values(new net.sourceforge.garmenex.fcc.model.interpreters.efa.Lexer(new StringReader("\"on\" 7 false"))));
		assertEquals(Arrays.asList("\"on\"", 7, 1.5, 2.5f, true),
				values(new net.sourceforge.garmenex.fcc.model.interpreters.java.Lexer(new StringReader("\"on\" 7 1.5 2.5f true"))));
		assertEquals(Arrays.asList("'on'", 7, 1.5, 2.5f, true),
				values(new net.sourceforge.garmenex.fcc.model.interpreters.st.Lexer(new StringReader("'on' 7 1.5 REAL#2.5 TRUE"))));
	}

	private static List values(Scanner lexer) throws Exception {
		List values = new ArrayList();
		// Stops at symbol number 0, which CUP-generated symbol tables use for end of input, so the
		// end symbol itself is not collected.
		for (Symbol symbol = lexer.next_token(); symbol.sym != 0; symbol = lexer.next_token())
			values.add(symbol.value);
		return values;
	}

	@Test
	public void rootHoldsTheListOrExpressionOnItsLeft() throws Exception {
		// A bare expression and a statement list give different root classes; in both, the content
		// sits on left and right stays null.
		Goal expression = java("a + 1");
		assertNotNull(((Expression) expression).left);
		assertNull(((Expression) expression).right);
		Goal statements = java("x = 1;");
		assertNotNull(((StatementList) statements).left);
		assertNull(((StatementList) statements).right);
	}

	@Test
	public void syntaxErrorsEndInTheParser() {
		// ST's Tester returns normally and writes nothing to System.out for an assignment with no
		// source. The java Parser throws with CUP's unrecoverable-error message.
		assertEquals("", printed(false, "x := ;"));
		Exception illegal = assertThrows(Exception.class, () -> java("x = 1 # 2;"));
		assertEquals("Can't recover from previous error(s)", illegal.getMessage());
	}
}
