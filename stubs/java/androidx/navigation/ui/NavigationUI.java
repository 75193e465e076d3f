// Stand-in for the Navigation component's NavigationUI: the action bar follows the destination,
// and the bottom bar's items navigate.
package androidx.navigation.ui;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import androidx.navigation.NavController;

public final class NavigationUI {

    /**
     * Ignores configuration, unlike NavigationUI, which uses its top-level destinations to decide
     * whether to show Up.
     */
    public static void setupActionBarWithNavController(AppCompatActivity activity,
            NavController navController, AppBarConfiguration configuration) {
        navController.setActionBarActivity(activity);
    }

    public static void setupWithNavController(BottomNavigationView navigationView,
            final NavController navController) {
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                navController.navigate(item.getItemId());
                return true;
            }
        });
    }
}
