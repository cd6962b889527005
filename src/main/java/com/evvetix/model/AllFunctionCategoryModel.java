/*
 * Holds one group of function items under a key and a title resource; the item list starts empty
 * and getItems returns that same mutable list, so callers fill the group through it.
 */
package com.evvetix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部功能分类数据模型
 */
public class AllFunctionCategoryModel {
    private final String key;         // 标识
    private final int titleRes;       // 分组标题（如资源ID）
    private final List<HomeItemModel.DataBean> items; // 功能列表

    // 构造方法
    public AllFunctionCategoryModel(String key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.items = new ArrayList<>();
    }


    // Getter 方法
    public String getKey() {
        return key;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public List<HomeItemModel.DataBean> getItems() {
        return items;
    }
}
