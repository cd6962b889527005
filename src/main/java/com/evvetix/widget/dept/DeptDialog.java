/*
 * Shows a popup menu of actions for one department, placed under an anchor view.
 * AuthsUtils.initMoreSetData builds the action items from the menu type, the department and its
 * index among totalSpaceCount entries, and a MoreSetAdapter lists them vertically. A tap passes
 * the tapped item's type string to the listener and then closes the dialog. Each call builds a new
 * Dialog, and the class itself keeps no state between calls.
 */
package com.evvetix.widget.dept;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.camera.MoreSetAdapter;
import com.evvetix.common.AuthsUtils;
import com.evvetix.databinding.DialogSpaceDetailMoreSetViewBinding;
import com.evvetix.model.CommonMoreSetActionModel;
import com.evvetix.model.DeptListModel;
import com.evvetix.widget.CommonDialog;

import java.util.List;

/**
 * 部门详情中点击"更多设置"按钮后的操作菜单弹窗。
 * <p>
 * Dialog（BottomDialog 风格）+ 动态权限项 + 操作回调。
 * </p>
 */
public class DeptDialog {

    /**
     * These dp values are passed to CommonDialog.applyAnchorBelow, which sizes the menu and
     * positions it under the anchor.
     */
    private static final int MENU_WIDTH_DP = 148;
    private static final int MENU_GAP_Y_DP = 10;
    private static final int MENU_SCREEN_MARGIN_DP = 15;

    /**
     * 显示部门详情更多设置操作菜单（格式化权限数据）。
     *
     * @param anchor             锚点 View
     * @param type               菜单类型，交给 AuthsUtils 生成操作项
     * @param item               部门信息
     * @param currentSpaceIndex  当前部门在列表中的索引
     * @param totalSpaceCount    部门总数
     * @param listener           操作回调
     */
    public static void showDetailMoreSetDialog(Context context, View anchor, int type, DeptListModel.DataDTO.ListDTO item,
                                               int currentSpaceIndex, int totalSpaceCount,
                                               OnDetailMoreSetActionListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogSpaceDetailMoreSetViewBinding binding = DialogSpaceDetailMoreSetViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // The list of actions depends entirely on AuthsUtils, so the number of rows can differ by
        // type, department and position.
        List<CommonMoreSetActionModel.DataBean> actionList = AuthsUtils.initMoreSetData(type,item,currentSpaceIndex,totalSpaceCount);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter renders the rows, and the click handler below reads each row back from the
        // adapter's data.
        MoreSetAdapter adapter = new MoreSetAdapter(R.layout.item_space_detail_more_set_view, actionList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The row is read back by its position from the adapter's data, which is why the cast
            // is needed.
            CommonMoreSetActionModel.DataBean selected = (CommonMoreSetActionModel.DataBean) adapter1.getData().get(position);
            // A null listener is accepted; in that case a tap only closes the menu.
            if (listener != null) listener.onAction(selected.getType());
            dialog.dismiss();
        });

        CommonDialog.applyAnchorBelow(dialog, context, anchor, MENU_GAP_Y_DP, MENU_WIDTH_DP, MENU_SCREEN_MARGIN_DP);
        dialog.show();
    }

    // ======== 回调接口 ========

    public interface OnDetailMoreSetActionListener {
        void onAction(String type);
    }
}
