/*
 * Wraps an inflated search-bar layout into one horizontal widget: a text field, a clear icon and a
 * cancel label. Construction inflates the layout and finds the child views. When XML attributes
 * are present, it restyles and resizes those views from them, and it always wires the listeners.
 * The keyboard's search action, the clear icon, submitSearch and clearSearch pass a trimmed
 * keyword or an empty string to the search consumer, while the cancel label clears the field and
 * runs the cancel callback. Both callbacks are read when the event fires, so they can be set any
 * time after construction.
 */
package com.evvetix.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.evvetix.R;

public class SearchView  extends LinearLayout {

    private View searchBar;
    /**
     * The view that directly contains search_bar; its height and left margin are set below.
     */
    private View searchBarParent;
    private EditText searchEt;
    private ImageView ivDelKeyword; // 清除输入内容按钮
    private TextView tvCancel;      // 取消按钮（可选）

    /**
     * All constructors end in init; this one passes null attrs, so the layout's own sizes, margin
     * and styling are kept.
     */
    public SearchView(Context context) {
        super(context);
        init(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.common_search_view7, this, true);
        searchBar = findViewById(R.id.search_bar);
        searchBarParent = (View) searchBar.getParent();
        searchEt = findViewById(R.id.search_et);
        ivDelKeyword = findViewById(R.id.iv_del_keyword);
        tvCancel = findViewById(R.id.tv_cancel);


        // 获取屏幕密度
        Resources res = context.getResources();
        // Pixels per dp, used both to turn dp defaults into pixels and to turn pixel text sizes
        // back into plain numbers for setTextSize.
        float density = res.getDisplayMetrics().density;
        // 搜索栏默认高度：25dp
        int defHeight = (int)(25 * density);

        //  获取并应用自定义属性

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchView);

            // 默认提示
            CharSequence hint = ta.getText(R.styleable.SearchView_svHint);
            if (!TextUtils.isEmpty(hint)) searchEt.setHint(hint);

            // 提示颜色
            int hintColor = ta.getColor(R.styleable.SearchView_svHintColor, 0);
            // A color of 0 counts as unset, so an XML color that resolves to 0 is ignored as well.
            if (hintColor != 0) searchEt.setHintTextColor(hintColor);

            // 输入文字颜色
            int textColor = ta.getColor(R.styleable.SearchView_svTextColor, 0);
            if (textColor != 0) searchEt.setTextColor(textColor);

            // 输入文字大小（px 转 sp）
            float textSizePx = ta.getDimension(R.styleable.SearchView_svTextSize, 0);
            // setTextSize(float) takes sp, so a 42 px dimension at density 3 becomes 14 and is
            // applied as 14sp.
            if (textSizePx > 0) searchEt.setTextSize(textSizePx / density);

