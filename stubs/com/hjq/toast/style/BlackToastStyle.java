// Stand-in for Toaster's BlackToastStyle (com.github.getActivity:Toaster): only the members this app uses.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * White text on a rounded, nearly black background.
 */
public class BlackToastStyle implements IToastStyle<TextView> {

    /**
     * Only LONG_PRESS picks an item up here, so TOUCH acts like NONE, unlike the library, where
     * TOUCH starts a drag on the touch itself.
     */
    @Override
    public TextView createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int horizontal = dp(context, 24);
        int vertical = dp(context, 16);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xB3000000);
        background.setCornerRadius(dp(context, 10));
        textView.setBackground(background);
        return textView;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
