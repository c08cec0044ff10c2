/*
 * Shows the fragment_menu layout as the side menu's content and does nothing else. Inflating with
 * attachToRoot false leaves adding the view to the container to the fragment manager.
 */
package com.xiao.tanggushi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiao.tanggushi.R;

/**
 * 侧滑菜单Fragment
 */
public class MenuFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }
}
