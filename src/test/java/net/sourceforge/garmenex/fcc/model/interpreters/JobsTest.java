/*
 * End-to-end tests that drive the three front ends, efa, java and st, through their lexers and
 * parsers and then through the shared model classes. Each parse helper wraps the text in a
 * StringReader, feeds a Lexer to the matching Parser and casts the resulting symbol value to Goal;
 * RulesTest reuses these helpers by static import. printed swaps System.out to capture what a
 * Tester's main writes, and the tree tests compare that output as plain text.
 */
package net.sourceforge.garmenex.fcc.model.interpreters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Goal;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Identifier;

import org.junit.Test;

/** One test a job, joined as the Testers and the README join the parts. */
public class JobsTest {
	/**
	 * parse() returns a CUP Symbol whose value is the tree root, and the cast assumes the start
	 * rule yields a Goal.
	 */
	static Goal efa(String text) throws Exception {
		return (Goal) new net.sourceforge.garmenex.fcc.model.interpreters.efa.Parser(
				new net.sourceforge.garmenex.fcc.model.interpreters.efa.Lexer(new StringReader(text))).parse().value;
	}

	static Goal java(String text) throws Exception {
		return (Goal) new net.sourceforge.garmenex.fcc.model.interpreters.java.Parser(
				new net.sourceforge.garmenex.fcc.model.interpreters.java.Lexer(new StringReader(text))).parse().value;
	}

	static Goal st(String text) throws Exception {
		return (Goal) new net.sourceforge.garmenex.fcc.model.interpreters.st.Parser(
				new net.sourceforge.garmenex.fcc.model.interpreters.st.Lexer(new StringReader(text))).parse().value;
	}

	/** What main prints for the text. */
	static String printed(boolean efa, String text) {
		// Kept so the finally block can restore the original stream even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush is on so that every println reaches the buffer before it is read.
		System.setOut(new PrintStream(buffer, true));
		try {
			if (efa)
				net.sourceforge.garmenex.fcc.model.interpreters.efa.Tester.main(new String[] {text});
			else
				net.sourceforge.garmenex.fcc.model.interpreters.st.Tester.main(new String[] {text});
		} finally {
			System.setOut(out);
		}
		// Decoded with the platform default charset, the same charset the PrintStream used to
		// encode.
		return buffer.toString();
	}

	@Test
	public void efaTesterPrintsTheTree() {
		// The expected text shows one space per level, with the outer StatementList holding a
		// nested list for x = 1 and y = !x as its sibling. Every leaf passes through the full
		// chain of pass-through levels, so PrimaryInt 1 ends eleven levels down.
		assertEquals("StatementList\n StatementList\n  AssignmentStatement\n   Identifier x\n   Expression\n"
				+ "    XorExpression\n     AndExpression\n      NoComparison\n       NoAddExpression\n"
				+ "        NoTerm\n         PowerExpression\n          NoUnaryExpression\n           PrimaryInt 1\n"
				+ " AssignmentStatement\n  Identifier y\n  Expression\n   XorExpression\n    AndExpression\n"
				+ "     NoComparison\n      NoAddExpression\n       NoTerm\n        PowerExpression\n"
				+ "         UnaryNot\n          NoUnaryExpression\n           Identifier x\n",
				printed(true, "x = 1; y = !x;"));
	}

	@Test
	public void stTesterPrintsTheTree() {
		// ST writes := and NOT where efa writes = and !, yet both Testers must print the identical
		// tree.
		assertEquals(printed(true, "x = 1; y = !x;"), printed(false, "x := 1; y := NOT x;"));
	}

	@Test
	public void javaTextComesBackFromJavaParserAndTranslator() throws Exception {
		// The expected result is the input itself, line break and spacing included, so the java
		// Translator with no maps must reproduce this source exactly.
		String text = "x = a + 2.5 * b;\ny = a == \"on\" | c & true;";
		assertEquals(text, new net.sourceforge.garmenex.fcc.model.interpreters.java.Translator(java(text), null, null).translate());
	}

	@Test
	public void stTranslatorWritesStAndAppliesTheMaps() throws Exception {
		Goal goal = st("x := a + 1 MOD b;");
		assertEquals("x := a + 1 MOD b;", new net.sourceforge.garmenex.fcc.model.interpreters.st.Translator(goal, null, null).translate());
		// The raw maps are keyed by source text. Identifier x becomes motor.speed while a and b,
		// which are absent from the map, stay as they are; the operator map swaps the ST tokens
		// MOD and := for % and =.
		Map identifiers = new HashMap();
		identifiers.put("x", "motor.speed");
		Map operators = new HashMap();
		operators.put("MOD", "%");
		operators.put(":=", "=");
		assertEquals("motor.speed = a + 1 % b;",
				new net.sourceforge.garmenex.fcc.model.interpreters.st.Translator(goal, identifiers, operators).translate());
	}

	@Test
	public void javaTranslatorWritesAnStTreeAsJava() throws Exception {
		// An ST tree is written as Java with no maps given: MOD becomes %, <> becomes != and AND
		// becomes &.
		assertEquals("x = a % 2 != 0 & b;",
				new net.sourceforge.garmenex.fcc.model.interpreters.java.Translator(st("x := a MOD 2 <> 0 AND b;"), null, null).translate());
	}

	@Test
	public void finderListsAssignedAndReadIdentifiers() throws Exception {
		// x is both assigned and read, so it appears in both lists.
		Finder finder = new Finder(efa("x = a + b; y = x * c;"));
		assertEquals("[x, y]", names(finder.getAssignmentIdentifiers()).toString());
		// Reads come in source order across statements, so the x read in the second statement
		// follows a and b.
		assertEquals("[a, b, x, c]", names(finder.getExpressionIdentifiers()).toString());
		// y is only assigned, so existsIdentifier covers assignment targets as well as reads.
		assertTrue(finder.existsIdentifier("y"));
		assertFalse(finder.existsIdentifier("d"));
	}

	/**
	 * Reduces the identifier nodes to their names so the lists compare as text; each element must
	 * be an Identifier.
	 */
	private static List names(Iterable identifiers) {
		List names = new ArrayList();
		for (Object identifier : identifiers)
			names.add(((Identifier) identifier).name);
		return names;
	}
}
