// Stand-in for the Navigation component's NavController: shows one child of the host view at a
// time, the first at the start, and puts its label, the view's tag, in the action bar.
package androidx.navigation;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

public class NavController {
    private final ViewGroup mHost;
    private AppCompatActivity mActivity;
    private View mCurrent;

    NavController(ViewGroup host) {
        mHost = host;
        navigate(host.getChildAt(0).getId());
    }

    public void navigate(int destinationId) {
        for (int i = 0; i < mHost.getChildCount(); i++) {
            View child = mHost.getChildAt(i);
            child.setVisibility(child.getId() == destinationId ? View.VISIBLE : View.GONE);
            if (child.getId() == destinationId) mCurrent = child;
        }
        if (mActivity != null) mActivity.getSupportActionBar().setTitle((CharSequence) mCurrent.getTag());
    }

    public void setActionBarActivity(AppCompatActivity activity) {
        mActivity = activity;
        navigate(mCurrent.getId());
    }
}
