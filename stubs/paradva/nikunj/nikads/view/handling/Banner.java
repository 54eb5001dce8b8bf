// Stand-in for the outside ad service's banner: no ad can load here, so the slot stays empty.
package paradva.nikunj.nikads.view.handling;

import android.app.Activity;
import android.widget.RelativeLayout;

public class Banner {
    public static void Admob(Activity activity, RelativeLayout adContainer) {
    }
}
