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
	sintaxis=false;
	Transformado = evalExp.TransformaExpresion(Funcion);
	int chequeoSintaxis = evalExp.EvaluaSintaxis(Transformado);
	// Analizar runs only when EvaluaSintaxis returns 0. On any other result the flag stays false,
	// even if an earlier call succeeded.
	if (chequeoSintaxis == 0) {
		String ExprNegativos = evalExp.ArreglaNegativos(Transformado);
		evalExp.Analizar(ExprNegativos);    
		sintaxis=true;
	}		
	return sintaxis;
}
public void EvaluaEn(char var,double value){
	evalExp.ValorVariable(var,value);
}

public double Resultado(){
	double valor=evalExp.Calcular();
	return valor;
}

}
