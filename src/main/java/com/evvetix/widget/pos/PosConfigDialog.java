/*
 * Shows a bottom-sheet dialog that lists the risk rules set for one POS configuration id, grouped
 * under up to four titled sections. showDialog first indexes the types found in the passed risk
 * records, then inflates the layout and asks PosService for the configuration. The success
 * callback parses the returned config string as JSON and rebuilds the content container. Each
 * section adds a title and one row for each of its keys present in the JSON, and the row's dot
 * gets one colour when that key appears among the risk record types and another colour otherwise.
 * A row is clickable only for the no-customer rule when its text carries the region-configured
 * string, and that click goes to the registered listener.
 */
package com.evvetix.widget.pos;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.databinding.DialogPosConfigViewBinding;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.model.PosRiskConfigModel;
import com.evvetix.service.PosService;
import com.evvetix.widget.CommonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PosConfigDialog {
    private Dialog dialog;
    private DialogPosConfigViewBinding binding;
    private Context mContext;
    /**
     * May stay null; the row click checks for null before calling it.
     */
    private OnConfigItemClickListener onConfigItemClickListener;
    /**
     * Risk records passed to showDialog; read only by buildRiskTypeMap to decide row colours.
     */
    private List<PosOrderRecordListModel.DataDTO.ListDTO.RiskPlatformRecordListDTO> riskList;
    /**
     * Risk types seen in riskList. Every stored value is true, and getColorForType checks only
     * whether a key is present.
     */
    private Map<String, Boolean> riskTypeMap = new HashMap<>();

    public interface OnConfigItemClickListener {
        void onNoCustomerRegionClick(); // 无人顾客区域点击回调
    }

    public void setOnConfigItemClickListener(OnConfigItemClickListener listener) {
        this.onConfigItemClickListener = listener;
    }

    /**
     * Each call creates a new Dialog and binding and overwrites the fields. riskTypeMap is rebuilt
     * before the request so the colours are ready whenever the response arrives. The binding must
     * exist before getPosRiskConfig, because displayConfig writes into binding.contentContainer.
     */
    public void showDialog(Context context, int pos_config_id, List<PosOrderRecordListModel.DataDTO.ListDTO.RiskPlatformRecordListDTO> riskPlatformRecordLists) {
        this.mContext = context;
        this.riskList = riskPlatformRecordLists;
        
        // 构建风控类型映射表
        buildRiskTypeMap();
        
        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogPosConfigViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        getPosRiskConfig(pos_config_id);

        binding.closeBtn.setOnClickListener(v -> dismissDialog());

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);

        dialog.show();
    }

    /**
     * Appends one horizontal row to parentLayout: a 5dp dot filled with color, then the text 9dp
     * to its right, with 20dp side and 8dp vertical padding. keyName matters only for
     * "no_customers", where text built by buildBehaviorText with the region suffix is split into a
     * plain part and a highlighted part.
     */
    private void addConfigItem(LinearLayout parentLayout, String text, int color, String keyName) {
        LinearLayout itemLayout = new LinearLayout(mContext);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setPadding(dpToPx(20), dpToPx(8), dpToPx(20), dpToPx(8));

        View dotView = new View(mContext);
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dpToPx(5), dpToPx(5));
        dotView.setLayoutParams(dotParams);
        dotView.setBackground(createCircleDrawable(color));
        // 设置margin进行垂直居中
        LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) dotView.getLayoutParams();
        // Children of a horizontal LinearLayout start at its top, so the 6dp top margin moves the
        // dot down beside the first line of 13sp text.
        marginParams.setMargins(0, dpToPx(6), 0, 0);
        dotView.setLayoutParams(marginParams);

        // 检查是否为无人顾客且包含区域配置文案
        if ("no_customers".equals(keyName) && text.contains(mContext.getString(R.string.pos_config_region_configured))) {
            // 分割文案，区域配置部分设为可点击
            int regionIndex = text.indexOf(mContext.getString(R.string.pos_config_region_configured));
            // The split uses the first occurrence of the suffix. buildBehaviorText appends the
            // suffix to the end of the base text, so mainText is normally the base text and
            // regionText is the suffix.
            String mainText = text.substring(0, regionIndex);
            String regionText = text.substring(regionIndex);
            
            // 创建包含主文本和可点击区域文案的LinearLayout
            LinearLayout textLayout = new LinearLayout(mContext);
            textLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(dpToPx(9), 0, 0, 0);
            textLayout.setLayoutParams(textParams);
            
            // 主文本
            TextView mainTextView = new TextView(mContext);
            mainTextView.setText(mainText);
            mainTextView.setTextColor(0xFF202020);
            mainTextView.setTextSize(13);
            
            // 可点击区域文案
            TextView regionTextView = new TextView(mContext);
            regionTextView.setText(regionText);
            regionTextView.setTextColor(0xFF00A9FE); // 蓝色可点击文字
            regionTextView.setTextSize(13);
            
            // 添加到文本布局
            textLayout.addView(mainTextView);
            textLayout.addView(regionTextView);
            
            itemLayout.addView(dotView);
            itemLayout.addView(textLayout);
            
            // 为区域文案添加点击事件
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onConfigItemClickListener != null) {
                        onConfigItemClickListener.onNoCustomerRegionClick();
                    }
                }
            });
            
            // 设置整个itemLayout可点击
            itemLayout.setClickable(true);
            itemLayout.setFocusable(true);
        } else {
            // 普通文案显示
            TextView textView = new TextView(mContext);
            textView.setText(text);
            textView.setTextColor(0xFF202020);
            textView.setTextSize(13);

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(dpToPx(9), 0, 0, 0);
            textView.setLayoutParams(textParams);

            itemLayout.addView(dotView);
            itemLayout.addView(textView);
        }

        parentLayout.addView(itemLayout);
    }

    /**
     * A null or empty list, null entries and entries with a null type add nothing. Duplicate types
     * collapse into one key.
     */
    private void buildRiskTypeMap() {
        riskTypeMap.clear();
        if (riskList != null && !riskList.isEmpty()) {
            for (PosOrderRecordListModel.DataDTO.ListDTO.RiskPlatformRecordListDTO riskItem : riskList) {
                if (riskItem != null && riskItem.getType() != null) {
                    riskTypeMap.put(riskItem.getType(), true);
                }
            }
        }
    }

    /**
     * If the model, its data or its config string is missing, nothing is shown and the container
     * keeps its inflated content. Any exception from parsing or building views is printed and
     * swallowed, so sections added before the failure stay visible. onFailure does nothing.
     */
    private void getPosRiskConfig(int pos_config_id) {
        PosService.getPosRiskConfig(pos_config_id, new PosService.getPosRiskConfigCallback() {
            @Override
            public void onSuccess(PosRiskConfigModel model) {
                try {
                    if (model == null || model.getData() == null || model.getData().getConfig() == null) {
                        return;
                    }

                    // The config arrives as JSON text keyed by rule name, each rule read by the
                    // section builders, e.g. {"goods_exceed":{"num":"5"}}.
                    JSONObject config = new JSONObject(model.getData().getConfig());
                    displayConfig(config);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void displayConfig(JSONObject config) throws JSONException {
        LinearLayout contentLayout = binding.contentContainer;
        // Clears earlier rows so that a repeated response does not duplicate them.
        contentLayout.removeAllViews();

        // 章节顺序：
        // 1. 可疑单据
        addCategorySection(contentLayout, mContext.getString(R.string.pos_category_alert), config,
                new String[]{"pos_receipt_return", "pos_receipt_exchange"},
                new String[]{mContext.getString(R.string.pos_receipt_return), mContext.getString(R.string.pos_receipt_exchange)});

        // 2. 特殊操作行为
        addBehaviorSection(contentLayout, mContext.getString(R.string.pos_behavior_alert), config);

        // 3. 高风险金额
        addAmountSection(contentLayout, mContext.getString(R.string.pos_amount_alert), config);

        // 4. 涉赌支付行为
        addPaymentSection(contentLayout, mContext.getString(R.string.pos_payment_alert), config);
    }

    /**
     * keys and labels are parallel arrays, so labels[i] is shown for keys[i]. Only the presence of
     * a key matters and its value is never read. The title is added only when at least one key
     * exists, so a section with no matching keys leaves no empty heading.
     */
    private void addCategorySection(LinearLayout parent, String title, JSONObject config,
            String[] keys, String[] labels) throws JSONException {
        boolean hasContent = false;

        for (String key : keys) {
            if (config.has(key)) {
                hasContent = true;
                break;
            }
        }

        if (!hasContent) return;

        parent.addView(createTitleView(title));

        for (int i = 0; i < keys.length; i++) {
            if (config.has(keys[i])) {
                int color = getColorForType(keys[i]);
                addConfigItem(parent, labels[i], color, keys[i]);
            }
        }
    }

    /**
     * Each present key must map to a JSON object, because getJSONObject throws JSONException
     * otherwise. That exception ends displayConfig and is caught in onSuccess. Rows follow the
     * order of this array, not the order in the JSON.
     */
    private void addBehaviorSection(LinearLayout parent, String title, JSONObject config) throws JSONException {
        String[] keys = {"no_customers", "goods_exceed", "member_order_exceed",
                        "store_order_exceed", "time_range", "pending_order_time_exceed"};

        boolean hasContent = false;
        for (String key : keys) {
            if (config.has(key)) {
                hasContent = true;
                break;
            }
        }

        if (!hasContent) return;

        parent.addView(createTitleView(title));

        for (String key : keys) {
            if (config.has(key)) {
                JSONObject itemConfig = config.getJSONObject(key);
                String text = buildBehaviorText(key, itemConfig);
                int color = getColorForType(key);
                addConfigItem(parent, text, color, key);
            }
        }
    }

    /**
     * Same pattern as addBehaviorSection, with the row texts taken from buildAmountText.
     */
    private void addAmountSection(LinearLayout parent, String title, JSONObject config) throws JSONException {
        String[] keys = {"order_amount_exceed", "member_points_exceed",
                        "product_discount_less_than", "order_discount_less_than"};

        boolean hasContent = false;
        for (String key : keys) {
            if (config.has(key)) {
                hasContent = true;
                break;
            }
        }

        if (!hasContent) return;

        parent.addView(createTitleView(title));

        for (String key : keys) {
            if (config.has(key)) {
                JSONObject itemConfig = config.getJSONObject(key);
                String text = buildAmountText(key, itemConfig);
                int color = getColorForType(key);
                addConfigItem(parent, text, color, key);
            }
        }
    }

    /**
     * The multiple-payment row comes first and reads its count from "num", falling back to "1".
     * The seven single-method rows show fixed labels and check only whether their key is present.
     * paymentKeys and paymentLabels must keep the same length and order.
     */
    private void addPaymentSection(LinearLayout parent, String title, JSONObject config) throws JSONException {
        String[] keys = {"multiple_payment", "cash_payment", "alipay_payment", "wechat_payment",
                        "prepaid_card_payment", "credit_card_payment", "points_payment", "other_payment"};

        boolean hasContent = false;
        for (String key : keys) {
            if (config.has(key)) {
                hasContent = true;
                break;
            }
        }

        if (!hasContent) return;

        parent.addView(createTitleView(title));

        if (config.has("multiple_payment")) {
            JSONObject itemConfig = config.getJSONObject("multiple_payment");
            String text = mContext.getString(R.string.pos_config_multiple_payment, itemConfig.optString("num", "1"));
            int color = getColorForType("multiple_payment");
            addConfigItem(parent, text, color, "multiple_payment");
        }

        String[] paymentKeys = {"cash_payment", "alipay_payment", "wechat_payment",
                               "prepaid_card_payment", "credit_card_payment", "points_payment", "other_payment"};
        String[] paymentLabels = {mContext.getString(R.string.pos_config_cash_payment), mContext.getString(R.string.pos_config_alipay_payment),
                                 mContext.getString(R.string.pos_config_wechat_payment), mContext.getString(R.string.pos_config_prepaid_card_payment),
                                 mContext.getString(R.string.pos_config_credit_card_payment), mContext.getString(R.string.pos_config_points_payment),
                                 mContext.getString(R.string.pos_config_other_payment)};

        for (int i = 0; i < paymentKeys.length; i++) {
            if (config.has(paymentKeys[i])) {
                int color = getColorForType(paymentKeys[i]);
                addConfigItem(parent, paymentLabels[i], color, paymentKeys[i]);
            }
        }
    }

    /**
     * A key listed among the risk record types gets 0xFFFB4848, and any other key gets 0xFFFFBA00.
     * The result fills the row's dot.
     */
    private int getColorForType(String type) {
        return riskTypeMap.containsKey(type) ?
               0xFFFB4848 :
               0xFFFFBA00;
    }

    /**
     * Bold 13sp heading with 25dp above and 15dp below, which separates the sections.
     */
    private TextView createTitleView(String title) {
        TextView tv = new TextView(mContext);
        tv.setText(title);
        tv.setTextColor(0xFF333333);
        tv.setTextSize(13);
        tv.setTypeface(null, android.graphics.Typeface.BOLD);
        tv.setPadding(dpToPx(20), dpToPx(25), dpToPx(20), dpToPx(15));
        return tv;
    }

    /**
     * optString returns the stored value as text, numbers included, and the given default when the
     * field is missing. For example, store_order_exceed with {"times":3} formats minute "480" and
     * times "3". The default branch returns "" and is reached only for keys outside this switch.
     */
    private String buildBehaviorText(String key, JSONObject itemConfig) throws JSONException {
        switch (key) {
            case "no_customers":
                String baseText = mContext.getString(R.string.pos_config_no_customers);
                // 检查是否有区域框选配置信息
                if (itemConfig.has("roi_bboxes")) {
                    // 添加区域框选提示信息
                    return baseText + mContext.getString(R.string.pos_config_region_configured);
                }
                return baseText;
            case "goods_exceed":
                return mContext.getString(R.string.pos_config_goods_exceed, itemConfig.optString("num", "1"));
            case "member_order_exceed":
                return mContext.getString(R.string.pos_config_member_order_exceed, itemConfig.optString("day", "1"), itemConfig.optString("times", "1"));
            case "store_order_exceed":
                return mContext.getString(R.string.pos_config_store_order_exceed, itemConfig.optString("minute", "480"), itemConfig.optString("times", "1"));
            case "time_range":
                return mContext.getString(R.string.pos_config_time_range, itemConfig.optString("start_time", "09:00:00"), itemConfig.optString("end_time", "22:00:00"));
            case "pending_order_time_exceed":
                return mContext.getString(R.string.pos_config_pending_order_time_exceed, itemConfig.optString("duration", "120"));
            default:
                return "";
        }
    }

    /**
     * Values are inserted unformatted, as text, into the string resources. A missing "val" falls
     * back to "20" for the order amount, "1" for member points and "0.2" for both discount rules.
     */
    private String buildAmountText(String key, JSONObject itemConfig) throws JSONException {
        switch (key) {
            case "order_amount_exceed":
                return mContext.getString(R.string.pos_config_order_amount_exceed, itemConfig.optString("val", "20"));
            case "member_points_exceed":
                return mContext.getString(R.string.pos_config_member_points_exceed, itemConfig.optString("val", "1"));
            case "product_discount_less_than":
                return mContext.getString(R.string.pos_config_product_discount_less_than, itemConfig.optString("val", "0.2"));
            case "order_discount_less_than":
                return mContext.getString(R.string.pos_config_order_discount_less_than, itemConfig.optString("val", "0.2"));
            default:
                return "";
        }
    }

    private GradientDrawable createCircleDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest pixel; e.g. 5dp at density 2.75 gives 13.75 + 0.5 = 14.25, so 14px.
     */
    private int dpToPx(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Does nothing when no dialog was created or the dialog is already hidden.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
