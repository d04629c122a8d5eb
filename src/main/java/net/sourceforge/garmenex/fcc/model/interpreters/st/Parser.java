/*
 * Parses text into an abstract syntax tree with CUP's table-driven LR runtime. Parser only hands
 * lr_parser its three packed tables, its start state and the EOF and error codes. The inherited
 * parse loop reads tokens from the Scanner, shifts and reduces by those tables, and calls
 * do_action on each reduction. do_action passes the work to CUP$Parser$actions, which reads the
 * right-hand values off the symbol stack, builds the node for the reduced production and wraps it
 * in a new Symbol. Parsing stops when production 1 reduces and calls done_parsing, and the parse
 * result carries that goal's value.
 */
package net.sourceforge.garmenex.fcc.model.interpreters.st;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;
import net.sourceforge.garmenex.fcc.model.interpreters.abstractsyntax.*;

public class Parser extends lr_parser {
	public Parser(){}
	/**
	 * Tester builds the parser this way, with its Lexer as the Scanner that the inherited parse
	 * loop reads tokens from.
	 */
	public Parser(Scanner s){super(s);}

	/**
	 * Rows are indexed by production number, the same numbers as the cases in
	 * CUP$Parser$do_action, which reads a row to label and span each reduced Symbol;
	 * unpackFromStrings from lr_parser expands the packed strings once, when the class is
	 * initialized.
	 */
	protected final static short _production_table[][] = unpackFromStrings(new String[] {
	"\000\046\000\002\003\003\000\002\002\004\000\002\003" +
	"\003\000\002\004\004\000\002\004\003\000\002\005\006" +
	"\000\002\006\005\000\002\006\003\000\002\007\005\000" +
	"\002\007\003\000\002\010\005\000\002\010\003\000\002" +
	"\011\005\000\002\011\005\000\002\011\005\000\002\011" +
	"\005\000\002\011\005\000\002\011\005\000\002\011\003" +
	"\000\002\012\005\000\002\012\005\000\002\012\003\000" +
	"\002\013\005\000\002\013\005\000\002\013\005\000\002" +
	"\013\003\000\002\014\005\000\002\014\003\000\002\015" +
	"\004\000\002\015\004\000\002\015\005\000\002\015\003" +
	"\000\002\016\003\000\002\016\003\000\002\016\003\000" +
	"\002\016\003\000\002\016\003\000\002\016\003"});

	/**
	 * Returns the shared static array itself, read by the parse loop and by do_action.
	 */
	public short [][] production_table() {return _production_table;}

