// Stand-in for Toaster's IToastStyle (com.github.getActivity:Toaster): only the members this app uses.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

/**
 * Makes the view a toast is shown in; the text goes into it (or its android.R.id.message child).
 */
public interface IToastStyle<V extends View> {
    V createView(Context context);
}
