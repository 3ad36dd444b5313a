/*
 * Presenter contract in an MVP pairing, exposing one start method to begin its work.
 */
package com.renroro.quan.lib.mvp;

public interface BasePresenter {
    void start();
}
