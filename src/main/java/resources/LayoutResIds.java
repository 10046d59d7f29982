/*
 * Re-exports a few layout ids from the app's generated R class as constants, so code can name
 * these messaging layouts through one class. Being abstract, it is not instantiated directly.
 */
package resources;

import com.evtario.sportpesa.tz.R;

/**
 * Layout resource ids.
 */
public abstract class LayoutResIds {
    public static final int lpmessaging_ui_chat_bubble_agent_is_typing = R.layout.lpmessaging_ui_chat_bubble_agent_is_typing;
    public static final int lpmessaging_ui_chat_bubble_sc_element_text_view = R.layout.lpmessaging_ui_chat_bubble_sc_element_text_view;
    public static final int lpmessaging_ui_feedback_layout = R.layout.lpmessaging_ui_feedback_layout;
    public static final int lpmessaging_ui_fragment_conversation = R.layout.lpmessaging_ui_fragment_conversation;
    public static final int lpmessaging_ui_fragment_full_image = R.layout.lpmessaging_ui_fragment_full_image;
}
