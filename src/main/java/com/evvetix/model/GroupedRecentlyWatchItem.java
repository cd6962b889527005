/*
 * Wraps either a group heading string or one RecentlyWatchModel, so both kinds can share one list
 * in a multi-type adapter, which reads getItemType to tell them apart. The constructor chosen
 * fixes the type for the object's lifetime.
 */
package com.evvetix.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvetix.sql.model.RecentlyWatchModel;

/**
 * 分组的最近观看列表项（分组标题或条目）
 */
public class GroupedRecentlyWatchItem implements MultiItemEntity {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private final int itemType;
    private String headerText;
    private RecentlyWatchModel itemData;

    /**
     * Leaves itemData null, and the other constructor leaves headerText null, so read only the
     * getter that matches getItemType.
     */
    public GroupedRecentlyWatchItem(String headerText) {
        this.itemType = TYPE_HEADER;
        this.headerText = headerText;
    }

    public GroupedRecentlyWatchItem( RecentlyWatchModel itemData) {
        this.itemType = TYPE_ITEM;
        this.itemData = itemData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getHeaderText() {
        return headerText;
    }

    public RecentlyWatchModel getItemData() {
        return itemData;
    }
}
