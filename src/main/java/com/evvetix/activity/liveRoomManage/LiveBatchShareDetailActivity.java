/*
 * Shows the live rooms in one share group and lets the user rename the group, delete it, or remove
 * single rooms from it. The group id and name arrive as intent extras in initData and are kept in
 * fields that every server call reads. initViews builds the adapter over the shared list field,
 * and each list load passes that same list and adapter to ListUtils. Deleting the group or
 * removing a room first asks for confirmation. Removing a room reloads the list on success, while
 * deleting the group closes the screen.
 */
package com.evvetix.activity.liveRoomManage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveBatchShareDetailBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.service.LiveRoomShareService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LiveBatchShareDetailActivity extends BaseNewActivity<ActivityLiveBatchShareDetailBinding> {
    /**
     * The activity itself is the context for the loading dialog, the toasts, the confirmation
     * dialogs and the layout manager.
     */
    private Context mContext = this;
    private Dialog dialog;
    private LiveRoomListAdapter mAdapter;
    /**
     * Share group id from the intent, 0 when the extra is absent; the list, delete, remove and
     * rename requests all send it.
     */
    private int id = 0;
    /**
     * Current group name: it fills the rename dialog and is replaced by the user's input before
     * the update request.
     */
    private String name = "";
    /**
     * Backing rows given to the adapter in initViews and passed with it to
     * ListUtils.handleDataLoad on each load, so the adapter and the loader must keep sharing this
     * one instance.
     */
    private List<LiveRoomListModel.DataDTO.ListDTO> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveBatchShareDetailBinding initBinding() {
        return ActivityLiveBatchShareDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The extras are read before the list request because liveRoomListByShareId sends the id
     * field; reading them later would query group 0.
     */
    @Override
    protected void initData() {
        //获取传递过来的分享ID
        id = getIntent().getIntExtra("id",0);
        //分享组名称
        name = getIntent().getStringExtra("name");
        //获取列表数据
        liveRoomListByShareId();
        super.initData();
    }

    @Override
    protected void initViews() {
        //设置沉浸式状态栏背景色
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        //设置沉浸式状态栏前景色
        Utils.setAndroidNativeLightStatusBar(this,true);
        //设置标题
        binding.commonTitle.centerText.setText(getString(R.string.live_room_name_list));
        //加载进度条
        dialog = CommonDialog.showLoadingDialog(mContext,getString(R.string.common_loading));
        //初始化列表
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        //关闭条目刷新动画
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //直播间列表适配器
        mAdapter = new LiveRoomListAdapter(R.layout.item_live_manage_list_view,list);
        //显示删除按钮
        mAdapter.setShowDelete(true);
        //绑定列表
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        //设置点击事件
        initClickListeners();
        super.initViews();
    }


    /**
     * 初始化点击事件处理器。
     * 设置标题栏关闭按钮、删除按钮、修改按钮以及列表项子视图的点击监听器。
     */
    private void initClickListeners() {
        // The title's left button only closes this screen.
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });

        // Deleting the whole group needs confirmation: only onSubmit sends the request, and cancel
        // does nothing.
        binding.deleteBtn.setOnClickListener(v -> {
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.live_room_delete_share_confirm), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                @Override
                public void onSubmit() {
                    //删除分享组
                    liveRoomShareDel();
                }

                @Override
                public void onCancel() {

                }
            });
        });

        binding.updateBtn.setOnClickListener(v -> {
            changeName();
        });

        // The row model is read from the adapter data by the clicked position, and only the
        // action_4 child view leads to removing that room from the group.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LiveRoomListModel.DataDTO.ListDTO item = (LiveRoomListModel.DataDTO.ListDTO)adapter.getData().get(position);
                //删除分享组下的直播间
                if(view.getId() == R.id.action_4){
                    CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips), getString(R.string.live_room_delete_share_room_confirm), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            // The tapped row supplies the room id, and the request takes the group
                            // id from the field, so it names both the group and the room.
                            roomShareLiveRoomDel(item.getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    /**
     * 弹出输入对话框，用于修改分享组的名字。
     * <p>
     * 此方法展示一个包含当前分享组名字的输入框，允许用户编辑并确认新的分享组名字。
     * 点击确认按钮后，调用 `liveRoomShareUpdate` 方法更新分享组的名字。
     * <p>
     * 注意：
     * - 该方法会显示一个自定义的输入对话框 (`CommonDialog.showInputDialog`)。
     * - 输入框最大允许输入50个字符。
     * - 对话框包含提示信息 (`getString(R.string.live_room_list_name_input)`)。
     * - 当用户点击确认按钮时，更新分享组的名字,并调用liveRoomShareUpdate()方法。
     */
    private void changeName() {
        // The dialog opens with the current name filled in and accepts at most 50 characters; the
        // callback runs only when the user confirms.
        CommonDialog.showInputDialog(mContext, R.layout.dialog_change_item2, getString(R.string.live_room_list_name), getString(R.string.live_room_list_name_input), name, 50, new CommonDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String input) {
                // The input is stored first because liveRoomShareUpdate reads the name field and
                // takes no parameter.
                name = input;
                liveRoomShareUpdate();
            }
        });
    }

    /**
     * 根据 ID 获取直播间列表
     * 此方法通过 LiveRoomShareService 获取直播间列表数据，并处理成功或失败的响应。
     * 如果请求成功并返回状态码 "200"，则更新 UI 显示直播间列表；否则显示错误消息。
     */
    private void liveRoomListByShareId() {
        // Asks for the rooms of the current group id. Code "200" hands the rows to ListUtils
        // together with the adapter, refresh layout, empty view and recycler; any other code only
        // shows the server message and leaves the rows as they were.
        LiveRoomShareService.liveRoomListByShareId(id, new LiveRoomShareService.LiveRoomListModelCallback() {
            @Override
            public void onSuccess(LiveRoomListModel result) {
                try {
                    switch (result.getCode()) {
                        case "200":
                            //获取直播间列表
                            List<LiveRoomListModel.DataDTO.ListDTO> objects = result.getData().getList();
                            //数据处理
                            ListUtils.handleDataLoad(objects,list,mAdapter,binding.commonSmartRefreshView.smartRefreshLayout,binding.commonSmartRefreshView.noDataView,binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    // An exception while reading the reply, such as a null code or null data, is
                    // only printed, so the screen keeps its current rows.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }


    /**
     * 删除分享列单
     * <p>
     * 此方法负责通过 LiveRoomShareService 调用服务端接口删除直播间分享列单。
     * 成功删除后会显示提示消息，并关闭当前页面。
     * 如果删除失败，则显示失败原因。
     */
    private void liveRoomShareDel() {
        // The delete endpoint takes a JSON array of group ids, so the single id is wrapped: id 7
        // is sent as the string "[7]". The list screen sends several ids through the same call.
        JSONArray array = new JSONArray();
        array.put(id);
        LiveRoomShareService.liveRoomShareDel(array.toString(), new LiveRoomShareService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                // The server message is shown for every code, and only "200" then closes the
                // screen, so any other code leaves the user here with that message.
                CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (result.getCode()) {
                        case "200":
                            finish();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 删除直播间分享组中的直播间项
     * 此方法通过 LiveRoomShareService 调用服务端接口，删除指定的直播间分享组项。
     * 成功删除后会显示提示信息，并重新加载直播间分享组详情列表。
     * 如果删除失败，也会显示相应的错误信息。
     */
    private void roomShareLiveRoomDel(int live_room_id) {
        // The group id comes from the field and the room id from the tapped row.
        LiveRoomShareService.roomShareLiveRoomDel(id,live_room_id, new LiveRoomShareService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (result.getCode()) {
                        case "200":
                            //获取列表
                            liveRoomListByShareId();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 更新直播间分享组的名字。
     * <p>
     * 此方法将当前名字提交到服务器端，并显示服务器返回的提示信息或失败原因。
     */
    private void liveRoomShareUpdate() {
        //修改服务器端分享组名字
        LiveRoomShareService.liveRoomShareUpdate(id,name, new LiveRoomShareService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                // The name field already holds the new text; this callback only shows the server's
                // message or the failure text.
                CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
            }

            @Override
            public void onFailure(String error) {
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }


}
