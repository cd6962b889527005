/*
 * Shows a bottom sheet with a four-column grid of extra home actions. AuthsUtils.initHomeMoreData
 * builds the items from the given auth models. Tapping an item passes its type string to the
 * listener and then closes the sheet.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.home.HomeActionAdapter;
import com.evvetix.common.AuthsUtils;
import com.evvetix.model.HomeItemModel;
import com.evvetix.sql.model.BottomActionAuthModel;

import java.util.List;

public class HomeDialog {

    public static void showMoreActionDialog(Context context, List<BottomActionAuthModel> authsMode, OnMoreActionListener listener){
        Dialog centerDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_more_action_view, null);
        centerDialog.setContentView(contentView);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler_view);
        List<HomeItemModel.DataBean> data = AuthsUtils.initHomeMoreData(context,authsMode);

        // The 4 sets the number of columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);

        HomeActionAdapter mHomeActionAdapter = new HomeActionAdapter(R.layout.home_more_model_item,data);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mHomeActionAdapter);

        mHomeActionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read from the adapter's current data at the tapped position, not
                // from the list captured above.
                HomeItemModel.DataBean item = (HomeItemModel.DataBean) adapter.getData().get(position);

                // The listener may be null; the sheet is closed either way.
                if(listener!=null){
                    listener.onAction(item.getType());
                }
                centerDialog.dismiss();
            }
        });


        // The window is placed at the bottom through CommonDialog.setWindow before show() so the
        // layout applies on first display.
        CommonDialog.setWindow(centerDialog, Gravity.BOTTOM,context);
        centerDialog.show();
    }

    // 定义回调接口
    public interface OnMoreActionListener {
        /**
         * Receives the tapped item's type string.
         */
        void onAction(@NonNull String action);
    }
}
