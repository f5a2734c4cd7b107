// Stand-in for Banner's BasePageTransformer (io.github.youth5201314:banner 2.x): the type addPageTransformer takes.
package com.youth.banner.transformer;

import android.view.View;

public abstract class BasePageTransformer {

    /** position 0 is the page in front; -1 and 1 are the pages just off screen. */
    public abstract void transformPage(View page, float position);
}
