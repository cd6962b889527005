/*
 * Shows one device's detail screen with two tabs. The first is a device-information tab filled
 * from the two serialized models passed in the launching Intent. The second is a paged, searchable
 * channel list loaded through GbService into GbChannelListAdapter. initData must run before
 * initViews, because initViews reads the models and categ that initData extracts. Search,
 * pull-to-refresh, load-more, tab switching and resume all set the shared page and key fields
 * before calling gb28181ChannelPage. Single and batch deletions share the selectDelNum and
 * curDelNum counters, so the list reloads once, on the successful response that completes the
 * expected count.
 */
package com.evvetix.activity.gb;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityGbDetailBinding;
import com.evvetix.model.GbChannelPageModel;
import com.evvetix.model.GbListModel;
import com.evvetix.model.GbQueryModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.GbService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.home.MoreActionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GbDetailActivity extends BaseNewActivity<ActivityGbDetailBinding> {

    /**
     * Holds the activity itself so the anonymous listener classes below can pass a Context to
     * intents, dialogs and toasts, where `this` would mean the listener.
     */
    private Context mContext = this;

    /**
     * These empty instances only cover the time before initData, which replaces both with the
     * Intent extras; model is replaced again when the edit screen returns a result.
     */
    private GbListModel.DataDTO.ListDTO model = new GbListModel.DataDTO.ListDTO();
    private GbQueryModel.DataDTO gbProjectQueryModel = new GbQueryModel.DataDTO();
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stays false until the first onResume finishes. That first resume follows initViews, which
     * has already loaded the list through changeCateg, so the flag prevents a duplicate request.
     */
    private boolean hasResumed = false;

    @Override
    protected void onResume() {
        //从后台唤醒，更新数据
        if (categ == 1 && hasResumed) {
            // Later resumes on the channel tab reload from the first page, for example after
            // returning from GbAddChannelActivity or GbUpdateChannelActivity, which are not
            // started for a result.
            page = 0;
            gb28181ChannelPage();
        }
        hasResumed = true;
        super.onResume();
    }

    @Override
    protected ActivityGbDetailBinding initBinding() {
        return ActivityGbDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Reads the extras "GbListModel", "gbProjectQueryModel" and "categ"; categ defaults to 0,
        // the info tab. All three fields are set before super.initData runs.
        model = (GbListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("GbListModel");
        gbProjectQueryModel = (GbQueryModel.DataDTO) getIntent().getSerializableExtra("gbProjectQueryModel");
        categ = getIntent().getIntExtra("categ", 0);
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        binding.commonTitle.centerText.setText(getString(R.string.gb_device_detail));
        //设备信息
        binding.value1.setText(gbProjectQueryModel.getProjectCode() + "");
        // Shows only the first ten characters of the project code, so a 20-character code displays
        // characters 0 to 9; the copy handler for lv2 uses the same prefix.
        binding.value2.setText(gbProjectQueryModel.getProjectCode().substring(0, 10) + "");
        binding.value3.setText(gbProjectQueryModel.getPlayDomain());
        binding.value4.setText(gbProjectQueryModel.getPortCode() + "");
        // The IPC type row is hidden when the type is null. Types 1 and 2 pick a label, and any
        // other value leaves value5 with its layout text while the row is visible.
        if (model.getIpcType() == null) {
            binding.lv5.setVisibility(View.GONE);
        } else {
            binding.lv5.setVisibility(View.VISIBLE);
            switch (model.getIpcType()) {
                case 1://单目
                    binding.value5.setText(getString(R.string.gb_device_4));
                    break;
                case 2://多目
                    binding.value5.setText(getString(R.string.gb_front_multi_eye));
                    break;
            }
        }
        binding.value6.setText(TextUtils.isEmpty(model.getDeviceName()) ? "" : model.getDeviceName());
        binding.value7.setText(model.getDeviceCode());
        binding.value8.setText(model.getDeviceCode());
        binding.value9.setText(model.getDeviceCode());
        binding.value10.setText(model.getLicense());
        // The license starts masked, and pwdOn toggles between masked and plain display later.
        binding.value10.setTransformationMethod(PasswordTransformationMethod.getInstance());//输入隐藏
        binding.value15.setText(model.getDeviceCode());
        // Status 0, 1 and 2 each set a label and colour; any other status leaves value16 as laid
        // out.
        switch (model.getStatus()) {
            case 0:
                binding.value16.setText(getString(R.string.gb_not_connected));
                binding.value16.setTextColor(Color.parseColor("#F69600"));
                break;
            case 1:
                binding.value16.setText(getString(R.string.device_online));
                binding.value16.setTextColor(Color.parseColor("#52C41B"));
                break;
            case 2:
                binding.value16.setText(getString(R.string.common_offline));
                binding.value16.setTextColor(Color.parseColor("#FF2525"));
                break;
        }
        binding.value17.setText(model.getBindTime());
        binding.value18.setText(model.getDeviceSerial());

        //设备类别不为0或多目设备时显示标签切换
        binding.switchView.setVisibility(model.getDeviceCategory() == 0 ? Integer.valueOf(2).equals(model.getIpcType()) ? View.VISIBLE : View.GONE : View.VISIBLE);
        //列表
        mAdapter = new GbChannelListAdapter(R.layout.item_gb_channel_list_view, list);
        //取消条目刷新动画
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were disabled just above so that notifyDataSetChanged after a
        // selection toggle redraws rows without a flash.
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        //以上初始化 请勿变更顺序
        initClickListeners();
        // The order matters: initClickListeners attaches a child-click listener to mAdapter, so
        // the adapter must already exist. changeCateg(categ) may start a load that feeds the
        // adapter and the refresh layout, so it comes after both are wired.
        pullAndDown();
        changeCateg(categ);
        super.initViews();
    }

    /**
     * 点击监听
     */
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.leftSwitch.setOnClickListener(view -> changeCateg(0));
        binding.rightSwitch.setOnClickListener(view -> changeCateg(1));
        //编辑设备
        binding.updateLv.setOnClickListener(view -> {
            // Started for a result with request code toUpdate; onActivityResult copies the edited
            // model back into this screen.
            Intent intent2 = new Intent(mContext, GbUpdateDeviceActivity.class);
            intent2.putExtra("model", model);
            startActivityForResult(intent2, StaticDataUtils.toUpdate);
        });
        //绑定通道
        binding.bindDevice.setOnClickListener(view -> {
            // Only the device code is passed and no result is awaited; the channel list is
            // refreshed by onResume when the channel tab is showing.
            Intent intent2 = new Intent(mContext, GbAddChannelActivity.class);
            intent2.putExtra("deviceCode", model.getDeviceCode());
            startActivity(intent2);
        });

        //批量操作
        binding.updateLv2.setOnClickListener(view -> {
            // The same toggle is bound to the cancel button further down, so entering and leaving
            // batch mode share changeUpdate.
            changeUpdate();
        });

        //搜索
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a hardware search key; event is
                // null for editor actions, hence the null check. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    // The key is kept in a field, so refresh, load-more and resume keep applying
                    // this filter until the cancel button clears it.
                    key = v.getText().toString();
                    page = 0;
                    Utils.closeInputPad(GbDetailActivity.this);
                    binding.searchEt.clearFocus();
                    gb28181ChannelPage();
                    return true;
                }
                return false;
            }
        });

        // Only swaps the action bar for the search bar; no request is made until a search is
        // submitted.
        binding.ssBtn.setOnClickListener(view -> {
            binding.actionView.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
        });

        // Restores the action bar, clears the filter and reloads the first page, whichever tab is
        // showing.
        binding.cancelBtn.setOnClickListener(view -> {
            binding.actionView.setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);
            //清空数据
            key = "";
            page = 0;
            gb28181ChannelPage();
        });

        //取消批量操作
        binding.cancel.setOnClickListener(view -> changeUpdate());
        //提交删除
        binding.deleteBtn.setOnClickListener(view -> {
            //弹框确认
            CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
                    getString(R.string.gb_delete_data_confirm), getString(R.string.submit), getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            // Counts the selected rows in a first pass so that selectDelNum is
                            // final before any request is sent. If the counting ran inside the
                            // sending loop, an early response could find curDelNum already equal
                            // to a partial total. For example, with three rows selected,
                            // selectDelNum is 3, and only the response that brings curDelNum to 3
                            // can trigger the reload.
                            try {
                                //先统计选中的数量（这样就可以知道最终删除的数量）
                                selectDelNum = 0;
                                curDelNum = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    GbChannelPageModel.DataDTO.ListDTO model = list.get(i);
                                    if (model.isSelect()) {
                                        selectDelNum++;
                                    }
                                }
                                // With nothing selected, a toast is shown and no request is sent.
                                if (selectDelNum == 0) {
                                    CustomToast.showCustomToast(mContext, getString(R.string.gb_select_delete_device), Gravity.CENTER, 0, 0, 0);
                                    return;
                                }
                                for (int i = 0; i < list.size(); i++) {
                                    GbChannelPageModel.DataDTO.ListDTO model = list.get(i);
                                    if (model.isSelect()) {
                                        // Sends one request per selected row, using that row's
                                        // serial and channel number; all of them report to the
                                        // same counters.
                                        gb28181ChannelLicenseDelete(list.get(i).getDeviceSerial(), list.get(i).getChannelNo());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        //切换多选
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //获取当前条目数据
                GbChannelPageModel.DataDTO.ListDTO model = (GbChannelPageModel.DataDTO.ListDTO) adapter.getData().get(position);
                // Handles only the two child views registered by the adapter: the selection area
                // and the more button.
                int id = view.getId();
                if (id == R.id.select_rl) {//选择
                    //多目主设备不允许选择进行操作
                    if (!(GbDetailActivity.this.model.getDeviceCategory() == 0 && Integer.valueOf(2).equals(GbDetailActivity.this.model.getIpcType())) || !model.getChannelNo().equals("1")) {
                        model.setSelect(!model.isSelect());
                        // A full redraw is used so that every row's selection mark matches its
                        // model.
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (id == R.id.more_btn) {
                    //弹框展示更多操作
                    int height = Utils.calculatePopupHeight(GbDetailActivity.this, view);
                    int action_type = 0;

                    // Picks the menu variant. Channel 1 of a multi-eye main device gets 13 when
                    // the device status is 0 and 14 otherwise. Any other row gets 11 when the
                    // status is 0 and 12 otherwise.
                    if (GbDetailActivity.this.model.getDeviceCategory() == 0 && Integer.valueOf(2).equals(GbDetailActivity.this.model.getIpcType()) && model.getChannelNo().equals("1")) {
                        if (GbDetailActivity.this.model.getStatus() == 0) {
                            action_type = 13;
                        } else if (GbDetailActivity.this.model.getStatus() != 0) {
                            action_type = 14;
                        }
                    } else {
                        if (GbDetailActivity.this.model.getStatus() == 0) {
                            action_type = 11;
                        } else if (GbDetailActivity.this.model.getStatus() != 0) {
                            action_type = 12;
                        }
                    }

                    // The dialog reports the chosen entry as a string code; its parameter shadows
                    // the int action_type above.
                    MoreActionDialog.showDialog(mContext, action_type, height, new MoreActionDialog.OnActionListener() {
                        @Override
                        public void onAction(String action_type) {
                            switch (action_type) {
                                case "sbgl:sbgl:gb:update"://编辑通道
                                    // Passes the tapped channel row together with the parent
                                    // device's license from the outer model.
                                    Intent intent = new Intent(mContext, GbUpdateChannelActivity.class);
                                    intent.putExtra("model", model);
                                    intent.putExtra("deviceLicense", GbDetailActivity.this.model.getLicense());
                                    startActivity(intent);
                                    break;
                                case "sbgl:sbgl:gb:detail":
                                    Intent intent2 = new Intent(mContext, CommonOnlineActivity.class);
                                    intent2.putExtra("deviceSerial", model.getDeviceSerial());
                                    // Sends the channel number as an int and falls back to 1 when
                                    // it is empty, so "3" becomes 3 and "" becomes 1.
                                    intent2.putExtra("channelNo", Integer.parseInt(TextUtils.isEmpty(model.getChannelNo()) ? "1" : model.getChannelNo()));
                                    startActivity(intent2);
                                    break;
                                case "sbgl:sbgl:gb:del"://删除
                                    CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.device_tips),
                                            getString(R.string.gb_delete_data_confirm), getString(R.string.submit), getString(R.string.cancel),
                                            new CommonDialog.OnDialogActionListener() {
                                                @Override
                                                public void onSubmit() {
                                                    // A single delete sets the expected count to 1, so
                                                    // the shared callback reloads after this one
                                                    // successful response.
                                                    selectDelNum = 1;
                                                    curDelNum = 0;
                                                    gb28181ChannelLicenseDelete(model.getDeviceSerial(), model.getChannelNo());
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                    break;
                                // Other action codes are ignored.
                                default:
                            }
                        }
                    });
                }
            }
        });

        //点击复制
        binding.lv1.setOnClickListener(view -> copyText(gbProjectQueryModel.getProjectCode()));
        // Copies the same ten-character prefix that value2 displays.
        binding.lv2.setOnClickListener(view -> copyText(gbProjectQueryModel.getProjectCode().substring(0, 10) + ""));
        binding.lv3.setOnClickListener(view -> copyText(gbProjectQueryModel.getPlayDomain()));
        binding.lv4.setOnClickListener(view -> copyText(gbProjectQueryModel.getPortCode() + ""));
        binding.lv6.setOnClickListener(view -> copyText(TextUtils.isEmpty(model.getDeviceName()) ? "" : model.getDeviceName()));
        binding.lv7.setOnClickListener(view -> copyText(model.getDeviceCode()));
        binding.lv8.setOnClickListener(view -> copyText(model.getDeviceCode()));
        binding.lv9.setOnClickListener(view -> copyText(model.getDeviceCode()));
        binding.lv10.setOnClickListener(view -> copyText(model.getLicense()));
        // Rows 11 to 14 copy fixed literal strings rather than model data.
        binding.lv11.setOnClickListener(view -> copyText("3600"));
        binding.lv12.setOnClickListener(view -> copyText("30"));
        binding.lv13.setOnClickListener(view -> copyText("60"));
        binding.lv14.setOnClickListener(view -> copyText("3"));
        binding.lv15.setOnClickListener(view -> copyText(model.getDeviceCode()));
        binding.lv17.setOnClickListener(view -> copyText(model.getBindTime()));
        binding.lv18.setOnClickListener(view -> copyText(model.getDeviceSerial()));
        // Flips between plain and masked display of the license and swaps the icon to match.
        // isShowPwd records which display is active.
        binding.pwdOn.setOnClickListener(view -> {
            try {
                if (!isShowPwd) {
                    isShowPwd = true;
                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_11);
                    binding.value10.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isShowPwd = false;
                    binding.pwdOn.setBackgroundResource(R.mipmap.login_icon_10);
                    binding.value10.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        });
    }

    /**
     * Boxed, but initialised to false, so the unboxing in the pwdOn handler always has a value.
     */
    private Boolean isShowPwd = false;

    /**
     * Copies text as plain clip data with the label "label". The success toast appears only when
     * the clipboard service was obtained.
     */
    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);
            CustomToast.showCustomToast(mContext, getString(R.string.gb_copy_success), Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * 0 means the info tab and 1 the channel tab. It is set from the Intent and by changeCateg,
     * and onResume reads it to decide whether to reload.
     */
    private int categ = 0;

    /**
     * 切换标签
     *
     * @param position
     */
    private void changeCateg(int position) {
        // Tab 0 shows device info and tab 1 shows the channel list. Choosing tab 1 always reloads
        // from the first page with the current key.
        categ = position;
        binding.leftText.setTextColor(Color.parseColor(categ == 0 ? "#00A9FE" : "#333333"));
        binding.leftIcon.setVisibility(categ == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.rightText.setTextColor(Color.parseColor(categ == 1 ? "#00A9FE" : "#333333"));
        binding.rightIcon.setVisibility(categ == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.categView1.setVisibility(categ == 0 ? View.VISIBLE : View.GONE);
        binding.categView2.setVisibility(categ == 1 ? View.VISIBLE : View.GONE);
        if (categ == 1) {
            page = 0;
            gb28181ChannelPage();
        }
    }

    /**
     * Created in initViews over the shared list field and used by the selection, batch and paging
     * code.
     */
    private GbChannelListAdapter mAdapter;


    /**
     * 列表页数据
     */
    private List<GbChannelPageModel.DataDTO.ListDTO> list = new ArrayList<GbChannelPageModel.DataDTO.ListDTO>();
    /**
     * Zero-based page index. New queries reset it to 0, load-more increments it before requesting,
     * and onChannelPageFailed rolls it back.
     */
    private int page = 0;

    private String key = "";
    /**
     * Rows per request; the same value goes to the service and to ListUtils for paging decisions.
     */
    private int limit = 10;

    /**
     * 批量操作
     */
    private boolean isUpdate = false;

    /**
     * Toggles batch mode and updates the bottom bar, icon and label. Selections are cleared on
     * both entry and exit, so a new batch never starts with old selections. The adapter is then
     * given the new mode.
     */
    private void changeUpdate() {
        isUpdate = !isUpdate;
        binding.bottomView.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        binding.updateIcon2.setBackgroundResource(isUpdate ? R.mipmap.update_icon_2 : R.mipmap.update_icon_3);
        binding.updateTv2.setTextColor(Color.parseColor(isUpdate ? "#00A9FE" : "#333333"));
        binding.updateTv2.setText(getString(isUpdate ? R.string.gb_cancel_batch : R.string.gb_batch_action));
        for (GbChannelPageModel.DataDTO.ListDTO model : list) {
            model.setSelect(false);
        }
        mAdapter.setDelete(isUpdate);
    }

    /**
     * 进行上下拉刷新
     */
    private void pullAndDown() {
        //下拉刷新
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 0 with the current key.
                page = 0;
                gb28181ChannelPage();
            }
        });
        //上拉加载
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails,
                // onChannelPageFailed steps it back.
                page++;
                gb28181ChannelPage();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the backToDetail result of the toUpdate request. It replaces model, so
        // later copies, requests and menus use the edited device, and it refreshes the name and
        // license rows.
        if (resultCode == StaticDataUtils.backToDetail) {
            if (requestCode == StaticDataUtils.toUpdate) {//编辑设备
                model = ((GbListModel.DataDTO.ListDTO) data.getSerializableExtra("model"));
                binding.value6.setText(TextUtils.isEmpty(model.getDeviceName()) ? "" : model.getDeviceName());
                binding.value10.setText(model.getLicense());
            }
        }
    }

    /**
     * 获取通道列表
     */
    private void gb28181ChannelPage() {
        // Requests the current page, limit, device code and key. Inside the callback, model names
        // the response, not the activity's device field.
        GbService.gb28181ChannelPage(page, limit, model.getDeviceCode(), key, new GbService.gb28181ChannelPageCallback() {
            @Override
            public void onSuccess(GbChannelPageModel model) {
                try {
                    switch (model.getCode()) {
                        case "200": {
                            List<GbChannelPageModel.DataDTO.ListDTO> info = model.getData().getData();
                            // Hands the page, the limit and the returned rows to
                            // ListUtils.handlePagedDataLoad0, together with the shared list,
                            // adapter, refresh layout, empty view and recycler view.
                            ListUtils.handlePagedDataLoad0(page, limit, info, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout
                                    , binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            binding.totalNum.setText(getString(R.string.common_total_records, model.getData().getTotal()));
                            break;
                        }
                        default: {
                            // Any response code other than "200" is handled the same way as a
                            // transport failure.
                            onChannelPageFailed();
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                onChannelPageFailed();
            }
        });
    }

    /**
     * Undoes a load-more increment so the next load-more retries the same page. For example,
     * loading page 3 after page 2 fails and page returns to 2, while page 0 stays at 0. Both
     * indicators are finished because the failed request may have come from either a refresh or a
     * load-more.
     */
    private void onChannelPageFailed() {
        if (page > 0) {
            page--;
        }
        binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh(false);
        binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore(false);
    }

    /**
     * selectDelNum is the number of delete responses expected for the current operation, and
     * curDelNum counts the responses received so far.
     */
    private int selectDelNum = 0;
    private int curDelNum = 0;

    /**
     * 删除通道
     *
     * @param channelSerial
     * @param channelNo
     */
    private void gb28181ChannelLicenseDelete(String channelSerial, String channelNo) {
        // Deletes using the channel's serial, the parent device's serial from the activity field
        // and the channel number; the callback parameter shadows that field.
        GbService.gb28181ChannelLicenseDelete(channelSerial, model.getDeviceSerial(), channelNo, new GbService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                // Counted before the body is inspected, so every success response advances the
                // count whatever its code.
                curDelNum++;
                try {
                    switch (model.getCode()) {
                        case "200": {
                            // Only the response that reaches the expected count shows its message
                            // and reloads page 0. For example, with three deletions, the first two
                            // "200" replies are silent and the third refreshes. Non-"200" replies
                            // always show their message.
                            if (selectDelNum <= curDelNum) {
                                CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                page = 0;
                                gb28181ChannelPage();
                            }
                            break;
                        }
                        default: {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failed requests also advance the count, so later successes in the same batch
                // still reach the expected total.
                curDelNum++;
            }
        });
    }
}
