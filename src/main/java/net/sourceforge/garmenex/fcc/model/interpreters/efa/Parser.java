/*
 * An LR parser built on the java_cup runtime turns a token stream into an abstract-syntax tree.
 * Three packed tables are unpacked once, when the class loads. lr_parser's parse loop reads tokens
 * from the Scanner and follows the action table. On each reduction it calls do_action, which hands
 * the work to CUP$Parser$actions. That class pops the right-hand values off the symbol stack,
 * builds a node, and returns a Symbol for the left-hand side. The $START reduction calls
 * done_parsing, which ends the loop and hands back the goal's value.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.efa;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.*;

public
class Parser extends lr_parser {
  /**
   * Creates a parser with no scanner attached; parse pulls tokens from the scanner, so one must be
   * set before parse is called.
   */
  public Parser() {}
  /**
   * The scanner's next_token supplies every token, and each token's code must be one of the
   * constants in Symbols.
   */
  public Parser(Scanner p_lexer) {
    super(p_lexer);
  }
  /**
   * Indexed by the same production number that do_action receives, which matches the case numbers
   * in CUP$Parser$actions.
   */
  protected static final short _production_table[][] =
    unpackFromStrings(new String[] {
    "\000\042\000\002\003\003\000\002\002\004\000\002\003" +
    "\003\000\002\004\004\000\002\004\003\000\002\005\006" +
    "\000\002\006\005\000\002\006\003\000\002\007\003\000" +
    "\002\010\005\000\002\010\003\000\002\011\005\000\002" +
    "\011\005\000\002\011\005\000\002\011\005\000\002\011" +
    "\005\000\002\011\005\000\002\011\003\000\002\012\005" +
    "\000\002\012\005\000\002\012\003\000\002\013\005\000" +
    "\002\013\005\000\002\013\005\000\002\013\003\000\002" +
    "\014\003\000\002\015\004\000\002\015\004\000\002\015" +
    "\005\000\002\015\003\000\002\016\003\000\002\016\003" +
    "\000\002\016\003\000\002\016\003"
  });
  /**
   * lr_parser reads this on every reduction, and the actions read it again to size the Symbol they
   * return.
   */
  public short[][] production_table() {
    return _production_table;
  }
  /**
   * For each parser state, this maps the code of the lookahead terminal to shift, reduce or error;
   * parse consults it before every step.
   */
  protected static final short[][] _action_table =
    unpackFromStrings(new String[] {
    "\000\071\000\020\017\024\024\007\025\013\027\016\030" +
    "\006\031\025\032\005\001\002\000\002\001\ufffd\000\004" +
    "\005\063\001\uffe3\000\002\001\uffe1\000\020\017\024\024" +
    "\007\025\013\027\016\030\006\031\025\032\027\001\002" +
    "\000\002\001\uffe8\000\004\007\071\001\ufff9\000\002\001" +
    "\uffe9\000\020\017\024\024\007\025\013\027\016\030\006" +
    "\031\025\032\027\001\002\000\002\001\ufffa\000\004\002" +
    "\066\001\002\000\002\001\uffe2\000\004\032\062\001\001" +
    "\000\004\006\057\001\uffff\000\022\010\037\011\044\012" +
    "\043\013\040\014\045\015\046\016\041\017\042\001\ufff0" +
    "\000\010\020\033\021\032\022\031\001\uffed\000\002\001" +
    "\uffe4\000\020\017\024\024\007\025\013\027\016\030\006" +
    "\031\025\032\027\001\002\000\002\001\uffe0\000\002\001" +
    "\ufff7\000\002\001\uffe3\000\002\001\uffe7\000\020\017\024" +
    "\024\007\025\013\027\016\030\006\031\025\032\027\001" +
    "\002\000\020\017\024\024\007\025\013\027\016\030\006" +
    "\031\025\032\027\001\002\000\020\017\024\024\007\025" +
    "\013\027\016\030\006\031\025\032\027\001\002\000\002" +
    "\001\uffec\000\002\001\uffeb\000\002\001\uffea\000\020\017" +
    "\024\024\007\025\013\027\016\030\006\031\025\032\027" +
    "\001\002\000\020\017\024\024\007\025\013\027\016\030" +
    "\006\031\025\032\027\001\002\000\020\017\024\024\007" +
    "\025\013\027\016\030\006\031\025\032\027\001\002\000" +
    "\020\017\024\024\007\025\013\027\016\030\006\031\025" +
    "\032\027\001\002\000\020\017\024\024\007\025\013\027" +
    "\016\030\006\031\025\032\027\001\002\000\020\017\024" +
    "\024\007\025\013\027\016\030\006\031\025\032\027\001" +
    "\002\000\020\017\024\024\007\025\013\027\016\030\006" +
    "\031\025\032\027\001\002\000\020\017\024\024\007\025" +
    "\013\027\016\030\006\031\025\032\027\001\002\000\006" +
    "\016\041\017\042\001\ufff1\000\006\016\041\017\042\001" +
    "\ufff2\000\006\016\041\017\042\001\ufff5\000\006\016\041" +
    "\017\042\001\ufff4\000\010\020\033\021\032\022\031\001" +
    "\uffee\000\010\020\033\021\032\022\031\001\uffef\000\006" +
    "\016\041\017\042\001\ufff3\000\006\016\041\017\042\001" +
    "\ufff6\000\020\017\024\024\007\025\013\027\016\030\006" +
    "\031\025\032\027\001\002\000\002\001\ufffb\000\002\001" +
    "\ufffe\000\004\005\063\001\002\000\020\017\024\024\007" +
    "\025\013\027\016\030\006\031\025\032\027\001\002\000" +
    "\006\004\065\006\057\001\002\000\002\001\ufffc\000\002" +
    "\001\000\000\006\006\057\026\070\001\002\000\002\001" +
    "\uffe5\000\020\017\024\024\007\025\013\027\016\030\006" +
    "\031\025\032\027\001\002\000\002\001\ufff8\000\002\001" +
    "\uffe6"
  });
  public short[][] action_table() {
    return _action_table;
  }
  /**
   * After a reduction, this gives the state to enter from the newly exposed state and the reduced
   * nonterminal.
   */
  protected static final short[][] _reduce_table =
    unpackFromStrings(new String[] {
    "\000\071\000\032\003\014\004\016\005\003\006\017\007" +
    "\013\010\010\011\025\012\020\013\021\014\011\015\007" +
    "\016\022\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\006\015\072\016\022\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\024\006" +
    "\066\007\013\010\010\011\025\012\020\013\021\014\011" +
    "\015\007\016\022\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\004\005\060\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\006\015\027\016\022\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\010\014\035\015\007\016\022\001\001\000\010\014\034" +
    "\015\007\016\022\001\001\000\010\014\033\015\007\016" +
    "\022\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\014\012\055\013\021\014\011\015\007\016" +
    "\022\001\001\000\014\012\054\013\021\014\011\015\007" +
    "\016\022\001\001\000\012\013\053\014\011\015\007\016" +
    "\022\001\001\000\012\013\052\014\011\015\007\016\022" +
    "\001\001\000\014\012\051\013\021\014\011\015\007\016" +
    "\022\001\001\000\014\012\050\013\021\014\011\015\007" +
    "\016\022\001\001\000\014\012\047\013\021\014\011\015" +
    "\007\016\022\001\001\000\014\012\046\013\021\014\011" +
    "\015\007\016\022\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\022\007\057\010\010\011\025\012\020\013\021\014\011" +
    "\015\007\016\022\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\024\006\063\007\013\010\010" +
    "\011\025\012\020\013\021\014\011\015\007\016\022\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\016\011\071\012" +
    "\020\013\021\014\011\015\007\016\022\001\001\000\002" +
    "\001\001\000\002\001\001"
  });
  public short[][] reduce_table() {
    return _reduce_table;
  }
  /**
   * Stays null until init_actions runs, so do_action cannot be used before then.
   */
  protected CUP$Parser$actions action_obj;
  /**
   * lr_parser's parse calls this before it reads the first token.
   */
  protected void init_actions() {
    action_obj = new CUP$Parser$actions(this);
  }
  /**
   * Called once per reduction with the production number, the parser, the symbol stack and the
   * index of its topmost element.
   */
  public Symbol do_action(
    int CUP$Parser$act_num,
    lr_parser CUP$Parser$parser,
    java.util.Stack CUP$Parser$stack,
    int CUP$Parser$top)
    throws java.lang.Exception
  {
    return action_obj.CUP$Parser$do_action(
      CUP$Parser$act_num,
      CUP$Parser$parser,
      CUP$Parser$stack,
      CUP$Parser$top
      );
  }
  /**
   * Parsing begins by pushing this state onto an empty stack.
   */
  public int start_state() {
    return 0;
  }
  public int start_production() {
    return 0;
  }
  /**
   * The scanner must return a Symbol with this code when input runs out; otherwise no reduction of
   * $START can happen.
   */
  public int EOF_sym() {
    return Symbols.EOF;
  }
  /**
   * CUP's error recovery uses this code for the error symbol it pushes when input cannot be
   * matched.
   */
  public int error_sym() {
    return Symbols.error;
  }
}

