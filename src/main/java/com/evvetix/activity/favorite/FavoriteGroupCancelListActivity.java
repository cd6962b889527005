/*
 * Lists the user's favourites groups vertically and opens FavoriteBatchCancelActivity for the
 * group that is tapped. onCreate triggers one DeviceService request. On a 200 reply, the returned
 * groups get one extra item from DataUtil.createGroupItem, DataUtil.mergeLocalSort orders them
 * against StaticDataUtils.channelGroupList2, and the result replaces the adapter's data. The
 * tapped item's id travels to the next screen as the "groupId" extra.
 */
package com.evvetix.activity.favorite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.DataUtil;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityFavoriteGroupCancelListBinding;
import com.evvetix.model.CommonGroupListModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class FavoriteGroupCancelListActivity extends BaseNewActivity<ActivityFavoriteGroupCancelListBinding> {

    private Context mContext = this;
    private ChannelGroupUpdateAdapter mAdapter;

    /**
     * Starts empty for the adapter's constructor; the request replaces it with the merged list on
     * success.
     */
    private List<CommonGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request's callback uses mAdapter, so it is started only after super.onCreate.
        initApi();
    }

    @Override
    protected ActivityFavoriteGroupCancelListBinding initBinding() {
        return ActivityFavoriteGroupCancelListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {


        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        binding.commonTitle.centerText.setText(getString(R.string.favorite_group_select));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Change animations are off, so a rebound item redraws in place without a cross-fade. The
        // default DefaultItemAnimator is a SimpleItemAnimator, so the cast holds unless another
        // animator is installed.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        mAdapter = new ChannelGroupUpdateAdapter(R.layout.item_favorite_group_view2, groupList);

        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setType(2);

        initClickListeners();
        listItemClick();

        super.initViews();
    }


    private void initApi() {
        devicesChannelMemberFavoriteGroupList();
    }

    private void initClickListeners() {

        binding.commonTitle.leftBotton.setOnClickListener(view -> {
            finish();
        });

    }

    /*
     * 列表item点击
     * */
    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // Reads through adapter.getData(), so the tap maps to the list the adapter
                // currently holds.
                CommonGroupListModel.DataDTO.ListDTO groupBean = (CommonGroupListModel.DataDTO.ListDTO) adapter.getData().get(position);

                Intent intent = new Intent(mContext, FavoriteBatchCancelActivity.class);
                // FavoriteBatchCancelActivity reads this back in initData and falls back to 0 when
                // it is missing.
                intent.putExtra("groupId", groupBean.getId());
                startActivity(intent);
            }
        });
    }


    private void devicesChannelMemberFavoriteGroupList() {
        DeviceService.devicesChannelMemberFavoriteGroupList(new DeviceService.devicesChannelMemberFavoriteGroupListCallback() {
            @Override
            public void onSuccess(CommonGroupListModel commonGroupListModel) {
                try {
                    // Codes other than "200" match no branch and leave the list unchanged;
                    // exceptions, such as from null data, are only logged.
                    switch (commonGroupListModel.getCode()) {
                        case "200":

                            // This local name shadows the field; the field is assigned from the
                            // merged result below.
                            List<CommonGroupListModel.DataDTO.ListDTO> groupList = commonGroupListModel.getData().getList();

                            ArrayList<CommonGroupListModel.DataDTO.ListDTO> sortedList = new ArrayList<>();

                            // The extra group is appended before the merge, so mergeLocalSort
                            // receives it together with the server groups.
                            groupList.add(DataUtil.createGroupItem(0, getString(R.string.favorite_text_1), true));

                            String str = StaticDataUtils.channelGroupList2;

                            // sortedList starts empty and is passed in with the locally stored
                            // order string. The returned list becomes the field.
                            FavoriteGroupCancelListActivity.this.groupList = DataUtil.mergeLocalSort(groupList, str, sortedList);


                            // setNewInstance gives the adapter this same list object, keeping the
                            // field and the adapter's data in step.
                            mAdapter.setNewInstance(FavoriteGroupCancelListActivity.this.groupList);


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
