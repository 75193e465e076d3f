/*
 * Sets up the HomeDosen screen: a bottom navigation bar tied to the navigation host, two buttons
 * that open IntroAbsen and AbsenHarian, and a login check. onCreate sets the layout, wires
 * navigation, binds the click handlers and prepares the progress dialog, then calls isLogin.
 * isLogin either loads the stored user details into fields or opens Login and closes this screen.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.session.SessionManager;
import com.example.mr_lvs.absenmahasiswa.users.Login;

public class HomeDosen extends AppCompatActivity{
    String nidns;
    String level;
    String nama;
    String email;
    ProgressDialog pDialog;

    //variable deklarasi
    private SessionManager session;
    SharedPreferences prefs;

    int socketTimeout = 30000; //30 seconds
    /**
     * Built from the 30000 ms timeout above, together with Volley's default retry count and
     * default backoff multiplier.
     */
    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_notifications)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Bottom bar selections change destination through the same controller that updates the
        // action bar.
        NavigationUI.setupWithNavController(navView, navController);

        // jgn lupa nambahin bindernya
        ButterKnife.bind(this);
        pDialog = new ProgressDialog(this);
        // Not cancellable, so the back key cannot dismiss the dialog while it is showing.
        pDialog.setCancelable(false);


        // Runs last, so the layout and bindings already exist even when the user is redirected to
        // Login.
        isLogin();
    }

    @OnClick(R.id.btnAbsenKelas)
    void absenKelas() {
        startActivity(new Intent(HomeDosen.this, IntroAbsen.class));
    }

    @OnClick(R.id.btnAbsenHarian)
    void absenHarian() {
        startActivity(new Intent(HomeDosen.this, AbsenHarian.class));
    }

    public void isLogin() {
        session = new SessionManager(getApplicationContext());
        if (session.isLoggedIn() == true) {
            // Keys missing from UserDetails come back as empty strings, so these fields are never
            // null after a logged-in check.
            prefs = this.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
            nidns = prefs.getString("nidn", "");
            nama = prefs.getString("nama", "");
            email = prefs.getString("email", "");
            level = prefs.getString("level", "");
        } else {
            startActivity(new Intent(HomeDosen.this, Login.class));
            // Finishing removes this screen, so going back from Login does not return to it.
            finish();
        }
    }



}
