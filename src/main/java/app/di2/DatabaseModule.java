/*
 * Registers three keys, LicenseDB and the two DAO classes LicenseDetailsDao and RequirementDao,
 * each with its own singleton definition and in the same block shape as the other modules of the
 * package. A nested Companion holds only a private constructor and a shared INSTANCE.
 */
package app.di2;

import com.sellenia.analyzer.data.db.LicenseDB;
import app.data.dao.LicenseDetailsDao;
import app.data.dao.RequirementDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lg.b_2;
import pg.a_2;
import sg.c;

public final class DatabaseModule extends Lambda implements Function1 {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    public DatabaseModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 module = (a_2) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LicenseDatabaseDefinition definition = LicenseDatabaseDefinition.INSTANCE;
            // LicenseDB is keyed by its own class through LicenseDatabaseDefinition.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(LicenseDB.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LicenseDatabaseDaoDefinition definition = LicenseDatabaseDaoDefinition.INSTANCE;
            // LicenseDatabaseDaoDefinition supplies LicenseDetailsDao and
            // LicenseDatabaseCompanionDefinition supplies RequirementDao; both DAO keys come from
            // app.data.dao.
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(LicenseDetailsDao.class), definition, 1, options));
        }
        {
            c registry = module.a;
            b_2 options = module.a(false);
            LicenseDatabaseCompanionDefinition definition = LicenseDatabaseCompanionDefinition.INSTANCE;
            registry.a(registry, new lg.a_2<>(registry, Reflection.getOrCreateKotlinClass(RequirementDao.class), definition, 1, options));
        }
        // Returns Unit once the three keys are passed to registry.a.
        return Unit.INSTANCE;
    }

    /**
     * The companion the database definitions touch before they build or open the database.
     */
    public static final class Companion {
        /**
         * Created when the class initializes; the private constructor leaves this as the only
         * instance.
         */
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
