/*
 * Checks that malformed expressions are rejected. With x=2 and y=1 the sum is -4+8+64+6+2=76,
 * because ^ groups left to right.
 */
package com.dalsalor.jplot;

public class MatFuncionTest {
	public void testSintaxis(){
		assert new MatFuncion("3x+1").CheckSintaxis();
		for(String s:new String[]{"3x+","(x","x)","sin()","2*-3","1.2.3","x$"})
			assert !new MatFuncion(s).CheckSintaxis():s;
	}

	public void testResultado(){
		MatFuncion f=new MatFuncion("-X^2+8/2/0.5+2^3^2 - 3y(-x)+sqrt(x+2)");
		assert f.CheckSintaxis();
		f.EvaluaEn('x',2);
		f.EvaluaEn('y',1);
		assert f.Resultado()==76;
		f.EvaluaEn('y',0);
		assert f.Resultado()==70;
	}
}
