/*
 * Binds member rows (name with post names in parentheses, mobile, selection icon) and keeps the
 * selection on the items themselves through each item's is_select flag, which the click handler,
 * the getters and clearing all read or write. In single-select mode a click clears every flag and
 * sets the clicked one. In multi-select mode a click toggles only that row. Turning multi-select
 * off clears all selections.
 */
package com.evvetix.activity.common;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.MemberListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: MemberListAdapter
 * @Description: 选择人员
 */
public class MemberListAdapter extends BaseQuickAdapter<MemberListModel.DataDTO.ListDTO, BaseViewHolder> {
  /**
   * Read only by handleItemClick; starts in single-select mode.
   */
  private boolean isMultiSelectMode = false; // 标记是否是多选模式

  public MemberListAdapter(int layoutResID, @Nullable List<MemberListModel.DataDTO.ListDTO> data) {
    super(layoutResID, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder baseViewHolder, MemberListModel.DataDTO.ListDTO item) {
    // 获取岗位数据
    String posts = "(";
    // Post names are joined with no separator, e.g. ["A","B"] gives "(AB)"; an empty list gives
    // "()".
    for (int i = 0; i < item.getPost_name_arr().size(); i++) {
      posts += item.getPost_name_arr().get(i);
    }
    posts += ")";
    //姓名
    baseViewHolder.setText(R.id.name,item.getName() + posts);
    //手机号码
    baseViewHolder.setText(R.id.mobile, item.getMobile());
    // 获取选择状态
    baseViewHolder.setBackgroundResource(R.id.select_icon,
        item.getIs_select() ? R.mipmap.common_select_icon : R.drawable.border_999999);
  }

  // 获取所有选中的项目
  public List<MemberListModel.DataDTO.ListDTO> getSelectedItems() {
    List<MemberListModel.DataDTO.ListDTO> selectedItems = new ArrayList<>();
    // Keeps adapter order and builds a new list on each call, holding the same item objects as the
    // adapter.
    for (MemberListModel.DataDTO.ListDTO item : getData()) {
      if (item.getIs_select()) {
        selectedItems.add(item);
      }
    }
    return selectedItems;
  }

  // 获取所有选中的项目数量
  public int getSelectedCount() {
    // Counts the same flag that getSelectedItems checks, so the count matches that list's size.
    return (int) getData().stream()
        .filter(MemberListModel.DataDTO.ListDTO::getIs_select)
        .count();
  }

  // 设置是否是多选模式
  public void setMultiSelectMode(boolean isMultiSelectMode) {
    this.isMultiSelectMode = isMultiSelectMode;
    // Switching multi-select on leaves current selections in place.
    if (!isMultiSelectMode) {
      // 如果不是多选模式，清空所有选择状态
      clearAllSelections();
    }
  }

  // 清空所有选择状态
  public void clearAllSelections() {
    for (MemberListModel.DataDTO.ListDTO item : getData()) {
      item.setIs_select(false);
    }
    // Full refresh because any row may have changed.
    notifyDataSetChanged();
  }

  // 处理点击事件
  public void handleItemClick(int position) {
    MemberListModel.DataDTO.ListDTO item = getItem(position);
    // When no item comes back, the click is ignored.
    if (item == null) return;
    Log.e("选择人员",isMultiSelectMode+"");
    if (isMultiSelectMode) {// 多选模式：切换选中状态
      item.setIs_select(!item.getIs_select());
      // Only the clicked row changed, so only it is redrawn.
      notifyItemChanged(position);
    } else {
      // 单选模式：先取消所有选择，再选中当前项
      clearAllSelections();
      // clearAllSelections has already refreshed every row with all flags off, so this second
      // refresh is what shows the newly set row.
      item.setIs_select(true);
      notifyDataSetChanged();
    }
  }
}
