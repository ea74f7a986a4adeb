/*
 * Produces an app.spectrum.RequirementsRepository from four objects the scope returns.
 */
package app.di2;

import app.license.storage.LicenseStorage;
import app.data.dao.RequirementDao;
import app.requirement.RequirementsRepository;
import app.intent2.RequirementsDataModelHolder;

public final class SyncRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final SyncRepositoryDefinition INSTANCE = new SyncRepositoryDefinition();

    public SyncRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        // Two classes share the name here. The imported app.requirement.RequirementsRepository is
        // only fetched as the first dependency, while the result is the fully qualified
        // app.spectrum type. The RequirementsDataModelHolder, RequirementDao and LicenseStorage
        // follow in constructor order.
        return new app.spectrum.RequirementsRepository((RequirementsRepository) single.a(null, we.c0_2.a(RequirementsRepository.class), null), (RequirementsDataModelHolder) single.a(null, we.c0_2.a(RequirementsDataModelHolder.class), null), (RequirementDao) single.a(null, we.c0_2.a(RequirementDao.class), null), (LicenseStorage) single.a(null, we.c0_2.a(LicenseStorage.class), null));
    }
}
