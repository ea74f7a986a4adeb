// Stand-in for androidx.room.util.TableInfo under its renamed name f1.d_2: a table's columns, read with PRAGMA table_info.
package f1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Unlike Room's TableInfo, which only reads a table, this stub's read also creates the table last
 * declared on the thread while the database is being created, reads no foreign keys or indices,
 * and compares tables by name and columns only.
 */
public final class d_2 {
    /** The table shape last declared on this thread; the schema check declares it just before reading the table. */
    static final ThreadLocal<d_2> DECLARED = new ThreadLocal<>();

    public final String a;
    public final Map<String, a_2> b;
    public final Set c;
    public final Set d;

    public d_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        this.a = name;
        this.b = columns;
        this.c = foreignKeys;
        this.d = indices;
        DECLARED.set(this);
    }

    private d_2(String name, Map<String, a_2> columns) {
        this.a = name;
        this.b = columns;
        this.c = new HashSet();
        this.d = new HashSet();
    }

    /** Reads a table's columns; while the database is being created, a missing declared table is created first. */
    public static d_2 a(i1.a_2 db, String tableName) {
        d_2 declared = DECLARED.get();
        if (db.creating && declared != null && declared.a.equals(tableName)) {
            db.db.execSQL(declared.createSql());
        }
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = db.db.rawQuery("PRAGMA table_info(`" + tableName + "`)", null)) {
            int name = cursor.getColumnIndex("name");
            int type = cursor.getColumnIndex("type");
            int notNull = cursor.getColumnIndex("notnull");
            int pk = cursor.getColumnIndex("pk");
            int dflt = cursor.getColumnIndex("dflt_value");
            while (cursor.moveToNext()) {
                String column = cursor.getString(name);
                columns.put(column, new a_2(column, cursor.getString(type), cursor.getInt(notNull) != 0,
                        cursor.getInt(pk), cursor.isNull(dflt) ? null : cursor.getString(dflt), 2));
            }
        }
        return new d_2(tableName, columns);
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(a).append("` (");
        TreeMap<Integer, String> keys = new TreeMap<>();
        String separator = "";
        for (a_2 column : b.values()) {
            sql.append(separator).append('`').append(column.a).append("` ").append(column.b);
            if (column.c) {
                sql.append(" NOT NULL");
            }
            if (column.d > 0) {
                keys.put(column.d, column.a);
            }
            separator = ", ";
        }
        if (!keys.isEmpty()) {
            List<String> quoted = new ArrayList<>();
            for (String key : keys.values()) {
                quoted.add('`' + key + '`');
            }
            sql.append(", PRIMARY KEY(").append(String.join(", ", quoted)).append(')');
        }
        return sql.append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 that = (d_2) other;
        return a.equals(that.a) && b.equals(that.b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + a + "', columns=" + b.values() + '}';
    }

    public static final class a_2 {
        public final String a;
        public final String b;
        public final boolean c;
        public final int d;
        public final String e;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.a = name;
            this.b = type == null ? "" : type.toUpperCase(java.util.Locale.US);
            this.c = notNull;
            this.d = primaryKeyPosition;
            this.e = defaultValue;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof a_2)) {
                return false;
            }
            a_2 that = (a_2) other;
            // Compares the upper-cased declared type and the exact default value and ignores
            // createdFrom, where Room compares type affinity and judges default values by where
            // the column came from.
            return a.equals(that.a) && b.equals(that.b) && c == that.c && d == that.d
                    && java.util.Objects.equals(e, that.e);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(a, b, c, d, e);
        }

        @Override
        public String toString() {
            return "Column{name='" + a + "', type='" + b + "', notNull=" + c + ", primaryKeyPosition=" + d
                    + ", defaultValue='" + e + "'}";
        }
    }
}
