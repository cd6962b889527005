/*
 * Shows one external-member group, identified by the integer "id" intent extra, with its name,
 * optional remark and two paged lists: the group's customers and its linked live rooms. Each
 * return to the foreground reloads the detail and both lists. Two header counters act as tabs that
 * switch the visible list and the action of the add button. Adding, removing and deleting go
 * through LiveRoomManageService, and each successful add or remove resets the shared page counter
 * and reloads only the list it changed. Every toast shows either the server message or the failure
 * text.
 */
package com.evvetix.activity.liveRoomManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.databinding.ActivityLiveExternalMemberGroupDetailBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveExternalMemberGroupInfoModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomCameraDialog;
import com.evvetix.widget.liveRoom.LiveRoomExternalMemberDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The binding field used throughout is inherited from BaseNewActivity and typed by the binding
 * class returned from initBinding; initData and initViews are hooks of that base class overridden
 * here.
 */
public class LiveExternalMemberGroupDetailActivity extends BaseNewActivity<ActivityLiveExternalMemberGroupDetailBinding> {
    /**
     * Holds this activity; used as the context for toasts, dialogs and the edit-screen intent.
     */
    private Context mContext=this;
    private String name="";
    private String remark="";
    /**
     * Group id sent with every service call and passed to the edit screen; it stays 0 when the
     * intent carries no "id" extra.
     */
    private int id=0;
    /**
     * One page counter shared by both lists. Resume, each tab switch, pull-to-refresh and each
     * successful add or remove reset it to 1, and load-more increments it. List callbacks read it
     * when the response arrives, so it should not change while a list request is pending.
     */
    private int page=1;
    /**
     * Page size sent with each list request and given to the paging helper together with page.
     */
    private int limit=10;
    /**
     * Written only by the two tab listeners and read only by the add button to choose between the
     * member picker and the live-room picker; onResume ignores it and reloads both lists.
     */
    private int listType=0;//0 客户列表 1 直播间列表

    /**
     * Backing rows of the member adapter; the same list is handed to the member picker as the
     * group's current members.
     */
    private List<LiveExternalMemberModel.DataDTO.ListDTO> liveExternalMemberList=new ArrayList<>();
    private LiveExternalMemberListAdapter liveExternalMemberListAdapter;

