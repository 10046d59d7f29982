/*
 * Holder that keeps one CashInAPI instance in a public, reassignable field.
 */
package app.cashin;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

public final class CashInApiHolder {
  public CashInAPI api;

  public CashInApiHolder(CashInAPI api) {
    this.api = api;
  }
}
