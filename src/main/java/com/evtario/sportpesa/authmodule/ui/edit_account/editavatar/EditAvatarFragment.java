/*
 * Builds the screen where a user picks an avatar and chooses which of their name parts (first,
 * second or both) it is paired with. onCreateView looks up every required view and wraps them in
 * the binding, onViewCreated creates the inflater and attaches the toolbar, radio group and button
 * listeners, and A0 subscribes five observers to the view model's live values. populateAvatars
 * reads both binding and inflater, so it needs onCreateView and onViewCreated to have run first.
 * It fills the list with rows of three images, and selectAvatar keeps the shared list of selection
 * overlays in step so that one overlay shows at a time.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.editavatar;

import strings.StringFormat;

import avatar.AvatarCheckedListener;
import avatar.AvatarClickListener;
import avatar.EditAvatarObserver;
import avatar.ViewClickListener;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import java.util.ArrayList;
import java.util.List;

import binding.ViewLookup;

import broadcast.ProfileActions;

import factory.ViewModelFactory;

import toolbar.ToolbarBinding;

import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;

import app.AppInjector;

import databinding.RegaTypeOfIdBinding;

import app.text.StringUtils;

import images.ImageLoader;

public class EditAvatarFragment extends CommonBaseFragmentMVVM<EditAvatarViewModel> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView, so it is null until the view exists.
     */
    public RegaTypeOfIdBinding binding;
    /**
     * Assigned in onViewCreated; populateAvatars inflates each avatar row with it.
     */
    public LayoutInflater inflater;
    public UserProfile profile;
    public String avatarKey;
    /**
     * Assigned only by populateAvatars, and only when both an avatar type and a selection string
     * have text.
     */
    public String avatarType, avatarSelection;

    @Override
    public final BaseViewModel createViewModel() {
        // The view model comes from j_2 built with this fragment and a ViewModelFactory, and is
        // then cast to EditAvatarViewModel.
        return (EditAvatarViewModel) new j_2(this, new ViewModelFactory(this))
                .v(EditAvatarViewModel.class);
    }

    @Override
    public final boolean[] getChatButtonStates() {
        // All five flags are false for this screen.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.fragment_edit_avatar;
    }

    @Override
    public final void A0(@Nullable Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        // Every observer is the same EditAvatarObserver class; the number 0 to 4 tells it which
        // live value it is handling.
        viewModel.backEvent.l(this,
                new EditAvatarObserver(this, 0));

        viewModel.firstNameVisible.l(this,
                new EditAvatarObserver(this, 1));

        viewModel.saveEnabled.l(this,
                new EditAvatarObserver(this, 2));

        viewModel.avatarChanged.l(this,
                new EditAvatarObserver(this, 3));

        viewModel.toastEvent.l(this,
                new EditAvatarObserver(this, 4));
    }

    public final void populateAvatars(
            UserProfile profile,
            String avatarKey,
            String avatarType,
            String selection
    ) {
        this.profile = profile;
        this.avatarKey = avatarKey;

        // Each single-name radio button shows only when that name has text, and the combined one
        // only when both do: first name "Ann" with an empty second name shows only the first-name
        // button.
        boolean hasFirstName = StringUtils.hasText(profile.getfName());
        boolean hasSecondName = StringUtils.hasText(profile.getlName());

        binding.firstNameRadio
                .setVisibility(hasFirstName ? View.VISIBLE : View.GONE);
        binding.secondNameRadio
                .setVisibility(hasSecondName ? View.VISIBLE : View.GONE);

        boolean shouldEnableFS = hasFirstName && hasSecondName;
        binding.firstAndSecondRadio
                .setVisibility(shouldEnableFS ? View.VISIBLE : View
                        .GONE);

        // The "row" and "txt" lists are read in parallel by index, so the text list needs at least
        // as many entries as the row list, and each entry needs at least three items.
        List<TypedArray> avatarRows = ImageLoader.getTypedArrays(b0(),
                "row");
        List<TypedArray> avatarText = ImageLoader.getTypedArrays(b0(),
                "txt");

        // Collects the selection overlays of every row built so far; the click listeners hold the
        // same list, so by the time a tap happens it covers all rows.
        List<ImageView> selectedImages = new ArrayList<>();

        // Clears earlier rows so that calling this method again does not stack duplicate rows.
        binding.avatarsLayout.removeAllViews();
        for (int index = 0; index < avatarRows.size(); index++) {

            TypedArray avatarRow = avatarRows.get(index);
            TypedArray rowText = avatarText.get(index);

            // Inflated with no parent; it is attached at the end of the loop with addView.
            View layout = inflater.inflate(LayoutIds
                    .inc_avatars, null, false);

            ImageView img_1 = layout.findViewById(ViewIds.img_1);
            ImageView img_selected_1 = layout.findViewById(ViewIds
                    .img_selected_1);
            selectedImages.add(img_selected_1);
            String key1 = avatarRow.getString(0);
            String text1 = rowText.getString(0);
            ImageLoader.loadAvatar(profile, avatarType, img_1, key1, text1);

            ImageView img_2 = layout.findViewById(ViewIds.img_2);
            ImageView img_selected_2 = layout.findViewById(ViewIds
                    .img_selected_2);
            selectedImages.add(img_selected_2);
            String key2 = avatarRow.getString(1);
            String text2 = rowText.getString(1);
            ImageLoader.loadAvatar(profile, avatarType, img_2, key2, text2);

            ImageView img_3 = layout.findViewById(ViewIds.img_3);
            ImageView img_selected_3 = layout.findViewById(ViewIds
                    .img_selected_3);
            selectedImages.add(img_selected_3);
            String key3 = avatarRow.getString(2);
            String text3 = rowText.getString(2);
            ImageLoader.loadAvatar(profile, avatarType, img_3, key3, text3);

            // set selected avatar
            if (StringUtils.hasText(avatarType) && StringUtils.hasText(
                    selection)) {
                // The selection holds a key and a second value joined by a separator, for example
                // key "k7" and value "r". The key is matched against this row's three keys, and
                // the second value is kept to rebuild avatarSelection.
                String[] keyValue = selection.split("⌤");
                String key = keyValue[0];
                String res = keyValue[1];

                if (key.equals(key1)) {
                    selectAvatar(img_selected_1, selectedImages);
                } else if (key.equals(key2)) {
                    selectAvatar(img_selected_2, selectedImages);
                } else if (key.equals(key3)) {
                    selectAvatar(img_selected_3, selectedImages);
                }

                // Checks the radio button that matches the stored avatar type; any other type
                // leaves every button unchecked.
                switch (avatarType) {
                    case "ava_fs":
                        binding.firstAndSecondRadio.setChecked(true);
                        break;

                    case "ava_second":
                        binding.secondNameRadio.setChecked(true);
                        break;

                    case "ava_first":
                        binding.firstNameRadio.setChecked(true);
                        break;

                    default:
                        break;
                }
                // Runs once per row with the same inputs, so repeated assignments give the same
                // values.
                this.avatarType = avatarType;
                // Rebuilds the string in the same key, separator, value form it was split from.
                avatarSelection = StringFormat.format(key, "⌤",
                        res);
            }

            // set avatar click handler
            AvatarClickListener listener =
                    new AvatarClickListener(this, key1, text1,
                            img_selected_1, selectedImages, key2, text2,
                            img_selected_2, key3, text3, img_selected_3,
                            avatarType);

            img_1.setOnClickListener(listener);
            img_2.setOnClickListener(listener);
            img_3.setOnClickListener(listener);

            binding.avatarsLayout.addView(layout);
        }
    }

    /**
     * Hides every overlay in the list and then shows the chosen one. The chosen overlay is shown
     * even if it is not in the list.
     */
    public final void selectAvatar(ImageView imageView,
                      List<ImageView> images) {
        for (ImageView img : images) {
            img.setVisibility(View.GONE);
        }
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        // Inflates through e0() rather than the inflater argument, with no parent. The required
        // views are then looked up one by one, and id always holds the id of the last lookup.
        View view = e0().inflate(LayoutIds.fragment_edit_avatar, null, false);
        int id = ViewIds.btn_delete_avatar;
        Button deleteButton = (Button) ViewLookup.findChildViewById(view, id);
        if (deleteButton != null) {
            FrameLayout root = (FrameLayout) view;
            id = ViewIds.inc_toolbar;
            View toolbarView = ViewLookup.findChildViewById(view, id);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                id = ViewIds.ll_avatars;
                LinearLayout avatarsLayout = (LinearLayout) ViewLookup.findChildViewById(view, id);
                if (avatarsLayout != null) {
                    id = ViewIds.rb_first_and_second;
                    RadioButton firstAndSecondRadio = (RadioButton) ViewLookup.findChildViewById(view, id);
                    if (firstAndSecondRadio != null) {
                        id = ViewIds.rb_first_name;
                        RadioButton firstNameRadio = (RadioButton) ViewLookup.findChildViewById(view, id);
                        if (firstNameRadio != null) {
                            id = ViewIds.rb_second_name;
                            RadioButton secondNameRadio = (RadioButton) ViewLookup.findChildViewById(view, id);
                            if (secondNameRadio != null) {
                                id = ViewIds.rg_selection;
                                RadioGroup selectionGroup = (RadioGroup) ViewLookup.findChildViewById(view, id);
                                if (selectionGroup != null) {
                                    // The root FrameLayout is passed twice, as the root and again
                                    // in the second view slot.
                                    binding = new RegaTypeOfIdBinding(root, deleteButton, root,
                                            toolbarBinding, avatarsLayout, firstAndSecondRadio,
                                            firstNameRadio, secondNameRadio, selectionGroup, 1);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id is the id of the first missing view, and
        // its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void sendProfileSavedBroadcast() {

        // Announces the saved profile through a broadcast, hides the toolbar's delete-avatar
        // button and shows the "profile saved" toast.
        String action = ProfileActions.PROFILE_SAVED_ACTION;
        X().sendBroadcast(
                new Intent().setAction(action));

        binding.toolbarBinding.deleteAvatar.setVisibility(View.GONE);
        AppInjector.showToast(b0(),
                o0(StringIds2.msg_profile_saved));
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // populateAvatars depends on this inflater being set.
        inflater = LayoutInflater.from(b0());
        // The index passed to each ViewClickListener (0 navigation, 1 delete button, 2 toolbar
        // delete) decides which action it performs.
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(
                new ViewClickListener(this, 0));
        binding.selectionGroup.setOnCheckedChangeListener(
                new AvatarCheckedListener(this, 0));
        binding.deleteButton.setOnClickListener(
                new ViewClickListener(this, 1));
        binding.toolbarBinding.deleteAvatar.setOnClickListener(
                new ViewClickListener(this, 2));
    }
}
