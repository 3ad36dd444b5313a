/*
 * Accepts a press only if it comes more than 2000 ms after the last accepted one. The stored time
 * starts at 0, so the first press always passes.
 */
package com.renroro.quan.lib.utlis;

public class DoubleTool {

    private long firstBackPressedTime = 0;

    public boolean doubleClickKeyEvent(){
        long currentTime = System.currentTimeMillis();
        if (currentTime - firstBackPressedTime > 2000) {
            firstBackPressedTime = currentTime;
            return  true;
        }
        return false;
    }
}
