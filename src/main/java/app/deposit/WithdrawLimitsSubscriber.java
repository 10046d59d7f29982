/*
 * Takes a limits response from one of the presenter's deposit requests, copies minimum and maximum
 * amounts onto the matching FundMethod objects it was built with, and then hands those methods to
 * the view. kind picks both the response type and the matching rule: kinds 0 to 3 treat the
 * response as a list and go through applyLimits, while any other kind expects a WithdrawLimits
 * object. The methods list passed in is changed in place. Errors of every kind go to the
 * presenter's handleError.
 */
package app.deposit;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;

import java.util.List;

import rx.Subscriber;

import app.features.RegionFlags;
import app.ui.ValueUtils;
import app.withdrawal.WithdrawProvider;

public final class WithdrawLimitsSubscriber extends Subscriber {
    public final List methods;
    public final DepositPresenter presenter;
    public final int kind;

    public WithdrawLimitsSubscriber(DepositPresenter presenter, List methods, int kind) {
        this.kind = kind;

        this.presenter = presenter;
        this.methods = methods;
    }

    @Override public final void onCompleted() {

    }

    @Override public final void onError(Throwable e) {
        switch (kind) {
            case 0: {
                presenter.handleError(e);
                return;
            }
            case 1: {
                presenter.handleError(e);
                return;
            }
            case 2: {
                presenter.handleError(e);
                return;
            }
            case 3: {
                presenter.handleError(e);
                return;
            }
            default: {
                presenter.handleError(e);
            }
        }
    }

    @Override public final void onNext(Object obj) {
        switch (kind) {
            case 0: {
                this.applyLimits((List) obj);
                return;
            }
            case 1: {
                this.applyLimits((List) obj);
                return;
            }
            case 2: {
                this.applyLimits((List) obj);
                return;
            }
            case 3: {
                this.applyLimits((List) obj);
                return;
            }
            // This branch expects a WithdrawLimits and does nothing when it is null; otherwise the
            // view gets onOptionsShown, whose last argument is true only under RegionFlags.isZa()
            // with a user status of unverified, ignoring case.
            default: {
                WithdrawLimits withdrawLimits = (WithdrawLimits) obj;
                if (withdrawLimits != null) {
                    // With exactly one method, the first entry of getLimits() is used as is and
                    // the method's provider is stored on the presenter; getLimits() must then hold
                    // at least one entry.
                    if (methods.size() == 1) {

                        presenter.selectedProvider = ((FundMethod) methods.get(0)).getProvider();

                        WithdrawLimit limit = withdrawLimits.getLimits().get(0);
                        ((FundMethod) methods.get(0)).setMinimumAmount(limit.getMinWithdrawAmount());
                        ((FundMethod) methods.get(0)).setMaximumAmount(limit.getMaxWithdrawAmount());
                    }
                    else {

                        // With several methods, each method's limit is looked up by the user's
                        // operator and the method keyword, once for the minimum and once for the
                        // maximum.
                        for (FundMethod method : (List<FundMethod>) methods) {
                            method.setMinimumAmount(
                                    WithdrawProvider.findLimit(withdrawLimits, presenter.operator, method.getKeyword()).getMinWithdrawAmount());
                            method.setMaximumAmount(
                                    WithdrawProvider.findLimit(withdrawLimits, presenter.operator, method.getKeyword()).getMaxWithdrawAmount());
                        }
                    }


                    ((NavigationListener) presenter.view).onOptionsShown(methods, methods.size() == 1, "",
                            RegionFlags.isZa() && ((AppPreferences) presenter.preferences).getUserStatus()
                                    .equalsIgnoreCase("unverified"));
                }
            }
        }
    }

