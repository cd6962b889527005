/*
 * Holds one bottom-bar permission row per member and corporation; unlike ActionAuthModel, isShow
 * has no default, and an extra fixed value is kept, both as text.
 */
package com.evvetix.sql.model;

public class BottomActionAuthModel {

    public int id;

    public int memberId;

    public int corpId;

    public String authName;

    public String isShow;

    public int sort;

    public String fixed;

    public BottomActionAuthModel(int memberId, int corpId, String authName, String isShow, int sort, String fixed) {
        this.memberId = memberId;
        this.corpId = corpId;
        this.authName = authName;
        this.isShow = isShow;
        this.sort = sort;
        this.fixed = fixed;
    }

    public BottomActionAuthModel() {
    }
}
