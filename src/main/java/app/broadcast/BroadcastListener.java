/*
 * Listener contract that extends ErrorView with callbacks for start, reset, progress, value and
 * mask pairs, messages, codes, indices, error codes, steps and selection.
 */
package app.broadcast;

import app.errors.ErrorView;

public interface BroadcastListener extends ErrorView {
    void onStarted();

    void onReset();

    void onProgress(int newIndex);

    void onPairUpdated(String value, String mask);

    void onPairChanged(String value, String mask);

    void onMessage(String tag);

     void onCodeChanged(int code);

    void onIndexChanged(int index);

    void onErrorCode(int error);

    void onStepChanged(int index);

    void onSelected(int index);
}