/** Builds the syntax tree: one case per production, in CUP's numbering of efa.cup. */
class CUP$Parser$actions {
  /**
   * Kept so that each action can read the production table when it builds its returned Symbol.
   */
  private final Parser parser;
  /**
   * Overwritten on every call together with top, so value() only ever sees the reduction in
   * progress.
   */
  private Stack stack;
  private int top;

  CUP$Parser$actions(Parser parser) {this.parser = parser;}

  /** The value of the symbol that lies offset places below the top of the stack. */
  private Object value(int offset) {return ((Symbol) stack.elementAt(top - offset)).value;}

  /**
   * Stores the stack and top for value(), builds the node for the chosen production, then wraps it
   * in a Symbol spanning the reduced input.
   */
  public final Symbol CUP$Parser$do_action(int CUP$Parser$act_num, lr_parser CUP$Parser$parser,
      Stack CUP$Parser$stack, int CUP$Parser$top) throws Exception {
    stack = CUP$Parser$stack;
    top = CUP$Parser$top;
    Object RESULT;
    switch (CUP$Parser$act_num) {
      case 0: // goal ::= statement_list
        RESULT = new StatementList((StatementList) value(0), null); break;
      case 1: // $START ::= goal EOF
        // value(1) is the goal under the EOF symbol; done_parsing makes parse return this Symbol.
        RESULT = value(1); CUP$Parser$parser.done_parsing(); break;
      case 2: // goal ::= expression
        RESULT = new Expression((Expression) value(0), null); break;
      case 3: // statement_list ::= statement_list statement
        // The left recursion nests older statements on the left, so three statements give
        // ((null,s1),s2),s3 with the last one outermost.
        RESULT = new StatementList((StatementList) value(1), (Statement) value(0)); break;
      case 4: // statement_list ::= statement
        RESULT = new StatementList(null, (Statement) value(0)); break;
      case 5: // statement ::= IDENT ASSIGN expression STATE
        // With four symbols on the right, value(3) is IDENT's text and value(1) is the expression;
        // STATE at offset 0 carries nothing used here.
        RESULT = new AssignmentStatement(new Identifier((String) value(3)), (Expression) value(1)); break;
      case 6: // expression ::= expression OR xor_expression
        // Left recursion makes OR group to the left: a OR b OR c becomes
        // Expression(Expression(Expression(null,a),b),c).
        RESULT = new Expression((Expression) value(2), (XorExpression) value(0)); break;
      case 7: // expression ::= xor_expression
        RESULT = new Expression(null, (XorExpression) value(0)); break;
      case 8: // xor_expression ::= and_expression
        RESULT = new XorExpression(null, (AndExpression) value(0)); break;
      case 9: // and_expression ::= and_expression AND comparison
        RESULT = new AndExpression((AndExpression) value(2), (Comparison) value(0)); break;
      case 10: // and_expression ::= comparison
        RESULT = new AndExpression(null, (Comparison) value(0)); break;
      case 11: // comparison ::= add_expression EQ add_expression
        // Each comparison has exactly one operator between two add_expressions, and no production
        // chains comparisons.
        RESULT = new Eq((AddExpression) value(2), (AddExpression) value(0)); break;
      case 12: // comparison ::= add_expression NEQ add_expression
        RESULT = new Neq((AddExpression) value(2), (AddExpression) value(0)); break;
      case 13: // comparison ::= add_expression LESS add_expression
        RESULT = new Less((AddExpression) value(2), (AddExpression) value(0)); break;
      case 14: // comparison ::= add_expression LESSEQ add_expression
        RESULT = new LessEq((AddExpression) value(2), (AddExpression) value(0)); break;
      case 15: // comparison ::= add_expression MORE add_expression
        RESULT = new More((AddExpression) value(2), (AddExpression) value(0)); break;
      case 16: // comparison ::= add_expression MOREEQ add_expression
        RESULT = new MoreEq((AddExpression) value(2), (AddExpression) value(0)); break;
      case 17: // comparison ::= add_expression
        RESULT = new NoComparison((AddExpression) value(0)); break;
      case 18: // add_expression ::= add_expression PLUS term
        // The right operand is wrapped so both sides are AddExpressions; 1-2-3 becomes
        // Minus(Minus(1,2),3), that is (1-2)-3 = -4 rather than 1-(2-3) = 2.
        RESULT = new Plus((AddExpression) value(2), new NoAddExpression((Term) value(0))); break;
      case 19: // add_expression ::= add_expression MINUS term
        RESULT = new Minus((AddExpression) value(2), new NoAddExpression((Term) value(0))); break;
      case 20: // add_expression ::= term
        RESULT = new NoAddExpression((Term) value(0)); break;
      case 21: // term ::= term TIMES power_expression
        // Same left grouping as the additive cases: 8/2/2 becomes Div(Div(8,2),2), that is 2.
        RESULT = new Times((Term) value(2), new NoTerm((PowerExpression) value(0))); break;
      case 22: // term ::= term DIV power_expression
        RESULT = new Div((Term) value(2), new NoTerm((PowerExpression) value(0))); break;
      case 23: // term ::= term MOD power_expression
        RESULT = new Mod((Term) value(2), new NoTerm((PowerExpression) value(0))); break;
      case 24: // term ::= power_expression
        RESULT = new NoTerm((PowerExpression) value(0)); break;
      case 25: // power_expression ::= unary_expression
        // No other case here builds a PowerExpression, so its first part is null in every tree
        // this parser makes.
        RESULT = new PowerExpression(null, (UnaryExpression) value(0)); break;
      case 26: // unary_expression ::= MINUS unary_expression
        // Right recursion lets prefix operators stack: MINUS MINUS x becomes
        // UnaryMinus(UnaryMinus(x)).
        RESULT = new UnaryMinus((UnaryExpression) value(0)); break;
      case 27: // unary_expression ::= NOT unary_expression
        RESULT = new UnaryNot((UnaryExpression) value(0)); break;
      case 28: // unary_expression ::= LPAREN expression RPAREN
        // Offsets 2 and 0 are the parentheses, so only the inner expression at offset 1 is kept.
        RESULT = new UnaryExpressionExpression((Expression) value(1)); break;
      case 29: // unary_expression ::= primary
        RESULT = new NoUnaryExpression((PrimaryExpression) value(0)); break;
      case 30: // primary ::= IDENT
        // The scanner must attach a String value to IDENT tokens; any other type makes this cast
        // throw ClassCastException.
        RESULT = new Identifier((String) value(0)); break;
      case 31: // primary ::= STRING
        RESULT = new PrimaryString((String) value(0)); break;
      case 32: // primary ::= INT
        // INT and BOOL tokens must carry an Integer and a Boolean respectively, for the same
        // reason.
        RESULT = new PrimaryInt((Integer) value(0)); break;
      case 33: // primary ::= BOOL
        RESULT = new PrimaryBool((Boolean) value(0)); break;
      // Reached only for a number outside 0 to 33, which would mean the tables and these cases
      // disagree.
      default: throw new Exception("Invalid action number found in internal parse table");
    }
    // The production's row: the symbol on its left side and the length of its right side.
    short[] production = parser.production_table()[CUP$Parser$act_num];
    // The span runs from the first right-hand symbol, which lies length-1 below top, to the
    // topmost one; for case 5 with four symbols, left comes from top-3.
    return new Symbol(production[0], ((Symbol) stack.elementAt(top - production[1] + 1)).left,
        ((Symbol) stack.elementAt(top)).right, RESULT);
  }
}
