/*
 * Binds EditAvatarFragment's view fields from its layout and routes debounced clicks on the delete
 * button and the save image to onDeleteAvatarClick and onImageSaveClick. unbind() undoes this once
 * by nulling the fields and detaching both listeners. A second call throws IllegalStateException.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class EditAvatarFragment_ViewBinding implements Unbinder {
    private EditAvatarFragment target;

    /**
     * Held so unbind() can detach the two click listeners.
     */
    private View viewBtnDeleteAvatar;
    private View viewImgSave;

    public EditAvatarFragment_ViewBinding(final EditAvatarFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llAvatars = Utils.findRequiredViewAsType(source, R.id.ll_avatars, "field 'llAvatars'", LinearLayout.class);
        target.rgSelection = Utils.findRequiredViewAsType(source, R.id.rg_selection, "field 'rgSelection'", RadioGroup.class);
        target.rbFirstName = Utils.findRequiredViewAsType(source, R.id.rb_first_name, "field 'rbFirstName'", RadioButton.class);
        target.rbSecondName = Utils.findRequiredViewAsType(source, R.id.rb_second_name, "field 'rbSecondName'", RadioButton.class);
        target.rbFirstAndSecond = Utils.findRequiredViewAsType(source, R.id.rb_first_and_second, "field 'rbFirstAndSecond'", RadioButton.class);
        // Found once as a plain View and then cast, so the field and the listener share the same
        // instance.
        view = Utils.findRequiredView(source, R.id.btn_delete_avatar, "field 'btnDeleteAvatar' and method 'onDeleteAvatarClick'");
        target.btnDeleteAvatar = Utils.castView(view, R.id.btn_delete_avatar, "field 'btnDeleteAvatar'", Button.class);
        viewBtnDeleteAvatar = view;
        // The debounced listener drops rapid repeat taps, so one quick double tap on delete
        // reaches onDeleteAvatarClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.onDeleteAvatarClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onImageSaveClick'");
        target.imgSave = Utils.castView(view, R.id.img_save, "field 'imgSave'", ImageView.class);
        viewImgSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onImageSaveClick();
            }
        });
    }

    @Override
    public void unbind() {
        EditAvatarFragment target = this.target;
        // Nulling this.target right after the check makes a second unbind() fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the destroyed views be released; the fragment sees null for
        // them afterwards.
        target.toolbar = null;
        target.llAvatars = null;
        target.rgSelection = null;
        target.rbFirstName = null;
        target.rbSecondName = null;
        target.rbFirstAndSecond = null;
        target.btnDeleteAvatar = null;
        target.imgSave = null;

        // The listeners capture target, so detaching them stops the views from keeping the
        // fragment reachable.
        viewBtnDeleteAvatar.setOnClickListener(null);
        viewBtnDeleteAvatar = null;
        viewImgSave.setOnClickListener(null);
        viewImgSave = null;
    }
}
