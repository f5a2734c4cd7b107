// Stand-in for TrollBadgeView's LimitPagerView (im.unicolas:trollbadgeview): only the members this app calls.
package im.unicolas.trollbadgeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager (the limit on swiping is not used by this app).
 */
public class LimitPagerView extends ViewPager {

    public LimitPagerView(Context context) {
        super(context);
    }

    public LimitPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
