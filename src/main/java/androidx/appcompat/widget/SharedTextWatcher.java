package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Text watcher shared by several screens; kind says which screen's field it watches:
 * 7 the chips transfer dialog's amount (re-evaluates the action button),
 * 8 the funds amount field (drops a leading zero or dot),
 * 9 the withdraw OTP field (typing hides the last error),
 * 11 the quick deposit amount (typing clears the errors and sets the submit button),
 * 12 the search field (text that isn't empty shows the close icon and looks up suggestions 500 ms
 *    after the last edit),
 * 14 a plus/minus count view's field (the amount goes to the view's listener).
 */
public final class SharedTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SharedTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 7:
                ((funds.chips.ChipsTransferDialog) owner).updateButtonState();
                break;
            case 9: {
                app.withdraw.WithdrawConfirmFragment fragment = (app.withdraw.WithdrawConfirmFragment) owner;
                ((View) fragment.binding.errorLayout).setVisibility(View.GONE);
                break;
            }
            case 8: {
                // The funds amount field drops one leading "." and, outside ZA, one leading "0";
                // setText runs this watcher again, so "007" becomes "7".
                android.widget.EditText amountField =
                        (android.widget.EditText) ((app.withdraw.FundsAmountFragment) owner).binding.etAmount;
                String amount = amountField.getText().toString();
                if ((!app.features.RegionFlags.isZa() && amount.startsWith("0")) || amount.startsWith(".")) {
                    amountField.setText(amount.substring(1));
                }
                break;
            }
            case 11:
                ((app.elrevia.QuickDepositFragment) owner).resetErrors();
                break;
            case 12: {
                app.search.GlobalSearchFragment fragment = (app.search.GlobalSearchFragment) owner;
                app.search2.MatchListPresenter presenter = fragment.presenter;
                String text = s.toString();
                // The close icon shows while the field holds text, as on resume.
                fragment.binding.ivClose.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
                if (!text.isEmpty()) {
                    // Each edit drops the pending lookup and the running request.
                    if (presenter.timer != null) {
                        presenter.timer.cancel();
                    }
                    if (presenter.searchDisposable != null && !presenter.searchDisposable.isUnsubscribed()) {
                        presenter.searchDisposable.unsubscribe();
                    }
                    presenter.timer = new java.util.Timer();
                    presenter.timer.schedule(new app.funds.wallet.SuggestionTask(presenter, text, 1), 500L);
                }
                break;
            }
            case 14: {
                // A typed stake reaches the count view's listener, as a plus or minus tap does. Text
                // that setCount puts in an unfocused field is not typed: a tap reports after
                // setCount and the slip's bind updates its row itself.
                com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView count =
                        (com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView) owner;
                if (((View) count.binding.h).hasFocus()) {
                    count.countChangeListener.onAmountChanged(count.getMoneyAmount());
                }
                break;
            }
            default:
                break;
        }
    }
}
