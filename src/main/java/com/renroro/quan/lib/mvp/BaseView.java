/*
 * View contract in MVP, typed by its presenter so one can be handed in through setPresenter.
 */
package com.renroro.quan.lib.mvp;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
