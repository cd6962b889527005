/*
 * Renders a list of department models as one line in a TextView, with each name as a clickable
 * span. Names are separated by an arrow image, or by a > character when the image cannot be
 * loaded. A click goes to the supplied listener with the model and its list index, or shows a
 * toast with the name when no listener is given. The last name is drawn in a different colour from
 * the others. Nothing changes when the list is null or empty or the TextView is null.
 */
package com.evvetix.widget;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvetix.R;
import com.evvetix.model.DeptHeadModel;

import java.util.List;

public class DeptPathUtil {

    /**
     * 设置可点击的部门路径
     *
     * @param textView       目标TextView
     * @param deptHeadModels 部门路径列表
     * @param onClickListener 点击事件监听器
     */
    public static void setClickableDeptPath(TextView textView, List<DeptHeadModel> deptHeadModels,
                                            OnDeptPathClickListener onClickListener) {
        if (deptHeadModels == null || deptHeadModels.isEmpty() || textView == null) {
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 逐个处理每个部门项目
        for (int i = 0; i < deptHeadModels.size(); i++) {
            final DeptHeadModel model = deptHeadModels.get(i);
            final String name = model.getName();
            // isLastItem decides both the colour and whether an arrow follows. Example: models A,
            // B, C give A arrow B arrow C, with only C in the last-item colour.
            final boolean isLastItem = (i == deptHeadModels.size() - 1);

            // 添加部门名称
            int nameStart = builder.length();
            builder.append(name);
            int nameEnd = builder.length();

            // 为部门名称添加点击事件
            final int index = i;
            // The span captures final copies of model, name and the index, so each span reports
            // its own position after the loop has moved on.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onClickListener != null) {
                        onClickListener.onDeptClicked(model, index);
                    } else {
                        String clickedText = widget.getContext().getString(R.string.common_clicked, name);
                        Toast.makeText(widget.getContext(), clickedText, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Runs at draw time and replaces the default link colour and underline with
                    // the chosen colour and no underline.
                    ds.setColor(Color.parseColor(isLastItem ? "#00A9FE" : "#333333"));
                    ds.setUnderlineText(false);
                }
            }, nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 如果不是最后一项，添加箭头图标
            if (!isLastItem) {
                addArrowIcon(textView, builder);
            }
        }

        // 设置到TextView并确保可点击
        textView.setText(builder);
        // LinkMovementMethod lets ClickableSpans receive taps. The transparent highlight stops a
        // coloured background from flashing on the tapped name.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 在 SpannableStringBuilder 中添加箭头图标
     */
    private static void addArrowIcon(TextView textView, SpannableStringBuilder builder) {
        Drawable arrowDrawable = textView.getContext().getDrawable(R.mipmap.common_right_3);
        if (arrowDrawable != null) {
            float density = textView.getResources().getDisplayMetrics().density;
            // Sizes are dp converted to pixels. Example: density 2.0 gives an 8x14 px icon with 12
            // px on each side, so the bounds are 32 px wide and 14 px tall.
            int iconWidth = Math.round(4 * density);      // 原始图标宽度
            int iconHeight = Math.round(7 * density);      // 原始图标高度
            int paddingEach = Math.round(6 * density);  // 每侧6dp的padding
            Drawable inset = new InsetDrawable(arrowDrawable, paddingEach, 0, paddingEach, 0);
            inset.setBounds(0, 0, iconWidth + paddingEach * 2, iconHeight);
            int arrowStart = builder.length();
            // A single non-breaking space gives the ImageSpan exactly one character to cover.
            builder.append('\u00A0');
            int arrowEnd = arrowStart + 1;
            builder.setSpan(new ImageSpan(inset, ImageSpan.ALIGN_CENTER), arrowStart, arrowEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 如果图标获取失败，使用文字箭头
            int arrowStart = builder.length();
            // Fallback when no drawable is returned: a plain > in the same colour as the non-last
            // names.
            builder.append(">");
            int arrowEnd = builder.length();
            builder.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#333333")),
                    arrowStart,
                    arrowEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    /**
     * 部门路径点击事件监听器
     */
    public interface OnDeptPathClickListener {
        /**
         * 当部门项被点击时调用
         *
         * @param deptModel 点击的部门模型
         * @param position  点击的位置索引
         */
        void onDeptClicked(DeptHeadModel deptModel, int position);
    }
}
