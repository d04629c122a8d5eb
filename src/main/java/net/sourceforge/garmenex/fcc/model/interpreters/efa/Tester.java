/*
 * Parses text using a Lexer and Parser over a StringReader, then prints the left part of the
 * resulting root with Printer, indenting with spaces. If parsing throws, goal stays null and
 * nothing is printed.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.efa;

import net.sourceforge.garmenex.fcc.model.interpreters.Printer;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Expression;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.Goal;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.StatementList;

/**
 * Parses the given text and prints its syntax tree.
 */
public class Tester {
  public void test(String statm) {
    java.io.StringReader sr = new java.io.StringReader(statm);
    Lexer l = new Lexer(sr);
    Parser p = new Parser(l);
    
    Goal goal = null;
    try {
      goal = (Goal) p.parse().value;
    }
    catch(Exception e) {
    }
    
    Printer printer = new Printer(System.out," ");
    if(goal instanceof StatementList)
      printer.print(((StatementList) goal).left,0);
    else if(goal instanceof Expression)
      printer.print(((Expression) goal).left,0);
    
  }
  
  /**
   * Reads the text from the first command-line argument; with no arguments, args[0] throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String args[])
  {
    (new Tester()).test(args[0]); 
  }
}
