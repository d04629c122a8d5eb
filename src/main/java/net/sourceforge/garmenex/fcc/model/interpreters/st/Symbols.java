/*
 * Assigns each terminal its integer code; the parse tables are indexed by these codes and Parser
 * reports EOF and error from here, so the scanner's tokens must carry the same numbers.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.st;

/**
 * The codes cover 0 to 28 with no repeats, EOF at 0 and error at 1.
 */
public class Symbols {
	public static final int TIMES = 15;
	public static final int MOD = 17;
	public static final int AND = 6;
	public static final int IDENT = 28;
	public static final int PLUS = 13;
	public static final int INT = 24;
	public static final int RPAREN = 22;
	public static final int OR = 4;
	public static final int MOREEQ = 12;
	public static final int NOT = 20;
	public static final int LPAREN = 21;
	public static final int STRING = 23;
	public static final int FLOAT = 26;
	public static final int EOF = 0;
	public static final int MORE = 11;
	public static final int DIV = 16;
	public static final int MINUS = 14;
	public static final int error = 1;
	public static final int ASSIGN = 3;
	public static final int EQ = 7;
	public static final int LESSEQ = 10;
	public static final int BOOL = 27;
	public static final int STATE = 2;
	public static final int XOR = 5;
	public static final int NEQ = 8;
	public static final int LESS = 9;
	public static final int DOUBLE = 25;
	public static final int UMINUS = 19;
	public static final int POWER = 18;

}
