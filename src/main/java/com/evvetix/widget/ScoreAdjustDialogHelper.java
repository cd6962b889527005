/*
 * Shows a bottom dialog for editing a score between zero and a maximum. The value can be typed
 * into a filtered field or changed with plus and minus buttons that step by 1, or by 0.1 when
 * decimals are allowed. Every path that changes the value goes through PatrolScoreUtils parse and
 * format, and updateButtons keeps both button icons in line with the current value. On confirm the
 * value is capped at the maximum and given a minus sign in deduction mode unless it is zero. It is
 * then passed as a string to OnScoreConfirmListener.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.common.patrol.PatrolScoreUtils;

import java.math.BigDecimal;

/**
 * @Description: 通用的评分修改弹窗
 * <p>
 * 支持整数评分，或以 0.1 步进的小数评分
 */
public class ScoreAdjustDialogHelper {

    /**
     * 评分确认回调
     */
    public interface OnScoreConfirmListener {
        /**
         * 用户点击确认
         *
         * @param finalScoreStr 最终评分字符串形式，
         *                      扣分模式带负号、加分模式不带负号，
         *                      0 分时不加负号
         */
        void onConfirm(String finalScoreStr);
    }

    /**
     * 显示评分修改弹窗（int 重载，仅支持整数）
     *
     * @param context         上下文
     * @param maxScore        弹窗展示的最大分值
     * @param curScore        初始展示的当前分值
     * @param isAdd           true=加分模式；false=扣分模式
     * @param passNot         决定标题文案（0 与非 0 不同）
     * @param listener        确认回调
     */
    public static void showScoreDialog(Context context,
                                       int maxScore,
                                       int curScore,
                                       boolean isAdd,
                                       int passNot,
                                       OnScoreConfirmListener listener) {
        // The integers become strings and allowDecimal is false, so the step is 1 and the field
        // accepts digits only.
        showScoreDialog(context, String.valueOf(maxScore),
                String.valueOf(curScore), isAdd, passNot, false, listener);
    }

