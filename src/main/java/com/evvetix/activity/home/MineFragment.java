/*
 * Shows the signed-in user's profile page inside HomeActivity: name, account, avatar and role
 * badge read from SharedPreferences, a grid of action tiles, a grid of extra web modules and the
 * current corporation's details. onViewCreated builds both grids and wires the click handlers.
 * Each onResume re-reads the stored profile, rebuilds the action tiles and issues two service
 * calls whose success callbacks fill the corporation card and the extra module grid. Most taps
 * open other activities, several of them DWebViewActivity with a URL extra, and the corporation
 * code text can be copied to the clipboard.
 */
package com.evvetix.activity.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.cameraConfig.ConfigActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.common.PicManageActivity;
import com.evvetix.activity.corp.CorpDetailActivity;
import com.evvetix.activity.corp.SelectCorpActivity;
import com.evvetix.activity.device.DeviceAddActivity;
import com.evvetix.activity.download.DownloadCenterActivity;
import com.evvetix.activity.message.RealTimeMessageActivity;
import com.evvetix.activity.mine.AboutUsActivity;
import com.evvetix.activity.mine.AccountSafeActivity;
import com.evvetix.activity.mine.ExtraModelAdapter;
import com.evvetix.activity.mine.MineActionAdapter;
import com.evvetix.activity.mine.SetActivity;
import com.evvetix.activity.mine.UpdateListActivity;
import com.evvetix.activity.mine.UserInfoActivity;
import com.evvetix.activity.scan.ScanActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.TextUtil;
import com.evvetix.common.Utils;
import com.evvetix.databinding.FragmentMineBinding;
import com.evvetix.model.CorpDetailModel;
import com.evvetix.model.ExtraModelListModel;
import com.evvetix.model.MineActionItemModel;
import com.evvetix.service.CorpService;
import com.evvetix.service.UserService;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends Fragment {

    /**
     * Typed host set in onAttach; used as the Context for intents and views and to call
     * updateSwitchTabByAuthName on the home screen.
     */
    private HomeActivity mActivity;
    private FragmentMineBinding binding;
    private ExtraModelAdapter mAdapter;
    private MineActionAdapter mineActionAdapter;
    /**
     * Backing data for the extra module grid; empty until extraModelList replaces it with the list
     * from a successful response.
     */
    private List<ExtraModelListModel.DataDTO.ListDTO> list = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Activity activity) {
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than HomeActivity.
        mActivity = (HomeActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four tiles per row; the action grid below uses the same column count.
        binding.extraModelList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mAdapter = new ExtraModelAdapter(R.layout.item_extra_model_view, list);
        binding.extraModelList.setAdapter(mAdapter);

        binding.mineActionList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Starts empty; initMineActionData fills it on every resume through refreshUI.
        mineActionAdapter = new MineActionAdapter(R.layout.home_model_item, new ArrayList<>());
        binding.mineActionList.setAdapter(mineActionAdapter);

        // Must run after both adapters exist, because it registers item click listeners on
        // mAdapter and mineActionAdapter.
        initClickListeners();
    }

    /**
     * Called from onResume, so profile changes saved by other screens appear when the user returns
     * here.
     */
    private void refreshUI() {
        binding.userName.setText(SharedPreferencesUtils.getStringValue(StaticDataUtils.user_name));
        binding.userInfo.setText(SharedPreferencesUtils.getStringValue(StaticDataUtils.account));

        String avatarUrl = SharedPreferencesUtils.getStringValue(StaticDataUtils.avatarUrl);
        // An empty stored URL skips the load, so the image view keeps whatever it showed before.
        if (!avatarUrl.equals("")) {
            Glide.with(this)
                    .asBitmap()
                    .load(avatarUrl)
                    .apply(new RequestOptions().centerCrop())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.userImg);
        }
        // Role 0 hides the badge, roles 1 and 2 show different badge images, and any other value
        // leaves the badge's visibility and image as they were.
        int role = SharedPreferencesUtils.getIntValue(StaticDataUtils.role);
        switch (role) {
            case 0:
                binding.roleImg.setVisibility(View.GONE);
                break;
            case 1:
                binding.roleImg.setVisibility(View.VISIBLE);
                binding.roleImg.setBackgroundResource(R.mipmap.role_img_2);
                break;
            case 2:
                binding.roleImg.setVisibility(View.VISIBLE);
                binding.roleImg.setBackgroundResource(R.mipmap.role_img_1);
                break;
        }
        // Tiles are rebuilt on each refresh so the permission-dependent tiles follow the current
        // permission checks.
        initMineActionData();
    }

    private void initClickListeners() {
        binding.userView.setOnClickListener((View v) -> {
            startActivity(new Intent(mActivity, UserInfoActivity.class));
        });
        binding.action1.setOnClickListener((View v) -> {
            // When the check fails the handler returns without opening the scanner.
            if (!Utils.checkPermission(mActivity, "sbgl:sbgl:addDevice")) return;

            Intent intent = new Intent(mActivity, ScanActivity.class);
            // ScanActivity receives StaticDataUtils.sys under the key toWhere.
            intent.putExtra("toWhere", StaticDataUtils.sys);
            startActivity(intent);
        });
        binding.action2.setOnClickListener((View v) -> {
            startActivity(new Intent(mActivity, PicManageActivity.class));
        });
        binding.changeCorp.setOnClickListener((View v) -> {
            startActivity(new Intent(mActivity, SelectCorpActivity.class));
        });
        binding.otherAction1.setOnClickListener((View v) -> {
            startActivity(new Intent(mActivity, AccountSafeActivity.class));
        });
        binding.otherAction2.setOnClickListener((View v) -> {
            Intent intent = new Intent(mActivity, DWebViewActivity.class);
            intent.putExtra("url", "https://www.portal.example/help?header=0&footer=0&navbar=0");
            startActivity(intent);
        });
        binding.otherAction3.setOnClickListener((View v) -> {
            startActivity(new Intent(mActivity, UpdateListActivity.class));
        });
        binding.otherAction4.setOnClickListener((View v) -> {
            startActivity(new Intent(mActivity, AboutUsActivity.class));
        });
        binding.titleView.setOnClickListener((View v) -> {
            startActivity(new Intent(mActivity, SetActivity.class));
        });
        binding.corpDetail.setOnClickListener((View v) -> {
            startActivity(new Intent(mActivity, CorpDetailActivity.class));
        });
        // Both the code text and the copy icon copy the same text.
        binding.corpInfoTv4.setOnClickListener((View v) -> {
            copyText();
        });
        binding.copyIcon.setOnClickListener((View v) -> {
            copyText();
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the adapter's current data, which after a successful extraModelList
                // is the response list.
                ExtraModelListModel.DataDTO.ListDTO listDTO = (ExtraModelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, DWebViewActivity.class);
                // The item's link_url is appended to a fixed base URL, its name becomes the page
                // title, and isShowTop is false for these pages.
                intent.putExtra("url", "https://www.portal.example/" + listDTO.getLink_url());
                intent.putExtra("title", listDTO.getName());
                intent.putExtra("isShowTop", false);
                startActivity(intent);
            }
        });

        mineActionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tiles are told apart by their display name, compared with the same string
                // resources initMineActionData used to build them; a name matching no branch does
                // nothing, and if two resources resolved to the same text the earlier branch would
                // win.
                MineActionItemModel item = (MineActionItemModel) adapter.getData().get(position);
                String textName = item.getName();
                if (textName.equals(getString(R.string.home_mine_message))) {
                    Intent intent = new Intent(mActivity, RealTimeMessageActivity.class);
                    startActivity(intent);
                } else if (textName.equals(getString(R.string.config_video_config))) {
                    Intent intent = new Intent(mActivity, ConfigActivity.class);
                    startActivity(intent);
                } else if (textName.equals(getString(R.string.download_text_center))) {
                    Intent intent = new Intent(mActivity, DownloadCenterActivity.class);
                    startActivity(intent);
                } else if (textName.equals(getString(R.string.home_inspection_task))) {
                    Intent taskIntent = new Intent(mActivity, DWebViewActivity.class);
                    taskIntent.putExtra("url", "https://web.portal.example/app/pages/task/index");
                    taskIntent.putExtra("isShowTop", true);
                    startActivity(taskIntent);
                } else if (textName.equals(getString(R.string.common_mine))) {
                    Intent waitingIntent = new Intent(mActivity, DWebViewActivity.class);
                    waitingIntent.putExtra("url", "https://web.portal.example/app/pages/todo/my-relevant/todo-withMe");
                    waitingIntent.putExtra("isShowTop", true);
                    startActivity(waitingIntent);
                } else if (textName.equals(getString(R.string.common_text_81))) {
                    // Switches the home screen's tab instead of opening a new activity.
                    mActivity.updateSwitchTabByAuthName("todo");
                } else if (textName.equals(getString(R.string.mine_add_device))) {
                    // Opens the add-device screen with empty strings for the serial, code and type
                    // extras.
                    Intent Intent = new Intent(mActivity, DeviceAddActivity.class);
                    Intent.putExtra("deviceSerial", "");
                    Intent.putExtra("very_code", "");
                    Intent.putExtra("deviceType", "");
                    startActivity(Intent);
                }
            }
        });
    }

    private void copyText() {
        // Copies whatever corpInfoTv4 currently shows, so before corpDetail succeeds it copies the
        // layout's initial text.
        String copyString = binding.corpInfoTv4.getText().toString();
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null clipboard service skips both the copy and the success toast.
        if (cmb != null) {
            cmb.setPrimaryClip(ClipData.newPlainText("label", copyString));
            CustomToast.showCustomToast(mActivity, getString(R.string.gb_copy_success), Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * Both requests are issued on every resume; each callback updates its own part of the page.
     */
    private void initApi() {
        corpDetail();
        extraModelList();
    }

    /**
     * Tile order is message, video config and download center, then add device and inspection task
     * when their permission checks pass, then two fixed tiles; with neither permission the grid
     * has 5 tiles, with both it has 7.
     */
    private void initMineActionData() {
        List<MineActionItemModel> list = new ArrayList<>();
        MineActionItemModel mineF = new MineActionItemModel();
        mineF.setName(getString(R.string.home_mine_message));
        mineF.setImg(R.mipmap.mine_action_icon_3);
        list.add(mineF);

        MineActionItemModel mineF2 = new MineActionItemModel();
        mineF2.setName(getString(R.string.config_video_config));
        mineF2.setImg(R.mipmap.mine_action_icon_2);
        list.add(mineF2);

        MineActionItemModel mineF3 = new MineActionItemModel();
        mineF3.setName(getString(R.string.download_text_center));
        mineF3.setImg(R.mipmap.mine_action_icon_1);
        list.add(mineF3);

        if (Utils.checkPermission("sbgl:sbgl:addDevice")) {
            MineActionItemModel mineF6 = new MineActionItemModel();
            mineF6.setName(getString(R.string.mine_add_device));
            mineF6.setImg(R.mipmap.mine_action_icon_4);
            list.add(mineF6);
        }
        if (Utils.checkPermission("me_task")) {
            MineActionItemModel mineF4 = new MineActionItemModel();
            mineF4.setName(getString(R.string.home_inspection_task));
            mineF4.setImg(R.mipmap.mine_action_icon_5);
            list.add(mineF4);
        }
        MineActionItemModel mineF5 = new MineActionItemModel();
        mineF5.setName(getString(R.string.common_mine));
        mineF5.setImg(R.mipmap.mine_action_icon_6);
        list.add(mineF5);

        MineActionItemModel mineF7 = new MineActionItemModel();
        mineF7.setName(getString(R.string.common_text_81));
        mineF7.setImg(R.mipmap.home_item_15);
        list.add(mineF7);

        // Replaces the adapter's data wholesale, so tiles from the previous resume do not
        // accumulate.
        mineActionAdapter.setNewData(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Profile and tiles are refreshed before the network calls are issued.
        refreshUI();
        initApi();

        // isVisible is false while the fragment is hidden, so a resume behind another tab skips
        // the visibility hook.
        if (isVisible()) {
            onFragmentVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onFragmentVisible();
        }
    }

    private void onFragmentVisible() {
        Log.e("Fragment", "Fragment 真正可见，开始加载数据或执行逻辑");
    }

    /**
     * Fills the corporation card from the corpDetail response and stores two of its fields for
     * later reads.
     */
    private void corpDetail() {
        CorpService.corpDetail(new CorpService.corpDetailCallback() {
            @Override
            public void onSuccess(@NonNull CorpDetailModel response) {
                try {
                    String code = response.getCode();
                    switch (code) {
                        // Only code "200" updates the page; any other code is ignored, and a null
                        // code throws inside the try and is caught.
                        case "200":
                            // Limits the logo decode to 800 by 800 in RGB_565 and caches both
                            // source and transformed images on disk.
                            RequestOptions options = new RequestOptions()
                                    .override(800, 800)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(getContext())
                                    .load(response.getData().getLogo())
                                    .apply(options)
                                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)))
                                    .into(binding.corpImg);

                            binding.corpName.setText(response.getData().getName());
                            TextUtil.setColoredText(binding.corpInfoTv1, getString(R.string.home_corp_contacts), response.getData().getContacts(), Color.parseColor("#333333"));
                            // Role 0 sees the phone number passed through DataUtil.maskPhone;
                            // every other role sees it unmodified.
                            if (SharedPreferencesUtils.getIntValue(StaticDataUtils.role) == 0) {
                                TextUtil.setColoredText(binding.corpInfoTv2, getString(R.string.home_corp_tel), DataUtil.maskPhone(response.getData().getTel()), Color.parseColor("#333333"));
                            } else {
                                TextUtil.setColoredText(binding.corpInfoTv2, getString(R.string.home_corp_tel), response.getData().getTel(), Color.parseColor("#333333"));
                            }
                            TextUtil.setColoredText(binding.corpInfoTv3, getString(R.string.home_corp_address), response.getData().getAddress(), Color.parseColor("#333333"));
                            // This code is the text that copyText puts on the clipboard.
                            TextUtil.setColoredText(binding.corpInfoTv4, getString(R.string.home_corp_code), response.getData().getConfigYs().getCorp_ys_id(), Color.parseColor("#333333"));

                            // Saved so other screens can read the space type and logo without
                            // requesting them again.
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.space_type, response.getData().getSpace_type());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.corpLogo, response.getData().getLogo());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, leaving the card with its previous contents.
            @Override
            public void onFailure(String error) {
            }
        });
    }

    private void extraModelList() {
        UserService.extraModelList(new UserService.extraModelListCallback() {
            @Override
            public void onSuccess(@NonNull ExtraModelListModel response) {
                try {
                    String code = response.getCode();
                    switch (code) {
                        case "200":
                            // Replaces the field itself, so the adapter and its click listener
                            // both work on the response list from here on.
                            list = response.getData().getList();
                            mAdapter.setNewData(list);
                            // The whole extra module section is hidden when the list is empty; a
                            // null list throws here and is caught below.
                            binding.extraModelLv.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                            break;
                    }
                } catch (Exception e) {
                    // The adapter may already hold the new list when a later step throws, since
                    // setNewData runs first.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

}
