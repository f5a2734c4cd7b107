// Stand-in for BigImageViewPager's OnViewActionClickListener (as forked by this app with share/delete/move).
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

/**
 * The preview's bottom buttons; position is the index of the shown picture.
 */
public interface OnViewActionClickListener {

    void onShare(Activity activity, View view, int position);

    void onDelete(Activity activity, View view, int position);

    void onMove(Activity activity, View view, int position);
}
