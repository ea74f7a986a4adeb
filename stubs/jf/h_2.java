// Stand-in for Lottie's ValueParser interface under its renamed name jf.h_2: c(reader, scale) parses one value.
package jf;

public interface h_2 {
    Object c(m3.b_2 reader, float scale) throws ag.c;
}
