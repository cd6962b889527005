/*
 * Edits the watermarks of one channel on a three-by-three position grid. The channel id from the
 * "channelModel" extra keys the list request. Each returned watermark is merged into the default
 * grid items by its x and y, and both grids then show that merged list. Tapping a cell selects it
 * and loads its text, link, size, colour and transparency into the form, using defaults for empty
 * values; pickers and a colour wheel change those fields. Submit needs a selected cell, sends the
 * form through the add-or-update call, and reloads the list on success.
 */
package com.evvetix.activity.camera;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.VideoUtils;
import com.evvetix.databinding.ActivityWaterSetBinding;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.ListWatermarkModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class WaterSetActivity extends BaseNewActivity<ActivityWaterSetBinding> {
    private Context mContext = this;
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    /**
     * place_no_x and place_no_y stay -1 until a cell is tapped, and submit refuses to send while
     * either is -1.
     */
    private int channel_id = 0,place_no_x = -1, place_no_y = -1;
    /**
     * Form state that addOrUpdateWatermark sends. font_size, font_color and transparency start
     * empty and get values from a cell tap or a picker.
     */
    private String content = "", model = "", link_url = "", font_size = "", font_color = "", transparency = "";
    /**
     * Fallbacks used when a tapped cell has no style of its own, and when the delete button resets
     * the form.
     */
    private String default_font_size = "9", default_font_color = "#FFFFFF", default_transparency = "100";
    private WaterSetAdapter waterSetAdapter;
    private WaterShowAdapter waterShowAdapter;
    private Dialog dialog;
    /**
     * Grid items, filled with defaults in initData and updated in place by listWatermark. The item
     * index is x * 3 + y.
     */
    private List<ListWatermarkModel.DataDTO.ListDTO> waterSetList = new ArrayList<>();
    /**
     * Replaced by the server list in listWatermark, but both adapters are fed waterSetList rather
     * than this list.
     */
    private List<ListWatermarkModel.DataDTO.ListDTO> waterShowList = new ArrayList<>();
    private ApiService apiService = ApiClient.getApiService();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list request needs channel_id already read from the intent extra.
        initApi();
    }

    private void initApi(){
        listWatermark();
    }

    @Override
    protected ActivityWaterSetBinding initBinding() {
        return ActivityWaterSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
        channel_id = channelModel.getId();
        // Fills the cell list that listWatermark later indexes by position; the merge needs at
        // least nine entries here.
        VideoUtils.initWaterDefaultData(waterSetList);
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.camera_watermark_setting_title));
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        waterSetAdapter = new WaterSetAdapter(R.layout.item_water_set_view, waterSetList);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        // Three spans match the x * 3 + y indexing, so x = 1, y = 2 gives index 5, which is the
        // second row, third column.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(waterSetAdapter);
        waterShowAdapter = new WaterShowAdapter(R.layout.item_water_show_view, waterShowList);
        ((SimpleItemAnimator) binding.waterShowRecyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        binding.waterShowRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.waterShowRecyclerView.setAdapter(waterShowAdapter);
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(view -> finish());
        binding.cancelBtn.setOnClickListener(view -> finish());
        binding.fontSizeLv.setOnClickListener(view -> {
            // Offers sizes 9 to 30: there are 22 entries, and entry i is i + 9.
            String[] items = new String[22];
            for (int i = 0; i < 22; i++) {
                items[i] = String.valueOf(i + 9);
            }
            // The picker opens at entry 0, which is "9", whatever the current size is.
            CommonDialog.showPickerDialog(mContext, getString(R.string.camera_text_50), "", items, 0, position -> {
                font_size = items[position];
                binding.fontSizeTv.setText(font_size);
            });
        });
        binding.fontColorLv.setOnClickListener(view -> {
            ColorPickerDialogBuilder
                    .with(this)
                    .setTitle(getString(R.string.water_font_color_select))
                    .initialColor(Color.RED)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setPositiveButton("OK", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            // Masking drops the alpha byte and %06X pads to six hex digits, so an
                            // opaque red 0xFFFF0000 becomes "#FF0000".
                            String hexColor = String.format("#%06X", (0xFFFFFF & selectedColor));
                            font_color = hexColor;
                            binding.fontColorTv.setText(hexColor);
                        }
                    })
                    .build()
                    .show();
        });
        binding.translateLv.setOnClickListener(view -> {
            // Offers 71 entries covering 30 to 100 percent, where entry i is i + 30. The stored
            // value has no % sign; the sign is added only on screen.
            String[] items = new String[71];
            for (int i = 0; i < 71; i++) {
                items[i] = String.valueOf(i + 30);
            }
            CommonDialog.showPickerDialog(mContext, getString(R.string.camera_text_52), "", items, 0, position -> {
                transparency = items[position];
                binding.translateTv.setText(transparency + "%");
            });
        });
        binding.deleteBtn.setOnClickListener(view -> {
            // Resets only the form. The font colour and the chosen cell stay, and nothing is sent
            // until submit.
            content = "";
            font_size = default_font_size;
            transparency = default_transparency;
            link_url = "";
            binding.linkEt.setText(link_url);
            binding.waterContentEt.setText(content);
            binding.fontSizeTv.setText(font_size);
            binding.translateTv.setText(transparency + "%");
        });
        binding.submitBtn.setOnClickListener(view -> {
            submit();
        });
        listItemClick();
    }

    private void listItemClick() {
        waterSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Selection is single: every item is cleared before the tapped one is marked.
                List<ListWatermarkModel.DataDTO.ListDTO> list = (List<ListWatermarkModel.DataDTO.ListDTO>) adapter.getData();
                for (ListWatermarkModel.DataDTO.ListDTO item : list) {
                    item.setSelect(false);
                }
                ListWatermarkModel.DataDTO.ListDTO selected = list.get(position);
                selected.setSelect(true);
                place_no_x = selected.getPlace_no_x();
                place_no_y = selected.getPlace_no_y();
                content = selected.getContent();
                link_url = selected.getLink_url();
                // Copies the cell into the form fields, with empty style values falling back to
                // the defaults. After any tap, size, colour and transparency are therefore
                // non-empty.
                model = selected.getModel() != null ? selected.getModel() : "";
                font_size = TextUtils.isEmpty(selected.getFont_size()) ? default_font_size : selected.getFont_size();
                transparency = TextUtils.isEmpty(selected.getTransparency()) ? default_transparency : selected.getTransparency();
                font_color = TextUtils.isEmpty(selected.getFont_color()) ? default_font_color : selected.getFont_color();
                binding.linkEt.setText(link_url);
                binding.waterContentEt.setText(content);
                binding.fontSizeTv.setText(font_size);
                binding.fontColorTv.setText(font_color);
                binding.translateTv.setText(transparency + "%");
                // Both grids are redrawn so that the new select flags show.
                waterSetAdapter.notifyDataSetChanged();
                waterShowAdapter.notifyDataSetChanged();
            }
        });
    }

    private void submit(){
        // A cell tap is the only place the position is set, so this blocks any submit before a
        // selection is made.
        if (place_no_x == - 1 || place_no_y == -1) {
            CustomToast.showCustomToast(mContext, getString(R.string.water_select_position_first), Gravity.CENTER, 0, 0, 0);
            return;
        }
        // Values in the text boxes override those copied on tap, since the user may have edited
        // them; both are trimmed.
        content = binding.waterContentEt.getText().toString().trim();
        link_url = binding.linkEt.getText().toString().trim();
        addOrUpdateWatermark();
    }

    /**
     * 水印 - 查询水印设备通道集合
     */
    private void listWatermark() {
        DeviceService.listWatermark(apiService, channel_id, new DeviceService.listWatermarkCallback() {
            @Override
            public void onSuccess(ListWatermarkModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // A code other than "200" shows the server message and leaves the grid
                            // as it was.
                            waterShowList = model.getData().getList();
                            for (ListWatermarkModel.DataDTO.ListDTO list : waterShowList) {
                                int place_no_x = list.getPlace_no_x();
                                int place_no_y = list.getPlace_no_y();
                                // Entries outside 0..2 on either axis are skipped. For x = 1 and y
                                // = 2 the target is index 1 * 3 + 2 = 5. When two entries share a
                                // position, the later one's values remain.
                                if (place_no_x >= 0 && place_no_x < 3 && place_no_y >= 0 && place_no_y < 3) {
                                    ListWatermarkModel.DataDTO.ListDTO target = waterSetList.get((place_no_x * 3) + place_no_y);
                                    target.setContent(list.getContent());
                                    target.setChannel_id(list.getChannel_id());
                                    target.setLink_url(list.getLink_url());
                                    target.setFont_size(list.getFont_size());
                                    target.setModel(list.getModel());
                                    target.setTransparency(list.getTransparency());
                                    target.setFont_color(list.getFont_color());
                                }
                            }
                            // Both adapters get the merged waterSetList, so the preview grid and
                            // the picking grid show the same items.
                            waterShowAdapter.replaceData(waterSetList);
                            waterSetAdapter.replaceData(waterSetList);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    // A null in the response chain stops the merge here, possibly after some cells
                    // were already updated, and the adapters are not refreshed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void addOrUpdateWatermark() {
        // The loading dialog is cancelled first on the success path and also on failure, so an
        // exception while reading the response cannot leave it showing.
        dialog.show();
        // Inside the callback below, the parameter named model shadows the model field and refers
        // to the response.
        DeviceService.addOrUpdateWatermark(apiService,channel_id,place_no_x,place_no_y,content,model,link_url,font_size,transparency,font_color, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                dialog.cancel();
                try {
                    switch (model.getCode()) {
                        case "200":
                            // A successful save reloads the list, so the grid reflects the
                            // server's stored values, not just the form.
                            listWatermark();
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                dialog.cancel();
            }
        });
    }
}
