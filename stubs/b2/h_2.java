// Stand-in for logback-classic's LoggingEvent under its renamed name b2.h_2; callers only pass it on.
package b2;

public class h_2 implements d_2 {
}
