// Stands in for the B4A runtime's button: a click raises "<event>_click".
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
    /**
     * Only the click is wired up in this stub; the B4A button also raises long-click, down and up
     * events.
     */
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName + "_click";
        Button button = new Button(ba.context);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ba.raiseEvent(ButtonWrapper.this, event);
            }
        });
        setObject(button);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }
}
