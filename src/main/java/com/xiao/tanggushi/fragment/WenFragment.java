package com.xiao.tanggushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.xiao.tanggushi.ContentActivity;
import com.xiao.tanggushi.R;
import com.xiao.tanggushi.adapter.WenListAdapter;
import com.xiao.tanggushi.instance.ChuList;
import com.xiao.tanggushi.instance.GaoList;
import com.xiao.tanggushi.instance.XiaoList;

/**
 * 文章列表Fragment
 */
public class WenFragment extends Fragment
{
    private ListView listView;
    private WenListAdapter wenListAdapter;
    /**
     * 0, 1 or 2, kept in the arguments. It picks the list in onCreate and is passed to the content page.
     */
    private int state = 0;

    // Android calls this one when it recreates the fragment; state then comes back from the arguments.
    public WenFragment()
    {
    }

    // state 决定显示哪个列表，并传给内容页
    public WenFragment(int state)
    {
        this.state = state;
        Bundle arguments = new Bundle();
        arguments.putInt("state", state);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        state = getArguments().getInt("state");
                // Any state other than 0, 1 or 2 leaves wenListAdapter null.
                switch (state)
                {
                    case 0:
                        wenListAdapter = new WenListAdapter(getActivity(), XiaoList.getInstance().getListWenXiao());
                        break;
                    case 1:
                        wenListAdapter = new WenListAdapter(getActivity(), ChuList.getInstance().getListWenChu());
                        break;
                    case 2:
                        wenListAdapter = new WenListAdapter(getActivity(), GaoList.getInstance().getListWenGao());
                        break;
                }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_wen, null);
        listView = (ListView) view.findViewById(R.id.fragment_wen_listview);
        // Added before setAdapter, as older ListView versions require. The footer is not
        // selectable, so tapping it starts nothing.
        listView.addFooterView(getFooterView(), null, false);
        listView.setAdapter(wenListAdapter);
        listView.setOnItemClickListener(onItem);
        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * ListView底部添加横幅布局
     */
    public View getFooterView()
    {
        // Needs an attached activity. It is called from onCreateView, where getActivity() is set.
        return getActivity().getLayoutInflater().inflate(R.layout.footer_banner, null);
    }

    AdapterView.OnItemClickListener onItem = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            Intent intent = new Intent(getActivity(), ContentActivity.class);
            intent.putExtra("state", state);
            // With no header, position matches the list index. The footer is not selectable, so
            // it never comes here.
            intent.putExtra("position", position);
            startActivity(intent);
        }
    };

}
