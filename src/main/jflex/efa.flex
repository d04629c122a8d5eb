package net.sourceforge.garmenex.fcc.model.interpreters.efa;

import java_cup.runtime.Symbol;

// Scanner of EFA guard and action text for efa/Parser. A character that starts no token is
// handed on as the error symbol, so that the parser reports a syntax error at it.
%%

%public
%class Lexer
%cupsym Symbols
%cup
%char

%{
  private Symbol symbol(int type, Object value) {
    return new Symbol(type, (int) yychar, (int) yychar + yylength(), value);
  }
%}

Digits = [0-9]+

%%

";"      { return symbol(Symbols.STATE, null); }
"="      { return symbol(Symbols.ASSIGN, null); }
"|"      { return symbol(Symbols.OR, null); }
"&"      { return symbol(Symbols.AND, null); }
"=="     { return symbol(Symbols.EQ, null); }
"!="     { return symbol(Symbols.NEQ, null); }
"<"      { return symbol(Symbols.LESS, null); }
"<="     { return symbol(Symbols.LESSEQ, null); }
">"      { return symbol(Symbols.MORE, null); }
">="     { return symbol(Symbols.MOREEQ, null); }
"+"      { return symbol(Symbols.PLUS, null); }
"-"      { return symbol(Symbols.MINUS, null); }
"*"      { return symbol(Symbols.TIMES, null); }
"/"      { return symbol(Symbols.DIV, null); }
"%"      { return symbol(Symbols.MOD, null); }
"!"      { return symbol(Symbols.NOT, null); }
"("      { return symbol(Symbols.LPAREN, null); }
")"      { return symbol(Symbols.RPAREN, null); }
"true"   { return symbol(Symbols.BOOL, Boolean.TRUE); }
"false"  { return symbol(Symbols.BOOL, Boolean.FALSE); }
\" [^\"]* \"     { return symbol(Symbols.STRING, yytext()); }
{Digits}        { return symbol(Symbols.INT, Integer.valueOf(yytext())); }
[A-Za-z_][A-Za-z0-9_]*  { return symbol(Symbols.IDENT, yytext()); }
[ \t\r\n\f]+    { }
[^]             { return symbol(Symbols.error, yytext()); }
