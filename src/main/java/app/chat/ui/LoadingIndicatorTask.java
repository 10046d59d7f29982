package app.chat.ui;

import app.motion.DelayedPost;

/** Posted to the list when messages arrive: kind 0 takes the loading row away. */
public final class LoadingIndicatorTask implements Runnable {
    public final LoadingState state;
    public final int kind;

    public LoadingIndicatorTask(LoadingState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                new DelayedPost(state, null, 10).run();
                break;
        }
    }
}
