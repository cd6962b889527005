/*
 * Builds three dialogs for a space list. Each is a static method that inflates its own view
 * binding into a Dialog with the BottomDialog style, wires taps to a caller's listener and shows
 * it. The more-settings menu lists actions from AuthsUtils and is placed against an anchor view.
 * The filter and preference dialogs are pinned to the bottom edge by showAsBottomSheet. No state
 * outlives a call: selections live in one-element arrays captured by the click lambdas, and the
 * chip and sort render helpers repaint a whole group each time its selection changes.
 */
package com.evvetix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvetix.R;
import com.evvetix.activity.camera.MoreSetAdapter;
import com.evvetix.common.AuthsUtils;
import com.evvetix.databinding.DialogSpaceDetailMoreSetViewBinding;
import com.evvetix.databinding.DialogSpaceFilterViewBinding;
import com.evvetix.databinding.DialogSpacePreferenceViewBinding;
import com.evvetix.model.ChannelSortModel;
import com.evvetix.model.CommonMoreSetActionModel;

import java.util.List;

/**
 * 空间列表用弹窗。
 */
public class SpaceDialog {

    /**
     * Passed unchanged to CommonDialog.applyAnchorBelow for the more-settings menu, after the
     * anchor, in the order gap, width, screen margin.
     */
    private static final int MENU_WIDTH_DP = 148;
    private static final int MENU_GAP_Y_DP = 10;
    private static final int MENU_SCREEN_MARGIN_DP = 15;

    /**
     * Text colours set by renderChips: the first for a chip matching the current value, the second
     * for every other chip.
     */
    private static final int COLOR_SELECTED = 0xFF00A9FE;
    private static final int COLOR_NORMAL = 0xFF333333;

    /**
     * Receives the type string of the tapped more-settings item; the menu dismisses itself right
     * after the call.
     */
    public interface OnDetailMoreSetActionListener {
        void onAction(String type);
    }

    /**
     * onPickTag fires when the tag row is tapped, and the dialog then closes without reporting the
     * chip choices; onFilterConfirm receives the chosen store and type values taken from the
     * dialog's value arrays.
     */
    public interface OnSpaceFilterListener {
        void onPickTag();
        void onFilterConfirm(int storeStatus, int resServerStatus);
    }

    /**
     * onChangeSort gets back the caller's own list after its select or order fields were changed
     * in place; onChangeVideoOnly gets 1 when the switch is on and 0 when it is off.
     */
    public interface OnSpacePreferenceListener {
        void onChangeSort(List<ChannelSortModel> channelSortList);
        void onChangeVideoOnly(int isVisible);
    }

    /**
     * Stretches the window to full width with content height and docks it at the bottom edge; with
     * no window the dialog keeps its default size and placement.
     */
    private static void showAsBottomSheet(Dialog dialog) {
        Window win = dialog.getWindow();
        if (win == null) {
            return;
        }
        WindowManager.LayoutParams p = win.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(p);
        win.setGravity(Gravity.BOTTOM);
    }

