/*
 * Builds a scrollable grid of text cells whose header row stays pinned above the data while both
 * scroll together sideways. Callers register columns with addHeaderItem, then pass rows to
 * setTableData, which rebuilds the header and every data row from scratch. Columns added later
 * appear only after the next setTableData call. The header sits in its own horizontal scroller,
 * while the rows sit in a horizontal scroller nested inside a vertical one, so vertical scrolling
 * moves only the rows. Each cell takes its pixel width from the header at the same column index,
 * which keeps the columns aligned.
 */
package com.evvetix.widget.table;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CommonTableView extends LinearLayout {
    private HorizontalScrollView horizontalScrollView;
    private ScrollView verticalScrollView;
    private LinearLayout headerRow;
    private LinearLayout tableContainer;
    /**
     * Rows currently in tableContainer, kept so updateTable can remove exactly these before
     * rebuilding.
     */
    private List<LinearLayout> dataRows;
    /**
     * Column definitions in display order; entry i sets the width of cell i in every row.
     */
    private List<HeaderItem> headerItems;
    /**
     * Rows of cell strings; a row may hold more or fewer cells than there are headers.
     */
    private List<List<String>> tableData;

    public CommonTableView(Context context) {
        super(context);
        init(context);
    }

    public CommonTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(VERTICAL);

        // 创建固定的表头（只支持水平滚动）
        HorizontalScrollView headerHorizontalScrollView = new HorizontalScrollView(context);
        // The header scroller is added first to this vertical layout and stays outside the
        // vertical ScrollView, so it keeps its place while the rows scroll up and down.
        LayoutParams headerScrollParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(headerHorizontalScrollView, headerScrollParams);
        headerRow = new LinearLayout(context);
        headerRow.setOrientation(HORIZONTAL);
        LayoutParams headerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headerHorizontalScrollView.addView(headerRow, headerParams);

        // 创建主滚动视图（垂直滚动）
        verticalScrollView = new ScrollView(context);
        LayoutParams verticalParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(verticalScrollView, verticalParams);

        // 创建水平滚动视图
        horizontalScrollView = new HorizontalScrollView(context);
        LayoutParams horizontalParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        verticalScrollView.addView(horizontalScrollView, horizontalParams);

        // 创建表格容器
        tableContainer = new LinearLayout(context);
        tableContainer.setOrientation(VERTICAL);
        LayoutParams tableParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        horizontalScrollView.addView(tableContainer, tableParams);

        // 同步水平滚动
        horizontalScrollView.setOnScrollChangeListener(new OnScrollChangeListener() {
            // The two listeners mirror each other's horizontal offset. A scrollTo to the offset a
            // view already has raises no new change event, so the pair settles after one round.
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 同步表头的水平滚动
                headerHorizontalScrollView.scrollTo(scrollX, 0);
            }
        });
        
        // 同步表头滚动到表格滚动
        headerHorizontalScrollView.setOnScrollChangeListener(new OnScrollChangeListener() {
            // Mirrors dragging on the header back onto the rows, so either strip can drive the
            // sideways position.
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 同步表格的水平滚动
                horizontalScrollView.scrollTo(scrollX, 0);
            }
        });

        // The lists start empty, so setTableData with an empty list yields only the header row.
        dataRows = new ArrayList<>();
        headerItems = new ArrayList<>();
        tableData = new ArrayList<>();
    }
    /**
     * Assigned at the start of init, before updateTable and the cell factories use it to create
     * views.
     */
    private Context mContext;

    /**
     * Only records the column; nothing is drawn until setTableData runs updateTable. width is in
     * pixels, and textSize is in sp, as TextView.setTextSize(float) reads it.
     */
    public void addHeaderItem(String title, int width, float textSize, int backgroundColor, int textColor) {
        HeaderItem item = new HeaderItem(title, width, textSize, backgroundColor, textColor);
        headerItems.add(item);
    }

    /**
     * The defaults are 120 px wide, 12 sp text, a light grey background and dark grey text; the
     * 120 px width is the same one createDataView falls back to.
     */
    public void addHeaderItem(String title) {
        addHeaderItem(title, 120, 12, Color.parseColor("#F5F5F5"), Color.parseColor("#333333"));
    }

    /**
     * data must be non-null, because updateTable iterates it.
     */
    public void setTableData(List<List<String>> data) {
        this.tableData = data;
        updateTable();
    }

    /**
     * Header views are rebuilt from headerItems, and one horizontal row is built per entry in
     * tableData. Only the views listed in dataRows are removed, so tableContainer does not collect
     * stale rows across calls.
     */
    private void updateTable() {
        // 清空现有内容
        headerRow.removeAllViews();
        for (LinearLayout row : dataRows) {
            tableContainer.removeView(row);
        }
        dataRows.clear();

        // 创建表头
        for (HeaderItem header : headerItems) {
            TextView headerText = createHeaderView(header);
            headerRow.addView(headerText);
        }

        // 创建数据行
        for (List<String> rowData : tableData) {
            LinearLayout rowLayout = new LinearLayout(mContext);
            rowLayout.setOrientation(HORIZONTAL);
            
            // The cell count follows each row's own size, so a short row leaves trailing columns
            // empty and a long row runs past the headers.
            for (int i = 0; i < rowData.size(); i++) {
                String cellData = rowData.get(i);
                TextView dataView = createDataView(cellData, i);
                rowLayout.addView(dataView);
            }
            
            LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tableContainer.addView(rowLayout, rowParams);
            dataRows.add(rowLayout);
        }
    }

    private TextView createHeaderView(HeaderItem header) {
        TextView textView = new TextView(mContext);
        textView.setText(header.title);
        textView.setTextSize(header.textSize);
        textView.setBackgroundColor(header.backgroundColor);
        textView.setTextColor(header.textColor);
        textView.setGravity(Gravity.CENTER);
        // The padding and the 1 px margin match createDataView, so header and data cells of one
        // column share the same outer width.
        textView.setPadding(10, 10, 10, 10);
        
        LayoutParams params = new LayoutParams(header.width, LayoutParams.WRAP_CONTENT);
        params.setMargins(1, 1, 1, 1);
        textView.setLayoutParams(params);
        return textView;
    }

    private TextView createDataView(String data, int columnIndex) {
        TextView textView = new TextView(mContext);
        textView.setText(data);
        textView.setTextSize(12);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(10, 10, 10, 10);
        
        // 使用与表头相同的宽度
        int width = columnIndex < headerItems.size() ? 
                   headerItems.get(columnIndex).width : 120;
        
        // Example: with three headers of widths 120, 200 and 80, cell index 1 is 200 px wide and
        // cell index 3 falls back to 120 px.
        LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        params.setMargins(1, 1, 1, 1);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Plain holder for one column's display settings; createHeaderView and createDataView read its
     * fields directly.
     */
    private static class HeaderItem {
        String title;
        int width;
        float textSize;
        int backgroundColor;
        int textColor;

        HeaderItem(String title, int width, float textSize, int backgroundColor, int textColor) {
            this.title = title;
            this.width = width;
            this.textSize = textSize;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }
    }
}
