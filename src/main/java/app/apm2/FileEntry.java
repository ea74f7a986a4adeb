/*
 * Plain holder of label, name, path and an item list, plus a shared kind-0 comparator.
 */
package app.apm2;

import java.util.ArrayList;

public final class FileEntry {
   public static final SortComparators FLAGGED_FIRST = new SortComparators(0);
   public String label;
   public String name;
   public String path;
   public ArrayList items;
}
