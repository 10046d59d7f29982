/*
 * Conversation actions, such as requesting or starting a conversation, each paired with a fixed
 * action name string held in actionName.
 */
package analytics;

public enum ConversationAction {
    REQUEST_CONVERSATION("action_request_conversation"),
    START_NEW_CONVERSATION("action_new_conversation_started"),
    SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION("action_show_proactive_conversation_message"),
    CLICK_STRUCTURED_CONTENT("action_click_sc"),
    LOAD_SC_IMAGE_FAILED("action_load_sc_img_failed");

    public final String actionName;

    ConversationAction(String actionName) {
        this.actionName = actionName;
    }
}
