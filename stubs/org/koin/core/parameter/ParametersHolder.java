// Stand-in for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder): the parameters
// handed to a definition; the code reads none.
package org.koin.core.parameter;

public class ParametersHolder {
}
