/*
 * Names four event kinds, and the declaration order fixes each constant's ordinal.
 */
package app.conversation4;

public enum EventType {
  AcceptStatusEvent,
  ChatStateEvent,
  ContentEvent,
  RichContentEvent
}
