/*
 * Holds the SQL that rewrites a criterion row found by owner id, frequency band and type, and
 * binds a criterion into it. Parameters 1 to 7 carry the new column values, and 8 to 10 repeat
 * three of those fields as the match key.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.LicenseDB;
import com.sellenia.analyzer.data.db.entity.Criterion;

public final class CriterionUpdateAdapter extends d1.g_2 {
  public CriterionUpdateAdapter(final LicenseDB database) {
    super(database);
  }

  @Override
  public String b() {
    // The WHERE clause takes its owner id, band and type from the same entity that supplies the
    // new values, so a row is found only when those three match values already stored.
    return "UPDATE OR REPLACE `Criterion` SET `criterion_owner_id` = ?,`radio_technology` = ?,`frequency_band` = ?,`type` = ?,`function` = ?,`value` = ?,`additionalLimit` = ? WHERE `criterion_owner_id` = ? AND `frequency_band` = ? AND `type` = ?";
  }

  public final void d(final h1.f_2 statement, final Object item) {
    final Criterion entity = (Criterion) item;
    if (entity.criterionOwnerId == null) {
      statement.D(1);
    } else {
      statement.t(1, entity.criterionOwnerId);
    }
    if (entity.radioTechnology == null) {
      statement.D(2);
    } else {
      statement.t(2, entity.radioTechnology);
    }
    if (entity.frequencyBand == null) {
      statement.D(3);
    } else {
      statement.t(3, entity.frequencyBand);
    }
    if (entity.type == null) {
      statement.D(4);
    } else {
      statement.t(4, entity.type);
    }
    if (entity.function == null) {
      statement.D(5);
    } else {
      statement.t(5, entity.function);
    }
    if (entity.value == null) {
      statement.D(6);
    } else {
      statement.v(entity.value, 6);
    }
    if (entity.additionalLimit == null) {
      statement.D(7);
    } else {
      statement.v(entity.additionalLimit, 7);
    }
    // Slots 8 to 10 reuse criterionOwnerId, frequencyBand and type; for example, a criterion with
    // owner "r1", band "b3" and type "min" can only rewrite the row already keyed by "r1", "b3"
    // and "min".
    if (entity.criterionOwnerId == null) {
      statement.D(8);
    } else {
      statement.t(8, entity.criterionOwnerId);
    }
    if (entity.frequencyBand == null) {
      statement.D(9);
    } else {
      statement.t(9, entity.frequencyBand);
    }
    if (entity.type == null) {
      statement.D(10);
    } else {
      statement.t(10, entity.type);
    }
  }
}
