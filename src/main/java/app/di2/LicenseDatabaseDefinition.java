/*
 * Builds the LicenseDB and checks it against its configuration before returning it. invoke takes
 * the Application from the scope, assembles a d1.e_2 configuration for a database named
 * "licenseDb", loads LicenseDB's generated _Impl class by reflection and hands it the
 * configuration through e. It then pairs each auto-migration spec and type converter the database
 * asks for with an entry from the configuration, rejecting any that is missing or left over. All
 * steps run in this fixed order within one call, and any throwable escapes through sneakyThrow.
 */
package app.di2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.sellenia.analyzer.data.db.LicenseDB;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class LicenseDatabaseDefinition extends we.p_2 implements ve.p_2 {
    public static final LicenseDatabaseDefinition INSTANCE = new LicenseDatabaseDefinition();

    public LicenseDatabaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        try {
            sg.b_2 single = (sg.b_2) scope;
            qg.a_2 it = (qg.a_2) parameters;
            we.o_2.f(single, "$this$single");
            we.o_2.f(it, "it");
            Context context;
            try {
                // The Application serves as the context. Any Exception from its lookup becomes
                // gg.a_2 with a setup hint in place of the original error.
                context = (Application) single.a(null, we.c0_2.a(Application.class), null);
            } catch (Exception e) {
                throw new gg.a_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            DatabaseModule.Companion companion = DatabaseModule.Companion.INSTANCE;
            d1.q_2.b_2 migrationContainer = new d1.q_2.b_2();
            // Catches a lookup that returns null instead of failing, before the context reaches
            // getSystemService or the configuration.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            // The one executor fills both executor slots of the configuration below.
            j.a_2 ioExecutor = j.b_2.j;
            i1.c openHelperFactory = new i1.c();
            ActivityManager activityManager;
            d1.e_2 configuration;
            // Journal mode 3 (write-ahead logging) unless the device is low on RAM, then 2
            configuration = new d1.e_2(context, "licenseDb", openHelperFactory, migrationContainer, true,
                    (activityManager = (ActivityManager) context.getSystemService("activity")) != null
                    && !activityManager.isLowRamDevice() ? 3 : 2, ioExecutor, ioExecutor, false, true);
            String packageName = LicenseDB.class.getPackage().getName();
            String canonicalName = LicenseDB.class.getCanonicalName();
            // The generated implementation is <Class>_Impl in the same package
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                    + "_Impl";
            Object instance;
            try {
                // The class is loaded with initialisation through LicenseDB's own class loader and
                // then built with its no-argument constructor. For LicenseDB this names
                // LicenseDB_Impl in the same package; a nested type Outer.Inner would map to
                // Outer_Inner_Impl.
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true, LicenseDB.class.getClassLoader())
                        .newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(a2.c.n("cannot find implementation for ")
                        .append(LicenseDB.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                        .toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(a2.c.n("Cannot access the constructor")
                        .append(LicenseDB.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(a2.c.n("Failed to create an instance of ")
                        .append(LicenseDB.class.getCanonicalName()).toString());
            }
            d1.q_2 database = (d1.q_2) instance;
            // The result of e for this configuration must be stored in database.c first, because
            // the m lookups and the write-ahead-logging switch below all read that field.
            database.c = database.e(configuration);
            // For each spec class the database requires, the configuration list f is scanned from
            // its last entry to its first, and the first instance assignable to that class wins. A
            // later-added entry therefore beats an earlier one. The winner's index is marked in
            // usedSpecs, and the winner is stored in database.g under the spec class.
            Set requiredSpecs = database.g();
            BitSet usedSpecs = new BitSet();
            Iterator specIterator = requiredSpecs.iterator();
            while (true) {
                boolean hasNext = specIterator.hasNext();
                int foundIndex = -1;
                if (!hasNext) {
                    break;
                }
                Class specClass = (Class) specIterator.next();
                for (int index = configuration.f.size() - 1; index >= 0; index--) {
                    if (specClass.isAssignableFrom(configuration.f.get(index).getClass())) {
                        usedSpecs.set(index);
                        foundIndex = index;
                        break;
                    }
                }
                if (foundIndex < 0) {
                    throw new IllegalArgumentException(a2.c.n("A required auto migration spec (")
                            .append(specClass.getCanonicalName()).append(") is missing in the database configuration.")
                            .toString());
                }
                database.g.put(specClass, (e1.a_2) configuration.f.get(foundIndex));
            }
            // Every entry in f must have been claimed by some required class. For example, if f
            // holds [A, B] and the only required class S is assignable from both, the scan above
            // picks index 1, index 0 stays clear and this check throws. An empty f passes.
            for (int index = configuration.f.size() - 1; index >= 0; index--) {
                if (!usedSpecs.get(index)) {
                    throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                }
            }
            Iterator migrationIterator = database.f().iterator();
            while (true) {
                boolean hasNext = migrationIterator.hasNext();
                int index = 0;
                if (!hasNext) {
                    break;
                }
                e1.b_2 autoMigration = (e1.b_2) migrationIterator.next();
                // The containment test reads an unmodifiable view of configuration.d.a, while the
                // insertion below writes to that same map directly through container.a.
                Map migrations = Collections.unmodifiableMap(configuration.d.a);
                autoMigration.getClass();
                if (!migrations.containsKey(0)) {
                    d1.q_2.b_2 container = configuration.d;
                    e1.b_2[] newMigrations = {autoMigration};
                    container.getClass();
                    for (; index < 1; index++) {
                        e1.b_2 migration = newMigrations[index];
                        migration.getClass();
                        HashMap<Integer, TreeMap<Integer, e1.b_2>> migrationsByStart = container.a;
                        Integer version = 0;
                        TreeMap<Integer, e1.b_2> targetMap = migrationsByStart.get(version);
                        if (targetMap == null) {
                            targetMap = new TreeMap<>();
                            container.a.put(version, targetMap);
                        }
                        // Replacing an entry already stored under the same key only logs a warning
                        // with tag ROOM and then overwrites it; it does not fail.
                        e1.b_2 existing = targetMap.get(version);
                        if (existing != null) {
                            Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                        }
                        targetMap.put(version, migration);
                    }
                }
            }
            d1.t_2 copyOpenHelper = (d1.t_2) d1.q_2.m(d1.t_2.class, database.c);
            if (copyOpenHelper != null) {
                copyOpenHelper.b = configuration;
            }
            if ((d1.c) d1.q_2.m(d1.c.class, database.c) != null) {
                database.d.getClass();
                throw null;
            }
            // Write-ahead logging is switched on exactly when the journal mode picked above is 3.
            // On a low-RAM device, where mode 2 is chosen, it stays off.
            boolean writeAheadLogging = configuration.h == 3;
            database.c.setWriteAheadLoggingEnabled(writeAheadLogging);
            database.f = null;
            database.b = configuration.i;
            new ArrayDeque<>();
            database.e = configuration.g;
            // Type converters are matched the same way as the migration specs. For each converter
            // class listed under a DAO class in h(), configuration.e is scanned from last to
            // first. The first assignable instance is marked in usedConverters and stored in
            // database.j.
            Map requiredConverters = database.h();
            BitSet usedConverters = new BitSet();
            for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                Class daoClass = (Class) entry.getKey();
                for (Class converterClass : (List<Class>) entry.getValue()) {
                    int index = configuration.e.size() - 1;
                    // The loop exits either with index at the matching entry or with index forced
                    // to -1 when the scan runs past the front. The check below turns -1 into an
                    // error naming both the converter and the DAO class.
                    while (true) {
                        if (index < 0) {
                            index = -1;
                            break;
                        }
                        if (converterClass.isAssignableFrom(configuration.e.get(index).getClass())) {
                            usedConverters.set(index);
                            break;
                        }
                        index--;
                    }
                    if (index < 0) {
                        throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                                + daoClass.getCanonicalName() + " is missing in the database configuration.");
                    }
                    database.j.put(converterClass, configuration.e.get(index));
                }
            }
            // Any converter in configuration.e that no DAO claimed is rejected by name. For
            // example, with converters [C1, C2] and only C2 required, index 0 stays unmarked and
            // this throws for C1.
            for (int index = configuration.e.size() - 1; index >= 0; index--) {
                if (!usedConverters.get(index)) {
                    Object converter = configuration.e.get(index);
                    throw new IllegalArgumentException("Unexpected type converter " + converter
                            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                }
            }
            return (LicenseDB) database;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
