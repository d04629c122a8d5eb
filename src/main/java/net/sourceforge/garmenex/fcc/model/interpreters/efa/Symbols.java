/*
 * Integer codes for the grammar's terminals. Parser takes EOF and error from here, and token
 * Symbols must carry these codes to match the parse tables.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.efa;

public class Symbols {
  public static final int TIMES=14;
  public static final int MOD=16;
  public static final int AND=5;
  public static final int IDENT=24;
  public static final int PLUS=12;
  public static final int INT=22;
  public static final int RPAREN=20;
  public static final int OR=4;
  public static final int MOREEQ=11;
  public static final int NOT=18;
  public static final int LPAREN=19;
  public static final int STRING=21;
  /**
   * CUP reserves 0 for end of input and 1 for the error symbol, and these two values sit alongside
   * the terminals.
   */
  public static final int EOF=0;
  public static final int MORE=10;
  public static final int DIV=15;
  public static final int MINUS=13;
  public static final int error=1;
  public static final int ASSIGN=3;
  public static final int EQ=6;
  public static final int LESSEQ=9;
  public static final int BOOL=23;
  public static final int STATE=2;
  public static final int NEQ=7;
  public static final int LESS=8;
  public static final int UMINUS=17;
}
