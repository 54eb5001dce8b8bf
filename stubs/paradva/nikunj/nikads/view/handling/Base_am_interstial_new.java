// Stand-in for the outside ad service's interstitial: no ad can load here, so showing one fails
// at once and the listener hears onAdFailedClick().
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;

import paradva.nikunj.nikads.view.i.InterstialListner;

public class Base_am_interstial_new {
    public Base_am_interstial_new(Activity activity) {
    }

    public void ShowInterstial(InterstialListner listener) {
        listener.onAdFailedClick();
    }
}
