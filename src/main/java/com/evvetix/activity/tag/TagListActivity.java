/*
 * Lets the user choose which library tags are attached to a store space, a live room or a camera
 * channel. The toWhere extra selects which of the three applies. initData reads the target id and
 * the tags attached on entry. initApi runs on resume, on pull-to-refresh and on every search
 * keystroke, and loads the library filtered by key into list, whose entries carry the selection
 * flags the adapter draws. Submitting first posts every selected id in one add request. deleteTag
 * then removes each attached tag now shown unselected, and backData returns the final tags only
 * once every delete has succeeded.
 */
package com.evvetix.activity.tag;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityTagListBinding;
import com.evvetix.model.DeviceChannelInfoModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.TagListModel;
import com.evvetix.model.libraryListTagModel;
import com.evvetix.service.DeptSpaceTagService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.LiveRoomTagService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.tag.SelectedListDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class TagListActivity extends BaseNewActivity<ActivityTagListBinding> {

    private Context mContext = TagListActivity.this;
    /**
     * Loading dialog built once in initViews; only the live-room loader shows and cancels it.
     */
    private Dialog dialog;

    private TagListAdapter mAdapter;

    /**
     * Holds the passed channel in camera mode; in the other modes it stays this empty instance,
     * and backData still sets its tag list and returns it.
     */
    private DeviceChannelInfoModel.DataDTO channelModel = new DeviceChannelInfoModel.DataDTO();
    /**
     * Target identifiers: each mode fills and reads only its own, and the rest keep these
     * defaults.
     */
    private String deviceSerial = "";
    private int channelNo = 0;
    private int dept_space_id = 0;
    private int live_room_id = 0;

    /**
     * Backing list of the adapter and of SelectedListDialog; the select flags on its entries are
     * the working selection that submit reads.
     */
    private List<libraryListTagModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * Tags attached when the screen opened, never changed here; used to preselect loaded entries,
     * to find deletions and to carry back attached tags that are not shown.
     */
    private List<TagListModel> selectedTagList = new ArrayList<>();

    /**
     * Mode chosen by the caller: storeDetail, live_room or camera; every mode switch in this class
     * ignores any other value.
     */
    private String toWhere = "";


    /**
     * Current search text; each loader compares it with the key it was started with to drop
     * outdated replies.
     */
    private String key = "";

    /**
     * Last known selection flag per tag id, kept across reloads of list.
     */
    private Map<Integer, Boolean> selectStates = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityTagListBinding initBinding() {
        return ActivityTagListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the library every time the screen comes to the front, so a tag created in
        // TagAddActivity appears on return.
        initApi();
    }

    @Override
    protected void initData() {

        // The caller must supply toWhere, because switching on a null String throws
        // NullPointerException.
        toWhere = getIntent().getStringExtra("toWhere");

        switch (toWhere) {
            case "storeDetail":
                dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
                // The store and live-room modes take the attached tags from a serializable
                // tag_list extra; later code calls size() and iterates it with no null check, so
                // the extra must be present.
                selectedTagList = (List<TagListModel>) getIntent().getSerializableExtra("tag_list");
                break;
            case "live_room":
                live_room_id = getIntent().getIntExtra("live_room_id", 0);
                selectedTagList = (List<TagListModel>) getIntent().getSerializableExtra("tag_list");
                break;
            case "camera":
                // Camera mode reads the serial, channel number and attached tags from the passed
                // channel model, which backData later returns with a new tag list.
                channelModel = (DeviceChannelInfoModel.DataDTO) getIntent().getSerializableExtra("channelModel");
                deviceSerial = channelModel.getDeviceSerial();
                channelNo = channelModel.getChannelNo();
                selectedTagList = channelModel.getTag_list();
                break;
        }
    }

    @Override
    protected void initViews() {

        binding.commonTitle.centerText.setText(getString(R.string.camera_tag_setting));

        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(this, true);

        // Created once here and reused by every live-room load.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));

        // The adapter is given list itself, so flags toggled on its entries are exactly what the
        // rows draw.
        mAdapter = new TagListAdapter(R.layout.item_tag_list_view, list);

        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        // Before any tap the counter shows how many tags were attached on entry; updateTagListView
        // later replaces it with a count over list.
        binding.selectNum.setText(selectedTagList.size() + "");

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key only hides the keyboard, because the query already ran from the
                // text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    Utils.closeInputPad(TagListActivity.this);
                    binding.searchEt.clearFocus();
                    return true;
                }
                return false;
            }
        });
        //搜索框内容变化监听
        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new load. For example, typing "a" then "ab" sends two
                // requests, and if the "a" reply arrives last it is dropped because key is now
                // "ab".
                key = s.toString();

                initApi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // mAdapter must exist before listItemClick registers on it, which is why the adapter is
        // built earlier in this method.
        listItemClick();
        pullAndDown();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });

        // Opens TagAddActivity in the same mode; the new tag shows up because onResume reloads on
        // return.
        binding.addBtn.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, TagAddActivity.class);
            intent.putExtra("toWhere", toWhere);
            startActivity(intent);
        });

        binding.showSelectBtn.setOnClickListener(v -> {
            showSelectDialog();
        });

        // Each add path collects the selected ids and ends in deleteTag. It goes there at once
        // when nothing is selected, or after the add request returns 200.
        binding.submitBtn.setOnClickListener(v -> {
            switch (toWhere) {
                case "storeDetail":
                    deptSpaceAddTag();
                    break;
                case "camera":
                    addTag();
                    break;
                case "live_room":
                    liveRoomAddTag();
                    break;

            }
        });
    }


    private void listItemClick() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggles the flag on the shown entry itself; the change lives only in list until
                // submit, and updateTagListView recounts and redraws.
                libraryListTagModel.DataDTO.ListDTO modelDTO = (libraryListTagModel.DataDTO.ListDTO) adapter.getData().get(position);
                if (modelDTO.isSelect()) {
                    modelDTO.setSelect(false);
                } else {
                    modelDTO.setSelect(true);
                }
                updateTagListView();

            }
        });
    }

    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initApi();
            }
        });

    }


    private void initApi() {
        // Dispatches the library load for the current mode; any other toWhere loads nothing.
        switch (toWhere) {
            case "storeDetail":
                deptSpaceLibraryListTag();
                break;
            case "camera":
                libraryListTag();
                break;
            case "live_room":
                liveRoomLibraryListTag();
                break;
        }
    }

    private void showSelectDialog() {
        // The dialog receives list itself, so it works on the same entries and flags as the
        // screen; its update callback recounts and redraws.
        SelectedListDialog dialog = new SelectedListDialog(mContext, list, new SelectedListDialog.OnTagUpdateListener() {
            @Override
            public void onTagUpdated() {
                updateTagListView();
            }
        });
        dialog.show();
    }

    /**
     * 刷新已选择的标签总数
     */
    private void updateTagListView() {
        // Counts selected flags over list only, so attached tags filtered out by the current
        // search are not counted. Three shown entries with two selected show 2.
        int selectNum = 0;
        for (libraryListTagModel.DataDTO.ListDTO tag : list) {
            if (tag.isSelect()) {
                selectNum++;
            }
        }
        binding.selectNum.setText("" + selectNum);
        // Full refresh so that every row's select icon follows its flag.
        mAdapter.notifyDataSetChanged();
    }


    private void libraryListTag() {
        // Captures the key this request was sent for, so a reply to an older search can be
        // recognised.
        final String requestKey = key;
        DeviceService.libraryListTag(key, new DeviceService.libraryListTagCallback() {
            @Override
            public void onSuccess(libraryListTagModel modelDTO) {
                // Dropped when the search text changed while the request was in flight, so a
                // slower reply cannot overwrite newer results.
                if (!requestKey.equals(key)) {
                    return;
                }
                try {
                    // Any code other than 200 only shows the server message and leaves list as it
                    // was. Exceptions while handling, such as a missing data block, are printed
                    // and swallowed.
                    switch (modelDTO.getCode()) {
                        case "200":
                            // Marks every loaded entry whose id equals one in selectedTagList.
                            // Taps are never written back to selectedTagList; keepSelection then
                            // restores the choices already made.
                            List<libraryListTagModel.DataDTO.ListDTO> list_ = modelDTO.getData().getList();
                            for (int i = 0; i < list_.size(); i++) {
                                for (int j = 0; j < selectedTagList.size(); j++) {
                                    if (list_.get(i).getId().equals(selectedTagList.get(j).getId())) {
                                        list_.get(i).setSelect(true);
                                    }
                                }
                            }
                            // Called before handleDataLoad receives list_, so the states it
                            // records are those held by the entries currently in list.
                            keepSelection(list_);
                            ListUtils.handleDataLoad(list_, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, modelDTO.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void addTag() {
        // Gathers every selected id shown in list into one JSON array sent as a string; selected
        // ids 3 and 7 give [3,7].
        JSONArray candidateJsonArray = new JSONArray();
        for (libraryListTagModel.DataDTO.ListDTO itemTag : list) {
            if (itemTag.isSelect()) {
                candidateJsonArray.put(itemTag.getId());
            }
        }
        // With nothing selected there is nothing to add, so only the removal of deselected
        // attached tags runs.
        if (candidateJsonArray.length() == 0) {
            deleteTag();
            return;
        }

        // deleteTag runs only after a 200 reply, so additions are in place before removals start
        // and before the screen closes.
        DeviceService.addTag(candidateJsonArray.toString(), deviceSerial, channelNo, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200": {
                            deleteTag();
                        }
                        break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }

    /**
     * Removes one tag from the camera channel. deleteTag fires one such call per tag, and only the
     * success that brings deleteCount up to totalToDelete returns the result and closes the
     * screen.
     */
    private void delTag(int tagId) {
        DeviceService.delTag(tagId, deviceSerial, channelNo, new DeviceService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // A failed or non-200 delete never counts, so the screen stays open; a
                            // new submit resets both counters in deleteTag.
                            deleteCount++;
                            if (deleteCount == totalToDelete) {
                                backData();
                                finish();
                            }
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }


    /**
     * Same load, stale check and selection merge as libraryListTag, against the store space's tag
     * library.
     */
    private void deptSpaceLibraryListTag() {
        final String requestKey = key;
        DeptSpaceTagService.deptSpaceLibraryListTag(key, new DeptSpaceTagService.libraryListTagCallback() {

            @Override
            public void onSuccess(libraryListTagModel modelDTO) {
                if (!requestKey.equals(key)) {
                    return;
                }
                try {
                    switch (modelDTO.getCode()) {
                        case "200":
                            List<libraryListTagModel.DataDTO.ListDTO> list_ = modelDTO.getData().getList();
                            for (int i = 0; i < list_.size(); i++) {
                                for (int j = 0; j < selectedTagList.size(); j++) {
                                    if (list_.get(i).getId().equals(selectedTagList.get(j).getId())) {
                                        list_.get(i).setSelect(true);
                                    }
                                }
                            }
                            keepSelection(list_);
                            ListUtils.handleDataLoad(list_, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, modelDTO.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }


    /**
     * Same add-then-delete sequence as addTag, sent for dept_space_id.
     */
    private void deptSpaceAddTag() {
        JSONArray candidateJsonArray = new JSONArray();
        for (libraryListTagModel.DataDTO.ListDTO itemTag : list) {
            if (itemTag.isSelect()) {
                candidateJsonArray.put(itemTag.getId());
            }
        }
        if (candidateJsonArray.length() == 0) {
            deleteTag();
            return;
        }

        DeptSpaceTagService.deptSpaceAddTag(candidateJsonArray.toString(), dept_space_id, new DeptSpaceTagService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200": {
                            deleteTag();
                        }
                        break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }

    /**
     * Store-space counterpart of delTag, sharing the same batch counters.
     */
    private void deptSpaceDelTag(int tagId) {

        DeptSpaceTagService.deptSpaceDelTag(tagId, dept_space_id, new DeptSpaceTagService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            deleteCount++;
                            if (deleteCount == totalToDelete) {
                                backData();
                                finish();
                            }
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }


    private void liveRoomLibraryListTag() {
        // Only this mode shows the loading dialog, and both callbacks cancel it.
        dialog.show();

        final String requestKey = key;
        LiveRoomTagService.liveRoomLibraryListTag(key, new LiveRoomTagService.libraryListTagCallback() {

            @Override
            public void onSuccess(libraryListTagModel modelDTO) {
                // Cancelled before the stale check, so the dialog closes even when the reply is
                // discarded.
                dialog.cancel();
                if (!requestKey.equals(key)) {
                    return;
                }
                try {
                    switch (modelDTO.getCode()) {
                        case "200":
                            List<libraryListTagModel.DataDTO.ListDTO> list_ = modelDTO.getData().getList();
                            for (int i = 0; i < list_.size(); i++) {
                                for (int j = 0; j < selectedTagList.size(); j++) {
                                    if (list_.get(i).getId().equals(selectedTagList.get(j).getId())) {
                                        list_.get(i).setSelect(true);
                                    }
                                }
                            }
                            keepSelection(list_);
                            ListUtils.handleDataLoad(list_, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, modelDTO.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.cancel();
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }


    /**
     * Same add-then-delete sequence as addTag, sent for live_room_id.
     */
    private void liveRoomAddTag() {
        JSONArray candidateJsonArray = new JSONArray();
        for (libraryListTagModel.DataDTO.ListDTO itemTag : list) {
            if (itemTag.isSelect()) {
                candidateJsonArray.put(itemTag.getId());
            }
        }
        if (candidateJsonArray.length() == 0) {
            deleteTag();
            return;
        }

        LiveRoomTagService.liveRoomAddTag(candidateJsonArray.toString(), live_room_id, new LiveRoomTagService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200": {
                            deleteTag();
                        }
                        break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }


    /**
     * Live-room counterpart of delTag, sharing the same batch counters.
     */
    private void liveRoomDelTag(int tagId) {

        LiveRoomTagService.liveRoomDelTag(tagId, live_room_id, new LiveRoomTagService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            deleteCount++;
                            if (deleteCount == totalToDelete) {
                                backData();
                                finish();
                            }
                            break;
                        default:
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                CustomToast.showCustomToast(mContext, msg, Gravity.CENTER, 0, 0, 0);
            }
        });

    }


    /**
     * Carries taps across reloads. It first records the flag of every entry in list into
     * selectStates, then applies any recorded flag to the matching id in list_, overriding the
     * preselection from selectedTagList. For example, tag 4 is attached on entry, the user untaps
     * it, and the search changes. The reply marks 4 selected, but selectStates holds false for 4,
     * so it reappears unselected. The map keeps ids from earlier loads, so a tag hidden by one
     * search and shown by the next keeps its state.
     */
    private void keepSelection(List<libraryListTagModel.DataDTO.ListDTO> list_) {
        for (libraryListTagModel.DataDTO.ListDTO tag : list) {
            selectStates.put(tag.getId(), tag.isSelect());
        }
        for (libraryListTagModel.DataDTO.ListDTO tag : list_) {
            Boolean state = selectStates.get(tag.getId());
            if (state != null) {
                tag.setSelect(state);
            }
        }
    }

    /**
     * Progress of the current batch of delete requests; deleteTag resets both before sending, and
     * each 200 reply increments deleteCount.
     */
    private int deleteCount = 0;
    private int totalToDelete = 0;

    /**
     * Selects for removal the attached tags whose entry is shown in list and now unselected;
     * attached tags not shown are left alone. Example: attached {1,2,5}, and list shows 1
     * selected, 2 unselected and 3 selected. The unselected set is {2}, so only 2 is deleted and
     * totalToDelete is 1.
     */
    private void deleteTag() {

        Set<Integer> set = new HashSet<>();
        for (libraryListTagModel.DataDTO.ListDTO tag : list) {
            if (!tag.isSelect()) {
                set.add(tag.getId());
            }
        }

        List<Integer> numbersToDelete = new ArrayList<>();
        for (TagListModel tag : selectedTagList) {
            if (set.contains(tag.getId())) {
                numbersToDelete.add(tag.getId());
            }
        }

        // With deletions pending, the result and finish wait for the last successful delete reply;
        // otherwise the screen returns at once.
        if (!numbersToDelete.isEmpty()) {
            totalToDelete = numbersToDelete.size();
            deleteCount = 0;

            for (int tagId : numbersToDelete) {
                switch (toWhere) {
                    case "storeDetail":
                        deptSpaceDelTag(tagId);
                        break;
                    case "camera":
                        delTag(tagId);
                        break;
                    case "live_room":
                        liveRoomDelTag(tagId);
                        break;
                }

            }
        } else {
            backData();
            finish();

        }
    }


    /**
     * Only sets the result, so callers follow it with finish. Every mode uses the code
     * StaticDataUtils.backToCamera and packs the tags inside a channel model under the
     * channelModel key.
     */
    private void backData() {

        // Built from list, plus entry tags hidden by the current search text, which stay attached.
        List<TagListModel> tag_list = new ArrayList<>();
        //返回选择了的标签
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                TagListModel selectTagModel = new TagListModel();
                selectTagModel.setColour(list.get(i).getColour());
                selectTagModel.setId(list.get(i).getId());
                selectTagModel.setName(list.get(i).getName());
                selectTagModel.setRemark(list.get(i).getRemark());
                tag_list.add(selectTagModel);
            }
        }

        // Ids currently shown; attached tags among them are already covered by their flags above,
        // so only attached tags outside this set are appended. Shown 1 and 3 selected plus
        // attached 5 not shown gives 1, 3, 5.
        Set<Integer> shownIds = new HashSet<>();
        for (libraryListTagModel.DataDTO.ListDTO tag : list) {
            shownIds.add(tag.getId());
        }
        for (TagListModel tag : selectedTagList) {
            if (!shownIds.contains(tag.getId())) {
                tag_list.add(tag);
            }
        }

        // Replaces the tag list on channelModel, which in camera mode is the model that was passed
        // in.
        channelModel.setTag_list(tag_list);

        Intent mIntent = new Intent();
        mIntent.putExtra("channelModel", channelModel);
        setResult(StaticDataUtils.backToCamera, mIntent);


    }
}
