/*
 * Holds the insert-or-replace SQL for criterion rows and copies one criterion's seven fields into
 * that statement's parameters, in the same order as the column list.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.LicenseDB;
import com.sellenia.analyzer.data.db.entity.Criterion;

public final class CriterionInsertAdapter extends d1.g_2 {
  public CriterionInsertAdapter(final LicenseDB database) {
    super(database);
  }

  @Override
  public String b() {
    // The column order here fixes parameter positions 1 to 7 used in d, so adding or moving a
    // column means renumbering every bind call below.
    return "INSERT OR REPLACE INTO `Criterion` (`criterion_owner_id`,`radio_technology`,`frequency_band`,`type`,`function`,`value`,`additionalLimit`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * The item is cast to Criterion, so any other type throws ClassCastException; each null field
   * takes the D call for its slot instead of a value bind.
   */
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
    // The two Double fields go through v with the value first and the position second, the reverse
    // of the argument order in the t calls.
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
  }
}
