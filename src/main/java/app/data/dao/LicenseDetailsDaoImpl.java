/*
 * Writes and reads license details rows through the database passed to the constructor, using one
 * insert adapter and one delete adapter created there. Both writes follow one sequence: call b on
 * the database, open with c, run the statement, call l, and finish with j in a finally block, so j
 * runs even when the statement throws. getAll reads its columns at fixed positions that match its
 * own SELECT list.
 */
package app.data.dao;

import android.database.Cursor;

import com.sellenia.analyzer.data.db.LicenseDB;
import com.sellenia.analyzer.data.db.entity.LicenseDetails;

import d1.q_2;
import d1.s_2;

import java.util.ArrayList;

public final class LicenseDetailsDaoImpl implements LicenseDetailsDao {
  public final q_2 __db;

  public final LicenseDetailsInsertAdapter __insertionAdapterOfLicenseDetails;

  public final LicenseDetailsDeleteAdapter __preparedStmtOfDeleteAll;

  public LicenseDetailsDaoImpl(final LicenseDB __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicenseDetails = new LicenseDetailsInsertAdapter(__db);
    this.__preparedStmtOfDeleteAll = new LicenseDetailsDeleteAdapter(__db);
  }

  @Override
  public void insert(final LicenseDetails licenseDetails) {
    __db.b();
    __db.c();
    try {
      // The inner finally hands the statement back through c before l is reached; if binding or l0
      // throws, l is skipped and only j runs.
      final h1.f_2 _stmt = __insertionAdapterOfLicenseDetails.a();
      try {
        __insertionAdapterOfLicenseDetails.d(_stmt, licenseDetails);
        _stmt.l0();
      } finally {
        __insertionAdapterOfLicenseDetails.c(_stmt);
      }
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // Here the statement is fetched before c, and the adapter's c runs after j in the same
    // finally, so the statement is given back even when w throws.
    final h1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.w();
      __db.l();
    } finally {
      __db.j();
      __preparedStmtOfDeleteAll.c(_stmt);
    }
  }

  @Override
  public ArrayList<LicenseDetails> getAll() {
    final String _sql = "SELECT `license_details`.`userId` AS `userId`, `license_details`.`license_status` AS `license_status` FROM license_details";
    final s_2 _statement = s_2.g(0, _sql);
    __db.b();
    // The query runs with false as the third argument and with no c, l or j calls around it,
    // unlike the two writes.
    final Cursor _cursor = f1.c.a(__db, _statement, false);
    try {
      // Positions 0 and 1 hold only because the SELECT lists userId and then license_status;
      // reordering that list means changing these.
      final int _cursorIndexOfUserId = 0;
      final int _cursorIndexOfLicenseStatus = 1;
      // getCount sizes the list up front, and an empty table gives an empty list rather than null.
      final ArrayList<LicenseDetails> _result = new ArrayList<LicenseDetails>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LicenseDetails _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpLicenseStatus;
        if (_cursor.isNull(_cursorIndexOfLicenseStatus)) {
          _tmpLicenseStatus = null;
        } else {
          _tmpLicenseStatus = _cursor.getString(_cursorIndexOfLicenseStatus);
        }
        _item = new LicenseDetails(_tmpUserId,_tmpLicenseStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and h is called on the statement even if reading a row throws.
      _cursor.close();
      _statement.h();
    }
  }
}
