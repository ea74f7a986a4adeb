// Stand-in for kotlin.ranges.ClosedDoubleRange under its renamed name af.a_2, in the no-argument form left after its bounds were folded in: the real range 0.0..100.0 (a percentage).
package af

class a_2 : ClosedFloatingPointRange<Double> by 0.0..100.0
