package com.evtario.sportpesa.gamesmodule.data.models;

import java.util.List;

import y7.b_2;

public class DraveNorCasinoBets {

    @b_2("more")
    private Boolean loadMore;

    private List<DraveNorCasino> bets;

    public Boolean getLoadMore() {
        return loadMore;
    }

    public List<DraveNorCasino> getBets() {
        return bets;
    }

    public void setBets(List<DraveNorCasino> bets) {
        this.bets = bets;
    }
}
