/*
 * Builds and shows a dialog placed with gravity RIGHT, holding a month calendar and, in
 * cloud-replay mode, a list of cloud files. It forwards date picks, time-point clicks and file
 * clicks to one Callback. showDialog must run first: it creates the dialog and binding, and in
 * mode 1 only, the adapter that updateCloudFileList uses. The mode value 0 or 1 decides which
 * panels show, and in mode 1 a toggle flag tracks the date panel.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.activity.camera.CloudReplayAdapter;
import com.evvetix.databinding.CalendarHViewBinding;
import com.evvetix.ezplay.Calendar.CalendarHelper;
import com.evvetix.model.CloudFileListModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日历对话框组件
 * 提供通用的日历选择功能，支持日期选择、时间点跳转以及云文件列表显示
 * 支持两种模式：日期选择模式和云文件回放模式
 * 主要功能：
 * 1. 显示日历视图，支持日期选择
 * 2. 支持切换显示日期选择面板
 * 3. 根据播放类型展示不同的内容（日期选择面板或云文件列表）
 * 4. 提供日期变更、时间点选择和云文件选择的回调接口
 * 5. 支持动态更新云文件列表数据
 */
public class CalendarDialog {
    /**
     * 上下文对象，用于创建对话框和访问资源
     */
    private final Context context;

    /**
     * 回调接口实例，用于处理用户操作事件
     */
    private final Callback callback;

    /**
     * 绑定视图对象，用于访问布局中的UI组件
     */
    private CalendarHViewBinding binding;

    /**
     * 对话框实例，用于显示日历界面
     */
    private Dialog dialog;

    /**
     * 云回放适配器实例，用于管理和显示云文件列表
     */
    private CloudReplayAdapter cloudReplayAdapter;

    /**
     * 标记是否显示日期选择面板
     */
    private boolean isShowSelectDate = false;

    /**
     * 回调接口定义
     * 定义了日历对话框中用户操作事件的处理方法
     */
    public interface Callback {
      /**
       * 日期变更回调方法
       *
       * @param date 用户选择的日期字符串
       */
      void selectDate(String date);

      /**
       * 时间点选择回调方法
       * 当用户点击时间点按钮时触发
       */
      void onTimePoint();

      /**
       * 云文件选择回调方法
       *
       * @param fileDTO  被选择的云文件数据对象
       * @param position 文件在列表中的位置索引
       * @param action   触发该回调的操作类型
       */
      void OnCloudFile(CloudFileListModel.FileDTO fileDTO, int position, int action);
    }

    /**
     * 构造函数
     *
     * @param context  上下文对象
     * @param callback 回调接口实例，用于处理用户交互事件
     */
    public CalendarDialog(Context context, Callback callback) {
      // Both are fixed for the object's life, so every dialog shown later reports to this same
      // callback.
      this.context = context;
      this.callback = callback;
    }

    /**
     * 显示日历对话框
     *
     * @param accessToken        访问令牌
     * @param curMonthNum        当前显示的月份数量
     * @param queryDate          查询日期
     * @param cameraPlayType     播放类型（0表示日期选择模式，1表示云回放模式）
     * @param deviceSerial       设备序列号
     * @param channelNo          通道编号
     * @param cloudFileListModel 云文件列表数据
     * @param currentCloudFile   当前选中的云文件数据对象
     */
    public void showDialog(String accessToken, int curMonthNum, Date queryDate, int cameraPlayType, String deviceSerial, int channelNo, List<CloudFileListModel> cloudFileListModel, CloudFileListModel.FileDTO currentCloudFile) {
      // Each call builds a new Dialog and binding and overwrites these fields, so later calls act
      // only on the newest dialog.
      dialog = new Dialog(context, R.style.BottomDialog);
      binding = CalendarHViewBinding.inflate(LayoutInflater.from(context));
      dialog.setContentView(binding.getRoot());
      // Reset so the toggle starts collapsed each time the dialog is rebuilt.
      isShowSelectDate = false;

      // 初始化日历组件，设置日历的显示属性和回调处理
      CalendarHelper.setupCalendar(
        context,
        accessToken,
        binding.calendarRecyclerView,
        binding.yearMonth,
        binding.previous,
        binding.next,
        curMonthNum,
        queryDate,
        cameraPlayType,
        deviceSerial,
        channelNo,
        "#ffffff",
        new CalendarHelper.Callback() {
          @Override
          public void selectDate(String date) {
            // Adapts the calendar's own callback and passes the date string through unchanged.
            callback.selectDate(date);  // 转发日期选择事件到外部回调
          }
        });

      // 如果是云回放模式，初始化云文件列表视图和适配器
      if (cameraPlayType == 1) {
        // This block runs only for mode 1, so in other modes cloudReplayAdapter keeps any value
        // from an earlier call or stays null.
        binding.cloudReplayRecycler.setLayoutManager(
          new LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        );
        // 关闭条目变更动画
        ((SimpleItemAnimator) binding.cloudReplayRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // 创建并设置CloudReplayAdapter
        cloudReplayAdapter = new CloudReplayAdapter(R.layout.item_cloud_file_view, new ArrayList<>());
        // The adapter starts empty; the real list is applied after the delay below.
        binding.cloudReplayRecycler.setAdapter(cloudReplayAdapter);
        cloudReplayAdapter.setType(1);  // 设置云回放模式
        // 延迟150毫秒设置初始数据
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
          // This runs 150 ms later on the main thread and applies the list passed to showDialog.
          // An updateCloudFileList call made inside that window is applied first and then
          // replaced.
          if (cloudReplayAdapter != null) {
            cloudReplayAdapter.setList(cloudFileListModel);  // 加载云文件列表
          }
        }, 150);

        // 云文件项点击事件监听器
        cloudReplayAdapter.setOnCloudFileClickListener((fileDTO, position, action) -> {
          // Position and action are passed through from the adapter unchanged.
          callback.OnCloudFile(fileDTO, position, action);  // 转发事件到外部callback
        });
      }

