/*
 * Result screen shown after a funds action, with two buttons that pop the fragment stack by
 * amounts worked out from depth and directShowing. Text and flags come in through one of two
 * newInstance overloads and are read in onCreate. onViewCreated shows the custom text only when
 * both title and description are present.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.R2;

public class WithdrawSuccessFragment extends CommonBaseFragment {
    // Depth: back stack depth used to decide how many fragments to pop (0 means none given)

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_desc)
    TextView tvDescription;
    @BindView(R2.id.tv_meantime)
    TextView tvMeantime;

    private String title;
    private String description;
    private boolean directShowing;
    private int depth;
    private boolean isWithdraw;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_withdraw_success;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false, true, false, false, false
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("title")) {
                if (args.containsKey("content")) {
                    title = args.getString("title");
                    description = args.getString("content");
                    directShowing = args.getBoolean("show");
                    isWithdraw = args.getBoolean("any_bool");
                }
            }
            // Read even when "title" or "content" is missing, so the one-argument newInstance
            // still sets depth; an absent key yields 0.
            depth = args.getInt("id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Otherwise the layout's own texts and tvMeantime's visibility stay as inflated, which is
        // what happens for the one-argument newInstance.
        if (PrimitiveTypeUtils.isStringOk(title) && PrimitiveTypeUtils.isStringOk(description)) {
            tvTitle.setText(title);
            tvDescription.setText(description);
            tvMeantime.setVisibility(isWithdraw ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R2.id.btn_back_to_funds, R2.id.btn_go_to_sports})
    public void onOpenTransactionsBtnClicked(View view) {
        // Example: with depth 3, directShowing false pops 3 and directShowing true pops 2. Depth 0
        // pops 1.
        if (view.getId() == R.id.btn_back_to_funds) {
            if (depth != 0) {
                fragmentPushListener.popFragments(directShowing ? depth - 1 : depth);
            } else {
                fragmentPushListener.popFragments(1);
            }
        } else if (view.getId() == R.id.btn_go_to_sports) {
            // The sports button always pops one more than the funds button: depth 3 gives 4, or 3
            // when directShowing is true, and depth 0 gives 2.
            if (depth != 0) {
                fragmentPushListener.popFragments(directShowing ? depth : depth + 1);
            } else {
                fragmentPushListener.popFragments(2);
            }
        }
    }

    /**
     * Only "id" is set here, so title, description and both flags keep their defaults.
     */
    public static WithdrawSuccessFragment newInstance(int id) {
        WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These keys must match the ones read in onCreate. "any_bool" carries isWithdrawMessage, which
     * shows or hides tvMeantime.
     */
    public static WithdrawSuccessFragment newInstance(String title, String description, boolean direct, int id, boolean isWithdrawMessage) {
        WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", description);
        args.putBoolean("show", direct);
        args.putInt("id", id);
        args.putBoolean("any_bool", isWithdrawMessage);
        fragment.setArguments(args);
        return fragment;
    }
}
