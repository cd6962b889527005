/*
 * Binds each store entry to a card showing a favourite band, name, joined address, department,
 * business hours, channel status counts and a tag row. When the "store:splb" permission holds,
 * each bind requests camera channels for the store's department and fills a nested two-column grid
 * through a CameraAdapter. The card's recycler view stores the bound store id as a tag, so a reply
 * that arrives after the card was rebound to another store is dropped. Taps in the nested grid
 * open playback, device detail or group selection, or remove a favourite and then reload that
 * grid.
 */
package com.evvetix.activity.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvetix.R;
import com.evvetix.activity.camera.CommonOnlineActivity;
import com.evvetix.activity.device.DeviceDetailActivity;
import com.evvetix.activity.favorite.SelectGroupActivity;
import com.evvetix.common.Utils;
import com.evvetix.model.DeviceChannelListModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.SpaceListModel;
import com.evvetix.model.TagListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.TagListFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is one store; the same adapter state (the navigation listener) is shared by every
 * nested camera grid it creates.
 */
public class StoreListAdapter extends BaseQuickAdapter<SpaceListModel.DataDTO.ListDTO, BaseViewHolder> {

    /**
     * When null, each navigation from a nested grid starts the activity from this adapter's
     * context instead.
     */
    private OnNavigationListener navigationListener;

    public void setOnNavigationListener(OnNavigationListener listener) {
        this.navigationListener = listener;
    }

    /**
     * Registering these ids makes taps on more_btn and to_detail reach any item-child click
     * listener set on this adapter.
     */
    public StoreListAdapter(int layoutResId, @Nullable List<SpaceListModel.DataDTO.ListDTO> data) {
        super(layoutResId, data);
        // 设置子项点击
        addChildClickViewIds(R.id.more_btn, R.id.to_detail);
    }

