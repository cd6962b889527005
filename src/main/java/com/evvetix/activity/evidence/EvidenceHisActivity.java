/*
 * Shows a paged list of evidence records for one day, filtered by org or space, tags, camera
 * channel, a serial search text and a two-tab category switch. Every filter change writes its
 * field, sets page to 1 and calls getList, which sends all current filter fields to
 * VideoEvidenceRecordService and hands the returned page to ListUtils.handlePagedDataLoad together
 * with the shared list and adapter. Pull-to-refresh restarts at page 1, load-more advances page,
 * and a failed load steps page back. The title's right button clears the filters, a row tap opens
 * the detail screen, and a row's more button opens actions such as delete, live view, playback and
 * two web pages.
 */
package com.evvetix.activity.evidence;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityEvidenceHisBinding;
import com.evvetix.model.DeptTreeAllModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.VideoEvidenceRecordListModel;
import com.evvetix.service.VideoEvidenceRecordService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CommonIconView;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.DateDialog;
import com.evvetix.widget.camera.CameraListDialog;
import com.evvetix.widget.dept.DeptAndSpaceSelectDialog;
import com.evvetix.widget.home.MoreActionDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
        * 取证
        */
public class EvidenceHisActivity extends BaseNewActivity<ActivityEvidenceHisBinding> {

    /**
     * Set to the activity itself in the constructor, so dialogs, toasts and intents here all use
     * the activity as their context.
     */
    private Context mContext;

    /**
     * Created in initViews over list; listItemClick attaches its listeners to it, so it must exist
     * before that call.
     */
    private EvidenceHisListAdapter mAdapter;

    /**
     * 1-based page index sent with each request. Filter changes and refresh set it to 1, load more
     * raises it, and a failed load lowers it again but never below 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also passed to ListUtils.handlePagedDataLoad alongside
     * page.
     */
    private int limit = 10;

    /**
     * Day filter in yyyy-MM-dd form, produced by sdf. It starts as today in initData, is replaced
     * by the DateDialog pick and goes back to today on reset.
     */
    private String do_date = "";
    /**
     * Holds either a department id or a space id, depending on which callback of the org/space
     * dialog fired; 0 means no org filter. Picking a camera sets it back to 0, and picking an org
     * or space sets channel_id to 0, so the two are never both set by these handlers.
     */
    private int dept_id=0;
    private int channel_id = 0;
    private int member_id = 0;

    /**
     * Set by the search bar; cleared by search cancel, by the reset button and by a category
     * switch.
     */
    private String deviceSerial = "";//搜索条件

    /**
     * Comes from the launching intent and may be null; it is only used for the initial text of the
     * video filter.
     */
    private String channel_name = "";

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * This same list instance is given to the adapter in initViews and to handlePagedDataLoad on
     * every successful load, so keep this reference instead of assigning a new list.
     */
    private List<VideoEvidenceRecordListModel.DataDTO.ListDTO> list = new ArrayList<>();

    /**
     * Selected tag ids. They go to SelectTagActivity as a Serializable extra, are replaced by its
     * result, and are sent to the server as JSON, for example [3,7], or [] when nothing is
     * selected.
     */
    private List<Integer> tag_list = new ArrayList<>();
    /**
     * Label text read from shared preferences and inserted into the org/space placeholder string;
     * getList uses a local int with the same name for its request parameter.
     */
    private String space_type = "";

    public EvidenceHisActivity() {
        this.mContext = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected ActivityEvidenceHisBinding initBinding() {
        return ActivityEvidenceHisBinding.inflate(getLayoutInflater());
    }

    /**
     * Missing extras give channel_id 0 and a null channel_name, so a plain launch shows all
     * channels while a launch with a channel opens filtered to it.
     */
    @Override
    protected void initData() {
        space_type = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        do_date = sdf.format(new Date());
        channel_id = getIntent().getIntExtra("channel_id",0);
        channel_name = getIntent().getStringExtra("channel_name");
        super.initData();
    }

    @Override
    protected void initViews() {
        //状态栏黑色字体
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.evidence_text_1));
        // The category switch appears only with the attest:all permission; without it categ stays
        // 0 and only the first category is requested.
        binding.switchView.setVisibility(!Utils.checkPermission("attest:all") ? View.GONE : View.VISIBLE);//!=，没有权限才隐藏

