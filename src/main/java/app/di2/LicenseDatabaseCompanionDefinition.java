/*
 * Provides the requirement DAO. invoke takes the LicenseDB that the scope returns for that class
 * and hands back its requirementDao() result, so the DAO belongs to whichever database instance
 * the scope supplies.
 */
package app.di2;

import com.sellenia.analyzer.data.db.LicenseDB;

public final class LicenseDatabaseCompanionDefinition extends we.p_2 implements ve.p_2 {
    public static final LicenseDatabaseCompanionDefinition INSTANCE = new LicenseDatabaseCompanionDefinition();

    public LicenseDatabaseCompanionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        LicenseDB provide = (LicenseDB) single.a(null, we.c0_2.a(LicenseDB.class), null);
        DatabaseModule.Companion companion = DatabaseModule.Companion.INSTANCE;
        return provide.requirementDao();
    }
}
