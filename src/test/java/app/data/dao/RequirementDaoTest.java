/*
 * Saves requirement profiles and their criteria through the license database's requirement DAO and
 * reads them back by owner: the owner gets its one profile with the same criteria in order,
 * another owner only its own, an unknown owner nothing.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sellenia.analyzer.data.db.LicenseDB;
import com.sellenia.analyzer.data.db.LicenseDB_Impl;
import com.sellenia.analyzer.data.db.entity.Criterion;
import com.sellenia.analyzer.data.db.entity.Requirement;

import app.data.requirement.RequirementData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequirementDaoTest {
    @Test
    public void savedProfileIsReadBackByItsOwner() {
        // Opened as the database definition opens it: licenseDb through the framework helper.
        d1.e_2 configuration = new d1.e_2(RuntimeEnvironment.getApplication(), "licenseDb", new i1.c(), new d1.q_2.b_2(), true, 2,
                j.b_2.j, j.b_2.j, false, true);
        LicenseDB db = new LicenseDB_Impl();
        db.c = db.e(configuration);
        db.b = configuration.i;
        RequirementDao dao = db.requirementDao();

        // Both criteria carry the profile id p1, which links them to office; the second also fills
        // the last value the first leaves null.
        Requirement office = new Requirement("p1", "DATA_VOIP", "Office", "AUTOMATIC", false, "ACTIVE", "alice");
        ArrayList<Criterion> criteria = new ArrayList<>(Arrays.asList(
                new Criterion("p1", "DEFAULT", "2.4", "SIGNAL_STRENGTH", "LEAST", -67.0, null),
                new Criterion("p1", "DEFAULT", "5", "SIGNAL_TO_NOISE_RATIO", "LEAST", 25.0, 1.0)));
        dao.insertRequirement(office);
        dao.insertCriteria(criteria);
        // A profile of another owner, with no criteria and null fields, must stay out of alice's
        // result.
        dao.insertRequirement(new Requirement("p2", "DATA", "Lab", null, null, null, "bob"));

        ArrayList<RequirementData> alices = dao.getRequirementsByOwner("alice");
        assertEquals(1, alices.size());
        assertEquals(office, alices.get(0).requirement);
        // Comparing whole lists checks each criterion's values and that they come back in the
        // order inserted.
        assertEquals(criteria, alices.get(0).criteria);
        assertEquals("Lab", dao.getRequirementsByOwner("bob").get(0).requirement.name);
        // An owner with no saved profile gives an empty list.
        assertTrue(dao.getRequirementsByOwner("carol").isEmpty());
    }
}
