// Stand-in for androidx.appcompat's AlertDialog (androidx.appcompat:appcompat): only the members this app calls; the framework AlertDialog does the work.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private CharSequence[] mItems;
        private DialogInterface.OnClickListener mItemsListener;
        private boolean mCancelable = true;
        private DialogInterface.OnCancelListener mOnCancelListener;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        /** The items are shown as a list; a tap calls the listener with the item's index and dismisses the dialog. */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems = items;
            mItemsListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            mOnCancelListener = onCancelListener;
            return this;
        }

        @NonNull
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            if (mItems != null) {
                ListView list = new ListView(mContext);
                list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItems));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (mItemsListener != null) {
                        mItemsListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                // A view given with setView is dropped here when items are set, whereas
                // appcompat's AlertDialog shows the custom view below the list.
                dialog.setView(list);
            } else if (mView != null) {
                dialog.setView(mView);
            }
            dialog.setCancelable(mCancelable);
            if (mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(mOnCancelListener);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
