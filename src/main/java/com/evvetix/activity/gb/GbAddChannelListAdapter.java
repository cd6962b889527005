/*
 * Binds each AddChannelInfoModel row to an editable item layout in one of two modes chosen by
 * type, writing every edit straight back into the row's model so the adapter's data list holds the
 * entered values. Each bind first removes the TextWatcher kept in a view's tag, sets the row's
 * text, then attaches a new watcher and stores it in the tag. The channel number can be changed
 * through the picker dialog, the minus and plus buttons, or by typing into the num field; all
 * three paths call setChannelNo, and updateTimeBtnStatus keeps the button icons in step. Delete
 * buttons are registered as child click views, so the host handles removal through the adapter's
 * child click listener.
 */
package com.evvetix.activity.gb;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.common.gb.GBIdValidator;
import com.evvetix.model.AddChannelInfoModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.List;

public class GbAddChannelListAdapter extends BaseQuickAdapter<AddChannelInfoModel, BaseViewHolder> {

    /**
     * Row mode: with 0, view_type_1 appears only for a channel numbered 1 and view_type_2 for
     * every other row; with 1, view_type_2 is always shown.
     */
    private int type = 0;

    public GbAddChannelListAdapter(int layoutResId, List<AddChannelInfoModel> data) {
        super(layoutResId, data);
        // Registering these ids sends delete taps to the host's item child click listener instead
        // of handling them here.
        addChildClickViewIds(R.id.delete_btn_1, R.id.delete_btn_2);
    }

