/*
 * Keeps the registration step display in line with the pager: for each selected position it takes
 * the binding of the activity that kind names, then redraws the progress bar and step label from
 * the adapter's page count. The activity passed in must be the class that kind names.
 */
package androidx.viewpager2.widget;

import android.app.Activity;

import app.binding2.RegistrationBinding;
import app.res.StringIds2;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;

import pager.PagerFragmentAdapter;

/**
 * The page-change callback of the registration pagers (kind 1 Kenya, 2 Tanzania, 3 South Africa):
 * each page shown moves the step counter and progress bar to that step of the adapter's pages.
 */
public final class RegistrationPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Activity activity;
    public final PagerFragmentAdapter adapter;
    public final int kind;

    public RegistrationPageChangeCallback(Activity activity, PagerFragmentAdapter adapter, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        RegistrationBinding binding;
        switch (kind) {
            case 1:
                binding = ((RegistrationKEActivity) activity).binding;
                break;
            case 2:
                binding = ((RegistrationTZActivity) activity).binding;
                break;
            // Any kind other than 1 or 2 is treated as South Africa, so another activity class
            // here throws ClassCastException.
            default:
                binding = ((RegistrationZAActivity) activity).binding;
                break;
        }
        int steps = adapter.getItemCount();
        binding.progressBar.setMax(steps);
        // Positions start at zero and steps at one: with four pages, position 0 shows 1 of 4 and
        // position 3 fills the bar at 4 of 4.
        binding.progressBar.setProgress(position + 1);
        binding.stepsText.setText(activity.getString(StringIds2.label_step_count, position + 1, steps));
    }
}
