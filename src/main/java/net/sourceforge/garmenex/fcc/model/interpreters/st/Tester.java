/*
 * Runs the lexer and parser over one string and prints the resulting tree to standard output.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.st;

import java.io.StringReader;

import net.sourceforge.garmenex.fcc.model.interpreters.Printer;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Expression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Goal;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.StatementList;

public class Tester{

	/**
	 * A parse exception is swallowed and leaves result null, so nothing is printed; otherwise the
	 * node kept in the goal's left field is printed from depth 0.
	 */
	public void test(String text){
		StringReader reader = new StringReader(text);
		Lexer l = new Lexer(reader);
		Parser p = new Parser(l);
		
		Goal result = null;
		try{
			result = (Goal)p.parse().value;
		}catch(Exception x){}
		Printer printer = new Printer(System.out, " ");
		if(result instanceof StatementList)
			printer.print(((StatementList)result).left, 0);
		else
			if(result instanceof Expression)
				printer.print(((Expression)result).left, 0);
	}

	/**
	 * Takes the text to parse from the first command-line argument.
	 */
	public static void main(String[] args){
		Tester tester = new Tester();
		tester.test(args[0]);
	}
	
}
