/*
 * Shows photos and videos grouped by day, from either local files in the app's files directory or
 * a paged cloud list, with a row of type-filter chips above the grid. getList dispatches on the
 * shared field categ. The local path scans for .mp4 and .jpg files and groups them through
 * transitionData and groupByDate. The cloud path calls PatrolService, turns the returned records
 * into date groups and passes them to ListUtils.handlePagedDataLoad. After a successful load, both
 * paths rebuild the chip counts through updateSwitchTypeData, and callers set categ, picType and
 * page before calling getList because it reads all three. Edit mode shows the bottom bar, whose
 * download and delete act on every checked item in picVideoList.
 */
package com.evvetix.activity.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.common.DataUtil;
import com.evvetix.common.DownloadPicUtils;
import com.evvetix.common.ListUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityPicManageBinding;
import com.evvetix.model.CommonSwitchModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PartolPicListModel;
import com.evvetix.model.PicVideoBean;
import com.evvetix.model.PicVideoGroupBean;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CustomToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class PicManageActivity extends BaseNewActivity<ActivityPicManageBinding> {
    private Context mContext = this;
    private PicListAdapter mAdapter;
    /**
     * Records from the most recent successful cloud response only; each response replaces it, and
     * it is used to count photos and videos for the chips.
     */
    private List<PartolPicListModel.DataDTO.ListDTO> picList = new ArrayList<>();
    /**
     * Handed to PicListAdapter at construction and then mutated in place, with a notify call after
     * each change; the local path clears and refills it, and the cloud path clears it only for
     * page 1.
     */
    private ArrayList<PicVideoGroupBean> picVideoList = new ArrayList<>();
    /**
     * Starts empty and is reassigned to a fresh list by updateSwitchTypeData on every successful
     * load.
     */
    private List<CommonSwitchModel> commonSwitchModelList = new ArrayList<>();
    private PicSwitchTypeAdapter picSwitchTypeAdapter;
    /**
     * One-based page index, used only by the cloud request. It is reset to 1 on a tab switch, chip
     * tap or pull-down, and incremented before a load-more request.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also given to handlePagedDataLoad.
     */
    private int limit = 200;
    private int categ = 0;//0本地 1云端
    private int picType = 0;//0全部 1照片 2视频 3录屏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 视图绑定
    @Override
    protected ActivityPicManageBinding initBinding() {
        return ActivityPicManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    // 页面初始化
    @Override
    protected void initViews() {
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.leftText.setText(getString(R.string.common_local_gallery));
        binding.commonTitle.rightText.setText(getString(R.string.common_cloud_gallery));
        binding.commonTitle.rightBotton.setVisibility(View.VISIBLE);

        //类型切换列表初始化
        binding.typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) binding.typeRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Bound to the still-empty chip list; real chips arrive through updateSwitchTypeData after
        // the first load.
        picSwitchTypeAdapter = new PicSwitchTypeAdapter(R.layout.item_type_switch_view, commonSwitchModelList);
        binding.typeRecyclerView.setAdapter(picSwitchTypeAdapter);

        //照片视频列表
        mAdapter = new PicListAdapter(R.layout.item_spot_pic_group_view, picVideoList);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);
        // Starts in the same state that toggleEditMode(false) produces.
        mAdapter.setVisibility(false);

        // Styles the tabs for the initial categ of 0 and issues the first load; onResume also
        // calls getList through initApi, so the list is requested again each time the screen
        // resumes.
        switchCateg();
        listItemClick();
        pullAndDown();
        initClickListeners();
        super.initViews();
    }

    //初始化事件
    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        // categ must be set before switchCateg, which reads it both for tab styling and for
        // choosing the data source; leaving edit mode hides the bottom bar.
        binding.commonTitle.leftSwitch.setOnClickListener(view -> {
            categ = 0;
            switchCateg();
            toggleEditMode(false);
        });
        binding.commonTitle.rightSwitch.setOnClickListener(view -> {
            categ = 1;
            switchCateg();
            toggleEditMode(false);
        });
        // rightBotton enters edit mode; rightTv is visible only in edit mode and leaves it.
        binding.commonTitle.rightBotton.setOnClickListener(view -> toggleEditMode(true));
        binding.commonTitle.rightTv.setOnClickListener(view -> toggleEditMode(false));
        binding.ivDel.setOnClickListener(view -> handleDelete());
        binding.ivDownload.setOnClickListener(view -> handleDown());

        picSwitchTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Every chip is unselected here and the tapped one is not marked; after a
                // successful load, updateSwitchTypeData replaces these models with a list built
                // from the new picType.
                CommonSwitchModel commonSwitchModel = (CommonSwitchModel) baseQuickAdapter.getData().get(i);
                for (int j = 0; j < baseQuickAdapter.getData().size(); j++) {
                    ((CommonSwitchModel) baseQuickAdapter.getData().get(j)).setSelect(false);
                }
                // The chip id becomes picType, so chip ids must use the same 0–3 meanings as
                // getLocalData's switch and the cloud request.
                picType = commonSwitchModel.getId();
                page = 1;
                getList();
                picSwitchTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    //请求数据
    private void initApi() {
        getList();
    }

    /**
     * Local data has no paging, so the pull-to-refresh and load-more gestures are switched off for
     * it and back on for the cloud list.
     */
    private void getList() {
        if (categ == 0) {// 本地
            binding.commonSmartRefreshView.smartRefreshLayout.setEnableRefresh(false);
            binding.commonSmartRefreshView.smartRefreshLayout.setEnableLoadMore(false);
            getLocalData(picType);
        } else {
            binding.commonSmartRefreshView.smartRefreshLayout.setEnableRefresh(true);
            binding.commonSmartRefreshView.smartRefreshLayout.setEnableLoadMore(true);
            getPatrolPicList();
        }
    }

    //列表内点击事件
    private void listItemClick() {
        // position indexes picVideoList directly. The group's new state is the opposite of its own
        // flag and is copied to every child, so a group with only some children checked ends up
        // with all of them in the same state.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_select || view.getId() == R.id.iv_select_status) {
                PicVideoGroupBean item = picVideoList.get(position);
                boolean parentCheck = !item.isCheck();
                item.setCheck(parentCheck);
                for (PicVideoBean child : item.getList()) {
                    child.setCheck(parentCheck);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    //下拉上拉
    private void pullAndDown() {
        // A pull-down always restarts from page 1. A load-more advances page before requesting, so
        // the request asks for the next page.
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList();
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
    }

    /**
     * true hides the edit button and shows the finish text and bottom bar; false reverses this.
     * Neither call clears any check flags.
     */
    private void toggleEditMode(boolean isTitleEdit) {
        binding.commonTitle.rightBotton.setVisibility(isTitleEdit ? View.GONE : View.VISIBLE);
        binding.commonTitle.rightTv.setVisibility(isTitleEdit ? View.VISIBLE : View.GONE);
        binding.constraintBottom.setVisibility(isTitleEdit ? View.VISIBLE : View.GONE);
        mAdapter.setVisibility(isTitleEdit);
    }

    private void handleDown() {
        // Starts one DownloadPicUtils.download per checked item across all groups. If nothing is
        // checked, nothing happens and no message is shown.
        for (PicVideoGroupBean group : picVideoList) {
            for (PicVideoBean item : group.getList()) {
                if (item.getCheck()) {
                    // Tells the download helper whether the path is a local file or a cloud
                    // address.
                    boolean isLocal = (categ == 0);
                    String path = item.getPath();
                    DownloadPicUtils.download(mContext, path, isLocal, "MyDownloads", new DownloadPicUtils.OnDownloadListener() {
                        @Override
                        public void onSuccess(String msg) {
                            // Callbacks are posted to the main looper so the toast and view
                            // changes run on the UI thread whatever thread reports the result.
                            // Each success leaves edit mode and shows its own toast, so three
                            // items give three toasts.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                CustomToast.showCustomToast(mContext, getString(R.string.common_download_success), Gravity.CENTER, 0, 0, 0);
                                toggleEditMode(false);
                            });
                        }

                        @Override
                        public void onFail(String msg) {
                            Log.e("下载失败", msg);
                            new Handler(Looper.getMainLooper()).post(() -> {
                                CustomToast.showCustomToast(mContext, getString(R.string.download_record_fail, msg), Gravity.CENTER, 0, 0, 0);
                            });
                        }
                    });
                }
            }
        }
    }


    private void handleDelete() {
        for (PicVideoGroupBean group : picVideoList) {
            // Iterator.remove drops checked beans from their group while it is being iterated,
            // which a for-each loop with list.remove would reject with
            // ConcurrentModificationException. A group emptied this way stays in the list until
            // getList rebuilds it.
            Iterator<PicVideoBean> it = group.getList().iterator();
            while (it.hasNext()) {
                PicVideoBean item = it.next();
                if (item.getCheck()) {
                    if (categ == 0) {
                        // Local files are deleted right away. Cloud items get one delete request
                        // each, and every successful delete triggers its own refetch.
                        Utils.deleteImageFile(item.getPath());
                    } else {
                        patrolPicDel(item.getId());
                    }
                    it.remove(); // 安全删除
                }
            }
        }
        getList(); // 刷新列表
    }


    //切换分类
    private void switchCateg() {
        // The active tab is bold, blue, 16sp and shows its icon; the other is plain, grey and
        // 13sp.
        binding.commonTitle.leftText.setTypeface(categ == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.commonTitle.leftIcon.setVisibility(categ == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.commonTitle.leftText.setTextColor(categ == 0 ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));

        binding.commonTitle.rightText.setTypeface(categ == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.commonTitle.rightIcon.setVisibility(categ == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.commonTitle.rightText.setTextColor(categ == 1 ? Color.parseColor("#00A9FE") : Color.parseColor("#333333"));

        binding.commonTitle.leftText.setTextSize(categ == 0 ? 16f : 13f);
        binding.commonTitle.rightText.setTextSize(categ == 1 ? 16f : 13f);

        // A tab switch always restarts at page 1 with the "all" filter before loading.
        page = 1;
        picType = 0;
        getList();

    }

    private void updateSwitchTypeData(int all, int pic, int video, int puzzle) {
        // The local chips take four counts, including screen recordings; the cloud chips take only
        // three, so the cloud path's fourth argument is not used.
        if (categ == 0) {
            commonSwitchModelList = DataUtil.createPicLocalSwitchData(picType, all, pic, video, puzzle);
        } else {
            commonSwitchModelList = DataUtil.createPicCloudSwitchData(picType, all, pic, video);
        }
        picSwitchTypeAdapter.replaceData(commonSwitchModelList);
        picSwitchTypeAdapter.notifyDataSetChanged();
    }

    // 读取本地照片和视频
    private void getLocalData(int type) {
        // Rebuilt from disk on every call, so deletions and new files show up without any paging
        // state.
        picVideoList.clear();
        //文件位置
        ArrayList<String> mfileList = Utils.searchFiles(getFilesDir().getPath(), ".mp4"); //所有mp4
        ArrayList<String> mImagefileList = Utils.searchFiles(getFilesDir().getPath(), ".jpg");//所有jpg
        ArrayList<String> fileList = new ArrayList<>();  //视频
        ArrayList<String> recordFileList = new ArrayList<>(); //录屏
        // Videos whose path contains "/recordDownload/" count as screen recordings. For example,
        // files/recordDownload/a.mp4 goes to recordFileList and files/b.mp4 goes to fileList.
        for (int i = 0; i < mfileList.size(); i++) {
            if (mfileList.get(i).contains("/recordDownload/")) {
                recordFileList.add(mfileList.get(i));
            } else {
                fileList.add(mfileList.get(i));
            }
        }

        switch (type) {
            case 0:
                // For "all", videos and photos are grouped in two separate passes and appended one
                // after the other, so a day with both types appears as two groups: video groups
                // first, then photo groups.
                picVideoList.addAll(transitionData(mfileList));
                picVideoList.addAll(transitionData(mImagefileList));
                break;
            case 1:
                picVideoList.addAll(transitionData(mImagefileList));
                break;
            case 2:
                picVideoList.addAll(transitionData(fileList));
                break;
            // Type 2 lists only non-recording videos, while type 0 includes recordings. Any other
            // type leaves the list empty.
            case 3:
                picVideoList.addAll(transitionData(recordFileList));
                break;
            default:
                break;
        }
        // The chip counts are taken from the full scan, whatever filter is active: all is mp4 plus
        // jpg, photo is jpg, video is non-recording mp4, and the last count is recordings.
        updateSwitchTypeData(mfileList.size() + mImagefileList.size(), mImagefileList.size(), fileList.size(), recordFileList.size());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so changes made while the screen was hidden appear.
        initApi();
        super.onResume();
    }

    //云端照片列表
    private void getPatrolPicList() {
        PatrolService.getPatrolPicList(page, limit, picType, 0, new PatrolService.PatrolPicListCallback() {
            @Override
            public void onSuccess(PartolPicListModel res) {
                try {
                    // 使用res对象
                    switch (res.getCode()) {
                        case "200":
                            // 请求成功
                            picList = res.getData().getList();
                            if (page == 1) {
                                picVideoList.clear();
                            }
                            // 将 picList 转换为 List<PicVideoBean>
                            List<PicVideoBean> beanList = new ArrayList<>();
                            for (PartolPicListModel.DataDTO.ListDTO dto : picList) {
                                PicVideoBean bean = new PicVideoBean();
                                // A missing id becomes 0 and a missing select flag becomes false,
                                // so the bean setters never receive null.
                                bean.setId(dto.getId() != null ? dto.getId() : 0);
                                bean.setPath(dto.getPic());
                                bean.setCheck(dto.getSelect() != null && dto.getSelect());

                                String gmtCreate = dto.getGmt_create();
                                // The date is the first ten characters of gmt_create with hyphens
                                // turned into dots; a missing or shorter value leaves the bean
                                // without a date.
                                if (gmtCreate != null && gmtCreate.length() >= 10) {
                                    gmtCreate = gmtCreate.substring(0, 10).replace("-", ".");
                                    bean.setDate(gmtCreate);
                                }
                                beanList.add(bean);
                            }
                            // 按日期分组
                            Map<LocalDate, List<PicVideoBean>> groupedMap = groupByDate(beanList);
                            // 转换为 PicVideoGroupBean 列表
                            List<PicVideoGroupBean> groupList = new ArrayList<>();
                            for (Map.Entry<LocalDate, List<PicVideoBean>> entry : groupedMap.entrySet()) {
                                groupList.add(new PicVideoGroupBean(entry.getKey(), entry.getValue()));
                            }
                            // groupByDate already iterates newest first; this sort keeps that
                            // order in the list itself, newest date first.
                            groupList.sort((o1, o2) -> o2.getDate().compareTo(o1.getDate()));
                            ListUtils.handlePagedDataLoad(page, limit, groupList, picVideoList, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout,
                                    binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            int pic = 0;
                            int video = 0;
                            // Counts come only from this page's records: type 1 counts as a photo
                            // and type 2 as a video. After a load-more, the chips therefore show
                            // the last page's counts, and the recording count is always 0.
                            for (int i = 0; i < picList.size(); i++) {
                                if (picList.get(i).getType() == 1) {
                                    pic++;
                                } else if (picList.get(i).getType() == 2) {
                                    video++;
                                }
                            }
                            updateSwitchTypeData(picList.size(), pic, video, 0);
                            break;
                        default:
                            // 请求失败
                            CustomToast.showCustomToast(mContext, res.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    // Any failure while handling a response, for example missing data, stops both
                    // the refresh and load-more spinners before the toast, so neither spinner
                    // stays running.
                    e.printStackTrace();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishRefresh();
                    binding.commonSmartRefreshView.smartRefreshLayout.finishLoadMore();
                    mAdapter.notifyDataSetChanged();
                    CustomToast.showCustomToast(mContext, getString(R.string.common_load_failed), Gravity.CENTER, 0, 0, 0);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // 请求失败的处理逻辑
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    //删除我的图片
    private void patrolPicDel(int id) {

        // On code "200" this shows the server message and refetches the current page. A network
        // failure does nothing here.
        PatrolService.patrolPicDel(id, new PatrolService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel res) {
                try {
                    // 使用res对象
                    switch (res.getCode()) {
                        case "200":
                            // 请求成功
                            CustomToast.showCustomToast(mContext, res.getMsg(), Gravity.CENTER, 0, 0, 0);
                            getPatrolPicList();
                            break;
                        default:
                            // 请求失败
                            CustomToast.showCustomToast(mContext, res.getMsg(), Gravity.CENTER, 0, 0, 0);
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

    /**
     * Turns file paths into date groups. Each file's creation time comes from its NIO attributes;
     * FileTime.toString gives ISO-8601 text in UTC, which is shifted to Asia/Shanghai and
     * formatted as yyyy.MM.dd and HH:mm:ss. A file whose attributes or time cannot be read is
     * printed and skipped, so it disappears from the list without any message.
     */
    private List<PicVideoGroupBean> transitionData(ArrayList<String> datas) {
        // 创建 PicVideoBean 列表
        List<PicVideoBean> picVideoBeanList = new ArrayList<>();
        // 遍历 datas 列表
        for (String item : datas) {
            try {
                // 获取文件的创建时间
                Path path = Paths.get(item);
                BasicFileAttributes attrs = Files.readAttributes(path, BasicFileAttributes.class);
                String timeS = attrs.creationTime().toString();

                // 解析时间并转换为上海时间
                ZonedDateTime zonedDateTime = ZonedDateTime.parse(timeS, DateTimeFormatter.ISO_DATE_TIME)
                        .withZoneSameInstant(ZoneId.of("Asia/Shanghai"));

                // 格式化日期和时间
                DateTimeFormatter formatterDate = DateTimeFormatter.ofPattern("yyyy.MM.dd");
                DateTimeFormatter formatterTime = DateTimeFormatter.ofPattern("HH:mm:ss");
                String dateStr = zonedDateTime.format(formatterDate);
                String timeStr = zonedDateTime.format(formatterTime);

                // 创建并设置 PicVideoBean 对象
                PicVideoBean picVideoBean = new PicVideoBean();
                picVideoBean.setDate(dateStr);
                picVideoBean.setTime(timeStr);
                picVideoBean.setPath(item);

                // 添加到列表
                picVideoBeanList.add(picVideoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Map<LocalDate, List<PicVideoBean>> groupedMap = groupByDate(picVideoBeanList);
        List<PicVideoGroupBean> groupList = new ArrayList<>();
        for (Map.Entry<LocalDate, List<PicVideoBean>> entry : groupedMap.entrySet()) {
            PicVideoGroupBean group = new PicVideoGroupBean(entry.getKey(), entry.getValue());
            groupList.add(group);
        }
        return groupList;
    }

    /**
     * Keys are collected into a TreeMap in ascending order, and each day's list is sorted by time,
     * latest first; the returned descendingMap view iterates newest day first. For example, one
     * day holding 09:00 and 18:00 and a later day holding 12:00 iterate as the later day, then the
     * earlier day with 18:00 before 09:00.
     */
    public static Map<LocalDate, List<PicVideoBean>> groupByDate(List<PicVideoBean> list) {
        return list.stream()
                .collect(Collectors.groupingBy(
                        PicVideoBean::getLocalDate,
                        () -> new TreeMap<>(), // 使用自然排序（升序）
                        Collectors.collectingAndThen(
                                Collectors.toList(),
                                groupList -> {
                                    // 组内排序：按 LocalTime 降序
                                    groupList.sort((a, b) -> b.getLocalTime().compareTo(a.getLocalTime()));
                                    return groupList;
                                }
                        )
                )).descendingMap(); // 倒序返回
    }

}
