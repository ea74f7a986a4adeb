// Stand-in for androidx.fragment.app.Fragment with the renamed members the app calls (n arguments, H host, P setArguments, L requireActivity, M requireContext, i getContext, o getString, z onResume, y onPause) and a one-argument onViewCreated.
package androidx.fragment.app;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements ComponentCallbacks {
    /** mArguments */
    public Bundle n;
    /** mHost, under both names */
    public FragmentHostCallback H;
    public FragmentHostCallback mHost;
    public boolean mCalled;
    public LayoutInflater mLayoutInflater;
    String mTag;
    y mFragmentManager;
    View mView;
    boolean mResumed;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Takes one argument, unlike the library's onViewCreated(View, Bundle), and calls setupViews.
     */
    public void onViewCreated(View view) {
        setupViews(view);
    }

    public void setupViews(View view) {
    }

    public void onResume() {
        z();
    }

    public void z() {
        mCalled = true;
    }

    public void onPause() {
        y();
    }

    public void y() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public Context getContext() {
        return mHost == null ? null : mHost.mActivity;
    }

    public Context i() {
        return getContext();
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Context M() {
        return requireContext();
    }

    /** requireActivity */
    public FragmentActivity L() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) mHost.mActivity;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds the inflater from the context directly; the library clones the host's inflater.
        return LayoutInflater.from(requireContext());
    }

    public LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = onGetLayoutInflater(null);
        }
        return mLayoutInflater;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String o(int resId) {
        return getString(resId);
    }

    /** setArguments */
    public void P(Bundle args) {
        n = args;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    /**
     * Creates the view at once with a null container; the library calls onCreate first and creates
     * the view in a later state change.
     */
    void performCreate() {
        mView = onCreateView(getLayoutInflater(), null, null);
        if (mView != null) {
            onViewCreated(mView);
        }
    }

    void performResume() {
        if (!mResumed) {
            mResumed = true;
            onResume();
        }
    }

    void performPause() {
        if (mResumed) {
            mResumed = false;
            onPause();
        }
    }
}
