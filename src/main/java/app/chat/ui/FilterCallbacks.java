package app.chat.ui;

import app.funds2.FundsFragment;
import app.howtoplay.HowToPlayFragment2;
import app.howtoplay.Navigator;

import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

/**
 * One callback class for several screens, carrying an owner and a flag: kind says which screen's
 * callback it is. Each interface method runs the case of its kind.
 */
public final class FilterCallbacks implements Navigator, app.ui.ResultCallback,
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {
    public final Object owner;
    public final boolean flag;
    public final int kind;

    public FilterCallbacks(Object owner, boolean flag, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        switch (kind) {
            case 0: {
                // Chat list: the messages a range query read; the flag says whether they include
                // messages newer than the ones shown.
                if (result != null) {
                    ((MessagesAsListLoader) ((messaging.support.AppContainer) owner).target)
                            .mergeLoadedHistory((java.util.ArrayList) result, flag);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void navigate() {
        switch (kind) {
            case 3: {
                // How to play, deposit row: the flag is the login state given to configView; a
                // logged-in user gets the deposit screen, a guest the login dialog.
                HowToPlayFragment2 fragment = (HowToPlayFragment2) owner;
                if (flag) {
                    ((BaseNavActivity) fragment.navHost).pushFragment(FundsFragment.newInstance(0));
                } else {
                    ((MainActivity) fragment.u6()).showLink("");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear,
            int dayOfMonth) {
        switch (kind) {
            case 1: {
                // Transactions date filter: the flag tells the "to" field (end of that day) from
                // the "from" field (start of that day); the list then reloads with the new range.
                transactions.ui.TransactionsFragment fragment = (transactions.ui.TransactionsFragment) owner;
                org.joda.time.DateTime day = new org.joda.time.DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                if (flag) {
                    fragment.presenter.setToDate(day.plusDays(1).minusMillis(1), true);
                } else {
                    fragment.presenter.setFromDate(day, true);
                }
                fragment.presenter.loadTransactions(false);
                break;
            }
            default:
                break;
        }
    }
}
