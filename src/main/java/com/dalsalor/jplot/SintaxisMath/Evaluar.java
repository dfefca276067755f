/*
 * Parses a lower-case infix expression into a list of operations and then evaluates them for the
 * current variable values. Analizar must run before Calcular, and ValorVariable sets the letters
 * a–z at any time in between. Registra stores each operation with a 1-based slot, and Calcular
 * fills the result slots in list order.
 */
package com.dalsalor.jplot.SintaxisMath;

import java.util.ArrayList;

public class Evaluar {
	private static final String[] FUNCIONES={"sin","cos","tan","abs","log","exp","sqrt"};
	private ArrayList<Pieza_Simple[]> operaciones=new ArrayList<>();
	private double[] variables=new double[26];
	private double[] resultados;
	private Pieza_Simple raiz;
	private String texto;
	private int pos;

	public String TransformaExpresion(String s){
		return s.toLowerCase().replace(" ","");
	}

	public int EvaluaSintaxis(String s){
		try{
			Analizar(ArreglaNegativos(s));
			return 0;
		}catch(IllegalArgumentException e){
			// pos+1 is the 1-based position of the offending character. NumberFormatException, as
			// from "1.2.3", is an IllegalArgumentException, so it is caught here too.
			return pos+1;
		}
	}

	public String ArreglaNegativos(String s){
		// The leading "(" lets a minus at the very start be rewritten as well, so "-x" becomes
		// "0-x".
		return ("("+s).replace("(-","(0-").substring(1);
	}

	public void Analizar(String s){
		texto=s+'\0';
		pos=0;
		operaciones.clear();
		raiz=Nivel(0);
		Espera('\0');
		// Slot 0 stays unused because Registra numbers operations from 1.
		resultados=new double[operaciones.size()+1];
	}

	public void ValorVariable(char var,double value){
		variables[var-'a']=value;
	}

	public double Calcular(){
		for(Pieza_Simple[] o:operaciones)
			resultados[o[0].getAcumula()]=Opera(o);
		return Valor(raiz);
	}

	// Level n: 0 + -, 1 * / or implied *, 2 ^, 3 factor; left to right
	private Pieza_Simple Nivel(int n){
		if(n==3)
			return Factor();
		Pieza_Simple p=Nivel(n+1);
		// At level 1, any other character means implied multiplication and is not consumed, so
		// "3x" is 3*x. Every level groups left to right, including ^: 2^3^2 is 64.
		for(char c=Car();c!=0&&c!=')'&&(c=='+'||c=='-'?0:c=='^'?2:1)==n;c=Car())
			p=Registra(new Pieza_Simple(3,0,n==1&&"*/".indexOf(c)<0?'*':texto.charAt(pos++),0,0),p,Nivel(n+1));
		return p;
	}

	private Pieza_Simple Factor(){
		int inicio=pos;
		while("0123456789.".indexOf(Car())>=0)
			pos++;
		if(pos>inicio)
			return new Pieza_Simple(1,0,' ',Double.parseDouble(texto.substring(inicio,pos)),0);
		for(int i=0;i<FUNCIONES.length;i++)
			if(texto.startsWith(FUNCIONES[i]+"(",pos)){
				pos+=FUNCIONES[i].length();
				// Factor then parses the parenthesized argument, since "(" was required right
				// after the name.
				return Registra(new Pieza_Simple(4,i,' ',0,0),Factor());
			}
		if(Car()>='a'&&Car()<='z')
			return new Pieza_Simple(2,0,' ',0,texto.charAt(pos++)-'a');
		Espera('(');
		Pieza_Simple p=Nivel(0);
		Espera(')');
		return p;
	}

	private void Espera(char c){
		if(Car()!=c)
			throw new IllegalArgumentException();
		pos++;
	}

	private char Car(){
		return texto.charAt(pos);
	}

	private Pieza_Simple Registra(Pieza_Simple... o){
		operaciones.add(o);
		o[0].setAcumula(operaciones.size());
		return o[0];
	}

	private double Valor(Pieza_Simple p){
		return p.getTipo()==1?p.getNumero():p.getTipo()==2?variables[p.getVariable()]:resultados[p.getAcumula()];
	}

	private double Opera(Pieza_Simple[] o){
		double a=Valor(o[1]),b=Valor(o[o.length-1]);
		switch(o.length>2?o[0].getOperador():o[0].getFuncion()){
		case '+':return a+b;
		case '-':return a-b;
		case '*':return a*b;
		case '/':return a/b;
		case '^':return Math.pow(a,b);
		case 0:return Math.sin(a);
		case 1:return Math.cos(a);
		case 2:return Math.tan(a);
		case 3:return Math.abs(a);
		case 4:return Math.log(a);
		case 5:return Math.exp(a);
		}
		// Falls through to sqrt, which is index 6.
		return Math.sqrt(a);
	}
}