    /**
     * Only rows bound after this call use the new mode; the host must refresh the list for rows
     * already on screen to change.
     */
    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddChannelInfoModel item) {
        helper.setGone(R.id.view_type_1,type == 0 ? (item.getChannelNo() == 1) ? false : true : true);
        helper.setGone(R.id.view_type_2,type == 0 ? (item.getChannelNo() == 1) ? true : false : false);
        helper.setGone(R.id.select_channel_lv_1,type == 1);
        helper.setGone(R.id.select_channel_lv_2,type == 0);
        helper.setText(R.id.select_channel_num,""+item.getChannelNo());
        if(type == 0){
            // In mode 0 the delete button is hidden while the list has two items or fewer, and the
            // id notice shows only on the row at position 1.
            helper.setGone(R.id.delete_btn_1,getData().size() <= 2);
            helper.setGone(R.id.gb_id_notice,helper.getPosition() == 1 ? false : true);
        }else if(type == 1){
            // In mode 1 the last remaining row cannot be deleted, and the notice shows only on the
            // first row.
            helper.setGone(R.id.delete_btn_2,getData().size() == 1);
            helper.setGone(R.id.gb_id_notice,helper.getPosition() == 0 ? false : true);
        }
        ImageView deBtn = helper.getView(R.id.de_btn);
        ImageView addBtn = helper.getView(R.id.add_btn);
        EditText num = helper.getView(R.id.num);
        EditText channelNameView = helper.getView(R.id.channel_name);
        EditText channelCodeView = helper.getView(R.id.channel_code);
        //清除上一次绑定的监听器
        TextWatcher oldTextWatcher = (TextWatcher) channelNameView.getTag();
        // Recycled views still carry the previous row's watcher; without removing it, setText
        // below would fire it and overwrite the previous item's name with this row's text.
        if (oldTextWatcher != null) {
            channelNameView.removeTextChangedListener(oldTextWatcher);
        }
        channelNameView.setText(item.getChannelName());
        //创建新的TextWatcher
        TextWatcher newTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke is copied into the item, so the list data stays current without
                // reading the views back.
                item.setChannelName(editable.toString());
            }
        };
        channelNameView.addTextChangedListener(newTextWatcher);
        // 将新的TextWatcher保存在某个地方，以便稍后可以获取并移除它
        channelNameView.setTag(newTextWatcher);
        //清除上一次绑定的监听器
        TextWatcher oldTextWatcher2 = (TextWatcher) channelCodeView.getTag();
        if (oldTextWatcher2 != null) {
            channelCodeView.removeTextChangedListener(oldTextWatcher2);
        }
        channelCodeView.setText(item.getChannelDeviceCode());
        //创建新的TextWatcher
        TextWatcher newTextWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setChannelDeviceCode(editable.toString());
                //当输入到达20个字符时验证
                if (editable.length() == 20) {
                    // Only an input of exactly 20 characters is validated; the code is stored on
                    // every change whether or not it passes.
                    GBIdValidator.ValidationResult result = GBIdValidator.validateGbId(editable.toString(),"132");
                    if(!result.isValid){
                        // An invalid result only shows the validator's message in a toast; the
                        // entered code is kept.
                        CustomToast.showCustomToast(getContext(),result.message, Gravity.CENTER,0,0,0);
                    }
                }
            }
        };
        channelCodeView.addTextChangedListener(newTextWatcher2);
        // 将新的TextWatcher保存在某个地方，以便稍后可以获取并移除它
        channelCodeView.setTag(newTextWatcher2);
        // Captured at bind time, so the picker's starting index comes from the bound value, not
        // from later edits to the row.
        int channelNo = item.getChannelNo();
        ((TextView)helper.getView(R.id.select_channel_num)).setOnClickListener(v -> {
            String[] options = {"2","3","4"};
            int index = 0;
            // Finds the option matching the current number; for example, channel 3 gives index 1,
            // and a number outside 2 to 4 leaves index 0, which is "2".
            for(int i=0;i<options.length;i++){
                if(options[i].equals(""+channelNo)){
                    index = i;
                }
            }
            CommonDialog.showPickerDialog(getContext(),getContext().getString(R.string.gb_select_channel_no), "", options, index, selected -> {
                // The choice updates the model and the label; the num field keeps its text until
                // the row is bound again.
                item.setChannelNo(Integer.parseInt(options[selected]));
                helper.setText(R.id.select_channel_num,options[selected]);
            });
        });

        // Minus stops at 0. setNum fires the num watcher, which also stores the value and updates
        // the icons.
        deBtn.setOnClickListener(v -> {
            int currentValue = getNum(num);
            if (currentValue > 0) {
                currentValue--;
                setNum(num, currentValue);
                updateTimeBtnStatus(deBtn, addBtn, currentValue);
                item.setChannelNo(currentValue);
            }
        });

        addBtn.setOnClickListener(v -> {
            int currentValue = getNum(num);
            // Plus stops at 300, the same limit updateTimeBtnStatus uses to switch the plus icon.
            if (currentValue < 300) {
                currentValue++;
                setNum(num, currentValue);
                updateTimeBtnStatus(deBtn, addBtn, currentValue);
                item.setChannelNo(currentValue);
            }
        });
        //清除上一次绑定的监听器
        TextWatcher oldTextWatcher3 = (TextWatcher) num.getTag();
        // Removed before the text is set so that binding the new value does not run the previous
        // row's watcher.
        if (oldTextWatcher3 != null) {
            num.removeTextChangedListener(oldTextWatcher3);
        }
        helper.setText(R.id.num,""+item.getChannelNo());

        //创建新的TextWatcher
        TextWatcher newTextWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty or non-numeric field yields 0, so clearing the field sets the channel
                // number to 0; typed values are not limited to 300.
                int currentValue = getNum(num);
                item.setChannelNo(currentValue);
                updateTimeBtnStatus(deBtn, addBtn, currentValue);
            }
        };
        num.addTextChangedListener(newTextWatcher3);
        //将新的TextWatcher保存在某个地方，以便稍后可以获取并移除它
        num.setTag(newTextWatcher3);
        // Sets the button icons for the bound value before any click happens.
        updateTimeBtnStatus(deBtn, addBtn, channelNo);
    }

    /**
     * Trims the text and parses it; empty text or text that does not parse, such as "abc" or a
     * number too large for an int, gives 0, while " 12 " gives 12.
     */
    private int getNum(EditText num){
        String currentValueText = num.getText().toString().trim();
        if (currentValueText.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(currentValueText);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setNum(EditText num,int value){
        num.setText(String.valueOf(value));
        // Moves the caret to the end so further typing appends to the new value.
        if(num.getText().length() > 0){
            num.setSelection(num.getText().length());
        }
    }

    /**
     * The minus icon switches at or below 0 and the plus icon at or above 300, matching the click
     * limits above.
     */
    private void updateTimeBtnStatus(ImageView deBtn,ImageView addBtn,int currentValue){
        if (currentValue <= 0) {
            deBtn.setBackgroundResource(R.mipmap.de_icon);
        } else {
            deBtn.setBackgroundResource(R.mipmap.de_icon2);
        }
        if (currentValue >= 300) {
            addBtn.setBackgroundResource(R.mipmap.add_icon2);
        } else {
            addBtn.setBackgroundResource(R.mipmap.add_icon);
        }
    }
}
