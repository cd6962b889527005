/*
 * Holds one component permission row per member and corporation, with a name, a sort order and a
 * visibility flag kept as text and left null unless set.
 */
package com.evvetix.sql.model;

public class ComponentAuthModel {

    public int id;

    public int memberId;

    public int corpId;

    public String authName;

    public String isShow;

    public int sort;

    public ComponentAuthModel(int memberId, int corpId, String authName, String isShow, int sort) {
        this.memberId = memberId;
        this.corpId = corpId;
        this.authName = authName;
        this.isShow = isShow;
        this.sort = sort;
    }

    public ComponentAuthModel() {

    }

}
