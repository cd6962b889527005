/*
 * Lets the user pick evidence tags from the label list and returns the chosen ids. initData reads
 * the ids chosen so far from the intent extra "tag_list" and requests up to 200 labels; the
 * response marks labels with those ids as selected before it fills the adapter. Selection lives as
 * a flag on each label object: row taps toggle it, the reset button clears it, and submit collects
 * the ids of flagged objects in list and returns them under "tag_list".
 */
package com.evvetix.activity.evidence;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.tag.SelectTagListAdapter;
import com.evvetix.common.SearchUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectTag2Binding;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.service.VideoEvidenceLabelService;
import com.evvetix.widget.CustomToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectTagActivity extends BaseNewActivity<ActivitySelectTag2Binding> {

    private SelectTagListAdapter mAdapter;
    /**
     * Labels from the last successful response; replaced as a whole in onSuccess and read by the
     * search filter and by backData.
     */
    private List<libraryListTagModel.DataDTO.ListDTO> list = new ArrayList<>();
    private Context mContext = this;
    /**
     * Ids that arrive selected; backData clears and refills this same list with the result.
     */
    private List<Integer> tag_list = new ArrayList<>();
    /**
     * page, limit and key are never changed in this class, so every request asks for page 1 with
     * up to 200 labels and an empty key; searching filters only on the device.
     */
    private int page = 1;
    private int limit = 200;
    private String key = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivitySelectTag2Binding initBinding() {
        return ActivitySelectTag2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        tag_list = getIntent().getIntegerArrayListExtra("tag_list");
        initApi();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.evidence_tag_title));

        mAdapter = new SelectTagListAdapter(R.layout.item_select_tag_list_view, list);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);    //防闪烁
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(mAdapter);

        //点击键盘的搜索键
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the IME search action or a hardware search key only closes the keyboard
                // and drops focus. Filtering already runs on each keystroke, so nothing is fetched
                // here. Returning true consumes the action.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {

                    //关闭软件盘
                    Utils.closeInputPad(SelectTagActivity.this);
                    //设置输入框失去焦点
                    binding.searchEt.clearFocus();
                    return true;
                }
                return false;
            }
        });
        //设置输入框监听事件，根据输入内容刷新列表
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped until labels have loaded. The typed text, the loaded list and the name
                // getter go to SearchUtils.filterAndUpdateList, and key is not touched.
                if (list.size() > 0) {
                    SearchUtils.filterAndUpdateList(s.toString(), list, mAdapter, dto -> dto.getName());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //recyclerview item点击事件
        listItemClick();

        //添加事件响应
        initClickListeners();
        super.initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initApi() {
        videoEvidenceLabelList();
    }

    private void initClickListeners() {
        //点击左侧内容
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });

        //点击全选按钮，清空所有选中状态
        binding.selectAll.setOnClickListener(v -> {
            // Unselects every loaded label, including rows hidden by the current search text, then
            // restores the select-all icon and sends list back to the adapter.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
            binding.selectIcon.setBackgroundResource(R.mipmap.common_select_icon);
            mAdapter.replaceData(list);
        });

        //点击提交
        binding.submitBtn.setOnClickListener(v -> {
            backData();
        });
    }

    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row object comes from the adapter's current data, not from list. backData
                // reads only list, so a toggle is returned only when this object is also in list.
                libraryListTagModel.DataDTO.ListDTO dto = (libraryListTagModel.DataDTO.ListDTO) adapter.getData().get(position);
                //切换选中状态
                if (dto.isSelect()) {
                    dto.setSelect(false);
                } else {
                    dto.setSelect(true);
                }
                // Any toggle switches the select-all icon to its plain bordered look, whichever
                // way the row changed.
                binding.selectIcon.setBackgroundResource(R.drawable.border_999999);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    //获取列表数据
    private void videoEvidenceLabelList() {
        VideoEvidenceLabelService.videoEvidenceLabelList(page, limit, key, new VideoEvidenceLabelService.videoEvidenceLabelListCallback() {
            @Override
            public void onSuccess(libraryListTagModel libraryListTagModel) {
                try {
                    String code = libraryListTagModel.getCode();
                    // A null code makes this switch throw; that and any other exception while
                    // handling the response is only printed.
                    switch (code) {
                        case "200":
                            list = libraryListTagModel.getData().getList();
                            //列表已选中
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < tag_list.size(); j++) {
                                    if (list.get(i).getId().equals(tag_list.get(j))) {
                                        list.get(i).setSelect(true);
                                    }
                                }
                            }
                            mAdapter.replaceData(list);
                            break;
                        // Any code other than "200" leaves the current list as it is and shows the
                        // server message.
                        default:
                            //弹出API提示
                            CustomToast.showCustomToast(mContext, libraryListTagModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }


    /**
     * Result ids follow list order, not the order they came in: with list ids 3, 5, 8 and 8 then 5
     * ticked, the result is [5, 8]. The result code is StaticDataUtils.backToEvidenceList rather
     * than RESULT_OK, so the caller has to check for that value.
     */
    private void backData() {
        tag_list.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                tag_list.add(list.get(i).getId());
            }
        }
        Intent intent = new Intent();
        intent.putExtra("tag_list", (Serializable) tag_list);
        setResult(StaticDataUtils.backToEvidenceList, intent);
        finish();
    }
}
