// Stand-in for androidx.appcompat's AppCompatCheckBox (androidx.appcompat:appcompat): only the members this app calls; the framework CheckBox does the work.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppCompatCheckBox extends CheckBox {
    public AppCompatCheckBox(@NonNull Context context) {
        super(context);
    }

    public AppCompatCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