	/**
	 * Indexed by parser state and terminal code, and tells the parse loop whether to shift, reduce
	 * or report an error, so the token codes the scanner returns must be the ones in Symbols.
	 */
	protected final static short _action_table[][] = unpackFromStrings(new String[] {
	"\000\077\000\024\020\025\026\007\027\013\031\016\032" +
	"\006\033\030\034\020\035\026\036\005\001\002\000\002" +
	"\001\ufffd\000\004\005\073\001\uffe1\000\002\001\uffdf\000" +
	"\024\020\025\026\007\027\013\031\016\032\006\033\030" +
	"\034\020\035\026\036\031\001\002\000\002\001\uffe6\000" +
	"\004\010\067\001\ufff8\000\004\024\037\001\uffe8\000\024" +
	"\020\025\026\007\027\013\031\016\032\006\033\030\034" +
	"\020\035\026\036\031\001\002\000\004\007\065\001\ufffa" +
	"\000\004\002\076\001\002\000\002\001\uffe0\000\004\036" +
	"\072\001\001\000\002\001\uffdd\000\004\006\063\001\uffff" +
	"\000\022\011\043\012\050\013\047\014\044\015\051\016" +
	"\052\017\045\020\046\001\uffef\000\010\021\035\022\034" +
	"\023\033\001\uffec\000\002\001\uffe2\000\024\020\025\026" +
	"\007\027\013\031\016\032\006\033\030\034\020\035\026" +
	"\036\031\001\002\000\002\001\uffdc\000\002\001\ufff6\000" +
	"\002\001\uffde\000\002\001\uffe1\000\002\001\uffe5\000\024" +
	"\020\025\026\007\027\013\031\016\032\006\033\030\034" +
	"\020\035\026\036\031\001\002\000\024\020\025\026\007" +
	"\027\013\031\016\032\006\033\030\034\020\035\026\036" +
	"\031\001\002\000\024\020\025\026\007\027\013\031\016" +
	"\032\006\033\030\034\020\035\026\036\031\001\002\000" +
	"\004\024\037\001\uffeb\000\024\020\025\026\007\027\013" +
	"\031\016\032\006\033\030\034\020\035\026\036\031\001" +
	"\002\000\002\001\uffe7\000\004\024\037\001\uffea\000\004" +
	"\024\037\001\uffe9\000\024\020\025\026\007\027\013\031" +
	"\016\032\006\033\030\034\020\035\026\036\031\001\002" +
	"\000\024\020\025\026\007\027\013\031\016\032\006\033" +
	"\030\034\020\035\026\036\031\001\002\000\024\020\025" +
	"\026\007\027\013\031\016\032\006\033\030\034\020\035" +
	"\026\036\031\001\002\000\024\020\025\026\007\027\013" +
	"\031\016\032\006\033\030\034\020\035\026\036\031\001" +
	"\002\000\024\020\025\026\007\027\013\031\016\032\006" +
	"\033\030\034\020\035\026\036\031\001\002\000\024\020" +
	"\025\026\007\027\013\031\016\032\006\033\030\034\020" +
	"\035\026\036\031\001\002\000\024\020\025\026\007\027" +
	"\013\031\016\032\006\033\030\034\020\035\026\036\031" +
	"\001\002\000\024\020\025\026\007\027\013\031\016\032" +
	"\006\033\030\034\020\035\026\036\031\001\002\000\006" +
	"\017\045\020\046\001\ufff0\000\006\017\045\020\046\001" +
	"\ufff1\000\006\017\045\020\046\001\ufff4\000\006\017\045" +
	"\020\046\001\ufff3\000\010\021\035\022\034\023\033\001" +
	"\uffed\000\010\021\035\022\034\023\033\001\uffee\000\006" +
	"\017\045\020\046\001\ufff2\000\006\017\045\020\046\001" +
	"\ufff5\000\024\020\025\026\007\027\013\031\016\032\006" +
	"\033\030\034\020\035\026\036\031\001\002\000\004\007" +
	"\065\001\ufffb\000\024\020\025\026\007\027\013\031\016" +
	"\032\006\033\030\034\020\035\026\036\031\001\002\000" +
	"\004\010\067\001\ufff9\000\024\020\025\026\007\027\013" +
	"\031\016\032\006\033\030\034\020\035\026\036\031\001" +
	"\002\000\002\001\ufff7\000\002\001\ufffe\000\004\005\073" +
	"\001\002\000\024\020\025\026\007\027\013\031\016\032" +
	"\006\033\030\034\020\035\026\036\031\001\002\000\006" +
	"\004\075\006\063\001\002\000\002\001\ufffc\000\002\001" +
	"\000\000\006\006\063\030\100\001\002\000\002\001\uffe3" +
	"\000\002\001\uffe4"});

	public short[][] action_table() {return _action_table;}

