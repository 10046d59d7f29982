/*
 * Shows a bottom-sheet picker of minutes, with first-half and second-half labels. M7 copies the
 * id, title, amount, initial value and a single-half flag from the Bundle in m into fields. O7
 * inflates the layout and binds its ten required child views into binding. a8 reads both sets of
 * fields to choose the picker range, labels and listeners, so it needs M7 and O7 to have run
 * first. The picked value is kept in selectedValue.
 */
package app.telvaro;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding2.PickerRowBinding;

import views.ViewFinder;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.evtario.sportpesa.tz.R;

import listeners.DatePickerListener;

import menu.DialogShowListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class HalfTimePickerDialog extends r4.f_2 implements View.OnClickListener, DatePickerListener.ValueOwner {
    // M7 uses DEFAULT_HALF + 1, which is 1, as the initial value when the stored value is not
    // positive.
    public static final int DEFAULT_HALF = 0;

    public PickerRowBinding binding;
    public Integer selectedValue;
    public String title;
    public Long matchId;
    public Long stakeAmount;

    // When true, a8 hides both half labels and limits the picker to 1..30.
    public boolean singleHalf;
    public MatchAdapter callback;

    @Override
    public final void E8(Dialog dialog, int style) {
        // Inflates the same layout that O7 uses and makes the view's parent transparent; v has a
        // parent only after setContentView has attached it.
        View v = View.inflate(o7(), R.layout.bottom_sheet_dialog_selector, null);
        dialog.setContentView(v);
        ((View) v.getParent()).setBackgroundColor(y7().getColor(android.R.color.transparent));
    }

    // Labels each value from..to with two digits, so 1..45 shows "01".."45". It then sets the
    // picker bounds and records defVal in selectedValue, which a8 applies afterwards with
    // setValue.
    public final void setRange(int from, int to, int defVal) {
        List<String> vals = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            vals.add(String.format("%02d", i));
        }

        ((NumberPickerView) binding.wrapper).setDisplayedValues(vals.toArray(new String[vals.size()]));
        ((NumberPickerView) binding.wrapper).setMinValue(from);
        ((NumberPickerView) binding.wrapper).setMaxValue(to);
        selectedValue = defVal;
    }

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        Bundle b = m;
        if (b != null) {
            // The fields keep their earlier values unless all three keys are present. "id" is not
            // checked, and Bundle.getLong returns 0 when that key is absent.
            if (b.containsKey("title") && b.containsKey("amount") && b.containsKey("balance")) {
                matchId = b.getLong("id");
                title = b.getString("title");
                stakeAmount = b.getLong("amount");
                selectedValue = b.getInt("balance") > 0 ? b.getInt("balance") : DEFAULT_HALF + 1;
                singleHalf = b.getBoolean("any_bool");
            }
        }
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = r7().inflate(R.layout.bottom_sheet_dialog_selector, null, false);
        // Tracks which view is being looked up, for the error message below
        int missingId = R.id.btn_done;
        // Each lookup sets missingId first, so if the guideline is absent the exception names
        // R.id.guideline, the first view not found.
        Button doneButton = (Button) ViewFinder.w(root, R.id.btn_done);
        if (doneButton != null) {
            missingId = R.id.guideline;
            Guideline guideline = (Guideline) ViewFinder.w(root, R.id.guideline);
            if (guideline != null) {
                missingId = R.id.number_picker;
                NumberPickerView picker = (NumberPickerView) ViewFinder.w(root, R.id.number_picker);
                if (picker != null) {
                    missingId = R.id.tv_cancel_btn;
                    TextView cancelText = (TextView) ViewFinder.w(root, R.id.tv_cancel_btn);
                    if (cancelText != null) {
                        missingId = R.id.tv_first_half;
                        TextView firstHalfText = (TextView) ViewFinder.w(root, R.id.tv_first_half);
                        if (firstHalfText != null) {
                            missingId = R.id.tv_second_half;
                            TextView secondHalfText = (TextView) ViewFinder.w(root, R.id.tv_second_half);
                            if (secondHalfText != null) {
                                missingId = R.id.tv_title;
                                TextView titleView = (TextView) ViewFinder.w(root, R.id.tv_title);
                                if (titleView != null) {
                                    missingId = R.id.v_1half_selector;
                                    View firstHalfSelector = ViewFinder.w(root, R.id.v_1half_selector);
                                    if (firstHalfSelector != null) {
                                        missingId = R.id.v_2half_selector;
                                        View secondHalfSelector = ViewFinder.w(root, R.id.v_2half_selector);
                                        if (secondHalfSelector != null) {
                                            missingId = R.id.v_separator;
                                            View separator = ViewFinder.w(root, R.id.v_separator);
                                            if (separator != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top element must be one.
                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                binding = new PickerRowBinding(layout, doneButton, guideline, picker,
                                                        cancelText, firstHalfText, secondHalfText, titleView,
                                                        firstHalfSelector, secondHalfSelector, separator);
                                                return layout;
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
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void R7() {
        super.R7();
        // Drops the callback reference after the superclass step.
        callback = null;
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        m0.setOnShowListener(DialogShowListener.WRAP_HEIGHT_ALT);

        // Shows the ordinal suffix after the leading "1" as a small superscript
        int pos = B7(R.string.first_half).indexOf(" ");
        // For "1st half", indexOf(" ") is 3, so the spans cover indices 1 and 2, which is "st".
        // The check pos > 1 rules out an empty span and a string with no space, where pos is -1.
        // The second-half label is restyled only inside this branch.
        if (pos > 1 && B7(R.string.first_half).startsWith("1")) {
            SpannableStringBuilder sb = new SpannableStringBuilder(B7(R.string.first_half));
            sb.setSpan(new SuperscriptSpan(), 1, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new RelativeSizeSpan(0.5f), 1, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) binding.subtitleText).setText(sb);

            // Takes pos from the second-half string itself, e.g. 3 for "2nd half".
            sb = new SpannableStringBuilder(B7(R.string.second_half));
            pos = B7(R.string.second_half).indexOf(" ");
            if (pos > 1) {
                sb.setSpan(new SuperscriptSpan(), 1, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new RelativeSizeSpan(0.5f), 1, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((TextView) binding.divider).setText(sb);
        }

        ((TextView) binding.subtitleText).setVisibility(singleHalf ? View.GONE : View.VISIBLE);
        ((TextView) binding.divider).setVisibility(singleHalf ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the space of both indicators; stakeAmount chooses which
        // one shows, 1 or 2.
        binding.editor.setVisibility(stakeAmount == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.listView.setVisibility(stakeAmount == 2 ? View.VISIBLE : View.INVISIBLE);
        ((TextView) binding.tailView).setText(title);
        // The range is 1..30 in single-half mode, 1..45 when stakeAmount is 1, and 46..90
        // otherwise.
        if (singleHalf) {
            setRange(1, 30, selectedValue);
        } else {
            if (stakeAmount == 1) {
                setRange(1, 45, selectedValue);
            } else {
                // Math.max lifts a carried-over value such as the default 1 to 46, so setValue
                // below stays inside the range.
                setRange(46, 90, Math.max(selectedValue, 46));
            }
        }

        ((NumberPickerView) binding.wrapper).setValue(selectedValue);
        ((NumberPickerView) binding.wrapper).setOnValueChangedListener(new DatePickerListener(this, 25));
        ((Button) binding.button).setOnClickListener(new GarroBexClickListener(this, 0));
        binding.titleText.setOnClickListener(new GarroBexClickListener(this, 1));
        ((TextView) binding.subtitleText).setOnClickListener(new GarroBexClickListener(this, 2));
        ((TextView) binding.divider).setOnClickListener(new GarroBexClickListener(this, 3));
    }

    /** The minute turned to on the picker. */
    @Override
    public final void setSelectedValue(int value) {
        // Only stores the value; the picker itself is not touched here.
        selectedValue = value;
    }

    @Override
    public final void onClick(View v) {
        // Ignores which view v was clicked; every click reaching this method goes to z8.
        z8();
    }
}
