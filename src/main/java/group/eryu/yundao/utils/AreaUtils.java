/*
 * Loads an area table from the raw areas resource into a static map keyed by id and answers child
 * lookups by parent id. init must run before findByPid, which otherwise returns an empty result.
 */
package group.eryu.yundao.utils;

import android.content.Context;
import android.util.SparseArray;

import com.alibaba.fastjson.JSONArray;

import group.eryu.yundao.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AreaUtils {

    private static final SparseArray<AreaInfo> datas = new SparseArray<>();

    public static void init(Context ctx) throws IOException {
        InputStream in = ctx.getResources().openRawResource(R.raw.areas);
        StringBuilder buff = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null) {
            buff.append(line);
            buff.append("\n");
        }

        final JSONArray areaInfos = JSONArray.parseArray(buff.toString());
        in.close();

        // Each element is an array of three strings: id, name and parent id. For example,
        // ["12","A","3"] is stored under key 12 with pid 3. A non-numeric id throws
        // NumberFormatException, and a repeated id replaces the earlier entry.
        for (JSONArray area : (Iterable<JSONArray>) (Iterable) areaInfos) {
            int areaId = Integer.valueOf(area.getString(0));
            String name = area.getString(1);
            int pid = Integer.valueOf(area.getString(2));
            AreaInfo info = new AreaInfo(name, pid);

            datas.put(areaId, info);
        }
    }

    public static SparseArray<AreaInfo> findByPid(int pid) {
        SparseArray<AreaInfo> areas = new SparseArray<>();

        // This is a linear scan over all areas. SparseArray keeps its keys sorted, so results come
        // back in ascending id order.
        for (int i = 0; i < datas.size(); i++) {
            int areaId = datas.keyAt(i);
            AreaInfo info = datas.get(areaId);
            if (info.pid == pid) {
                areas.put(areaId, info);
            }
        }

        return areas;
    }

    public static class AreaInfo {
        public String name;
        public int pid;

        AreaInfo(String n, int p) {
            name = n;
            pid = p;
        }
    }
}
