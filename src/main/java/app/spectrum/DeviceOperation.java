/*
 * Holds an owner and an argument whose types depend on which entry point runs. The Completable
 * subscribe uploads a firmware file, the Observable subscribe registers a credential with the
 * cloud facade, and a() reports each map entry to its owner. Each entry point casts both fields,
 * so the constructor arguments must match the method that will be invoked, or a ClassCastException
 * follows.
 */
package app.spectrum;

import app.auth2.Credential;
import app.firmware.UploadResult;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.util.Map;
import java.util.Set;

import we.Intrinsics;

/**
 * Shared callback body: {@code owner} and {@code argument} are cast according to the entry point that runs.
 */
public final class DeviceOperation implements ObservableOnSubscribe, CompletableOnSubscribe, wa.b_2.a_2 {
    public final Object owner;
    public final Object argument;

    @Override
    public final void subscribe(final CompletableEmitter it) {
        final FirmwareReleaseNotes firmware = (FirmwareReleaseNotes) owner;
        final File file = (File) argument;
        Intrinsics.checkNotNullParameter(firmware, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(it, "it");
        // Exceptions thrown by uploadFirmware reach the emitter through onError, and so does the
        // one raised below for a Failure result.
        try {
            final UploadResult result = firmware.skConnection.uploadFirmware(file);
            if (result instanceof UploadResult.Success) {
                it.onComplete();
            } else if (result instanceof UploadResult.Failure) {
                throw new Exception("Upload Firmware Failed");
            }
        } catch (Exception e) {
            it.onError(e);
        }
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        final SessionManager sessionManager = (SessionManager) owner;

        final Credential credential = (Credential) argument;

        Intrinsics.checkNotNullParameter(sessionManager, "this$0");
        Intrinsics.checkNotNullParameter(credential, "$credential");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        // CloudCallback pushes a LoginResponseWrapper into this same emitter on each error or
        // completion callback.
        sessionManager.cloudFacade.register(credential.email, credential.password, new CloudCallback(sessionManager, emitter));
    }

    public DeviceOperation(final Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        ua.j_2 owner = (ua.j_2) this.owner;
        Map argument = (Map) this.argument;
        owner.getClass();
        // Each entry is reported with its integer value first, the INVALID_PAYLOD constant second
        // and its key last; an empty map makes no calls.
        for (Map.Entry<String, Integer> entry : ((Set<Map.Entry<String, Integer>>) argument.entrySet())) {
            owner.i.e(entry.getValue(), ra.c.a_2.INVALID_PAYLOD, entry.getKey());
        }
        // The interface needs an Object result, and none is produced, so null is returned after
        // the loop.
        return null;
    }
}
