/*
 * Handles the result of a deposit request. onError turns HTTP failures into either a deposit-limit
 * message or a presenter error, and onNext inspects the returned DepositRequestIoM to choose one
 * view call. Before choosing, onNext saves the token as the last quick deposit and stores
 * depositType and the request id in the presenter's iomCode and iomPhone. WithdrawResponseObserver
 * later reads those fields to decide whether to submit or clear the pending deposit. The adyen
 * branch also builds a full payment body from preferences and the constructor's sixth argument.
 */
package app.funds;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;

import app.funds.ids.StringResources;
import app.ui.DateHelper;
import app.util3.Logger2;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Handle payment requests
 */
public final class DepositResponseObserver extends rx.Subscriber {
  public final DepositPresenter presenter;
  public final String token;
  public final String depositType;
  public final String paymentStatus;
  public final String mobileNumber;
  public final String country;

  public DepositResponseObserver(DepositPresenter presenter, String token, String depositType,
      String paymentStatus, String mobileNumber, String country) {
    this.presenter = presenter;
    this.token = token;
    this.depositType = depositType;
    this.paymentStatus = paymentStatus;
    this.mobileNumber = mobileNumber;
    this.country = country;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    try {
      if (e instanceof HttpException) {
        HttpException he = (HttpException) e;
        Response<?> response = he.response();
        if (response != null) {
          ResponseBody responseBody = response.errorBody();
          if (responseBody != null) {
            // The error body is read into a string once and reused both for the parse and for the
            // wrapping StringBodyException; an IOException while reading lands in the catch below.
            String errorString = responseBody.string();
            StringBodyException se = new StringBodyException(he, errorString);
            APIError apiError = presenter.errorParser.fromJson(errorString, APIError.class);
            if (apiError != null) {
              // Return code 1204 is shown as the deposit-limit message. Any other parsed code, or
              // a body that parses to null, goes to handleError with the raw body attached.
              if (apiError.getReturnCode() == 1204) {
                presenter.view.showRange(
                    StringResources.exceeded_deposit_limit_title,
                    StringResources.exceeded_deposit_limit_desc);
              } else {
                presenter.handleError(se);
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
      } else {
        presenter.handleError(e);
      }
    } catch (IOException exc) {
      Logger2.log("Voucher exception e=".concat(String.valueOf(exc)));
      // handleError receives the original throwable, not the read failure.
      presenter.handleError(e);
    }
  }

  @Override public void onNext(Object o) {
    DepositRequestIoM requestIoM = (DepositRequestIoM) o;
    presenter.preferences.setLastQuickDeposit(token);
    // These two presenter fields are set before any branch runs, so they hold this request even
    // when no branch matches and no view call follows.
    presenter.iomCode = depositType;
    presenter.iomPhone = requestIoM.getRequestId();

    // Provider names are tested before status codes. DPO (exact case), virtualpay and flutterwave
    // win whatever the status. Statuses 104, 103 and 105 then win over zenlevio and adyen; for
    // example, zenlevio with status 104 shows the success message.
    if (depositType.equals("DPO")) {
      presenter.view.showFormReset();
    } else if (depositType.equalsIgnoreCase("virtualpay")) {
      presenter.view.showPesalinkEmpty();
    } else if (depositType.equalsIgnoreCase("flutterwave")) {
      LoginResponse user = presenter.preferences.getUser();
      // Status 110 opens the returned URL; otherwise the view gets the user's country and email
      // plus a reference built as username_requestId.
      if (paymentStatus.equalsIgnoreCase("110")) {
        presenter.view.showNetworkError(requestIoM.getUrl());
      } else {
        presenter.view.showPaymentDetails(
            user.getCountryISO(),
            user.getEmail(),
            "",
            "",
            presenter.preferences.getUsername() + "_" + requestIoM.getRequestId(),
            requestIoM.getAmount()
        );
      }
    } else if (paymentStatus.equals("104")) {
      presenter.view.showSuccessMessage(requestIoM.getUrl());
    } else if (paymentStatus.equals("103")) {
      presenter.view.showDialogMessage(mobileNumber,
          requestIoM.getSid());
    } else if (paymentStatus.equals("105")) {
      presenter.view.showOtpPrompt(requestIoM.getUrl());
    } else if (depositType.equalsIgnoreCase("zenlevio")) {
      // Status 817 shows the QR from the payment detail with the formatted amount; any other
      // zenlevio status shows the returned URL.
      if (paymentStatus.equals("817")) {
        presenter.view.showOtpError(requestIoM.getPaymentDetail().getQr(),
            Logger2.formatAmount(requestIoM.getAmount()));
      } else {
        presenter.view.showCardError(requestIoM.getUrl());
      }
    } else if (depositType.equalsIgnoreCase("adyen")) {
      // We expire 30 minutes from now
      Calendar calendar = Calendar.getInstance();
      DateFormat dateFormat = DateHelper.dateFormatLongISO;
      String now = dateFormat.format(calendar.getTime());
      calendar.add(Calendar.MINUTE, 30);
      // Index 0 is the current time and index 1 the time 30 minutes later, both in DateHelper's
      // long ISO format.
      String[] shopperDateString = {now, dateFormat.format(calendar.getTime())};

      // Amount should be 10 times the value of the amount
      String finalAmount =
          String.valueOf(new BigDecimal(this.country).multiply(BigDecimal.valueOf(10L))
              .floatValue()).replace(".", "");

      // finalAmount parses the sixth constructor argument as a decimal, multiplies it by ten,
      // prints it as a float and removes the dot: "12.5" gives 125.0, printed "125.0", sent as
      // "1250". A non-numeric value throws NumberFormatException out of onNext. The brand is
      // "visa" when pendingReference equals visa in any case, and "mc" otherwise.
      AdyenPostBody adyenPostBody = new AdyenPostBody("android-app",
          presenter.preferences.getUsername() + "_" + requestIoM.getRequestId(), "",
          presenter.preferences.getCurrency2(), "",
          presenter.preferences.getUsername(),
          presenter.preferences.getUser().getEmail(), "ONECLICK,RECURRING,PAYOUT", "en",
          finalAmount, shopperDateString[1], shopperDateString[0],
          presenter.pendingReference.equalsIgnoreCase("visa") ? "visa" : "mc"
      );
      Objects.requireNonNull(presenter);

      String merchantSig;
      try {
        SecretKeySpec secretKey = new SecretKeySpec((byte[]) null, "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(secretKey);

        // The text to sign is every field name in alphabetical order, joined by colons, followed
        // by the values in the same order; colons inside the two date values are escaped as \:.
        String value = "allowedMethods:currencyCode:merchantAccount:merchantReference:"
            + "merchantReturnData:paymentAmount:recurringContract:sessionValidity:"
            + "shipBeforeDate:shopperEmail:shopperLocale:shopperReference:skinCode:"
            + adyenPostBody.allowedMethods + ":" + adyenPostBody.currencyCode + ":"
            + adyenPostBody.merchantAccount + ":" + adyenPostBody.merchantReference + ":"
            + adyenPostBody.merchantReturnData + ":" + adyenPostBody.paymentAmount + ":"
            + adyenPostBody.recurringContract + ":" + adyenPostBody.sessionValidity.replace(":", "\\:") + ":"
            + adyenPostBody.shipBeforeDate.replace(":", "\\:") + ":" + adyenPostBody.shopperEmail + ":"
            + adyenPostBody.shopperLocale + ":" + adyenPostBody.shopperReference + ":" + adyenPostBody.skinCode;

        mac.doFinal(value.getBytes(StandardCharsets.UTF_8));

        merchantSig = new String((String) null);
      } catch (Exception e) {
        Logger2.log("Failed to generate HMAC : " + e.getMessage());
        // Any failure while signing leaves the signature empty, and the body is still passed to
        // showAdyenPayment.
        merchantSig = "";
      }
      adyenPostBody.setMerchantSig(merchantSig);

      presenter.view.showAdyenPayment("", adyenPostBody);
    }
  }
}
