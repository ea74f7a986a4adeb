// Stand-in for logback-core's joran InPlayListener under its renamed name n2.c: p(event) = inPlay.
package n2;

public interface c {
    void p(d_2 event);
}
