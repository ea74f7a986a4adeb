// Stand-in for androidx.room.AutoClosingRoomOpenHelper under its renamed name d1.c (never built here).
package d1;

public final class c {
}
