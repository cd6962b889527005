/*
 * Shows a preview of a live room page. Appearance values arrive as intent extras in initData, and
 * initViews draws the description plus the title, avatar, cover and bottom images. initApi then
 * asks LiveRoomManageService for the room by id. A successful reply fills the room name and a
 * weekly opening schedule built from the returned time slots; an error code or failed request
 * shows the message as a toast.
 */
package com.evvetix.activity.liveRoomManage;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.databinding.ActivityLiveRoomPreviewBinding;
import com.evvetix.model.LiveListModel;
import com.evvetix.model.LiveRoomInfoModel;
import com.evvetix.model.LiveRoomOpenTimesListModel;
import com.evvetix.service.LiveRoomManageService;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomPreviewActivity extends BaseNewActivity<ActivityLiveRoomPreviewBinding> {

    private Context mContext = this;
    private LiveRoomPreviewListAdapter mAdapter;
    private List<LiveListModel.DataDTO.ListDTO> list = new ArrayList<>();
    private String key = "";
    private int page = 1;
    private int limit = 10;
    private int live_room_id = 0;
    private String head_url = "";
    private String list_cover_url = "";
    private String list_color_bg = "";
    private String cover_url = "";
    private String top_url = "";
    private String bottom_url = "";
    private String desc = "";

    private int is_chat = 0;

    private List<LiveRoomOpenTimesListModel> timesListModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // liveRoomInfo sends live_room_id, which must already hold the intent value read in
        // initData.
        initApi();
    }

    @Override
    protected ActivityLiveRoomPreviewBinding initBinding() {
        return ActivityLiveRoomPreviewBinding.inflate(getLayoutInflater());
    }

    private void initApi() {

        liveRoomInfo();
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for a missing extra, replacing the empty-string defaults; a
        // missing id becomes 0.
        live_room_id = getIntent().getIntExtra("live_room_id", 0);
        head_url = getIntent().getStringExtra("head_url");
        list_cover_url = getIntent().getStringExtra("list_cover_url");
        list_color_bg = getIntent().getStringExtra("list_color_bg");
        cover_url = getIntent().getStringExtra("cover_url");
        top_url = getIntent().getStringExtra("top_url");
        bottom_url = getIntent().getStringExtra("bottom_url");
        desc = getIntent().getStringExtra("desc");
        is_chat = getIntent().getIntExtra("is_chat", 0);

        super.initData();
    }

    @Override
    protected void initViews() {
        // Makes the status bar fully transparent over the top image and switches to dark status
        // bar icons.
        StatusBarUtil.setTranslucentForImageView(LiveRoomPreviewActivity.this, 0, null);
        StatusBarUtil.setLightMode(LiveRoomPreviewActivity.this);

        // The three banner images below decode as RGB_565, using half the memory of ARGB_8888, and
        // are cached on disk in both original and transformed form; the avatar is center-cropped
        // and then cut to a circle.
        binding.remark.setText(desc);

        //长条标题
        Glide.with(mContext).load(top_url).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.topUrl);

        //头像
        Glide.with(LiveRoomPreviewActivity.this).asBitmap()
                .load(head_url)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.headerImg);

        //封面
        Glide.with(mContext).load(cover_url).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.channelCover);
        //底部
        Glide.with(mContext).load(bottom_url).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.bottomUrl);

        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.leftBotton.setOnClickListener(v -> finish());
    }


    /**
     * Builds one text block from timesListModels, one entry per day record: a weekday prefix for
     * week 0 (Sunday) through 6 (Saturday), then type 1 all day, type 2 not open, or type 3 with
     * each slot as start-end joined by " | " and ended by a newline. Example: week 1, type 3,
     * slots 09:00-12:00 and 14:00-18:00 gives the Monday prefix, then "09:00-12:00 | 14:00-18:00"
     * and a newline.
     */
    private void initOpenTimeView() {
        String openTimeStr = "";


        for (int i = 0; i < timesListModels.size(); i++) {
            LiveRoomOpenTimesListModel data = timesListModels.get(i);

            // Week values outside 0 to 6 add no prefix.
            switch (data.getWeek()) {
                case 0:
                    openTimeStr = openTimeStr + getString(R.string.live_room_sunday_prefix);
                    break;
                case 1:
                    openTimeStr = openTimeStr + getString(R.string.live_room_monday_prefix);
                    break;
                case 2:
                    openTimeStr = openTimeStr + getString(R.string.live_room_tuesday_prefix);
                    break;
                case 3:
                    openTimeStr = openTimeStr + getString(R.string.live_room_wednesday_prefix);
                    break;
                case 4:
                    openTimeStr = openTimeStr + getString(R.string.live_room_thursday_prefix);
                    break;
                case 5:
                    openTimeStr = openTimeStr + getString(R.string.live_room_friday_prefix);
                    break;
                case 6:
                    openTimeStr = openTimeStr + getString(R.string.live_room_saturday_prefix);
                    break;
            }


            // Types other than 1 to 3 add nothing after the prefix.
            switch (data.getType()) {
                case 1:
                    //全天
                    openTimeStr = openTimeStr + getString(R.string.live_room_all_day_nl);
                    break;
                case 2:
                    //不开播
                    openTimeStr = openTimeStr + getString(R.string.live_room_not_open_nl);
                    break;
                case 3:
                    //具体时段
                    List<LiveRoomOpenTimesListModel.TimesList> timesList = data.getTimes_list();
                    // A null slot list still ends the day with a newline.
                    if (timesList != null) {
                        for (int j = 0; j < timesList.size(); j++) {
                            LiveRoomOpenTimesListModel.TimesList timeData = timesList.get(j);
                            openTimeStr = openTimeStr + timeData.getStart_time() + "-" + timeData.getEnd_time();

                            // The separator goes only between slots, not after the last one.
                            if (j < timesList.size() - 1) {
                                openTimeStr = openTimeStr + " | ";
                            }
                        }
                    }
                    openTimeStr = openTimeStr + "\n";
                    break;
            }

        }

        binding.openTimeStr.setText(openTimeStr);
    }

    private void liveRoomInfo() {
        LiveRoomManageService.liveRoomInfo(live_room_id, new LiveRoomManageService.liveRoomInfoCallback() {
            @Override
            public void onSuccess(LiveRoomInfoModel liveRoomInfoModel) {
                // Any exception while reading the reply, such as missing data, is printed and
                // skips the remaining updates.
                try {
                    switch (liveRoomInfoModel.getCode()) {
                        // The code arrives as a string, so success is matched as "200".
                        case "200":
                            // Replaces the list field, which initOpenTimeView reads right after.
                            timesListModels = liveRoomInfoModel.getData().getTimesList();//时段数据

                            binding.name.setText(liveRoomInfoModel.getData().getName());//直播间名称

                            initOpenTimeView();
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, liveRoomInfoModel.getMsg(),
                                    Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Request failures show the error text as a centered toast.
                CustomToast.showCustomToast(mContext, errorMessage, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
