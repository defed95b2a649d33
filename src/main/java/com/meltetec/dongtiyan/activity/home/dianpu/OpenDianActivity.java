/*
 * Plain screen that only inflates the activity_open_dian layout, with no view binding, presenter
 * or click handling.
 */
package com.meltetec.dongtiyan.activity.home.dianpu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltetec.dongtiyan.R;

public class OpenDianActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_dian);
    }
}
