// Stand-in for android-signature's PenConfig (king's handwriting-signature library): only the members this app uses.
package android.king.signature.config;

import android.graphics.Color;

public class PenConfig {

    /** Colour of the pen and of the buttons of the signing screens. */
    public static int THEME_COLOR = Color.parseColor("#0c53ab");
}
