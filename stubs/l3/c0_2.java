// Stand-in for a library interface R8 merged into gradient.GradientParser under the renamed name l3.c0_2: a() and b() as the parser implements them.
package l3;

public interface c0_2 {
    void a();

    int b();
}
