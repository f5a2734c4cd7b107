// Stand-in for androidx.fragment's FragmentActivity (androidx.fragment:fragment): only the members this app calls.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

/** An Activity whose support fragments live in the framework's own FragmentManager. */
public class FragmentActivity extends Activity {
    private FragmentManager mSupportFragmentManager;

    @NonNull
    public FragmentManager getSupportFragmentManager() {
        if (mSupportFragmentManager == null) {
            mSupportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return mSupportFragmentManager;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Support fragments are not restored: a re-created activity adds its fragments anew.
        outState.remove("android:fragments");
    }
}
