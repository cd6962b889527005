/*
 * Lets the user manage favorite channel groups in one of two modes chosen by the "type" extra:
 * mode 0 deletes or renames groups through DeviceService, and mode 1 toggles each group's show
 * flag. Both modes load the server group list, add fixed local entries, and merge it with an order
 * stored in SharedPreferences under a key chosen by mode. Long-press dragging reorders groupList
 * and renumbers its sort fields. The submit button writes the whole list as JSON under that same
 * key and closes the screen. A successful delete or rename reloads the list from the server.
 */
package com.evvetix.activity.favorite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityChannelGroupUpdateBinding;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 常用频道管理
 */
public class ChannelGroupUpdateActivity extends BaseNewActivity<ActivityChannelGroupUpdateBinding> {
    /**
     * Kept as a field so the anonymous listeners and service callbacks below can pass it as the
     * Context for dialogs and toasts.
     */
    private Context mContext = this;
    private Dialog dialog;
    private ChannelGroupUpdateAdapter mAdapter;
    /**
     * Backing list for the adapter. It is replaced by each successful load, and it is the list
     * that drag reordering and submit act on.
     */
    private List<CommonGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();
    private int type = 0; //0 编辑（删除、重命名） 1 显示设置（勾选显示）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApi();
    }

    @Override
    protected ActivityChannelGroupUpdateBinding initBinding() {
        return ActivityChannelGroupUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // Defaults to 0 (edit mode). Any value other than 0 or 1 leaves the title and notice
        // unset, and submit then saves nothing but still shows the success toast and finishes.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initViews() {
        switch (type) {
            case 0:
                binding.commonTitle.centerText.setText(getString(R.string.device_edit));
                binding.noticeTv.setText(getString(R.string.common_name_retry_edit_modify));
                break;
            case 1:
                binding.commonTitle.centerText.setText(getString(R.string.device_list_show_2));
                binding.noticeTv.setText(getString(R.string.channel_group_sort_check_notice));
                break;
        }

        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // 列表初始化
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // groupList is still empty here, so rows appear only once the load callback calls
        // setNewInstance. setType is called before any rows are bound because convert reads the
        // type for every row.
        mAdapter = new ChannelGroupUpdateAdapter(R.layout.item_favorite_group_view, groupList);
        mAdapter.setType(type);
        binding.recyclerView.setAdapter(mAdapter);

        // 拖拽排序（上下移动）
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 只支持上下拖拽
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            // ItemTouchHelper calls this as the dragged row passes another row. The swap keeps
            // groupList in the same order as the screen, and notifyItemMoved moves the row without
            // a full rebind.
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {

                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                // 更新本地数据
                Collections.swap(groupList, fromPosition, toPosition);
                mAdapter.notifyItemMoved(fromPosition, toPosition);

                // 更新排序字段
                updateSortValues();

                // Returning true accepts the move, so ItemTouchHelper keeps tracking the drag from
                // the new position.
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true; // 长按拖拽
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 不需要滑动删除
            }
        };

        // Attaching the helper is what turns on long-press dragging for the list; until it is
        // attached, the callback above is never called.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        // listItemClick registers on mAdapter, so it must run after the adapter has been created
        // above.
        listItemClick();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        //头部返回事件
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // Saving happens only on the device. The whole list, including the local entries the
        // loader added, is stored as JSON under the same key the loader merges against, and
        // nothing is sent to the server.
        binding.submitBtn.setOnClickListener(view -> {
            Gson gson = new Gson();
            switch (type) {
                case 0:
                    SharedPreferencesUtils.setStringValue(StaticDataUtils.channelGroupList2, gson.toJson(groupList));
                    break;
                case 1:
                    SharedPreferencesUtils.setStringValue(StaticDataUtils.channelGroupList1, gson.toJson(groupList));
                    Intent intent = new Intent();
                    // Only display mode sets a result, so the calling screen can tell that a
                    // display-settings save happened; edit mode finishes with no result set.
                    setResult(StaticDataUtils.backToCameraList, intent);
                    break;
            }

            // 调用toast弹框
            CustomToast.showCustomToast(mContext, getString(R.string.common_save_success), Gravity.CENTER, 0, 0, 0);
            finish();
        });
    }

    private void initApi() {
        // The list is requested once on create, and requested again only after a successful edit
        // or delete.
        devicesChannelMemberFavoriteGroupList();
    }

    /**
     * Sets every item's sort to its current index so the stored order matches the screen. Example:
     * with A,B,C, dragging C up one step swaps it to A,C,B, and the sorts become 0,1,2 with C at
     * 1.
     */
    private void updateSortValues() {
        for (int i = 0; i < groupList.size(); i++) {
            groupList.get(i).setSort(i);
        }
    }

    private void listItemClick() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data at the clicked position, so the show
                // toggle below changes the object that is on screen.
                CommonGroupListModel.DataDTO.ListDTO model = (CommonGroupListModel.DataDTO.ListDTO) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.action_btn:
                        // In edit mode the button deletes after confirmation. Otherwise it flips
                        // the show flag in memory, which is stored only when submit is pressed.
                        if (type == 0) {
                            CommonDialog.showCenterNoticeDialog(mContext,
                                    getString(R.string.remind),
                                    getString(R.string.channel_group_delete_confirm),
                                    getString(R.string.submit),
                                    getString(R.string.cancel),
                                    new CommonDialog.OnDialogActionListener() {
                                        @Override
                                        public void onSubmit() {
                                            devicesChannelMemberFavoriteGroupDel(model.getId());
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        } else {
                            model.setShow(!model.isShow());
                            // A full rebind redraws the icons, since the adapter picks each icon
                            // from isShow.
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.name:
                        // Renaming is blocked for the id 0 entry the loader adds locally and for
                        // every row in display mode.
                        if (model.getId() != 0 && type != 1) {
                            CommonDialog.showInputDialog(mContext,
                                    R.layout.dialog_change_item4,
                                    getString(R.string.device_edit),
                                    getString(R.string.channel_group_name_hint),
                                    model.getName(),
                                    20,
                                    new CommonDialog.OnSubmitListener() {
                                        @Override
                                        public void onSubmit(String input) {
                                            // The new name goes to the server, and the row changes
                                            // only after the reload that follows a success.
                                            devicesChannelMemberFavoriteGroupEdit(model.getId(), input);
                                        }
                                    });
                        }
                        break;
                }
            }
        });
    }

    /**
     * 我的常用分组列表
     */
    private void devicesChannelMemberFavoriteGroupList() {
        // The response is acted on only for code 200; other codes and onFailure leave the current
        // list as it is.
        DeviceService.devicesChannelMemberFavoriteGroupList(new DeviceService.devicesChannelMemberFavoriteGroupListCallback() {
            @Override
            public void onSuccess(CommonGroupListModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            List<CommonGroupListModel.DataDTO.ListDTO> list = model.getData().getList();
                            List<CommonGroupListModel.DataDTO.ListDTO> localItems = new ArrayList<>();
                            String groupListKey = "";

                            // Both modes append an id 0 entry to the server list. Display mode
                            // also passes entries with ids -1 and -2 separately to the merge. Each
                            // mode picks the same storage key that submit writes.
                            switch (type) {
                                case 0:
                                    list.add(DataUtil.createGroupItem(0, getString(R.string.favorite_text_1), true));
                                    groupListKey = StaticDataUtils.channelGroupList2;
                                    break;
                                case 1:
                                    localItems.add(DataUtil.createGroupItem(-1, getString(R.string.store_org_2), true));
                                    localItems.add(DataUtil.createGroupItem(-2, getString(R.string.store_list), true));
                                    list.add(DataUtil.createGroupItem(0, getString(R.string.favorite_text_1), true));
                                    groupListKey = StaticDataUtils.channelGroupList1;
                                    break;
                            }

                            // 按本地保存的排序合并
                            groupList = DataUtil.mergeLocalSort(list, groupListKey, localItems);
                            // groupList now refers to the merged result, and the adapter is given
                            // it. Any drag order that was not yet saved is replaced by what the
                            // merge returns.
                            mAdapter.setNewInstance(groupList);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception, for example from a missing data object, is only printed, and
                    // the shown list stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
            }
        });
    }

    /**
     * 编辑收藏分组
     *
     * @param groupId   收藏分组ID
     * @param groupName 收藏分组名称
     */
    private void devicesChannelMemberFavoriteGroupEdit(int groupId, String groupName) {
        DeviceService.devicesChannelMemberFavoriteGroupEdit(groupId, groupName, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    // Code 200 shows the server message and reloads so the new name appears, 4001
                    // is passed over with no message, and any other code shows the server message.
                    switch (model.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);

                            // 刷新列表
                            devicesChannelMemberFavoriteGroupList();
                            break;
                        case "4001":
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
                // A request failure shows the error string as a toast, and the list is not
                // reloaded.
                CustomToast.showCustomToast(mContext, err, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 删除收藏分组
     *
     * @param groupId 收藏分组ID
     */
    private void devicesChannelMemberFavoriteGroupDel(int groupId) {
        DeviceService.devicesChannelMemberFavoriteGroupDel(groupId, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    // Handled the same way as an edit: on 200 the reload drops the deleted group
                    // from the list, and 4001 shows nothing.
                    switch (model.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);

                            //list
                            devicesChannelMemberFavoriteGroupList();
                            break;
                        case "4001":
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String err) {
                CustomToast.showCustomToast(mContext, err, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
