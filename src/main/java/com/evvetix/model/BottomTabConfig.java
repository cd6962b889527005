/*
 * Describes one bottom-navigation tab: its name, selected and unselected icon resources, label
 * text resource and the Fragment it shows; every field is public and can change after
 * construction.
 */
package com.evvetix.model;

import androidx.fragment.app.Fragment;

public class BottomTabConfig {
    public String name;               //标签名
    public int selectIcon;            //标签在选中状态下的图标资源ID
    public int unselectIcon;          //标签在未选中状态下的图标资源ID
    public int textResId;             //标签文本内容的资源ID
    public Fragment fragment;         //对应的Fragment

    public BottomTabConfig(String name, int selectIcon, int unselectIcon, int textResId, Fragment fragment) {
        this.name = name;
        this.selectIcon = selectIcon;
        this.unselectIcon = unselectIcon;
        this.textResId = textResId;
        this.fragment = fragment;
    }
}
