// Stands in for the B4A runtime's options-menu item; main reads these three fields.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public String title;
    public Drawable drawable;
    public String eventName;
}
