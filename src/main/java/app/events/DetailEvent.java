package app.events;

/**
 * Events the interference detail screen sends to its presenter.
 */
public abstract class DetailEvent {

    public static final class BackButtonClick extends DetailEvent {
        public static final BackButtonClick INSTANCE = new BackButtonClick();
    }
}
