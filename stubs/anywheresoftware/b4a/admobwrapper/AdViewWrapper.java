// Stands in for the B4A runtime's ad banner. The ad service is not rebuilt: the banner is a plain
// empty view, and LoadAd answers at once that no ad came.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName, String adUnitId) {
        this.ba = ba;
        this.eventName = eventName;
        setObject(new View(ba.context));
    }

    /** Raises "<event>_failedtoreceivead", as no ad service is here. */
    public void LoadAd() {
        ba.raiseEvent2(this, true, eventName + "_failedtoreceivead", false, "no ad service in this build");
    }
}
