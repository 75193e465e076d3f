/*
 * Shows the signed-in student's name, stored "nidn" value and email from UserDetails as a plain
 * text view inside the frame layout. It also wires two icons: one replaces this screen with
 * MainMahasiswa, and the other opens WebViews on the profil URL for that value. Everything is read
 * once in onCreate, so later changes to the preferences show only when the screen is recreated.
 */
package com.example.mr_lvs.absenmahasiswa.Mahasiswa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.WebViews;
import com.example.mr_lvs.absenmahasiswa.server.Config_URL;

public class MainActivityMhs extends AppCompatActivity {
    ImageView ivHome, ivProfile;
    FrameLayout frameFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_mhs);
        ButterKnife.bind(this);
        SharedPreferences prefs = getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        // Declared final so the profile click listener can capture it. An absent entry yields the
        // default given here.
        final String npm = prefs.getString("nidn", "");

        TextView profil = new TextView(this);
        profil.setText("Nama : " + prefs.getString("nama", "") + "\nNPM : " + npm
                + "\nEmail : " + prefs.getString("email", ""));
        frameFragment.addView(profil);

        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivityMhs.this, MainMahasiswa.class));
                // finish removes this screen from the back stack, so pressing Back in
                // MainMahasiswa does not return here.
                finish();
            }
        });
        ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityMhs.this, WebViews.class);
                // Config_URL.profil ends in "profil?npm=", so the value is appended as the query
                // value exactly as stored, with no encoding step.
                intent.putExtra("url", Config_URL.profil + npm);
                startActivity(intent);
            }
        });
    }
}
