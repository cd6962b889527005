/*
 * Shows one POS order record passed in through the "model" intent extra. The screen has a
 * ticket-type badge, a risk status badge, risk descriptions, a capture image, payment and amount
 * fields, a goods list parsed from JSON, and a history of status-handling records fetched from
 * PosService. The model field is read in initData and then used by every method that fills views,
 * so it must be set before initViews runs. The history request runs once at start and again after
 * ProcessDialog reports success. At that point the new status is written into model and the status
 * badge is redrawn. Buttons open the camera, image and rule-config screens, each handed the same
 * model.
 */
package com.evvetix.activity.pos;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityPosDetailBinding;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.model.PosOrderStatusDealRecordListModel;
import com.evvetix.service.PosService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.pos.PosConfigDialog;
import com.evvetix.widget.pos.ProcessDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PosDetailActivity extends BaseNewActivity<ActivityPosDetailBinding> {
    /**
     * Used for dialogs, Glide and intents; inside the anonymous callback classes, this would refer
     * to the callback, not the activity.
     */
    private Context mContext = this;
    private Dialog dialog;
    /**
     * The order being shown. Its risk status is updated in place when processing succeeds, so
     * screens opened from here afterwards receive the new status.
     */
    private PosOrderRecordListModel.DataDTO.ListDTO model;
    private PosDetailHisListAdapter posDetailHisListAdapter;
    /**
     * Replaced by each successful history response rather than appended to.
     */
    private List<PosOrderStatusDealRecordListModel.DataDTO.ListDTO> hisList = new ArrayList<>();

    // 添加商品详情列表相关变量
    private PosGoodsListAdapter posGoodsListAdapter;
    /**
     * Holds one JSONObject per element of the goods-detail array; it is cleared before each parse
     * so a second parse does not duplicate rows.
     */
    private List<JSONObject> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityPosDetailBinding initBinding() {
        return ActivityPosDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // If the extra is missing, model is null and both the history request below and initViews
        // throw on their first access to it.
        model = (PosOrderRecordListModel.DataDTO.ListDTO) getIntent().getSerializableExtra("model");
        posOrderStatusDealRecordList();
        super.initData();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        binding.commonTitle.centerText.setText(getString(R.string.pos_detail_title));

        // Ticket types 1 to 5 each get their own badge image and label; any other value leaves the
        // badge as laid out.
        switch (model.getTicketType()) {
            case 1:
                binding.ticketType.setBackgroundResource(R.mipmap.pos_1);
                binding.ticketType.setText(getString(R.string.pos_sale_ticket));
                break;
            case 2:
                binding.ticketType.setBackgroundResource(R.mipmap.pos_2);
                binding.ticketType.setText(getString(R.string.pos_return_ticket));
                break;
            case 3:
                binding.ticketType.setBackgroundResource(R.mipmap.pos_3);
                binding.ticketType.setText(getString(R.string.pos_abnormal_ticket));
                break;
            case 4:
                binding.ticketType.setBackgroundResource(R.mipmap.pos_4);
                binding.ticketType.setText(getString(R.string.pos_exchange_ticket));
                break;
            case 5:
                binding.ticketType.setBackgroundResource(R.mipmap.pos_5);
                binding.ticketType.setText(getString(R.string.pos_delete_ticket));
                break;
        }

        binding.posNo.setText(model.getTradeNo());

        // A risk flag of 0 hides the marker; any other value shows it.
        binding.isRiskPlatform.setVisibility(model.getIs_risk_platform() == 0 ? View.GONE : View.VISIBLE);

        updateStatusView();

        // Joins all risk descriptions with 、 and then drops the trailing separator. For example, A
        // and B build "A、B、" and show "A、B". An empty list shows the corp_none text in grey
        // instead.
        String description = "";
        for (int i = 0; i < model.getRiskPlatformRecordList().size(); i++) {
            description = description + model.getRiskPlatformRecordList().get(i).getDescription() + "、";
        }
        if (description.length() > 0) {
            binding.description.setTextColor(Color.parseColor("#fb4848"));
            binding.description.setText(description.substring(0, description.length() - 1));
        } else {
            binding.description.setTextColor(Color.parseColor("#999999"));
            binding.description.setText(getString(R.string.corp_none));
        }


        // With no download URL the image is hidden; otherwise Glide crops it to fill the view and
        // rounds all four corners by 18 pixels.
        if (TextUtils.isEmpty(model.getFrameCaptureFile().getDownloadUrls())) {
            binding.picImg.setVisibility(View.GONE);
        } else {
            binding.picImg.setVisibility(View.VISIBLE);
            // Glide加载图片
            Glide.with(mContext)
                    .asBitmap()
                    .load(model.getFrameCaptureFile().getDownloadUrls())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),
                                    new GranularRoundedCorners(18, 18, 18, 18))
                    )
                    .into(binding.picImg);
        }

        binding.value1.setText(model.getDo_datetime());
        binding.value2.setText(model.getSpaceName());
        binding.value3.setText(TextUtil.getSafeText(model.getVipNo()));
        // payInformation is a JSON array of objects with payMethod and payAmount, and ; goes only
        // between entries. For example, methods 1 and 4 with amounts 12.5 and 3 give "<cash
        // label>【¥12.5】;<wechat label>【¥3.0】", because the double is appended as is. Any parse
        // error is caught and value4 keeps its layout text.
        try {
            String payInformation = model.getPayInformation();
            StringBuilder result = new StringBuilder();
            JSONArray jsonArray = new JSONArray(payInformation);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject payItem = jsonArray.getJSONObject(i);
                int payMethod = payItem.optInt("payMethod");
                // When payAmount is missing, optDouble returns NaN, which is appended as "NaN".
                double payAmount = payItem.optDouble("payAmount");
                result.append(getPayMethodText(payMethod)).append("【¥").append(payAmount).append("】");
                if (i != jsonArray.length() - 1) {
                    result.append(";");
                }
            }
            binding.value4.setText(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.value5.setText(model.getOperator());
        binding.value6.setText(model.getPos_no());
        binding.value7.setText("¥" + model.getMoneyReceived());
        binding.value8.setText("¥" + model.getTotalAmount());
        binding.value9.setText(model.getTotalDiscount());
        binding.value10.setText("¥" + model.getMoneyChanged());
        // Empty or null start and end times show "--".
        binding.value11.setText(TextUtils.isEmpty(model.getOrderStartTime()) ? "--" : model.getOrderStartTime());
        binding.value12.setText(TextUtils.isEmpty(model.getOrderEndTime()) ? "--" : model.getOrderEndTime());

        // Goods rows come from their own JSON string in the model rather than from payInformation.
        parseGoodsData(model.getGoodsDetail());

        initClickListeners();
        super.initViews();
    }

    /**
     * Status codes 0 to 4 each set background, label and text colour together; any other code
     * leaves the badge looking as it did before.
     */
    private void updateStatusView() {
        switch (model.getRisk_platform_status()) {
            case 0:
                binding.riskPlatformStatus.setBackgroundResource(R.drawable.bg_ffecec_5);
                binding.riskPlatformStatus.setText(getString(R.string.pos_unprocessed));
                binding.riskPlatformStatus.setTextColor(Color.parseColor("#FE0000"));
                break;
            case 1:
                binding.riskPlatformStatus.setBackgroundResource(R.drawable.bg_fff9f3_5);
                binding.riskPlatformStatus.setText(getString(R.string.pos_text_17));
                binding.riskPlatformStatus.setTextColor(Color.parseColor("#FF5B01"));
                break;
            case 2:
                binding.riskPlatformStatus.setBackgroundResource(R.drawable.bg_ffe7f4_5);
                binding.riskPlatformStatus.setText(getString(R.string.pos_text_18));
                binding.riskPlatformStatus.setTextColor(Color.parseColor("#FF018A"));
                break;
            case 3:
                binding.riskPlatformStatus.setBackgroundResource(R.drawable.bg_fff6dc_5);
                binding.riskPlatformStatus.setText(getString(R.string.pos_text_19));
                binding.riskPlatformStatus.setTextColor(Color.parseColor("#FFA800"));
                break;
            case 4:
                binding.riskPlatformStatus.setBackgroundResource(R.drawable.bg_e9fff6_5);
                binding.riskPlatformStatus.setText(getString(R.string.pos_none_2));
                binding.riskPlatformStatus.setTextColor(Color.parseColor("#01B46B"));
                break;
        }
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });
        // Hands the camera screen the whole model plus the device serial and channel number as
        // separate extras, with play type 0.
        binding.toVideo.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PosCameraActivity.class);
            intent.putExtra("model", model);
            intent.putExtra("cameraPlayType", 0);
            intent.putExtra("deviceSerial", model.getDeviceSerial());
            intent.putExtra("channelNo", model.getChannelNo());
            startActivity(intent);
        });
        // Opens the rule-config dialog with this order's config id and risk records. Its
        // no-customer-region option opens the image screen with from set to "set", while tapping
        // the picture passes "pic", so that screen can tell which entry point opened it.
        binding.ruleConfig.setOnClickListener(v -> {
            PosConfigDialog posConfigDialog = new PosConfigDialog();
            posConfigDialog.setOnConfigItemClickListener(new PosConfigDialog.OnConfigItemClickListener() {
                @Override
                public void onNoCustomerRegionClick() {
                    Intent intent = new Intent(mContext, PosImgViewActivity.class);
                    intent.putExtra("model", model);
                    intent.putExtra("from","set");
                    startActivity(intent);
                }
            });
            posConfigDialog.showDialog(mContext, model.getPos_config_id(), model.getRiskPlatformRecordList());
        });

        // ProcessDialog receives the order id and 0. On success the new status is stored in model
        // before updateStatusView reads it, and the history is fetched again so the new record
        // appears. On failure the screen is left unchanged.
        binding.submitBtn.setOnClickListener(v -> {
            ProcessDialog processDialog = new ProcessDialog();
            processDialog.setCallback(new ProcessDialog.ProcessDialogCallback() {
                @Override
                public void onProcessSuccess(int status, String des) {
                    model.setRisk_platform_status(status);
                    updateStatusView();
                    posOrderStatusDealRecordList();
                }

                @Override
                public void onProcessFailure(String msg) {

                }
            });
            processDialog.showDialog(mContext, model.getId(), 0);
        });
        binding.picImg.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PosImgViewActivity.class);
            intent.putExtra("model", model);
            intent.putExtra("from","pic");
            startActivity(intent);
        });
    }

    /**
     * Maps payment codes 1 to 10 to their labels. Any other code gives the unknown label,
     * including the 0 that optInt returns for a missing payMethod.
     */
    private String getPayMethodText(int payMethod) {
        switch (payMethod) {
            case 1: return getString(R.string.pos_config_cash_payment);
            case 2: return getString(R.string.pos_config_credit_card_payment);
            case 3: return getString(R.string.pos_config_prepaid_card_payment);
            case 4: return getString(R.string.pos_config_wechat_payment);
            case 5: return getString(R.string.pos_config_alipay_payment);
            case 6: return getString(R.string.pos_config_points_payment);
            case 7: return getString(R.string.pos_config_other_payment);
            case 8: return getString(R.string.pos_pay_vip);
            case 9: return getString(R.string.pos_pay_coupon);
            case 10: return getString(R.string.pos_pay_mini_program);
            default: return getString(R.string.pos_pay_unknown);
        }
    }

    /**
     * Null or blank input returns early, so no adapter is set and the goods list shows no rows.
     */
    private void parseGoodsData(String goodsDetailJson) {
        if (goodsDetailJson == null || goodsDetailJson.trim().isEmpty()) {
            return;
        }

        try {
            // 解析JSON数组
            org.json.JSONArray jsonArray = new org.json.JSONArray(goodsDetailJson);
            goodsList.clear();

            // getJSONObject throws if an element is not an object. The catch then skips creating
            // the adapter, so one bad element leaves the whole goods list unshown.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject goodsItem = jsonArray.getJSONObject(i);
                goodsList.add(goodsItem);
            }
            posGoodsListAdapter = new PosGoodsListAdapter(R.layout.item_goods_detail_view, goodsList);

            ((SimpleItemAnimator) binding.goodsList.getItemAnimator()).setSupportsChangeAnimations(false); // 解决刷新闪屏
            binding.goodsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.goodsList.setAdapter(posGoodsListAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches handling records by the order's date and id. Inside onSuccess the parameter named
     * model shadows the field, so model there is the response, not the order.
     */
    private void posOrderStatusDealRecordList() {
        PosService.posOrderStatusDealRecordList(model.getDo_date(), model.getId(), new PosService.posOrderStatusDealRecordListCallback() {
            @Override
            public void onSuccess(PosOrderStatusDealRecordListModel model) {
                try {
                    // Only code "200" updates the list, building a new adapter each time; noHis
                    // shows when the list is empty. Other codes leave the previous list, and
                    // exceptions such as missing data are printed.
                    if (model.getCode().equals("200")) {
                        hisList = model.getData().getList();
                        posDetailHisListAdapter = new PosDetailHisListAdapter(R.layout.item_pos_his_view, hisList);
                        ((SimpleItemAnimator) binding.hisList.getItemAnimator()).setSupportsChangeAnimations(false); // 解决刷新闪屏
                        binding.hisList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        binding.hisList.setAdapter(posDetailHisListAdapter);
                        binding.noHis.setVisibility(hisList.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

}
