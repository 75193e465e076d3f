/*
 * Student home screen: absen opens IntroAbsen, profil opens MainActivityMhs, and LogOut ends the
 * session.
 */
package com.example.mr_lvs.absenmahasiswa.Mahasiswa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.mr_lvs.absenmahasiswa.R;
import com.example.mr_lvs.absenmahasiswa.session.SessionManager;
import com.example.mr_lvs.absenmahasiswa.users.Login;

public class MainMahasiswa extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_mahasiswa);
        ButterKnife.bind(this);
    }

    void absen() {
        startActivity(new Intent(MainMahasiswa.this, IntroAbsen.class));
    }

    void profil() {
        startActivity(new Intent(MainMahasiswa.this, MainActivityMhs.class));
    }

    /**
     * Clears both stores before opening Login: the AbsenLogin flag that Login checks on start, and
     * every UserDetails entry. As a result Login shows its form instead of jumping to a home
     * screen. finish keeps Back from returning here.
     */
    void LogOut() {
        new SessionManager(getApplicationContext()).setLogin(false);
        getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit().clear().apply();
        startActivity(new Intent(MainMahasiswa.this, Login.class));
        finish();
    }
}
