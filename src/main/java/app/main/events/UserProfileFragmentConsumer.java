/*
 * An Rx consumer that, for any emitted item, builds a new user profile fragment and commits a
 * fragment transaction with it, under the tag UserProfileFragment, through the main activity's
 * fragments.
 */
package app.main.events;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.userprofile.UserProfileFragment;

import com.sellenia.analyzer.main.MainViewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserProfileFragmentConsumer<T> implements Consumer {
    public final MainViewActivity activity;

    public UserProfileFragmentConsumer(MainViewActivity mainViewActivity) {
        this.activity = mainViewActivity;
    }

    @Override
    public final void accept(Object it) {
        FragmentActivity fragmentActivity = this.activity;
        // Shows the user profile as a dialog in the activity's fragment manager.
        DialogFragment fragment = new UserProfileFragment();
        // A new fragment is created on every emission, so repeated events each submit their own
        // transaction.
        fragment.u0 = false;
        fragment.v0 = true;
        BackStackRecord transaction = new BackStackRecord(fragmentActivity.E.a.m);
        // The tag string is the name the fragment can later be looked up by in the fragment
        // manager.
        transaction.e(0, fragment, "UserProfileFragment", 1);
        transaction.d(false);
    }
}
