// Stand-in for EasyFloat's FloatConfig (com.github.princekin-f:EasyFloat): only the members this app calls.
package com.lzf.easyfloat.data;

/**
 * Settings of a floating view; only the show/hide animator is set by this app.
 */
public class FloatConfig {

    private Object floatAnimator;

    public void setFloatAnimator(Object floatAnimator) {
        this.floatAnimator = floatAnimator;
    }
}
