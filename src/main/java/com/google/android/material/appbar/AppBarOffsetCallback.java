package com.google.android.material.appbar;

/** {@link AppBarLayout.OnOffsetChangedListener} that needs only the new vertical offset. */
public interface AppBarOffsetCallback extends AppBarLayout.OnOffsetChangedListener {

    void onOffsetChanged(int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onOffsetChanged(verticalOffset);
    }
}
