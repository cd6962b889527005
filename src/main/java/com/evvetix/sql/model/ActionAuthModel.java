/*
 * Holds one permission row for a member within a corporation: a named entry, a sort position and a
 * visibility flag kept as text, which starts as "true" for every new instance.
 */
package com.evvetix.sql.model;

public class ActionAuthModel {

    public int id;

    public int memberId;

    public int corpId;

    public String authName;

    public String isShow = "true";

    public int sort;

    public ActionAuthModel() {
    }

    public ActionAuthModel(int memberId, int corpId, String authName, int sort) {
        this.memberId = memberId;
        this.corpId = corpId;
        this.authName = authName;
        this.sort = sort;
    }
}
