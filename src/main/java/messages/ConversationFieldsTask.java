package messages;

import app.telvaro.GarroBexFragment;
import app.ui.ResultCallback;

/**
 * One callback class shared by several screens, told apart by kind. Kind 5: the Goal Rush share
 * dialog was closed; its result is the chosen network (1 Facebook, 2 WhatsApp, 3 Twitter, 0 none),
 * which the Goal Rush page shares to.
 */
public final class ConversationFieldsTask implements ResultCallback {
    public final Object owner;
    public final boolean flag;
    public final Object data;
    public final int kind;

    public ConversationFieldsTask(Object owner, boolean flag, Object data, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onResult(Object callbackResult) {
        switch (kind) {
            case 5:
                ((GarroBexFragment) owner).onErrorCode((Integer) callbackResult);
                return;
            default:
                return;
        }
    }
}
