/*
 * Declares the calls a deposit-limit screen must handle beyond those it inherits from BaseMvpView.
 */
package com.evtario.sportpesa.mvp.settings.deposit_limits;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public abstract interface DepositLimitsView
        extends BaseMvpView
{
  public abstract void closeWithoutSavingDialog(boolean closeDirectly);
  
  public abstract void depositLimitHasBeenUpdated();
  
  public abstract void setCurrency(String currency);
  
  /**
   * The presenter passes enableViews as false only while hours or minutes left is above zero.
   */
  public abstract void setDepositLimitData(double depositLimitAmount, boolean switchEnabled, boolean enableViews, int totalHoursLeft, int totalMinutesLeft);
  
  public abstract void showEnterAmountErr();
}
