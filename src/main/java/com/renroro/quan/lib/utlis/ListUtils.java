package com.renroro.quan.lib.utlis;

import java.util.List;

public class ListUtils {

    /**
     * True for a null list as well as an empty one.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 0 for a null list.
     */
    public static int getCount(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
