package screen;

/**
 * A request from the model to show a screen over the dashboard. Show holds no data; compare it by
 * its shared instance.
 */
public abstract class ScreenRequest {
    public static final class Show extends ScreenRequest {
        public static final Show INSTANCE = new Show();
    }
}
