package net.sourceforge.garmenex.fcc.model.interpreters.efa;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public
class Parser extends lr_parser {
  public Parser() {}
  public Parser(Scanner p_lexer) {
    super(p_lexer);
  }
  protected static final short _production_table[][] =
    unpackFromStrings(new String[] {
    ""
  });
  public short[][] production_table() {
    return _production_table;
  }
  protected static final short[][] _action_table =
    unpackFromStrings(new String[] {
    ""
  });
  public short[][] action_table() {
    return _action_table;
  }
  protected static final short[][] _reduce_table =
    unpackFromStrings(new String[] {
    ""
  });
  public short[][] reduce_table() {
    return _reduce_table;
  }
  protected CUP$Parser$actions action_obj;
  protected void init_actions() {
    action_obj = new CUP$Parser$actions(this);
  }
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
  public int start_state() {
    return 0;
  }
  public int start_production() {
    return 0;
  }
  public int EOF_sym() {
    return 0;
  }
  public int error_sym() {
    return 1;
  }
}
