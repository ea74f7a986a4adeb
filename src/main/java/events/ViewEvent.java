package events;

/**
 * Events a list screen sends when its empty-state view is clicked.
 */
public abstract class ViewEvent {

    public static final class EmptyStateClick extends ViewEvent {
        public static final EmptyStateClick INSTANCE = new EmptyStateClick();
    }
}
