/*
 * Presents a form with a date-of-birth field and a phone number with a country prefix spinner,
 * shows errors reported through the AccountView callbacks, and on success opens
 * SuccessfullySetUsernameActivity. onCreate looks up every required view into one binding object,
 * reads the calendar colors and the title, fills the prefix spinner from PhoneNumberUtil and wires
 * five views to one shared click listener class. showError, showManyAttendsError and showDoBError
 * drive the error panel and the date field, while showDatePicker and onDateSet move a picked date
 * into that field. These methods use binding and the fields set in onCreate, so they must not run
 * before it.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account2.AccountView;
import app.account2.UsernameSubmitPresenter;
import app.connection.state.ConnectionComponents;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.ResourceIds2;

import views.ViewFinder;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import listeners.DatePickerListener;

import forgotusername.CountryCodeAdapter;
import forgotusername.ForgotUserClickListener;

import compat.ColorResolver;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Calendar;

import app.ui.DateHelper;

import util.CountryCodeProvider;

/**
 * Acts as both the AccountView and the DatePickerListener.DateSetOwner for this form; the view and
 * color fields below are public and filled only in onCreate.
 */
@SuppressLint("NonConstantResourceId")
public class ForgotUserActivity extends LiveChatBaseActivity implements AccountView, DatePickerListener.DateSetOwner {
    /**
     * Sentinel for "no string resource": showError and showManyAttendsError hide a text view
     * instead of setting its text when given this value.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds every view looked up in onCreate and is null until all of them are found; each view is
     * read back through a cast.
     */
    public ConnectionComponents binding;

    public UsernameSubmitPresenter presenter;

    /**
     * Read from StringIds2.forgot_user_title in onCreate and handed to the success screen as its
     * "title" extra.
     */
    public String title;

    /**
     * PhoneNumberUtil singleton, used only to build the country prefix list in onCreate.
     */
    public PhoneNumberUtil countries;

    /**
     * Resolved once in onCreate; showDatePicker uses the header color for the accent and OK button
     * and the cancel color for the cancel button, and both are still 0 if the picker is shown
     * before onCreate.
     */
    public int calendarHeaderColor;
    public int cancelCalendarColor;

    /**
     * Hides any error panel shown earlier, then opens the picker at the current date. The dialog
     * is tagged "DatePicker" in the activity's fragment manager.
     */
    public final void showDatePicker() {
        ((LinearLayout) binding.llErr).setVisibility(View.GONE);

        // The listener wraps this activity, passed as its DateSetOwner; a new listener and a new
        // dialog are built on every call.
        DatePickerListener listener = new DatePickerListener(this, 0);
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog();
        datePickerDialog.initialize(listener, calendar);
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.setCancelColor(cancelCalendarColor);
        datePickerDialog.setAccentColor(calendarHeaderColor);
        datePickerDialog.setOkColor(calendarHeaderColor);
        // Every call shows a fresh dialog under the same fragment tag.
        datePickerDialog.show(getSupportFragmentManager(), "DatePicker");

    }

