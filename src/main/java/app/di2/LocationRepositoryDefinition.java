/*
 * Builds a FirmwareUpdateManager from six objects the scope returns: RoamingPipeline,
 * NetworkStateReplay, FirmwareReleaseNotes, Device, EventDispatcher and Context, fetched and
 * passed in that order. The parameter argument is cast and labelled but contributes nothing.
 */
package app.di2;

import android.content.Context;
import app.spectrum.FirmwareReleaseNotes;
import app.spectrum.NetworkStateReplay;
import app.spectrum.RoamingPipeline;
import firmware.update.FirmwareUpdateManager;
import app.intent2.EventDispatcher;
import device.Device;

public final class LocationRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final LocationRepositoryDefinition INSTANCE = new LocationRepositoryDefinition();

    public LocationRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        // Arguments are evaluated left to right, so the RoamingPipeline is fetched first. A
        // failure in any lookup stops construction before the later lookups run.
        return new FirmwareUpdateManager((RoamingPipeline) single.a(null, we.c0_2.a(RoamingPipeline.class), null), (NetworkStateReplay) single.a(null, we.c0_2.a(NetworkStateReplay.class), null), (FirmwareReleaseNotes) single.a(null, we.c0_2.a(FirmwareReleaseNotes.class), null), (Device) single.a(null, we.c0_2.a(Device.class), null), (EventDispatcher) single.a(null, we.c0_2.a(EventDispatcher.class), null), (Context) single.a(null, we.c0_2.a(Context.class), null));
    }
}
