/*
 * Flushes a component's data access when initialized, for one of two owners chosen by kind. Kind 0
 * casts the owner to FileSharingManager, and any other kind casts it to FetchConversationManager.
 */
package app.conversation5;

import app.conversation.FetchConversationManager;
import functions.Initializer;

public final class RefreshTask implements Initializer {
  public final int kind;
  public final Object owner;

  @Override
  public final Object initialize() {
    switch (kind) {
      case 0:
        {
          FileSharingManager mgr = (FileSharingManager) owner;
          mgr.component.dataAccess.flush();
          // Always returns null; only the flush has an effect.
          return null;
        }
      default:
        {
          FetchConversationManager fetchManager = (FetchConversationManager) owner;
          fetchManager.component.dataAccess.flush();
          return null;
        }
    }
  }

  public RefreshTask(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
}
