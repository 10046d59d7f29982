/*
 * Adds paging state to the base presenter: a page counter and end-of-list and loading flags, which
 * reset sets back to 0, false and false.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

public abstract class BaseRecyclerMvpPresenter<T extends BaseRecyclerMvpView> extends BaseMvpPresenter<T> {

    public int pageMin;
    public boolean noMoreItems;
    public boolean isLoading;

    protected void reset(){
        pageMin = 0;noMoreItems = false;isLoading = false;
    }
}
