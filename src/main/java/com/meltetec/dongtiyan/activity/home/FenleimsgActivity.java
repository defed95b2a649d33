/*
 * Activity that only shows the activity_fenleimsg layout; it binds no views and loads no data.
 */
package com.meltetec.dongtiyan.activity.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltetec.dongtiyan.R;

public class FenleimsgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenleimsg);
    }
}
