package core.res;

import app.chat.ui.MessagesAsListLoader;
import messaging.support.AppContainer;

/** Kind 1: the conversation list was scrolled to this first visible row; older messages load near the top. */
public final class PositionTask implements Runnable {
    public final AppContainer container;
    public final int position;
    public final int kind;

    public PositionTask(AppContainer container, int position, int kind) {
        this.container = container;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MessagesAsListLoader) container.target).checkLoadMore(position);
    }
}
