/*
 * Handles withdrawal, Pesalink and deposit-check results, with withdrawType choosing how onNext
 * casts the emitted value, which view call follows and how onError reports failures. The
 * deposit-check path works with DepositResponseObserver through the presenter's iomCode and
 * iomPhone. That observer fills them, type 9 resets them after an adyen result, and
 * handleDepositCheck submits the pending deposit only while both pass isNotBlank.
 */
package app.funds;

import android.os.Handler;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import app.features.RegionFlags;
import app.funds.ids.StringResources;
import app.help.UiUpdateTask;
import app.ui.ValueUtils;
import app.util3.Logger2;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class WithdrawResponseObserver extends rx.Subscriber {

  public final DepositPresenter presenter;
  public final int withdrawType;

  public WithdrawResponseObserver(DepositPresenter presenter, int withdrawType) {
    this.withdrawType = withdrawType;
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    // Types 0 to 5 drop errors without any view update; type 11 does the same further down.
    switch (withdrawType) {
      case 5:
      case 4:
      case 3:
      case 2:
      case 1:
      case 0:
        break;
      case 6:
        if (!(e instanceof HttpException)) {
          presenter.handleError(e);
          break;
        }
        try {
          // Type 6 reaches this point only with an HttpException.
          HttpException he = (HttpException) e;
          Response<?> response = he.response();
          if (response != null) {
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
              String errorString = responseBody.string();
              StringBodyException se = new StringBodyException(he, errorString);
              APIError apiError = presenter.errorParser.fromJson(errorString, APIError.class);
              if (apiError != null) {
                // Code 1304 shows the zero net deposit message. Codes 1301 and 1302 show the
                // server's description as an account error. Any other parsed code shows the
                // generic not-completed message. A body that parses to null goes to handleError
                // with the raw body attached.
                if (apiError.getReturnCode() == 1304) {
                  presenter.view.showRange(
                      StringResources.withdrawal_net_deposit_zero_title,
                      StringResources.withdrawal_net_deposit_zero_desc);
                } else if (apiError.getReturnCode() == 1301 || apiError.getReturnCode() == 1302) {
                  presenter.view.showAccountError(apiError.getDescription());
                } else {
                  presenter.view.showRange(
                      StringResources.withdraw_not_completed,
                      StringResources.withdraw_not_completed_desc
                  );
                }
              } else {
                presenter.handleError(se);
              }
            } else {
              presenter.handleError(e);
            }
          } else {
            presenter.handleError(e);
          }
        } catch (IOException exc) {
          Logger2.log("Request withdraw in IOM exception e=".concat(String.valueOf(exc)));
          // A failure while reading the body reports the original throwable.
          presenter.handleError(e);
        }
        break;
      case 7:
        presenter.handleError(e);
        break;
      case 9:
        // For an adyen deposit the error is shown and both iom fields are reset to empty strings,
        // which handleDepositCheck later tests with isNotBlank. A null iomCode throws
        // NullPointerException here.
        if (presenter.iomCode.equalsIgnoreCase("adyen")) {
          presenter.view.updateCounter(StringResources.deposit_error,
              StringResources.deposit_error_description);
          presenter.iomPhone = "";
          presenter.iomCode = "";
        } else {
          presenter.handleError(e);
        }
        break;
      case 10:
        DepositPresenter.onPesalinkError(presenter, e);
        break;
      case 12:
        // Case 12 has no break, so after onDepositError control falls into case 11's break and
        // nothing more runs.
        DepositPresenter.onDepositError(presenter, e);
      case 11:
        break;
      case 8:
        DepositPresenter.onPesalinkError(presenter, e);
        break;
      default:
        presenter.handleError(e);
        break;
    }

  }

  @Override public void onNext(Object o) {
    switch (withdrawType) {
      case 5:
      case 4:
      case 3:
      case 2:
      case 1:
      case 0:
        // Types 0 to 5, like type 11, emit a Boolean for handleDepositCheck.
        handleDepositCheck((Boolean) o);
        break;
      case 6:
        WithdrawResponse withdrawResponse = (WithdrawResponse) o;
        if (withdrawResponse != null) {
          presenter.view.showCancelled();
        }
        break;
      case 7:
        WithdrawRequest withdrawRequest = (WithdrawRequest) o;
        // A non-empty withdraw list is shown as banks; an empty one leads to showLoading.
        if (ValueUtils.isNotEmpty(withdrawRequest.getWithdraws())) {
          presenter.view.showBanks(withdrawRequest.getWithdraws());
        } else {
          presenter.view.showLoading();
        }
        break;
      case 9:
        DepositRequestIoM requestIoM = (DepositRequestIoM) o;
        // Only an adyen deposit is acted on: iomCode is saved as the last quick deposit, then the
        // dialog is dismissed and both iom fields are reset.
        if (presenter.iomCode.equalsIgnoreCase("adyen")) {
          presenter.preferences.setLastQuickDeposit(presenter.iomCode);
          presenter.view.dismissDialog();
          presenter.iomPhone = "";
          presenter.iomCode = "";
        }
        break;
      case 10:
        UserDetailsPesalinkData detailsData = (UserDetailsPesalinkData) o;
        if (detailsData != null) {
          // The phone from preferences replaces the phone the details carried, before they are
          // shown.
          detailsData.setPhoneNumber(presenter.preferences.getPhone());
          presenter.view.showUserDetails(detailsData);
        }
        break;
      case 12:
        BasicResponse response = (BasicResponse) o;
        handleBasicResponse(response);
        break;
      case 11:
        handleDepositCheck((Boolean) o);
        break;
      case 8:
        PesalinkData pesalinkData = (PesalinkData) o;
        if (pesalinkData != null) {
          presenter.view.showPesalinkData(pesalinkData);
        }
        break;
      default:
        handleBasicResponse((BasicResponse) o);
        break;
    }
  }

  public void handleBasicResponse(BasicResponse response) {
    // Type 12 always shows the description as a phone error. Other types go by res: 0 is a
    // warning, 10 is an empty state only when RegionFlags.isZa() holds, and any other value, or 10
    // outside that region, is shown as an error. A null response does nothing.
    if (withdrawType == 12) {
      if (response != null) {
        presenter.view.showPhoneError(response.getDescription());
      }
    } else {
      if (response != null) {
        if (response.getRes() == 0) {
          presenter.view.showWarning(response.getDescription());
        } else if (RegionFlags.isZa() && response.getRes() == 10) {
          presenter.view.showEmptyState();
        } else {
          presenter.view.showError(response.getDescription());
        }
      }
    }
  }

  // Types 0 to 5 hand the result to a delayed UI task; others submit the pending deposit.
  public void handleDepositCheck(Boolean response) {
    // Each type from 0 to 5 posts a UiUpdateTask tagged type + 2 (type 0 gives tag 2, type 5 gives
    // tag 7) after 500 ms. new Handler() binds to the calling thread's Looper, so this must run on
    // a thread that has one.
    if (withdrawType == 0) {
      new Handler().postDelayed(new UiUpdateTask(this, response, 2), 500L);
      return;
    } else if (withdrawType == 1) {
      new Handler().postDelayed(new UiUpdateTask(this, response, 3), 500L);
      return;
    } else if (withdrawType == 2) {
      new Handler().postDelayed(new UiUpdateTask(this, response, 4), 500L);
      return;
    } else if (withdrawType == 3) {
      new Handler().postDelayed(new UiUpdateTask(this, response, 5), 500L);
      return;
    } else if (withdrawType == 4) {
      new Handler().postDelayed(new UiUpdateTask(this, response, 6), 500L);
      return;
    } else if (withdrawType == 5) {
      new Handler().postDelayed(new UiUpdateTask(this, response, 7), 500L);
      return;
    }

    // Remaining types submit only when the response passes ValueUtils.isTrue and both iomCode and
    // iomPhone pass isNotBlank; anything else shows the deposit error.
    if (ValueUtils.isTrue(response) && ValueUtils.isNotBlank(presenter.iomCode)
        && ValueUtils.isNotBlank(presenter.iomPhone)) {
      presenter.submitIomDeposit();
    } else {
      presenter.view.updateCounter(StringResources.deposit_error,
          StringResources.deposit_error_description);
    }
  }
}
