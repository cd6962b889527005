/*
 * Shows one external live-room member, fetched by the id passed in the intent, with its groups,
 * remark and the live rooms it belongs to, and lets the user edit, delete or reset that member's
 * password. Each resume refetches the detail, and only a successful detail response starts the
 * room list request, so the two requests run one after the other. The live config fetched in
 * initData is held in a field and handed to the password dialog. Delete sends the id wrapped in a
 * list and closes the screen on a 200 code, while edit opens the add screen in update mode with
 * the same id.
 */
package com.evvetix.activity.liveRoomManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveExternalMemberDetailBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveConfigModel;
import com.evvetix.model.LiveExternalMemberInfoModel;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomExternalMemberDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveExternalMemberDetailActivity extends BaseNewActivity<ActivityLiveExternalMemberDetailBinding> {

    private Context mContext = this;
    /**
     * Member id read from the intent extra "id"; it stays 0 when the extra is missing and is sent
     * as-is to the detail, delete, password and room list requests.
     */
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveExternalMemberDetailBinding initBinding() {
        return ActivityLiveExternalMemberDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not only the first, so changes saved in the update screen show
        // when the user comes back; a successful load then chains into the room list request.
        liveExternalMemberDetail();
        super.onResume();
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id",0);
        // The config is fetched here rather than when the password dialog opens, so the dialog
        // gets whatever config the field holds at click time.
        liveGetConfig();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#f8f8f8"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.titleBg.setBackgroundColor(Color.parseColor("#f8f8f8"));
        binding.commonTitle.centerText.setText(getString(R.string.live_room_customer_detail));

        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // Turning off change animations stops RecyclerView from cross-fading rows that are rebound
        // in place, so refreshed rows redraw without flicker.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        // The adapter is built over liveList, the same list field that is handed to the paging
        // helper in liveExternalMemberLiveRoomList.
        liveRoomListAdapter = new LiveRoomListAdapter(R.layout.item_live_room_view,liveList);
        binding.commonSmartRefreshView.recyclerView.setAdapter(liveRoomListAdapter);
        liveRoomListAdapter.setViewType(1);
        liveRoomListAdapter.setType(2);


        initClickListeners();
        super.initViews();
    }

    /**
     * 设置各种点击事件监听器
     */
    private void initClickListeners(){
        // 返回按钮
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        //删除事件
        binding.deleteBtn.setOnClickListener(v->showDelete());
        //重置密码
        binding.resetBtn.setOnClickListener(v->showReset());
        //编辑
        binding.updateBtn.setOnClickListener(v->{
            Intent intent = new Intent(mContext, LiveExternalMemberAddActivity.class);
            // The "update" mode plus this id open the add screen on this member; onResume reloads
            // the detail when the user returns.
            intent.putExtra("categ","update");
            intent.putExtra("id",id);
            startActivity(intent);
        });
    }

    private void showDelete(){
        CommonDialog.showCenterNoticeDialog(mContext,
                this.getString(R.string.device_tips),
                this.getString(R.string.live_room_delete_customer_ask),
                this.getString(R.string.submit),
                this.getString(R.string.cancel),
                new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onSubmit() {
                        // Only submit deletes; the cancel callback below does nothing.
                        liveExternalMemberDel();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showReset(){
        // The dialog gets the name and account currently shown on screen, so it reflects the last
        // successful detail load, plus the config held in liveConfigModel.
        LiveRoomExternalMemberDialog.showChangePwdDialog(mContext, binding.name.getText().toString(),binding.account.getText().toString(),liveConfigModel, new LiveRoomExternalMemberDialog.OnShowChangePwdDialogListener() {
            @Override
            public void onSubmit(String password) {
                liveExternalMemberChangePassword(password);
            }
        });
    }

    private void liveExternalMemberDetail(){
        LiveRoomManageService.liveExternalMemberDetail(id, new LiveRoomManageService.liveExternalMemberDetailCallback() {
            @Override
            public void onSuccess(LiveExternalMemberInfoModel model) {
                try{
                    String code = model.getCode();
                    switch(code){
                        case "200":
                            // The avatar shows the name's first character; an empty name makes
                            // substring throw, and the catch below then skips every later step,
                            // including the room list load.
                            binding.userImg.setText(model.getData().getInfo().getName().substring(0,1));
                            binding.name.setText(model.getData().getInfo().getName());
                            binding.account.setText(model.getData().getInfo().getAccount_no());
                            binding.mobile.setText(model.getData().getInfo().getMobile());
                            String groupName = "";
                            // Each group name is followed by "、", e.g. groups A and B build
                            // "A、B、", and the last character is trimmed below to give "A、B".
                            for(int i = 0;i<model.getData().getInfo().getGroups().size();i++){
                                groupName = groupName+model.getData().getInfo().getGroups().get(i).getName()+"、";
                            }
                            // An empty string here means the member has no groups, which is shown
                            // as the none label.
                            if(groupName.length()>0){
                                binding.groupTv.setText(groupName.substring(0,groupName.length()-1));
                            }else{
                                binding.groupTv.setText(getString(R.string.corp_none));
                            }
                            // An empty remark shows the no-remark placeholder and hides the remark
                            // text; the two conditions are complementary, so exactly one of the
                            // views is visible.
                            binding.isHaveRemark.setVisibility(model.getData().getInfo().getRemark().equals("")?View.VISIBLE:View.GONE);
                            binding.remark.setVisibility(model.getData().getInfo().getRemark().equals("")?View.GONE:View.VISIBLE);
                            binding.remark.setText(model.getData().getInfo().getRemark());
                            // The room list is requested only after the detail succeeds, so a
                            // failed or non-200 detail leaves the room list as it was.
                            liveExternalMemberLiveRoomList();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg,
                        Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberDel(){
        List<Integer> ids = new ArrayList<>();
        // The single id is wrapped in a list whose toString gives bracketed text, e.g. id 5 sends
        // "[5]".
        ids.add(id);
        LiveRoomManageService.liveExternalMemberDel(ids.toString(), new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try{
                    String code = model.getCode();
                    switch(code){
                        case "200":
                            CustomToast.showCustomToast(mContext, model.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            // After a successful delete the screen closes, since the member it
                            // shows no longer exists.
                            finish();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg,
                        Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void liveExternalMemberChangePassword(String password){
        LiveRoomManageService.liveExternalMemberChangePassword(id,password, new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                // Any parsed response, whatever its code, only shows the server message; no view
                // or field is updated.
                CustomToast.showCustomToast(mContext, model.getMsg(),
                        Gravity.CENTER, 0, 0, 0);
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg,
                        Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * Starts as an empty config object, so the password dialog gets a non-null value if opened
     * before liveGetConfig succeeds; a failed fetch leaves it as it was.
     */
    private LiveConfigModel.DataDTO.InfoDTO liveConfigModel = new LiveConfigModel.DataDTO.InfoDTO();
    private void liveGetConfig(){
        LiveRoomManageService.liveGetConfig(new LiveRoomManageService.liveGetConfigCallback() {
            @Override
            public void onSuccess(LiveConfigModel model) {
                liveConfigModel = model.getData().getInfo();
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * page is never changed in this file, so only the first page of limit rooms, 10, is requested.
     */
    private int page = 1;
    private int limit = 10;
    private LiveRoomListAdapter liveRoomListAdapter;
    private List<LiveRoomListModel.DataDTO.ListDTO> liveList = new ArrayList<>();
    private void liveExternalMemberLiveRoomList(){
        LiveRoomManageService.liveExternalMemberLiveRoomList(id,page, limit, new LiveRoomManageService.liveRoomListCallback() {
            @Override
            public void onSuccess(LiveRoomListModel model) {
                try{
                    String code = model.getCode();
                    switch(code){
                        case "200":
                            List<LiveRoomListModel.DataDTO.ListDTO> newProductList = model.getData().getList();
                            ListUtils.handlePagedDataLoad(page,limit,newProductList,liveList,liveRoomListAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView,binding.commonSmartRefreshView.recyclerView);
                            // The total, not the number of rows returned, picks between the
                            // no-room placeholder and the list container, e.g. total 0 shows the
                            // placeholder and hides the list.
                            binding.isHaveLiveRoom.setVisibility(model.getData().getTotal() ==0?View.VISIBLE:View.GONE);
                            binding.liveRoomListRl.setVisibility(model.getData().getTotal() ==0?View.GONE:View.VISIBLE);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg,
                        Gravity.CENTER, 0, 0, 0);
            }
        });
    }



}
