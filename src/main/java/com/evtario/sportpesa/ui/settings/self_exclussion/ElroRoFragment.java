/*
 * Lets the user pick a self-exclusion period and reason from two dropdowns, then confirm and
 * submit them to ElroRoPresenter. onViewCreated builds two ListPopupWindows over fixed
 * FilterMenuItem arrays. Each SelectorAdapter reports taps back through the ElroRoCallback
 * methods, which store the chosen index in positionPeriod or positionReason. Index 0 in both
 * arrays is a prompt entry, so a zero position means nothing has been chosen yet, and the save
 * icon appears only when both are set. Saving validates the choices, asks for confirmation, and on
 * yes hands the data to the presenter, whose success arrives through showFragmentSuccess. Going
 * back with a partial choice asks before leaving.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.FilterMenuItem;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoView;
import com.evtario.sportpesa.ui.base.BaseFragment;

public class ElroRoFragment extends BaseFragment
        implements ElroRoView, ElroRoCallback {

    /**
     * This is the reason value that makes a comment required. It sits at index 7 of reasonItems,
     * and onReasonItemClick relies on that index to show the comments box.
     */
    private final static String OTHERS = "others";

    @BindView(R.id.et_comments)
    public SettingsEditText etComments;

    @BindView(R.id.et_period)
    public SettingsEditText etPeriod;
    @BindView(R.id.v_period_anchor)
    View vPeriod;

    @BindView(R.id.et_reason)
    public SettingsEditText etReason;
    @BindView(R.id.v_reason_anchor)
    View vReason;

    @BindView(R.id.ll_comments)
    LinearLayout llComments;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.img_save)
    ImageView imgSave;
    @BindView(R.id.img_arrow_reason)
    ImageView imgArrowReason;
    @BindView(R.id.img_arrow_period)
    ImageView imgArrowPeriod;

    @BindColor(R.color.all_set)
    int clrAllSet;

    @BindString(R.string.dialog_self_exclude_txt1)
    String dialogDorteVanTxt1;
    @BindString(R.string.dialog_self_exclude_txt2)
    String dialogDorteVanTxt2;

    @BindString(R.string.go_back_without)
    String strWithoutSaving;
    @BindString(R.string.if_go_back_lose)
    String strLoseChanges;
    @BindString(R.string.go_back)
    String strGoBack;
    @BindString(R.string.action_close)
    String strClose;


    /**
     * ElroRoFragment$$PresentersBinder assigns this field directly, so it must stay accessible to
     * that class under this name.
     */
    public ElroRoPresenter presenter;

    private MCommonDialog dialog;
    private ListPopupWindow periodPopup;
    private SelectorAdapter periodAdapter;
    private FilterMenuItem[] periodItems;
    private ListPopupWindow reasonPopup;
    private SelectorAdapter reasonAdapter;
    private FilterMenuItem[] reasonItems;

    /**
     * These are indexes into periodItems and reasonItems. Both start at 0, the prompt entry, and
     * within this class only the item-click callbacks change them, always to a non-zero value, so
     * 0 means no choice yet.
     */
    public int positionPeriod;
    public int positionReason;


    public static ElroRoFragment newInstance() {
        return new ElroRoFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_self_exclussion;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {
                false,
                false,
                false,
                false,
                false,
        };
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // This shared instance serves the unsaved-changes prompt; the confirm dialog builds its
        // own.
        dialog = new MCommonDialog(getContext());

        toolbar.setTitle(R.string.self_exclusion);

        imgSave.setVisibility(View.GONE);
        // The keyboard is hidden before deciding whether to leave at once or ask about discarding
        // the selection.
        toolbar.setNavigationOnClickListener(o -> {
            hideKeyboard();
            onBackClick();
        });

        // Each popup drops down from its own anchor view and is 304 dp wide, converted to pixels
        // for the screen density.
        periodPopup = new ListPopupWindow(getContext());
        periodPopup.setAnchorView(vPeriod);
        periodPopup.setWidth(ContextUtils.dp2pixels(getContext(), 304f));
        periodPopup.setAnimationStyle(R.style.logged_menu_animation);
        periodPopup.b();

        reasonPopup = new ListPopupWindow(getContext());
        reasonPopup.setAnchorView(vReason);
        reasonPopup.setWidth(ContextUtils.dp2pixels(getContext(), 304f));
        reasonPopup.setAnimationStyle(R.style.logged_menu_animation);
        reasonPopup.b();


        // Each value equals its item's index, so positionPeriod, which is what reaches the
        // presenter, matches the chosen item's value. For example, the one-month entry is at
        // position 3 with value "3". Entry 0 is the prompt and is never stored.
        periodItems = new FilterMenuItem[] {
                new FilterMenuItem(getString(R.string.period_select), "0"),
                new FilterMenuItem(getString(R.string.period_24h), "1"),
                new FilterMenuItem(getString(R.string.period_1_week), "2"),
                new FilterMenuItem(getString(R.string.period_1_month), "3"),
                new FilterMenuItem(getString(R.string.period_3_month), "4"),
                new FilterMenuItem(getString(R.string.period_6_month), "5"),
                new FilterMenuItem(getString(R.string.period_1_year), "6"),
                new FilterMenuItem(getString(R.string.period_permanent), "7")
        };

        // The values, not the labels, go to the presenter. Entry 0 is the prompt with an empty
        // value, and OTHERS must stay at index 7 for the check in onReasonItemClick.
        reasonItems = new FilterMenuItem[] {
                new FilterMenuItem(getString(R.string.reason_select), ""),
                new FilterMenuItem(getString(R.string.reason_self_control), "self-control"),
                new FilterMenuItem(getString(R.string.reason_unhappy_website), "unhappy_with_app"),
                new FilterMenuItem(getString(R.string.reason_unhhapy_games), "unhappy_with_games/products"),
                new FilterMenuItem(getString(R.string.reason_unhappy_services), "unhappy_with_services"),
                new FilterMenuItem(getString(R.string.reason_unhappy_odds), "unhappy_with_odds"),
                new FilterMenuItem(getString(R.string.reason_close_acc), "Would like to close account"),
                new FilterMenuItem(getString(R.string.reason_others), OTHERS)
        };

        // The adapters outlive a recreated view, so an existing adapter is reused. Its callback is
        // set again, and it is attached to the newly built popup.
        if (periodAdapter == null)
            periodAdapter = new SelectorAdapter(getContext(), periodItems, true);
        periodAdapter.setCallback(this);
        periodPopup.setAdapter(periodAdapter);

        if (reasonAdapter == null)
            reasonAdapter = new SelectorAdapter(getContext(), reasonItems, false);
        reasonAdapter.setCallback(this);
        reasonPopup.setAdapter(reasonAdapter);
    }

    @OnClick(R.id.img_save)
    public void onSaveClick() {

        // Both choices are required. When this check fails, each missing field gets its own error,
        // so both errors can show at once.
        if (positionPeriod > 0 && positionReason > 0) {

            // The "others" reason needs a comment that isStringOk accepts before the confirm
            // dialog opens; otherwise the comments field shows an error.
            if (reasonItems[positionReason].getValue().equals(OTHERS)) {
                if (!PrimitiveTypeUtils.isStringOk(etComments.getTxt()))
                    showCommentsError();
                else
                    showDialogcConfirm();

                return;
            }

            showDialogcConfirm();
            return;

        }

        if (positionPeriod == 0) showPeriodErr();
        if (positionReason == 0) showReasonErr();
    }


    /**
     * Clears focus from the views under flParent first, then hides the soft keyboard for that view
     * tree.
     */
    private void hideKeyboard() {
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    /**
     * Bound to both the text field and its arrow, so tapping either one toggles the popup open or
     * closed.
     */
    @OnClick({ R.id.img_arrow_period, R.id.et_period })
    public void periodClick() {
        if (periodPopup.q.isShowing())
            periodPopup.dismiss();
        else
            periodPopup.show();
    }

    @OnClick({ R.id.img_arrow_reason, R.id.et_reason })
    public void reasonClick() {
        if (reasonPopup.q.isShowing())
            reasonPopup.dismiss();
        else
            reasonPopup.show();
    }

    public void showCommentsError() {
        etComments.setError(getString(R.string.reason_comments));
    }

    public void showPeriodErr() {
        etPeriod.setError(getString(R.string.period_select));
    }

    public void showReasonErr() {
        etReason.setError(getString(R.string.reason_select));
    }

    /**
     * onSaveClick calls this only after both positions are non-zero, so
     * reasonItems[positionReason] is a real reason here and not the prompt.
     */
    public void showDialogcConfirm() {

        MCommonDialog dialog = new MCommonDialog(getContext());
        dialog.setCallback(new CallbackYesNo() {
            @Override
            public void onYesClick() {
                // Sends the period index, the reason's value string, and the comment. The comment
                // text is used only for the others reason; any other reason sends an empty string
                // even if text was typed. All values are read when Yes is pressed.
                presenter.setSelfExclussion(positionPeriod,
                        reasonItems[positionReason].getValue(),
                        reasonItems[positionReason].getValue().equalsIgnoreCase(OTHERS) ?
                                etComments.getTxt() : "");
            }

            @Override
            public void onNoClick() {

            }
        });

        // The self-control reason value gets its own text. Otherwise the chosen label is placed
        // between the two fixed text parts.
        String comments = reasonItems[positionReason].getValue()
                .equalsIgnoreCase("self-control") ?
                getString(R.string.dialog_self_exclude_self_ctrl)
                :
                new SpannableStringBuilder(getString(R.string.dialog_self_exclude_txt1))
                        .append(reasonItems[positionReason].getLabel())
                        .append(getString(R.string.dialog_self_exclude_txt2)).toString();

        dialog.showYesNoDialog(getString(R.string.dialog_self_exclude_title),
                comments,
                getString(R.string.action_confirm),
                getString(R.string.label_cancel),
                true, true, true);
    }


    /**
     * When draftNotChanged is true, the activity goes back at once. Otherwise the shared dialog
     * asks first, and only the "go back" answer leaves; the "close" handler does nothing here.
     */
    public void closeWithoutSavingDialog(boolean draftNotChanged) {
        if (draftNotChanged) {
            getActivity().onBackPressed();
            return;
        }

        dialog.showYesNoDialog(strWithoutSaving, strLoseChanges,
                strGoBack, strClose, true, true, false);

        dialog.setCallback(new CallbackYesNo() {
            @Override
            public void onYesClick() {
                getActivity().onBackPressed();
            }

            @Override
            public void onNoClick() {

            }
        });
    }

    /**
     * Leaves without asking only when neither dropdown has been used. Choosing just a period or
     * just a reason is enough to bring up the discard prompt.
     */
    public void onBackClick() {
        if (positionPeriod == 0 && positionReason == 0)
            closeWithoutSavingDialog(true);
        else closeWithoutSavingDialog(false);
    }

    /**
     * Opens the success screen with the expiry from the response, then pops the activity's
     * framework fragment back stack.
     */
    @Override
    public void showFragmentSuccess(SelfExclussion se) {
        fragmentPushListener.pushFragment(ElroRoSuccessFragment
                .newInstance(se.getExpire()));

        getActivity().getFragmentManager().popBackStack();
    }



    @Override
    public void onPeriodItemClick(int position) {
        // A tap on the prompt entry at position 0 changes nothing, but the popup still closes
        // below.
        if (position != 0) {
            positionPeriod = position;
            etPeriod.setText(periodItems[position].getLabel());
            periodAdapter.setPositionSelected(position);
            // Save becomes visible only if a reason was already chosen, which gives the "both
            // required" rule its visible form.
            imgSave.setVisibility(positionReason == 0 ? View.GONE : View.VISIBLE);
            periodPopup.j_3 = position;
        }
        periodPopup.dismiss();
    }

    @Override
    public void onReasonItemClick(int position) {
        if (position != 0) {
            positionReason = position;
            etReason.setText(reasonItems[position].getLabel());
            imgSave.setVisibility(positionPeriod == 0 ? View.GONE : View.VISIBLE);
            reasonAdapter.setPositionSelected(position);
            // Index 7 is the OTHERS entry, so the comments box shows only for that reason.
            // Switching to another reason hides the box, but any typed text stays in etComments.
            llComments.setVisibility(position == 7 ? View.VISIBLE : View.GONE);
        }
        reasonPopup.dismiss();
    }
}
