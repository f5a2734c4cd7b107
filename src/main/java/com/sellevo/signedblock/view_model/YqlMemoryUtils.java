/*
 * Holds data passed between screens: a keyed map and one untyped list in a single lazily created
 * instance. Because the instance is static, both keep their contents until clear() is called or
 * the process ends.
 */
package com.sellevo.signedblock.view_model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内存数据暂存：页面之间传递不便放入 Intent 的数据
 */
public class YqlMemoryUtils {
    private static volatile YqlMemoryUtils sInstance;
    /** 按 key 保存的数据 */
    private final Map<String, Object> mDataMap = new HashMap<>();
    /** 临时列表，如选中的合同 id */
    private List mTempList;

    private YqlMemoryUtils() {
    }

    public static YqlMemoryUtils getInstance() {
        // The unlocked first check skips the lock once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one. volatile
        // makes the finished instance visible to every thread.
        if (sInstance == null) {
            synchronized (YqlMemoryUtils.class) {
                if (sInstance == null) {
                    sInstance = new YqlMemoryUtils();
                }
            }
        }
        return sInstance;
    }

    public Object getData(String key) {
        return mDataMap.get(key);
    }

    public void setData(String key, Object data) {
        // put replaces any earlier value under the same key.
        mDataMap.put(key, data);
    }

    public List getTempList() {
        return mTempList;
    }

    public void setTempList(List tempList) {
        this.mTempList = tempList;
    }

    /**
     * 清空所有暂存数据
     */
    public void clear() {
        mDataMap.clear();
        mTempList = null;
    }
}
