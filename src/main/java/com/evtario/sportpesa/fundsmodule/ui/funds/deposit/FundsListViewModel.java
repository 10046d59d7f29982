/*
 * Fetches the user's funds and turns a funds list into the rows of a recycler screen. fetchFunds
 * calls FundsApi with the API version and the current session's user id and token. It attaches
 * callback objects that are handed this view model, and the last one also gets the caller's list
 * and withdrawal flag. buildItems puts a balance row and a deposit or withdrawal header in front
 * of the funds entries.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import androidx.lifecycle.LifecycleOwner;

import resources.StringRes;

import repository.FundsRepository;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import rx.Subscription;

import config.AppFlavor;

import di.AppComponent;

import java.util.ArrayList;
import java.util.List;

import session.SessionInfo;

import fundslist.FundsListCallback;
import fundslist.FundsResultCallback;

import api.FundsApi;

import app.text.StringUtils;

import injection.ImageLoader;

public class FundsListViewModel extends BaseRecyclerViewModel {

  public FundsRepository repository;
  public FundsApi fundsApi;
  /**
   * Replaced with a new list on every buildItems call, so rows from an earlier call never carry
   * over.
   */
  public ArrayList dividers;

  public FundsListViewModel(LifecycleOwner owner) {
    super(owner);
    AppComponent component = ImageLoader.component;
    repository = (FundsRepository) component.fundsRepositoryProvider.get();
    fundsApi = (FundsApi) component.fundsApiProvider.get();
  }

  public final void fetchFunds(List fundsList, boolean isForWithdrawal) {
    Subscription responseSingle =
        fundsApi.getFunds(ApiVersionDetector.getApiVersion(),
                          SessionInfo.get().userId, SessionInfo.get().token)
            .a(new FundsListCallback(this, true, 0))
            .b(new FundsListCallback(this, true, 1))
            .f(new FundsResultCallback(this, fundsList, isForWithdrawal));

    disposables.a(responseSingle);
  }

  public final void buildItems(List fundsList, String pointsBalance,
                          boolean isForWithdrawal) {

    dividers = new ArrayList<>();

    // An empty funds list builds no rows; showContent gets TRUE instead.
    if (StringUtils.isNotEmpty(fundsList)) {

      dividers.add(new BalanceDivider(pointsBalance));
      // Only the withdrawal header's flag depends on AppFlavor.isWithdrawalEnabled(); the deposit
      // header always passes false.
      if (isForWithdrawal) {
        dividers.add(
            new CommonDivider(StringRes.withdrawal_text, AppFlavor.isWithdrawalEnabled()));
      } else {
        dividers.add(new CommonDivider(StringRes.deposit_text, false));
      }
      dividers.addAll(fundsList);
      // For example, three deposit funds give five rows: balance, deposit header, then the three
      // funds. A withdrawal list is built the same way but is not passed to itemsChanged here.
      if (!isForWithdrawal) {
        itemsChanged.q(dividers);
      }
    } else {
      showContent.q(Boolean.TRUE);
    }
  }
}