        CommonIconView.setupImageView(binding.commonTitle.rightBottonIv,R.mipmap.sx_icon_2,16,16);
        // The reset button starts hidden; each filter handler shows it, and the reset handler
        // hides it again.
        binding.commonTitle.rightBotton.setVisibility(View.GONE);
        binding.doDate.setText(do_date);
        binding.tvFilter1.setText(getString(R.string.evidence_org_space_format,space_type));
        // Shows the "all videos" text when no channel name came with the intent, including an
        // empty one.
        binding.tvFilter3.setText(channel_name == null || channel_name.equals("")?getString(R.string.evidence_video_all):channel_name);

        //初始化recyclerView
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // 禁用条目变化动画
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // 初始化适配器
        mAdapter = new EvidenceHisListAdapter(R.layout.item_video_evidence_his_view, list);
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // A submitted search replaces the serial filter and reloads from the first page.
        binding.searchView.setOnSearchListener(searchSerial -> {
            deviceSerial = searchSerial;//修改搜索条件
            page = 1;
            getList();
        });
        // Cancelling swaps the search bar back for the action bar, drops the serial filter and
        // reloads, so the list no longer reflects the old search text.
        binding.searchView.setOnCancelListener(() -> {
            //停止搜索
            binding.searchView.setVisibility(View.GONE);
            binding.actionView.setVisibility(View.VISIBLE);

            deviceSerial = "";
            page = 1;
            getList();
        });
        // These calls rely on mAdapter and the binding views created above, so they stay after the
        // adapter setup.
        pullAndDown();
        listItemClick();
        initClickListeners();
        super.initViews();
    }
    /**
     * 初始化点击事件监听器
     */
    private void initClickListeners() {
        // 标题栏左侧点击
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 标题栏右侧点击
        binding.commonTitle.rightBotton.setOnClickListener(v -> {
            // Clears org, channel, search and tag filters, restores the default labels and resets
            // the date to today; categ is not touched, so the selected tab stays as it is.
            dept_id = 0;
            channel_id = 0;
            deviceSerial = "";
            tag_list = new ArrayList<>();
            binding.tvFilter1.setText(getString(R.string.evidence_org_space_format,space_type));
            binding.tvFilter2.setText(getString(R.string.evidence_tag_all));
            binding.tvFilter3.setText(getString(R.string.evidence_video_all));
            binding.commonTitle.rightBotton.setVisibility(View.GONE);
            do_date = sdf.format(new Date());
            binding.doDate.setText(do_date);
            page = 1;
            getList();
        });

        // 切换按钮1
        binding.switchBtn1.setOnClickListener(v -> {
            // Each tab sets categ first because switchType reads it to pick colours and getList
            // reads it to pick the request's space type.
            categ = 0;
            switchType();
        });

        // 切换按钮2
        binding.switchBtn2.setOnClickListener(v -> {
            categ = 1;
            switchType();
        });
        // 筛选1
        binding.menu1.setOnClickListener(v -> {
            meanAction1();
        });
        // 搜索按钮
        binding.ssBtn.setOnClickListener(view1 -> {
            // Hides the action bar in favour of the search bar and focuses it with the keyboard
            // open; the search bar's cancel listener restores the action bar.
            binding.searchView.setVisibility(View.VISIBLE);
            binding.actionView.setVisibility(View.GONE);
            binding.searchView.focusAndShowKeyboard();
        });
        // 选择时间
        binding.selectDate.setOnClickListener(v -> {
            showDateSelectionDialog();
        });
        // 筛选2
        binding.menu2.setOnClickListener(v -> {
            // The current tags are passed so the picker can show them; the result comes back in
            // onActivityResult under the toSetTagList request code.
            Intent intent = new Intent(mContext, SelectTagActivity.class);
            intent.putExtra("tag_list", (Serializable)tag_list);
            startActivityForResult(intent, StaticDataUtils.toSetTagList);
        });
        // 筛选3
        binding.menu3.setOnClickListener(v -> {
            showCameraSelectionDialog();
        });
    }
    /**
     * 显示日期选择对话框
     */
    private void showDateSelectionDialog() {
        // The dialog opens at the current filter date; a pick reloads from page 1 and shows the
        // reset button, and cancelling changes nothing.
        DateDialog.show(mContext, do_date, getString(R.string.common_time), new DateDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String selectedDate) {
                do_date = selectedDate;
                binding.doDate.setText(do_date);
                binding.commonTitle.rightBotton.setVisibility(View.VISIBLE);
                page = 1;
                getList();
            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * 显示摄像头选择对话框
     */
    private void showCameraSelectionDialog() {
        CameraListDialog.showDialog(mContext, 0, false, true)
                .setOnCameraSelectListener(new CameraListDialog.OnCameraSelectListener() {
                    @Override
                    public void onCameraSelected(String deviceSerial, int channelNo, int channelId, String channelName) {
                        // The callback's deviceSerial parameter hides the field of that name and
                        // is not stored, so the search text filter keeps its value; only channelId
                        // becomes the filter.
                        dept_id = 0;//选择视频，单位标签要重置
                        binding.tvFilter1.setText(getString(R.string.evidence_org_space_format,space_type));
                        channel_id = channelId;
                        binding.tvFilter3.setText(channelName);
                        binding.commonTitle.rightBotton.setVisibility(View.VISIBLE);
                        page = 1;
                        getList();
                    }
                });
    }

    /**
     * Selected tab: 0 for the first, 1 for the second. getList maps 0 to request space type 1 and
     * 1 to 0.
     */
    private int categ = 0;
    /**
     * Colours and icons mark the active tab; only 0 and 1 are handled, and any other value leaves
     * them unchanged but still clears the search text and reloads.
     */
    private void switchType() {
        switch (categ){
            case 0:
                binding.switchTv1.setTextColor(Color.parseColor("#00A9FE"));
                binding.switchTv2.setTextColor(Color.parseColor("#333333"));
                binding.switchIcon1.setVisibility(View.VISIBLE);
                binding.switchIcon2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.switchTv1.setTextColor(Color.parseColor("#333333"));
                binding.switchTv2.setTextColor(Color.parseColor("#00A9FE"));
                binding.switchIcon1.setVisibility(View.INVISIBLE);
                binding.switchIcon2.setVisibility(View.VISIBLE);
                break;
        }
        deviceSerial = "";//搜索条件清空
        page = 1;
        getList();
    }

    /**
     * 显示部门空间选择对话框
     */
    private void meanAction1() {
        // The dialog opens with the current dept_id preselected, allows a single choice and allows
        // an empty choice.
        DeptAndSpaceSelectDialog dialog = new DeptAndSpaceSelectDialog()
                .setDeptId(dept_id)
                .setIsSingleSelect(true).setAllowEmptySelect(true).setCateg(1);
           dialog.setOnSelectListener(new DeptAndSpaceSelectDialog.OnSelectListener() {
               @Override
               public void onDeptSelected(int deptId, String deptName, int level, List<DeptTreeAllModel.DeptTreeItem> selectedDepts) {
                   // An empty selection arrives as 0 and brings back the placeholder label; the
                   // channel filter is cleared so org and channel never combine.
                   dept_id = deptId;
                   binding.tvFilter1.setText(dept_id == 0 ? getString(R.string.evidence_org_space_format,space_type):deptName);
                   binding.commonTitle.rightBotton.setVisibility(View.VISIBLE);
                   channel_id = 0;//选择单位，视频重置
                   binding.tvFilter3.setText(getString(R.string.evidence_video_all));
                   page = 1;
                   getList();
               }

               @Override
               public void onSpaceSelected(int spaceId, String spaceName, int deptId) {
                   // The space id is stored in dept_id, so the server gets a department or a space
                   // id through the same parameter; the deptId argument is not used.
                   dept_id = spaceId;
                   binding.tvFilter1.setText(dept_id == 0 ? getString(R.string.evidence_org_space_format,space_type):spaceName);
                   binding.commonTitle.rightBotton.setVisibility(View.VISIBLE);
                   channel_id = 0;//选择空间，视频重置
                   binding.tvFilter3.setText(getString(R.string.evidence_video_all));
                   page = 1;
                   getList();
               }
               @Override
               public void onCancel() {
               }
           }).showDialog(this, "");
    }
    @Override
    protected void onResume() {
        super.onResume();
       // Every return to this screen reloads the list with the current filters from page 1.
       // Nothing in initData or initViews here calls getList, so this is also where the first load
       // happens.
       page = 1;
       getList();
    }

    private void listItemClick(){
        //列表点击-跳转到详情
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read from the adapter's current data at the tapped position and
                // passed whole to the detail screen as the "model" extra.
                VideoEvidenceRecordListModel.DataDTO.ListDTO model = (VideoEvidenceRecordListModel.DataDTO.ListDTO) adapter.getData().get(position);
                Intent intent = new Intent(mContext, EvidenceDetailActivity.class);
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VideoEvidenceRecordListModel.DataDTO.ListDTO model = (VideoEvidenceRecordListModel.DataDTO.ListDTO) adapter.getData().get(position);
                int id = view.getId();
                // Only the more button is handled; the popup height is computed from the tapped
                // view, and the chosen action is applied to this row's record.
                if (id == R.id.more_btn) {
                    int popHeight = Utils.calculatePopupHeight(EvidenceHisActivity.this, view);
                    MoreActionDialog.showDialog(mContext, 15,popHeight, action -> handleMoreAction(model, action));
                }
            }
        });
    }
    /**
     * 处理更多操作的选择
     *
     * @param action 操作类型
     */
    private void handleMoreAction(VideoEvidenceRecordListModel.DataDTO.ListDTO model, String action) {
        // Action keys come from MoreActionDialog; any key not listed here is ignored.
        switch (action) {
            case "attest:delete":
                deleteRecord(model);
                break;
            // Live view opens only when the record has a channel number other than null or 0.
            case "camera":
                if (hasValidChannel(model)) {
                    Intent intent = new Intent(mContext, CommonOnlineActivity.class);
                    intent.putExtra("deviceSerial", model.getDeviceSerial());
                    intent.putExtra("channelNo", model.getChannelNo());
                    startActivity(intent);
                }
                break;
            // Playback uses the same channel check, sets cameraPlayType 0 and passes the record's
            // creation time as do_date.
            case "camera:hf":
                if (hasValidChannel(model)) {
                    Intent intent = new Intent(mContext, CommonOnlineActivity.class);
                    intent.putExtra("cameraPlayType", 0);
                    intent.putExtra("deviceSerial", model.getDeviceSerial());
                    intent.putExtra("channelNo", model.getChannelNo());
                    intent.putExtra("do_date", model.getGmt_create());
                    startActivity(intent);
                }
                break;
            case "work_record":
                // Opens a web page with the record id and its do_date as query values; valueOf
                // turns a null field into an empty value.
                Intent intent1 = new Intent(mContext, DWebViewActivity.class);
                intent1.putExtra("url", "https://app.example/evvetix/pages/arith-fx/detail/arith-picture-work?source=1&source_id=" + valueOf(model.getId()) + "&source_table_date=" + valueOf(model.getDo_date()) + "&from_todo=1");
                intent1.putExtra("isShowTop", true);
                startActivity(intent1);
                break;
            case "ai_inspection":
                Intent intent2 = new Intent(mContext, DWebViewActivity.class);
                // Also sends dept_id and res_json; res_json is URI-encoded because raw JSON
                // characters such as quotes, ampersands or braces would break the query string.
                intent2.putExtra("url", "https://app.example/evvetix/pages/work-record/create-work?dept_id=" + valueOf(model.getDept_id()) + "&source=1&source_id=" + valueOf(model.getId()) + "&source_table_date=" + valueOf(model.getDo_date()) + "&workImages=" + Uri.encode(valueOf(model.getRes_json()))+ "&from_todo=1");
                intent2.putExtra("isShowTop", true);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
    /**
     * Shows a centred toast and returns false when the channel number is null or 0, so callers
     * start no camera screen.
     */
    private boolean hasValidChannel(VideoEvidenceRecordListModel.DataDTO.ListDTO model) {
        if (model.getChannelNo()==null || model.getChannelNo() == 0) {
            CustomToast.showCustomToast(mContext, getString(R.string.cleanup_channel_not_exist), Gravity.CENTER, 0, 0, 0);
            return false;
        }
        return true;
    }
    /**
     * Returns an empty string for null, so a missing id gives "source_id=" instead of
     * "source_id=null", as plain String.valueOf would give.
     */
    private String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
    /**
     * 删除记录
     */
    private void deleteRecord(VideoEvidenceRecordListModel.DataDTO.ListDTO model) {
        // A record without an id returns at once, with no confirmation dialog.
        if (model.getId() == null){
            return;
        }
        CommonDialog.showCenterNoticeDialog(mContext, getString(R.string.remind), getString(R.string.evidence_delete_confirm), getString(R.string.submit), getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
            @Override
            public void onSubmit() {
                // The delete request sends the id and the record's do_date. On code "200" the list
                // reloads from page 1, another code shows the server message, and a null response
                // does nothing.
                VideoEvidenceRecordService.videoEvidenceRecordDelete(model.getId(), model.getDo_date(), new VideoEvidenceRecordService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        if (model != null && "200".equals(model.getCode())) {
                            page = 1;
                            getList();
                        } else if (model != null) {
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void pullAndDown(){
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always starts again at the first page.
                page = 1;
                getList();
            }
        });
        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the load fails, getList steps it
                // back so the next load more asks for the same page.
                page++;
                getList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a tag picker result with backToEvidenceList is applied; other result codes leave
        // the tags and list unchanged.
        if (resultCode == StaticDataUtils.backToEvidenceList){//标签返回列表
            if (requestCode == StaticDataUtils.toSetTagList){//获取点击列表后，传递过来的id
               tag_list = data.getIntegerArrayListExtra("tag_list");
                binding.commonTitle.rightBotton.setVisibility(View.VISIBLE);
                page = 1;
                getList();
            }
        }
    }

    private void getList() {
        // This local hides the field of the same name and is the request's space type: categ 0
        // sends 1 and categ 1 sends 0.
        int space_type = categ==0?1:0;
        // All current filters are sent on each call; tag ids go as a JSON array string such as []
        // or [3,7].
        VideoEvidenceRecordService.videoEvidenceRecordList(do_date, dept_id, channel_id, member_id, deviceSerial, new Gson().toJson(tag_list), page, limit,space_type, new VideoEvidenceRecordService.videoEvidenceRecordListCallback() {
            @Override
            public void onSuccess(VideoEvidenceRecordListModel model) {
                try {
                    // A null model, code or data throws here and is caught below, where page is
                    // stepped back as on a failure.
                    switch (model.getCode()) {
                        case "200": {
                            List<VideoEvidenceRecordListModel.DataDTO.ListDTO> newList = model.getData().getList();
                            // Merging newList into list and updating the refresh layout, no-data
                            // view and recycler view are all left to
                            // ListUtils.handlePagedDataLoad, which is given the page in use for
                            // this request.
                            ListUtils.handlePagedDataLoad(
                                    page,
                                    limit,
                                    newList,
                                    list,
                                    mAdapter,
                                    binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView,
                                    binding.commonSmartRefreshView.recyclerView
                            );
                            break;
                        }
                        default:
                            // Any code other than "200" only shows the server's message.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Steps back one page so a later load more retries it; for example a failed
                    // page 3 leaves page at 2, and the next load more asks for page 3 again.
                    if (page > 1) page--;
                }
            }

            @Override
            public void onFailure(String error) {
                // A network failure undoes the page step the same way before showing the error.
                if (page > 1) page--;
                CustomToast.showCustomToast(mContext, error, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
