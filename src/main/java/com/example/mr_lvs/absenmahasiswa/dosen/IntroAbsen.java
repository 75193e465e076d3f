/*
 * Menu that routes to four screens: AbsenDosen for scanning, AbsenDosen in banned mode, ListBad,
 * and WebViews2 showing the rekap page for the stored "nidn" value.
 */
package com.example.mr_lvs.absenmahasiswa.dosen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.WebViews2;
import com.example.mr_lvs.absenmahasiswa.server.Config_URL;

public class IntroAbsen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_absen_dosen);
        ButterKnife.bind(this);
    }

    void muliaAbsen() {
        startActivity(new Intent(IntroAbsen.this, AbsenDosen.class));
    }

    void rekapAbsen() {
        String nidn = getSharedPreferences("UserDetails", Context.MODE_PRIVATE).getString("nidn", "");
        Intent intent = new Intent(IntroAbsen.this, WebViews2.class);
        // Config_URL.rekap ends with "rekap?nidn=", so the stored value becomes the query value as
        // is.
        intent.putExtra("url", Config_URL.rekap + nidn);
        startActivity(intent);
    }

    void bad() {
        startActivity(new Intent(IntroAbsen.this, ListBad.class));
    }

    void bannerMhs() {
        Intent intent = new Intent(IntroAbsen.this, AbsenDosen.class);
        // AbsenDosen reads this flag to skip scanning and load the banned list instead.
        intent.putExtra("banned", true);
        startActivity(intent);
    }
}
