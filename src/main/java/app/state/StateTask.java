package app.state;

import android.support.v4.media.session.SharedHolder;

import app.callbacks.Logger2;

/** Runnable that applies an action to the current state of the session's machine. */
public final class StateTask implements Runnable {
  public final SharedHolder session;
  public final StateAction task;

  public StateTask (SharedHolder session, StateAction task) {
    this.session = session;
    this.task = task;
  }

  @Override
  public final void run() {
    // The state is read from the machine when the task runs, not when it was queued, so the action
    // may meet a later state.
    Logger2.instance.debug(
          (String) session.h,
          ((StateMachine) session.i).state.toString() + " <-<- " + task.toString());
    task.apply(((StateMachine) session.i).state);
  }
}
