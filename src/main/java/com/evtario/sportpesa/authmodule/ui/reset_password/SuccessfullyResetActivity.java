/*
 * Shows the screen that follows a finished password reset. onCreate finds the required child
 * views, wraps the progress wheel in a TaskRouter, and packs everything into a
 * SharedSevenValueHolder whose g() result becomes the content view. It then puts the intent's
 * "title" extra into the binding's text field n and attaches ResetFinishedClickListener instances.
 * Tag 0 goes on the base toolbar's navigation icon when that toolbar exists, and tag 1 goes on the
 * binding's button field i.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSevenValueHolder;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import app.messaging.TaskRouter;

import app.res.LayoutIds;
import app.res.ViewIds;

import resetpassword.ResetFinishedClickListener;

@SuppressLint("NonConstantResourceId")
public class SuccessfullyResetActivity extends CommonBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public SharedSevenValueHolder binding;

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_successfully_reset_pass;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_successfully_reset_pass, null, false);
        // Each required child is looked up in turn; the first missing one is reported below
        int viewId = ViewIds.btn_go_home_page;
        Button homeButton = (Button) ViewFinder.findChildViewById(view, viewId);
        if (homeButton != null) {
            // The root is cast only after the button is found; a root of another type throws
            // ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            viewId = ViewIds.pb_indicator;
            // This is looked up as a plain View and then cast, so a different view type under
            // pb_indicator throws ClassCastException rather than the missing-view error.
            View indicatorView = ViewFinder.findChildViewById(view, viewId);
            if (indicatorView != null) {
                ProgressWheel wheel = (ProgressWheel) indicatorView;
                TaskRouter indicator = new TaskRouter(wheel, wheel, 3);
                viewId = ViewIds.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, viewId);
                if (toolbar != null) {
                    viewId = ViewIds.tv_check_your_sms;
                    TextView checkSmsText = (TextView) ViewFinder.findChildViewById(view, viewId);
                    if (checkSmsText != null) {
                        viewId = ViewIds.tv_modal_title;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (titleText != null) {
                            setContentView((binding = new SharedSevenValueHolder(rootLayout, homeButton, rootLayout, indicator,
                                    toolbar, checkSmsText, titleText, 8)).g());
                            // The title is empty when there is no intent or no extras. When extras
                            // lack "title", getString returns null, which TextView.setText shows
                            // as empty text, so the title is blank in all three cases.
                            String resetRegistrationTitle = getIntent() != null && getIntent().getExtras() != null
                                    ? getIntent().getExtras().getString("title") : "";
                            // this.toolbar is the base-class field, not the local toolbar found
                            // above. Only the navigation listener depends on it; the title and
                            // button steps run either way.
                            Toolbar baseToolbar = this.toolbar;
                            if (baseToolbar != null) {
                                baseToolbar.setNavigationOnClickListener(new ResetFinishedClickListener(this, 0));
                            }
                            ((TextView) binding.n).setText(resetRegistrationTitle);
                            ((Button) binding.i).setOnClickListener(new ResetFinishedClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        // viewId holds the last id tried; for example, if only the title text is missing, the
        // message names tv_modal_title.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
