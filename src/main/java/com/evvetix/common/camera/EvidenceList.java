/*
 * Keeps one page-based list of video evidence records, loads it from VideoEvidenceRecordService
 * and shows it in a RecyclerView inside the binding. initEvidenceList must run first, because it
 * stores the context and binding, wires the adapter to the shared list, and installs the listener
 * that refreshes the adapter. Each filter method changes one query field, resets the page to 1,
 * clears the list and reloads, while the other filters keep their last values. A request sequence
 * number lets only the newest request's answer touch the list.
 */
package com.evvetix.common.camera;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evvetix.R;
import com.evvetix.activity.evidence.EvidenceDetailActivity;
import com.evvetix.activity.evidence.EvidenceHisActivity;
import com.evvetix.activity.evidence.EvidenceHisListAdapter;
import com.evvetix.databinding.ActivityCommonOnlineBinding;
import com.evvetix.model.VideoEvidenceRecordListModel;
import com.evvetix.service.VideoEvidenceRecordService;
import com.evvetix.widget.CustomToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EvidenceList {

    // 设置证据列表数据回调监听
    public void setOnEvidenceListListener(OnEvidenceListListener listener) {
        this.listener = listener;
    }

    public List<VideoEvidenceRecordListModel.DataDTO.ListDTO> getList() {
        return list;
    }

    /**
     * This same list instance is handed to the adapter, so appending here and then notifying the
     * adapter is how rows appear. getList returns this instance itself.
     */
    private List<VideoEvidenceRecordListModel.DataDTO.ListDTO> list = new ArrayList<>();

    private EvidenceHisListAdapter mAdapter;

    private Context context;
    private ActivityCommonOnlineBinding binding;

    // 监听器接口
    public interface OnEvidenceListListener {
        void onSuccess(List<VideoEvidenceRecordListModel.DataDTO.ListDTO> evidenceList);

        void onFailure(String errorMsg);
    }

    // 当前页码
    private int page = 1;
    // 最近一次请求的序号
    private int requestSeq = 0;
    // 每页数据条数
    private int limit = 2;
    // 日期筛选条件
    private String do_date = "";
    // 部门筛选条件
    private int dept_id = 0;
    // 通道筛选条件
    private int channel_id = 0;
    // 通道名称
    private String channel_name = "";
    // 用户筛选条件
    private int member_id = 0;
    // 设备筛选条件
    private String deviceSerial = "";

    // 标签筛选条件
    private List<Integer> tag_list = new ArrayList<>();

    /**
     * Only one listener is held. initEvidenceList overwrites whatever was set before, and a later
     * setOnEvidenceListListener call replaces the adapter-refreshing one, so the new listener must
     * refresh the adapter itself.
     */
    private OnEvidenceListListener listener;

    // 添加证据选择监听器接口
    public interface OnEvidenceSelectListener {
        void onEvidenceSelected(VideoEvidenceRecordListModel.DataDTO.ListDTO evidence);
    }

    public void clearList() {
        this.list.clear();
    }

    public void initEvidenceList(Context context, ActivityCommonOnlineBinding binding, OnEvidenceSelectListener listener) {
        // 存储context引用用于Toast显示
        this.context = context;
        // 存储binding引用用于更新视图显示
        this.binding = binding;

        // 设置RecyclerView布局管理器
        binding.evidenceDetailView.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The cast requires the item animator to be a SimpleItemAnimator, as the default one is.
        // Turning off change animations stops the cross-fade on rows rebound by
        // notifyDataSetChanged.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.evidenceDetailView.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // 初始化适配器
        mAdapter = new EvidenceHisListAdapter(R.layout.item_video_evidence_his_view2, list);
        binding.evidenceDetailView.recyclerView.setAdapter(mAdapter);

        // 设置证据列表回调监听器
        setOnEvidenceListListener(new OnEvidenceListListener() {
            @Override
            public void onSuccess(List<VideoEvidenceRecordListModel.DataDTO.ListDTO> evidenceList) {
                // 刷新列表显示
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(context, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });

        // 设置列表项点击监听器
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read from the adapter's data at the clicked position and passed as
                // the "model" extra, which requires the record class to be Parcelable or
                // Serializable.
                VideoEvidenceRecordListModel.DataDTO.ListDTO model = (VideoEvidenceRecordListModel.DataDTO.ListDTO) adapter.getData().get(position);
                // 跳转到证据详情页
                Intent intent = new Intent(context, EvidenceDetailActivity.class);
                intent.putExtra("model", model);
                context.startActivity(intent);
            }
        });
        // channel_id and channel_name are read when the button is tapped, so the history page
        // follows the latest filterByChannelId call, or gets 0 and an empty name before any such
        // call.
        binding.evidenceDetailView.moreBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(context, EvidenceHisActivity.class);
            intent.putExtra("channel_id", channel_id);
            intent.putExtra("channel_name", channel_name);
            context.startActivity(intent);
        });


    }

    /*************** 证据记录列表接口 ***************/
    /**
     * 获取视频证据记录列表
     */
    public void videoEvidenceRecordList() {
        // 未指定日期时默认查询当天
        if (do_date == null || do_date.isEmpty()) {
            // Once filled in, do_date keeps that day for later loads until filterByDate changes
            // it, so a refresh after midnight still asks for the earlier day.
            do_date = sdf.format(new Date());
        }
        // Each call takes a new number. If filterByDate then filterByTags issue 1 and 2 and answer
        // 1 arrives late, it is dropped, so old-filter records are never appended after the list
        // was cleared.
        final int seq = ++requestSeq;
        // tag_list is sent as a JSON array string, for example [3, 5] becomes "[3,5]" and an empty
        // list "[]".
        VideoEvidenceRecordService.videoEvidenceRecordList(do_date, dept_id, channel_id, member_id, deviceSerial, new Gson().toJson(tag_list), page, limit, 1, new VideoEvidenceRecordService.videoEvidenceRecordListCallback() {
            @Override
            public void onSuccess(VideoEvidenceRecordListModel data) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // Only code "200" updates anything. Any other code leaves the list as it is
                    // and calls neither listener method.
                    switch (data.getCode()) {
                        case "200":
                            // 追加证据列表数据
                            List<VideoEvidenceRecordListModel.DataDTO.ListDTO> tempList = data.getData().getList();
                            // Records are appended, not replaced, so the list must be cleared
                            // before starting over, as every filter method and refresh do.
                            list.addAll(tempList);
                            // A total of 0 hides the whole section. The more button shows only
                            // when the server total exceeds 2: a total of 3 shows it, a total of 2
                            // hides it.
                            binding.evidenceDetailViewLv.setVisibility(data.getData().getTotal() == 0 ? View.GONE : View.VISIBLE);
                            binding.evidenceDetailView.moreBtn.setVisibility(data.getData().getTotal() > 2 ? View.VISIBLE : View.GONE);
                            // 通知监听器数据加载成功
                            if (listener != null) {
                                listener.onSuccess(list);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        // A parse failure, including a null data object, is reported through the
                        // listener with a generic parse error text.
                        listener.onFailure(context.getString(R.string.common_parse_error));
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures of superseded requests are dropped too, so no outdated error toast
                // appears.
                if (seq != requestSeq) {
                    return;
                }
                if (listener != null) {
                    listener.onFailure(msg);
                }
            }
        });
    }

    /*****************日期字段*****************/
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * 按日期筛选视频证据记录
     *
     * @param date 日期字符串，格式：yyyy-MM-dd
     */
    public void filterByDate(String date) {
        // Passing null or an empty string makes the next request fall back to today's date.
        this.do_date = date;
        // 重置分页并重新加载数据
        this.page = 1;
        clearList();
        videoEvidenceRecordList();
    }

    /**
     * 按标签筛选视频证据记录
     *
     * @param tagIds 标签ID列表
     */
    public void filterByTags(List<Integer> tagIds) {
        // The caller's list object is kept by reference, so later changes to it alter the tag
        // filter of the next request.
        this.tag_list = tagIds;
        // 重置分页并重新加载数据
        this.page = 1;
        clearList();
        videoEvidenceRecordList();
    }

    /**
     * 按部门筛选视频证据记录
     *
     * @param dept_id 部门ID
     */
    public void filterByDeptId(int dept_id) {
        this.dept_id = dept_id;
        // 重置分页并重新加载数据
        this.page = 1;
        clearList();
        videoEvidenceRecordList();
    }

    /**
     * 按通道筛选视频证据记录
     *
     * @param channel_id    通道ID
     * @param channel_name  通道名称
     */
    public void filterByChannelId(int channel_id, String channel_name) {
        this.channel_id = channel_id;
        // channel_name is not sent in the query; it is kept only for the history page opened by
        // the more button.
        this.channel_name = channel_name;
        // 重置分页并重新加载数据
        this.page = 1;
        clearList();
        videoEvidenceRecordList();
    }

    /**
     * 按设备筛选视频证据记录
     *
     * @param deviceSerial 设备编号
     */
    public void filterByDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
        // 重置分页并重新加载数据
        this.page = 1;
        clearList();
        videoEvidenceRecordList();
    }

    /**
     * 获取指定位置的证据数据
     *
     * @param position 数据位置
     * @return 证据DTO对象
     */
    public VideoEvidenceRecordListModel.DataDTO.ListDTO getEvidenceAt(int position) {
        // Out-of-range positions, including any position on an empty list, return null instead of
        // throwing.
        if (position >= 0 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    /**
     * 获取证据数据总数
     *
     * @return 数据总数
     */
    public int getEvidenceCount() {
        return list.size();
    }

    /**
     * 判断列表是否为空
     *
     * @return true表示为空
     */
    public boolean isEmpty() {
        return list.isEmpty();
    }

    /**
     * 获取适配器（如果需要外部访问）
     *
     * @return EvidenceHisListAdapter实例
     */
    public EvidenceHisListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 刷新列表（重置到第一页并重新加载数据）
     */
    public void refresh() {
        // Every filter is kept; only the page restarts at 1.
        this.page = 1;
        clearList();
        videoEvidenceRecordList();
    }

    /**
     * 只更新列表显示，不重新加载数据
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取当前页码
     *
     * @return 当前页码
     */
    public int getPage() {
        return page;
    }

    /**
     * 获取每页数据条数
     *
     * @return 每页数据条数
     */
    public int getLimit() {
        return limit;
    }

    /**
     * 设置每页数据条数
     *
     * @param limit 每页数据条数
     */
    public void setLimit(int limit) {
        // Takes effect from the next request and does not reload. The more-button threshold stays
        // at a total above 2 whatever the limit is.
        this.limit = limit;
    }


}
