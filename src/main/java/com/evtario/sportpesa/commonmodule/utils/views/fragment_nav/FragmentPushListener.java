/*
 * Declares the navigation callbacks a host implements so other code can push, replace or pop
 * fragments, one or several at a time.
 */
package com.evtario.sportpesa.commonmodule.utils.views.fragment_nav;

import androidx.fragment.app.Fragment;

public interface FragmentPushListener {

    void pushFragment(Fragment fragment);

    void replaceFragment(Fragment fragment);

    void popFragment();

    void popFragments(int num);
}
