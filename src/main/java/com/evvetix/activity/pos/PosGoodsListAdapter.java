/*
 * Renders one goods row per JSONObject from the goods-detail array: the name, the price, and a
 * line combining unit price, quantity and discount.
 */
package com.evvetix.activity.pos;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;

import java.util.List;

import org.json.JSONObject;

public class PosGoodsListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public PosGoodsListAdapter(int layoutResId, @Nullable List<JSONObject> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
        try {
            // The opt getters fall back to "", 0 or 0.0 for missing keys, so an item lacking
            // fields still binds instead of throwing.
            String name = item.optString("name", "");
            int number = item.optInt("number", 0);
            double perAmount = item.optDouble("perAmount", 0.0);
            double perDiscount = item.optDouble("perDiscount", 0.0);
            // The price is shown with two decimals, so 12.5 appears as ¥12.50.
            double price = item.optDouble("price", 0.0);

            // 设置商品名称
            helper.setText(R.id.name, name);

            // 设置商品价格
            helper.setText(R.id.price, String.format("¥%.2f", price));

            // 设置商品详情（单价 数量 优惠）

            StringBuilder desBuilder = new StringBuilder();
            // The parts are joined with four spaces. For example, perAmount 5, number 2 and
            // perDiscount 0 give the unit-price and number texts followed by the no-discount
            // label, because only a positive discount is shown.
            desBuilder.append(getContext().getString(R.string.pos_goods_price, perAmount)).append("    ");
            desBuilder.append(getContext().getString(R.string.pos_goods_number, number)).append("    ");
            if (perDiscount > 0) {
                desBuilder.append(getContext().getString(R.string.pos_goods_discount, perDiscount));
            } else {
                desBuilder.append(getContext().getString(R.string.pos_goods_discount_none));
            }
            helper.setText(R.id.des, desBuilder.toString());

        } catch (Exception e) {
            // If binding throws, the row shows error placeholders and a zero price instead of
            // partly filled data.
            Log.e("数据解析失败",e.getMessage());
            e.printStackTrace();
            helper.setText(R.id.name, getContext().getString(R.string.pos_goods_info_error));
            helper.setText(R.id.price, "¥0.00");
            helper.setText(R.id.des, getContext().getString(R.string.pos_goods_parse_error));
        }
    }
}
