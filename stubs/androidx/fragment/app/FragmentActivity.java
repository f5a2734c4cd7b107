// Stand-in for androidx.fragment's FragmentActivity (androidx.fragment:fragment): only the members this app calls.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** An Activity whose support fragments live in the framework's own FragmentManager. */
public class FragmentActivity extends Activity {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private FragmentManager mSupportFragmentManager;
    private final List<Object[]> mLayoutFragments = new ArrayList<>();

    @NonNull
    public FragmentManager getSupportFragmentManager() {
        if (mSupportFragmentManager == null) {
            mSupportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return mSupportFragmentManager;
    }

    /** A <fragment> element naming a support Fragment becomes a frame that holds that fragment. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if ("fragment".equals(name)) {
            String type = attrs.getAttributeValue(ANDROID, "name");
            if (type == null) {
                type = attrs.getAttributeValue(null, "class");
            }
            try {
                Class<?> cls = type == null ? null : Class.forName(type, false, getClassLoader());
                if (cls != null && Fragment.class.isAssignableFrom(cls)) {
                    FrameLayout frame = new FrameLayout(context);
                    // Without an android:id this stub makes up an id, while the library throws
                    // unless the fragment has an id, a tag or a parent with an id.
                    frame.setId(attrs.getAttributeResourceValue(ANDROID, "id", View.generateViewId()));
                    mLayoutFragments.add(new Object[]{frame.getId(), cls.getDeclaredConstructor().newInstance(),
                            attrs.getAttributeValue(ANDROID, "tag")});
                    return frame;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make fragment " + type, e);
            }
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only this overload adds the fragments gathered during inflation, while the library adds
        // each one as its element is inflated.
        if (!mLayoutFragments.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Object[] entry : mLayoutFragments) {
                transaction.add((Integer) entry[0], (Fragment) entry[1], (String) entry[2]);
            }
            mLayoutFragments.clear();
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Support fragments are not restored: a re-created activity adds its fragments anew.
        outState.remove("android:fragments");
    }
}
