/*
 * Builds the app.requirement RequirementsRepository from a Context, a Gson instance, a
 * RequirementDao and a LicenseStorage, each fetched from the receiving Scope in that order.
 */
package app.di2;

import app.license.storage.LicenseStorage;
import app.requirement.RequirementsRepository;
import app.data.dao.RequirementDao;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

import android.content.Context;

import com.google.gson.Gson;

public final class ApiClientFactory extends Lambda implements Function2 {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A receiver that is not a Scope fails here with ClassCastException before any check or
        // lookup runs; a null receiver passes the cast and reaches the check below.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RequirementsRepository((Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null), (Gson) scope.a(null, Reflection.getOrCreateKotlinClass(Gson.class), null), (RequirementDao) scope.a(null, Reflection.getOrCreateKotlinClass(RequirementDao.class), null), (LicenseStorage) scope.a(null, Reflection.getOrCreateKotlinClass(LicenseStorage.class), null));
    }
}
