/*
 * Builder seeded by passing ChatStore's default instance to its superclass constructor.
 */
package app.keys;

import w5.v_2;

public final class ChatStoreBuilder extends v_2 {
    public ChatStoreBuilder() {
        super(ChatStore.getDefaultInstance());
    }
}
