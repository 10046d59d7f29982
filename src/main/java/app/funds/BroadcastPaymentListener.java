/*
 * Fans each PaymentListener call out to the listeners in the field h, cast to a set of
 * PaymentListener, after wrapping the arguments in a command object. Every method keeps one fixed
 * order: build the command, pass it to b.c, return at once if e() is true, otherwise make the same
 * call with the same arguments on each listener, then pass the same command to b.b. Several
 * methods share a command class, so the integer given to its constructor is all that separates,
 * for example, a logError message from a notifyMessage one.
 */
package app.funds;

import app.verify.TokenExpiredCommand;

import java.util.Set;

// Records each call as a command and replays it on every attached view.
public final class BroadcastPaymentListener
	extends viewstate.BaseDispatcher
	implements PaymentListener {

  @Override
  public final void showPasswordError(String s, int i) {
    // ResetPasswordCommand carries tag 1 here and tag 0 in showPasswordError2; the two methods
    // differ only in this tag.
    ResetPasswordCommand command = new ResetPasswordCommand(s, i, 1);
    // b.c runs before the e() check, so it receives the command even when the listeners are
    // skipped.
    b.c(command);
    // The early return skips both the listener loop and b.b, so in this class b.b only receives
    // commands whose call has gone through the whole loop.
    if (e()) {
      return;
    }
    // The cast of h is unchecked: an element that is not a PaymentListener fails with
    // ClassCastException when the loop reaches it, and any exception thrown here also means b.b is
    // never called.
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showPasswordError(s, i);
    }
    b.b(command);
  }

  @Override
  public final void notifyMessage(String s) {
    // MessageCommand tags in this class: 0 logError, 1 notifyPaymentId, 2 notifyMessage, 3
    // notifyRedirectUrl.
    MessageCommand command = new MessageCommand(s, 2);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.notifyMessage(s);
    }
    b.b(command);
  }

  @Override
  public final void notifyErrorCode(int i) {
    // StatusCodeCommand tags: 0 notifyErrorCode, 1 showMessageIndex, 2 showGenericError.
    StatusCodeCommand command = new StatusCodeCommand(i, 0);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.notifyErrorCode(i);
    }
    b.b(command);
  }

  @Override
  public final void showDormant(boolean b) {
    // DormantFlagCommand tags: 0 showLoading2, 1 showSkeleton, 2 showDormant.
    DormantFlagCommand command = new DormantFlagCommand(b, 2);
    // The boolean parameter b hides the field b, so the field has to be reached as this.b here and
    // in the other methods that take a boolean.
    this.b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showDormant(b);
    }
    this.b.b(command);
  }

  @Override
  public final void logError(String s) {
    MessageCommand command = new MessageCommand(s, 0);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.logError(s);
    }
    b.b(command);
  }

  @Override
  public final void showMessageIndex(int i) {
    StatusCodeCommand command = new StatusCodeCommand(i, 1);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showMessageIndex(i);
    }
    b.b(command);
  }

  @Override
  public final void showUserBlocked() {
    // BlockedStateCommand takes only a tag: 0 showSelfExcluded, 1 showShutdown, 2 showUserBlocked.
    BlockedStateCommand command = new BlockedStateCommand(2);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showUserBlocked();
    }
    b.b(command);
  }

  @Override
  public final void showPasswordError2(String s, int i) {
    ResetPasswordCommand command = new ResetPasswordCommand(s, i, 0);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showPasswordError2(s, i);
    }
    b.b(command);
  }

  @Override
  public final void showGenericError(int i) {
    StatusCodeCommand command = new StatusCodeCommand(i, 2);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showGenericError(i);
    }
    b.b(command);
  }

  @Override
  public final void notifyRedirectUrl(String s) {
    MessageCommand command = new MessageCommand(s, 3);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.notifyRedirectUrl(s);
    }
    b.b(command);
  }

  @Override
  public final void showLoading2(boolean b) {
    DormantFlagCommand command = new DormantFlagCommand(b, 0);
    this.b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showLoading2(b);
    }
    this.b.b(command);
  }

  @Override
  public final void showTokenExpired(boolean b, String str, String str2) {
    // TokenExpiredCommand is the only command in this class built with a reference to this
    // dispatcher instead of an integer tag.
    TokenExpiredCommand command = new TokenExpiredCommand(this, b, str, str2);
    this.b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showTokenExpired(b, str, str2);
    }
    this.b.b(command);
  }

  @Override
  public final void showSelfExcluded() {
    BlockedStateCommand command = new BlockedStateCommand(0);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showSelfExcluded();
    }
    b.b(command);
  }

  @Override
  public final void showSkeleton(boolean b) {
    DormantFlagCommand command = new DormantFlagCommand(b, 1);
    this.b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showSkeleton(b);
    }
    this.b.b(command);
  }

  @Override
  public final void notifyPaymentId(String s) {
    MessageCommand command = new MessageCommand(s, 1);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.notifyPaymentId(s);
    }
    b.b(command);
  }

  @Override
  public final void showShutdown() {
    BlockedStateCommand command = new BlockedStateCommand(1);
    b.c(command);
    if (e()) {
      return;
    }
    for (PaymentListener listener : (Set<PaymentListener>) h) {
      listener.showShutdown();
    }
    b.b(command);
  }
}
