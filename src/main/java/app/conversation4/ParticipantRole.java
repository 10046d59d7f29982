/*
 * Lists the participant roles, each carrying its name as a string value, and looks a role up from
 * text ignoring case.
 */
package app.conversation4;

import app.callbacks.Logger2;

public enum ParticipantRole {
  CONSUMER("CONSUMER"),
  ASSIGNED_AGENT("ASSIGNED_AGENT"),
  AGENT("AGENT"),
  MANAGER("MANAGER"),
  READER("READER"),
  CONTROLLER("CONTROLLER");

  public String value;

  ParticipantRole(String value) {
    this.value = value;
  }

  /**
   * Returns the first constant whose value matches ignoring case. No match, including null input,
   * logs an error and returns null, so callers must check for null.
   */
  public static ParticipantRole fromValue(String value) {
    for (ParticipantRole b : ParticipantRole.values()) {
      if (b.value.equalsIgnoreCase(value)) {
        return b;
      }
    }
    Logger2.instance.error("ParticipantRole", 91, "Unknown 'ParticipantRole' named: " + value);
    return null;
  }
}
