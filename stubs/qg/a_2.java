// Stand-in for Koin's DefinitionParameters under its renamed name qg.a_2; extends the real-named
// ParametersHolder so one object passes both casts. The code passes no parameters.
package qg;

public class a_2 extends org.koin.core.parameter.ParametersHolder {
}
