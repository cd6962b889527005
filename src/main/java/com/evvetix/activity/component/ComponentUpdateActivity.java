/*
 * Lets the user edit three home-screen settings: which home features appear and in what order, the
 * bottom navigation tabs, and which home components show. initData starts three loads that report
 * through callbacks; checkLoadComplete counts them and builds the UI on the main thread once all
 * three have arrived. Each list lives in a field that its adapter and drag callback were also
 * given, so every reorder is done in place and followed by notifyDataSetChanged. Drags and taps
 * change only these in-memory lists (bottom-tab taps also call BottomActionAuth.updateData). The
 * submit button writes all three lists plus the display-style choice.
 */
package com.evvetix.activity.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.AuthsUtils;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.ActivityComponentUpdateBinding;
import com.evvetix.sql.database.ActionAuth;
import com.evvetix.sql.database.BottomActionAuth;
import com.evvetix.sql.database.ComponentAuth;
import com.evvetix.sql.model.ActionAuthModel;
import com.evvetix.sql.model.BottomActionAuthModel;
import com.evvetix.sql.model.ComponentAuthModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ComponentUpdateActivity extends BaseNewActivity<ActivityComponentUpdateBinding> {
    private Context mContext = this;
    /**
     * Selected tab: 0 features, 1 bottom navigation, 2 components; starts from the "type" intent
     * extra.
     */
    private int type = 0;
    private List<ActionAuthModel> actionAuthModelList = new ArrayList<>();
    private List<BottomActionAuthModel> bottomActionAuthModelList = new ArrayList<>();
    private List<ComponentAuthModel> componentAuthModelList = new ArrayList<>();
    /**
     * Index of the highlighted display-style option, 0 to 2; read from and saved to the
     * actionMaxLine preference.
     */
    private int actionMaxLine = 0;

    private ActionAuthUpdateAdapter actionAuthUpdateAdapter;
    private BottomActionAdapter bottomActionAdapter;
    private ComponentViewUpdateAdapter componentViewUpdateAdapter;

    /**
     * Number of load callbacks seen so far; reset in initData and compared with totalLoadCount.
     */
    private int loadCount = 0;
    private final int totalLoadCount = 3; // 总共需要加载3个数据源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityComponentUpdateBinding initBinding() {
        return ActivityComponentUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);

        loadCount = 0;
        // 仅加载可在首页编辑的权限
        ActionAuth.getList(mContext, new ActionAuth.DataCallback<List<ActionAuthModel>>() {
            @Override
            public void onResult(List<ActionAuthModel> data) {
                actionAuthModelList.clear();
                // Only the entries filterHomeGridAuths keeps are editable here; this filtered
                // list, plus the divider row, is what submit writes back.
                actionAuthModelList.addAll(AuthsUtils.filterHomeGridAuths(data));
                checkLoadComplete();
            }
        });

        // Read before any view is set up; updateActionMaxLine highlights it once initUI runs.
        actionMaxLine = SharedPreferencesUtils.getIntValue(StaticDataUtils.actionMaxLine);

        BottomActionAuth.getList(mContext, new BottomActionAuth.DataCallback<List<BottomActionAuthModel>>() {
            @Override
            public void onResult(List<BottomActionAuthModel> data) {
                bottomActionAuthModelList.clear();
                bottomActionAuthModelList.addAll(data);
                checkLoadComplete();
            }
        });

        ComponentAuth.getList(mContext, new ComponentAuth.DataCallback<List<ComponentAuthModel>>() {
            @Override
            public void onResult(List<ComponentAuthModel> data) {
                componentAuthModelList.clear();
                componentAuthModelList.addAll(data);
                checkLoadComplete();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    /**
     * Runs only after all three lists are filled. Each sort routine calls notifyDataSetChanged on
     * its adapter, so sortAndUpdateActionAuth and sortAndUpdate must come after their adapter is
     * created. For the same reason, listItemClick must run after componentViewUpdateAdapter
     * exists.
     */
    private void initUI() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        binding.commonTitle.centerText.setText(getString(R.string.component_edit_function));

        binding.action1RecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) (binding.action1RecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        actionAuthUpdateAdapter = new ActionAuthUpdateAdapter(R.layout.item_home_action_update_view, actionAuthModelList);

        binding.action1RecyclerView.setAdapter(actionAuthUpdateAdapter);
        // Strips any stored divider and inserts a fresh one between shown and hidden features
        // before the drag helper is attached.
        sortAndUpdateActionAuth();
        new SectionDragCallback<ActionAuthModel>(actionAuthModelList, actionAuthUpdateAdapter) {
            @Override
            boolean isSectionTitle(ActionAuthModel item) {
                return ComponentUpdateActivity.isSectionTitle(item);
            }

            @Override
            void onDragFinished() {
                // After a drop, rows above the divider become shown and rows below become hidden;
                // the list is then regrouped and renumbered.
                applyActionShowBySection();
                sortAndUpdateActionAuth();
            }

            @Override
            boolean isPinnedToTop(ActionAuthModel item) {
                // No feature is held at the top of this list.
                return false;
            }
        }.attachToRecyclerView(binding.action1RecyclerView);


        binding.action2RecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) (binding.action2RecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        bottomActionAdapter = new BottomActionAdapter(R.layout.item_bottom_action_update_view, bottomActionAuthModelList);
        binding.action2RecyclerView.setAdapter(bottomActionAdapter);


        binding.action3RecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) (binding.action3RecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        componentViewUpdateAdapter = new ComponentViewUpdateAdapter(R.layout.item_component_update_view, componentAuthModelList);
        binding.action3RecyclerView.setAdapter(componentViewUpdateAdapter);

        updateActionTypeView();
        updateActionMaxLine();

        listItemClick();


        sortAndUpdate();
        bottomActionAdapter.setOnItemActionListener(model -> {
            // Tapping a tab whose fixed is "true" does nothing. Any other tab flips isShow ("true"
            // becomes "false", anything else becomes "true"), is passed straight to
            // BottomActionAuth.updateData, and moves across the divider through sortAndUpdate.
            if (!"true".equals(model.fixed)) {
                model.isShow = "true".equals(model.isShow) ? "false" : "true";
                BottomActionAuth.updateData(mContext, Collections.singletonList(model));
                sortAndUpdate();
            }
        });
        setupDrag(binding.action2RecyclerView);

        initClickListeners();
    }

    // 检查数据是否加载完成
    private synchronized void checkLoadComplete() {
        // Synchronized so concurrent callbacks cannot lose an increment; initUI is posted to the
        // main thread because it touches views. For example, the third callback raises loadCount
        // to 3, which reaches totalLoadCount.
        loadCount++;
        if (loadCount >= totalLoadCount) {
            // 所有数据加载完成，初始化UI
            runOnUiThread(() -> {
                initUI();
            });
        }
    }


    // 初始化点击事件监听器
    private void initClickListeners() {
        // 左侧按钮点击事件
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 底部页签切换按钮点击事件
        binding.switchTv1.setOnClickListener(v -> {
            type = 0;
            updateActionTypeView();
        });

        binding.switchTv2.setOnClickListener(v -> {
            type = 1;
            updateActionTypeView();
        });

        binding.switchTv3.setOnClickListener(v -> {
            type = 2;
            updateActionTypeView();
        });


        //首页功能展示样式状态点击事件
        binding.action1SwitchTv1.setOnClickListener(v -> {
            actionMaxLine = 0;
            updateActionMaxLine();
        });

        binding.action1SwitchTv2.setOnClickListener(v -> {
            actionMaxLine = 1;
            updateActionMaxLine();
        });

        binding.action1SwitchTv3.setOnClickListener(v -> {
            actionMaxLine = 2;
            updateActionMaxLine();
        });


        // 提交按钮点击事件
        binding.submitBtn.setOnClickListener(v -> {
            // Writes the in-memory lists with each item's new sort and isShow values. Leaving by
            // the title button saves none of this, apart from bottom-tab taps already passed to
            // updateData.
            ActionAuth.updateData(mContext, actionAuthModelList);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.actionMaxLine, actionMaxLine);

            ComponentAuth.updateData(mContext, componentAuthModelList);
            BottomActionAuth.updateData(mContext, bottomActionAuthModelList);

            Intent intent = new Intent();
            setResult(StaticDataUtils.backToHome, intent);
            finish();
        });
    }

    /* ---------- 首页功能布局（拖拽交由基类 SectionDragCallback） ---------- */

    private static boolean isSectionTitle(ActionAuthModel item) {
        // The divider is recognized only by authName "title"; a null item never counts as one.
        return item != null && "title".equals(item.authName);
    }

    private static boolean isSectionTitle(BottomActionAuthModel item) {
        return item != null && "title".equals(item.authName);
    }

    /**
     * Strips any divider, then rebuilds the list as shown features, one new divider, then hidden
     * features, each group keeping its current order. It renumbers sort from 0, skipping the
     * divider. Only isShow exactly "false" counts as hidden. Example: [A true, B false, C null]
     * becomes [A, C, title, B] with sorts 0, 1, 2.
     */
    private void sortAndUpdateActionAuth() {
        List<ActionAuthModel> showList = new ArrayList<>();
        List<ActionAuthModel> hideList = new ArrayList<>();
        Iterator<ActionAuthModel> it = actionAuthModelList.iterator();
        while (it.hasNext()) {
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // scan.
            if (isSectionTitle(it.next())) {
                it.remove();
            }
        }
        for (ActionAuthModel a : actionAuthModelList) {
            if ("false".equals(a.isShow)) {
                hideList.add(a);
            } else {
                showList.add(a);
            }
        }
        actionAuthModelList.clear();
        actionAuthModelList.addAll(showList);
        actionAuthModelList.add(buildActionSectionTitle());
        actionAuthModelList.addAll(hideList);

        int order = 0;
        for (ActionAuthModel a : actionAuthModelList) {
            if (!isSectionTitle(a)) {
                a.sort = order++;
            }
        }
        actionAuthUpdateAdapter.notifyDataSetChanged();
    }

    /**
     * The divider carries the current member and corp ids from preferences and isShow "false",
     * since it stays in the list that submit writes.
     */
    private ActionAuthModel buildActionSectionTitle() {
        ActionAuthModel t = new ActionAuthModel();
        t.authName = "title";
        t.memberId = SharedPreferencesUtils.getIntValue(StaticDataUtils.member_id);
        t.corpId = SharedPreferencesUtils.getIntValue(StaticDataUtils.corp_id);
        t.isShow = "false";
        t.sort = 0;
        return t;
    }

    /**
     * Derives visibility from position. With the divider at index 1 in [A, title, C, B], A becomes
     * "true" while C and B become "false". Does nothing if no divider is present.
     */
    private void applyActionShowBySection() {
        int titleIdx = indexOfSectionTitle(actionAuthModelList);
        if (titleIdx < 0) {
            return;
        }
        for (int i = 0; i < actionAuthModelList.size(); i++) {
            ActionAuthModel a = actionAuthModelList.get(i);
            if (!isSectionTitle(a)) {
                a.isShow = i < titleIdx ? "true" : "false";
            }
        }
    }

    /**
     * Generic so both list types can share it; returns the first divider's index, or -1 if there
     * is none.
     */
    private static <T> int indexOfSectionTitle(List<T> list) {
        for (int i = 0; i < list.size(); i++) {
            T o = list.get(i);
            if (o instanceof ActionAuthModel && isSectionTitle((ActionAuthModel) o)) {
                return i;
            }
            if (o instanceof BottomActionAuthModel && isSectionTitle((BottomActionAuthModel) o)) {
                return i;
            }
        }
        return -1;
    }


    private void listItemClick() {
        componentViewUpdateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips isShow in place and redraws; nothing is saved until submit.
                ComponentAuthModel item = (ComponentAuthModel) adapter.getData().get(position);
                item.isShow = "true".equals(item.isShow) ? "false" : "true";

                componentViewUpdateAdapter.notifyDataSetChanged();
            }
        });
    }

    private void updateActionTypeView() {
        // 设置三个标签的背景和点击状态
        TextView[] tabs = {binding.switchTv1, binding.switchTv2, binding.switchTv3};

        for (int i = 0; i < tabs.length; i++) {
            // Highlights the tab whose index equals type; with type 1, the second tab gets the
            // white background and the others none. Any other value of type highlights no tab and
            // hides every list.
            if (i == type) {
                tabs[i].setBackgroundResource(R.drawable.bg_ffffff_10);
            } else {
                tabs[i].setBackgroundResource(0);
            }
        }

        // 显示/隐藏相应的RecyclerView
        binding.action1Lv.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.action1RecyclerView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        binding.action2Lv.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.action2RecyclerView.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        binding.action3Lv.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.action3RecyclerView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }


    private void updateActionMaxLine() {
        TextView[] tabs = {binding.action1SwitchTv1, binding.action1SwitchTv2, binding.action1SwitchTv3};

        for (int i = 0; i < tabs.length; i++) {
            // The chosen option gets the bg_00a9fe_12 background and white text, and the others
            // plain dark text. A stored value outside 0 to 2 highlights nothing.
            if (i == actionMaxLine) {
                tabs[i].setBackgroundResource(R.drawable.bg_00a9fe_12);
                tabs[i].setTextColor(Color.parseColor("#ffffff"));
            } else {
                tabs[i].setBackgroundResource(0);
                tabs[i].setTextColor(Color.parseColor("#333333"));
            }
        }
    }


    /* ---------- 底部导航（拖拽交由基类 SectionDragCallback） ---------- */

    private void setupDrag(RecyclerView rv) {
        // Uses the same drag helper as the feature list, but the "work" tab is pinned to the top
        // and drops recompute visibility through applyBottomShowBySection.
        new SectionDragCallback<BottomActionAuthModel>(bottomActionAuthModelList, bottomActionAdapter) {
            @Override
            boolean isSectionTitle(BottomActionAuthModel item) {
                return ComponentUpdateActivity.isSectionTitle(item);
            }

            @Override
            boolean isPinnedToTop(BottomActionAuthModel item) {
                return item != null && "work".equals(item.authName);
            }

            @Override
            void onDragFinished() {
                applyBottomShowBySection();
                sortAndUpdate();
            }
        }.attachToRecyclerView(rv);
    }

    private void applyBottomShowBySection() {
        int titleIdx = indexOfSectionTitle(bottomActionAuthModelList);
        if (titleIdx < 0) {
            return;
        }
        for (int i = 0; i < bottomActionAuthModelList.size(); i++) {
            BottomActionAuthModel a = bottomActionAuthModelList.get(i);
            // Fixed tabs keep their isShow whatever their position; only movable tabs take
            // visibility from the side of the divider they landed on.
            if ("true".equals(a.fixed) || isSectionTitle(a)) {
                continue;
            }
            a.isShow = i < titleIdx ? "true" : "false";
        }
    }

    /**
     * 重排：
     * work 固定首位 → isShow=true 按当前顺序 → mine 固定末位 →
     * title → isShow=false 按当前顺序
     */
    private void sortAndUpdate() {
        List<BottomActionAuthModel> showList = new ArrayList<>();
        List<BottomActionAuthModel> hideList = new ArrayList<>();
        BottomActionAuthModel workItem = null;
        BottomActionAuthModel mineItem = null;

        Iterator<BottomActionAuthModel> bottomIt = bottomActionAuthModelList.iterator();
        while (bottomIt.hasNext()) {
            if (isSectionTitle(bottomIt.next())) {
                bottomIt.remove();
            }
        }

        for (BottomActionAuthModel b : bottomActionAuthModelList) {
            if ("work".equals(b.authName)) {
                workItem = b;
            } else if ("mine".equals(b.authName)) {
                mineItem = b;
            } else if ("true".equals(b.isShow)) {
                showList.add(b);
            } else {
                hideList.add(b);
            }
        }

        bottomActionAuthModelList.clear();
        // If several rows are named work or mine, only the last of each is kept, and the earlier
        // ones are left out of the rebuilt list.
        if (workItem != null) bottomActionAuthModelList.add(workItem);
        bottomActionAuthModelList.addAll(showList);
        if (mineItem != null) bottomActionAuthModelList.add(mineItem);

        BottomActionAuthModel titleItem = new BottomActionAuthModel();
        titleItem.authName = "title";
        // The fixed "true" value and the title name both keep the new divider out of
        // applyBottomShowBySection; the renumbering loop also gives it no sort value.
        titleItem.fixed = "true";
        titleItem.isShow = "false";
        bottomActionAuthModelList.add(titleItem);
        bottomActionAuthModelList.addAll(hideList);

        int order = 0;
        for (BottomActionAuthModel b : bottomActionAuthModelList) {
            if (!isSectionTitle(b)) {
                b.sort = order++;
            }
        }
        bottomActionAdapter.notifyDataSetChanged();
    }
}
