// Stand-in for androidx.appcompat's AppCompatActivity (androidx.appcompat:appcompat): only the members this app calls.
package androidx.appcompat.app;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** The action bar is the framework's own: the window's, or the Toolbar set with setSupportActionBar. */
public class AppCompatActivity extends FragmentActivity {
    private ActionBar mActionBar;

    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        setActionBar(toolbar);
        mActionBar = null;
    }

    /** Null when the theme gives no action bar and no Toolbar was set. */
    @Nullable
    public ActionBar getSupportActionBar() {
        android.app.ActionBar frameworkBar = getActionBar();
        if (frameworkBar == null) {
            return null;
        }
        if (mActionBar == null || mActionBar.mBar != frameworkBar) {
            mActionBar = new ActionBar(frameworkBar);
        }
        return mActionBar;
    }
}
