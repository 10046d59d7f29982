/*
 * A named HandlerThread that starts itself when constructed and builds its handler once its looper
 * is ready. Every post and removal method first waits on a one-count latch, so callers block until
 * onLooperPrepared has run. Exceptions from that wait or from the handler call are logged under
 * the thread's name and swallowed, and the runnable or message is then dropped. When an idle
 * callback is supplied, the thread also registers itself as an idle handler on its own queue.
 */
package app.linkpreview;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import app.callbacks.Logger2;
import app.util2.CacheConfig;
import idle.IdleCallback;
import app.text.StringUtils;

import java.util.concurrent.CountDownLatch;

public class DispatchQueue extends HandlerThread implements MessageQueue.IdleHandler {

    // Handler bound to this thread's looper
    public volatile androidx.appcompat.app.SharedMessageHandler handler = null;

    // Hold latch to wait until the handler is initialised
    public CountDownLatch handlerReadyLatch = new CountDownLatch(1);

    public MessageHandler messageConsumer = new CacheConfig(27);

    // When set, the queue registers itself as an idle handler
    public IdleCallback idleCallback;

    /**
     * Set only when an idle callback was given, from inside onLooperPrepared.
     */
    public MessageQueue messageQueue;

    public DispatchQueue(String name) {
        this(name, 0, null /*idleCallback*/);
    }


    public DispatchQueue(String name, int priority, IdleCallback idleCallback) {
        super(name, priority);
        this.idleCallback = idleCallback;
        // The thread is started here, so callers must not call start() again, which Thread
        // rejects.
        start();
    }


    /**
     * Posts the given {@code runnable} to run on the thread to which
     * this queue is bound.
     *
     */
    public final void post(Runnable runnable) {
        postDelayed(runnable, 0 /* delay */);
    }

    /**
     * Posts the given {@code runnable} to run on the thread to which
     * this queue is bound, after the given delay.
     *
     */
    public final void postDelayed(Runnable runnable, long delay) {
        try {
            // Blocks the caller until the handler exists; calling this from the queue's own thread
            // before the latch opens would wait forever, and an interrupt lands in the catch.
            handlerReadyLatch.await();
            handler.postDelayed(runnable, delay);
        } catch (Exception e) {
            Logger2.instance.error(StringUtils.builder("DispatchQueue")
                            .append(getName())
                            .toString(),
                    4,
                    "Handler is not ready", e);
        }
    }

    public final boolean removeMessages(int msgId) {
        try {
            handlerReadyLatch.await();
            // Returns true only if messages with that id were queued and are now removed.
            if (!handler.hasMessages(msgId)) return false;
            handler.removeMessages(msgId);
            return true;
        } catch (Exception e) {
            Logger2.instance.error(StringUtils.builder("DispatchQueue")
                            .append(getName())
                            .toString(),
                    6,
                    "Handler is not ready", e);
        }
        return false;
    }

    public final void removeCallbacks(Runnable r) {
        try {
            handlerReadyLatch.await();
            handler.removeCallbacks(r);
        } catch (Exception e) {
            Logger2.instance.error(StringUtils.builder("DispatchQueue")
                            .append(getName())
                            .toString(),
                    5,
                    "Handler is not ready", e);
        }
    }

    public final void sendMessageDelayed(Message message, int delay) {
        try {
            handlerReadyLatch.await();
            handler.sendMessageDelayed(message, delay);
        } catch (Exception e) {
            Logger2.instance.error(StringUtils.builder("DispatchQueue")
                            .append(getName())
                            .toString(),
                    3,
                    "Handler is not ready", e);
        }
    }

    @Override
    public final void onLooperPrepared() {
        // Looper.myQueue() returns this thread's queue because onLooperPrepared runs on the looper
        // thread itself.
        if (idleCallback != null) {
            messageQueue = Looper.myQueue();
            messageQueue.addIdleHandler(this);
        }

        handler = new androidx.appcompat.app.SharedMessageHandler(getLooper(), this);
        // The handler is assigned before the latch opens, so every waiter sees a non-null handler.
        handlerReadyLatch.countDown();
    }

    @Override
    public final boolean queueIdle() {
        IdleCallback callback = idleCallback;
        // Returning true keeps this idle handler registered for later idle moments; the callback
        // itself is not called here.
        return (callback != null);
    }
}
