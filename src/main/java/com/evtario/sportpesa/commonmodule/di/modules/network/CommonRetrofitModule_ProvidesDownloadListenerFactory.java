/*
 * Dagger factory that supplies the AttachmentDownloadListener from CommonRetrofitModule. Each get
 * calls providesDownloadListener again, so sharing depends on the module or scoping, and a null
 * result raises a NullPointerException with the message shown.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

public final class CommonRetrofitModule_ProvidesDownloadListenerFactory implements Factory<AttachmentDownloadListener> {
  private final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvidesDownloadListenerFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public AttachmentDownloadListener get() {  
    return Preconditions.checkNotNull(
        module.providesDownloadListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentDownloadListener> create(CommonRetrofitModule module) {  
    return new CommonRetrofitModule_ProvidesDownloadListenerFactory(module);
  }
}
