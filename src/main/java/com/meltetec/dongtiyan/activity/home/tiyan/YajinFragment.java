/*
 * Shows the fragment_yajin layout and nothing more: onCreateView inflates it without attaching it
 * to the container, leaving that to the fragment manager, and binds no data or listeners.
 */
package com.meltetec.dongtiyan.activity.home.tiyan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meltetec.dongtiyan.R;

public class YajinFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yajin,container,false);

    }
}
