package net.sourceforge.garmenex.fcc.model.interpreters.st;

import java_cup.runtime.Symbol;

// Scanner of Structured Text (IEC 61131-3) for st/Parser. A character that starts no token is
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
Real = {Digits} "." {Digits}

%%

";"      { return symbol(Symbols.STATE, null); }
":="     { return symbol(Symbols.ASSIGN, null); }
"OR"     { return symbol(Symbols.OR, null); }
"XOR"    { return symbol(Symbols.XOR, null); }
"AND"    { return symbol(Symbols.AND, null); }
"="      { return symbol(Symbols.EQ, null); }
"<>"     { return symbol(Symbols.NEQ, null); }
"<"      { return symbol(Symbols.LESS, null); }
"<="     { return symbol(Symbols.LESSEQ, null); }
">"      { return symbol(Symbols.MORE, null); }
">="     { return symbol(Symbols.MOREEQ, null); }
"+"      { return symbol(Symbols.PLUS, null); }
"-"      { return symbol(Symbols.MINUS, null); }
"*"      { return symbol(Symbols.TIMES, null); }
"/"      { return symbol(Symbols.DIV, null); }
"MOD"    { return symbol(Symbols.MOD, null); }
"**"     { return symbol(Symbols.POWER, null); }
"NOT"    { return symbol(Symbols.NOT, null); }
"("      { return symbol(Symbols.LPAREN, null); }
")"      { return symbol(Symbols.RPAREN, null); }
"TRUE"   { return symbol(Symbols.BOOL, Boolean.TRUE); }
"FALSE"  { return symbol(Symbols.BOOL, Boolean.FALSE); }
"'" [^']* "'"   { return symbol(Symbols.STRING, yytext()); }
"REAL#" {Real}  { return symbol(Symbols.FLOAT, Float.valueOf(yytext().substring(5))); }
{Real}          { return symbol(Symbols.DOUBLE, Double.valueOf(yytext())); }
{Digits}        { return symbol(Symbols.INT, Integer.valueOf(yytext())); }
[A-Za-z_][A-Za-z0-9_]*  { return symbol(Symbols.IDENT, yytext()); }
[ \t\r\n\f]+    { }
[^]             { return symbol(Symbols.error, yytext()); }
