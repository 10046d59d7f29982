/*
 * Handles clicks on the controls of an ElroRoFragment, using a kind code fixed at construction:
 * kind 0 goes back, kind 1 checks the chosen period and reason and asks for confirmation, kinds 2
 * and 3 toggle the period popup, and 4 or any other value toggles the reason popup. Each branch
 * reads and changes state held on the owning fragment, such as its selected indexes, input
 * bindings, popups and dialogs. The listener keeps nothing of its own beyond kind and owner.
 */
package dortevan;

import android.text.SpannableStringBuilder;
import android.view.View;

import app.conversation.CallbackRouter;
import app.dialog3.DialogFactory;
import app.live.markets.ElroRoCallbacks;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.tz.R;

import app.util3.Logger2;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch that onClick runs; any value other than 0 to 4 takes the default branch.
     */
    public final int kind;
    public final ElroRoFragment owner;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ElroRoFragment fragment = owner;
                int NO_OFFSET = ElroRoFragment.NO_OFFSET;
                // The keyboard is hidden and focus is cleared on the fragment root before it
                // navigates away or shows the dialog.
                Logger2.hideKeyboard(fragment.rootView);
                Logger2.clearFocus(fragment.rootView);
                // Index 0 in both pickers means nothing is chosen, so leaving with nothing picked
                // goes straight back. Otherwise a yes/no dialog is shown first, and its answer is
                // handled by a CallbackRouter with code 9.
                if (fragment.periodIndex == 0 && fragment.reasonIndex == 0) {
                    fragment.u6().onBackPressed();
                } else {
                    fragment.loadingDialog.showYesNo(
                            fragment.goBackWithoutText,
                            fragment.goBackLoseText,
                            fragment.goBackText, fragment.closeText, true, false);
                    fragment.loadingDialog.yesNoCallback = new CallbackRouter(
                            fragment, 9);
                }
            }
            break;
            case 1: {
                ElroRoFragment fragment = owner;
                int period = fragment.periodIndex;
                // Confirmation needs both indexes above 0. If either is still 0, control falls
                // through to the checks below.
                if (period > 0) {
                    int reason = fragment.reasonIndex;
                    if (reason > 0) {
                        // "others" needs a written comment
                        if (fragment.reasonItems[reason].getValue().equals("others")
                                && !ValueUtils.isNotBlank(((SettingsEditText) fragment.binding.liveBackground).getTxt())) {
                            ((SettingsEditText) fragment.binding.liveBackground).setError(fragment.B7(R.string.reason_comments));
                            // Returns before any dialog is built, so confirmation is blocked until
                            // the comment field has text.
                            return;
                        }
                        DialogFactory dialog = new DialogFactory(fragment.o7());
                        // The answer to the confirmation dialog is handled by ElroRoCallbacks
                        // bound to this fragment.
                        dialog.yesNoCallback = new ElroRoCallbacks(fragment);
                        String message;
                        // The reason value is compared without regard to case. The self-control
                        // reason gets its own fixed message. Any other reason has its label placed
                        // between two fixed strings, as txt1 + label + txt2.
                        if (fragment.reasonItems[fragment.reasonIndex].getValue().equalsIgnoreCase("self-control")) {
                            message = fragment.B7(R.string.dialog_self_exclude_self_ctrl);
                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder(fragment.B7(R.string.dialog_self_exclude_txt1));
                            builder.append(fragment.reasonItems[fragment.reasonIndex].getLabel());
                            builder.append(fragment.B7(R.string.dialog_self_exclude_txt2));
                            message = builder.toString();
                        }
                        dialog.showYesNo(fragment.B7(R.string.dialog_self_exclude_title), message,
                                fragment.B7(R.string.action_confirm), fragment.B7(R.string.label_cancel), true, true);
                        return;
                    }
                }
                // The two checks are independent, so when neither period nor reason is chosen,
                // both inputs are marked with an error on one click.
                if (period == 0) {
                    fragment.binding.periodInput.setError(fragment.B7(R.string.period_select));
                }
                if (fragment.reasonIndex == 0) {
                    fragment.binding.reasonInput.setError(fragment.B7(R.string.reason_select));
                }
            }
            break;
            // Kinds 2 and 3 do the same thing: they open the period popup if it is closed and
            // close it if it is open.
            case 2: {
                if (owner.periodPopup.isShowing()) {
                    owner.periodPopup.dismiss();
                } else {
                    owner.periodPopup.show();
                }
            }
            break;
            case 3: {
                if (owner.periodPopup.isShowing()) {
                    owner.periodPopup.dismiss();
                } else {
                    owner.periodPopup.show();
                }
            }
            break;
            case 4: {
                if (owner.reasonPopup.isShowing()) {
                    owner.reasonPopup.dismiss();
                } else {
                    owner.reasonPopup.show();
                }
            }
            break;
            // Kind 4 and any unlisted kind toggle the reason popup in the same way.
            default: {
                if (owner.reasonPopup.isShowing()) {
                    owner.reasonPopup.dismiss();
                } else {
                    owner.reasonPopup.show();
                }
            }
            break;
        }
    }

    public ActionClickListener(ElroRoFragment owner, int type) {
        this.kind = type;
        this.owner = owner;
    }
}
