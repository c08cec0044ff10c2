/*
 * Base of the per-stage poem lists. The constructor reads the whole wen.json classpath resource
 * and takes the array under the given key. It turns each row, in file order, into a WenModel in
 * the package-visible list that subclasses return.
 */
package com.xiao.tanggushi.instance;

import com.xiao.tanggushi.model.WenModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Reads one list of poems from wen.json, whose key names the list and whose rows hold title,
 * author, age, content, principle, translation, annotation and author introduction.
 */
class WenList {
    final ArrayList<WenModel> list = new ArrayList<WenModel>();

    WenList(String key)
    {
        try (InputStream in = WenList.class.getResourceAsStream("/wen.json"))
        {
            // The \A delimiter matches only the start of input, so next() returns the whole stream
            // as one token.
            JSONArray rows = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(key);
            for (int i = 0; i < rows.length(); i++)
            {
                JSONArray r = rows.getJSONArray(i);
                // Columns 0 to 7 map to the constructor arguments in order, so a row with fewer
                // than eight entries throws.
                list.add(new WenModel(r.getString(0), r.getString(1), r.getString(2), r.getString(3),
                        r.getString(4), r.getString(5), r.getString(6), r.getString(7)));
            }
        }
        catch (Exception e)
        {
            // Any failure, including a missing resource or key, ends here. Thrown from a
            // subclass's static instance, it surfaces as ExceptionInInitializerError.
            throw new IllegalStateException("wen.json: " + key, e);
        }
    }
}
