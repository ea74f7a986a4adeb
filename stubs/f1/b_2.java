// Stand-in for androidx.room.util.CursorUtil under its renamed name f1.b_2: column lookup by name.
package f1;

import android.database.Cursor;

public final class b_2 {
    /** getColumnIndex, also trying the back-quoted name */
    public static int a(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index >= 0 ? index : cursor.getColumnIndex("`" + name + "`");
    }

    /** getColumnIndexOrThrow */
    public static int b(Cursor cursor, String name) {
        int index = a(cursor, name);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }
}
