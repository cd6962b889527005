/*
 * Lets the user pick tags from a server-side tag library and returns the chosen ids to the screen
 * that started it. The "toWhere" extra picks the title, one of three tag services and the result
 * code. The "tag_list" extra gives the ids to preselect. A successful load replaces list, marks
 * matching ids as selected and refreshes SelectTagListAdapter; after that, row taps, select-all
 * and the search box all work on that list. Submitting collects the selected ids in list order
 * into an Intent and finishes with the result code for that caller.
 */
package com.evvetix.activity.tag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectTagBinding;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.service.DeptSpaceTagService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.LiveRoomTagService;
import com.evvetix.widget.CustomToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectTagActivity extends BaseNewActivity<ActivitySelectTagBinding> {
    private Context mContext=this;
    private SelectTagListAdapter mAdapter;
    /**
     * Backing data for the adapter. It starts empty and is replaced by each successful load, and
     * each item carries its own selected flag, which backData reads.
     */
    private List<libraryListTagModel.DataDTO.ListDTO> list=new ArrayList<>();
    /**
     * Ids to preselect, taken from the launching Intent and later cleared and refilled with the
     * user's choice. The caller must supply it, because both the load callbacks and backData call
     * methods on it.
     */
    private List<Integer> tag_list=new ArrayList<>();
    /**
     * Query key passed to every tag list request; nothing in this class changes it.
     */
    private String key="";
    /**
     * Caller marker read from the Intent, matched against "storeDetail", "camera" and
     * "selectLiveRoom". It must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    private String toWhere="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivitySelectTagBinding initBinding() {
        return ActivitySelectTagBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        toWhere=getIntent().getStringExtra("toWhere");
        tag_list=getIntent().getIntegerArrayListExtra("tag_list");
        // Starts the request from here. Its callback writes into mAdapter, so the adapter created
        // in initViews has to exist by the time the response arrives.
        initApi();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        String space_type=SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);

        // Any other toWhere value matches no case and leaves the title as laid out.
        switch (toWhere){
            case "storeDetail":
                binding.commonTitle.centerText.setText(getString(R.string.tag_type,space_type));
                break;
            case "camera":
                binding.commonTitle.centerText.setText(getString(R.string.tag_video_tag));
                break;
            case "selectLiveRoom":
                binding.commonTitle.centerText.setText(getString(R.string.live_tag_2));
                break;
        }

        mAdapter = new SelectTagListAdapter(R.layout.item_select_tag_list_view, list);
        // Turns off change animations so rows re-bound after a selection toggle redraw in place.
        // The cast relies on the RecyclerView's current animator being a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(mAdapter);


        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // The keyboard's search action and a hardware search key only hide the keyboard
                // and drop focus, because filtering already happens as the text changes. Returning
                // true consumes the action; other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    Utils.closeInputPad(SelectTagActivity.this);
                    binding.searchEt.clearFocus();
                    return true;
                }
                return false;
            }
        });

        // 搜索框监听器
        binding.searchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入框发生变化时，对 list 列表以关键字进行搜索，去除不符合的的数据
                if (list.size() > 0) {
                    // Filters by each item's name through the getter passed in. It is skipped
                    // while nothing is loaded, so typing before the response arrives does not
                    // filter.
                    SearchUtils.filterAndUpdateList(s.toString(), list, mAdapter,libraryListTagModel.DataDTO.ListDTO::getName);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        listItemClick();
        initClickListeners();
        super.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initApi() {
        // Chooses the request for each caller; with an unmatched toWhere no request is made and
        // the list stays empty.
        switch (toWhere){
            case "storeDetail":
                deptSpaceLibraryListTag();
                break;
            case "camera":
                libraryListTag();
                break;
            case "selectLiveRoom":
                liveRoomLibraryListTag();
                break;
        }

    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // Sets every item in list to selected and shows the selected icon. It never clears
        // selections, so a second tap changes nothing.
        binding.selectAll.setOnClickListener(v -> {
            // 全选
            for (int i=0;i<list.size();i++){
                list.get(i).setSelect(true);
            }
            // 改变全选的图标
            binding.selectIcon.setBackgroundResource(R.mipmap.common_select_icon);
            // 通知列表更新数据
            mAdapter.replaceData(list);
        });
        binding.submitBtn.setOnClickListener(v -> {
            // 提交
            backData();
        });
    }

    /**
     * 列表点击事件
     */
    private void listItemClick(){
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the item from the adapter's current data, so position refers to the row as
                // shown, and flips its selected flag.
                libraryListTagModel.DataDTO.ListDTO data= (libraryListTagModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (data.isSelect()){
                    // 已选中，取消选中
                    data.setSelect(false);
                }else{
                    // 未选中，设为选中
                    data.setSelect(true);
                }
                // After any toggle the select-all icon goes back to the border drawable, without
                // checking whether every item is still selected.
                binding.selectIcon.setBackgroundResource(R.drawable.border_999999);
                // 直接更新列表
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 库列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void deptSpaceLibraryListTag(){
        // Loads the store space tag library. On code "200" the response list becomes list, items
        // whose id is in tag_list are marked selected, and the adapter gets the new data. Any
        // other code shows the server message, a transport failure shows its message, and an
        // exception while handling is only printed.
        DeptSpaceTagService.deptSpaceLibraryListTag(key, new DeptSpaceTagService.libraryListTagCallback() {
            @Override
            public void onSuccess(libraryListTagModel libraryListTagModel) {
                try{
                    switch (libraryListTagModel.getCode()){
                        case "200":
                            // 请求成功
                            list=libraryListTagModel.getData().getList();

                            // Compares each item id with each passed id by value. Example:
                            // tag_list [3, 7] over items with ids 1, 3, 5 selects only id 3; id 7
                            // has no item, so the next submit leaves it out.
                            for (int i=0;i<list.size();i++){
                                for (int j=0;j<tag_list.size();j++){
                                    if (list.get(i).getId().equals(tag_list.get(j))){
                                        list.get(i).setSelect(true);
                                    }
                                }
                            }

                            mAdapter.replaceData(list);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, libraryListTagModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg,Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 库列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void libraryListTag(){
        // Same handling as deptSpaceLibraryListTag, but the library comes from DeviceService for
        // the camera caller.
        DeviceService.libraryListTag(key, new DeviceService.libraryListTagCallback() {
            @Override
            public void onSuccess(libraryListTagModel libraryListTagModel) {
                try{
                    switch (libraryListTagModel.getCode()){
                        case "200":
                            // 请求成功
                            list=libraryListTagModel.getData().getList();

                            for (int i=0;i<list.size();i++){
                                for (int j=0;j<tag_list.size();j++){
                                    if (list.get(i).getId().equals(tag_list.get(j))){
                                        list.get(i).setSelect(true);
                                    }
                                }
                            }

                            mAdapter.replaceData(list);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, libraryListTagModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg,Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 库列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void liveRoomLibraryListTag(){
        // Same handling again, with LiveRoomTagService for the selectLiveRoom caller.
        LiveRoomTagService.liveRoomLibraryListTag(key, new LiveRoomTagService.libraryListTagCallback() {
            @Override
            public void onSuccess(libraryListTagModel libraryListTagModel) {
                try{
                    switch (libraryListTagModel.getCode()){
                        case "200":
                            // 请求成功
                            list=libraryListTagModel.getData().getList();

                            for (int i=0;i<list.size();i++){
                                for (int j=0;j<tag_list.size();j++){
                                    if (list.get(i).getId().equals(tag_list.get(j))){
                                        list.get(i).setSelect(true);
                                    }
                                }
                            }

                            mAdapter.replaceData(list);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, libraryListTagModel.getMsg(),Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg,Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 返回数据，收集所有选择的 tag_list
     */
    private void backData(){
        // Rebuilds tag_list in place from the selected items of list, in list order. Passed ids
        // that are no longer selected, or have no item, are dropped.
        tag_list.clear();
        for (int i=0;i<list.size();i++){
            if (list.get(i).isSelect()){
                tag_list.add(list.get(i).getId());
            }
        }
        Intent intent = new Intent();
        // Sent as a Serializable under the same "tag_list" key the caller used for preselection.
        intent.putExtra("tag_list", (Serializable) tag_list);

        // The result code itself tells the caller which flow returned. For an unmatched toWhere no
        // result is set and the caller gets RESULT_CANCELED, as it also does when the back button
        // finishes.
        switch (toWhere) {
            case "storeDetail":
                setResult(StaticDataUtils.backToStore, intent);
                break;
            case "camera":
                setResult(StaticDataUtils.backToDeviceManagement, intent);
                break;
            case "selectLiveRoom":
                setResult(StaticDataUtils.backToLiveRoomSelect, intent);
                break;
        }
        finish();
    }

}
