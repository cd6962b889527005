/*
 * Keeps one shared DeptTreeItem list: getInstance creates the holder on first call, setRootTree
 * replaces the list reference, and getRootTree returns it, null until set.
 */
package com.evvetix.model;

import java.util.List;

public class TreeCache {

    private static TreeCache instance;

    private List<DeptTreeAllModel.DeptTreeItem> rootTree;

    private TreeCache() {}

    public static TreeCache getInstance() {
        if (instance == null) instance = new TreeCache();
        return instance;
    }

    public void setRootTree(List<DeptTreeAllModel.DeptTreeItem> rootTree) {
        this.rootTree = rootTree;
    }

    public List<DeptTreeAllModel.DeptTreeItem> getRootTree() {
        return rootTree;
    }
}
