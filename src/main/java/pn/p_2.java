package pn;

import rx.Subscriber;
import rx.internal.producers.ProducerArbiter;

/**
 * RxJava's onErrorResumeNext parent subscriber under its obfuscated name: i is the child
 * subscriber that the resumed stream's events go to, j the arbiter that takes its producer.
 */
public abstract class p_2 extends Subscriber {
    public Subscriber i;
    public ProducerArbiter j;
}