      // 根据模式切换显示/隐藏日期选择面板或云文件列表
      binding.showDateLv.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);  // 展开/收起日期按钮
      // Mode 0 shows only the date panel. Mode 1 shows the toggle and the file list, with the
      // panel hidden until toggled. Any other value hides all three.
      binding.dateSelectLv.setVisibility(cameraPlayType == 0 ? View.VISIBLE : View.GONE);  // 日期选择面板，日期选择模式下默认显示
      binding.cloudReplayRecycler.setVisibility(cameraPlayType == 1 ? View.VISIBLE : View.GONE);  // 云回放列表
      // Only mode 0 gives the month row's left spacer a weight.
      applyMonthRowCenter(cameraPlayType == 0);

      // 日期选择/收缩按钮点击事件监听器
      binding.showDateLv.setOnClickListener(v -> {
        // The toggle is visible only in mode 1, so this flag changes only there.
        isShowSelectDate = !isShowSelectDate;  // 切换日期面板显示状态

        // 更新按钮文本和图标
        binding.showDateTv.setText(isShowSelectDate ? context.getString(R.string.common_text_collapse) : context.getString(R.string.common_text_75));
        // Text, icon and panel visibility all follow the same flag, so they stay in step.
        binding.showDateIcon.setBackgroundResource(isShowSelectDate ? R.mipmap.common_top_5 : R.mipmap.common_down_icon_3);

        // 切换日期选择面板的可见性
        binding.dateSelectLv.setVisibility(isShowSelectDate ? View.VISIBLE : View.GONE);
      });

      // 关闭按钮点击事件
      binding.closeBtn.setOnClickListener(v -> {
        // This only hides the dialog. The adapter and binding fields stay set, so
        // updateCloudFileList still updates the dismissed view.
        dialog.dismiss();  // 关闭对话框
      });

      // 时间点选择按钮点击事件
      binding.timePointBar.setOnClickListener(v -> {
        callback.onTimePoint();  // 触发时间点选择回调
      });

      // 设置对话框窗口样式并显示
      CommonDialog.setWindowWarp(dialog, Gravity.RIGHT, context, 0, 0);
      dialog.show();
    }

    /**
     * 通过左侧占位控件的权重决定月份行是否居中
     *
     * @param dateSelect 是否居中
     */
    private void applyMonthRowCenter(boolean dateSelect) {
      View spacer = binding.monthLeftSpacer;
      ViewGroup.LayoutParams lp = spacer.getLayoutParams();
      // Only LinearLayout params carry a weight; with any other parent type the spacer is left as
      // it is.
      if (lp instanceof LinearLayout.LayoutParams) {
        ((LinearLayout.LayoutParams) lp).weight = dateSelect ? 1f : 0f;
        // Setting the params back is what triggers a new layout pass with the changed weight.
        spacer.setLayoutParams(lp);
      }
    }

    /**
     * 更新云文件列表
     * 用于动态更新界面上显示的云文件列表
     *
     * @param items 新的云文件列表
     */
    public void updateCloudFileList(List<CloudFileListModel> items) {
      // Does nothing before showDialog has run in mode 1, since the adapter is created only there.
      if (cloudReplayAdapter != null && binding != null) {
        // Adapter and view changes must happen on the main thread, so calls from other threads are
        // posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          cloudReplayAdapter.setList(items);
          // A null or empty list shows noDataView; any non-empty list hides it.
          binding.noDataView.setVisibility(items != null && !items.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
          new Handler(Looper.getMainLooper()).post(() -> {
            cloudReplayAdapter.setList(items);
            binding.noDataView.setVisibility(items != null && !items.isEmpty() ? View.GONE : View.VISIBLE);
          });
        }
      }
    }

    /**
     * 关闭对话框
     * 对话框正在显示时将其关闭
     */
    public void dismiss() {
      // Does nothing before showDialog has run or when the dialog is already hidden.
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
    }
  }
