/*
 * Shows two paged, searchable lists on one screen, live rooms and external members, and a bottom
 * bar sets viewType to choose which one is visible and loaded. The two lists have their own
 * adapter and refresh view, but they share key, page, limit, isUpdate and selectNum, so a search,
 * cancel or tab switch resets page to 1 before getList fetches the visible list again.
 * Pull-to-refresh and load-more set page and then call the matching list method, and
 * ListUtils.handlePagedDataLoad merges each successful response into the backing list. In edit
 * mode items can be ticked, updateSelectStatus counts them, and the delete button sends the ticked
 * ids as a JSON array, then leaves edit mode and reloads page 1.
 */
package com.evvetix.activity.liveRoomManage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.tag.TagManageActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityLiveManageListBinding;
import com.evvetix.model.CorpDetailModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LiveConfigModel;
import com.evvetix.model.LiveExternalMemberModel;
import com.evvetix.model.LiveRoomListModel;
import com.evvetix.service.CorpService;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.liveRoom.LiveRoomCreateShareDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LiveManageListActivity extends BaseNewActivity<ActivityLiveManageListBinding> {

    /**
     * Kept as the context for every Intent, dialog and toast on this screen, including inside
     * anonymous callbacks where plain this would mean the callback object.
     */
    private Context mContext = this;
    /**
     * Loading dialog built once in initViews and reused. liveRoomDel shows it and cancels it in
     * both of its callbacks, so it is only usable after initViews has run.
     */
    private Dialog dialog;
    private LiveRoomListAdapter mAdapter;
    private LiveExternalMemberListAdapter liveExternalMemberListAdapter;
    /**
     * Backing list of live rooms, passed to mAdapter when it is built. Tick state is stored on its
     * items through setSelect, and the delete, count and edit-mode reset code all read that state
     * from here.
     */
    private List<LiveRoomListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Backing list of external members, passed to liveExternalMemberListAdapter. It holds tick
     * state on its items in the same way as list.
     */
    private List<LiveExternalMemberModel.DataDTO.ListDTO> liveExternalMemberList = new ArrayList<>();
    /**
     * Turned into a JSON array string by Gson and sent as the tag filter with each live-room
     * request. An empty list serialises to an empty array.
     */
    private List<Integer> tag_list = new ArrayList<>();
    /**
     * Search term shared by both tabs. It is set from the edit box on a search action and reset to
     * an empty string on cancel and on tab switch.
     */
    private String key = "";
    /**
     * One-based page number shared by both tabs. Load-more increments it, and resume, search,
     * cancel, tab switch, a successful delete and pull-to-refresh set it back to 1.
     */
    private int page = 1;
    /**
     * Page size sent with each list request and passed to handlePagedDataLoad.
     */
    private int limit = 10;
    /**
     * Incremented by each liveRoomList call. Example: a refresh sends request 3, then a search
     * sends request 4 before 3 replies, so request 3's reply finds 3 != 4 and is dropped.
     */
    private int requestSeq = 0;
    /**
     * Starts at 0, so the first onResume loads the live-room list, and only changeBottomView
     * changes it.
     */
    private int viewType = 0;  //0活码 1客户

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityLiveManageListBinding initBinding() {
        return ActivityLiveManageListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one after onCreate. Config, company info and
        // the visible tab's list are fetched again from page 1 each time this screen comes back to
        // the front.
        liveGetConfig();
        corpDetail();

        // Resetting page first means returning from an add, detail or delete screen reloads the
        // visible list from its first page instead of continuing from the last page loaded.
        page = 1;
        if (viewType == 0) {
            liveRoomList();
        } else {
            liveExternalMemberList();
        }
        super.onResume();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.live_text_13));
        // Created here rather than per request, so every delete reuses one dialog instance.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        //设置图标
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv, R.mipmap.add_icon3, 17, 17);
        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv2, R.mipmap.search_icon_5, 17, 17);
        // A stored 0 shows the notice banner and hides the icon that reopens it, and any other
        // value does the opposite. closeBtn stores 1 and showNoticeIcon stores 0, so the choice
        // persists across visits.
        int isShowLiveManageNotice = SharedPreferencesUtils.getIntValue(StaticDataUtils.isShowLiveManageNotice);
        //设置公告
        binding.noticeLv.setVisibility(isShowLiveManageNotice == 0 ? View.VISIBLE : View.GONE);
        binding.showNoticeIcon.setVisibility(isShowLiveManageNotice == 0 ? View.GONE : View.VISIBLE);

        //活码
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        //解决局部刷新闪屏
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The click handler later reads rows back through adapter.getData() by position, while
        // delete and counting read list itself.
        mAdapter = new LiveRoomListAdapter(R.layout.item_live_manage_list_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        //客户
        binding.commonSmartRefreshView2.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        //解决局部刷新闪屏
        ((SimpleItemAnimator) binding.commonSmartRefreshView2.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        liveExternalMemberListAdapter = new LiveExternalMemberListAdapter(R.layout.item_external_member_view, liveExternalMemberList);
        binding.commonSmartRefreshView2.recyclerView.setAdapter(liveExternalMemberListAdapter);
        liveExternalMemberListAdapter.setViewType(0);  //0列表视图   1网格视图

        //监听搜索
        binding.searchEt1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a hardware search key. The event
                // is null for plain IME actions, so it is checked before getKeyCode. Returning
                // true consumes the action, and false leaves other actions to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // The term goes into the shared key field and getList uses viewType to choose
                    // the list, so this box only affects the tab whose search bar it belongs to.
                    key = v.getText().toString();
                    page = 1;
                    Utils.closeInputPad(LiveManageListActivity.this);
                    binding.searchEt1.clearFocus();
                    getList();
                    return true;
                }
                return false;
            }
        });
        // Same handling for the second tab's search box. Both boxes write the same key field.
        binding.searchEt2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    key = v.getText().toString();
                    page = 1;
                    Utils.closeInputPad(LiveManageListActivity.this);
                    binding.searchEt2.clearFocus();
                    getList();
                    return true;
                }
                return false;
            }
        });


        // Must run after both adapters are built above, because initClickListeners attaches item
        // listeners to mAdapter and liveExternalMemberListAdapter.
        initClickListeners();
        pullAndDown();
        super.initViews();
    }

    //初始化点击事件
    private void initClickListeners() {
        //返回
        binding.commonTitle.leftBotton.setOnClickListener(view -> this.finish());
        //搜索
        binding.commonTitle.rightBotton2.setOnClickListener(view -> {
            // Only reveals the search bar for the visible tab. Nothing is fetched until a search
            // action is made in its edit box.
            if (viewType == 0) {
                binding.searchView1.setVisibility(View.VISIBLE);
            } else {
                binding.searchView2.setVisibility(View.VISIBLE);
            }
        });
        //取消搜索
        binding.cancelBtn1.setOnClickListener(view -> {
            // Hides the bar and clears the term, then getList reloads page 1 of whichever list
            // viewType selects.
            binding.searchView1.setVisibility(View.GONE);
            key = "";
            page = 1;
            getList();
        });
        //取消搜索
        binding.cancelBtn2.setOnClickListener(view -> {
            binding.searchView2.setVisibility(View.GONE);
            key = "";
            page = 1;
            getList();
        });
        //前往批量分享
        binding.action1.setOnClickListener(view -> startActivity(new Intent(mContext, LiveBatchShareActivity.class)));
        //前往任务列表
        binding.action2.setOnClickListener(view -> startActivity(new Intent(mContext, LiveBatchShareListActivity.class)));
        //前往标签
        binding.action3.setOnClickListener(view -> {
            // The extra toWhere with value live_room is read by the tag screen to know which
            // caller opened it.
            Intent intent = new Intent(mContext, TagManageActivity.class);
            intent.putExtra("toWhere", "live_room");
            startActivity(intent);
        });
        //显示公告
        binding.showNoticeIcon.setOnClickListener(view -> {
            // Reopens the banner and stores 0 so the next initViews shows it again.
            binding.noticeLv.setVisibility(View.VISIBLE);
            binding.showNoticeIcon.setVisibility(View.GONE);
            //保存状态到本地
            SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowLiveManageNotice, 0);
        });
        //关闭提示
        binding.closeBtn.setOnClickListener(view -> {
            binding.noticeLv.setVisibility(View.GONE);
            binding.showNoticeIcon.setVisibility(View.VISIBLE);
            //保存状态到本地
            SharedPreferencesUtils.setIntValue(StaticDataUtils.isShowLiveManageNotice, 1);
        });

        //添加
        binding.commonTitle.rightBotton.setOnClickListener(view -> {
            // The add target follows the visible tab. The member add screen receives categ set to
            // add.
            if (viewType == 0) {
                startActivity(new Intent(mContext, LiveRoomAddActivity.class));
            } else {
                Intent intent = new Intent(mContext, LiveExternalMemberAddActivity.class);
                intent.putExtra("categ", "add");
                startActivity(intent);
            }
        });

        //批量删除
        binding.updateLv.setOnClickListener(view -> changeUpdate());
        // Nothing is sent when selectNum is 0, and a toast asks the user to pick items first.
        // Otherwise a confirm dialog quotes the count, and its submit calls the delete for the
        // visible tab, which reads the ticked ids from that tab's backing list.
        binding.deleteBtn.setOnClickListener(view -> {
            if (viewType == 0) {
                if (selectNum == 0) {
                    CustomToast.showCustomToast(mContext, getString(R.string.live_room_select_delete_room), Gravity.CENTER, 0, 0, 0);
                } else {
                    CommonDialog.showCenterNoticeDialog(
                            mContext,
                            getString(R.string.device_tips),
                            getString(R.string.live_room_delete_room_confirm, selectNum),
                            getString(R.string.submit),
                            getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                                @Override
                                public void onSubmit() {
                                    liveRoomDel();
                                }

                                @Override
                                public void onCancel() {
                                }
                            }
                    );
                }
            } else {
                if (selectNum == 0) {
                    CustomToast.showCustomToast(mContext, getString(R.string.live_room_select_delete_customer), Gravity.CENTER, 0, 0, 0);
                } else {
                    CommonDialog.showCenterNoticeDialog(
                            mContext,
                            getString(R.string.device_tips),
                            getString(R.string.live_room_delete_customer_confirm, selectNum),
                            getString(R.string.submit),
                            getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
                                @Override
                                public void onSubmit() {
                                    liveExternalMemberDel();
                                }

                                @Override
                                public void onCancel() {
                                }
                            }
                    );
                }
            }
        });

        //客户删除
        binding.deleteAllBtn.setOnClickListener(view -> changeMemberUpdate());
        //全部客户分组
        binding.toExternalMemberGroup.setOnClickListener(view -> startActivity(new Intent(mContext, LiveExternalMemberGroupActivity.class)));

        //底部导航
        binding.bottomAction1.setOnClickListener(view -> {
            // Both bottom actions go through changeBottomView, which also reloads the chosen list
            // from page 1 even if it is already visible.
            changeBottomView(0);
        });
        binding.bottomAction2.setOnClickListener(view -> {
            changeBottomView(1);
        });


        //活码列表点击
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is looked up in the adapter's data by the clicked position, and the
                // clicked child's view id chooses the action.
                List<LiveRoomListModel.DataDTO.ListDTO> data = adapter.getData();
                LiveRoomListModel.DataDTO.ListDTO dataBean = data.get(position);
                Intent intent = new Intent();
                int id = view.getId();
                // Tapping the row background and tapping action_1 both open the detail screen with
                // the room id.
                if (id == R.id.item_bg || id == R.id.action_1) {
                    intent = new Intent(mContext, LiveRoomDetailActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    startActivity(intent);
                } else if (id == R.id.action_2) {
                    intent = new Intent(mContext, LiveRoomStyleActivity.class);
                    intent.putExtra("live_room_id", dataBean.getId());
                    intent.putExtra("name", dataBean.getName());
                    startActivity(intent);
                } else if (id == R.id.action_3) {
                    // The share dialog receives the room id wrapped in a one-element JSON array
                    // string, the same shape the batch delete sends.
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(dataBean.getId());
                    new LiveRoomCreateShareDialog().showDialog(
                            LiveManageListActivity.this,
                            mContext,
                            getString(R.string.live_share),
                            getString(R.string.live_name_2),
                            dataBean.getName(),
                            jsonArray.toString()
                    );
                } else if (id == R.id.select_rl) {
                    // Flips the tick on the row's item, redraws the whole list, and recounts, so
                    // the delete button label follows each tap.
                    dataBean.setSelect(!dataBean.isSelect());
                    mAdapter.notifyDataSetChanged();
                    //计算选中数量
                    updateSelectStatus();
                }
            }
        });

        //客户列表点击
        liveExternalMemberListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<LiveExternalMemberModel.DataDTO.ListDTO> data = adapter.getData();
                LiveExternalMemberModel.DataDTO.ListDTO dataBean = data.get(position);
                int id = view.getId();
                // Only the row background and the select area react. Other children of a member
                // row do nothing here.
                if (id == R.id.item_bg) {
                    Intent intent = new Intent(mContext, LiveExternalMemberDetailActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    startActivity(intent);
                } else if (id == R.id.select_rl) {
                    dataBean.setSelect(!dataBean.isSelect());
                    liveExternalMemberListAdapter.notifyDataSetChanged();
                    //计算选中数量
                    updateSelectStatus();
                }
            }
        });

    }

    /**
     * Edit-mode flag used by both changeUpdate and changeMemberUpdate. Each of them flips it
     * rather than setting a value.
     */
    private boolean isUpdate = false;

    /**
     * Toggles live-room edit mode. Entering hides the bottom bar and shows the delete bar, and
     * leaving does the reverse. Both directions clear every item's tick and reset selectNum and
     * the delete label, so each edit session starts with nothing selected. The adapter is told the
     * new mode last.
     */
    private void changeUpdate() {
        isUpdate = !isUpdate;
        binding.bottomNavContainer.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        binding.deleteLv.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        binding.updateIcon.setBackgroundResource(isUpdate ? R.mipmap.update_icon_2 : R.mipmap.update_icon_3);
        binding.updateTv.setTextColor(Color.parseColor(isUpdate ? "#00A9FE" : "#333333"));

        selectNum = 0;
        binding.deleteBtn.setText(getString(R.string.live_delete));

        for (LiveRoomListModel.DataDTO.ListDTO dataBean : list) {
            dataBean.setSelect(false);
        }
        mAdapter.setUpdate(isUpdate);
    }

    /**
     * Member-list counterpart of changeUpdate. It also swaps the delete-all label between its
     * delete and cancel texts and hides the group entry while editing, then clears every member's
     * tick before passing the mode to the adapter.
     */
    private void changeMemberUpdate() {
        isUpdate = !isUpdate;
        binding.bottomNavContainer.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        binding.deleteLv.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        binding.deleteAllIcon.setBackgroundResource(isUpdate ? R.mipmap.delete_btn6 : R.mipmap.delete_btn2);
        binding.deleteAllTv.setTextColor(Color.parseColor(isUpdate ? "#00A9FE" : "#333333"));
        binding.deleteAllTv.setText(getString(isUpdate ? R.string.gb_delete_cancel : R.string.gb_delete));
        binding.toExternalMemberGroup.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        selectNum = 0;
        binding.deleteBtn.setText(getString(R.string.live_delete));
        for (LiveExternalMemberModel.DataDTO.ListDTO dataBean : liveExternalMemberList) {
            dataBean.setSelect(false);
        }
        liveExternalMemberListAdapter.setUpdate(isUpdate);
    }

    //设置底部导航
    private void changeBottomView(int action) { //0活码 1客户
        // Sets viewType first, because the title, icons, text colours and the visibility of the
        // two list containers are all derived from it below.
        viewType = action;
        binding.commonTitle.centerText.setText(getString(viewType == 0 ? R.string.live_text_13 : R.string.live_text_14));
        binding.bottomActionIv1.setBackgroundResource(viewType == 0 ? R.mipmap.live_room_1 : R.mipmap.live_room_17);
        binding.bottomActionIv2.setBackgroundResource(viewType == 1 ? R.mipmap.live_room_18 : R.mipmap.live_room_10);
        binding.bottomActionTv1.setTextColor(Color.parseColor(viewType == 0 ? "#00a9fe" : "#333333"));
        binding.bottomActionTv2.setTextColor(Color.parseColor(viewType == 1 ? "#00a9fe" : "#333333"));
        binding.liveView.setVisibility(viewType == 0 ? View.VISIBLE : View.GONE);
        binding.externalMemberView.setVisibility(viewType == 1 ? View.VISIBLE : View.GONE);

        // A search belongs to the tab it was typed in: switching closes it, as its cancel button
        // does, so the other tab's list is not filtered by a term its hidden search bar does not
        // show.
        binding.searchView1.setVisibility(View.GONE);
        binding.searchView2.setVisibility(View.GONE);
        key = "";
        page = 1;
        // Loads the newly chosen list from page 1 with no search term.
        getList();
    }

    //上拉加载 下拉刷新
    private void pullAndDown() {
        // Each refresh view calls its own list method directly instead of getList, so pulling a
        // list refreshes that list whatever viewType holds.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                liveRoomList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. If a live-room load-more fails, its
                // failure handler rolls it back. Example: page 2 is loaded, load-more asks for 3,
                // the request fails, and page returns to 2.
                page = page + 1;
                liveRoomList();
            }
        });
        binding.commonSmartRefreshView2.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                liveExternalMemberList();
            }
        });
        binding.commonSmartRefreshView2.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                liveExternalMemberList();
            }
        });

    }

    /**
     * Single place that maps viewType to a fetch: 0 loads live rooms, and any other value loads
     * members.
     */
    private void getList() {
        if (viewType == 0) {
            liveRoomList();
        } else {
            liveExternalMemberList();
        }
    }

    //活码列表
    private void liveRoomList() {
        Gson gson = new Gson();
        // Serialised on every call, so the request always carries the current contents of
        // tag_list.
        String tagStr = gson.toJson(tag_list);
        // Only the latest request's response is handled, with the page it asked for.
        final int seq = ++requestSeq;
        // The page is captured because page can change while the request is in flight, for example
        // when a refresh sets it back to 1. The response is then merged as the page it actually
        // asked for.
        final int requestPage = page;
        LiveRoomManageService.liveRoomList(key, page, limit, tagStr, new LiveRoomManageService.liveRoomListCallback() {
            @Override
            public void onSuccess(LiveRoomListModel result) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // The server code is compared as the string 200. Any other code shows the
                    // server's message. Exceptions thrown while reading the result, such as a
                    // missing data object, are caught and printed so the callback does not crash.
                    switch (result.getCode()) {
                        case "200":
                            List<LiveRoomListModel.DataDTO.ListDTO> liveRoomList = result.getData().getList();
                            // Receives the captured requestPage rather than the page field,
                            // together with the new rows, the backing list, the adapter and this
                            // tab's refresh layout, empty view and recycler view.
                            ListUtils.handlePagedDataLoad(
                                    requestPage, limit,
                                    liveRoomList,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            // The total comes from the response, not from list.size(), so the
                            // label can show more rooms than have been loaded so far.
                            binding.totalNum.setText(getString(R.string.live_room_list_count, result.getData().getTotal()));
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
                // Only the latest request rolls page back and ends the refresh and load-more
                // animations as failed. Page 1 is never decremented, so a failed refresh stays on
                // page 1. The error toast is shown for stale requests too.
                if (seq == requestSeq) {
                    if (requestPage > 1) {
                        page = requestPage - 1;
                    }
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh(false);
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore(false);
                }
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //计算选择数量
    private int selectNum = 0;

    /**
     * Counts ticks across the whole backing list of the visible tab, including rows scrolled out
     * of view. Example: three ticked rooms set selectNum to 3 and the button label to the count
     * string with 3.
     */
    private void updateSelectStatus() {
        int c = 0;
        if (viewType == 0) {
            c = (int) list.stream().filter(LiveRoomListModel.DataDTO.ListDTO::isSelect).count();
        } else {
            c = (int) liveExternalMemberList.stream().filter(LiveExternalMemberModel.DataDTO.ListDTO::isSelect).count();
        }
        selectNum = c;
        binding.deleteBtn.setText(getString(R.string.live_room_delete_count, selectNum));
    }


    //客户列表   全部
    private void liveExternalMemberList() {
        // Fetches the members page named by key, page and limit. A 200 result merges through
        // handlePagedDataLoad like the live-room list, and other codes show the server message.
        LiveRoomManageService.liveExternalMemberList(key, page, limit, new LiveRoomManageService.liveExternalMemberListCallback() {
            @Override
            public void onSuccess(LiveExternalMemberModel result) {
                try {
                    switch (result.getCode()) {
                        case "200":
                            List<LiveExternalMemberModel.DataDTO.ListDTO> liveExternalMemberLists = result.getData().getList();
                            ListUtils.handlePagedDataLoad(
                                    page, limit,
                                    liveExternalMemberLists,
                                    liveExternalMemberList,
                                    liveExternalMemberListAdapter,
                                    binding.commonSmartRefreshView2.smartRefreshLayout,
                                    binding.commonSmartRefreshView2.noDataView,
                                    binding.commonSmartRefreshView2.recyclerView
                            );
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
                // Failures only show the message returned by the service.
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }


    //删除选择
    private void liveRoomDel() {
        // Shown before the request and cancelled in both callbacks, so the user cannot start
        // another delete while this one runs.
        dialog.show();
        // Collects the ids of ticked rooms from the backing list in list order. Two ticked rooms
        // give a two-element array, sent as one JSON string.
        JSONArray jsonArray = new JSONArray();
        for (LiveRoomListModel.DataDTO.ListDTO dataBean : list) {
            if (dataBean.isSelect()) {
                jsonArray.put(dataBean.getId());
            }
        }
        LiveRoomManageService.liveRoomDel(jsonArray.toString(), new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                dialog.cancel();
                // Delete is only reachable in edit mode, so toggling here on "200" always leaves
                // edit mode. It also clears the selection and resets the delete button label before
                // the list reloads from page 1. Otherwise the selection stays so the user can retry.
                if ("200".equals(result.getCode())) {
                    changeUpdate();
                    page = 1;
                    liveRoomList();
                }
                // The server message is toasted whatever the code, so success and refusal are both
                // reported.
                CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A transport failure only closes the loading dialog. Edit mode and the ticks
                // stay, so the user can submit again.
                dialog.cancel();
            }
        });
    }

    //获取配置
    private void liveGetConfig() {
        // Fetched on every resume. On success the default password from the config is shown after
        // the password label.
        LiveRoomManageService.liveGetConfig(new LiveRoomManageService.liveGetConfigCallback() {
            @Override
            public void onSuccess(LiveConfigModel result) {
                binding.pwd.setText(getString(R.string.live_password) + result.getData().getInfo().getDefault_pwd());
            }

            @Override
            public void onFailure(String errorMsg) {
                dialog.cancel();
            }
        });
    }

    //客户删除
    private void liveExternalMemberDel() {
        // Builds the id array from ticked members the same way liveRoomDel does for rooms.
        JSONArray jsonArray = new JSONArray();
        for (LiveExternalMemberModel.DataDTO.ListDTO dataBean : liveExternalMemberList) {
            if (dataBean.isSelect()) {
                jsonArray.put(dataBean.getId());
            }
        }
        LiveRoomManageService.liveExternalMemberDel(jsonArray.toString(), new LiveRoomManageService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel result) {
                // The message is toasted before the code is checked, so it appears for every
                // response. Only 200 closes the dialog, leaves member edit mode and reloads page
                // 1.
                CustomToast.showCustomToast(mContext, result.getMsg(), Gravity.CENTER, 0, 0, 0);
                try {
                    switch (result.getCode()) {
                        case "200":
                            dialog.cancel();
                            changeMemberUpdate();
                            page = 1;
                            liveExternalMemberList();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //获取企业信息
    private void corpDetail() {
        // Fetched on every resume. On 200 the company logo value is written to shared preferences
        // under corpLogo, and this screen does not read it back. Failures are ignored without any
        // message.
        CorpService.corpDetail(new CorpService.corpDetailCallback() {
            @Override
            public void onSuccess(CorpDetailModel result) {
                try {
                    switch (result.getCode()) {
                        case "200":
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.corpLogo, result.getData().getLogo());
                            break;
                        default:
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