            // 取消文字
            CharSequence cancelText = ta.getText(R.styleable.SearchView_svCancelText);
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);

            // 取消文字颜色
            int cancelColor = ta.getColor(R.styleable.SearchView_svCancelTextColor, 0);
            if (cancelColor != 0) tvCancel.setTextColor(cancelColor);

            // 取消文字大小（px 转 sp）
            float cancelSizePx = ta.getDimension(R.styleable.SearchView_svCancelTextSize, 0);
            if (cancelSizePx > 0) tvCancel.setTextSize(cancelSizePx / density);

            // 搜索图标
            Drawable searchIcon = ta.getDrawable(R.styleable.SearchView_svSearchIcon);
            if (searchIcon != null) {
                    // The icon is looked up inside the search bar; if the layout has no
                    // search_icon view the drawable is dropped without error.
                    ImageView imgIcon = searchBar.findViewById(R.id.search_icon);
                    if (imgIcon != null) {
                        imgIcon.setImageDrawable(searchIcon);
                    }
            }


            // 删除按钮图标
            Drawable delIcon = ta.getDrawable(R.styleable.SearchView_svDeleteIcon);
            if (delIcon != null) {
                    ivDelKeyword.setImageDrawable(delIcon);
            }

            // 搜索栏背景
            Drawable searchBarDrawable = ta.getDrawable(R.styleable.SearchView_svSearchBg);
            if (searchBarDrawable != null) {
                searchBar.setBackground(searchBarDrawable);
            }

            // 控件统一固定高度：搜索栏、父容器和取消按钮高度一致
            // 固定高度：默认 25dp，可在 XML 中设置
            int barHeightPx = ta.getDimensionPixelSize(
                    R.styleable.SearchView_svSearchBarHeight, defHeight);

            // The cast needs search_bar's parent to be a LinearLayout, as LayoutParams here is
            // LinearLayout.LayoutParams.
            LayoutParams lpBar = (LayoutParams) searchBar.getLayoutParams();
            lpBar.height = barHeightPx;
            searchBar.setLayoutParams(lpBar);

            LayoutParams lpParent = (LayoutParams) searchBarParent.getLayoutParams();
            // The container, the bar and the cancel label all get the same height so the row lines
            // up.
            lpParent.height = barHeightPx;
            // 动态读取左外边距，默认 15dp
            int leftMarginPx = ta.getDimensionPixelSize(
                R.styleable.SearchView_svSearchBarMarginLeft,
                (int)(15 * density)
            );

            // 设置左外边距
            lpParent.leftMargin = leftMarginPx;
            searchBarParent.setLayoutParams(lpParent);


            // 取消按钮高度（px）撑满父布局高度
            LayoutParams lpCancel = (LayoutParams) tvCancel.getLayoutParams();
            lpCancel.height = barHeightPx;
            tvCancel.setLayoutParams(lpCancel);

            // Recycled only after the last attribute has been read; no ta access may follow.
            ta.recycle();
        }

        // 设置监听器
        setupListeners();
    }

    private void setupListeners() {
        // 回车搜索事件
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the system's default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed, so "  cat " is delivered as "cat" and a blank entry as "".
                String keyword = v.getText().toString().trim();
                // 隐藏键盘
                hideKeyboard();
                // 清除焦点
                searchEt.clearFocus();
                if (onSearch != null) onSearch.accept(keyword);
                return true;
            }
            return false;
        });

        // 输入文本变化监听（控制清除按钮显隐）
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE keeps the icon's space reserved, so the field does not shift as text
                // appears; clearing the field through setText("") also fires this and hides the
                // icon.
                ivDelKeyword.setVisibility(s.length() > 0 ? VISIBLE : INVISIBLE);
            }
            @Override public void afterTextChanged(Editable s) {}
        });

        // 清除按钮点击
        ivDelKeyword.setOnClickListener(v -> {
            // Unlike the cancel label, the clear icon reports the now-empty keyword to the search
            // consumer; the keyboard is not hidden here.
            searchEt.setText("");
            // 清除焦点
            searchEt.clearFocus();
            if (onSearch != null) onSearch.accept("");
        });

        // 取消按钮点击
        tvCancel.setOnClickListener(v -> {
            // Cancel clears the field but does not call the search consumer.
            searchEt.setText("");
            // 清除焦点
            searchEt.clearFocus();
            if (onCancel != null) onCancel.run();
        });
    }
    // 回调
    private Consumer<String> onSearch;
    private Runnable onCancel;

    public void setOnSearchListener(Consumer<String> listener) {
        onSearch = listener;
    }
    public void setOnCancelListener(Runnable listener) {
        onCancel = listener;
    }

    /**
     * 设置取消按钮可见性
     */
    public void setCancelButtonVisible(boolean visible) {
        // Same effect as setCancelVisible; GONE also frees the label's space in the row.
        tvCancel.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 获取当前输入关键词
     */
    public String getKeyword() {
        return searchEt.getText().toString().trim();
    }

    /**
     * 手动触发一次搜索回调
     */
    public void submitSearch() {
        hideKeyboard();
        searchEt.clearFocus();
        // The consumer receives the trimmed text, which may be empty.
        if (onSearch != null) onSearch.accept(getKeyword());
    }

    /**
     * 清空输入（不触发回调）
     */
    public void clearEditText() {
        // No callback fires, but the text watcher still runs, so the clear icon is hidden.
        searchEt.setText("");
        searchEt.clearFocus();
        hideKeyboard();
    }

    /**
     * 清空输入并触发回调
     */
    public void clearSearch() {
        // Differs from clearEditText in reporting "" to the search consumer and in leaving the
        // keyboard as it is.
        searchEt.setText("");
        searchEt.clearFocus();
        if (onSearch != null) onSearch.accept("");
    }

    /**
     * 使输入框获取焦点并弹出键盘
     */
    public void focusAndShowKeyboard() {
        searchEt.requestFocus();
        // 延时确保焦点已设置后再弹出键盘
        searchEt.postDelayed(() -> {
            // Runs on the main thread because it is posted to the field's own handler.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(searchEt, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token, so the keyboard is hidden for whichever window hosts
            // this view.
            imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
        }
    }

    /**
     * 修改搜索栏左边距（单位：dp）
     */
    public void setSearchBarMarginLeftDp(int dpValue) {
        if (searchBarParent == null) return;
        // 将 dp 转为 px
        float density = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest, e.g. 15dp at density 1.5 gives 22.5 + 0.5
        // = 23 px, whereas init truncates.
        int pxValue = (int) (dpValue * density + 0.5f);
        LayoutParams lpParent = (LayoutParams) searchBarParent.getLayoutParams();
        lpParent.leftMargin = pxValue;
        searchBarParent.setLayoutParams(lpParent);
    }
    /**
     * 获取 EditText 实例
     */
    public EditText getSearchEt() {
        // Returns the live child view, so changes made through it act on this widget directly; the
        // same holds for the two getters below.
        return searchEt;
    }

    /**
     * 设置取消按钮是否可见
     */
    public void setCancelVisible(boolean visible) {
        tvCancel.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 获取取消按钮
     */
    public TextView getTvCancel() {
        return tvCancel;
    }

    /**
     * 获取清除输入内容按钮
     */
    public ImageView getIvDelKeyword() {
        return ivDelKeyword;
    }
}
