// Stand-in for Banner's AlphaPageTransformer (io.github.youth5201314:banner 2.x): only the members this app calls.
package com.youth.banner.transformer;

import android.view.View;

/**
 * Fades pages away from the front down to the given alpha.
 */
public class AlphaPageTransformer extends BasePageTransformer {

    private final float mMinAlpha;

    public AlphaPageTransformer(float minAlpha) {
        mMinAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - (1f - mMinAlpha) * distance);
    }
}
