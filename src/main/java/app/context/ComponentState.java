/*
 * Plain mutable holder with public fields for a Context, Handler, token string,
 * JalveDorErrorBinding, MonitoringParamsCache and an active flag; it has no logic.
 */
package app.context;

import android.content.Context;
import android.os.Handler;

import jalvedor.JalveDorErrorBinding;
import app.monitoring.MonitoringParamsCache;

public final class ComponentState {
  public Context context;
  public Handler handler;
  public String token;
  public JalveDorErrorBinding holder;
  public MonitoringParamsCache callbacks;
  public boolean active;
}
