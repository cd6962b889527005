/*
 * Binds each pending department row by filling its name field, choosing the add or close icon, and
 * showing any server error under the field. Typing writes the trimmed text back into the model at
 * the row's current position, so the list the activity submits always holds the latest input. Row
 * views are recycled, so each bind first removes the watcher kept in the EditText's tag and then
 * attaches a fresh one. Without this, one field would keep writing into several models.
 */
package com.evvetix.activity.dept;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.model.DeptAddListModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DeptAddAdapter extends BaseQuickAdapter<DeptAddListModel, BaseViewHolder> {

    private OnItemInputListener mOnItemInputListener;

    public DeptAddAdapter(int layoutResId, @Nullable List<DeptAddListModel> data) {
        super(layoutResId, data);
        // Registering action_iv sends taps on the icon to the activity's item-child click
        // listener.
        addChildClickViewIds(R.id.action_iv);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, DeptAddListModel item) {
        EditText editText = helper.getView(R.id.name_et);
        // A null or empty name clears the field, so a recycled view never keeps another row's
        // text.
        if(item.getName() != null && !item.getName().isEmpty()) {
            editText.setText(item.getName());
        } else {
            editText.setText("");
        }
        // Only the last row can show the add icon, and only while there are fewer than 8 rows. At
        // 8 it shows close like every other row, which matches how the activity handles the tap.
        if (helper.getAdapterPosition() == (getData().size() - 1)) {
            if(getData().size() == 8) {
                helper.setBackgroundResource(R.id.action_iv, R.mipmap.close_btn4);
            } else {
                helper.setBackgroundResource(R.id.action_iv, R.mipmap.add_icon5);
            }
        } else {
            helper.setBackgroundResource(R.id.action_iv, R.mipmap.close_btn4);
        }

        // 移除之前的监听器
        Object previousTag = editText.getTag();
        if (previousTag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) previousTag);
        }

        // 创建新的监听器并保存
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // The position is read when the text changes, not at bind time, because removals
                // shift rows. Positions outside the data range, such as -1 for a holder not
                // currently bound, are ignored.
                int position = helper.getAdapterPosition();
                // 确保位置有效
                if (position >= 0 && position < getData().size()) {
                    getData().get(position).setName(text);
                    // 通知外部数据已更新
                    if (mOnItemInputListener != null) {
                        mOnItemInputListener.onInputChanged(position, text);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
        // The error line is hidden when res is empty. It shows the server's message for rows kept
        // after a failed submit.
        helper.setGone(R.id.error_tv, item.getRes().equals(""));
        helper.setText(R.id.error_tv, item.getRes());
    }

    public interface OnItemInputListener {
        void onInputChanged(int position, String text);
    }

}
