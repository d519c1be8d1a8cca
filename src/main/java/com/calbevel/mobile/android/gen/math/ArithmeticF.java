package com.calbevel.mobile.android.gen.math;

/**
 * A formula in one variable, such as "9/5*(x-273.15)+32" or "4/3*3.1415926536*x^3". The text is
 * parsed once, by recursive descent, when the object is made; function(x) then evaluates it.
 *
 * Grammar, lowest precedence first:
 *   expr    = term { ('+'|'-') term }
 *   term    = unary { ('*'|'/') unary }
 *   unary   = ('-'|'+') unary | power
 *   power   = primary [ '^' unary ]            (right associative, so -x^2 is -(x^2))
 *   primary = number | variable | "pi" | func '(' expr ')' | '(' expr ')'
 *   func    = "ln" | "log" | "sin" | "cos" | "tan"   (log is base 10, angles in degrees, so
 *             the sample formula sin(x*180/pi) is the sine of x radians)
 * Numbers may carry an exponent: 1e-3, 1.e6, 2.99792458e+10, .5. Blanks are skipped. Anything
 * else, including a product written without '*', throws IllegalArgumentException. A null
 * variable admits no variable at all.
 */
public class ArithmeticF {

	private static final char NUM = '#', VAR = 'x', NEG = '~';

	private final String expr;
	private final String var;
	/**
	 * sin and cos results smaller than epsilon are taken as 0, so sin(180) gives 0; tan throws
	 * where cos is that small, as at 90.
	 */
	private final double epsilon;
	private int pos;
	private final Node root;

	public ArithmeticF(String expression, String variable, double epsilon) {
		this.expr = expression;
		this.var = variable;
		this.epsilon = epsilon;
		pos = 0;
		root = parseExpr();
		skip();
		if (pos < expr.length())
			throw error();
	}

	/**
	 * The value of the formula at x. Results may be infinite or NaN, as for 1/x at 0.
	 */
	public double function(double x) {
		return root.eval(x);
	}

	private class Node {
		char op;
		double v;
		Node a, b;

		Node(char op, double v, Node a, Node b) {
			this.op = op; this.v = v; this.a = a; this.b = b;
		}

		double eval(double x) {
			switch (op) {
				case NUM: return v;
				case VAR: return x;
				case NEG: return -a.eval(x);
				case '+': return a.eval(x) + b.eval(x);
				case '-': return a.eval(x) - b.eval(x);
				case '*': return a.eval(x) * b.eval(x);
				case '/': return a.eval(x) / b.eval(x);
				case '^': return Math.pow(a.eval(x), b.eval(x));
				case 'l': return Math.log(a.eval(x));
				case 'g': return Math.log10(a.eval(x));
				case 's': return snap(Math.sin(Math.toRadians(a.eval(x))));
				case 'c': return snap(Math.cos(Math.toRadians(a.eval(x))));
				default: {
					double t = Math.toRadians(a.eval(x));
					if (Math.abs(Math.cos(t)) < epsilon)
						throw new ArithmeticException("tan");
					return snap(Math.tan(t));
				}
			}
		}
	}

	private double snap(double r) {
		return (Math.abs(r) < epsilon) ? 0.0 : r;
	}

	private IllegalArgumentException error() {
		return new IllegalArgumentException("parse error at " + pos + ": " + expr);
	}

	private void skip() {
		while (pos < expr.length() && Character.isWhitespace(expr.charAt(pos)))
			pos++;
	}

	/** Skips blanks and consumes c when it is next. */
	private boolean eat(char c) {
		skip();
		if (pos < expr.length() && expr.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private Node parseExpr() {
		Node n = parseTerm();
		while (true) {
			if (eat('+')) n = new Node('+', 0, n, parseTerm());
			else if (eat('-')) n = new Node('-', 0, n, parseTerm());
			else return n;
		}
	}

	private Node parseTerm() {
		Node n = parseUnary();
		while (true) {
			if (eat('*')) n = new Node('*', 0, n, parseUnary());
			else if (eat('/')) n = new Node('/', 0, n, parseUnary());
			else return n;
		}
	}

	private Node parseUnary() {
		if (eat('-')) return new Node(NEG, 0, parseUnary(), null);
		if (eat('+')) return parseUnary();
		Node n = parsePrimary();
		if (eat('^')) n = new Node('^', 0, n, parseUnary());
		return n;
	}

	private Node parsePrimary() {
		skip();
		if (pos >= expr.length())
			throw error();
		char c = expr.charAt(pos);
		if (c == '(') {
			pos++;
			Node n = parseExpr();
			if (!eat(')')) throw error();
			return n;
		}
		if ((c >= '0' && c <= '9') || c == '.')
			return new Node(NUM, parseNumber(), null, null);
		if (Character.isLetter(c)) {
			int start = pos;
			while (pos < expr.length() && Character.isLetter(expr.charAt(pos)))
				pos++;
			String name = expr.substring(start, pos);
			if (name.equals(var)) return new Node(VAR, 0, null, null);
			if (name.equals("pi")) return new Node(NUM, Math.PI, null, null);
			char f;
			if (name.equals("ln")) f = 'l';
			else if (name.equals("log")) f = 'g';
			else if (name.equals("sin")) f = 's';
			else if (name.equals("cos")) f = 'c';
			else if (name.equals("tan")) f = 't';
			else {
				pos = start;
				throw error();
			}
			if (!eat('(')) throw error();
			Node arg = parseExpr();
			if (!eat(')')) throw error();
			return new Node(f, 0, arg, null);
		}
		throw error();
	}

	/** digits [ '.' digits ] [ ('e'|'E') ['+'|'-'] digits ], with at least one mantissa digit. */
	private double parseNumber() {
		int start = pos, digits = 0;
		while (pos < expr.length() && Character.isDigit(expr.charAt(pos))) { pos++; digits++; }
		if (pos < expr.length() && expr.charAt(pos) == '.') {
			pos++;
			while (pos < expr.length() && Character.isDigit(expr.charAt(pos))) { pos++; digits++; }
		}
		if (digits == 0) throw error();
		if (pos < expr.length() && (expr.charAt(pos) == 'e' || expr.charAt(pos) == 'E')) {
			pos++;
			if (pos < expr.length() && (expr.charAt(pos) == '+' || expr.charAt(pos) == '-')) pos++;
			int e = pos;
			while (pos < expr.length() && Character.isDigit(expr.charAt(pos))) pos++;
			if (pos == e) throw error();
		}
		return Double.parseDouble(expr.substring(start, pos));
	}
}
