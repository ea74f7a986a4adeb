package app.accesspoint.state;

/**
 * State of the access point detail screen: Loading before any intent, Closed, or Open on a page.
 */
public abstract class AccessPointDetailState {
    public static final class Loading extends AccessPointDetailState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Closed extends AccessPointDetailState {
        public static final Closed INSTANCE = new Closed();
    }

    public static final class Open extends AccessPointDetailState {
        public final String title;
        public final boolean titleIsLink;
        // Opened as false; no reader in the tree.
        public final boolean detailFlag;
        public final int pageIndex;

        public Open(String title, boolean titleIsLink, boolean detailFlag, int pageIndex) {
            this.title = title;
            this.titleIsLink = titleIsLink;
            this.detailFlag = detailFlag;
            this.pageIndex = pageIndex;
        }

        /**
         * Each set bit of mask keeps that value of the source: 1 title, 2 titleIsLink, 4 detailFlag,
         * 8 pageIndex; a clear bit 4 or 8 takes the argument.
         */
        public static Open copy$default(Open open, boolean detailFlag, int pageIndex, int mask) {
            return new Open(open.title, open.titleIsLink,
                    (mask & 4) != 0 ? open.detailFlag : detailFlag,
                    (mask & 8) != 0 ? open.pageIndex : pageIndex);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Open)) return false;
            Open open = (Open) other;
            return titleIsLink == open.titleIsLink && detailFlag == open.detailFlag
                    && pageIndex == open.pageIndex && title.equals(open.title);
        }

        @Override
        public int hashCode() {
            return ((title.hashCode() * 31 + Boolean.hashCode(titleIsLink)) * 31 + Boolean.hashCode(detailFlag)) * 31 + pageIndex;
        }
    }
}
