// Stands in for the B4A runtime's typeface constants; main draws all its text in DEFAULT.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
}
