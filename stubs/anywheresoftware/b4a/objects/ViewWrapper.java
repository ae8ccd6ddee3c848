// Stands in for the B4A runtime's view wrapper: the members that main calls on its views.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper<T extends View> {
    /** The id of the last view made; main restarts it at 0 for each new activity. */
    public static int lastId;
    protected T view;

    protected void setObject(T view) {
        view.setId(++lastId);
        this.view = view;
    }

    public T getObject() {
        return view;
    }

    public void RemoveView() {
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void BringToFront() {
        view.bringToFront();
    }
}
