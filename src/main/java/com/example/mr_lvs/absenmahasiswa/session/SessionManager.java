/*
 * Keeps the login flag in its own AbsenLogin preferences, separate from UserDetails. Login reads
 * the flag at start, and MainMahasiswa clears it on logout.
 */
package com.example.mr_lvs.absenmahasiswa.session;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences("AbsenLogin", Context.MODE_PRIVATE);
    }

    public void setLogin(boolean isLoggedIn) {
        pref.edit().putBoolean("isLoggedIn", isLoggedIn).apply();
    }

    public boolean isLoggedIn() {
        // Defaults to false, so a flag that was never written counts as logged out.
        return pref.getBoolean("isLoggedIn", false);
    }
}
