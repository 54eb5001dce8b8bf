// Stand-in for the outside ad service's native ad: no ad can load here, so the slot stays empty.
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Native {
    public static void Admob(Activity activity, RelativeLayout adContainer, boolean showMedia) {
    }
}