	/**
	 * Gives the state to enter after a reduction, by current state and the nonterminal just
	 * reduced.
	 */
	protected final static short _reduce_table[][] = unpackFromStrings(new String[] {
	"\000\077\000\032\003\014\004\016\005\003\006\020\007" +
	"\013\010\010\011\026\012\021\013\022\014\011\015\007" +
	"\016\023\001\001\000\002\001\001\000\002\001\001\000" +
	"\002\001\001\000\006\015\100\016\023\001\001\000\002" +
	"\001\001\000\002\001\001\000\002\001\001\000\024\006" +
	"\076\007\013\010\010\011\026\012\021\013\022\014\011" +
	"\015\007\016\023\001\001\000\002\001\001\000\002\001" +
	"\001\000\002\001\001\000\004\005\070\001\001\000\002" +
	"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
	"\001\000\002\001\001\000\006\015\031\016\023\001\001" +
	"\000\002\001\001\000\002\001\001\000\002\001\001\000" +
	"\002\001\001\000\002\001\001\000\010\014\041\015\007" +
	"\016\023\001\001\000\010\014\040\015\007\016\023\001" +
	"\001\000\010\014\035\015\007\016\023\001\001\000\002" +
	"\001\001\000\006\015\037\016\023\001\001\000\002\001" +
	"\001\000\002\001\001\000\002\001\001\000\014\012\061" +
	"\013\022\014\011\015\007\016\023\001\001\000\014\012" +
	"\060\013\022\014\011\015\007\016\023\001\001\000\012" +
	"\013\057\014\011\015\007\016\023\001\001\000\012\013" +
	"\056\014\011\015\007\016\023\001\001\000\014\012\055" +
	"\013\022\014\011\015\007\016\023\001\001\000\014\012" +
	"\054\013\022\014\011\015\007\016\023\001\001\000\014" +
	"\012\053\013\022\014\011\015\007\016\023\001\001\000" +
	"\014\012\052\013\022\014\011\015\007\016\023\001\001" +
	"\000\002\001\001\000\002\001\001\000\002\001\001\000" +
	"\002\001\001\000\002\001\001\000\002\001\001\000\002" +
	"\001\001\000\002\001\001\000\022\007\063\010\010\011" +
	"\026\012\021\013\022\014\011\015\007\016\023\001\001" +
	"\000\002\001\001\000\020\010\065\011\026\012\021\013" +
	"\022\014\011\015\007\016\023\001\001\000\002\001\001" +
	"\000\016\011\067\012\021\013\022\014\011\015\007\016" +
	"\023\001\001\000\002\001\001\000\002\001\001\000\002" +
	"\001\001\000\024\006\073\007\013\010\010\011\026\012" +
	"\021\013\022\014\011\015\007\016\023\001\001\000\002" +
	"\001\001\000\002\001\001\000\002\001\001\000\002\001" +
	"\001\000\002\001\001\000\002\001\001"});

	public short[][] reduce_table() {return _reduce_table;}

	/** Instance of action encapsulation class. */
	protected CUP$Parser$actions action_obj;

	/**
	 * The parse loop calls this before it reads the first token, so action_obj exists by the first
	 * do_action call.
	 */
	protected void init_actions(){
		action_obj = new CUP$Parser$actions(this);
	}

	/**
	 * Called once per reduction with the production number, the symbol stack and the index of its
	 * top element.
	 */
	public Symbol do_action(int act_num,lr_parser parser,Stack stack,int top) throws Exception {
		return action_obj.CUP$Parser$do_action(act_num,parser,stack,top);
	}

	/**
	 * The parse loop begins in state 0, the first row of the action and reduce tables.
	 */
	public int start_state() {return 0;}
	public int start_production() {return 0;}
	/**
	 * The scanner must end its input with a Symbols.EOF token, since the tables only accept the
	 * goal on that code.
	 */
	public int EOF_sym() {return Symbols.EOF;}
	public int error_sym() {return Symbols.error;}
}

/** Builds the syntax tree: one case per production, in CUP's numbering of st.cup. */
class CUP$Parser$actions {
	/**
	 * Kept to read the production table when building each reduced Symbol.
	 */
	private final Parser parser;
	/**
	 * Overwritten on entry to each do_action call so that value can reach the current stack; they
	 * only describe the latest call.
	 */
	private Stack stack;
	private int top;

	CUP$Parser$actions(Parser parser) {this.parser = parser;}

	/** The value of the symbol that lies offset places below the top of the stack. */
	private Object value(int offset) {return ((Symbol) stack.elementAt(top - offset)).value;}

