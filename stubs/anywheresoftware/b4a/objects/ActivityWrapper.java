// Stands in for the B4A runtime's activity wrapper. LoadLayout is a plain stand-in: the designer's
// layout files are not rebuilt, and layout "1" holds no view that the game uses, so it only gives the
// activity a plain black background to draw on.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
    public static final int TOUCH_ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int TOUCH_ACTION_UP = MotionEvent.ACTION_UP;
    public static final int TOUCH_ACTION_MOVE = MotionEvent.ACTION_MOVE;
    private final BA ba;

    /** A touch on the layout raises "<event>_touch" with the action and the position. */
    public ActivityWrapper(final BA ba, String eventName) {
        this.ba = ba;
        final String event = eventName + "_touch";
        ba.layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                ba.raiseEvent(ActivityWrapper.this, event, e.getAction(), e.getX(), e.getY());
                return true;
            }
        });
    }

    public void LoadLayout(String name, BA ba) {
        ba.layout.setBackgroundColor(Color.BLACK);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ba.layout.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Invalidate() {
        ba.layout.invalidate();
    }

    public void Invalidate2(Rect rect) {
        ba.layout.invalidate(rect);
    }

    public int getWidth() {
        return ba.layout.getWidth();
    }

    public int getHeight() {
        return ba.layout.getHeight();
    }

    public void Finish() {
        ba.activity.finish();
    }

    public BALayout getObject() {
        return ba.layout;
    }
}
