/*
 * Empty marker interface; FullImageFragment takes B as its menu listener when B implements it.
 */
package app.conversation3;

public interface FeedbackHost {
}
