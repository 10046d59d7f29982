/*
 * Hosts a cobrowse session in a WebView that loads the url argument, with JavaScript, gesture-free
 * media playback and third-party cookies enabled. While started it locks the activity to its
 * current orientation, and it restores the previously requested orientation on stop. While resumed
 * it listens for the BROADCAST_COBROWSE_RECEIVED broadcast, creating the registration once and
 * re-registering it on later resumes. A HostCallback parent receives setActive(true) and close();
 * otherwise an EmptyHostCallback stands in. Permission results for codes 101 and 102 grant or deny
 * the stored web permission request.
 */
package com.evdedex.infra.messaging_ui.fragment;

import common.BroadcastRegistration;
import common.StringFormat;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.g_2;

import logging.Logger;

import helpers.LogHelper;

import res.Ids;
import res.Layouts;

import callbacks.ClickConsumer;
import callbacks.CobrowseChromeClient;
import callbacks.CobrowseWebViewClient;
import callbacks.EmptyHostCallback;
import callbacks.HostCallback;

import receivers.CobrowseReceiver;

public class CobrowseFragment extends Fragment {

    public String url;
    public String dialogId;
    public WebView webView;
    /**
     * -1 means nothing is saved yet. Only the first holdCurrentOrientation call stores a value, so
     * a later onStart cannot replace the original request with the locked one. onStop never resets
     * it.
     */
    public int savedOrientation = -1;

    /**
     * Built on the first onResume, then unregistered in onPause and re-registered on each later
     * resume.
     */
    public BroadcastRegistration registration;
    /**
     * Must be non-null whenever onRequestPermissionsResult runs for code 101 or 102.
     */
    public PermissionRequest permissionRequest;

    public static final int ZERO_CONST = 0;

    public HostCallback listener;

    @Override
    public void onDetach() {
        // The listener is replaced rather than nulled, so calls that arrive after detach still
        // have a target.
        listener = new EmptyHostCallback();
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a parent fragment is considered, never the hosting activity.
        if (getParentFragment() instanceof HostCallback)
        {
            listener = (HostCallback) getParentFragment();
        }
        else
        {
            listener = new EmptyHostCallback();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(Layouts.lpmessaging_ui_cobrowse_layout, container, false);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If "url" is missing, url stays null and that null is what loadUrl receives.
            url = bundle.getString("url");
            dialogId = bundle.getString("dialogId");
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {
        webView = (WebView) v.findViewById(Ids.lpmessaging_ui_webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets cobrowse pages start audio and video without the user tapping first.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new CobrowseChromeClient(this));
        webView.setWebViewClient(new CobrowseWebViewClient(this,
                0));

        CookieManager cookieManager = CookieManager.getInstance();

        // Allows third-party cookies for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        webView.loadUrl(url);

        // Setting any click listener makes the root clickable, so taps on empty areas stop here
        // instead of reaching views behind the fragment.
        v.setOnClickListener(ClickConsumer.INSTANCE);
    }

    @Override
    public void onStart() {
        // The lock is applied before super.onStart, and onStop undoes it.
        holdCurrentOrientation();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Restores only when holdCurrentOrientation managed to save a value.
        if (savedOrientation != -1) {
            requireActivity().setRequestedOrientation(savedOrientation);
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        if (registration == null) {
            Logger.INSTANCE.debug("CobrowseFragment", "CoBrowseLogic cobrowsefragment registerCobrowseReceivedReceiver");
            g_2 registrationBuilder = new g_2(26, (StringFormat) null);
            registrationBuilder.a("BROADCAST_COBROWSE_RECEIVED");
            registration = registrationBuilder.f(new CobrowseReceiver(this, 11));
        }
        else {
            registration.register();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        if (registration != null) {
            registration.unregister();
        }
        super.onPause();
    }

    private void holdCurrentOrientation() {
        // A portrait configuration locks to SCREEN_ORIENTATION_PORTRAIT and landscape locks to
        // SCREEN_ORIENTATION_LANDSCAPE. Any other value leaves the request unchanged, although it
        // is logged as landscape.
        int config = getResources().getConfiguration().orientation;
        Logger.INSTANCE.debug("CobrowseFragment", StringFormat.builder("holdCurrentOrientation: config = ").append((config == Configuration.ORIENTATION_PORTRAIT) ? "Configuration.ORIENTATION_PORTRAIT" : "Configuration.ORIENTATION_LANDSCAPE").toString());
        Logger.INSTANCE.debug("CobrowseFragment", "holdCurrentOrientation: old orientation = " + requireActivity().getRequestedOrientation());

        if (savedOrientation == -1) {
            savedOrientation = requireActivity().getRequestedOrientation();
        }

        LogHelper.appendAndLog(StringFormat.builder("holdCurrentOrientation: Getting old orientation: "), savedOrientation, Logger.INSTANCE, "CobrowseFragment");

        if (config == Configuration.ORIENTATION_PORTRAIT)
        {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else
        {
            if (config == Configuration.ORIENTATION_LANDSCAPE) {
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }


    @Override
    public void onDestroyView() {
        if (getView() != null)
            getView().setOnClickListener(null);

        // The clients are detached before destroy so the WebView stops calling back into this
        // fragment. webView is nulled afterwards.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
        }
        webView = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onAttach always sets listener before this point, so it is non-null here.
        listener.setActive(true);
    }

    public void closeCobrowse() {
        // Only a nested fragment reports close, using whichever listener onAttach or onDetach left
        // in place.
        if (getParentFragment() != null)
            listener.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request codes 101 (audio) and 102 (camera) handle results identically: on the first
            // grant (0), the pending web permission is granted and the page reloads. Otherwise
            // the pending request is denied.
            case 101:
                Logger.INSTANCE.debug("CobrowseFragment", "onPermissionRequest PERMISSION FOR AUDIO");
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == 0) {
                    // Grants every resource the page asked for, then reloads url so the page can
                    // retry with access.
                    permissionRequest.grant(permissionRequest.getResources());
                    webView.loadUrl(url);
                } else {
                    permissionRequest.deny();
                }
                break;
            case 102:

                Logger.INSTANCE.debug("CobrowseFragment", "onPermissionRequest PERMISSION FOR CAMERA");
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == 0) {
                    // Same grant-and-reload path as the audio case, using the same pending
                    // request.
                    permissionRequest.grant(permissionRequest.getResources());
                    webView.loadUrl(url);
                } else {
                    permissionRequest.deny();
                }
        }
    }
}
