/*
 * Holds two CashOutOperation values, current and new; the @Parcel annotation pairs it with
 * CashOutOperationResponse$$Parcelable, which reads and writes both through these accessors.
 */
package com.evtario.sportpesa.data.models.bet_history;

import org.parceler.Parcel;

@Parcel
public class CashOutOperationResponse{
    private CashOutOperation CurrentOption;
    private CashOutOperation NewOption;

    public CashOutOperation getCurrentOption() { return CurrentOption;}

    public CashOutOperation getNewOption() { return NewOption;}

    public void setCurrentOption(CashOutOperation currentOfferedOption) { CurrentOption = currentOfferedOption; }

    public void setNewOption(CashOutOperation newOfferedOption) { NewOption = newOfferedOption; }
}
