// Stands in for the B4A runtime's message-box holder: it keeps the box that Common.Msgbox opened so
// that pausing the activity can close it. Boxes here are not modal.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog open;

    public static void show(Dialog dialog) {
        open = dialog;
        dialog.show();
    }

    /** Closes the open message box, if any, marking it as being dismissed. */
    public static void dismiss(boolean dismissing) {
        if (open != null && open.isShowing()) {
            isDismissing = dismissing;
            open.dismiss();
        }
        open = null;
    }
}
