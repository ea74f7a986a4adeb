/*
 * Holds the insert-or-replace SQL for license details and binds a record's userId and license
 * status into positions 1 and 2, using D for a null field.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.LicenseDB;
import com.sellenia.analyzer.data.db.entity.LicenseDetails;

public final class LicenseDetailsInsertAdapter extends d1.g_2 {
  public LicenseDetailsInsertAdapter(final LicenseDB database) {
    super(database);
  }

  @Override
  public String b() {
    return "INSERT OR REPLACE INTO `license_details` (`userId`,`license_status`) VALUES (?,?)";
  }

  public final void d(final h1.f_2 statement, final Object item) {
    // Any item that is not LicenseDetails fails this cast with ClassCastException.
    final LicenseDetails entity = (LicenseDetails) item;
    if (entity.userId == null) {
      statement.D(1);
    } else {
      statement.t(1, entity.userId);
    }
    if (entity.licenseStatus == null) {
      statement.D(2);
    } else {
      statement.t(2, entity.licenseStatus);
    }
  }
}
