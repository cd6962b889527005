/*
 * Builds and shows a bottom-anchored two-column picker: the left list holds three fixed categories
 * with ids 1 to 3, and the right list shows the caller-supplied list for the selected category.
 * Tapping a left row moves the single left selection there and swaps the right list through
 * getRightListByType. Tapping a right row moves that list's selection. Submit reads the selected
 * left id and the selected right row's type and name, passes them to OnSelectTypeListener and
 * dismisses; cancel only dismisses.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.message.MessageDialogTypeAdapter;
import com.evvetix.activity.message.MessageReceiveIndexActivity;
import com.evvetix.model.CommonSwitchModel;

import java.util.ArrayList;
import java.util.List;

public class MessageDialog {

    public static void showSelectTypeDialog(final Context context, int messageSearchType, List<CommonSwitchModel> deviceMsgTypeList, List<CommonSwitchModel> triMsgList, List<CommonSwitchModel> textMsgList,OnSelectTypeListener onSelectTypeListener){

        final Dialog dialog = new Dialog(context, R.style.BottomDialog);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_message_type_select, null);
        dialog.setContentView(dialogView);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView submit = dialogView.findViewById(R.id.submit);
        RecyclerView left_recycler_view = dialogView.findViewById(R.id.left_recycler_view);
        RecyclerView right_recycler_view = dialogView.findViewById(R.id.right_recycler_view);

        RelativeLayout toSet = dialogView.findViewById(R.id.to_set);

        // The initial selection comes from messageSearchType; for example, 2 marks only the second
        // row. A value outside 1 to 3 leaves no row selected and, through the default branch, an
        // empty right list.
        List<CommonSwitchModel> mLeftList = new ArrayList<>();
        mLeftList.add(new CommonSwitchModel(1, context.getString(R.string.message_device_3),messageSearchType==1));
        mLeftList.add(new CommonSwitchModel(2, context.getString(R.string.message_device_5), messageSearchType==2));
        mLeftList.add(new CommonSwitchModel(3, context.getString(R.string.message_text_6),messageSearchType==3));

        MessageDialogTypeAdapter leftAdapter = new MessageDialogTypeAdapter(R.layout.item_message_type_view,mLeftList);
        leftAdapter.setType(0);
        setupRecyclerView(left_recycler_view, context, leftAdapter);

        List<CommonSwitchModel> mRightList = getRightListByType(messageSearchType, deviceMsgTypeList, triMsgList,textMsgList);

        MessageDialogTypeAdapter rightAdapter = new MessageDialogTypeAdapter(R.layout.item_message_type_view,mRightList);
        rightAdapter.setType(1);
        setupRecyclerView(right_recycler_view, context, rightAdapter);

        // Left selection is exclusive: every flag is cleared before the tapped one is set. The
        // right rows keep their own flags, so a row chosen earlier in another category is still
        // marked when that category is shown again.
        leftAdapter.setOnItemClickListener((adapter, v, i) -> {
            for (CommonSwitchModel item : mLeftList) {
                item.setSelect(false);
            }
            CommonSwitchModel sideModel = mLeftList.get(i);
            sideModel.setSelect(true);
            //根据侧边类型对应的type，切化相应的list数据

            List<CommonSwitchModel> updatedList = getRightListByType(sideModel.getId(), deviceMsgTypeList, triMsgList,textMsgList);

            rightAdapter.setNewInstance(updatedList);

            leftAdapter.notifyDataSetChanged();
        });

        // 设置右侧 RecyclerView 的点击监听器
        rightAdapter.setOnItemClickListener((adapter, v,i) -> {
            // Reads the list currently bound to the adapter rather than a captured one, because
            // the left handler may have swapped it since the dialog opened.
            List<CommonSwitchModel> nowList = (List<CommonSwitchModel>) adapter.getData();
            for (CommonSwitchModel item : nowList) {
                item.setSelect(false);
            }
            CommonSwitchModel sideModel = nowList.get(i);
            sideModel.setSelect(true);
            rightAdapter.notifyDataSetChanged();
        });

        cancel.setOnClickListener(v -> dialog.dismiss());

        toSet.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, MessageReceiveIndexActivity.class);
            context.startActivity(intent);
        });

        submit.setOnClickListener(v -> {

            /**
             * 获取当前选中的是哪个侧边栏类型
             */
            int selectMessageType = 0;
            // Stays 0 when no left row is selected, which happens only when messageSearchType was
            // outside 1 to 3 and no row was tapped.
            for (CommonSwitchModel item : mLeftList) {
                if (item.isSelect()){
                    selectMessageType = item.getId();
                }
            }

            String attachType = "";

            String triMsgTypeName = "";

            /**
             * 获取选中的是哪个消息类型
             */
            List<CommonSwitchModel> rightList = rightAdapter.getData();

            // Both values stay empty strings when no right row is selected, for example after
            // switching to a category whose rows are all unselected; if several rows are marked,
            // the last one in order wins.
            for (CommonSwitchModel item : rightList) {
                if (item.isSelect()){
                    attachType = item.getType();
                    triMsgTypeName = item.getName();
                }
            }

            if (onSelectTypeListener != null){
                onSelectTypeListener.onSubmit(selectMessageType,attachType,triMsgTypeName);
            }

            dialog.dismiss();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);

        dialog.show();
    }

    /**
     * Gives the list a vertical LinearLayoutManager and turns off change animations on the default
     * item animator, which the cast requires to be a SimpleItemAnimator.
     */
    private static void setupRecyclerView(RecyclerView recyclerView, Context context, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    // 根据类型获取相应的右侧数据list
    private static List<CommonSwitchModel> getRightListByType(int type, List<CommonSwitchModel> deviceMsgTypeList, List<CommonSwitchModel> triMsgList,List<CommonSwitchModel> textMsgList) {
        // Maps a left id to the matching caller list and returns that same object, not a copy, so
        // selection flags set in the dialog stay on the caller's models. A null list or an unknown
        // id yields a fresh empty list.
        switch (type) {
            case 1:
                return deviceMsgTypeList != null ? deviceMsgTypeList : new ArrayList<>();
            case 2:
                return triMsgList != null ? triMsgList : new ArrayList<>();
            case 3:
                return textMsgList != null ? textMsgList : new ArrayList<>();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Receives the submit result: the selected left id (1 to 3, or 0 when none), then the selected
     * right row's type and name, each empty when no right row is selected.
     */
    public interface OnSelectTypeListener{
        public void onSubmit(int triMsgType,String deviceMsgType,String deviceMsgTypeName);
    }
}
