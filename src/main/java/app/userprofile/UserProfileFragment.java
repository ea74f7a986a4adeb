/*
 * Shows the user's profile and license details in a sheet dialog and turns its clicks and store
 * changes into UserProfileViewEvent values for an IntentHandler. onCreateView inflates the layout
 * and builds the binding, setupViews fills the fixed labels, and onResume subscribes to clicks and
 * store changes and writes the user, masked license key, status and expiry into the views. Every
 * subscription goes into one CompositeDisposable that y() clears, so each onResume starts a fresh
 * set. Back events from both the back button and dismissSheet reach handleEvent through the same
 * merged stream.
 */
package app.userprofile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.e0_2;

import app.analytics.AnalyticsSession;
import app.analytics.AnalyticsTracker;
import app.callbacks.PreferenceStore;
import app.device.GenericTypeValueAction;
import app.intent.IntentHandler;
import app.screens.RxSheetDialog;
import app.screens.StoreRegistry;
import app.spectrum.AppUtils;
import app.telemetry.LicenseStatus;
import app.telemetry.User;

import binding.ActionBarBinding;
import binding.UserProfileBinding;

import com.sellenia.analyzer.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import marker.Marker;

import app.rx.StateObservableSource;

import viewevents.ViewEventsKt;

public final class UserProfileFragment extends RxSheetDialog {
    public static final int ZERO_CODE = 0;

    /**
     * Set only by onCreateView; setupViews and onResume read it without a null check, so they rely
     * on onCreateView having run first.
     */
    public UserProfileBinding binding;
    public final int version;
    /**
     * Each of these three fields is a kotlin.Lazy, so its lookup lambda runs at the first
     * getValue() call rather than at construction.
     */
    public final kotlin.Lazy eventHandler;
    public final kotlin.Lazy preferenceHelper;
    public final kotlin.Lazy eventBus;
    /**
     * Holds every subscription made in onResume; y() clears it.
     */
    public final CompositeDisposable disposables;
    /**
     * Lets dismissSheet push a back event into the same merged stream as the click sources built
     * in onResume.
     */
    public final PublishSubject<UserProfileViewEvent.BackButtonClick> backButtonRelay;

    public UserProfileFragment() {
        this.version = 14;
        this.eventHandler = jb.b_2.f0(() -> ((ld.c) jb.b_2.U(this).a).c().a(null, we.c0_2.a(IntentHandler.class), null));
        this.preferenceHelper = jb.b_2.f0(() -> ((ld.c) jb.b_2.U(this).a).c().a(null, we.c0_2.a(PreferenceStore.class), null));
        this.eventBus = jb.b_2.f0(() -> ((ld.c) jb.b_2.U(this).a).c().a(null, we.c0_2.a(StoreRegistry.class), null));
        this.disposables = new CompositeDisposable();
        this.backButtonRelay = PublishSubject.create();
    }

    @Override
    public final void setupViews(View view) {
        // Sets the title and the row labels from string resources and shows child 1 of the
        // back-button flipper; the app-version row is the only row whose second text is also set
        // here, with a fixed string.
        UserProfileBinding currentBinding = this.binding;
        ((ViewFlipper) ((ActionBarBinding) currentBinding.actionBar).backButton).setDisplayedChild(1);
        ((TextView) ((ActionBarBinding) currentBinding.actionBar).title).setText(R.string.user_profile);
        ((TextView) ((e0_2) currentBinding.licenseKey).b).setText(R.string.license_key);
        ((TextView) ((e0_2) currentBinding.licenseStatus).b).setText(R.string.license_status);
        ((TextView) ((e0_2) currentBinding.licenseExpiryDate).b).setText(R.string.license_expiry_date);
        ((TextView) ((e0_2) currentBinding.appVersion).b).setText(R.string.app_version);
        ((TextView) ((e0_2) currentBinding.appVersion).c).setText("1.3.3");
    }

    @Override
    public final int getVersion() {
        return version;
    }

