/*
 * Supplies the SQL that deletes the requirement row whose id equals the single bound parameter.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.LicenseDB;

import d1.u_2;

public final class RequirementDeleteAdapter extends u_2 {
  public RequirementDeleteAdapter(final LicenseDB database) {
    super(database);
  }

  @Override
  public String b() {
    return "DELETE FROM requirement WHERE id == ?";
  }
}
