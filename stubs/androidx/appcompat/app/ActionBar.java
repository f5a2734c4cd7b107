// Stand-in for androidx.appcompat's ActionBar (androidx.appcompat:appcompat): only the members this app calls.
package androidx.appcompat.app;

/** Hands each call to the framework action bar of the activity. */
public class ActionBar {
    final android.app.ActionBar mBar;

    ActionBar(android.app.ActionBar bar) {
        mBar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void hide() {
        mBar.hide();
    }
}