    /**
     * Backing rows of the live-room adapter; also handed to the live-room picker.
     */
    private List<LiveRoomListModel.DataDTO.ListDTO> liveList=new ArrayList<>();
    private LiveRoomListAdapter liveRoomListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveExternalMemberGroupDetailBinding initBinding() {
        return ActivityLiveExternalMemberGroupDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs on first show and again after returning from the edit screen, so a changed name or
     * remark is reloaded; both lists are fetched again from page 1.
     */
    @Override
    protected void onResume() {
        // Relies on id having been read in initData; with a missing extra, the detail and both
        // lists are requested for group 0.
        page=1;
        liveExternalMemberGroupDetail();
        liveExternalMemberGroupMemberList();
        liveExternalMemberGroupLiveRoomList();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Read before super.initData, so id already holds the extra when the base-class hook runs.
        id=getIntent().getIntExtra("id",0);
        super.initData();
    }

    @Override
    protected void initViews() {
        // Status bar set translucent with alpha 0 and no offset view, then switched to light mode
        // so its icons stay dark.
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtil.setLightMode(this);
        binding.commonTitle.centerText.setText(getString(R.string.live_room_group_detail));
        // Both lists get a vertical LinearLayoutManager and have change animations turned off, so
        // rows updated through notifyItemChanged redraw in place without the default cross-fade.
        // The cast holds only while the default SimpleItemAnimator subclass is kept.
        binding.commonSmartRefreshView1.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView1.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        liveExternalMemberListAdapter=new LiveExternalMemberListAdapter(R.layout.item_external_member_view,liveExternalMemberList);
        binding.commonSmartRefreshView1.recyclerView.setAdapter(liveExternalMemberListAdapter);
        liveExternalMemberListAdapter.setViewType(1);

        binding.commonSmartRefreshView2.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.commonSmartRefreshView2.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        liveRoomListAdapter=new LiveRoomListAdapter(R.layout.item_live_room_view,liveList);
        binding.commonSmartRefreshView2.recyclerView.setAdapter(liveRoomListAdapter);
        liveRoomListAdapter.setType(1);
        liveRoomListAdapter.setViewType(1);
        // Must run after both adapters exist, because it registers item-child listeners on them;
        // calling it earlier would dereference null adapters.
        initClickListeners();
        // Wires pull-to-refresh and load-more on both lists.
        pullAndDown();
        super.initViews();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });
        // Member tab. page is reset because it may still hold a page index reached while scrolling
        // the other list.
        binding.memberNum.setOnClickListener(view -> {
            listType=0;
            page=1;
            // The add button label follows listType, which decides what the button opens.
            binding.addBtn.setText(getString(R.string.live_text_11));
            binding.type1Icon.setVisibility(View.VISIBLE);
            binding.type2Icon.setVisibility(View.GONE);

            // Only the visible container changes; the hidden list keeps its rows until its next
            // reload.
            binding.memberListRl.setVisibility(View.VISIBLE);
            binding.liveRoomListRl.setVisibility(View.GONE);
            liveExternalMemberGroupMemberList();
        });
        // Live-room tab, the mirror of the member tab, with listType 1.
        binding.liveRoomNum.setOnClickListener(view -> {
            listType=1;
            page=1;
            binding.addBtn.setText(getString(R.string.live_room_add_related_room));
            binding.type1Icon.setVisibility(View.GONE);
            binding.type2Icon.setVisibility(View.VISIBLE);

            binding.memberListRl.setVisibility(View.GONE);
            binding.liveRoomListRl.setVisibility(View.VISIBLE);
            liveExternalMemberGroupLiveRoomList();
        });
        binding.addBtn.setOnClickListener(view -> {
            if(listType==0){
                showMemberSelect();
            }else{
                showLiveRoomSelect();
            }
        });
        binding.deleteBtn.setOnClickListener(view -> {
            showDelete();
        });
        // Opens the edit screen in update mode with the name and remark from the last detail
        // response; both stay empty strings if that response has not arrived or failed.
        binding.updateBtn.setOnClickListener(view -> {
            Intent intent=new Intent(mContext,LiveExternalMemberGroupAddActivity.class);
            intent.putExtra("id",id);
            intent.putExtra("name",name);
            intent.putExtra("remark",remark);
            intent.putExtra("categ","update");
            mContext.startActivity(intent);
        });
        // Only taps on a row's delete_btn child are acted on; the row's member id is taken from
        // the adapter's data at the tapped position and confirmed before removal.
        liveExternalMemberListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LiveExternalMemberModel.DataDTO.ListDTO item = (LiveExternalMemberModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.delete_btn) {
                    showMemberDelete(item.getId());
                }
            }
        });
        // Live-room rows use select_icon as their unbind control, confirmed before the request.
        liveRoomListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LiveRoomListModel.DataDTO.ListDTO item = (LiveRoomListModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.select_icon) {
                    showLiveRoomDelete(item.getId());
                }
            }
        });
    }

    private void showMemberSelect(){
        // Only the ids of the submitted selection are sent, as a JSON array string; selecting
        // members 5 and 9 sends "[5,9]".
        LiveRoomExternalMemberDialog.showExternalMemberSelectDialog(mContext, liveExternalMemberList, new LiveRoomExternalMemberDialog.OnShowExternalMemberSelectDialogListener() {
            @Override
            public void onSubmit(List<LiveExternalMemberModel.DataDTO.ListDTO> showList) {
                // An empty selection sends no request.
                if(showList.size()>0){
                    JSONArray jsonArray=new JSONArray();
                    for (int i=0;i<showList.size();i++){
                        jsonArray.put(showList.get(i).getId());
                    }
                    liveExternalMemberGroupAddMember(jsonArray.toString());
                }
            }
        });
    }

    /**
     * 显示直播间选择对话框
     */
    private LiveRoomCameraDialog liveRoomDialog;
    /**
     * The returned dialog is kept so onActivityResult can forward results to it; typeList is
     * passed empty.
     */
    private void showLiveRoomSelect() {
        ArrayList<Integer> typeList = new ArrayList<>();

        liveRoomDialog = LiveRoomCameraDialog.showSelectDialog(this, liveList,typeList,
                new LiveRoomCameraDialog.OnSelectDialogListener() {
                    @Override
                    public void onSubmit(List<LiveRoomListModel.DataDTO.ListDTO> showList) {
                        // As for members: ids become a JSON array string, and an empty selection
                        // sends nothing.
                        if(showList.size()>0){
                            JSONArray jsonArray=new JSONArray();
                            for (int i=0;i<showList.size();i++){
                                jsonArray.put(showList.get(i).getId());
                            }
                            liveExternalMemberGroupAddLiveRoom(jsonArray.toString());
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the live-room picker once one has been created;
        // before the first picker is shown, results stop after the super call.
        if(liveRoomDialog!=null){
            liveRoomDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    private void showDelete(){
        // Asks for confirmation before deleting the whole group; cancel does nothing.
        CommonDialog.showCenterNoticeDialog(mContext,
                getString(R.string.device_tips),
                getString(R.string.live_room_delete_group_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    public void onSubmit() {
                        liveExternalMemberGroupDel();
                    }
                    public void onCancel() {
                        // 取消按钮点击事件
                    }
                });
    }

    private void showMemberDelete(int external_member_id){
        CommonDialog.showCenterNoticeDialog(mContext,
                getString(R.string.device_tips),
                getString(R.string.live_room_unbind_customer_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    public void onSubmit() {
                        // page is reset here and again on success; the remove request itself does
                        // not send page.
                        page=1;
                        liveExternalMemberGroupRemoveMember(external_member_id);
                    }
                    public void onCancel() {
                        // 取消按钮点击事件
                    }
                });
    }

    private void showLiveRoomDelete(int live_room_id){
        CommonDialog.showCenterNoticeDialog(mContext,
                getString(R.string.device_tips),
                getString(R.string.live_room_unbind_room_confirm),
                getString(R.string.submit),
                getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    public void onSubmit() {
                        // Same reset as for members, before unbinding the live room from this
                        // group.
                        page=1;
                        liveExternalMemberGroupRemoveLiveRoom(live_room_id);
                    }
                    public void onCancel() {
                        // 取消按钮点击事件
                    }
                });
    }
    /**
     * Each list has its own refresh layout, but both drive the same page field, so a refresh on
     * one list also resets paging for the other.
     */
    private void pullAndDown(){
        binding.commonSmartRefreshView1.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                liveExternalMemberGroupMemberList();
            }
        });
        binding.commonSmartRefreshView1.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request, e.g. page 2 becomes 3 and page 3 is requested; if
                // the load fails, onListLoadFailed lets the helper set page again.
                page++;
                liveExternalMemberGroupMemberList();
            }
        });

        binding.commonSmartRefreshView2.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                liveExternalMemberGroupLiveRoomList();
            }
        });
        binding.commonSmartRefreshView2.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                liveExternalMemberGroupLiveRoomList();
            }
        });
    }
    /**
     * Loads the group's name and remark and shows them in the header.
     */
    private void liveExternalMemberGroupDetail(){
        LiveRoomManageService.liveExternalMemberGroupDetail(id, new LiveRoomManageService.liveExternalMemberGroupDetailCallback() {
            @Override
            public void onSuccess(LiveExternalMemberGroupInfoModel liveExternalMemberGroupInfoModel) {
                try {
                    // The code is compared as a string and only "200" counts as success. A null
                    // code or missing data throws inside the try; the catch only logs it, and name
                    // and remark keep their previous values.
                    switch (liveExternalMemberGroupInfoModel.getCode()){
                        case "200":
                            name= liveExternalMemberGroupInfoModel.getData().getInfo().getName();
                            remark= liveExternalMemberGroupInfoModel.getData().getInfo().getRemark();
                            binding.name.setText(name);
                            // TextUtils.isEmpty treats null and "" alike, so the remark line is
                            // hidden for both, but its formatted text is still set.
                            binding.remark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
                            binding.remark.setText(getString(R.string.live_room_remark_format,remark));
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, liveExternalMemberGroupInfoModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                CustomToast.showCustomToast(mContext, s, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberGroupDel(){
        // On success the toast is shown and the activity finishes; any other code only shows the
        // message and keeps the screen open.
        LiveRoomManageService.liveExternalMemberGroupDel(id, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                CustomToast.showCustomToast(mContext, s, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberGroupMemberList(){
        // Requests one page of the group's customers using the current id, page and limit.
        LiveRoomManageService.liveExternalMemberGroupMemberList(id, page, limit, new LiveRoomManageService.liveExternalMemberListCallback() {
            @Override
            public void onSuccess(LiveExternalMemberModel liveExternalMemberModel) {
                try {
                    switch (liveExternalMemberModel.getCode()){
                        case "200":
                            List<LiveExternalMemberModel.DataDTO.ListDTO> list= liveExternalMemberModel.getData().getList();
                            // The helper receives the page value at response time, the page size,
                            // the new rows, the backing list, the adapter, the refresh layout, the
                            // empty view and the recycler view.
                            ListUtils.handlePagedDataLoad(page, limit, list,
                                    liveExternalMemberList, liveExternalMemberListAdapter,
                                    binding.commonSmartRefreshView1.smartRefreshLayout,
                                    binding.commonSmartRefreshView1.noDataView,
                                    binding.commonSmartRefreshView1.recyclerView);

                            // The counter uses the server total, not the rows loaded so far, so a
                            // total of 23 reads 23 even when only the first 10 rows are shown.
                            binding.memberNum.setText(getString(R.string.live_room_customer_count, liveExternalMemberModel.getData().getTotal()));
                            break;
                        default:
                            // Both a non-200 code and a transport failure adjust page through
                            // onListLoadFailed before the toast. An exception thrown inside the
                            // try is only logged and leaves page and the refresh layout as they
                            // were.
                            onListLoadFailed(binding.commonSmartRefreshView1.smartRefreshLayout);
                            CustomToast.showCustomToast(mContext, liveExternalMemberModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                onListLoadFailed(binding.commonSmartRefreshView1.smartRefreshLayout);
                CustomToast.showCustomToast(mContext, s, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberGroupAddMember(String external_member_ids){
        // Adds the selected customers to this group.
        LiveRoomManageService.liveExternalMemberGroupAddMember(id, external_member_ids, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                // The message is shown for every response, before the code is checked.
                CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            // Only the member list is reloaded from page 1; the live-room list is
                            // left as it is.
                            page=1;
                            liveExternalMemberGroupMemberList();
                            break;
                        default:
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                CustomToast.showCustomToast(mContext, s, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberGroupRemoveMember(int external_member_id){
        // Removes one customer from this group and reloads the members on success.
        LiveRoomManageService.liveExternalMemberGroupRemoveMember(id,external_member_id, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            page=1;
                            liveExternalMemberGroupMemberList();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                CustomToast.showCustomToast(mContext, s, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberGroupLiveRoomList(){
        // Requests one page of the group's live rooms using the current id, page and limit.
        LiveRoomManageService.liveExternalMemberGroupLiveRoomList(id, page, limit, new LiveRoomManageService.liveRoomListCallback() {
            @Override
            public void onSuccess(LiveRoomListModel liveRoomListModel) {
                try {
                    switch (liveRoomListModel.getCode()){
                        case "200":
                            // Here the counter is updated before the paging step, so it shows the
                            // new total even if that step throws.
                            binding.liveRoomNum.setText(getString(R.string.live_room_room_count_2, liveRoomListModel.getData().getTotal()));

                            List<LiveRoomListModel.DataDTO.ListDTO> list= liveRoomListModel.getData().getList();
                            ListUtils.handlePagedDataLoad(page, limit, list,
                                    liveList, liveRoomListAdapter,
                                    binding.commonSmartRefreshView2.smartRefreshLayout,
                                    binding.commonSmartRefreshView2.noDataView,
                                    binding.commonSmartRefreshView2.recyclerView);
                            break;
                        default:
                            // Same failure handling as the member list, but applied to the
                            // live-room refresh layout.
                            onListLoadFailed(binding.commonSmartRefreshView2.smartRefreshLayout);
                            CustomToast.showCustomToast(mContext, liveRoomListModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                onListLoadFailed(binding.commonSmartRefreshView2.smartRefreshLayout);
                CustomToast.showCustomToast(mContext, s, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void onListLoadFailed(SmartRefreshLayout smartRefreshLayout){
        // Whatever page the helper returns is written back, so after a failed load-more the helper
        // decides which page the next attempt asks for.
        page = ListUtils.handlePagedLoadFailure(page, smartRefreshLayout);
    }

    private void liveExternalMemberGroupAddLiveRoom(String live_room_ids){
        // Links the selected live rooms to this group; the message is toasted for every response,
        // and the room list reloads only on "200".
        LiveRoomManageService.liveExternalMemberGroupAddLiveRoom(id, live_room_ids, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            page=1;
                            liveExternalMemberGroupLiveRoomList();
                            break;
                        default:
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                CustomToast.showCustomToast(mContext, s, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberGroupRemoveLiveRoom(int live_room_id){
        // Unbinds one live room from this group; on "200" the live-room list reloads from page 1,
        // and other codes only show the message.
        LiveRoomManageService.liveExternalMemberGroupRemoveLiveRoom(id, live_room_id, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel httpSuccessModel) {
                try {
                    switch (httpSuccessModel.getCode()){
                        case "200":
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            page=1;
                            liveExternalMemberGroupLiveRoomList();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, httpSuccessModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                CustomToast.showCustomToast(mContext, s, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

}