    /**
     * Each kind matches one request from the presenter: 0 handles the isZa cash-in limitations, 1
     * the isKe deposit limits and 2 the isTz ones, and any other kind uses the default matching.
     */
    public final void applyLimits(List limitations) {
        switch (kind) {
            case 0: {


                {

                    // Voucher-type keywords get fixed zero limits. Every other method takes the
                    // limits of the CashInOutLimitations whose id equals
                    // WithdrawProvider.findAltCode of its keyword. The view then gets onListLoaded
                    // with the third argument false, and the fourth true only for an unverified
                    // user status.
                    for (FundMethod method : (List<FundMethod>) methods) {


                        String methodName = method.getKeyword();
                        switch (methodName) {
                            case "voucher":
                            case "1voucher":
                            case "easyload": {

                                method.setMinimumAmount(0.0);
                                method.setMaximumAmount(0.0);
                                continue;
                            }
                            default: {
                                if (ValueUtils.isNotEmpty(limitations)) {
                                    // The loop does not stop at the first match, so when two
                                    // limitations share an id the later one wins; a method with no
                                    // match keeps whatever amounts it already had.
                                    for (CashInOutLimitations limitation : (List<CashInOutLimitations>) limitations) {
                                        if (limitation.getId().equals(WithdrawProvider.findAltCode(method.getKeyword()))) {
                                            method.setMinimumAmount(limitation.getMinimum());
                                            method.setMaximumAmount(limitation.getMaximum());
                                        }
                                    }
                                }
                            }

                        }
                    }
                    ((NavigationListener) presenter.view).onListLoaded(methods, methods.size() == 1, false,
                            ((AppPreferences) presenter.preferences).getUserStatus().equalsIgnoreCase("unverified"));
                }
                return;
            }
            case 1: {


                // Each method takes the first DepositLimit whose id string equals the provider
                // code fixed for its keyword. A keyword outside the four handled, or a null list,
                // leaves a freshly constructed DepositLimit whose min and max are still written
                // onto the method. The view then gets the third argument true.
                for (int i = 0; i < methods.size(); i++) {
                    String code = ((FundMethod) methods.get(i)).getKeyword();

                    DepositLimit limit = new DepositLimit();
                    if (limitations != null) {
                        for (DepositLimit limit2 : (List<DepositLimit>) limitations) {
                            String id = limit2.getId().toString();
                            // Keywords are lowercased first, so matching ignores case.
                            String lowerCase = code.toLowerCase();
                            // provider id that the limit must carry for this payment keyword
                            String providerCode = null;
                            if (lowerCase.equals("safaricom")) {
                                providerCode = "200";
                            }
                            else if (lowerCase.equals("airtel")) {
                                providerCode = String.valueOf(2);
                            }
                            else if (lowerCase.equals("paygate")) {
                                providerCode = "cdc";
                            }
                            else if (lowerCase.equals("mpesa")) {
                                providerCode = "1001";
                            }
                            // An unmatched keyword leaves providerCode null, and equals(null) is
                            // false, so no limit is chosen.
                            if (id.equals(providerCode)) {
                                limit = limit2;
                                break;
                            }
                        }
                    }


                    ((FundMethod) methods.get(i)).setMaximumAmount(limit.getMax());
                    ((FundMethod) methods.get(i)).setMinimumAmount(limit.getMin());
                }


                ((NavigationListener) presenter.view).onListLoaded(methods, methods.size() == 1, true, false);
            }
            break;
            case 2: {


                // Methods whose keyword gets a blank code from WithdrawProvider.findCode are
                // skipped; otherwise the code is parsed as a long and compared with each limit's
                // provider id, stopping at the first match.
                for (int i = 0; i < methods.size(); i++) {
                    String code = WithdrawProvider.findCode(((FundMethod) methods.get(i)).getKeyword());
                    if (ValueUtils.isNotBlank(code)) {
                        for (int j = 0; j < limitations.size(); j++) {
                            DepositLimit limit = (DepositLimit) limitations.get(j);
                            // A non-numeric code makes Long.parseLong throw NumberFormatException,
                            // and limitations must be non-null here because, unlike case 1, it is
                            // not checked.
                            if (Long.parseLong(code) == limit.getProviderId()) {
                                ((FundMethod) methods.get(i)).setMaximumAmount(limit.getMax());
                                ((FundMethod) methods.get(i)).setMinimumAmount(limit.getMin());


                                break;
                            }


                        }


                    }
                }


                ((NavigationListener) presenter.view).onListLoaded(methods, methods.size() == 1, true, false);
            }
            break;
            // Uses the same alt-code matching as case 0 but has no zero-limit keywords, and the
            // result goes to onOptionsShown with an empty string and the unverified flag instead
            // of onListLoaded.
            default: {


                for (FundMethod method : (List<FundMethod>) methods) {

                    if (ValueUtils.isNotEmpty(limitations)) {
                        for (CashInOutLimitations limitation : (List<CashInOutLimitations>) limitations) {
                            if (limitation.getId().equals(WithdrawProvider.findAltCode(method.getKeyword()))) {
                                method.setMinimumAmount(limitation.getMinimum());
                                method.setMaximumAmount(limitation.getMaximum());
                            }
                        }
                    }
                }
                ((NavigationListener) presenter.view).onOptionsShown(methods, methods.size() == 1, "",
                        ((AppPreferences) presenter.preferences).getUserStatus().equalsIgnoreCase("unverified"));
            }
                break;
        }
    }
}
