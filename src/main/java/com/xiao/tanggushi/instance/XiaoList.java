/*
 * Serves the xiao array of wen.json, read once when XiaoList initialises. The list returned is the
 * live field, not a copy.
 */
package com.xiao.tanggushi.instance;

import com.xiao.tanggushi.model.WenModel;

import java.util.ArrayList;

/**
 * 小学古诗列表: the same list on every call.
 */
public class XiaoList extends WenList {
    private static final XiaoList instance = new XiaoList();

    private XiaoList()
    {
        super("xiao");
    }

    public static XiaoList getInstance()
    {
        return instance;
    }

    public ArrayList<WenModel> getListWenXiao()
    {
        return list;
    }
}
