package app.listeners;

/**
 * Receives the actions of a structured content element (links, navigation, published text);
 * ChatSessionTask is the one the chat screen hands to the view builders.
 */
public abstract class ActionListener {
}
