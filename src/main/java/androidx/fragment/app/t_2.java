package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * {@link Fragment} under its shrunk name, with the shrunk names of the members the app calls
 * and overrides (K7 onActivityResult, L7 onAttach, M7 onCreate, O7 onCreateView, P7 onDestroy,
 * Q7 onDestroyView, R7 onDetach, U7 onPause, V7 onRequestPermissionsResult, N7 onCreateAnimation, W7 onResume, X7 onSaveInstanceState, Y7 onStart,
 * Z7 onStop, a8 onViewCreated; u6 getActivity, m7 getChildFragmentManager, o7 getContext,
 * D7 getText, k8 requestPermissions, r7 getLayoutInflater, s7 getParentFragmentManager, y the manager it is added to, y7 getResources, B7/C7 getString,
 * E7 getViewLifecycleOwner, F7 isAdded, I7 isVisible, j8 registerForActivityResult,
 * l8 requireActivity, n8 requireContext, t8 setArguments, v8 setMenuVisibility,
 * x8 setUserVisibleHint, y8 startActivity).
 */
public class t_2 extends Fragment {

    /** Set by callers where the shrunk code marked a super call as made; the real flag is set by the calls below. */
    public boolean J;

    /** The manager this fragment is added to, set once it is attached. */
    public FragmentManager y;

    /** The tag it was added under (getTag()), set once it is attached. */
    public String tag;

    /** The parent fragment (getParentFragment()), set once it is attached; null for a top-level one. */
    public Fragment B;

    /** This fragment's lifecycle. */
    public final Lifecycle U = getLifecycle();

    // Lifecycle: the real callback runs first, then the hook under its shrunk name.

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        K7(requestCode, resultCode, data);
    }

    public void K7(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        J7(savedInstanceState);
    }

    public void J7(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        y = getParentFragmentManager();
        tag = getTag();
        B = getParentFragment();
        L7(context);
    }

    public void L7(Context context) {
    }

    /** The arguments (getArguments()) under their shrunk name; read from onCreate on. */
    public Bundle m;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m = getArguments();
        M7(savedInstanceState);
    }

    public void M7(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return O7(inflater, container, savedInstanceState);
    }

    public View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P7();
    }

    public void P7() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q7();
    }

    public void Q7() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        R7();
    }

    public void R7() {
    }

    @Override
    public void onPause() {
        super.onPause();
        U7();
    }

    public void U7() {
    }

    @Override
    public void onResume() {
        super.onResume();
        W7();
    }

    public void W7() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        X7(outState);
    }

    public void X7(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Y7();
    }

    public void Y7() {
    }

    @Override
    public void onStop() {
        super.onStop();
        Z7();
    }

    public void Z7() {
    }

    /** The fragment's view (getView()), set once it is created. */
    public View e0_3;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        e0_3 = view;
        a8(view, savedInstanceState);
    }

    public void a8(View view, Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        V7(requestCode, permissions, grantResults);
    }

    public void V7(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public android.view.animation.Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return N7(enter, nextAnim);
    }

    /** The animation for an enter or exit with the given animation resource (none by default). */
    public android.view.animation.Animation N7(boolean enter, int nextAnim) {
        return null;
    }

    @Override
    public void dump(String prefix, java.io.FileDescriptor fd, java.io.PrintWriter writer, String[] args) {
        W5(prefix, fd, writer, args);
    }

    public void W5(String prefix, java.io.FileDescriptor fd, java.io.PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }

    // Getters and calls under their shrunk names.

    public final FragmentActivity u6() {
        return getActivity();
    }

    public final FragmentManager m7() {
        return getChildFragmentManager();
    }

    public final Context o7() {
        return getContext();
    }

    public final LayoutInflater r7() {
        return getLayoutInflater();
    }

    public final FragmentManager s7() {
        return getParentFragmentManager();
    }

    /** getParentFragmentManager(), as s7. */
    public final FragmentManager t7() {
        return getParentFragmentManager();
    }

    public final Resources y7() {
        return getResources();
    }

    public final String B7(int resId) {
        return getString(resId);
    }

    public final String C7(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final CharSequence D7(int resId) {
        return getText(resId);
    }

    public final LifecycleOwner E7() {
        return getViewLifecycleOwner();
    }

    public final boolean F7() {
        return isAdded();
    }

    public final boolean I7() {
        return isVisible();
    }

    public final <I, O> androidx.activity.result.ActivityResultLauncher<I> j8(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }

    @SuppressWarnings("deprecation")
    public final void k8(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public final FragmentActivity l8() {
        return requireActivity();
    }

    public final Context n8() {
        return requireContext();
    }

    public final void t8(Bundle args) {
        setArguments(args);
    }

    public final void v8(boolean visible) {
        setMenuVisibility(visible);
    }

    @SuppressWarnings("deprecation")
    public final void x8(boolean visibleToUser) {
        setUserVisibleHint(visibleToUser);
    }

    public final void y8(Intent intent) {
        startActivity(intent);
    }
}