    @Override
    public final void dismissSheet() {
        // Emits into the relay instead of closing directly, so the subscription from onResume
        // forwards the event to handleEvent; if nothing is subscribed at that moment, the
        // PublishSubject drops the event.
        backButtonRelay.onNext(UserProfileViewEvent.BackButtonClick.INSTANCE);
    }

    /**
     * Sends the back event straight to the handler, without going through the relay.
     */
    @Override
    public final void returnToMainView() {
        ((IntentHandler) eventHandler.getValue()).handleEvent(UserProfileViewEvent.BackButtonClick.INSTANCE);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // After the base dismissal runs, reports it to the tracker and adds an action to the
        // session.
        super.onDismiss(dialog);
        ((AnalyticsTracker) modeStore.getValue()).trackScreen(1);
        ((AnalyticsSession) modeEvents.getValue()).addEvent(GenericTypeValueAction.Factory.create(1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with getLayoutInflater() instead of the inflater parameter, and with
        // attachToRoot false so the caller attaches the returned view.
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_user_profile, container, false);
        // missingId always names the view looked up last, so when a lookup returns null the throw
        // below reports that view; for example, if email is absent, missingId is R.id.email when
        // control falls out of the nested ifs.
        int missingId = R.id.accountIcon;
        ImageView accountIcon = (ImageView) hb.a_2.u(view, R.id.accountIcon);
        if (accountIcon != null) {
            missingId = R.id.actionBar;
            View actionBarView = hb.a_2.u(view, R.id.actionBar);
            if (actionBarView != null) {
                ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
                missingId = R.id.appVersion;
                View appVersionView = hb.a_2.u(view, R.id.appVersion);
                if (appVersionView != null) {
                    e0_2 appVersion = e0_2.b(appVersionView);
                    missingId = R.id.companyName;
                    TextView companyName = (TextView) hb.a_2.u(view, R.id.companyName);
                    if (companyName != null) {
                        missingId = R.id.email;
                        TextView email = (TextView) hb.a_2.u(view, R.id.email);
                        if (email != null) {
                            missingId = R.id.eulaButton;
                            TextView eulaButton = (TextView) hb.a_2.u(view, R.id.eulaButton);
                            if (eulaButton != null) {
                                missingId = R.id.licenseExpiryDate;
                                View licenseExpiryDateView = hb.a_2.u(view, R.id.licenseExpiryDate);
                                if (licenseExpiryDateView != null) {
                                    e0_2 licenseExpiryDate = e0_2.b(licenseExpiryDateView);
                                    missingId = R.id.licenseKey;
                                    View licenseKeyView = hb.a_2.u(view, R.id.licenseKey);
                                    if (licenseKeyView != null) {
                                        e0_2 licenseKey = e0_2.b(licenseKeyView);
                                        missingId = R.id.licenseStatus;
                                        View licenseStatusView = hb.a_2.u(view, R.id.licenseStatus);
                                        if (licenseStatusView != null) {
                                            e0_2 licenseStatus = e0_2.b(licenseStatusView);
                                            missingId = R.id.policyButton;
                                            TextView policyButton = (TextView) hb.a_2.u(view, R.id.policyButton);
                                            if (policyButton != null) {
                                                missingId = R.id.scrollView;
                                                ScrollView scrollView = (ScrollView) hb.a_2.u(view, R.id.scrollView);
                                                if (scrollView != null) {
                                                    missingId = R.id.signOutButton;
                                                    Button signOutButton = (Button) hb.a_2.u(view, R.id.signOutButton);
                                                    if (signOutButton != null) {
                                                        missingId = R.id.userDetailsContainer;
                                                        LinearLayout userDetailsContainer = (LinearLayout) hb.a_2.u(view,
                                                                R.id.userDetailsContainer);
                                                        if (userDetailsContainer != null) {
                                                            missingId = R.id.userName;
                                                            TextView userName = (TextView) hb.a_2.u(view, R.id.userName);
                                                            if (userName != null) {
                                                                // The layout's root must be a RelativeLayout,
                                                                // otherwise this cast throws ClassCastException.
                                                                RelativeLayout root = (RelativeLayout) view;
                                                                this.binding = new UserProfileBinding(root, accountIcon,
                                                                        actionBar, appVersion, companyName, email,
                                                                        eulaButton, licenseExpiryDate, licenseKey,
                                                                        licenseStatus, policyButton, scrollView,
                                                                        signOutButton, userDetailsContainer, userName);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void y() {
        // clear() disposes the subscriptions but keeps the composite usable, so the next onResume
        // can add to it again.
        super.y();
        this.disposables.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CompositeDisposable eventDisposables = this.disposables;
        // Five sources are merged into one stream: sign-out, back-button, EULA and policy clicks,
        // each mapped to an event, plus the relay that dismissSheet feeds.
        ObservableSource[] sources = new ObservableSource[5];
        Button signOutButton = (Button) this.binding.signOutButton;
        Observable signOutClicks = Observable.create(new StateObservableSource(2, signOutButton));
        sources[0] = signOutClicks.map(SignOutClickMapper.INSTANCE);
        ViewFlipper backButton = (ViewFlipper) ((ActionBarBinding) this.binding.actionBar).backButton;
        sources[1] = ViewEventsKt.clicks(backButton).map(BackClickMapper.INSTANCE);
        TextView eulaButton = (TextView) this.binding.eulaButton;
        sources[2] = ViewEventsKt.clicks(eulaButton).map(EulaClickMapper.INSTANCE);
        TextView policyButton = (TextView) this.binding.policyButton;
        sources[3] = ViewEventsKt.clicks(policyButton).map(PolicyClickMapper.INSTANCE);
        sources[4] = this.backButtonRelay;
        Observable events = Observable.mergeArray(sources);
        // Each merged event goes to handleEvent in the order it arrives.
        Disposable eventsDisposable = events.subscribe(event ->
                ((IntentHandler) eventHandler.getValue()).handleEvent((UserProfileViewEvent) event));
        DisposableKt.plusAssign(eventDisposables, eventsDisposable);

        CompositeDisposable markerDisposables = this.disposables;
        // Each marker type gets its own subscription to the same change stream, grouped in a
        // nested composite so that clear() disposes all four; an IndexedMarker's index is used as
        // a string resource id, and that string is opened with AppUtils.openUrl.
        Observable<Object> changes = ((StoreRegistry) this.eventBus.getValue()).mergeChanges();
        CompositeDisposable changeDisposables = new CompositeDisposable(new Disposable[]{
                changes.ofType(Marker.StartMarker.class).subscribe(marker -> close()),
                changes.ofType(Marker.CenterMarker.class).subscribe(marker ->
                        ((IntentHandler) eventHandler.getValue()).handleEvent(UserProfileViewEvent.SignOut.INSTANCE)),
                changes.ofType(Marker.EndMarker.class).subscribe(marker -> {
                    // saveEvent runs before the reset below, while the tracker still holds its
                    // session and screen fields; after the reset the sheet closes and the stored
                    // preferences are cleared.
                    AnalyticsTracker tracker = (AnalyticsTracker) modeStore.getValue();
                    tracker.saveEvent();
                    tracker.currentScreen = 20;
                    tracker.session = null;
                    tracker.sessionEvent = null;
                    tracker.screenStart = null;
                    tracker.screenEvents = new ArrayList<>();
                    tracker.enabled = false;
                    tracker.pendingScreen = 0;
                    close();
                    ((PreferenceStore) preferenceHelper.getValue()).clear();
                }),
                changes.ofType(Marker.IndexedMarker.class).subscribe(marker ->
                        AppUtils.openUrl(L(), getString(marker.index)))
        });
        DisposableKt.plusAssign(markerDisposables, changeDisposables);

        // Name, company and email are set only when a session user exists; otherwise these views
        // keep their layout text.
        User user = ((PreferenceStore) this.preferenceHelper.getValue()).getSession();
        if (user != null) {
            UserProfileBinding userBinding = this.binding;
            ((TextView) userBinding.userName).setText(user.getFullName());
            ((TextView) userBinding.companyName).setText(user.getCompanyName());
            ((TextView) userBinding.email).setText(user.getEmail());
        }

        // The license is read through getDevice() separately for the key, the status and the
        // expiry, and each section falls back to an empty string when the license or its field is
        // null.
        PreferenceStore store = (PreferenceStore) this.preferenceHelper.getValue();
        UserProfileBinding licenseBinding = this.binding;
        TextView licenseKeyView = (TextView) ((e0_2) licenseBinding.licenseKey).c;
        LicenseStatus keyLicense = store.getDevice();
        String licenseKey;
        if (keyLicense != null) {
            licenseKey = keyLicense.getLicenseKey();
        } else {
            licenseKey = null;
        }
        String maskedKey;
        // A null or empty key shows as empty text.
        if (licenseKey != null && licenseKey.length() != 0) {
            // Every segment but the last is replaced by as many 'x' as it has characters
            List parts = df.n_2.p1(licenseKey, new String[]{"-"});
            // The iterator starts past the last part and walks backwards, so masked begins as the
            // last part unchanged and each earlier part is prefixed in its masked form; if the
            // split yields AB12, CD3 and EF56, masked goes EF56, then xxx-EF56, then
            // xxxx-xxx-EF56, and a single part stays as it is.
            ListIterator iterator = parts.listIterator(parts.size());
            if (!iterator.hasPrevious()) {
                // Reached only if the split returns no parts at all.
                throw new UnsupportedOperationException("Empty list can't be reduced.");
            }
            Object masked = iterator.previous();
            while (iterator.hasPrevious()) {
                Object part = iterator.previous();
                String tail = (String) masked;
                masked = df.j_2.V0(((String) part).length(), "x") + "-" + tail;
            }
            maskedKey = (String) masked;
        } else {
            maskedKey = "";
        }
        licenseKeyView.setText(maskedKey);

        TextView licenseStatusView = (TextView) ((e0_2) licenseBinding.licenseStatus).c;
        LicenseStatus statusLicense = store.getDevice();
        String status;
        if (statusLicense != null) {
            LicenseStatus.LicenseStatusValue statusValue = statusLicense.getLicenseStatus();
            if (statusValue != null) {
                status = statusValue.name();
                if (status != null) {
                    if (status.length() > 0) {
                        if (status.length() == 0) {
                            throw new NoSuchElementException("Char sequence is empty.");
                        }
                        // The status name is shown with only its first letter in upper case; for
                        // example, a name ACTIVE becomes Active.
                        char firstLetter = Character.toUpperCase(status.charAt(0));
                        String rest = status.substring(1).toLowerCase();
                        status = firstLetter + rest;
                    }
                } else {
                    status = "";
                }
            } else {
                status = "";
            }
        } else {
            status = "";
        }
        licenseStatusView.setText(status);

        TextView expiryView = (TextView) ((e0_2) licenseBinding.licenseExpiryDate).c;
        String expiry = "";
        LicenseStatus expiryLicense = store.getDevice();
        if (expiryLicense != null) {
            // expiryTime stays null when there is no expiration date, which leaves the text empty.
            ZonedDateTime expiryTime = null;
            Date expiryDate = expiryLicense.getSubscriptionExpirationDate();
            if (expiryDate != null) {
                Instant instant = expiryDate.toInstant();
                if (instant != null) {
                    // Uses the device's default zone, so the time shown depends on the phone's
                    // time-zone setting.
                    expiryTime = instant.atZone(ZoneId.systemDefault());
                }
            }
            if (expiryTime != null) {
                // The pattern gives the day without a leading zero, the abbreviated month name in
                // the default locale, a four-digit year and a 24-hour time.
                expiry = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm").format(expiryTime);
            }
        }
        expiryView.setText(expiry);
    }
}
