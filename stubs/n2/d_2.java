// Stand-in for logback-core's joran SaxEvent under its renamed name n2.d_2; callers only collect it.
package n2;

public class d_2 {
}
