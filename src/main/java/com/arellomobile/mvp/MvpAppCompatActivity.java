/*
 * Forwards this activity's lifecycle to one LifecycleHelper delegate, created on first use. Each
 * override calls super first and then the delegate. Start and resume attach it, saving state and
 * stop detach it, and destroy tears down its view. The delegate itself is destroyed only when the
 * activity is finishing.
 */
package com.arellomobile.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.LifecycleHelper;

/**
 * androidx form of Moxy's MvpAppCompatActivity: hands the activity's lifecycle to the app's
 * presenter delegate (app.core.LifecycleHelper), as app.core.DelegatingFragment does for fragments.
 */
public class MvpAppCompatActivity extends AppCompatActivity {
    private LifecycleHelper mvpDelegate;

    /**
     * Lazy creation gives every caller the same delegate, even one that calls before onCreate.
     */
    public LifecycleHelper getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new LifecycleHelper(this);
        }
        return mvpDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
        // Detaching right after saving state means nothing reaches the delegate after the state is
        // saved, until onStart or onResume attach it again.
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroyView();
        // A destroy without finishing, as on a configuration change, stops at onDestroyView and
        // does not call the delegate's onDestroy.
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
    }
}
