/*
 * Lists replay share links and lets the user copy or close each one. initViews leaves at once
 * without the camera:share permission. Otherwise it wires the title bar, binds the adapter to the
 * records list and requests the first 100 shares. The load and delete callbacks both change that
 * list in place and then notify the adapter. The empty view takes the list's place whenever no
 * records remain or loading fails. Copy puts a player URL derived from the item's params on the
 * clipboard; close deletes the share on the server and drops the row when the reply code is "200".
 */
package com.evvetix.activity.download;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.common.VideoShareUrlUtils;
import com.evvetix.databinding.ActivityVideoShareRecordBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.LivePlayerConfigListModel;
import com.evvetix.service.LivePlayerConfigService;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class VideoShareRecordActivity extends BaseNewActivity<ActivityVideoShareRecordBinding> {

    /**
     * The adapter is built on this same list instance, so rows change only through in-place edits
     * to it followed by adapter notifications.
     */
    private final List<LivePlayerConfigListModel.ItemDTO> records = new ArrayList<>();
    private VideoShareRecordAdapter adapter;

    @Override
    protected ActivityVideoShareRecordBinding initBinding() {
        return ActivityVideoShareRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The check runs before anything else; finishing and returning skips super.initViews and
        // the load request.
        if (!Utils.checkPermission("camera:share")) {
            finish();
            return;
        }

        StatusBarUtil.setColor(this, Color.WHITE, 0);

        binding.commonTitle.centerText.setText(getString(R.string.video_share_record));
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        adapter = new VideoShareRecordAdapter(records);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The click position indexes records directly, which works because records is the
            // adapter's backing list.
            LivePlayerConfigListModel.ItemDTO item = records.get(position);

            if (view.getId() == R.id.copy_link_btn) {
                copyShareLink(item);
            } else if (view.getId() == R.id.close_share_btn) {
                closeShare(item, position);
            }
        });

        super.initViews();
        loadRecords();
    }

    private void loadRecords() {
        // Requests page 1 with size 100, so at most 100 shares are ever shown on this screen.
        LivePlayerConfigService.listReplayShares(1, 100, new LivePlayerConfigService.ListCallback() {
            @Override
            public void onSuccess(LivePlayerConfigListModel model) {
                // Success needs the string code "200" and both data levels non-null; comparing
                // with "200".equals also copes with a null code.
                boolean success = "200".equals(model.getCode()) && model.getData() != null
                        && model.getData().getData() != null;
                if (!success) {
                    // Records from an earlier load are not cleared here; they are only hidden
                    // behind the empty view.
                    showEmpty();
                    return;
                }

                // The contents are replaced in place rather than reassigning the list, keeping the
                // adapter's reference valid.
                records.clear();
                records.addAll(model.getData().getData());
                adapter.notifyDataSetChanged();

                boolean isEmpty = records.isEmpty();
                binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                showEmpty();
                // A null message falls back to the parse-error string.
                CustomToast.showCustomToast(VideoShareRecordActivity.this,
                        msg == null ? getString(R.string.common_parse_error) : msg,
                        Gravity.CENTER, 0, 0, 0);
            }
        });
    }

    private void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    private void copyShareLink(LivePlayerConfigListModel.ItemDTO item) {
        // Without params there is nothing to build a URL from, so neither a clipboard change nor a
        // toast happens.
        if (item == null || item.getParams() == null) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The copied text is the player URL extracted from the built share URL, so it can
            // differ from the share URL shown in the row.
            ClipData clip = ClipData.newPlainText("video_share_url",
                    VideoShareUrlUtils.extractPlayerUrl(VideoShareUrlUtils.buildShareUrl(item.getParams())));
            clipboard.setPrimaryClip(clip);
        }
        CustomToast.showCustomToast(this,
                getString(R.string.video_share_copy_success), Gravity.CENTER, 0, 0, 0);
    }

    private void closeShare(LivePlayerConfigListModel.ItemDTO item, int position) {
        // A share without an id is never sent to the delete call.
        if (item == null || item.getId() == null) {
            return;
        }

        LivePlayerConfigService.deleteReplayShare(item.getId(), item.getQuery_date(), new LivePlayerConfigService.DeleteCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                // Any code other than "200" leaves the list untouched and shows the server message
                // or the fallback text.
                if (!"200".equals(model.getCode())) {
                    showCloseShareError(model.getMsg());
                    return;
                }

                // The list may have shifted since the row was clicked, so the item is looked up
                // again; nothing is removed if it is no longer in the list.
                int index = records.indexOf(item);
                if (index >= 0) {
                    records.remove(index);
                    adapter.notifyItemRemoved(index);
                }

                // After removing the last share, the list is swapped for the empty view.
                boolean isEmpty = records.isEmpty();
                binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String msg) {
                showCloseShareError(msg);
            }
        });
    }

    /**
     * Serves both non-200 replies and request failures; a null message falls back to the
     * close-failed string.
     */
    private void showCloseShareError(String msg) {
        CustomToast.showCustomToast(VideoShareRecordActivity.this, msg == null ? getString(R.string.video_share_close_failed) : msg,
                Gravity.CENTER, 0, 0, 0);
    }

}
