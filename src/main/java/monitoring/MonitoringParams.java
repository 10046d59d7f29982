/*
 * Field-less value type: any two instances are equal, every hash code is 0, and toString always
 * reports null for pageId, entryPoints and engagementAttributes.
 */
package monitoring;

import java.util.Objects;

/**
 * Monitoring parameters.
 */
public final class MonitoringParams {

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o instanceof MonitoringParams) {
      return Objects.equals(null, null)
          && Objects.equals(null, null)
          && Objects.equals(null, null);
    }
    return false;
  }

  @Override
  public String toString() {
    return "MonitoringParams(pageId=" + null + ", entryPoints=" + null + ", engagementAttributes=" + null + ")";
  }

  @Override
  public int hashCode() {
    return 0;
  }
}
