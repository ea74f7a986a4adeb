/*
 * Supplies the SQL that deletes every criterion row with the given owner id, which is its single
 * bound parameter.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.LicenseDB;

import d1.u_2;

public final class CriterionDeleteAdapter extends u_2 {
  public CriterionDeleteAdapter(final LicenseDB database) {
    super(database);
  }

  @Override
  public String b() {
    return "DELETE FROM criterion WHERE criterion_owner_id == ?";
  }
}
