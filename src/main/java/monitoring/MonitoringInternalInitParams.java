/*
 * Value holder for a Context, an account id and an install id, with equals, hashCode and toString
 * over all three fields.
 */
package monitoring;

import android.content.Context;

import java.util.Objects;

public final class MonitoringInternalInitParams {
  public final Context applicationContext;
  public final String accountId;
  public final String appInstallId;

  public MonitoringInternalInitParams(Context applicationContext, String accountId, String appInstallId) {
      this.applicationContext = applicationContext;
      this.accountId = accountId;
      this.appInstallId = appInstallId;
    }



  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof MonitoringInternalInitParams) {
      MonitoringInternalInitParams other = (MonitoringInternalInitParams) o;
      // Objects.equals treats two nulls as equal, so params with the same null id compare equal,
      // and the Context is compared through its own equals.
      return Objects.equals(this.applicationContext, other.applicationContext)
          && Objects.equals(this.accountId, other.accountId)
          && Objects.equals(this.appInstallId, other.appInstallId);
    }
    return false;
  }

  @Override
  public String toString() {
    return "MonitoringInternalInitParams(applicationContext=" + applicationContext + ", accountId=" + accountId + ", appInstallId=" + appInstallId + ")";
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's hash, or 0 for null, so equal fields give
    // equal hashes; with all three fields null the result is 0.
    int $result = 0;
    $result = $result * 31 + (applicationContext == null ? 0 : applicationContext.hashCode());
    $result = $result * 31 + (accountId == null ? 0 : accountId.hashCode());
    $result = $result * 31 + (appInstallId == null ? 0 : appInstallId.hashCode());
    return $result;
  }
}
