// Stand-in for Toaster (com.github.getActivity:Toaster): only the members this app calls.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

/**
 * Shows text as a framework Toast, on the main thread, in the style set with setStyle.
 */
public final class Toaster {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static IToastStyle<?> sStyle;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setStyle(IToastStyle<?> style) {
        sStyle = style;
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        show(textOf(id), Toast.LENGTH_SHORT);
    }

    public static void showShort(Object object) {
        show(String.valueOf(object), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int id) {
        show(textOf(id), Toast.LENGTH_LONG);
    }

    public static void showLong(Object object) {
        show(String.valueOf(object), Toast.LENGTH_LONG);
    }

    /** A string resource id gives its text; any other number is shown as it is. */
    private static CharSequence textOf(int id) {
        try {
            return context().getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    private static Context context() {
        if (sApplication == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                sApplication = (Application) app;
            } catch (ReflectiveOperationException | ClassCastException ignored) {
            }
        }
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        return sApplication;
    }

    private static void show(final CharSequence text, final int duration) {
        if (text == null || text.length() == 0) {
            return;
        }
        final Context context = context();
        Runnable showing = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, text, duration);
                if (sStyle != null) {
                    View view = sStyle.createView(context);
                    TextView message = view instanceof TextView ? (TextView) view
                            : (TextView) view.findViewById(android.R.id.message);
                    if (message != null) {
                        message.setText(text);
                        toast.setView(view);
                    }
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            HANDLER.post(showing);
        }
    }
}
