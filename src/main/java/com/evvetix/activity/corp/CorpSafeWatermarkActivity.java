/*
 * Edits the video watermark settings: a type switch, a custom text, and a 4x4 grid of fields
 * (name, mobile, date, custom) held as a flat dataList that backs the grid adapter. The saved
 * config is fetched on create and its layout JSON is expanded into dataList. Field toggles, drag
 * reordering and save all read or edit that one list. Saving packs each grid row into a JSON array
 * of field codes and sends it with the type and custom text.
 */
package com.evvetix.activity.corp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityCorpSafeWatermarkBinding;
import com.evvetix.model.CorpSafeWatermarkModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.CorpSafeWatermarkService;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.WatermarkDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class CorpSafeWatermarkActivity extends BaseNewActivity<ActivityCorpSafeWatermarkBinding> {

    private Context mContext = this;

    /**
     * 0 hides the openLv panel and 1 shows it; set from the server and by the two type buttons.
     */
    private int watermark_type = 0;
    private String custom_content = "";
    private String watermark_layout = "";
    private CorpSafeWatermarkAdapter adapter;
    /**
     * Row-major grid: index = row * 4 + column, and an empty string marks a free cell. It is empty
     * until the config loads, then holds 16 entries, which findInsertPosition and
     * generateWatermarkLayout index into.
     */
    private List<String> dataList = new ArrayList<>();
    private ItemTouchHelper itemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Until this request's callback runs, dataList is empty, so field toggles add nothing and
        // save returns early.
        initApi();
    }

    @Override
    protected ActivityCorpSafeWatermarkBinding initBinding() {
        return ActivityCorpSafeWatermarkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initApi(){
        corpSafeWatermarkGetConfig();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        binding.commonTitle.centerText.setText(getString(R.string.corp_video_security));

        adapter = new CorpSafeWatermarkAdapter(dataList);
        // Four columns, so the 16 entries form the 4x4 grid that the layout JSON describes.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapter);

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Swipe flags are 0, so items can only be dragged and onSwiped is never reached.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int fromPos = source.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                // Refusing the move here avoids indexing dataList with -1.
                if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) return false;

                String fromText = dataList.get(fromPos);
                String toText = dataList.get(toPos);

                // 1. 如果目标为空，直接交换
                if (TextUtils.isEmpty(toText)) {
                    Collections.swap(dataList, fromPos, toPos);
                    notifySwapped(fromPos, toPos);
                    return true;
                }

                // 2. 目标不为空时，在目标所在的行内寻找插入点
                int row = toPos / 4;
                int rowStart = row * 4;
                // rowEnd is exclusive: for toPos 6, row 1 covers indexes 4 to 7.
                int rowEnd = rowStart + 4;
                boolean isMovingForward = toPos > fromPos;

                // 寻找插入位置：优先在当前行内寻找空位
                int insertPos = findInsertPosition(dataList, toPos, isMovingForward, rowStart, rowEnd);

                // Swapping with the empty slot keeps dataList at 16 entries. -1 means the grid has
                // no empty slot to use, so the move is refused.
                if (insertPos != -1 && insertPos != fromPos) {
                    Collections.swap(dataList, fromPos, insertPos);
                    notifySwapped(fromPos, insertPos);
                    return true;
                }
                // Returning false leaves dataList and the adapter positions unchanged.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) { }
        };

        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            itemTouchHelper.startDrag(binding.recyclerView.findViewHolderForAdapterPosition(position));
            return true;
        });

        initClickListeners();

        super.initViews();
    }

    /**
     * Reports a swap as two moves, because notifyItemMoved shifts every item between the two
     * positions by one. Example from 1 to 3: the first call shifts the old item at 3 to 2, so back
     * is 2 and is moved to 1. For neighbours such as 2 and 3, back equals fromPos and one move
     * already matches the swap.
     */
    private void notifySwapped(int fromPos, int toPos) {
        adapter.notifyItemMoved(fromPos, toPos);
        int back = fromPos < toPos ? toPos - 1 : toPos + 1;
        if (back != fromPos) adapter.notifyItemMoved(back, fromPos);
    }

    private void initClickListeners(){
        //返回
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        //选择
        binding.value1Lv1.setOnClickListener(v -> changeWatermarkType(0));
        binding.value1Lv2.setOnClickListener(v -> changeWatermarkType(1));

        //设置
        binding.value2Lv1.setOnClickListener(v -> setWatermarkData("name"));
        binding.value2Lv2.setOnClickListener(v -> setWatermarkData("mobile"));
        binding.value2Lv3.setOnClickListener(v -> setWatermarkData("date"));
        binding.value2Lv4.setOnClickListener(v -> setWatermarkData("custom"));

        //预览
        binding.review.setOnClickListener(v -> WatermarkDialog.showDialog(mContext, "[[\"mobile\"],[\"date\",\"name\"],[\"custom\"],[]]"));

        //提交
        binding.submitBtn.setOnClickListener(v -> corpSafeWatermarkSaveConfig());

        //自定义输入
        binding.customEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs for the setText made when the config loads, so custom_content matches
                // the field.
                custom_content = s.toString();
            }
        });
    }

    /**
     * Only 0 and 1 have a selected icon; any other value leaves both unselected and shows openLv.
     * INVISIBLE keeps the panel's space in the layout.
     */
    private void changeWatermarkType(int type){
        watermark_type = type;
        binding.value1Iv1.setBackgroundResource(watermark_type == 0 ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.value1Iv2.setBackgroundResource(watermark_type == 1 ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.openLv.setVisibility(watermark_type == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Toggles a field by its display text. If it is absent, it goes into the first empty cell of
     * row 0 (indexes 0 to 3); if present, its cell is blanked. Example: row 0 = Name, "", Date, ""
     * and mobile tapped puts it at 1. When row 0 is full, the tap adds nothing.
     */
    private void setWatermarkData(String type) {
        String display = mapTypeToDisplay(type);
        if (!dataList.contains(display)) {
            for (int i = 0; i < 4 && i < dataList.size(); i++) {
                if (TextUtils.isEmpty(dataList.get(i))) {
                    dataList.set(i, display);
                    break;
                }
            }
        } else { int index = dataList.indexOf(display); dataList.set(index, ""); }
        adapter.notifyDataSetChanged();
        updateWatermarkView();
    }

    /**
     * Icons and the custom text box are recomputed from dataList itself; the box is GONE while the
     * custom field is not in the grid.
     */
    private void updateWatermarkView() {
        binding.value2Iv1.setBackgroundResource(dataList.contains(getString(R.string.corp_text_7)) ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.value2Iv2.setBackgroundResource(dataList.contains(getString(R.string.mine_phone)) ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.value2Iv3.setBackgroundResource(dataList.contains(getString(R.string.corp_date)) ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.value2Iv4.setBackgroundResource(dataList.contains(getString(R.string.corp_text_8)) ? R.mipmap.common_select_icon : R.drawable.border_999999);
        binding.customEt.setVisibility(dataList.contains(getString(R.string.corp_text_8)) ? View.VISIBLE : View.GONE);
    }

    /**
     * Expands the layout into exactly 16 cells. Each of 4 rows is read left to right and padded
     * with "" up to 4, entries past 4 are ignored, and unknown strings are kept as they are.
     * Example: [["mobile"],["date","name"],[],[]] gives mobile, "", "", "", then date, name, "",
     * "", then 8 empties.
     */
    private void createDataFromLayout() {
        dataList.clear();
        try {
            // Single-quoted strings are turned into valid JSON; a null layout throws here and ends
            // in the reset below.
            String layoutJson = watermark_layout.replace("'", "\"");
            JSONArray layout = new JSONArray(layoutJson);

            for (int r = 0; r < 4; r++) {
                // Throws when there are fewer than 4 rows or a row is not an array.
                JSONArray rowArr = layout.getJSONArray(r);
                for (int c = 0; c < 4; c++) {
                    if (c < rowArr.length()) {
                        String item = rowArr.optString(c, "");

                        int type = -1;
                        switch (item) {
                            case "name": type = 0; break;
                            case "mobile": type = 1; break;
                            case "date": type = 2; break;
                            case "custom": type = 3; break;
                        }

                        switch (type) {
                            case 0: dataList.add(getString(R.string.corp_text_7)); break;
                            case 1: dataList.add(getString(R.string.mine_phone)); break;
                            case 2: dataList.add(getString(R.string.corp_date)); break;
                            case 3: dataList.add(getString(R.string.corp_text_8)); break;
                            default: dataList.add(item); break;
                        }
                    } else {
                        dataList.add("");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any parse error, the list is reset to 16 empty slots.
            dataList.clear();
            for (int i = 0; i < 16; i++) { dataList.add(""); }
        }
    }

    /**
     * Only filled cells are written, as codes, so gaps in a row close up: a row of "", date, "",
     * name saves as ["date","name"] and reloads with date in column 0. Empty rows are still
     * written, giving the 4 rows createDataFromLayout needs.
     */
    private String generateWatermarkLayout() {
        JSONArray layoutArray = new JSONArray();
        for (int i = 0; i < 4; i++) {
            JSONArray rowArray = new JSONArray();
            for (int j = 0; j < 4; j++) {
                String displayName = dataList.get(i * 4 + j);
                if (!TextUtils.isEmpty(displayName)) {
                    String type = mapDisplayToType(displayName);
                    rowArray.put(type);
                }
            }
            layoutArray.put(rowArray);
        }
        return layoutArray.toString();
    }

    private void corpSafeWatermarkGetConfig(){
        CorpSafeWatermarkService.corpSafeWatermarkGetConfig(new CorpSafeWatermarkService.corpSafeWatermarkGetConfigCallback() {
            @Override
            public void onSuccess(CorpSafeWatermarkModel successModel) {
                // Any exception here, such as a null getData(), is only printed; fields already
                // assigned keep their new values.
                try {
                    watermark_type = successModel.getData().getWatermark_type();
                    custom_content = successModel.getData().getCustom_content();
                    binding.customEt.setText(custom_content);
                    watermark_layout = successModel.getData().getWatermark_layout();

                    // Must run before replaceData and updateWatermarkView, which both read
                    // dataList.
                    createDataFromLayout();
                    adapter.replaceData(dataList);
                    updateWatermarkView();
                    changeWatermarkType(watermark_type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String failureMsg) {
                CustomToast.showCustomToast(mContext, failureMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void corpSafeWatermarkSaveConfig(){
        // Fewer than 16 entries means the config never loaded and generateWatermarkLayout would
        // index past the end, so the tap does nothing.
        if (dataList.size() < 16) return;
        watermark_layout = generateWatermarkLayout();
        CorpSafeWatermarkService.corpSafeWatermarkSaveConfig(watermark_type, custom_content, watermark_layout, new CorpSafeWatermarkService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel successModel) {
                CustomToast.showCustomToast(mContext, successModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                // The screen closes only after the server confirms; on failure it stays open with
                // the message.
                finish();
            }

            @Override
            public void onFailure(String failureMsg) {
                CustomToast.showCustomToast(mContext, failureMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    /**
     * 类型映射：英文内部代码 -> 中文显示名称
     */
    private String mapTypeToDisplay(String type) {
        switch (type) {
            case "name": return getString(R.string.corp_text_7);
            case "mobile": return getString(R.string.mine_phone);
            case "date": return getString(R.string.corp_date);
            case "custom": return getString(R.string.corp_text_8);
            // An unknown code is shown as its raw text.
            default: return type;
        }
    }

    /**
     * 类型映射：中文显示名称 -> 英文内部代码（用于保存）
     */
    private String mapDisplayToType(String display) {
        // Matches against the current string resources; unmatched text is saved unchanged as its
        // own code.
        if (display.equals(getString(R.string.corp_text_7))) return "name";
        if (display.equals(getString(R.string.mine_phone))) return "mobile";
        if (display.equals(getString(R.string.corp_date))) return "date";
        if (display.equals(getString(R.string.corp_text_8))) return "custom";
        return display;
    }

    /**
     * 查找插入位置：优先在当前行（rowStart到rowEnd之间）寻找空位
     */
    private int findInsertPosition(List<String> list, int targetPos, boolean isForward, int rowStart, int rowEnd) {
        // In the target's row, forward drags scan from the cell after the target to the row end,
        // and backward drags scan from the target to the row start. Forward drags then try later
        // rows left to right, and backward drags earlier rows right to left. Example: dragging 0
        // onto filled 5 checks 6 and 7, then 8 to 15. A result of -1 means no checked cell was
        // empty.
        int currentRow = targetPos / 4;
        // Backward starts at the target itself, which onMove only passes when it is filled, so any
        // hit lies to its left.
        int searchPos = isForward ? targetPos + 1 : targetPos;
        int step = isForward ? 1 : -1;

        // 优先在当前行内寻找
        for (int i = searchPos; i >= rowStart && i < rowEnd; i += step) {
            if (TextUtils.isEmpty(list.get(i))) return i;
        }

        // 如果当前行没位置，继续在其他行中寻找（作为保底）
        if (isForward) {
            // 向后搜：从下一行开始找
            for (int r = currentRow + 1; r < 4; r++) {
                for (int c = r * 4; c < (r + 1) * 4; c++) {
                    if (TextUtils.isEmpty(list.get(c))) return c;
                }
            }
        } else {
            // 向前搜：从上一行开始找
            for (int r = currentRow - 1; r >= 0; r--) {
                for (int c = (r + 1) * 4 - 1; c >= r * 4; c--) {
                    if (TextUtils.isEmpty(list.get(c))) return c;
                }
            }
        }
        return -1;
    }

}
