/*
 * Formats text for TextViews. It colors and bolds a substring or the first run of digits, builds
 * clickable link spans, ellipsizes a name so a suffix stays visible, splits member summaries
 * across two views and shrinks single-line text to fit. The helpers are independent static
 * methods. fitSingleLine keeps state across calls in a view tag, and measureTextWidth borrows the
 * view's own paint. Defaults come from the application context and the saved space_type value.
 */
package com.evvetix.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evvetix.R;
import com.evvetix.activity.common.DWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
    /**
     * Checks the text only, not JSON syntax. Null, blank and "[]" (after trimming, so " [] " too)
     * give false; anything else, including "[ ]" or "{}", gives true.
     */
    public static boolean isValidJsonArrayString(String jsonString) {
        return jsonString != null && !jsonString.trim().isEmpty()&&!"[]".equals(jsonString.trim());

    }
    /**
     * A click opens DWebViewActivity with the url extra when url is non-empty, then toasts text
     * when it is non-null, so a caller can get the page, the toast or both. url is compared with
     * equals, so it must not be null.
     */
    public static ClickableSpan getClickableSpan(final Context context,final String url, final String text,String colorValue,Boolean isShowTextLine) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!url.equals("")){
                    Intent intent =new Intent(context, DWebViewActivity.class);
                    intent.putExtra("url",url);
                    context.startActivity(intent);
                }
                if (text!=null){
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The given color, underline choice and bold face override the default link look.
                // colorValue must be a string Color.parseColor accepts, and isShowTextLine is
                // unboxed, so it must not be null.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor(colorValue));
                ds.setUnderlineText(isShowTextLine);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        };
    }
    /**
     * Styles only the first occurrence of contrastText and shows the text unstyled when it is
     * absent. For "Total 8 of 10" with "8", indexOf gives 6, so only index 6 turns colored and
     * bold.
     */
    public static void setColorText(TextView textView, String text, String contrastText, int colorValue) {

        SpannableString spannableString = new SpannableString(text);

        // 查找目标字符串的位置
        int startIndex = text.indexOf(contrastText);
        int endIndex =startIndex + contrastText.length();

        if (startIndex >= 0) {
            // 设置目标字符串颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorValue);
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置目标字符串字体为加粗
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置SpannableString到TextView
        textView.setText(spannableString);
    }
    /**
     * Every literal %s is replaced, with no regex or printf parsing, and then the first occurrence
     * of contrastText is styled. If the format already holds contrastText before the placeholder,
     * that earlier copy is styled: "Room 1: %s" with "1" gives "Room 1: 1", styled at index 5.
     */
    public static void setColoredText(TextView textView, String format, String contrastText, int colorValue) {
        // 使用format填充文本
        String text = format.replace("%s", contrastText);

        SpannableString spannableString = new SpannableString(text);

        // 查找目标字符串的位置
        int startIndex = text.indexOf(contrastText);
        int endIndex = startIndex + contrastText.length();

        if (startIndex >= 0) {
            // 设置目标字符串颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorValue);
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置目标字符串字体为加粗
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置SpannableString到TextView
        textView.setText(spannableString);
    }
    public static void setColoredSizeEdText(TextView textView, String format, String contrastText, int colorValue, int textSize, boolean fontNeedBold) {
        // 使用format填充文本
        String text = format.replace("%s", contrastText);

        SpannableString spannableString = new SpannableString(text);

        // 查找目标字符串的位置
        int startIndex = text.indexOf(contrastText);
        int endIndex = startIndex + contrastText.length();

        if (startIndex >= 0) {
            // 设置目标字符串颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorValue); // 设置颜色
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置目标字符串大小
            float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, textView.getResources().getDisplayMetrics());
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) textSizePx);
            spannableString.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置目标字符串为加粗（如果需要）
            if (fontNeedBold) {
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 设置 SpannableString 到 TextView
        textView.setText(spannableString);
    }

    public static List<String> extractLines(String string) {
        // 使用换行符分割字符串
        String[] lines = string.split("\r?\n");
        // 将字符串数组转换为列表
        List<String> lineList = new ArrayList<>();
        for (String line : lines) {
            lineList.add(line);
        }
        return lineList;
    }
    /**
     * Styles only the first run of digits 0 to 9, with span flags 0. For "Item 12 of 30" the span
     * covers indices 5 and 6. Text without digits comes back unstyled, and colorString is parsed
     * only when a digit is found.
     */
    public static SpannableString formatText(String itemName, String colorString) {
        // 找到第一段连续数字
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(itemName);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // 设置字串样式
            SpannableString spannableString = new SpannableString(itemName);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, start, end, 0);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(colorString));
            spannableString.setSpan(colorSpan, start, end, 0);
            return spannableString;
        }
        return new SpannableString(itemName);
    }
    public static void setTitleText(TextView topTitle,String title){
        String spaceTypeText = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);
        // A null or empty title becomes the common_all string with the saved space_type value
        // appended directly, with no separator.
        if (TextUtils.isEmpty(title)){
            title = MyApplication.applicationContext.getString(R.string.common_all)+spaceTypeText;
        }
        topTitle.setText(title);
    }
    /**
     * Ellipsizes only the name, so suffixWithNumber is never cut. Width comes from the current
     * layout, so an unmeasured view (width 0) gets the full text back. For example, a 300 px view
     * with 10 px padding on each side and a 60 px suffix leaves 220 px for the name.
     */
    public static CharSequence formatNameWithSuffix(Context context, String name, String suffixWithNumber, TextView textView) {
        // 将名字和后缀+数字拼接起来
        CharSequence fullText = name + suffixWithNumber;

        int availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        Drawable rightDrawable = textView.getCompoundDrawablesRelative()[2]; // 获取右侧Drawable（如果有）
        if (rightDrawable != null) {
            availableWidth -= rightDrawable.getIntrinsicWidth() + textView.getCompoundDrawablePadding();
        }
        // 如果可用宽度不足，直接返回拼接结果
        if (availableWidth <= 0) {
            return fullText;
        }
        // 计算后缀+数字的宽度
        final TextPaint textPaint = textView.getPaint();
        final float suffixWidth = textPaint.measureText(suffixWithNumber);
        // 计算名字部分的最大允许宽度（可用宽度减去后缀宽度）
        final float nameMaxWidth = availableWidth - suffixWidth;
        // 如果名字部分的最大允许宽度小于等于0，只显示后缀+数字
        if (nameMaxWidth <= 0) {
            return suffixWithNumber;
        }
        // 使用TextUtils.ellipsize对名字部分进行省略
        final CharSequence ellipsizedName = TextUtils.ellipsize(name, textPaint, nameMaxWidth, TextUtils.TruncateAt.END);
        // 拼接结果
        return ellipsizedName + suffixWithNumber;
    }

    private static final float FIT_MIN_SIZE_RATIO = 0.72f;
    private static final float FIT_WIDTH_SAFETY = 0.98f;

    // 将“…等共N人”这类结尾拆分到单独的视图中显示
    public static void setMemberDisplayText(TextView nameView, TextView countView, String displayText) {
        if (nameView == null || countView == null) {
            return;
        }
        String source = displayText == null ? "" : displayText.trim();
        String name = source;
        String count = "";
        int idx = source.lastIndexOf("共");
        if (idx >= 0 && source.endsWith("人")) {
            if (idx > 0 && source.charAt(idx - 1) == '等') {
                idx = idx - 1;
            }
            name = source.substring(0, idx);
            count = source.substring(idx);
        }
        nameView.setText(name);
        countView.setText(count);
        countView.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
    }

    // 单行文本超出固定宽度时逐步缩小字号，最小缩至原字号的FIT_MIN_SIZE_RATIO
    public static void fitSingleLine(TextView tv, CharSequence text) {
        if (tv == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (tv.getMaxLines() != 1) {
            return;
        }
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        // Acts only on single-line views with a fixed pixel width. MATCH_PARENT (-1), WRAP_CONTENT
        // (-2) and 0 leave the size untouched.
        if (lp == null || lp.width <= 0) {
            return;
        }

        // The first call stores the current size under this tag. Later calls start from the stored
        // size, so a view shrunk for long text grows back for short text.
        Float originObj = (Float) tv.getTag(R.id.tag_origin_text_size);
        float origin = originObj != null && originObj > 0 ? originObj : tv.getTextSize();
        if (originObj == null || originObj <= 0) {
            tv.setTag(R.id.tag_origin_text_size, origin);
        }

        // Only 98% of the inner width counts as available. When that is not positive, the original
        // size is restored.
        float available = lp.width - tv.getPaddingLeft() - tv.getPaddingRight();
        available = available * FIT_WIDTH_SAFETY;
        if (available <= 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, origin);
            return;
        }

        TextPaint tp = tv.getPaint();
        float size = origin;
        float width = measureTextWidth(tp, text, size);
        // Example: original 40 px, available 196 px, text 245 px wide. The first guess is 40 × 196
        // / 245 = 32 px, above the 28.8 px floor, and the loop then steps down 1 px while the text
        // still overflows. The test runs before each step, so the result can end less than 1 px
        // under the floor.
        if (width > available) {
            float min = origin * FIT_MIN_SIZE_RATIO;
            float proposed = origin * available / width;
            size = Math.max(min, proposed);
            while (size > min && measureTextWidth(tp, text, size) > available) {
                size -= 1f;
            }
        }
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Measures at a trial size on the view's own paint and then restores the old size, so the view
     * keeps drawing at its current size.
     */
    private static float measureTextWidth(TextPaint tp, CharSequence text, float size) {
        float old = tp.getTextSize();
        tp.setTextSize(size);
        float width = tp.measureText(text, 0, text.length());
        tp.setTextSize(old);
        return width;
    }

    public static String getSafeText(String value, String fallback) {
        // Whitespace-only values also get the fallback, but a non-blank value is returned
        // untrimmed, so " A " stays " A ".
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        return value;
    }

    public static String getSafeText(String value) {
        return getSafeText(value, MyApplication.applicationContext.getString(R.string.corp_none));
    }
}
