/*
 * Shows one image full-screen from a local file path given as a fragment argument. newInstance
 * stores the path, onCreateView reads it back, and onViewCreated loads the file with Picasso and
 * sets up a long-press context menu. That menu's share and save items are handled in
 * onMenuItemClick, which forwards them to the parent fragment. The parent is also told the screen
 * became visible on resume and hidden on destroy, or a default listener is used when it does not
 * take those calls.
 */
package com.evdedex.infra.messaging_ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.evdedex.infra.log.Logger;
import com.evdedex.infra.messaging_ui.MessagingResources;
import com.evdedex.infra.messaging_ui.view.image.listener.ImageActionListener;
import com.evdedex.infra.utils.picasso.Callback;
import com.evdedex.infra.utils.picasso.Picasso;

import java.io.File;

public class FullImageFragment extends Fragment implements MenuItem.OnMenuItemClickListener {
    public static final String TAG = FullImageFragment.class.getSimpleName();
    /**
     * Bundle key under which newInstance stores the image path and onCreateView reads it back.
     */
    public static String IMAGE_URI_KEY = "imageUri";

    private String imageUri;
    private ImageView imageView;
    private ScreenVisibilityListener visibilityListener;
    private ImageActionListener imageActionListener;

    /**
     * The path goes into the arguments bundle rather than a field, so it survives fragment
     * recreation and is re-read in onCreateView.
     */
    public static FullImageFragment newInstance(@NonNull final String imageUri) {
        Bundle args = new Bundle();
        args.putString(IMAGE_URI_KEY, imageUri);

        FullImageFragment fragment = new FullImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action listener is taken whenever the parent implements ImageActionListener.
        if (getParentFragment() instanceof ImageActionListener) {
            imageActionListener = (ImageActionListener) getParentFragment();
        }
        // After this branch visibilityListener is never null, so onResume and onDestroy call it
        // without checks.
        if (getParentFragment() instanceof ScreenVisibilityListener) {
            visibilityListener = (ScreenVisibilityListener) getParentFragment();
        } else {
            visibilityListener = new ScreenVisibilityListener.DefaultScreenVisibilityListener();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here so that it is ready before onViewCreated builds the context menu and loads the
        // image.
        imageUri = getArguments().getString(IMAGE_URI_KEY);
        return inflater.inflate(MessagingResources.layout.lpmessaging_ui_fragment_full_image, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // Hides any open soft keyboard using the window token of the view just inflated, so the
        // image is not covered.
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        imageView = (ImageView) view.findViewById(MessagingResources.id.lpui_full_image_view);
        imageView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {

                // The shared copy menu is inflated each time the menu opens; the branch below then
                // adjusts which of its items show.
                getActivity().getMenuInflater().inflate(MessagingResources.menu.lpmessaging_ui_item_copy_menu, menu);

                // With an image URI, offer share and save instead of copy
                if (!TextUtils.isEmpty(imageUri)) {
                    menu.findItem(MessagingResources.id.context_menu_share).setVisible(true);
                    // Registering this fragment routes taps on share and save to onMenuItemClick.
                    menu.findItem(MessagingResources.id.context_menu_share).setOnMenuItemClickListener(FullImageFragment.this);

                    menu.findItem(MessagingResources.id.context_menu_save).setVisible(true);
                    menu.findItem(MessagingResources.id.context_menu_save).setOnMenuItemClickListener(FullImageFragment.this);

                    menu.findItem(MessagingResources.id.context_menu_copy).setVisible(false);
                }
            }
        });

        if (null != imageView) {
            Logger.log(TAG, "onViewCreated: ImageUriString: " + imageUri);
            // The string is treated as a filesystem path via File, so a content or web URI would
            // not resolve here.
            Picasso.get()
                    .load(new File(imageUri))
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The progress bar is swapped for the image only on success; onError
                            // leaves both views as they were.
                            view.findViewById(MessagingResources.id.lpui_full_image_progress_bar).setVisibility(View.GONE);
                            view.findViewById(MessagingResources.id.lpui_full_image_view).setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError() {

                        }
                    });

        }

        view.requestFocus();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Both items rely on imageActionListener being set, which holds for a parent
        // implementing ImageActionListener.
        if (item.getItemId() == MessagingResources.id.context_menu_share) {
            imageActionListener.onImageAction(imageUri, ImageActionListener.ImageAction.SHARE);
            return true;
        } else if (item.getItemId() == MessagingResources.id.context_menu_save) {
            imageActionListener.saveImage(imageUri);
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visibilityListener.onScreenVisibilityChanged(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Visibility is reported as false only on destroy, not on pause, so it stays true while
        // the fragment is merely paused.
        visibilityListener.onScreenVisibilityChanged(false);
    }

}
