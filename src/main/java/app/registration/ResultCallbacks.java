/*
 * Gathers small callback behaviours behind one class whose id, fixed at construction, selects what
 * each interface method does, and CALLBACK_0 to CALLBACK_22 are shared instances, one per id. The
 * one-argument call turns a Throwable into rx.Observable.error whatever the id is, which suits it
 * as an error-mapping function in an Observable chain. The two-argument call combines two results
 * into an android.util.Pair, and the id decides which casts are checked.
 */
package app.registration;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultResponse;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.List;
import java.util.Map;

import resetpassword.ResetPasswordStep2Fragment;
import app.withdraw.WithdrawConfirmFragment;

public final class ResultCallbacks implements m4.d_2, m4.e_2, rx.functions.Func1, rx.functions.Func2, androidx.activity.result.a_2 {

    /**
     * Selects the branch in a, in n and in the two-argument call; the one-argument call does not
     * read it.
     */
    public final int id;

    public ResultCallbacks(int id) {
        this.id = id;
    }

    /**
     * One instance for each id from 0 to 22, each named after its id, so the behaviour is chosen
     * by picking the constant.
     */
    public static final ResultCallbacks CALLBACK_0 = new ResultCallbacks(0);
    public static final ResultCallbacks CALLBACK_1 = new ResultCallbacks(1);
    public static final ResultCallbacks CALLBACK_2 = new ResultCallbacks(2);
    public static final ResultCallbacks CALLBACK_3 = new ResultCallbacks(3);
    public static final ResultCallbacks CALLBACK_4 = new ResultCallbacks(4);
    public static final ResultCallbacks CALLBACK_5 = new ResultCallbacks(5);
    public static final ResultCallbacks CALLBACK_6 = new ResultCallbacks(6);
    public static final ResultCallbacks CALLBACK_7 = new ResultCallbacks(7);
    public static final ResultCallbacks CALLBACK_8 = new ResultCallbacks(8);
    public static final ResultCallbacks CALLBACK_9 = new ResultCallbacks(9);
    public static final ResultCallbacks CALLBACK_10 = new ResultCallbacks(10);
    public static final ResultCallbacks CALLBACK_11 = new ResultCallbacks(11);
    public static final ResultCallbacks CALLBACK_12 = new ResultCallbacks(12);
    public static final ResultCallbacks CALLBACK_13 = new ResultCallbacks(13);
    public static final ResultCallbacks CALLBACK_14 = new ResultCallbacks(14);
    public static final ResultCallbacks CALLBACK_15 = new ResultCallbacks(15);
    public static final ResultCallbacks CALLBACK_16 = new ResultCallbacks(16);
    public static final ResultCallbacks CALLBACK_17 = new ResultCallbacks(17);
    public static final ResultCallbacks CALLBACK_18 = new ResultCallbacks(18);
    public static final ResultCallbacks CALLBACK_19 = new ResultCallbacks(19);
    public static final ResultCallbacks CALLBACK_20 = new ResultCallbacks(20);
    public static final ResultCallbacks CALLBACK_21 = new ResultCallbacks(21);
    public static final ResultCallbacks CALLBACK_22 = new ResultCallbacks(22);

    @Override public void a(Object t) {
        switch (id) {
            case 1:
                int initialFlag = ResetPasswordStep2Fragment.INITIAL_FLAG;
                break;
            default:
                int viewIdDefault = WithdrawConfirmFragment.VIEW_ID_DEFAULT;
                break;
        }
    }

    public void b(Object t) {
        int textSizeScale = MainActivity.textSizeScale;
    }

    /**
     * Throws ClassCastException if err is not a Throwable; otherwise it returns an Observable that
     * emits only that error, for every id.
     */
    @Override public Object call(Object err) {
        Throwable er = (Throwable) err;
        return rx.Observable.error(er);
    }

    @Override public void n(Exception exception) {
        switch (id) {
            case 0:
                int defaultValue = RegaCodeConfirmFragment.DEFAULT_VALUE;
                break;
            case 2:
                int initialFlag = ResetPasswordStep2Fragment.INITIAL_FLAG;
                break;
            default:
                int viewIdDefault = WithdrawConfirmFragment.VIEW_ID_DEFAULT;
                break;
        }
    }

    /**
     * Both values go into the Pair unchanged, var1 first. The casts only check types, so a wrong
     * type throws ClassCastException and null passes any of them. Ids 6, 7 and 13 to 16 expect a
     * List and a Map, ids 8, 9, 11 and 17 to 19 expect two Lists, id 10 expects a SearchEvent and
     * a Map, and id 12 expects a GarroBexGamesResponse and a GarroBexResultResponse. Example:
     * CALLBACK_10.call(event, map) returns Pair(event, map).
     */
    @Override public Object call(Object var1, Object var2) {
        switch (id) {
            case 6:
                return new Pair((List) var1, (Map) var2);
            case 7:
                return new Pair((List) var1, (Map) var2);
            case 8:
                return new Pair((List) var1, (List) var2);
            case 9:
                return new Pair((List) var1, (List) var2);
            case 10:
                return new Pair((SearchEvent) var1, (Map) var2);
            case 11:
                return new Pair((List) var1, (List) var2);
            case 12:
                return new Pair(
                        (GarroBexGamesResponse) var1, (GarroBexResultResponse) var2);
            case 13:
                return new Pair((List) var1, (Map) var2);
            case 14:
                return new Pair((List) var1, (Map) var2);
            case 15:
                return new Pair((List) var1, (Map) var2);
            case 16:
                return new Pair((List) var1, (Map) var2);
            case 17:
                return new Pair((List) var1, (List) var2);
            case 18:
                return new Pair((List) var1, (List) var2);
            case 19:
                return new Pair((List) var1, (List) var2);
            // Every id not listed above, including 0 to 5 and 20 to 22, expects a QuareVikToken
            // and a BalanceResponse.
            default:
                return new Pair((QuareVikToken) var1, (BalanceResponse) var2);
        }
    }

}