    public static void showDetailMoreSetDialog(final Context context, View anchor,
                                        final OnDetailMoreSetActionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogSpaceDetailMoreSetViewBinding binding = DialogSpaceDetailMoreSetViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        List<CommonMoreSetActionModel.DataBean> dataBeans = AuthsUtils.initMoreSetData();
        // Vertical action list; the next line turns off change animations and casts the default
        // item animator to SimpleItemAnimator to do so.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        MoreSetAdapter dataAdapter = new MoreSetAdapter(R.layout.item_space_detail_more_set_view, dataBeans);
        binding.recyclerView.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CommonMoreSetActionModel.DataBean dataBean = (CommonMoreSetActionModel.DataBean)
                        adapter.getData().get(position);
                // The listener is told before dismissal, and with a null listener a tap still
                // closes the menu.
                if (listener != null) {
                    listener.onAction(dataBean.getType());
                }
                dialog.dismiss();
            }
        });

        // Unlike the other two dialogs, this one is positioned relative to the anchor rather than
        // shown as a bottom sheet.
        CommonDialog.applyAnchorBelow(dialog, context, anchor, MENU_GAP_Y_DP, MENU_WIDTH_DP, MENU_SCREEN_MARGIN_DP);
        dialog.show();
    }

    public static void showSpaceFilterDialog(Context context,
                                      final int initialStoreStatus,
                                      final int initialResServerStatus,
                                      List<Integer> selectedTagIds,
                                      final OnSpaceFilterListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogSpaceFilterViewBinding binding = DialogSpaceFilterViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // Chip i in each group stands for value i of its array, so each value array and its chip
        // array must keep the same length and order.
        final int[] storeValues = {-1, 0, 1, 2, 3};
        final TextView[] storeChips = {
                binding.filterState1, binding.filterState2, binding.filterState3,
                binding.filterState4, binding.filterState5
        };
        final int[] typeValues = {0, 1, 2};
        final TextView[] typeChips = {binding.filterType1, binding.filterType2, binding.filterType3};

        // One-element arrays hold the current choice so the click lambdas can change it. For
        // example, an initialStoreStatus of 2 lights the fourth store chip, while a starting value
        // found in no array lights no chip until one is tapped.
        final int[] sel = {initialStoreStatus};
        final int[] selt = {initialResServerStatus};

        // Only whether any tag is selected matters here; a null or empty list shows the common_all
        // text.
        binding.filterTagTv.setText(
                selectedTagIds != null && selectedTagIds.size() > 0
                        ? context.getString(R.string.message_text_2)
                        : context.getString(R.string.common_all));

        renderChips(storeChips, storeValues, sel[0]);
        renderChips(typeChips, typeValues, selt[0]);

        for (int i = 0; i < storeValues.length; i++) {
            final int value = storeValues[i];
            storeChips[i].setOnClickListener(v -> {
                sel[0] = value;
                renderChips(storeChips, storeValues, sel[0]);
            });
        }
        for (int i = 0; i < typeValues.length; i++) {
            final int value = typeValues[i];
            typeChips[i].setOnClickListener(v -> {
                selt[0] = value;
                renderChips(typeChips, typeValues, selt[0]);
            });
        }

        // Reset returns to the first chip of each group, values -1 and 0, without closing or
        // notifying.
        binding.resetTv.setOnClickListener(v -> {
            sel[0] = -1;
            selt[0] = 0;
            renderChips(storeChips, storeValues, sel[0]);
            renderChips(typeChips, typeValues, selt[0]);
        });

        binding.filterTagLv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPickTag();
            }
            dialog.dismiss();
        });

        binding.cancelBtn.setOnClickListener(v -> dialog.dismiss());

        // Confirm is the only path that reports the chip choices; cancel and close just dismiss.
        binding.confirmBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilterConfirm(sel[0], selt[0]);
            }
            dialog.dismiss();
        });

        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());

        showAsBottomSheet(dialog);
        dialog.show();
    }

    /**
     * Repaints a whole group: each chip whose value equals selected gets the highlighted
     * background and colour, and every other chip gets the normal ones.
     */
    private static void renderChips(TextView[] chips, int[] values, int selected) {
        for (int i = 0; i < chips.length; i++) {
            boolean isSel = values[i] == selected;
            chips[i].setBackgroundResource(isSel ? R.drawable.bg_def4ff_5 : R.drawable.bg_f8f8f8_5);
            chips[i].setTextColor(isSel ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public static void showSpacePreferenceDialog(Context context,
                                          int initialIsVisible,
                                          final List<ChannelSortModel> channelSortList,
                                          final OnSpacePreferenceListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        DialogSpacePreferenceViewBinding binding = DialogSpacePreferenceViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        // The initial state is set before the change listener is attached, so opening the dialog
        // does not fire onChangeVideoOnly; only exactly 1 counts as on.
        binding.switchVideo.setChecked(initialIsVisible == 1);

        // Order comes from the last item with a non-null order, and prop from the last selected
        // item with a non-null prop, defaulting to ascending and name. Items (name, selected,
        // descending) and (no, unselected, null) give name and descending.
        final String[] order = {"ascending"};
        String prop = "name";
        // With a null or empty list, the sort rows get no click handlers and their icons are never
        // rendered, so only the switch reacts.
        if (channelSortList != null && !channelSortList.isEmpty()) {
            for (ChannelSortModel item : channelSortList) {
                if (item.getOrder() != null) {
                    order[0] = item.getOrder();
                }
                if (item.isSelect() && item.getProp() != null) {
                    prop = item.getProp();
                }
            }
            renderSort(binding, prop, order[0]);

            // Marks matching items selected and the rest unselected, repaints with the current
            // order, then hands the changed list to the listener.
            binding.sortNameLv.setOnClickListener(v -> {
                selectSortProp(channelSortList, "name");
                renderSort(binding, "name", order[0]);
                if (listener != null) {
                    listener.onChangeSort(channelSortList);
                }
            });

            binding.sortNoLv.setOnClickListener(v -> {
                selectSortProp(channelSortList, "no");
                renderSort(binding, "no", order[0]);
                if (listener != null) {
                    listener.onChangeSort(channelSortList);
                }
            });

            // The order is written to every item, not only the selected one, so all items carry
            // the same order afterwards.
            binding.orderAscLv.setOnClickListener(v -> {
                order[0] = "ascending";
                for (ChannelSortModel item : channelSortList) {
                    item.setOrder(order[0]);
                }
                renderSortOrder(binding, order[0]);
                if (listener != null) {
                    listener.onChangeSort(channelSortList);
                }
            });

            binding.orderDescLv.setOnClickListener(v -> {
                order[0] = "descending";
                for (ChannelSortModel item : channelSortList) {
                    item.setOrder(order[0]);
                }
                renderSortOrder(binding, order[0]);
                if (listener != null) {
                    listener.onChangeSort(channelSortList);
                }
            });
        }

        binding.switchVideo.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onChangeVideoOnly(isChecked ? 1 : 0);
            }
        });

        showAsBottomSheet(dialog);
        dialog.show();
    }

    /**
     * The prop literal comes first, so an item with a null prop becomes unselected instead of
     * throwing.
     */
    private static void selectSortProp(List<ChannelSortModel> list, String prop) {
        for (ChannelSortModel item : list) {
            item.setSelect(prop.equals(item.getProp()));
        }
    }

    /**
     * Any prop other than no shows the name row as chosen; the order icons are repainted too, so
     * one call refreshes the whole sort section.
     */
    private static void renderSort(DialogSpacePreferenceViewBinding binding, String prop, String order) {
        boolean isNo = "no".equals(prop);
        binding.sortNameIv.setBackgroundResource(isNo ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.sortNoIv.setBackgroundResource(isNo ? R.mipmap.common_select_icon : R.drawable.border_999999);
        renderSortOrder(binding, order);
    }

    /**
     * Any order other than descending, including null, shows ascending as chosen.
     */
    private static void renderSortOrder(DialogSpacePreferenceViewBinding binding, String order) {
        boolean desc = "descending".equals(order);
        binding.orderAscIv.setBackgroundResource(desc ? R.drawable.border_999999 : R.mipmap.common_select_icon);
        binding.orderDescIv.setBackgroundResource(desc ? R.mipmap.common_select_icon : R.drawable.border_999999);
    }
}
