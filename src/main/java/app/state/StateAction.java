package app.state;

import app.callback.InfraCallback;
import app.conversation.Event;

/**
 * Action applied to the current state of a {@link StateMachine}.
 *
 * <p>Actions created with a label print that label from {@link #toString()}.
 */
public abstract class StateAction {
  /**
   * Kind 1 comes from the unlabelled constructor and prints the default object form; kind 0 prints
   * the label.
   */
  public final int kind;
  public String label;

  public StateAction () {
    kind = 1;
  }

  public StateAction (String label) {
    this.label = label;
    kind = 0;
  }

  public abstract void apply(InfraCallback state);

  /**
   * Empty by default; subclasses override it only when they react to events.
   */
  public void onEvent (Event event) {}

  @Override
  public String toString() {
    switch (kind) {
    case 1:
      return super.toString();
    default:
      // Returns null when the label was set to null.
      return label;
    }
  }
}
