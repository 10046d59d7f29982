/*
 * Pairs an array of class names with an int message value, held in public fields.
 */
package com.evtario.sportpesa.commonmodule.data.models;

public class LiveChatButton {
    public String[] classNames;
    public int buttonMessage;

    public LiveChatButton(String[] classNames, int buttonMessage) {
        this.classNames = classNames;
        this.buttonMessage = buttonMessage;
    }
}
