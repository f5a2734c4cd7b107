// Stand-in for PagerBottomTabStrip's BaseTabItem (me.majiajie:pager-bottom-tab-strip 2.x): only the members this app uses.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One tab of the bottom bar; it shows whether it is checked.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
