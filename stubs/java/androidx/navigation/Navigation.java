// Stand-in for the Navigation component, whose releases take AndroidX types: the host view's
// children are its destinations.
package androidx.navigation;

import android.app.Activity;
import android.view.ViewGroup;

public final class Navigation {
    public static NavController findNavController(Activity activity, int viewId) {
        return new NavController((ViewGroup) activity.findViewById(viewId));
    }
}