    /**
     * Names the same layout that onCreate inflates directly.
     */
    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_forgot_user;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container; the root is attached later through setContentView.
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_forgot_user, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int id = ViewIds.et_dob;
        SettingsEditText etDob = (SettingsEditText) ViewFinder.findChildViewById(rootView, id);
        if (etDob != null) {
            id = ViewIds.et_phonenumber;
            SettingsEditText etPhoneNumber = (SettingsEditText) ViewFinder.findChildViewById(rootView, id);
            if (etPhoneNumber != null) {
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = ViewIds.img_arrow_country_cod;
                ImageView imgArrowCountryCode = (ImageView) ViewFinder.findChildViewById(rootView, id);
                if (imgArrowCountryCode != null) {
                    id = ViewIds.img_arrow_dob;
                    ImageView imgArrowDob = (ImageView) ViewFinder.findChildViewById(rootView, id);
                    if (imgArrowDob != null) {
                        id = ViewIds.img_nav_icon;
                        ImageView imgNavIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (imgNavIcon != null) {
                            id = ViewIds.ll_err;
                            LinearLayout llErr = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                            if (llErr != null) {
                                id = ViewIds.ll_next;
                                LinearLayout llNext = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                if (llNext != null) {
                                    id = ViewIds.ll_phone;
                                    LinearLayout llPhone = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (llPhone != null) {
                                        id = ViewIds.sp_prefix_number;
                                        Spinner spPrefixNumber = (Spinner) ViewFinder.findChildViewById(rootView, id);
                                        if (spPrefixNumber != null) {
                                            id = ViewIds.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                id = ViewIds.tv_err;
                                                TextView tvErr = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (tvErr != null) {
                                                    id = ViewIds.tv_err_desc;
                                                    TextView tvErrDesc = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                    if (tvErrDesc != null) {
                                                        id = ViewIds.tv_text;
                                                        TextView tvText = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                        if (tvText != null) {
                                                            id = ViewIds.tv_title;
                                                            TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                            if (tvTitle != null) {
                                                                id = ViewIds.v_lp_button;
                                                                View vLpButton = ViewFinder.findChildViewById(rootView, id);
                                                                if (vLpButton != null) {
                                                                    // The object built from vLpButton goes into the
                                                                    // binding and also to bindChatViews, so the
                                                                    // inherited chat binding works on this layout's
                                                                    // view.
                                                                    android.support.v4.media.session.SharedHolder lpButtonBinding = android.support.v4.media.session.SharedHolder.k(vLpButton);
                                                                    id = ViewIds.v_separator;
                                                                    View vSeparator = ViewFinder.findChildViewById(rootView, id);
                                                                    if (vSeparator != null) {
                                                                        // root is passed twice, once as the binding root and
                                                                        // once as a layout slot; this point is reached only
                                                                        // when all sixteen lookups returned a view.
                                                                        binding = new ConnectionComponents(root, etDob, etPhoneNumber, root,
                                                                                imgArrowCountryCode, imgArrowDob, imgNavIcon, llErr, llNext,
                                                                                llPhone, spPrefixNumber, toolbar, tvErr, tvErrDesc, tvText,
                                                                                tvTitle, lpButtonBinding, vSeparator, 1);
                                                                        setContentView(root);
                                                                        // bindChatViews runs after setContentView, once the
                                                                        // inflated tree is the activity's content.
                                                                        bindChatViews(lpButtonBinding);

                                                                        // These three values are kept for later callbacks:
                                                                        // the colors for showDatePicker and the title for
                                                                        // onSuccess.
                                                                        calendarHeaderColor = ColorResolver.getColor(this, ResourceIds2.calendar_header_light);
                                                                        cancelCalendarColor = ColorResolver.getColor(this, ResourceIds2.cancel_calendar_light);
                                                                        title = getString(StringIds2.forgot_user_title);

                                                                        countries = PhoneNumberUtil.getInstance();
                                                                        // The codes come from the PhoneNumberUtil singleton
                                                                        // and the language code of the device's current
                                                                        // locale, for example "en" for an English locale.
                                                                        ArrayList<String> countryCodes = CountryCodeProvider.getCountryCodes(countries, getResources().getConfiguration().locale.getLanguage());

                                                                        // The adapter gets an array copy of the list and the
                                                                        // platform's simple_spinner_dropdown_item row
                                                                        // layout.
                                                                        final CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(this,
                                                                                this, android.R.layout.simple_spinner_dropdown_item,
                                                                                countryCodes.toArray(new String[countryCodes.size()]), 0);
                                                                        ((Spinner) binding.spPrefixNumber).setAdapter(countryCodeAdapter);

                                                                        ((LinearLayout) binding.llNext).setOnClickListener(new ForgotUserClickListener(this, 0));
                                                                        ((ImageView) binding.imgArrowCountryCode).setOnClickListener(new ForgotUserClickListener(this, 1));
                                                                        ((ImageView) binding.imgNavIcon).setOnClickListener(new ForgotUserClickListener(this, 2));
                                                                        ((SettingsEditText) binding.etDob).setOnClickListener(new ForgotUserClickListener(this, 3));
                                                                        ((ImageView) binding.imgArrowDob).setOnClickListener(new ForgotUserClickListener(this, 4));
                                                                        // Success returns here; falling out of the nested
                                                                        // checks means some lookup returned null.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup up to ll_next succeeds but ll_phone is absent, id still holds
        // ViewIds.ll_phone, and getResourceName turns it into the full "package:type/entry" name
        // used in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A zero title or body hides the matching text view and leaves its old text in place; for
     * example showError(someTitle, 0) shows the panel with only the title line visible.
     */
    @Override
    public final void showError(int title, int body) {
        ((LinearLayout) binding.llErr).setVisibility(View.VISIBLE);
        if (title != DEFAULT_VALUE) {
            ((TextView) binding.tvErr).setText(title);
        }
        ((TextView) binding.tvErr).setVisibility(title != DEFAULT_VALUE ? View.VISIBLE : View.GONE);

        ((TextView) binding.tvErrDesc).setVisibility(body == DEFAULT_VALUE ? View.GONE : View.VISIBLE);
        if (body != DEFAULT_VALUE) {
            ((TextView) binding.tvErrDesc).setText(body);
        }
    }

    /**
     * Works like showError, but the body resource is a format string filled with time through
     * getString(secondPart, time); time is not shown at all when secondPart is 0.
     */
    @Override
    public final void showManyAttendsError(int firstPart, int secondPart, int time) {
        ((LinearLayout) binding.llErr).setVisibility(View.VISIBLE);
        if (firstPart != DEFAULT_VALUE) {
            ((TextView) binding.tvErr).setText(firstPart);
        }
        ((TextView) binding.tvErr).setVisibility(firstPart != DEFAULT_VALUE ? View.VISIBLE : View.GONE);

        ((TextView) binding.tvErrDesc).setVisibility(secondPart != DEFAULT_VALUE ? View.VISIBLE : View.GONE);
        if (secondPart != DEFAULT_VALUE) {
            ((TextView) binding.tvErrDesc).setText(getString(secondPart, time));
        }
    }

    /** The picked date of birth goes into the date field as dd/MM/yyyy, the form the presenter reads. */
    @Override
    public final void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        // Calendar.set changes only year, month and day, so the time of day stays the current one;
        // monthOfYear goes straight into Calendar.set, which counts months from 0.
        Calendar date = Calendar.getInstance();
        date.set(year, monthOfYear, dayOfMonth);
        ((SettingsEditText) binding.etDob).setText(DateHelper.monthDateFormat.format(date.getTime()));
    }

    /**
     * Puts the message on the date field itself; the llErr panel is left as it is.
     */
    @Override
    public final void showDoBError(int errValue) {
        ((SettingsEditText) binding.etDob).setError(getString(errValue));
    }

    /**
     * Starts the success screen without finishing this activity.
     */
    @Override
    public final void onSuccess() {
        Intent intent = new Intent(this, SuccessfullySetUsernameActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
