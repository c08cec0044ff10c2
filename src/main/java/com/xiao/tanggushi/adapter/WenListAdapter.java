/*
 * Turns a list of WenModel entries into ListView rows, each showing title, author, age and content
 * text. The adapter keeps the list it is given, so the caller and adapter share it, and getCount
 * and getItem read it directly. getView reuses recycled rows through a ViewTag holder kept as the
 * row's tag.
 */
package com.xiao.tanggushi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xiao.tanggushi.R;
import com.xiao.tanggushi.model.WenModel;

import java.util.ArrayList;

public class WenListAdapter extends BaseAdapter {
    private Context context;
    // 数据源
    private ArrayList<WenModel> listData;

    public WenListAdapter(Context context, ArrayList<WenModel> listData)
    {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount()
    {
        return listData.size();
    }

    @Override
    public Object getItem(int position)
    {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position is the id, so ids follow list order rather than the entry itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewTag vt;
        // Only a new row is inflated and looked up; a recycled row finds its holder in the tag.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wen, null);
            vt = new ViewTag();
            vt.tvAge = (TextView) convertView.findViewById(R.id.item_wen_tv_age);
            vt.tvAuther = (TextView) convertView.findViewById(R.id.item_wen_tv_auther);
            vt.tvContent = (TextView) convertView.findViewById(R.id.item_wen_tv_content);
            vt.tvTitle = (TextView) convertView.findViewById(R.id.item_wen_tv_title);
            convertView.setTag(vt);
        }
        else
        {
            vt = (ViewTag) convertView.getTag();
        }
        // All four texts are set on every call, so a recycled row shows none of its previous
        // entry.
        WenModel model = listData.get(position);
        vt.tvAge.setText(model.getAge());
        vt.tvAuther.setText(model.getAuthor());
        vt.tvContent.setText(model.getContent());
        vt.tvTitle.setText(model.getTitle());
        return convertView;
    }

    /**
     * 挂接数据
     */
    class ViewTag
    {
        TextView tvTitle;
        TextView tvAuther;
        TextView tvAge;
        TextView tvContent;

    }
}
