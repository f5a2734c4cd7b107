// Stand-in for androidx.appcompat's Toolbar (androidx.appcompat:appcompat): only the members this app calls; the framework Toolbar does the work.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(@NonNull Context context) {
        super(context);
    }

    public Toolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
