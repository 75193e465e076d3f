/*
 * Stores a Context and SharedPreferences, then during construction builds a SessionManager from
 * that context.
 */
package com.example.mr_lvs.absenmahasiswa.session;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckLogin {
    Context mcontext;
    String level,nidns,nama,email;
    SharedPreferences prefs;
    private SessionManager session;
    public CheckLogin(Context mcontext, SharedPreferences prefs)
    {
    this.mcontext = mcontext;
    this.prefs = prefs;
    // The context must be assigned before this call, because isLogins passes it to the
    // SessionManager constructor.
    isLogins();
    isLogOut();
    }

    public void isLogins(){
        session = new SessionManager(mcontext);

    }
    public void isLogOut(){

    }
}
