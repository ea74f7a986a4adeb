// Stand-in for datatransport's PriorityMapping under its renamed name ya.a_2: a(priority) = the stored number (DEFAULT 0, VERY_LOW 1, HIGHEST 2).
package ya;

public final class a_2 {
    public enum Priority {
        DEFAULT, VERY_LOW, HIGHEST
    }

    public static int a(Priority priority) {
        return priority.ordinal();
    }
}
