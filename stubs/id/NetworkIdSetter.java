// Stand-in for a library report type under the renamed name id.NetworkIdSetter: the payload that
// app.event.EventImpl carries; its nested Item has the id that app.apm2.SortComparators orders by.
package id;

public class NetworkIdSetter {
    public static class Item {
        private final String id;

        public Item(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
