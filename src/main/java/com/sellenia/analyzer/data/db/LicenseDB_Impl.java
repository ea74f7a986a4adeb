/*
 * Concrete LicenseDB that answers the q_2 hooks for three tables: license_details, Requirement and
 * Criterion. d builds a k_2 over these table names with two empty maps. e wraps an r_2 callback
 * whose check compares the expected column layout of each table with the layout read from the
 * database, then builds an i1.b_2 helper from the configuration's context and name. The remaining
 * hooks return empty collections or map each DAO interface to an empty list. Each DAO getter
 * creates its implementation at most once per database instance, on first use.
 */
package com.sellenia.analyzer.data.db;

import android.content.Context;

import d1.e_2;
import d1.k_2;
import d1.r_2;

import app.data.dao.LicenseDetailsDao;
import app.data.dao.LicenseDetailsDaoImpl;
import app.data.dao.RequirementDao;
import app.data.dao.RequirementDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LicenseDB_Impl extends LicenseDB {
    /**
     * Volatile, so that the unsynchronized fast-path read in licenseDetailsDao sees a fully
     * published instance after another thread has created it.
     */
    public volatile LicenseDetailsDaoImpl licenseDetailsDao;
    /**
     * Uses the same volatile lazy pattern as licenseDetailsDao, driven by requirementDao.
     */
    public volatile RequirementDaoImpl requirementDao;

    @Override // d1.q_2
    public final k_2 d() {
        HashMap map = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new k_2(this, map, hashMap2, "license_details", "Requirement", "Criterion");
    }

    @Override // d1.q_2
    public final h1.c e(e_2 configuration) {
        // The check below validates the tables in the order license_details, Requirement,
        // Criterion and returns at the first mismatch, so a mismatched Requirement table hides any
        // Criterion difference.
        r_2 openHelperCallback = new r_2(configuration, new r_2.a_2() {

            @Override // d1.r_2.a_2
            public r_2.b_2 a(i1.a_2 db) {
                HashMap hashMap = new HashMap(2);
                // Each column entry takes a name, a SQL type, a flag, an ordinal and a null string
                // argument. The flag is true exactly for the columns whose entity constructors
                // pass the field through o_2.f: userId, id, userIdOwner, criterion_owner_id,
                // frequency_band and type.
                hashMap.put("userId", new f1.d_2.a_2("userId", "TEXT", true, 1, (String) null, 1));
                hashMap.put("license_status", new f1.d_2.a_2("license_status", "TEXT", false, 0, (String) null, 1));
                f1.d_2 expectedLicenseDetails = new f1.d_2("license_details", hashMap, new HashSet(0), new HashSet(0));
                f1.d_2 foundLicenseDetails = f1.d_2.a(db, "license_details");
                // On a mismatch the result is false, and its message prints both the expected and
                // the found description so the differing columns can be read from it.
                if (!expectedLicenseDetails.equals(foundLicenseDetails)) {
                    return new r_2.b_2("license_details(com.sellenia.analyzer.data.db.entity.LicenseDetails).\n Expected:\n" + expectedLicenseDetails + "\n Found:\n" + foundLicenseDetails, false);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("id", new f1.d_2.a_2("id", "TEXT", true, 1, (String) null, 1));
                hashMap2.put("key", new f1.d_2.a_2("key", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("name", new f1.d_2.a_2("name", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("noise", new f1.d_2.a_2("noise", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("is_default", new f1.d_2.a_2("is_default", "INTEGER", false, 0, (String) null, 1));
                hashMap2.put("status", new f1.d_2.a_2("status", "TEXT", false, 0, (String) null, 1));
                hashMap2.put("userIdOwner", new f1.d_2.a_2("userIdOwner", "TEXT", true, 0, (String) null, 1));
                f1.d_2 expectedRequirement = new f1.d_2("Requirement", hashMap2, new HashSet(0), new HashSet(0));
                f1.d_2 foundRequirement = f1.d_2.a(db, "Requirement");
                if (!expectedRequirement.equals(foundRequirement)) {
                    return new r_2.b_2("Requirement(com.sellenia.analyzer.data.db.entity.Requirement).\n Expected:\n" + expectedRequirement + "\n Found:\n" + foundRequirement, false);
                }
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("criterion_owner_id", new f1.d_2.a_2("criterion_owner_id", "TEXT", true, 1, (String) null, 1));
                hashMap3.put("radio_technology", new f1.d_2.a_2("radio_technology", "TEXT", false, 0, (String) null, 1));
                // criterion_owner_id, frequency_band and type carry ordinals 1, 2 and 3; they are
                // the only Criterion columns with a nonzero ordinal.
                hashMap3.put("frequency_band", new f1.d_2.a_2("frequency_band", "TEXT", true, 2, (String) null, 1));
                hashMap3.put("type", new f1.d_2.a_2("type", "TEXT", true, 3, (String) null, 1));
                hashMap3.put("function", new f1.d_2.a_2("function", "TEXT", false, 0, (String) null, 1));
                hashMap3.put("value", new f1.d_2.a_2("value", "REAL", false, 0, (String) null, 1));
                hashMap3.put("additionalLimit", new f1.d_2.a_2("additionalLimit", "REAL", false, 0, (String) null, 1));
                f1.d_2 expectedCriterion = new f1.d_2("Criterion", hashMap3, new HashSet(0), new HashSet(0));
                f1.d_2 foundCriterion = f1.d_2.a(db, "Criterion");
                if (expectedCriterion.equals(foundCriterion)) {
                    // Only when all three tables match does the check return true with a null
                    // message.
                    return new r_2.b_2((String) null, true);
                }
                return new r_2.b_2("Criterion(com.sellenia.analyzer.data.db.entity.Criterion).\n Expected:\n" + expectedCriterion + "\n Found:\n" + foundCriterion, false);
            }
        });
        // Only the context is tested here; a null context skips helper creation and reaches the
        // IllegalArgumentException below.
        Context context = configuration.b;
        String name = configuration.c;
        if (context != null) {
            // fails fast when no open-helper factory is set
            ((i1.c) configuration.a).getClass();
            return new i1.b_2(context, name, openHelperCallback, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override // d1.q_2
    public final List f() {
        // Built from an empty e1.b_2 array, so the returned list has no entries.
        return Arrays.asList(new e1.b_2[0]);
    }

    @Override // d1.q_2
    public final Set<Class<? extends e1.a_2>> g() {
        return new HashSet();
    }

    @Override // d1.q_2
    public final Map<Class<?>, List<Class<?>>> h() {
        // Each of the two DAO interfaces maps to an empty list of classes.
        HashMap hashMap = new HashMap();
        hashMap.put(LicenseDetailsDao.class, Collections.emptyList());
        hashMap.put(RequirementDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.sellenia.analyzer.data.db.LicenseDB
    public final LicenseDetailsDao licenseDetailsDao() {
        // Double-checked locking: the first read skips the lock once the DAO exists, and the
        // re-check inside synchronized(this) stops two racing threads from creating two instances.
        // The local variable copies the field while the lock is still held.
        LicenseDetailsDaoImpl licenseDetailsDaoImpl;
        if (this.licenseDetailsDao != null) {
            return this.licenseDetailsDao;
        }
        synchronized (this) {
            if (this.licenseDetailsDao == null) {
                this.licenseDetailsDao = new LicenseDetailsDaoImpl(this);
            }
            licenseDetailsDaoImpl = this.licenseDetailsDao;
        }
        return licenseDetailsDaoImpl;
    }

    @Override // com.sellenia.analyzer.data.db.LicenseDB
    public final RequirementDao requirementDao() {
        // Uses the same double-checked creation as licenseDetailsDao on the database's own
        // monitor, so the two getters also serialize against each other during first creation.
        RequirementDaoImpl requirementDaoImpl;
        if (this.requirementDao != null) {
            return this.requirementDao;
        }
        synchronized (this) {
            if (this.requirementDao == null) {
                this.requirementDao = new RequirementDaoImpl(this);
            }
            requirementDaoImpl = this.requirementDao;
        }
        return requirementDaoImpl;
    }
}
