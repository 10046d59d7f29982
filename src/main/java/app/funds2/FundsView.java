/*
 * Callbacks for a funds screen: showing one method, method or payment details, an empty state,
 * withdraw methods, and a loading flag.
 */
package app.funds2;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

public interface FundsView {
  void showFundMethod(FundMethod fundMethod);
  void showMethodDetails(Object object);
  void showEmptyState();
  void showPaymentDetails(Object object, String paymentMethodId, String id);
  void showWithdrawMethods(String userAlias, List fund_methods);
  void setLoading(boolean loading);

}
