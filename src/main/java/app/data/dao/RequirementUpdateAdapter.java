/*
 * Holds the SQL that overwrites all seven columns of the requirement row found by id, and binds a
 * requirement into it; the entity's id fills both slot 1 and the match slot 8.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.LicenseDB;
import com.sellenia.analyzer.data.db.entity.Requirement;

public final class RequirementUpdateAdapter extends d1.g_2 {
  public RequirementUpdateAdapter(final LicenseDB database) {
    super(database);
  }

  @Override
  public String b() {
    return "UPDATE OR REPLACE `Requirement` SET `id` = ?,`key` = ?,`name` = ?,`noise` = ?,`is_default` = ?,`status` = ?,`userIdOwner` = ? WHERE `id` = ?";
  }

  public final void d(final h1.f_2 statement, final Object item) {
    final Requirement entity = (Requirement) item;
    if (entity.id == null) {
      statement.D(1);
    } else {
      statement.t(1, entity.id);
    }
    if (entity.key == null) {
      statement.D(2);
    } else {
      statement.t(2, entity.key);
    }
    if (entity.name == null) {
      statement.D(3);
    } else {
      statement.t(3, entity.name);
    }
    if (entity.noise == null) {
      statement.D(4);
    } else {
      statement.t(4, entity.noise);
    }
    // isDefault maps true to 1, false to 0 and null to the D branch, the same conversion as the
    // insert adapter, so getRequirementsByOwner turns the stored integer back into the same
    // Boolean.
    final Integer _tmp;
    if (entity.isDefault == null) {
      _tmp = null;
    } else {
      _tmp = entity.isDefault ? 1 : 0;
    }
    if (_tmp == null) {
      statement.D(5);
    } else {
      statement.I(_tmp.intValue(), 5);
    }
    if (entity.status == null) {
      statement.D(6);
    } else {
      statement.t(6, entity.status);
    }
    if (entity.userIdOwner == null) {
      statement.D(7);
    } else {
      statement.t(7, entity.userIdOwner);
    }
    // Slot 8 repeats the entity's id, so the id written in slot 1 always equals the id matched,
    // and a row keeps its id through this update.
    if (entity.id == null) {
      statement.D(8);
    } else {
      statement.t(8, entity.id);
    }
  }
}
