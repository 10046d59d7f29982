/*
 * A bottom-sheet picker that lets the user choose one number, shown as two-digit labels, from a
 * range that depends on the mode passed in the arguments. A0 copies the arguments into fields, and
 * onCreateView builds the binding that onViewCreated later reads. onViewCreated styles and shows
 * the half labels, picks the range (1..30, 1..45 or 46..90) and seeds the picker. The chosen
 * number is kept in balance, which the picker's change listener updates. The buttons and labels
 * are wired to SelectorClickListener instances that share this fragment.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.List;

import n3.e_2;

import databinding.RegaPhoneBinding;

import dialogs.ShowListener;

import garrobex.SelectorCallback;
import garrobex.SelectorClickListener;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class SelectorBottomDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    // Read from the "id" argument; it is set only when the title, amount and balance keys are all
    // present.
    public Long selectedId;
    public String title;
    // Compared with 1 and 2 in onViewCreated: 1 shows the first-half selector and the 1..45 range,
    // and any other value gives the 46..90 range.
    public Long amount;
    // The currently chosen picker number; it is seeded from the arguments, adjusted by
    // setPickerRange and overwritten on each picker change.
    public Integer balance;
    // When true the half labels are hidden and the range is 1..30, whatever amount holds.
    public boolean isAnyBool;
    public RegaPhoneBinding bindings;
    public SelectorCallback callback;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void A0(@Nullable Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        // No field is set unless all three of title, amount and balance are present, so a partial
        // bundle leaves every field at its default.
        Bundle data = this.m;
        if (data != null && data.containsKey("title")
                && data.containsKey("amount")
                && data.containsKey("balance")) {
            selectedId = data.getLong("id");
            title = data.getString("title");
            amount = data.getLong("amount");
            // A stored balance of 0 or less becomes 1, so -5 or 0 gives 1 while 12 stays 12.
            balance = data.getInt("balance") > 0 ? data.getInt("balance") : 1;
            isAnyBool = data.getBoolean("any_bool");
        }

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_selector, null, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int id = R.id.btn_done;
        Button btnDone = (Button) e_2.m(view, R.id.btn_done);
        if (btnDone != null) {
            id = R.id.guideline;
            Guideline guideline = (Guideline) e_2.m(view, R.id.guideline);
            if (guideline != null) {
                id = R.id.number_picker;
                NumberPickerView numberPicker = (NumberPickerView) e_2.m(view, R.id.number_picker);
                if (numberPicker != null) {
                    id = R.id.tv_cancel_btn;
                    TextView tvCancelBtn = (TextView) e_2.m(view, R.id.tv_cancel_btn);
                    if (tvCancelBtn != null) {
                        id = R.id.tv_first_half;
                        TextView tvFirstHalf = (TextView) e_2.m(view, R.id.tv_first_half);
                        if (tvFirstHalf != null) {
                            id = R.id.tv_second_half;
                            TextView tvSecondHalf = (TextView) e_2.m(view, R.id.tv_second_half);
                            if (tvSecondHalf != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = (TextView) e_2.m(view, R.id.tv_title);
                                if (tvTitle != null) {
                                    id = R.id.v_1half_selector;
                                    View v1HalfSelector = e_2.m(view, R.id.v_1half_selector);
                                    if (v1HalfSelector != null) {
                                        id = R.id.v_2half_selector;
                                        View v2HalfSelector = e_2.m(view, R.id.v_2half_selector);
                                        if (v2HalfSelector != null) {
                                            id = R.id.v_separator;
                                            View vSeparator = e_2.m(view, R.id.v_separator);
                                            if (vSeparator != null) {
                                                // Every required child was found, so the inflated
                                                // root is cast and wrapped together with them in one
                                                // binding.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                bindings = new RegaPhoneBinding(root, btnDone, guideline, numberPicker,
                                                        tvCancelBtn, tvFirstHalf, tvSecondHalf, tvTitle,
                                                        v1HalfSelector, v2HalfSelector, vSeparator);
                                                return root;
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
        // This is reached only when one of the nested lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void F0() {
        super.F0();
        // The callback is dropped once the superclass F0 step has run.
        callback = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        o0.setOnShowListener(ShowListener.INSTANCE);

        // Each label uses the index of its own first space, so its spans cover its own first word.
        int indexOfSpace = getString(R.string.first_half).indexOf(" ");
        // The styling runs only when the first-half label starts with "1" and its first space is
        // past index 1, so at least one character lies between them; otherwise neither label's
        // text is replaced.
        if (indexOfSpace > 1 && getString(R.string.first_half).startsWith("1")) {
            final Spannable firstWord1 = new SpannableStringBuilder(getString(R.string.first_half));
            firstWord1.setSpan(
                    new SuperscriptSpan(),
                    1,
                    indexOfSpace,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            firstWord1.setSpan(
                    new RelativeSizeSpan(0.5f),
                    1,
                    indexOfSpace,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) bindings.tvFirstHalf).setText(firstWord1);

            // The second-half label is styled only inside this branch, and it gets its own space
            // check but not the "1" prefix check.
            final Spannable firstWord2 = new SpannableStringBuilder(getString(R.string.second_half));
            int indexOfSpace2 = getString(R.string.second_half).indexOf(" ");
            if (indexOfSpace2 > 1) {
                firstWord2.setSpan(
                        new SuperscriptSpan(),
                        1,
                        indexOfSpace2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                firstWord2.setSpan(
                        new RelativeSizeSpan(0.5f),
                        1,
                        indexOfSpace2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((TextView) bindings.tvSecondHalf).setText(firstWord2);
        }

        ((TextView) bindings.tvFirstHalf).setVisibility(isAnyBool ? View.GONE : View.VISIBLE);
        ((TextView) bindings.tvSecondHalf).setVisibility(isAnyBool ? View.GONE : View.VISIBLE);
        // Exactly one selector is visible for amount 1 or 2; for any other value both are
        // invisible but still take up space.
        bindings.v1HalfSelector.setVisibility(amount == 1 ? View.VISIBLE : View.INVISIBLE);
        bindings.v2HalfSelector.setVisibility(amount == 2 ? View.VISIBLE : View.INVISIBLE);

        ((TextView) bindings.tvTitle).setText(title);

        if (isAnyBool) {
            // For example, with isAnyBool false and amount 2, a balance of 12 becomes 46, while a
            // balance of 60 stays 60.
            setPickerRange(1, 30, balance);
        } else {
            if (amount == 1) {
                setPickerRange(1, 45, balance);
            } else {
                // With the 46..90 range a stored balance below 46 is raised to 46 so it lies
                // inside the picker bounds when setValue runs.
                setPickerRange(46, 90, Math.max(balance, 46));
            }
        }

        ((NumberPickerView) bindings.numberPicker).setValue(balance);
        ((NumberPickerView) bindings.numberPicker).setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The field tracks every change, so whatever value is showing when a button is clicked
            // is the one held in balance.
            balance = newVal;
        });

        ((Button) bindings.btnDone).setOnClickListener(new SelectorClickListener(this, 0));
        // Done, cancel and the two half labels each get a listener for this fragment with their
        // own index, 0 to 3.
        bindings.tvCancelBtn.setOnClickListener(new SelectorClickListener(this, 1));
        ((TextView) bindings.tvFirstHalf).setOnClickListener(new SelectorClickListener(this, 2));
        ((TextView) bindings.tvSecondHalf).setOnClickListener(new SelectorClickListener(this, 3));

    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // The same layout is inflated into the dialog, and the sheet's parent is made transparent
        // so only the layout's own background shows.
        View contentView = View.inflate(b0(), R.layout.bottom_sheet_dialog_selector, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(
                l0().getColor(android.R.color.transparent));
    }

    // The range is inclusive at both ends, so there are max - min + 1 labels, one for each value,
    // and the label at position k is for min + k.
    public final void setPickerRange(int min, int max, int selectedValue) {

        List<String> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            // Values are zero-padded to two digits, so 1..45 shows "01" through "45", and 46..90
            // shows the numbers unchanged.
            list.add(String.format("%02d", i));
        }
        String[] spinnerData = list.toArray(new String[list.size()]);

        ((NumberPickerView) bindings.numberPicker).setDisplayedValues(spinnerData);
        ((NumberPickerView) bindings.numberPicker).setMinValue(min);
        ((NumberPickerView) bindings.numberPicker).setMaxValue(max);

        // Only the field is updated here; onViewCreated calls setValue with it after the range is
        // set.
        balance = selectedValue;
    }

    @Override
    public final void onClick(View view) {
        // Any click routed to this fragment itself goes to p1 without checking which view was
        // clicked.
        p1();
    }

}
