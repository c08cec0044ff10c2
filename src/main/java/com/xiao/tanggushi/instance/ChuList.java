/*
 * Its one instance reads the chu array of wen.json when the class initialises. If that read fails,
 * the first use throws ExceptionInInitializerError.
 */
package com.xiao.tanggushi.instance;

import com.xiao.tanggushi.model.WenModel;

import java.util.ArrayList;

/**
 * 初中古诗列表: the same list on every call.
 */
public class ChuList extends WenList {
    private static final ChuList instance = new ChuList();

    private ChuList()
    {
        super("chu");
    }

    public static ChuList getInstance()
    {
        return instance;
    }

    public ArrayList<WenModel> getListWenChu()
    {
        return list;
    }
}
