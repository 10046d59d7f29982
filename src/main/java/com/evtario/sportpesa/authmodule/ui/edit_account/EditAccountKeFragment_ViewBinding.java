/*
 * Wires an EditAccountKeFragment to its inflated layout. The constructor looks up each required
 * view by id and casts it into the fragment's fields. It attaches debounced click listeners that
 * all forward to the fragment's single onViewClicked(View) handler, and it copies colours and
 * strings from resources into fields. The six clickable views are also kept in private fields so
 * that unbind() can detach their listeners. unbind() nulls the fragment's view fields and works
 * only once; a second call throws IllegalStateException.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class EditAccountKeFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the fragment; setting it to null is what marks the bindings as
     * cleared.
     */
    private EditAccountKeFragment target;

    /**
     * References to every view that got a click listener. ll_change_pwd, rl_dob and img_save have
     * no field on the fragment, so these are the only handles unbind() has to detach their
     * listeners.
     */
    private View viewTvCreateEditAvatar;
    private View viewImgAvatar;
    private View viewEtDob;
    private View viewLlChangePwd;
    private View viewImgSave;
    private View viewRlDob;

    public EditAccountKeFragment_ViewBinding(final EditAccountKeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is absent from source or the
        // view has another type; the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", SettingsEditText.class);
        target.etMiddleName = Utils.findRequiredViewAsType(source, R.id.et_middle_name, "field 'etMiddleName'", SettingsEditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", SettingsEditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", SettingsEditText.class);
        // et_dob is both a field and a click target, so it is found once as a plain View and then
        // cast, which gives the field and the listener the same instance.
        view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'onViewClicked'");
        target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", SettingsEditText.class);
        viewEtDob = view;
        // ButterKnife's debouncing listener ignores further clicks until the re-enable it posts to
        // the main thread has run, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All six listeners share one handler, which has to tell the source apart by the
                // id of the view it receives.
                target.onViewClicked(view);
            }
        });
        target.etOccupation = Utils.findRequiredViewAsType(source, R.id.et_occupation, "field 'etOccupation'", SettingsEditText.class);
        target.etVillageStreet = Utils.findRequiredViewAsType(source, R.id.et_village_street, "field 'etVillageStreet'", SettingsEditText.class);
        target.etStreetNumber = Utils.findRequiredViewAsType(source, R.id.et_street_number, "field 'etStreetNumber'", SettingsEditText.class);
        target.etBlock = Utils.findRequiredViewAsType(source, R.id.et_block, "field 'etBlock'", SettingsEditText.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", SettingsEditText.class);
        target.etCounty = Utils.findRequiredViewAsType(source, R.id.et_county, "field 'etCounty'", SettingsEditText.class);
        target.etSubCounty = Utils.findRequiredViewAsType(source, R.id.et_sub_county, "field 'etSubCounty'", SettingsEditText.class);
        target.etPostalAddress = Utils.findRequiredViewAsType(source, R.id.et_postal_address, "field 'etPostalAddress'", SettingsEditText.class);
        target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'etPostalCode'", SettingsEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", SettingsEditText.class);
        target.etAlternativeMobile1 = Utils.findRequiredViewAsType(source, R.id.et_alternative_mobile_1, "field 'etAlternativeMobile1'", SettingsEditText.class);
        target.etAlternativeMobile2 = Utils.findRequiredViewAsType(source, R.id.et_alternative_mobile_2, "field 'etAlternativeMobile2'", SettingsEditText.class);
        // Bound as a ViewGroup, so any container type in the layout passes the type check.
        target.vAvatarSettings = Utils.findRequiredViewAsType(source, R.id.v_avatar_settings, "field 'vAvatarSettings'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
        target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        viewImgAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_edit_avatar, "field 'tvCreateEditAvatar' and method 'onViewClicked'");
        target.tvCreateEditAvatar = Utils.castView(view, R.id.tv_create_edit_avatar, "field 'tvCreateEditAvatar'", TextView.class);
        viewTvCreateEditAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Only a click target: the view is registered for the listener and cleared in unbind(),
        // but no fragment field is assigned.
        view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClicked'");
        viewLlChangePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // rl_dob and et_dob both route to onViewClicked, so a tap on either reaches the same
        // handler.
        view = Utils.findRequiredView(source, R.id.rl_dob, "method 'onViewClicked'");
        viewRlDob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
        viewImgSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Resources are read through the source view's context, so colours resolve against that
        // context's theme and configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // Colours are stored as resolved ARGB ints at bind time, not as resource ids; unbind()
        // leaves these colour and string fields untouched.
        target.clrWhite = ContextCompat.getColor(context, R.color.white);
        target.calendarColor = ContextCompat.getColor(context, R.color.calendar_header_light);
        target.cancelCalendarColor = ContextCompat.getColor(context, R.color.cancel_calendar_light);
        target.strWithoutSaving = resources.getString(R.string.warn_close_without_saving);
        target.strLoseChanges = resources.getString(R.string.warn_lose_changes);
        target.strYes = resources.getString(R.string.label_yes);
        target.strNo = resources.getString(R.string.label_no);
    }

    @Override
    public void unbind() {
        EditAccountKeFragment target = this.target;
        // this.target is nulled right after the check, so any later call fails here instead of
        // touching fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references stops the fragment from holding a destroyed view hierarchy;
        // any access after unbind() sees null.
        target.toolbar = null;
        target.etPhone = null;
        target.etName = null;
        target.etMiddleName = null;
        target.etLastName = null;
        target.etIdNumber = null;
        target.etDob = null;
        target.etOccupation = null;
        target.etVillageStreet = null;
        target.etStreetNumber = null;
        target.etBlock = null;
        target.etCity = null;
        target.etCounty = null;
        target.etSubCounty = null;
        target.etPostalAddress = null;
        target.etPostalCode = null;
        target.etEmail = null;
        target.etAlternativeMobile1 = null;
        target.etAlternativeMobile2 = null;
        target.vAvatarSettings = null;
        target.imgAvatar = null;
        target.tvCreateEditAvatar = null;

        // Each listener captures target, so clearing it stops the views from keeping the fragment
        // reachable.
        viewEtDob.setOnClickListener(null);
        viewEtDob = null;
        viewImgAvatar.setOnClickListener(null);
        viewImgAvatar = null;
        viewTvCreateEditAvatar.setOnClickListener(null);
        viewTvCreateEditAvatar = null;
        viewLlChangePwd.setOnClickListener(null);
        viewLlChangePwd = null;
        viewRlDob.setOnClickListener(null);
        viewRlDob = null;
        viewImgSave.setOnClickListener(null);
        viewImgSave = null;
    }
}
