/*
 * Builds a ModelStateAggregator from a LoginViewModelStore followed by seventeen settings
 * defaults, all fetched from the receiving Scope in argument order. GraphModeDefault,
 * MapLayerDefault, ToggleDefault, UnitDefault, SignalStrengthDefault, AlarmDefault and
 * ExportFormatDefault are types that EmptyModelFactory, ReportStoreFactory,
 * DefaultSettingsFactory, UnitDefaultFactory, EmptyCacheFactory, AlarmDefaultFactory and
 * WifiStateFactory construct with no arguments. The aggregator returned is in turn requested by
 * ManagerFactory.
 */
package app.di2;

import app.login.LoginViewModelStore;
import app.model3.ModelStateAggregator;
import settings.defaults.AlarmDefault;
import settings.defaults.BandDefault;
import settings.defaults.ChannelDefault;
import settings.defaults.ChannelWidthDefault;
import settings.defaults.ColorSchemeDefault;
import settings.defaults.ExportFormatDefault;
import settings.defaults.FilterDefault;
import settings.defaults.GraphModeDefault;
import settings.defaults.LabelDefault;
import settings.defaults.MapLayerDefault;
import settings.defaults.PhyModeDefault;
import settings.defaults.SecurityDefault;
import settings.defaults.SignalStrengthDefault;
import settings.defaults.SortOrderDefault;
import settings.defaults.ToggleDefault;
import settings.defaults.UnitDefault;
import settings.defaults.ViewModeDefault;
import sg.Scope;
import kotlin.jvm.functions.Function2;
import we.Intrinsics;
import kotlin.jvm.internal.Lambda;
import we.Reflection;

public final class SessionStateFactory extends Lambda implements Function2 {
    public static final SessionStateFactory INSTANCE = new SessionStateFactory();

    public SessionStateFactory() {
        // Arity 2 matches Function2's receiver-plus-parameter invoke.
        super(2);
    }

    /**
     * Returns the aggregator as Object, the return type Function2's invoke declares.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        // A receiver of another type throws ClassCastException here, before any of the eighteen
        // lookups.
        Scope scope = (Scope) receiver;
        qg.a_2 it = (qg.a_2) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The imports are alphabetical but the arguments are not; the list follows
        // ModelStateAggregator's parameter order, and since each result is cast to its own class,
        // swapping two defaults of different types stops compilation rather than passing wrong
        // values. Adding a default means adding both an import and a lookup at the matching
        // position.
        return new ModelStateAggregator(
                (LoginViewModelStore) scope.a(null, Reflection.getOrCreateKotlinClass(LoginViewModelStore.class), null),
                (GraphModeDefault) scope.a(null, Reflection.getOrCreateKotlinClass(GraphModeDefault.class), null),
                (MapLayerDefault) scope.a(null, Reflection.getOrCreateKotlinClass(MapLayerDefault.class), null),
                (ToggleDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ToggleDefault.class), null),
                (UnitDefault) scope.a(null, Reflection.getOrCreateKotlinClass(UnitDefault.class), null),
                (BandDefault) scope.a(null, Reflection.getOrCreateKotlinClass(BandDefault.class), null),
                (SortOrderDefault) scope.a(null, Reflection.getOrCreateKotlinClass(SortOrderDefault.class), null),
                (ColorSchemeDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ColorSchemeDefault.class), null),
                (SignalStrengthDefault) scope.a(null, Reflection.getOrCreateKotlinClass(SignalStrengthDefault.class), null),
                (AlarmDefault) scope.a(null, Reflection.getOrCreateKotlinClass(AlarmDefault.class), null),
                (ExportFormatDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ExportFormatDefault.class), null),
                (SecurityDefault) scope.a(null, Reflection.getOrCreateKotlinClass(SecurityDefault.class), null),
                (PhyModeDefault) scope.a(null, Reflection.getOrCreateKotlinClass(PhyModeDefault.class), null),
                (ChannelDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ChannelDefault.class), null),
                (ChannelWidthDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ChannelWidthDefault.class), null),
                (FilterDefault) scope.a(null, Reflection.getOrCreateKotlinClass(FilterDefault.class), null),
                (ViewModeDefault) scope.a(null, Reflection.getOrCreateKotlinClass(ViewModeDefault.class), null),
                (LabelDefault) scope.a(null, Reflection.getOrCreateKotlinClass(LabelDefault.class), null));
    }
}
