/*
 * Produces a FirmwareReleaseNotes from the DownloadCallback, EventDispatcher and Device that the
 * scope returns, fetched and passed in that order. The parameter argument is cast and labelled but
 * contributes nothing to the result.
 */
package app.di2;

import app.spectrum.FirmwareReleaseNotes;
import app.intent2.EventDispatcher;
import app.callbacks.DownloadCallback;
import device.Device;

public final class SurveyRepositoryDefinition extends we.p_2 implements ve.p_2 {
    public static final SurveyRepositoryDefinition INSTANCE = new SurveyRepositoryDefinition();

    public SurveyRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        sg.b_2 single = (sg.b_2) scope;
        qg.a_2 it = (qg.a_2) parameters;
        we.o_2.f(single, "$this$single");
        we.o_2.f(it, "it");
        return new FirmwareReleaseNotes((DownloadCallback) single.a(null, we.c0_2.a(DownloadCallback.class), null), (EventDispatcher) single.a(null, we.c0_2.a(EventDispatcher.class), null), (Device) single.a(null, we.c0_2.a(Device.class), null));
    }
}