	/**
	 * Builds the node for production act_num from the values of its right-hand symbols, which sit
	 * on top of the stack with the last one at top, and returns it in a Symbol labeled with the
	 * left-hand nonterminal.
	 */
	public final Symbol CUP$Parser$do_action(int CUP$Parser$act_num, lr_parser CUP$Parser$parser,
			Stack CUP$Parser$stack, int CUP$Parser$top) throws Exception {
		// These must be set before the switch, because every value call reads them.
		stack = CUP$Parser$stack;
		top = CUP$Parser$top;
		Object RESULT;
		// Each grammar level hands its node up one level, so binding runs from OR, loosest,
		// through XOR, AND, comparisons, PLUS and MINUS, TIMES, DIV and MOD, and POWER to the
		// unary forms; a OR b AND c reduces b AND c first.
		switch (CUP$Parser$act_num) {
			// The goal puts the whole list in the left field of one more StatementList with a null
			// statement, the field Tester prints.
			case 0: // goal ::= statement_list
				RESULT = new StatementList((StatementList) value(0), null); break;
			// Offset 1 skips the EOF symbol on top; done_parsing ends the parse loop, which
			// returns this Symbol, so its value is the goal node.
			case 1: // $START ::= goal EOF
				RESULT = value(1); CUP$Parser$parser.done_parsing(); break;
			// As in case 0 the expression goes in the left field of an extra Expression whose
			// right part is null, so the two goal kinds differ by node type.
			case 2: // goal ::= expression
				RESULT = new Expression((Expression) value(0), null); break;
			// Left recursion grows the chain at the left: statements s1 s2 give
			// StatementList(StatementList(null, s1), s2), so the first statement lies deepest.
			case 3: // statement_list ::= statement_list statement
				RESULT = new StatementList((StatementList) value(1), (Statement) value(0)); break;
			case 4: // statement_list ::= statement
				RESULT = new StatementList(null, (Statement) value(0)); break;
			// IDENT lies four symbols deep at offset 3 and the expression at offset 1; the values
			// of ASSIGN and STATE are not read.
			case 5: // statement ::= IDENT ASSIGN expression STATE
				RESULT = new AssignmentStatement(new Identifier((String) value(3)), (Expression) value(1)); break;
			// Each binary rule takes its left operand from offset 2 and its right from offset 0,
			// skipping the operator; left recursion groups from the left, so a OR b OR c becomes
			// Expression(Expression(Expression(null, a), b), c).
			case 6: // expression ::= expression OR xor_expression
				RESULT = new Expression((Expression) value(2), (XorExpression) value(0)); break;
			// A null left part marks the first operand of a chain, the same way at each level down
			// to power_expression.
			case 7: // expression ::= xor_expression
				RESULT = new Expression(null, (XorExpression) value(0)); break;
			case 8: // xor_expression ::= xor_expression XOR and_expression
				RESULT = new XorExpression((XorExpression) value(2), (AndExpression) value(0)); break;
			case 9: // xor_expression ::= and_expression
				RESULT = new XorExpression(null, (AndExpression) value(0)); break;
			case 10: // and_expression ::= and_expression AND comparison
				RESULT = new AndExpression((AndExpression) value(2), (Comparison) value(0)); break;
			case 11: // and_expression ::= comparison
				RESULT = new AndExpression(null, (Comparison) value(0)); break;
			// Both sides are add_expressions, so a comparison cannot be an operand of another: a
			// LESS b LESS c has no derivation.
			case 12: // comparison ::= add_expression EQ add_expression
				RESULT = new Eq((AddExpression) value(2), (AddExpression) value(0)); break;
			case 13: // comparison ::= add_expression NEQ add_expression
				RESULT = new Neq((AddExpression) value(2), (AddExpression) value(0)); break;
			case 14: // comparison ::= add_expression LESS add_expression
				RESULT = new Less((AddExpression) value(2), (AddExpression) value(0)); break;
			case 15: // comparison ::= add_expression LESSEQ add_expression
				RESULT = new LessEq((AddExpression) value(2), (AddExpression) value(0)); break;
			case 16: // comparison ::= add_expression MORE add_expression
				RESULT = new More((AddExpression) value(2), (AddExpression) value(0)); break;
			case 17: // comparison ::= add_expression MOREEQ add_expression
				RESULT = new MoreEq((AddExpression) value(2), (AddExpression) value(0)); break;
			// A lone add_expression still gets a node, so an and_expression operand has the same
			// type whether or not it compares.
			case 18: // comparison ::= add_expression
				RESULT = new NoComparison((AddExpression) value(0)); break;
			// The right term is wrapped in NoAddExpression, the node case 21 makes for a lone
			// term, so both operands take add_expression form; a MINUS b MINUS c gives
			// Minus(Minus(a, b), c).
			case 19: // add_expression ::= add_expression PLUS term
				RESULT = new Plus((AddExpression) value(2), new NoAddExpression((Term) value(0))); break;
			case 20: // add_expression ::= add_expression MINUS term
				RESULT = new Minus((AddExpression) value(2), new NoAddExpression((Term) value(0))); break;
			case 21: // add_expression ::= term
				RESULT = new NoAddExpression((Term) value(0)); break;
			// As with PLUS and MINUS, the right operand is wrapped in NoTerm, the node case 25
			// makes, so both sides take term form.
			case 22: // term ::= term TIMES power_expression
				RESULT = new Times((Term) value(2), new NoTerm((PowerExpression) value(0))); break;
			case 23: // term ::= term DIV power_expression
				RESULT = new Div((Term) value(2), new NoTerm((PowerExpression) value(0))); break;
			case 24: // term ::= term MOD power_expression
				RESULT = new Mod((Term) value(2), new NoTerm((PowerExpression) value(0))); break;
			case 25: // term ::= power_expression
				RESULT = new NoTerm((PowerExpression) value(0)); break;
			// POWER is left recursive too, so 2 POWER 3 POWER 2 nests as
			// PowerExpression(PowerExpression(PowerExpression(null, 2), 3), 2), grouping as (2
			// POWER 3) POWER 2.
			case 26: // power_expression ::= power_expression POWER unary_expression
				RESULT = new PowerExpression((PowerExpression) value(2), (UnaryExpression) value(0)); break;
			case 27: // power_expression ::= unary_expression
				RESULT = new PowerExpression(null, (UnaryExpression) value(0)); break;
			// Right recursion lets unary operators stack, so MINUS NOT x becomes
			// UnaryMinus(UnaryNot(x)).
			case 28: // unary_expression ::= MINUS unary_expression
				RESULT = new UnaryMinus((UnaryExpression) value(0)); break;
			case 29: // unary_expression ::= NOT unary_expression
				RESULT = new UnaryNot((UnaryExpression) value(0)); break;
			// The inner expression sits at offset 1 between the paren tokens and restarts the
			// levels from OR.
			case 30: // unary_expression ::= LPAREN expression RPAREN
				RESULT = new UnaryExpressionExpression((Expression) value(1)); break;
			case 31: // unary_expression ::= primary
				RESULT = new NoUnaryExpression((PrimaryExpression) value(0)); break;
			// The scanner must give each literal token a value of the type cast here, String for
			// IDENT and STRING, then Integer, Double, Float and Boolean; any other type makes the
			// cast throw ClassCastException, which ends the parse.
			case 32: // primary ::= IDENT
				RESULT = new Identifier((String) value(0)); break;
			case 33: // primary ::= STRING
				RESULT = new PrimaryString((String) value(0)); break;
			case 34: // primary ::= INT
				RESULT = new PrimaryInt((Integer) value(0)); break;
			case 35: // primary ::= DOUBLE
				RESULT = new PrimaryDouble((Double) value(0)); break;
			case 36: // primary ::= FLOAT
				RESULT = new PrimaryFloat((Float) value(0)); break;
			case 37: // primary ::= BOOL
				RESULT = new PrimaryBool((Boolean) value(0)); break;
			// Reached only if the tables name a production number above 37.
			default: throw new Exception("Invalid action number found in internal parse table");
		}
		// The production's row: the symbol on its left side and the length of its right side.
		short[] production = parser.production_table()[CUP$Parser$act_num];
		// The Symbol spans from the left position of the first right-hand symbol to the right
		// position of the last; for production 5, of length 4, the first lies at top - 3, the
		// IDENT.
		return new Symbol(production[0], ((Symbol) stack.elementAt(top - production[1] + 1)).left,
				((Symbol) stack.elementAt(top)).right, RESULT);
	}
}
