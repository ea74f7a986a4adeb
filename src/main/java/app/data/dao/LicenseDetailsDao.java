/*
 * Declares storing a license details record, clearing all of them, and reading all of them back.
 */
package app.data.dao;

import com.sellenia.analyzer.data.db.entity.LicenseDetails;

import java.util.ArrayList;

public interface LicenseDetailsDao {

    public void insert(LicenseDetails licenseDetails);


    void deleteAll();

    public ArrayList<LicenseDetails> getAll();
}
