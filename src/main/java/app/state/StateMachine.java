package app.state;

import android.support.v4.media.session.SharedHolder;

import app.callback.InfraCallback;

import app.linkpreview.DispatchQueue;

import app.callbacks.Logger2;

/** Holds the current state and applies actions to it, directly or through the session's queue. */
public abstract class StateMachine {
  public final String name;
  public SharedHolder session;
  public InfraCallback state;

  public StateMachine (String n) {
    name = n;
    // The machine's own dispatch thread, which enqueue and schedule post to.
    session = new SharedHolder(n, this);
  }

  public final void dispatch (StateAction task) {
    // Logs before applying, so the state shown is the one the action receives; throws if no state
    // is set.
    Logger2.instance.debug(name, state.toString() + " <-<- " + task.toString());
    task.apply(state);
  }

  /** Removes the runnable from the session's queue. */
  public final void post (Runnable runnable) {
    SharedHolder session = this.session;
    // Nothing is removed once the session reports O(), matching schedule and enqueue, which queue
    // nothing then.
    if (!session.O()) ((DispatchQueue) session.j).removeCallbacks(runnable);
  }

  /** Leaves the current state, logs the change and enters the next one. */
  public final void changeState (InfraCallback next) {
    // Exit runs on the old state before the swap, and enter on the new one after, so neither hook
    // sees the wrong current state.
    state.onExit();
    Logger2.instance.debug(name, state + " -> " + next);
    state = next;
    next.onEnter();
  }

/** Switches to the next state, then applies the action to it. */
  public final void transition (InfraCallback next, StateAction task) {
    changeState(next);
    // The action is applied to the state just entered, never to the old one.
    dispatch(task);}

  /** Queues the action after a delay; returns the queued runnable, or null if nothing was queued. */
  public final Runnable schedule (StateAction task, long delay) {
    SharedHolder session = this.session;
    Runnable runnable;
    // A null return tells the caller nothing was queued, so there is nothing to remove later.
    if (session.O()) runnable = null;
    else ((DispatchQueue) session.j).postDelayed(runnable = new StateTask(session, task), delay);
    return runnable;
  }

  /** Queues the action on the session's work queue. */
  public final void enqueue (StateAction task) {
    SharedHolder session = this.session;
    if (!session.O())
    ((DispatchQueue) session.j).post(new StateTask(session, task));}
}
