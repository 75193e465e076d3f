/*
 * Application subclass that stores itself in a static field when it starts. It lends one lazily
 * created Volley queue to every screen.
 */
package com.example.mr_lvs.absenmahasiswa.server;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {
    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // The screens call getInstance to reach the queue and rely on this field having been set
        // here.
        mInstance = this;
    }

    public static AppController getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        // The queue is created on first use and reused after that, so all requests share it. The
        // tag lets queued requests be matched by tag.
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(this);
        mRequestQueue.add(req);
    }
}