    /**
     * 显示评分修改弹窗（字符串重载）
     *
     * @param context       上下文
     * @param maxScoreStr   弹窗展示的最大分值
     * @param curScoreStr   初始展示的当前分值
     * @param isAdd         true=加分模式；false=扣分模式
     * @param passNot       决定标题文案（0 与非 0 不同）
     * @param allowDecimal  是否支持小数（true 支持 0.1 步进，输入框可输入小数点）
     * @param listener      确认回调，返回最终字符串分值
     */
    public static void showScoreDialog(Context context,
                                       String maxScoreStr,
                                       String curScoreStr,
                                       boolean isAdd,
                                       int passNot,
                                       boolean allowDecimal,
                                       OnScoreConfirmListener listener) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_xj_kf, null);
        dialog.setContentView(rootView);

        TextView cancelBtn = rootView.findViewById(R.id.cancel_btn);
        TextView submitBtn = rootView.findViewById(R.id.submit_btn);
        TextView problemName = rootView.findViewById(R.id.problem_name);
        TextView dScore = rootView.findViewById(R.id.des);
        TextView problemScore = rootView.findViewById(R.id.problem_score);
        EditText scoreInput = rootView.findViewById(R.id.score);
        ImageView deTv = rootView.findViewById(R.id.de_btn);
        ImageView addTv = rootView.findViewById(R.id.add_btn);

        // 取绝对值，避免传入负数导致按钮状态错误；当前分值不超过满分
        BigDecimal tmpMaxScoreB = PatrolScoreUtils.parse(maxScoreStr).abs();
        BigDecimal tmpCurScoreB = PatrolScoreUtils.parse(curScoreStr).abs();
        BigDecimal step = allowDecimal ? new BigDecimal("0.1") : BigDecimal.ONE;
        if (tmpCurScoreB.compareTo(tmpMaxScoreB) > 0) tmpCurScoreB = tmpMaxScoreB;

        // 打包为 final 变量供 Lambda 使用
        final BigDecimal maxScoreB = tmpMaxScoreB;
        final BigDecimal curScoreB = tmpCurScoreB;

        // 根据 passNot 设置标题
        problemName.setText(context.getString(passNot == 0 ? R.string.evaluate_text_28 : R.string.spotcheck_text_16));
        // 展示满分
        problemScore.setText(context.getString(R.string.common_score_value,
                PatrolScoreUtils.format(maxScoreB)));
        dScore.setText(context.getString(isAdd ? R.string.common_add_score : R.string.common_text_163));

        // 初始化输入框
        // allowDecimal=true 时加 TYPE_NUMBER_FLAG_DECIMAL，否则仅纯数字键盘
        // 注意：TYPE_NUMBER_FLAG_DECIMAL 仅控制键盘布局（显示小数点），
        //       防重复小数点由 InputFilter 强制，即使 IME 不拦截按键也不会插入第二个点
        int inputType = InputType.TYPE_CLASS_NUMBER
                | (allowDecimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0);
        scoreInput.setInputType(inputType);
        scoreInput.setFilters(new InputFilter[]{createScoreInputFilter(allowDecimal)});
        // The text is set before the TextWatcher is attached, so the icons for the first value are
        // set by hand two lines below.
        scoreInput.setText(PatrolScoreUtils.format(curScoreB.toPlainString(), allowDecimal));
        // Puts the cursor after the last character, which the plus and minus handlers repeat after
        // each setText.
        scoreInput.setSelection(scoreInput.length());

        updateButtons(addTv, deTv, curScoreB, maxScoreB);

        // 监听输入框文字变化，实时同步加减按钮状态
        scoreInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed values are not capped here. A value above the maximum only shows the
                // disabled plus icon until confirm caps it.
                updateButtons(addTv, deTv, PatrolScoreUtils.parse(s.toString()), maxScoreB);
            }
        });

        // 加号：step 步进，超过满分停止
        addTv.setOnClickListener(v -> {
            BigDecimal cur = PatrolScoreUtils.parse(scoreInput.getText().toString());
            // Example with decimals and max 5: a typed 4.95 plus 0.1 gives 5.05, which is above
            // the maximum, so nothing changes. In integer mode, 4 becomes 5. A typed value already
            // above max is left as it is.
            if (cur.add(step).compareTo(maxScoreB) <= 0) {
                cur = cur.add(step);
                scoreInput.setText(PatrolScoreUtils.format(cur.toPlainString(), allowDecimal));
                scoreInput.setSelection(scoreInput.length());
                updateButtons(addTv, deTv, cur, maxScoreB);
            }
        });

        // 减号：step 步进，小于等于 0 时停止
        deTv.setOnClickListener(v -> {
            BigDecimal cur = PatrolScoreUtils.parse(scoreInput.getText().toString());
            if (cur.compareTo(BigDecimal.ZERO) > 0) {
                // Example: a typed 0.05 minus 0.1 gives -0.05, which is clamped to 0. After that
                // the minus button does nothing until the value rises again.
                cur = cur.subtract(step);
                if (cur.compareTo(BigDecimal.ZERO) < 0) cur = BigDecimal.ZERO;
                scoreInput.setText(PatrolScoreUtils.format(cur.toPlainString(), allowDecimal));
                scoreInput.setSelection(scoreInput.length());
                updateButtons(addTv, deTv, cur, maxScoreB);
            }
        });

        // 取消按钮
        cancelBtn.setOnClickListener(v -> dialog.cancel());

        // 确认按钮
        submitBtn.setOnClickListener(v -> {
            // 输入框值大于 max 时直接用 max，保证不超过满分
            BigDecimal inputVal = PatrolScoreUtils.parse(scoreInput.getText().toString());
            BigDecimal finalScore = inputVal.compareTo(maxScoreB) <= 0 ? inputVal : maxScoreB;
            // 扣分模式且分值不为 0 时加负号
            String plain = PatrolScoreUtils.format(finalScore.toPlainString(), allowDecimal);
            // Example in deduction mode with max 10: a typed 12 is capped to 10 and sent with a
            // leading minus, while a typed 0 is sent without one.
            String finalScoreStr = (!isAdd && finalScore.compareTo(BigDecimal.ZERO) != 0) ? "-" + plain : plain;
            if (listener != null) listener.onConfirm(finalScoreStr);
            dialog.cancel();
        });

        // 显示对话框（底部弹出）
        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 分值输入过滤器：默认只允许数字，allowDecimal = true 时额外允许一个小数点。
     *
     * 逻辑：
     *   - 第四个参数 dest 是【变更前】的输入框内容（输入新字符前）
     *   - 需将"删除区间 [dstart, dend)"去掉，再判断剩余内容中是否已有小数点
     *   - 只允许数字字符；允许一个小数点
     *
     * 注：TYPE_NUMBER_FLAG_DECIMAL 仅控制软键盘布局，重复小数点由本过滤器拦截。
     */
    private static InputFilter createScoreInputFilter(boolean allowDecimal) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // 1. 变更前文本：去掉 [dstart, dend) 后的内容（纯字符串）
                String before = dest.subSequence(0, dstart).toString()
                        + dest.subSequence(dend, dest.length()).toString();
                // 2. 变更前是否已有小数点
                boolean hasDotBefore = before.indexOf('.') >= 0;
                // 3. 处理 source[start, end) 的每个字符，只保留合法字符
                StringBuilder sb = new StringBuilder();
                // Example with allowDecimal true: pasting "3.4.5a" into an empty field keeps
                // "3.45", dropping the second dot and the letter. With allowDecimal false, the
                // same paste gives "345".
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    } else if (allowDecimal && c == '.' && !hasDotBefore) {
                        sb.append(c);
                        hasDotBefore = true; // 本次新增且后续不允许再插入第二个点
                    }
                    // 其他字符一律丢弃
                }
                String filtered = sb.toString();
                // 4. 无变化（全合法）返回 null 表示接受原内容，否则返回过滤后字符串
                return filtered.equals(source.subSequence(start, end).toString())
                        ? null : filtered;
            }
        };
    }

    /**
     * 同步加减按钮图标状态。
     * <ul>
     *   <li>+ 按钮：当前分值已达满分 → 禁用图标</li>
     *   <li>- 按钮：当前分值归零    → 禁用图标</li>
     * </ul>
     */
    private static void updateButtons(ImageView addTv, ImageView deTv,
                                      BigDecimal score, BigDecimal maxScoreB) {
        // Only the background icon changes, and both buttons stay clickable, so the click handlers
        // check the bounds again. Because the test is >=, a typed value above the maximum also
        // shows the disabled plus icon.
        addTv.setBackgroundResource(score.compareTo(maxScoreB) >= 0
                ? R.mipmap.add_icon2 : R.mipmap.add_icon);
        deTv.setBackgroundResource(score.compareTo(BigDecimal.ZERO) <= 0
                ? R.mipmap.de_icon : R.mipmap.de_icon2);
    }
}
