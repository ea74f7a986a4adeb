// Stand-in for a Koin scope under its renamed name mb.o_2; callers only pass it on.
package mb;

public class o_2 {
}
