// Stand-in for androidx.recyclerview's OrientationHelper (androidx.recyclerview:recyclerview): only the members this app uses.
package androidx.recyclerview.widget;

public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private OrientationHelper() {
    }
}
