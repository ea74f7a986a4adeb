/*
 * Produces a Gson instance that reads AppEvent through CustomAppEventDeserializer and handles
 * java.util.Date with the pattern "yyyy-MM-dd HH:mm:ss". invoke first lays out the builder's
 * default settings and factory lists step by step. It then returns a GsonBuilder result configured
 * with the same deserializer and date pattern.
 */
package app.di2;

import app.telemetry.AppEvent;
import com.sellenia.analyzer.analytics.model.CustomAppEventDeserializer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

public final class GsonProviderDefinition extends we.p_2 implements ve.p_2 {
    public static final GsonProviderDefinition INSTANCE = new GsonProviderDefinition();

    public GsonProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sg.b_2 scope = (sg.b_2) p1;
        qg.a_2 parametersHolder = (qg.a_2) p2;
        we.o_2.f(scope, "$this$single");
        we.o_2.f(parametersHolder, "it");
        // Builder defaults, expanded inline
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        int gsonDefault = DateFormat.DEFAULT;
        // DOUBLE makes numbers read into an untyped Object come back as Double.
        // LAZILY_PARSED_NUMBER keeps numbers read as Number unparsed until a value is asked for.
        ToNumberPolicy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
        ToNumberPolicy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        LinkedList reflectionFilters = new LinkedList<>();
        // Registers the custom deserializer for AppEvent
        CustomAppEventDeserializer deserializer = new CustomAppEventDeserializer();
        boolean isSerializer = (Object) deserializer instanceof com.google.gson.JsonSerializer;
        // The deserializer goes into the instance-creator map or the plain TypeAdapter path only
        // when it has that type. The tree factory below is added regardless.
        if ((Object) deserializer instanceof InstanceCreator) {
            instanceCreators.put(AppEvent.class, (InstanceCreator) (Object) deserializer);
        }
        // This factory applies when the requested type's raw class is AppEvent itself, not a
        // subclass.
        factories.add(TreeTypeAdapter.newFactoryWithMatchRawType(TypeToken.get(AppEvent.class), deserializer));
        if ((Object) deserializer instanceof TypeAdapter) {
            factories.add(TypeAdapters.newFactory(TypeToken.get(AppEvent.class), (TypeAdapter) (Object) deserializer));
        }
        int size = factories.size();
        // Worked example: if the deserializer is not a TypeAdapter, factories holds one entry, so
        // capacity is 0 + 1 + 3 = 4. With SQL support, the date factory and the two SQL factories
        // bring allFactories to exactly 4.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversing puts later registrations first, so the last factory registered for a type
        // takes precedence. Hierarchy factories follow, also reversed.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        // Date adapters for the fixed date pattern
        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        // All three date factories share one pattern, so plain dates and the SQL date types format
        // identically.
        TypeAdapterFactory dateFactory = DefaultDateTypeAdapter.DateType.DATE.createAdapterFactory("yyyy-MM-dd HH:mm:ss");
        TypeAdapterFactory firstSqlFactory = null;
        TypeAdapterFactory secondSqlFactory;
        // The SQL date types are touched only when SUPPORTS_SQL_TYPES is true. Otherwise both SQL
        // factories stay null and are never added.
        if (sqlTypesSupported) {
            firstSqlFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory("yyyy-MM-dd HH:mm:ss");
            secondSqlFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory("yyyy-MM-dd HH:mm:ss");
        } else {
            secondSqlFactory = null;
        }
        allFactories.add(dateFactory);
        if (sqlTypesSupported) {
            allFactories.add(firstSqlFactory);
            allFactories.add(secondSqlFactory);
        }
        // Each copy is a new collection holding the same entries, so changes to the working map
        // and lists do not reach it.
        HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyFactoriesCopy = new ArrayList<>(hierarchyFactories);
        ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
        // Gson's own constructor is not public, so the same settings go through its builder.
        return new GsonBuilder().registerTypeAdapter(AppEvent.class, deserializer).setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }
}