    /**
     * Runs on every bind, including recycled views, so each visible state is set again here rather
     * than assumed from a fresh layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, SpaceListModel.DataDTO.ListDTO item) {

        // Reset on each bind because a recycled card keeps whatever background it had before.
        helper.setBackgroundResource(R.id.store_card, R.drawable.bg_ffffff_10);
        // Any nonzero is_favorite shows the band, not only 1.
        helper.setVisible(R.id.card_band, item.getIs_favorite() != 0);

        // 店铺名称
        helper.setText(R.id.title, item.getName());
        LinearLayout address_lv = helper.getView(R.id.address_lv);

        // 地址
        String province = item.getProvince() != null ? item.getProvince() : "";
        // Each null part becomes "", and the parts are joined with no separator; e.g. province
        // "A", null city, county "B", address "C" gives "ABC".
        String city = item.getCity() != null ? item.getCity() : "";
        String county = item.getCounty() != null ? item.getCounty() : "";
        String address = item.getAddress() != null ? item.getAddress() : "";
        String fullAddress = province + city + county + address;
        // 过滤出空格
        fullAddress = fullAddress.trim();
        // After trimming, an address made only of spaces counts as empty and hides the whole row.
        address_lv.setVisibility(fullAddress.isEmpty() ? View.GONE : View.VISIBLE);
        helper.setText(R.id.address, fullAddress);

        // 部门名称
        String dept_name = item.getDept_name() != null ? item.getDept_name().trim() : "";
        helper.setText(R.id.dept_name, dept_name);
        // The department row is hidden when the trimmed name is empty, including a null name.
        helper.setVisible(R.id.dept_lv, !dept_name.isEmpty());

        // 营业时间
        String start_date = item.getYy_start_date();
        // Each missing bound falls back separately; e.g. start "09:00" with no end shows 09:00 and
        // 00:00 in the format string.
        if (TextUtils.isEmpty(start_date)) {
            start_date = "00:00";
        }
        String end_date = item.getYy_end_date();
        if (TextUtils.isEmpty(end_date)) {
            end_date = "00:00";
        }
        helper.setText(R.id.yy_time, getContext().getString(R.string.store_business_hours_format, start_date, end_date));

        // 设备在线数
        helper.setText(R.id.outline, getContext().getString(R.string.common_offline) + " " + item.getChannel_offline_num());
        helper.setText(R.id.online, getContext().getString(R.string.device_online) + " " + item.getChannel_online_num());
        helper.setText(R.id.unknown, getContext().getString(R.string.device_text_26) + " " + item.getChannel_unknown_num());

        // 分别针对不同TextView设置图标大小
        applyDrawableSize(helper.getView(R.id.online), 16);
        applyDrawableSize(helper.getView(R.id.outline), 16);
        applyDrawableSize(helper.getView(R.id.unknown), 16);
        applyDrawableSize(helper.getView(R.id.dept_name), 12);
        applyDrawableSize(helper.getView(R.id.address), 12);


        // 摄像头视频列表
        RecyclerView mSxtList = helper.getView(R.id.recycler_view);
        // 更多按钮
        LinearLayout moreBtn = helper.getView(R.id.more_btn);

        // A card bound to another store drops that store's camera grid until its own list arrives.
        Object boundId = mSxtList.getTag(R.id.recycler_view);
        // The tag is null on a card's first bind, which also hides the grid. A rebind of the same
        // store keeps the grid visible while the new request runs.
        if (boundId == null || !boundId.equals(item.getId())) {
            mSxtList.setVisibility(View.GONE);
            moreBtn.setVisibility(View.GONE);
        }
        // Written before the request starts, so the callback always compares against the latest
        // store bound to this card.
        mSxtList.setTag(R.id.recycler_view, item.getId());

        // 查看摄像头视频权限
        if (Utils.checkPermission("store:splb")) {
            // 设置 recycler_view 数据
            devicesChannelList(mSxtList, moreBtn, item.getDept_id(), item.getId());
        } else {
            // Only the grid is hidden here; moreBtn keeps the visibility it had from the check
            // above.
            mSxtList.setVisibility(View.GONE);
        }

        // 标签
        List<TagListModel> tagListModels = new ArrayList<>();

        // 员工数量标签
        TagListModel tagStaff = new TagListModel();
        Integer staffNum = item.getStaff_num();
        // A null staff count shows the prefix followed by "0".
        tagStaff.setName((staffNum != null ? (getContext().getString(R.string.store_staff_prefix) + staffNum) : (getContext().getString(R.string.store_staff_prefix) + "0")));
        tagStaff.setTextColor("#00A9FE");
        tagStaff.setColour("#d8f2ff");
        tagListModels.add(tagStaff);

        // 直营/加盟店
        TagListModel tagType = new TagListModel();
        // Types 0 and 1 share one label and colours; any other value still adds the tag with its
        // name and colours left unset.
        switch (item.getType()) {
            case 0:
            case 1:
                tagType.setName(getContext().getString(R.string.common_text_177));
                tagType.setTextColor("#43CF7C");
                tagType.setColour("#e4f9f4");
                break;

            case 2:
                tagType.setName(getContext().getString(R.string.store_franchise));
                tagType.setTextColor("#5659F5");
                tagType.setColour("#e9ebff");
                break;
        }
        tagListModels.add(tagType);

        // 营业状态
        TagListModel tagState = new TagListModel();
        // States 0 to 3 each get their own label and colours; any other value adds the tag with
        // its fields unset, as for type.
        switch (item.getState()) {
            case 0:
                tagState.setName(getContext().getString(R.string.camera_close));
                tagState.setTextColor("#FD4948");
                tagState.setColour("#f9ebce");
                break;

            case 1:
                tagState.setName(getContext().getString(R.string.common_text_176));
                tagState.setTextColor("#00BAAD");
                tagState.setColour("#e4f9f4");
                break;

            case 2:
                tagState.setName(getContext().getString(R.string.store_to_open));
                tagState.setTextColor("#F69600");
                tagState.setColour("#fef4e5");
                break;

            case 3:
                tagState.setName(getContext().getString(R.string.store_closed_down));
                tagState.setTextColor("#868686");
                tagState.setColour("#edf1f3");
                break;
        }
        tagListModels.add(tagState);

        // 手动添加标签
        List<TagListModel> tag_list = item.getTag_list();
        // Store-specific tags are appended after the three built tags, so they always appear last.
        if (item.getTag_list() != null) {
            tagListModels.addAll(tag_list);
        }

        // 标签 设置 TagFlowLayout
        TagListFlowLayout rvHot = helper.getView(R.id.hot_flow_layout);
        // Layout and outline style are set before showTag on each bind, so the tags are drawn with
        // them.
        rvHot.setItemLayout(R.layout.item_store_tag_view);
        rvHot.setOutlineStyle(true);
        rvHot.showTag(tagListModels);

    }


    // 操作摄像头
    private void devicesChannelList(RecyclerView mSxtList, LinearLayout moreBtn, int dept_id, int dept_space_id) {
        // The fixed arguments are passed as they are. The reply's list fills the grid, and its
        // total decides whether the more button shows.
        DeviceService.devicesChannelList(dept_id, "", 1, 4, 0, -1, 0, "", 0, -1, new DeviceService.devicesChannelListCallback() {
            @Override
            public void onSuccess(DeviceChannelListModel model) {
                // Integer.valueOf boxes the id so equals can match the Integer that setTag stored.
                // If the card now shows another store, the reply is discarded.
                if (!Integer.valueOf(dept_space_id).equals(mSxtList.getTag(R.id.recycler_view))) {
                    return;
                }
                try {
                    // Only code "200" changes the card; other codes leave it as the bind left it.
                    // Any exception, such as from null data or a null list, is caught below.
                    switch (model.getCode()) {
                        case "200":

                            // E.g. a non-empty list with total 7 shows the more button; total 3
                            // hides it.
                            if (model.getData().getList().size() > 0) {
                                mSxtList.setVisibility(View.VISIBLE);

                                if (model.getData().getTotal() > 4) {
                                    moreBtn.setVisibility(View.VISIBLE);
                                } else {
                                    moreBtn.setVisibility(View.GONE);
                                }

                            } else {
                                // Even with an empty list, the code below still installs a layout
                                // manager and an adapter holding that empty list.
                                mSxtList.setVisibility(View.GONE);
                                moreBtn.setVisibility(View.GONE);
                            }

                            // 固定为 2 列
                            int spanCount = 2;

                            // 使用 StaggeredGridLayoutManager，设置垂直方向
                            StaggeredGridLayoutManager staggeredGridLayoutManager =
                                    new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL);

                            // 设置 RecyclerView 的布局管理器
                            mSxtList.setLayoutManager(staggeredGridLayoutManager);
                            // 去除刷新动画
                            ((SimpleItemAnimator) mSxtList.getItemAnimator()).setSupportsChangeAnimations(false);

                            // Every successful reply creates a new layout manager and adapter,
                            // replacing those from any earlier reply for this card.
                            CameraAdapter cameraAdapter = new CameraAdapter(R.layout.item_store_sxt_view_type_1, model.getData().getList());
                            mSxtList.setAdapter(cameraAdapter);

                            // 设置更多按钮
                            cameraAdapter.setShowMoreBtn(true);
                            // 设置背景颜色
                            cameraAdapter.setBgViewColor(R.drawable.bg_f8f8f8);
                            // The listener captures dept_space_id, mSxtList and moreBtn from this
                            // request, so its actions target the store this grid was loaded for.
                            cameraAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                                    // position indexes the nested adapter's own data, not the
                                    // store list.
                                    DeviceChannelListModel.DataDTO.ListDTO item = (DeviceChannelListModel.DataDTO.ListDTO) adapter.getData().get(position);

                                    int viewId = view.getId();

                                    // 播放视频
                                    if (viewId == R.id.sxt_img) {

                                        // 检查是否有查看摄像头视频权限
                                        if (!Utils.checkPermission("camera")) {
                                            // Playback needs the "camera" permission on its own,
                                            // apart from "store:splb", which only allowed the grid
                                            // to load.
                                            CustomToast.showCustomToast(getContext(), getContext().getString(R.string.store_no_video_permission), Gravity.CENTER, 0, 0, 0);
                                            return;
                                        }

                                        // 普通播放 跳转到 CommonOnlineActivity
                                        Intent itemIntent = new Intent(getContext(), CommonOnlineActivity.class);

                                        // Playback receives the store id together with the
                                        // channel's serial, channel number and tpp_id.
                                        itemIntent.putExtra("dept_space_id", dept_space_id);
                                        itemIntent.putExtra("deviceSerial", item.getDeviceSerial());
                                        itemIntent.putExtra("channelNo", item.getChannelNo());
                                        itemIntent.putExtra("tpp_id", item.getTpp_id());

                                        // A set listener lets the host decide how to start the
                                        // intent; otherwise the adapter's context starts it.
                                        if (navigationListener != null) {
                                            navigationListener.onNavigate(itemIntent);
                                        } else {
                                            getContext().startActivity(itemIntent);
                                        }

                                    // 更多视频
                                    } else if (viewId == R.id.more_btn) {

                                        // This uses the context-taking permission check; without
                                        // "sbgl:sbgl" the tap does nothing and shows no toast.
                                        if (Utils.checkPermission(getContext(), "sbgl:sbgl")) {
                                            Intent intent = new Intent(getContext(), DeviceDetailActivity.class);
                                            intent.putExtra("device_id", item.getDevices_id());
                                            intent.putExtra("channelNo", item.getChannelNo());

                                            if (navigationListener != null) {
                                                navigationListener.onNavigate(intent);
                                            } else {
                                                getContext().startActivity(intent);
                                            }

                                        }

                                    // 收藏视频
                                    } else if (viewId == R.id.save_btn) {
                                        // 0 means the channel is not a favourite yet, so group
                                        // selection opens; any other value removes the favourite.
                                        if (item.getIs_favorite() == 0) {
                                            // 跳转到 分组选择界面
                                            Intent saveIntent = new Intent(getContext(), SelectGroupActivity.class);
                                            saveIntent.putExtra("deviceSerial", item.getDeviceSerial());
                                            saveIntent.putExtra("channelNo", item.getChannelNo());
                                            // 使用传递的导航监听器
                                            if (navigationListener != null) {
                                                navigationListener.onNavigate(saveIntent);
                                            } else {
                                                getContext().startActivity(saveIntent);
                                            }
                                        } else {
                                            // 取消收藏
                                            devicesChannelMemberFavorite(dept_space_id, item.getDeviceSerial(), item.getChannelNo(), item, mSxtList, moreBtn);
                                        }
                                    }

                                }
                            });

                            break;
                    }
                } catch (Exception e) {
                    // After a caught exception, the card stays in the visibility state the bind
                    // set.
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, so a grid hidden at bind stays hidden.
            @Override
            public void onFailure(String message) {
            }
        });
    }


    // 删除摄像头收藏
    private void devicesChannelMemberFavorite(int dept_space_id, String deviceSerial, int channelNo, DeviceChannelListModel.DataDTO.ListDTO imteData, RecyclerView mSxtList, LinearLayout moreBtn) {
        // Sends an unfavourite request for this serial and channel. On "200" the server message is
        // toasted and the grid reloads using the channel's own dept_id and the same store id, so
        // the reload applies only if the card still shows that store. "4001" is silent, and other
        // codes toast the message.
        DeviceService.devicesChannelMemberFavorite(deviceSerial, channelNo, 0, 0, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            CustomToast.showCustomToast(getContext(), model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            // 收藏列表 更新
                            devicesChannelList(mSxtList, moreBtn, imteData.getDept_id(), dept_space_id);
                            break;

                        case "4001":
                            break;

                        default:
                            CustomToast.showCustomToast(getContext(), model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    // Exceptions are only printed; no reload happens.
                    e.printStackTrace();
                }
            }

            // A failure is ignored, and the favourite stays as shown.
            @Override
            public void onFailure(String message) {

            }
        });
    }


    /**
     * Lets the host take over starting intents for taps in the nested camera grids.
     */
    public interface OnNavigationListener {
        void onNavigate(Intent intent);
    }


    /**
     * 设置指定TextView的起始drawable尺寸
     *
     * @param tv      目标TextView
     * @param sizeDp  图标尺寸（dp）
     */
    private void applyDrawableSize(TextView tv, int sizeDp) {
        // A null view is skipped, so a layout missing one of these ids does not stop the bind.
        if (tv == null) {
            return;
        }

        // Relative order puts the start drawable first, which is on the left in left-to-right
        // layouts and on the right in right-to-left layouts.
        Drawable[] drawables = tv.getCompoundDrawablesRelative(); // start, top, end, bottom
        Drawable left = drawables[0];
        if (left != null) {
            // 注意：dp 转 px
            int px = Math.round(sizeDp * tv.getResources().getDisplayMetrics().density);
            left.setBounds(0, 0, px, px);
            // Setting the drawables again makes the TextView lay out using the new bounds. This
            // setter keeps the bounds set above, unlike the intrinsic-bounds variant.
            tv.setCompoundDrawablesRelative(left, drawables[1], drawables[2], drawables[3]);
        }
    }


}
