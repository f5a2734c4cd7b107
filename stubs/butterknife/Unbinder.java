// Stand-in for ButterKnife's Unbinder (com.jakewharton:butterknife): only the members this app calls.
package butterknife;

import androidx.annotation.UiThread;

public interface Unbinder {
    @UiThread
    void unbind();

    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
