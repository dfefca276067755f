/*
 * Holds one function text and its evaluator: CheckSintaxis transforms and checks the text and
 * calls Analizar only when EvaluaSintaxis returns 0, then EvaluaEn sets variables before Resultado
 * calculates.
 */
package com.dalsalor.jplot;

import com.dalsalor.jplot.SintaxisMath.Evaluar;

public class MatFuncion {
private String Funcion="3x+1";
private Evaluar evalExp;
private boolean sintaxis;
private String Transformado;

public MatFuncion(String f) {
	Funcion=f;
	evalExp=new Evaluar();
	sintaxis=false;
}

public boolean CheckSintaxis(){
	// Reset first so a failed check returns false even after an earlier success.
	sintaxis=false;
	Transformado = evalExp.TransformaExpresion(Funcion);
	if (evalExp.EvaluaSintaxis(Transformado) == 0) {
		evalExp.Analizar(evalExp.ArreglaNegativos(Transformado));
		sintaxis=true;
	}		
	return sintaxis;
}
public void EvaluaEn(char var,double value){
	evalExp.ValorVariable(var,value);
}

public double Resultado(){
	return evalExp.Calcular();
}

}
