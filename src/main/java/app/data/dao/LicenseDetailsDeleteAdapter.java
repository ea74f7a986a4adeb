/*
 * Supplies the SQL that deletes every license details row; it has no parameters to bind.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.LicenseDB;

import d1.u_2;

public final class LicenseDetailsDeleteAdapter extends u_2 {
  public LicenseDetailsDeleteAdapter(final LicenseDB database) {
    super(database);
  }

  @Override
  public String b() {
    return "DELETE FROM license_details";
  }
}
