// Stand-in for androidx.fragment's DialogFragment (androidx.fragment:fragment): only the members this app calls or overrides.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The dialog itself is made, shown and dismissed by the framework DialogFragment behind this fragment. */
public class DialogFragment extends Fragment {
    // set again by show(); some callers also set them by reflection before adding the fragment themselves
    private boolean mDismissed;
    private boolean mShownByMe;

    public DialogFragment() {
    }

    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        mDismissed = false;
        mShownByMe = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }

    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        mDismissed = false;
        mShownByMe = true;
        return mFrame.show(transaction.mTransaction, tag);
    }

    public void dismiss() {
        mDismissed = true;
        mShownByMe = false;
        mFrame.dismiss();
    }

    @Nullable
    public Dialog getDialog() {
        return mFrame.getDialog();
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return mFrame.createDefaultDialog(savedInstanceState);
    }
}
