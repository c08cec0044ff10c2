/*
 * Reads the gao array of wen.json once, at class initialisation. Callers get the live field rather
 * than a copy, so a change made by one caller is seen by all.
 */
package com.xiao.tanggushi.instance;

import com.xiao.tanggushi.model.WenModel;

import java.util.ArrayList;

/**
 * 高中古诗列表: the same list on every call.
 */
public class GaoList extends WenList {
    private static final GaoList instance = new GaoList();

    private GaoList()
    {
        super("gao");
    }

    public static GaoList getInstance()
    {
        return instance;
    }

    public ArrayList<WenModel> getListWenGao()
    {
        return list;
    }
}
