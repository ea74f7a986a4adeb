// Stand-in for a library scheduler type under its renamed name jd.a_2; callers only read it.
package jd;

public class a_2 {
}
