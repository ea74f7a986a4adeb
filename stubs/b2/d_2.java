// Stand-in for logback-classic's ILoggingEvent under its renamed name b2.d_2; callers only name it.
package b2;

public interface d_2 {
}
