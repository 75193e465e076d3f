/*
 * An activity that only shows the activity_test layout and has no behaviour of its own.
 */
package com.example.mr_lvs.absenmahasiswa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Test extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
