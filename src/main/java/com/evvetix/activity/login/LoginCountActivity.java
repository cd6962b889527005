/*
 * Shows login statistics for one department: a summary of member counts, and a paged list of
 * members, each with a seven-day status row under a header of dates. The department, post and
 * login-status filters, pull-to-refresh and load-more each change fields and then call
 * getLoginData for the summary, get7DayLoginDetail for the list, or both. Each detail request
 * takes a sequence number, so only the newest answer updates the list and the date header.
 * postList loads the post picker's choices once at start and puts an all-posts entry first.
 */
package com.evvetix.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLoginCountBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.LoginDataModel;
import com.evvetix.model.LoginStatusListModel;
import com.evvetix.model.PostListModel;
import com.evvetix.service.MemberService;
import com.evvetix.service.PostService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LoginCountActivity extends BaseNewActivity<ActivityLoginCountBinding>{

    private Context mContext = this;
    /**
     * Department filter, sent as is to both services; it is 0 when the intent carries no value and
     * after the reset button.
     */
    private int dept_id = 0;
    private String dept_space_name = "";
    /**
     * One-based page of the detail list: 1 restarts the list, load-more raises it by one, and
     * limit rows are asked for per page.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Counts detail requests; its current value names the newest one, and callbacks compare their
     * own number against it.
     */
    private int detailRequestSeq = 0;
    /**
     * Picker choices; once loaded, index 0 is the all-posts entry with id 0, so positions here
     * match defaultIndex.
     */
    private List<PostListModel.DataDTO.ListDTO> postList = new ArrayList<>();
    /**
     * This same list instance is given to mAdapter and is also passed to
     * ListUtils.handlePagedDataLoad together with that adapter.
     */
    private List<LoginStatusListModel.DataDTO.ListDTO> list = new ArrayList<>();
    private List<String> dateList = new ArrayList<>();
    private LoginCountMemberAdapter mAdapter;
    private LoginDateHeaderAdapter loginDateHeaderAdapter;
    /**
     * post_id 0 means all posts, which is the entry at index 0; defaultIndex is the picker's last
     * chosen position.
     */
    private int post_id = 0;
    private int defaultIndex = 0;
    /**
     * Index into loginStatusData, sent as the status filter of the detail query; it starts at the
     * first label.
     */
    private int login_status = 0;
    private String[] loginStatusData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApi();
    }

    @Override
    protected ActivityLoginCountBinding initBinding() {
        return ActivityLoginCountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        dept_id = getIntent().getIntExtra("dept_id", 0);
        dept_space_name = getIntent().getStringExtra("dept_space_name");
        // Labels for the login-status picker; each label's position is the value sent as
        // login_status.
        loginStatusData = getResources().getStringArray(R.array.login_status_array);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this,true);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv,R.mipmap.clean_icon_1,17,17);
        binding.commonTitle.rightBottonIv.setVisibility(View.GONE);
        TextUtil.setTitleText(binding.spaceName,dept_space_name);
        binding.commonTitle.centerText.setText(getString(R.string.member_login));
        binding.memberLoginCountView.loginToMore.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LoginCountMemberAdapter(R.layout.item_login_member, list);
        binding.recyclerView.setAdapter(mAdapter);
        loginDateHeaderAdapter = new LoginDateHeaderAdapter(R.layout.item_login_date_view, dateList);
        // Seven columns, one per date; each member row in LoginCountMemberAdapter also uses a
        // seven-column grid, so its entries line up under these dates.
        binding.rvHeaderDates.setLayoutManager(new GridLayoutManager(mContext, 7));
        binding.rvHeaderDates.setAdapter(loginDateHeaderAdapter);
        initClickListeners();
        pullAndDown();
        super.initViews();
    }

    private void initClickListeners(){
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        // Resets the department and post filters to 0 and points the post picker back at the
        // all-posts entry. It then hides this reset icon and reloads the summary and the list from
        // page 1.
        binding.commonTitle.rightBotton.setOnClickListener(view -> {
            dept_id = 0;
            post_id = 0;
            defaultIndex = 0;
            page = 1;
            TextUtil.setTitleText(binding.spaceName,"");
            binding.postName.setText(getString(R.string.login_all));
            binding.commonTitle.rightBottonIv.setVisibility(View.GONE);
            getLoginData();
            get7DayLoginDetail();
        });
        // Single-select department/space picker; either kind of choice sets dept_id, shows the
        // reset icon and reloads both views from page 1.
        binding.menu1.setOnClickListener(view -> {
            new DeptAndSpaceSelectDialog()
                    .setDeptId(dept_id)
                    .setIsSingleSelect(true)
                    .setAllowEmptySelect(true)
                    .setCateg(1)
                    .setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
                        @Override
                        public void onDeptSelected(int dept_id, String dept_name, int userCount, List<DeptTreeAllModel.DeptTreeItem> selectedItems) {
                            LoginCountActivity.this.dept_id = dept_id;
                            page = 1;
                            TextUtil.setTitleText(binding.spaceName,dept_name);
                            binding.commonTitle.rightBottonIv.setVisibility(View.VISIBLE);
                            getLoginData();
                            get7DayLoginDetail();
                        }

                        @Override
                        public void onSpaceSelected(int dept_id, String spaceName, int dept_space_id) {
                            // Only dept_id drives the queries; the space id is not passed on to
                            // either service.
                            LoginCountActivity.this.dept_id = dept_id;
                            page = 1;
                            TextUtil.setTitleText(binding.spaceName,spaceName);
                            binding.commonTitle.rightBottonIv.setVisibility(View.VISIBLE);
                            getLoginData();
                            get7DayLoginDetail();
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .showDialog(this,"");
        });
        binding.menu2.setOnClickListener(view -> {
            // Names are rebuilt on every open, so the picker shows whatever postList holds at that
            // moment; before the post list loads, the array is empty.
            String[] strings = new String[postList.size()];
            for (int i = 0; i < postList.size(); i++) {
                PostListModel.DataDTO.ListDTO postListDTO = postList.get(i);
                strings[i] = postListDTO.getName();
            }
            // The picked index maps straight back into postList; choosing index 0 sets post_id to
            // 0.
            CommonDialog.showPickerDialog(mContext, getString(R.string.common_select_post), null, strings, defaultIndex, i -> {
                PostListModel.DataDTO.ListDTO item = postList.get(i);
                post_id = item.getId();
                defaultIndex = i;
                page = 1;
                String post_name = item.getName();
                binding.postName.setText(post_name);
                binding.commonTitle.rightBottonIv.setVisibility(View.VISIBLE);
                getLoginData();
                get7DayLoginDetail();
            });
        });
        binding.loginStatus.setOnClickListener(view -> {
            // A new login status reloads only the detail list, because getLoginData takes no
            // status filter.
            CommonDialog.showPickerDialog(mContext, getString(R.string.login_type), "", loginStatusData, login_status, i -> {
                login_status = i;
                binding.loginStatus.setText(loginStatusData[i]);
                page = 1;
                get7DayLoginDetail();
            });
        });
    }

    private void initApi(){
        // The summary, the detail list and the post choices are requested independently, and their
        // answers may arrive in any order.
        getLoginData();
        get7DayLoginDetail();
        postList();
    }

    private void pullAndDown(){
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads only the detail list from page 1; the summary counts are not
                // requested again.
                page = 1;
                get7DayLoginDetail();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, onListLoadFailed
                // replaces page with the value ListUtils returns.
                page++;
                get7DayLoginDetail();
            }
        });
    }

    private void getLoginData(){
        MemberService.getLoginData(dept_id, post_id, new MemberService.getLoginDataCallback() {
            @Override
            public void onSuccess(LoginDataModel loginDataModel) {
                try{
                    String code = loginDataModel.getCode();
                    switch (code){
                        case "200":
                            // Not-logged-in counts are total minus logged-in. With 50 members and
                            // 30 logged in yesterday, num3 shows 20; with 42 logged in over seven
                            // days, num5 shows 8. Codes other than 200 leave the numbers as they
                            // were.
                            binding.memberLoginCountView.num1.setText(loginDataModel.getData().getCorpMemberNum() + "");
                            binding.memberLoginCountView.num2.setText(loginDataModel.getData().getYesterdayLoginNum() + "");
                            binding.memberLoginCountView.num3.setText((loginDataModel.getData().getCorpMemberNum() - loginDataModel.getData().getYesterdayLoginNum()) + "");
                            binding.memberLoginCountView.num4.setText(loginDataModel.getData().getDay7LoginNum() + "");
                            binding.memberLoginCountView.num5.setText((loginDataModel.getData().getCorpMemberNum() - loginDataModel.getData().getDay7LoginNum()) + "");
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    private void get7DayLoginDetail(){
        // Only the latest request's answer is handled; a late answer to an older filter or page is
        // dropped.
        final int seq = ++detailRequestSeq;
        // Filters and paging are read when the call is made, so later changes to the fields do not
        // alter this request.
        MemberService.get7DayLoginDetail(dept_id, post_id, login_status, page, limit, new MemberService.get7DayLoginDetailCallback() {
            @Override
            public void onSuccess(LoginStatusListModel loginStatusListModel) {
                // Example: a refresh issues seq 5, then a filter change issues seq 6. When the
                // answer to 5 lands, detailRequestSeq is 6, so it returns without touching the
                // list.
                if (seq != detailRequestSeq) return;
                try{
                    String code = loginStatusListModel.getCode();
                    switch (code){
                        case "200":
                            List<LoginStatusListModel.DataDTO.ListDTO> new_list = loginStatusListModel.getData().getList();
                            // page is read when the answer arrives; every change to page comes
                            // with a new request, so for the newest request it still equals the
                            // page that was asked for.
                            ListUtils.handlePagedDataLoad(page, limit, new_list, list, mAdapter, binding.smartRefreshLayout, binding.noDataView, binding.recyclerView);
                            // The date header is replaced on every successful answer, load-more
                            // pages included.
                            dateList = loginStatusListModel.getData().getDateList();
                            loginDateHeaderAdapter.setNewInstance(dateList);
                            break;
                        default:
                            // A non-200 code is handled the same way as a transport failure.
                            onListLoadFailed();
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if (seq != detailRequestSeq) return;
                onListLoadFailed();
            }
        });
    }

    private void onListLoadFailed(){
        // page becomes whatever ListUtils.handlePagedLoadFailure returns for the failed page, and
        // the next load-more starts from that value.
        page = ListUtils.handlePagedLoadFailure(page, binding.smartRefreshLayout);
    }

    private void postList(){
        PostService.postList(new PostService.postListCallback() {
            @Override
            public void onSuccess(PostListModel postListModel) {
                try{
                    String code = postListModel.getCode();
                    switch (code){
                        case "200":
                            // The server list is taken as returned, and an all-posts entry with id
                            // 0 is put in front; that is why post_id 0 and defaultIndex 0 both
                            // mean no post filter.
                            postList = postListModel.getData().getList();
                            PostListModel.DataDTO.ListDTO item = new PostListModel.DataDTO.ListDTO();
                            item.setId(0);
                            item.setName(getString(R.string.login_all));
                            postList.add(0,item);
                            break;
                        default:
                            // On a failure code, the server message is shown and postList stays as
                            // it was.
                            CustomToast.showCustomToast(mContext,postListModel.getMsg(),Gravity.CENTER,0,0,0);
                            break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

}
