/*
 * Shows the activity_plus_hongbao layout and does nothing more: no views are bound, no data is
 * loaded and no state is kept.
 */
package com.meltetec.dongtiyan.activity.home.plus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.meltetec.dongtiyan.R;

public class PlusHongbaoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_hongbao);
    }
}
