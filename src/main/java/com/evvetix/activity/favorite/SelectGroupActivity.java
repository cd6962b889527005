/*
 * Lets the user pick one favorite group for a device channel and save the channel as a favorite in
 * it. onCreate asks DeviceService for the group list, and a successful reply gets a default entry
 * with id 0 prepended and preselected before the list goes to the adapter. Tapping a row clears
 * every row's select flag, marks the tapped one and stores its id in groupId. The submit button
 * sends that id with the deviceSerial and channelNo read from the intent. Adding a group posts the
 * typed name and reloads the list on success, and the search box filters rows by name through
 * SearchUtils.
 */
package com.evvetix.activity.favorite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectGroupBinding;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SelectGroupActivity extends BaseNewActivity<ActivitySelectGroupBinding> {
    /**
     * Holds the activity itself and is used as the context for dialogs, toasts and the layout
     * manager.
     */
    private Context mContext = this;
    private SelectGroupAdapter mAdapter;
    /**
     * Passed to the adapter at construction, then replaced by the server list on each successful
     * load; the adapter is pointed at the new list with setNewInstance.
     */
    private List<CommonGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();
    private String deviceSerial = "";
    private int channelNo = 0;
    /**
     * Id of the selected group, where 0 means the prepended default entry; it is sent as-is when
     * the user saves.
     */
    private int groupId = 0;
    private Dialog dialog;

    @Override
    protected ActivitySelectGroupBinding initBinding() {
        return ActivitySelectGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApi();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        //从上个界面获取

        deviceSerial = getIntent().getStringExtra("deviceSerial");
        // Falls back to channel 0 when the caller did not pass channelNo.
        channelNo = getIntent().getIntExtra("channelNo",0);

    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.favorite_group_please_select));
        StatusBarUtil.setColor(SelectGroupActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(SelectGroupActivity.this, true);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        //分组列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new SelectGroupAdapter(R.layout.item_favorite_select_group_view, groupList);
        binding.recyclerView.setAdapter(mAdapter);
        //搜索监听
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //检查列表
                if (groupList.size() > 0) {
                    // The name getter is the key SearchUtils matches the typed text against.
                    SearchUtils.filterAndUpdateList(s.toString(), groupList, mAdapter, CommonGroupListModel.DataDTO.ListDTO::getName);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initClickListeners();
        listItemClick();
        super.initViews();
    }


    private void initApi() {
        devicesChannelMemberFavoriteGroupList();
    }

    private void initClickListeners() {
        //后退
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        //添加分组
        binding.addGroup.setOnClickListener(v -> {
            CommonDialog.showInputDialog(mContext, R.layout.dialog_change_item4, getString(R.string.common_add_2),
                    getString(R.string.channel_group_name_hint), "", 20, new CommonDialog.OnSubmitListener() {


                        @Override
                        public void onSubmit(String text) {
                            // The submitted name is sent to the server; the list reloads only if
                            // the add succeeds.
                            devicesChannelMemberFavoriteGroupAdd(text);
                        }
                    });
        });

        //保存
        binding.submitBtn.setOnClickListener(v -> {
            // Saves with the current groupId, which is still 0 if no row has been tapped since the
            // last load.
            devicesChannelMemberFavorite();
        });


    }


    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the tapped item from the adapter's own data at that position rather than
                // indexing groupList directly.
                CommonGroupListModel.DataDTO.ListDTO groupListDTO = (CommonGroupListModel.DataDTO.ListDTO) adapter.getData().get(position);
                //选中当前分组
                for (int i = 0;i<groupList.size();i++){
                    groupList.get(i).setSelect(false);
                }
                groupListDTO.setSelect(true);
                groupId = groupListDTO.getId();
                // A full refresh is used because both the previously selected row and the new one
                // change.
                mAdapter.notifyDataSetChanged();

            }
        });
    }


    private void devicesChannelMemberFavoriteGroupList() {
        DeviceService.devicesChannelMemberFavoriteGroupList(new DeviceService.devicesChannelMemberFavoriteGroupListCallback() {

            @Override
            public void onSuccess(CommonGroupListModel result) {
                try {

                    switch (result.getCode()) {
                        case "200":
                            // On success the server list becomes the backing list, and the steps
                            // below put the default entry in front of it.
                            groupList = result.getData().getList();
                            CommonGroupListModel.DataDTO.ListDTO listDTO = new CommonGroupListModel.DataDTO.ListDTO();
                            listDTO.setId(0);
                            listDTO.setName(getString(R.string.favorite_text_1));
                            listDTO.setSelect(true);
                            // Resets the selection on every reload, so adding a group drops any
                            // earlier choice. Example: a server list [A(5), B(7)] becomes
                            // [default(0), A(5), B(7)] with groupId 0 and only the default marked.
                            groupId = 0;
                            groupList.add(0,listDTO);
                            mAdapter.setNewInstance(groupList);
                            break;
                        // Code 4001, any other code and onFailure leave the screen unchanged
                        // during a load.
                        case "4001":


                            break;

                        default:

                            break;
                    }


                } catch (Exception e) {
                    // Exceptions thrown while handling the reply, such as a missing data object,
                    // are caught here and only printed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void devicesChannelMemberFavorite() {
        DeviceService.devicesChannelMemberFavorite(deviceSerial,
                channelNo,
                1,
                groupId,
                new DeviceService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try {
                            switch (result.getCode()) {
                                case "200":
                                    // On success it shows the server message, returns
                                    // backToCameraList with an empty intent so the caller can
                                    // react, and closes the screen.
                                    CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    Intent intent = new Intent();
                                    SelectGroupActivity.this.setResult(StaticDataUtils.backToCameraList, intent);
                                    finish();
                                    break;
                                case "4001":


                                    break;

                                default:
                                    // Any code other than 200 or 4001 shows the server message and
                                    // keeps the screen open, so the user can retry.
                                    CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);

                                    break;
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }

    private void devicesChannelMemberFavoriteGroupAdd(String groupName) {
        JSONArray jsonArray = new JSONArray();
        // The name is wrapped in a one-element JSON array, so "Home" is sent as ["Home"].
        jsonArray.put(groupName);
        DeviceService.devicesChannelMemberFavoriteGroupAdd(jsonArray.toString(),
                new DeviceService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try {
                            switch (result.getCode()) {
                                case "200":
                                    CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    // Reloading shows the new group, but it also resets the
                                    // selection to the default entry.
                                    devicesChannelMemberFavoriteGroupList();
                                    break;
                                case "4001":


                                    break;

                                default:
                                    CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);

                                    break;
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }



}
