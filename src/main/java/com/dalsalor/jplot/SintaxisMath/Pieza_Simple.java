/*
 * Holds one piece of an expression: a type code with a function code, operator character, number
 * and variable index, plus an accumulator. Every field is set through the constructor, and only
 * the accumulator and type can change afterwards.
 */
package com.dalsalor.jplot.SintaxisMath;

public class Pieza_Simple {
	private int tipo;
	private int funcion;
	private char operador;
	private double numero;
	private int variableAlgebra;
	private int acumula;
	
	
	public final int getTipo() {
		return tipo;
	}

	public final int getFuncion() {
		return funcion;
	}

	public final char getOperador() {
		return operador;
	}

	public final double getNumero() {
		return numero;
	}

	public final int getVariable() {
		return variableAlgebra;
	}

	public final int getAcumula() {
		return acumula;
	}

	// Storing an accumulator also switches the piece to type 7
	public final void setAcumula(int acumula) {
		tipo=7;
		this.acumula = acumula;
	}

	public Pieza_Simple(int tipo,int funcion,char operador,double numero,int variable){
		this.tipo=tipo;
		this.funcion=funcion;
		this.operador=operador;
		this.variableAlgebra=variable;
		// acumula is not a constructor argument, so every piece starts at 0 until setAcumula
		// changes it.
		acumula=0;
		this.numero=numero;
	}
}
