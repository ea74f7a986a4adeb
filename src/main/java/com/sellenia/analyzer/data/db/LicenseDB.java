/*
 * Abstract database on the q_2 base, declaring the two DAO accessors that LicenseDB_Impl creates
 * lazily.
 */
package com.sellenia.analyzer.data.db;

import d1.q_2;

import app.data.dao.LicenseDetailsDao;
import app.data.dao.RequirementDao;

public abstract class LicenseDB extends q_2 {
    public abstract LicenseDetailsDao licenseDetailsDao();

    public abstract RequirementDao requirementDao();
}
