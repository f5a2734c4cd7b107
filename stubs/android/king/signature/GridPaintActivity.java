// Stand-in for android-signature's GridPaintActivity (king's handwriting-signature library): the handwriting screen the app starts.
package android.king.signature;

/**
 * Handwriting on the same pad as PaintActivity, with the same extras and the same "path" result.
 */
public class GridPaintActivity extends PaintActivity {
}
