// Stand-in for a library type under the renamed name app.curve.SegmentType; callers only pass it on.
package app.curve;

public class SegmentType {
}
