package com.evtario.sportpesa.data.models.bet_builder;

/**
 * One leg of a bet-builder selection name ("Title - Result", legs joined by " And ").
 */
public class BetLabels {
    private String title;
    private String result;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
