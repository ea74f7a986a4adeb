/*
 * Holds the insert-or-replace SQL for requirements and binds one requirement's seven fields into
 * positions 1 to 7 in column order, using D for null fields.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.LicenseDB;
import com.sellenia.analyzer.data.db.entity.Requirement;

public final class RequirementInsertAdapter extends d1.g_2 {
  public RequirementInsertAdapter(final LicenseDB database) {
    super(database);
  }

  @Override
  public String b() {
    return "INSERT OR REPLACE INTO `Requirement` (`id`,`key`,`name`,`noise`,`is_default`,`status`,`userIdOwner`) VALUES (?,?,?,?,?,?,?)";
  }

  public final void d(final h1.f_2 statement, final Object item) {
    // Any item that is not a Requirement fails this cast with ClassCastException.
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
  }
}
