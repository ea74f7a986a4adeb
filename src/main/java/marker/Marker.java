/*
 * A closed set of marker kinds: four stateless variants, each with one shared INSTANCE, and
 * IndexedMarker, which carries an int index and is built per use.
 */
package marker;

public abstract class Marker {
    public static final class NoneMarker extends Marker {
        public static final NoneMarker INSTANCE = new NoneMarker();
    }

    public static final class StartMarker extends Marker {
        public static final StartMarker INSTANCE = new StartMarker();
    }

    public static final class CenterMarker extends Marker {
        public static final CenterMarker INSTANCE = new CenterMarker();
    }

    public static final class EndMarker extends Marker {
        public static final EndMarker INSTANCE = new EndMarker();
    }

    public static final class IndexedMarker extends Marker {
        public final int index;

        public IndexedMarker(int index) {
            this.index = index;
        }
    }
}
