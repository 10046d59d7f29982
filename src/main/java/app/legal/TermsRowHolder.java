/*
 * Holds one row view together with its view binding and a click target. The View constructor binds
 * a terms row with AboutBetSpinnerBinding, and the RelativeLayout constructor binds a language row
 * with a radio button and title. setTitle fills the title and installs the row click handler, and
 * callers then place their own listener in the listener field.
 */
package app.legal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import ui.actions.ClickHandler;

import bindings.AboutBetSpinnerBinding;

import app.resources2.LayoutIds;
import resources.ViewIds;

import jalvedor.JalveDorErrorBinding;

import views.ViewFinder;

public final class TermsRowHolder {

    /**
     * Set by callers after construction. Terms rows get a TermsLinkClickListener, and language
     * rows need a LanguageSelectionListener.
     */
    public Object listener;
    public Object binding;
    public View view;

    public TermsRowHolder(View view) {
        this.view  = view;
        binding = AboutBetSpinnerBinding.bind(view);
    }

    public TermsRowHolder(RelativeLayout view) {
        this.view  = view;
        // If the radio button or title is missing, id still holds that view's id and is named in
        // the exception.
        int id = ViewIds.rb_language;
        AppCompatRadioButton rbLanguage =
                (AppCompatRadioButton) ViewFinder.find(view, id);
        if (rbLanguage != null) {
            id = ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewFinder.find(view, id);
            if (tvTitle != null) {
                binding = new JalveDorErrorBinding(view, view, rbLanguage, tvTitle);
                LayoutInflater.from(view.getContext()).inflate(LayoutIds.inc_language_item, null);
            } else {
                String s = view.getResources()
                        .getResourceName(id);

                throw new NullPointerException("Missing required view with ID: ".concat(s));
            }
        } else {
            String s2 = view.getResources()
                    .getResourceName(id);

            throw new NullPointerException("Missing required view with ID: ".concat(s2));
        }
    }

    public final void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Works only for holders built with the View constructor, since binding is cast to
     * AboutBetSpinnerBinding. The click handler receives this holder with code 8.
     */
    public final void setTitle(int titleRes) {
        ((TextView)((AboutBetSpinnerBinding) binding).title).setText(view.getContext()
                .getString(titleRes));
        view.setOnClickListener(new ClickHandler(this, 8));
    }
}
