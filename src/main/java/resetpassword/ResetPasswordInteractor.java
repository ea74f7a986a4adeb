/*
 * Holds the two collaborators of the reset flow. SendEmailIntent reads cloudProvider to start the
 * request, and SendResultConsumer pushes follow-up reducers into viewModelStore's intent stream.
 */
package resetpassword;

import app.spectrum.SessionManager;
import app.viewmodel.ChannelViewModel;

import we.Intrinsics;

public final class ResetPasswordInteractor {
    public final SessionManager cloudProvider;
    public final ChannelViewModel viewModelStore;

    public ResetPasswordInteractor(ChannelViewModel resetPasswordViewModelStore, SessionManager cloudProvider) {
        // Both arguments are required, and a null fails here.
        Intrinsics.checkNotNullParameter(resetPasswordViewModelStore, "resetPasswordViewModelStore");
        Intrinsics.checkNotNullParameter(cloudProvider, "cloudProvider");
        this.viewModelStore = resetPasswordViewModelStore;
        this.cloudProvider = cloudProvider;
    }
}
