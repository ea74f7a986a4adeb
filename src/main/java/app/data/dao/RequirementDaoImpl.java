/*
 * Stores and loads requirements and their criteria through the database passed to the constructor,
 * which builds one adapter per statement. Each write calls b, opens with c, runs its statement (l0
 * for inserts, w for updates and deletes), calls l, and ends with j in a finally. Reading is a
 * two-pass join: getRequirementsByOwner first collects requirement ids from the cursor into a map
 * of empty lists, loadCriteria fills those lists with criterion rows, and a second pass over the
 * same cursor pairs each requirement with its list. A criterion belongs to a requirement when its
 * criterion_owner_id equals the requirement's id.
 */
package app.data.dao;

import android.database.Cursor;

import com.sellenia.analyzer.data.db.LicenseDB;
import com.sellenia.analyzer.data.db.entity.Criterion;
import com.sellenia.analyzer.data.db.entity.Requirement;

import app.data.requirement.RequirementData;

import d1.q_2;
import d1.s_2;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequirementDaoImpl implements RequirementDao {
  /**
   * The field is typed as q_2 but receives the LicenseDB passed to the constructor, so this DAO,
   * its adapters and every query share that one database object.
   */
  public final q_2 __db;

  public final RequirementInsertAdapter __insertionAdapterOfRequirement;

  public final CriterionInsertAdapter __insertionAdapterOfCriterion;

  public final RequirementUpdateAdapter __updateAdapterOfRequirement;

  public final CriterionUpdateAdapter __updateAdapterOfCriterion;

  public final RequirementDeleteAdapter __preparedStmtOfDeleteRequirement;

  public final CriterionDeleteAdapter __preparedStmtOfDeleteCriteria;

  public RequirementDaoImpl(final LicenseDB __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequirement = new RequirementInsertAdapter(__db);
    this.__insertionAdapterOfCriterion = new CriterionInsertAdapter(__db);
    this.__updateAdapterOfRequirement = new RequirementUpdateAdapter(__db);
    this.__updateAdapterOfCriterion = new CriterionUpdateAdapter(__db);
    // created and never stored
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteRequirement = new RequirementDeleteAdapter(__db);
    this.__preparedStmtOfDeleteCriteria = new CriterionDeleteAdapter(__db);
  }

  @Override
  public void insertCriteria(final ArrayList<Criterion> criteria) {
    __db.b();
    __db.c();
    try {
      // All criteria go through one statement from a, which is rebound and run with l0 once per
      // element between a single c and l. An exception on any element skips l while j still runs;
      // an empty list runs nothing but still reaches l, and a null list throws
      // NullPointerException at the loop after c.
      final h1.f_2 _stmt = __insertionAdapterOfCriterion.a();
      try {
        for (final Criterion _entity : criteria) {
          __insertionAdapterOfCriterion.d(_stmt, _entity);
          _stmt.l0();
        }
      } finally {
        __insertionAdapterOfCriterion.c(_stmt);
      }
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public void insertRequirement(final Requirement requirement) {
    __db.b();
    __db.c();
    try {
      // Same sequence as insertCriteria with one element, run through l0 like the other inserts
      // rather than w.
      final h1.f_2 _stmt = __insertionAdapterOfRequirement.a();
      try {
        __insertionAdapterOfRequirement.d(_stmt, requirement);
        _stmt.l0();
      } finally {
        __insertionAdapterOfRequirement.c(_stmt);
      }
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public void updateRequirement(final Requirement requirement) {
    __db.b();
    __db.c();
    try {
      // The update runs with w; its SQL matches on the requirement's current id, which is also
      // rebound as the new id.
      final h1.f_2 _stmt = __updateAdapterOfRequirement.a();
      try {
        __updateAdapterOfRequirement.d(_stmt, requirement);
        _stmt.w();
      } finally {
        __updateAdapterOfRequirement.c(_stmt);
      }
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public void updateCriteria(final ArrayList<Criterion> criteriaList) {
    __db.b();
    __db.c();
    try {
      final h1.f_2 _stmt = __updateAdapterOfCriterion.a();
      try {
        // Each criterion is bound and run on the same statement; rows are located by owner id,
        // band and type, so an element whose key matches no stored row changes nothing.
        for (final Criterion _entity : criteriaList) {
          __updateAdapterOfCriterion.d(_stmt, _entity);
          _stmt.w();
        }
      } finally {
        __updateAdapterOfCriterion.c(_stmt);
      }
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteRequirement(final String idRequirement) {
    __db.b();
    // The id is bound before c and passed to t directly, with no null branch like the adapters' d
    // methods have; j and the adapter's c both run in the finally.
    final h1.f_2 _stmt = __preparedStmtOfDeleteRequirement.a();
    int _argIndex = 1;
    _stmt.t(_argIndex, idRequirement);
    __db.c();
    try {
      _stmt.w();
      __db.l();
    } finally {
      __db.j();
      __preparedStmtOfDeleteRequirement.c(_stmt);
    }
  }

  @Override
  public void deleteCriteria(final String criterionOwnerId) {
    __db.b();
    // Removes every criterion whose owner id equals the argument and leaves requirement rows
    // alone, so removing a requirement together with its criteria takes both this and
    // deleteRequirement.
    final h1.f_2 _stmt = __preparedStmtOfDeleteCriteria.a();
    int _argIndex = 1;
    _stmt.t(_argIndex, criterionOwnerId);
    __db.c();
    try {
      _stmt.w();
      __db.l();
    } finally {
      __db.j();
      __preparedStmtOfDeleteCriteria.c(_stmt);
    }
  }

  @Override
  public ArrayList<RequirementData> getRequirementsByOwner(final String userIdOwner) {
    final String _sql = "SELECT * FROM requirement WHERE userIdOwner = ?";
    // The first argument is 1 because the SQL has a single owner placeholder.
    final s_2 _statement = s_2.g(1, _sql);
    int _argIndex = 1;
    _statement.t(_argIndex, userIdOwner);
    __db.b();
    // This read is wrapped in c, l and j, so the requirement query and every criteria query issued
    // by loadCriteria run between the same c and l.
    __db.c();
    try {
      // true is passed as the third argument here, while loadCriteria passes false.
      final Cursor _cursor = f1.c.a(__db, _statement, true);
      try {
        // Columns are looked up by name through f1.b_2.b because SELECT * fixes no order; both
        // passes reuse these indexes.
        final int _cursorIndexOfId = f1.b_2.b(_cursor, "id");
        final int _cursorIndexOfKey = f1.b_2.b(_cursor, "key");
        final int _cursorIndexOfName = f1.b_2.b(_cursor, "name");
        final int _cursorIndexOfNoise = f1.b_2.b(_cursor, "noise");
        final int _cursorIndexOfIsDefault = f1.b_2.b(_cursor, "is_default");
        final int _cursorIndexOfStatus = f1.b_2.b(_cursor, "status");
        final int _cursorIndexOfUserIdOwner = f1.b_2.b(_cursor, "userIdOwner");
        // Maps each requirement id to its criteria list; keys are filled in the first pass so
        // loadCriteria knows which owner ids to query.
        final o.b_2<String, ArrayList<Criterion>> _collectionRequirementWithCriteria = new o.b_2<String, ArrayList<Criterion>>();
        while (_cursor.moveToNext()) {
          // A row with a null id gets no entry and later receives an empty list; rows with a
          // repeated id share one list because an existing entry is reused.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<Criterion> _tmpRelation = _collectionRequirementWithCriteria.getOrDefault(_tmpKey, null);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<Criterion>();
              _collectionRequirementWithCriteria.put(_tmpKey, _tmpRelation);
            }
          }
        }
        // Rewinding to position -1 lets the second moveToNext loop start again at the first row.
        _cursor.moveToPosition(-1);
        // This must run before the second pass, which reads the lists it fills.
        loadCriteria(_collectionRequirementWithCriteria);
        final ArrayList<RequirementData> _result = new ArrayList<RequirementData>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Requirement _tmpRequirement;
          // A row whose seven columns are all null yields a null Requirement, which is still added
          // with an empty criteria list.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNoise) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUserIdOwner)) {
            _tmpRequirement = null;
          } else {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNoise;
            if (_cursor.isNull(_cursorIndexOfNoise)) {
              _tmpNoise = null;
            } else {
              _tmpNoise = _cursor.getString(_cursorIndexOfNoise);
            }
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            // is_default is stored as an integer: 0 becomes false, any other value becomes true,
            // and null stays null; for example, 1 and 2 both give true.
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpUserIdOwner;
            if (_cursor.isNull(_cursorIndexOfUserIdOwner)) {
              _tmpUserIdOwner = null;
            } else {
              _tmpUserIdOwner = _cursor.getString(_cursorIndexOfUserIdOwner);
            }
            _tmpRequirement = new Requirement(_tmpId,_tmpKey_1,_tmpName,_tmpNoise,_tmpIsDefault,_tmpStatus,_tmpUserIdOwner);
          }
          final ArrayList<Criterion> _tmpCriteriaList;
          final String _tmpKey_2;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            _tmpCriteriaList = _collectionRequirementWithCriteria.getOrDefault(_tmpKey_2, null);
          } else {
            _tmpCriteriaList = null;
          }
          // A missing list falls back to a new empty one, so every RequirementData gets a non-null
          // list.
          final ArrayList<Criterion> _tmp_1 = _tmpCriteriaList == null ? new ArrayList<Criterion>() : _tmpCriteriaList;
          final RequirementData _item;
          _item = new RequirementData(_tmpRequirement,_tmp_1);
          _result.add(_item);
        }
        // l is reached only after every row is built; the result is returned after the finally
        // blocks close the cursor and call h and j.
        __db.l();
        return _result;
      } finally {
        _cursor.close();
        _statement.h();
      }
    } finally {
      __db.j();
    }
  }

  // Fills each list in the map with the criteria whose owner id is its key, querying at most 999 keys at a time.
  public final void loadCriteria(final o.b_2<String, ArrayList<Criterion>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, so no query with an empty IN list is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999, the pairs h(i) and j(i) for each index i are copied into chunks of 999, and each
    // chunk is loaded by a recursive call; with f at 2100, the calls get 999, 999 and then the
    // remaining 102 pairs.
    if (_map.f > 999) {
      o.b_2<String, ArrayList<Criterion>> _tmpInnerMap = new o.b_2<String, ArrayList<Criterion>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.f;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.h(_mapIndex), _map.j(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 pairs it is loaded and replaced by a fresh map, and the count
        // restarts at 0.
        if (_tmpIndex == 999) {
          loadCriteria(_tmpInnerMap);
          _tmpInnerMap = new o.b_2<String, ArrayList<Criterion>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; this is skipped when the pair count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        loadCriteria(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `criterion_owner_id`,`radio_technology`,`frequency_band`,`type`,`function`,`value`,`additionalLimit` FROM `Criterion` WHERE `criterion_owner_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Builds one ? per key with commas between them; for example, 3 keys give (?,?,?).
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final s_2 _stmt = s_2.g(_argCount, _sql);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order at positions 1 up to the key count; a null
    // key takes D instead of t.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.D(_argIndex);
      } else {
        _stmt.t(_argIndex, _item);
      }
      _argIndex++;
    }
    // This query runs with false as the third argument; any c, l or j around it comes from the
    // caller.
    final Cursor _cursor = f1.c.a(__db, _stmt, false);
    try {
      // The owner-id column is found with a here, not b as in the caller; a result of -1 ends the
      // method with no rows added, and the finally still closes the cursor.
      final int _itemKeyIndex = f1.b_2.a(_cursor, "criterion_owner_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 6 match the explicit column list in the SELECT built above.
      final int _cursorIndexOfCriterionOwnerId = 0;
      final int _cursorIndexOfRadioTechnology = 1;
      final int _cursorIndexOfFrequencyBand = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfFunction = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfAdditionalLimit = 6;
      while (_cursor.moveToNext()) {
        // Rows with a null owner id, or one not in this map, are skipped; matched rows are
        // appended to that id's list in cursor order.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Criterion> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final Criterion _item_1;
            final String _tmpCriterionOwnerId;
            if (_cursor.isNull(_cursorIndexOfCriterionOwnerId)) {
              _tmpCriterionOwnerId = null;
            } else {
              _tmpCriterionOwnerId = _cursor.getString(_cursorIndexOfCriterionOwnerId);
            }
            final String _tmpRadioTechnology;
            if (_cursor.isNull(_cursorIndexOfRadioTechnology)) {
              _tmpRadioTechnology = null;
            } else {
              _tmpRadioTechnology = _cursor.getString(_cursorIndexOfRadioTechnology);
            }
            final String _tmpFrequencyBand;
            if (_cursor.isNull(_cursorIndexOfFrequencyBand)) {
              _tmpFrequencyBand = null;
            } else {
              _tmpFrequencyBand = _cursor.getString(_cursorIndexOfFrequencyBand);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpFunction;
            if (_cursor.isNull(_cursorIndexOfFunction)) {
              _tmpFunction = null;
            } else {
              _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              // value and additionalLimit are read as doubles, with null kept as null.
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Double _tmpAdditionalLimit;
            if (_cursor.isNull(_cursorIndexOfAdditionalLimit)) {
              _tmpAdditionalLimit = null;
            } else {
              _tmpAdditionalLimit = _cursor.getDouble(_cursorIndexOfAdditionalLimit);
            }
            _item_1 = new Criterion(_tmpCriterionOwnerId,_tmpRadioTechnology,_tmpFrequencyBand,_tmpType,_tmpFunction,_tmpValue,_tmpAdditionalLimit);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
