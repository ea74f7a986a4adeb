// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its renamed name h1.f_2: a compiled statement with bind and execute calls.
package h1;

public interface f_2 {
    void D(int index);

    void t(int index, String value);

    void v(double value, int index);

    void I(long value, int index);

    int w();

    long l0();
}
