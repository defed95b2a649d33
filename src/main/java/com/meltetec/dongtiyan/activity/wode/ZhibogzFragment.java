/*
 * Fragment that only inflates its fixed layout and returns it, with no logic or arguments of its
 * own.
 */
package com.meltetec.dongtiyan.activity.wode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltetec.dongtiyan.R;

public class ZhibogzFragment extends Fragment {

    public ZhibogzFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_zhibogz, container, false);

        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // container itself.
        return view;
    }
}
