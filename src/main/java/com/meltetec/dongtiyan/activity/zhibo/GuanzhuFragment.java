package com.meltetec.dongtiyan.activity.zhibo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltetec.dongtiyan.R;

/**
 * One page of the live tab's pager. Only inflates fragment_guanzhu; the live feature has no data.
 */
public class GuanzhuFragment extends Fragment {

    public GuanzhuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guanzhu, container, false);
        return view;
    }
}
