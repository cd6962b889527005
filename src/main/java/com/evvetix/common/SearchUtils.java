/*
 * Filters lists by a case-insensitive substring match on a key taken from each item and pushes the
 * result into a BaseQuickAdapter. It also wires a search EditText so its clear icon and cancel
 * view follow the text and focus. A search key press hides the keyboard and reports the trimmed
 * query.
 */
package com.evvetix.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.util.Consumer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * 搜索功能工具类
 * 提供通用的搜索过滤和UI交互功能
 */
public class SearchUtils {

    /**
     * 简化版本的搜索过滤方法 - 直接过滤并更新列表
     * @param searchText 搜索文本
     * @param originalList 原始数据列表
     * @param adapter 适配器
     * @param keyGetter 获取搜索字段的函数
     * @param <T> 数据类型
     */
    public static <T> void filterAndUpdateList(String searchText,
                                                 List<T> originalList,
                                                 BaseQuickAdapter<T, ?> adapter,
                                                 Function<T, String> keyGetter) {
        // searchText is not checked and must be non-null; an empty string matches every item whose
        // key is non-null, while items with a null key are always dropped.
        if (originalList == null || adapter == null || keyGetter == null) {
            return;
        }

        List<T> filteredList = new ArrayList<>();

        for (T item : originalList) {
            String key = keyGetter.apply(item);
            // toLowerCase uses the default locale on both sides, so "ABC" matches a search for
            // "b".
            if (key != null && key.toLowerCase().contains(searchText.toLowerCase())) {
                filteredList.add(item);
            }
        }

        adapter.setNewInstance(filteredList);
    }

    /**
     * 创建一个通用的搜索过滤方法，使用可传入的字段获取函数
     * @param searchText 搜索文本
     * @param originalList 原始数据列表
     * @param filteredList 用于存储过滤结果的列表
     * @param adapter 适配器
     * @param keyGetter 获取搜索字段的函数
     * @param <T> 数据类型
     */
    public static <T> void filterAndUpdateList(String searchText,
                                               List<T> originalList,
                                               List<T> filteredList,
                                               BaseQuickAdapter<T, ?> adapter,
                                               Function<T, String> keyGetter) {
        if (originalList == null || filteredList == null || adapter == null || keyGetter == null) {
            return;
        }

        // The caller's filteredList is cleared and refilled in place, so results from an earlier
        // search never linger in it.
        filteredList.clear();

        // Unlike the other overload, an empty or null search copies every item, including those
        // whose key is null.
        if (TextUtils.isEmpty(searchText)) {
            filteredList.addAll(originalList);
        } else {
            for (T item : originalList) {
                String key = keyGetter.apply(item);
                if (key != null && key.toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }

        adapter.setNewInstance(filteredList);
    }

    /**
     * 设置搜索框的通用UI逻辑
     * @param searchEditText 搜索输入框
     * @param clearIcon 清除图标
     * @param cancelView 取消按钮
     * @param context 上下文
     * @param hintText 提示文本
     * @param onFocusChanged 执行搜索并清除焦点后的回调
     * @param onSearchAction 搜索动作回调
     */
    public static void setupSearchEditText(EditText searchEditText,
                                               View clearIcon,
                                               View cancelView,
                                               Context context,
                                               String hintText,
                                               Runnable onFocusChanged,
                                               Consumer<String> onSearchAction) {
        // 设置提示文本
        searchEditText.setHint(hintText);

        // 焦点监听，控制取消按钮显示
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // On gaining focus the cancel view appears; on losing it, it stays only if the trimmed
            // text is non-empty, so a field holding only spaces hides it.
            if (hasFocus) {
                if (cancelView != null) cancelView.setVisibility(View.VISIBLE);
            } else {
                String input = searchEditText.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    if (cancelView != null) cancelView.setVisibility(View.GONE);
                } else {
                    if (cancelView != null) cancelView.setVisibility(View.VISIBLE);
                }
            }
        });

        // 文本变化监听器
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the raw length, spaces included; clearIcon has no null
                // check, so it must be provided, unlike cancelView.
                boolean hasText = s.length() > 0;
                clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);

                if (!hasText && !searchEditText.hasFocus()) {
                    if (cancelView != null) cancelView.setVisibility(View.GONE);
                } else {
                    if (cancelView != null) cancelView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 搜索动作监听器
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // A soft keyboard reports IME_ACTION_SEARCH usually with a null event, while a
            // hardware search key arrives as a KeyEvent, so both are accepted.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {

                String searchText = v.getText().toString().trim();

                // 关闭键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                }
                // clearFocus fires the focus listener above, which hides the cancel view for an
                // empty query, before either callback runs; onFocusChanged then runs before
                // onSearchAction gets the trimmed text.
                searchEditText.clearFocus();

                // 执行回调
                if (onFocusChanged != null) {
                    onFocusChanged.run();
                }

                if (onSearchAction != null) {
                    onSearchAction.accept(searchText);
                }

                // Returning true consumes the action so the editor skips its default handling;
                // other actions return false and pass through.
                return true;
            }
            return false;
        });
    }
}
