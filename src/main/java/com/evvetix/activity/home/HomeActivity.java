/*
 * Runs the app's home screen: a bottom navigation bar whose tabs come from a stored permission
 * list. Each visible tab is backed by a page of a swipe-disabled ViewPager2, and tabs marked
 * hidden are reached through a synthetic "more" tab that shows the chosen fragment in a separate
 * container. The list starts empty and is filled by updateTabView, which userInfo triggers after a
 * successful reply, so loadBottomTabs runs again on every refresh and rebuilds the bar, adapter
 * and page callback. visibleTabs, moreTabIndex, currentTabIndex and the hidden-fragment fields are
 * shared state that the click handlers, the page callback and updateSwitchTabByAuthName all read
 * and update. Creation, new intents and resumes also fire network requests whose results go to
 * SharedPreferences, and the back key sends the task to the background instead of closing the
 * screen.
 */
package com.evvetix.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Common;
import com.evvetix.common.Contacts;
import com.evvetix.common.EzUtils;
import com.evvetix.common.GlobalTimerTask;
import com.evvetix.common.MyApplication;
import com.evvetix.common.SHA256Util;
import com.evvetix.common.SharedPreferencesUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityHomeBinding;
import com.evvetix.model.BottomTabConfig;
import com.evvetix.model.EsTokenModel;
import com.evvetix.model.EzTokenModel;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.MustFieldConfigModel;
import com.evvetix.model.UserInfoModel;
import com.evvetix.model.UserLimitInfoModel;
import com.evvetix.model.VersionModel;
import com.evvetix.push.PushUtils;
import com.evvetix.service.CommonService;
import com.evvetix.service.CorpService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.UserService;
import com.evvetix.sql.database.ActionAuth;
import com.evvetix.sql.database.BottomActionAuth;
import com.evvetix.sql.database.ComponentAuth;
import com.evvetix.sql.model.BottomActionAuthModel;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.evvetix.widget.HomeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends BaseNewActivity<ActivityHomeBinding> {

    /**
     * The activity itself, passed as the Context to toasts, dialogs and the auth stores from
     * inside the anonymous callbacks below.
     */
    private Context mContext = this;
    // 当前选中的tab索引
    private int currentTabIndex = 0;

    // 可见的固定tab列表（显示在主导航栏）
    private List<BottomActionAuthModel> visibleTabs = new ArrayList<>();

    // 隐藏的tab列表（显示在更多中）
    private List<BottomActionAuthModel> hideTabs = new ArrayList<>();

    // 完整的权限列表
    private List<BottomActionAuthModel> authList = new ArrayList<>();

    // Tab配置映射
    private Map<String, BottomTabConfig> tabMap = new HashMap<>();

    // 只包含可见tab的authName列表（与viewPager位置对应，不包含more）
    private final List<String> visibleAuthNames = new ArrayList<>();

    // 存储所有Fragment（包括隐藏的）
    private Map<String, Fragment> allFragments = new HashMap<>();

    // 当前显示的隐藏Fragment
    private Fragment currentHiddenFragment = null;
    /**
     * True while a fragment from hideTabs is shown in fragmentContainer; only
     * showHiddenFragmentByAuthName sets it and only removeHiddenFragment clears it, and it is
     * checked before each switch to a ViewPager page.
     */
    private boolean isShowingHiddenFragment = false;

    // more tab索引
    private int moreTabIndex = -1;

    // 当前注册的ViewPager页面变化回调
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Backing array for the ViewPager2 adapter, in visibleTabs order without "more", so page
     * position p is the p-th non-more visible tab; replaced on every loadBottomTabs.
     */
    private Fragment[] mFragments;
    /**
     * Counts non-200 replies from devicesEzToken and is not reset in this class, so the retry
     * limit applies across the whole activity lifetime, including calls started from onResume.
     */
    private int getTokenTimes = 0;

    // 跳转页面标识
    private String switchPageName = "";
    // Toast提示信息
    private String toastMessage = "";

    /**
     * Requests go out before the tab bar is built, and authList is still empty here, so this first
     * loadBottomTabs creates no buttons and no pages; the real bar appears once userInfo succeeds
     * and updateTabView reloads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApi();
        initPermission();
        loadBottomTabs();
    }

    /**
     * Refreshes the user's limit settings and the camera token each time the screen comes back to
     * the foreground, before the base class's onResume runs.
     */
    @Override
    protected void onResume() {
        userLimitGetInfo();
        devicesEzToken();
        super.onResume();
    }

    /**
     * Handles a relaunch of this existing instance: setIntent makes getIntent return the new
     * intent so initData picks up its switchPageName and toastMessage, then the bar is rebuilt
     * from the current authList, and initApi later triggers another rebuild through userInfo.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initApi();
        initData();
        loadBottomTabs();
    }

    @Override
    protected ActivityHomeBinding initBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // The hidden-fragment container starts hidden; showHiddenFragmentByAuthName shows it and
        // removeHiddenFragment hides it again.
        binding.fragmentContainer.setVisibility(View.GONE);

        // 禁用ViewPager2的默认滑动手势
        binding.viewPager.setUserInputEnabled(false);

        // Marks the session as logged in each time this screen is built.
        SharedPreferencesUtils.setStringValue(StaticDataUtils.isLogout, "false");
        // An empty stored value is read as "false", so the flow-pattern and decrypt defaults below
        // are written only while the flag is unset, after which it stays "true".
        String isSetConfig = SharedPreferencesUtils.getStringValue(StaticDataUtils.isSetConfig).equals("") ? "false" : SharedPreferencesUtils.getStringValue(StaticDataUtils.isSetConfig);
        if (isSetConfig.equals("false")) {
            SharedPreferencesUtils.setStringValue(StaticDataUtils.isSetConfig, "true");
            SharedPreferencesUtils.setIntValue(StaticDataUtils.flowPattern, -1);
            SharedPreferencesUtils.setIntValue(StaticDataUtils.AutoDecrypt, 1);
        }
        // Same one-time pattern: the camera list status gets its default of -1 only while this
        // flag is unset or "false".
        String isSetCameraListStatus = SharedPreferencesUtils.getStringValue(StaticDataUtils.isSetCameraListStatus).equals("") ? "false" : SharedPreferencesUtils.getStringValue(StaticDataUtils.isSetCameraListStatus);
        if (isSetCameraListStatus.equals("false")) {
            SharedPreferencesUtils.setStringValue(StaticDataUtils.isSetCameraListStatus, "true");
            SharedPreferencesUtils.setIntValue(StaticDataUtils.cameraListStatus, -1);
        }

        // 启动定时器
        GlobalTimerTask.getInstance().start();

        initPush();
        super.initViews();
    }

    @Override
    protected void onDestroy() {
        // The shared timer started in initViews is stopped when this activity is destroyed.
        super.onDestroy();
        // 关闭定时器
        GlobalTimerTask.getInstance().stop();
    }

    /**
     * tabMap is rebuilt on every call, so each call, including the one from onNewIntent, replaces
     * every tab's fragment with a new instance that the next loadBottomTabs puts into the adapter
     * and allFragments.
     */
    @Override
    protected void initData() {
        String space = SharedPreferencesUtils.getStringValue(StaticDataUtils.space_type);

        // ==================== Tab配置（权限名称 -> 配置信息） ====================
        tabMap.put("work", new BottomTabConfig(
                getString(R.string.tab_text_1),
                R.mipmap.tab_select_1,
                R.mipmap.tab_unselect_1,
                R.string.tab_text_1,
                new HomeFragment()
        ));
        // The store tab takes the stored space_type value where the other tabs take a string
        // resource.
        tabMap.put("store", new BottomTabConfig(
                space,
                R.mipmap.tab_select_2,
                R.mipmap.tab_unselect_2,
                R.string.tab_text_2,
                new StoreFragment()
        ));
        tabMap.put("camera", new BottomTabConfig(
                getString(R.string.tab_text_3),
                R.mipmap.tab_select_6,
                R.mipmap.tab_unselect_6,
                R.string.tab_text_3,
                new CameraFragment()
        ));
        tabMap.put("todo", new BottomTabConfig(
                getString(R.string.tab_text_4),
                R.mipmap.tab_select_5,
                R.mipmap.tab_unselect_5,
                R.string.tab_text_4,
                new ToDoFragment()
        ));
        // "more" has no fragment and never becomes a ViewPager page, but it still needs an entry
        // because the bar-drawing loop and updateTabUI skip any tab without a config.
        tabMap.put("more", new BottomTabConfig(
                getString(R.string.tab_text_6),
                R.mipmap.tab_select_7,
                R.mipmap.tab_unselect_7,
                R.string.tab_text_6,
                null
        ));
        tabMap.put("mine", new BottomTabConfig(
                getString(R.string.tab_text_5),
                R.mipmap.tab_select_4,
                R.mipmap.tab_unselect_4,
                R.string.tab_text_5,
                new MineFragment()
        ));
        // ==================== Tab配置结束 ====================

        // 获取跳转标识
        switchPageName = getIntent().getStringExtra("switchPageName");
        // 获取ToastMessage信息
        toastMessage = getIntent().getStringExtra("toastMessage");

        // Missing extras become empty strings so loadBottomTabs can test them with isEmpty and
        // clear them the same way.
        if (TextUtils.isEmpty(switchPageName)) {
            switchPageName = "";
        }
        if (TextUtils.isEmpty(toastMessage)) {
            toastMessage = "";
        }
    }

    /**
     * 加载底部Tab
     */
    private void loadBottomTabs() {
        binding.bottomNavContainer.removeAllViews();
        visibleTabs.clear();
        hideTabs.clear();
        visibleAuthNames.clear();
        allFragments.clear();

        //遍历后台配置，根据是否显示以及排序分别记录
        for (BottomActionAuthModel auth : authList) {
            // A shown entry needs a name known to tabMap to get a button; a hidden entry is kept
            // whatever its name, and entries with any other isShow value are dropped.
            if ("true".equals(auth.isShow) && tabMap.containsKey(auth.authName)) {
                visibleTabs.add(auth);
            } else if ("false".equals(auth.isShow)) {
                hideTabs.add(auth);
            }
        }
        // Sorting runs before "more" is inserted, so its Integer.MAX_VALUE sort value never
        // decides its position.
        Collections.sort(visibleTabs, Comparator.comparingInt(a -> a.sort));

        // 如果有隐藏项，添加"更多"tab到可见tabs中并插入到mine前面
        if (!hideTabs.isEmpty()) {
            insertMoreTabBeforeMine();
        }

        // visibleAuthNames mirrors visibleTabs one to one, with "more" included when present.
        for (BottomActionAuthModel auth : visibleTabs) {
            visibleAuthNames.add(auth.authName);
        }

        // 找到more的位置
        moreTabIndex = -1;
        // Stays -1 when nothing is hidden, and the more branches elsewhere then highlight no
        // button.
        for (int i = 0; i < visibleTabs.size(); i++) {
            if ("more".equals(visibleTabs.get(i).authName)) {
                moreTabIndex = i;
                break;
            }
        }

        // 准备ViewPager的Fragment列表（只包含可见且不是more的tab）
        List<Fragment> fragments = new ArrayList<>();
        for (BottomActionAuthModel auth : visibleTabs) {
            // 跳过more tab，它不在ViewPager中
            if ("more".equals(auth.authName)) {
                continue;
            }

            BottomTabConfig config = tabMap.get(auth.authName);
            // Only tabs with a fragment become pages, and "more" is skipped above, so page
            // positions match the counting in getVisibleTabIndexForViewPager.
            if (config != null && config.fragment != null) {
                fragments.add(config.fragment);
                // 只将ViewPager中的Fragment添加到allFragments
                allFragments.put(auth.authName, config.fragment);
            }
        }

        // 将隐藏的tab Fragment也添加到allFragments中
        for (BottomActionAuthModel auth : hideTabs) {
            // A hidden name missing from tabMap gets no fragment, so picking it later shows
            // nothing.
            BottomTabConfig config = tabMap.get(auth.authName);
            if (config != null && config.fragment != null) {
                allFragments.put(auth.authName, config.fragment);
            }
        }

        // The adapter reads this array, so it must be assigned before setAdapter below.
        mFragments = fragments.toArray(new Fragment[0]);

        // 添加可见的tab到导航栏
        for (int i = 0; i < visibleTabs.size(); i++) {
            BottomActionAuthModel auth = visibleTabs.get(i);
            BottomTabConfig config = tabMap.get(auth.authName);
            // Every visibleTabs entry has a tabMap entry, because shown ones are filtered by
            // containsKey and "more" is in the map, so the bar's child i matches visibleTabs index
            // i, which updateTabUI relies on.
            if (config == null) {
                continue;
            }

            View tabView = LayoutInflater.from(this)
                    .inflate(R.layout.item_bottom_tab, binding.bottomNavContainer, false);

            TextView tabText = tabView.findViewById(R.id.tab_text);
            ImageView tabIcon = tabView.findViewById(R.id.tab_icon);

            tabText.setText(config.name);
            // Only the first button starts with its selected icon; updateTabUI below also colors
            // the text when pages exist.
            tabIcon.setImageResource(i == 0 ? config.selectIcon : config.unselectIcon);

            // Copied into a final local so the click lambda captures this button's own index.
            final int index = i;
            tabView.setOnClickListener(v -> {
                // 点击的是"更多"tab
                if ("more".equals(visibleTabs.get(index).authName)) {
                    // The more button opens the hidden-tab dialog and highlights itself at once,
                    // before any choice is made; the current page or hidden fragment stays as it
                    // is.
                    showMoreActionDialog();
                    currentTabIndex = moreTabIndex;
                    updateTabUI(currentTabIndex);
                    return;
                }

                // 如果当前显示的是隐藏Fragment，先移除它
                if (isShowingHiddenFragment) {
                    // A hidden fragment opened through the more dialog is removed first, which
                    // also hides fragmentContainer again.
                    removeHiddenFragment();
                }

                // 切换到对应的ViewPager页面
                currentTabIndex = index;

                // 计算在ViewPager中的位置（排除more）
                int viewPagerPosition = getVisibleTabIndexForViewPager(visibleTabs.get(index).authName);
                // Button index and page position differ for tabs after "more": with work, store,
                // more, mine, tapping mine (index 3) selects page 2. The handler updates the
                // highlight itself instead of relying only on the page callback.
                if (viewPagerPosition >= 0) {
                    binding.viewPager.setCurrentItem(viewPagerPosition, false);
                    updateTabUI(currentTabIndex);
                }
            });

            // Zero width with weight 1 splits the bar evenly among all buttons.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            binding.bottomNavContainer.addView(tabView, params);
        }

        // 设置ViewPager适配器
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance instead of creating one, so the pages are the same
                // objects that allFragments holds.
                return mFragments[position];
            }

            @Override
            public int getItemCount() {
                return mFragments.length;
            }
        });

        // 监听ViewPager页面变化，更新底部导航栏
        if (pageChangeCallback != null) {
            // The previous callback is unregistered first; without this each rebuild would add
            // another listener and every page change would run all of them.
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 找到对应的tab索引
                int tabIndex = getTabContainerIndexForViewPagerPosition(position);

                // 如果正在显示隐藏Fragment，而用户切换到其他可见页面，需要处理
                if (isShowingHiddenFragment && tabIndex != moreTabIndex) {
                    // Landing on a visible page while a hidden fragment is shown drops that
                    // fragment.
                    removeHiddenFragment();
                }

                // tabIndex is a bar index, one more than the page position for tabs placed after
                // "more".
                currentTabIndex = tabIndex;
                updateTabUI(currentTabIndex);
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // 默认选中第一个
        if (mFragments.length > 0) {
            // With no pages, as on the call with an empty authList, nothing is selected and no
            // button is highlighted.
            binding.viewPager.setCurrentItem(0, false);
            updateTabUI(0);
        }

        // 跳转页面
        if (!TextUtils.isEmpty(switchPageName)) {
            Log.e("测试跳转", switchPageName);
            // switchPageName is cleared only when the jump resolves, so a name that can't be
            // matched yet, as when authList is still empty, is tried again on the rebuild after
            // updateTabView.
            updateSwitchTabByAuthName(switchPageName);
        }

        // Toast提示
        if (!TextUtils.isEmpty(toastMessage)) {
            CustomToast.showCustomToastSuccess(mContext, R.mipmap.success_icon_2, toastMessage, 1500);
            // Cleared after showing so later rebuilds for the same intent don't repeat the toast.
            toastMessage = "";
        }
    }

    /**
     * 在mine之前插入more tab
     */
    private void insertMoreTabBeforeMine() {
        // The synthetic tab lives only in visibleTabs and visibleAuthNames, never in authList, so
        // each rebuild creates it anew.
        BottomActionAuthModel moreTab = new BottomActionAuthModel();
        moreTab.authName = "more";
        moreTab.isShow = "true";
        moreTab.sort = Integer.MAX_VALUE; // 设置排序值

        // 找到mine的位置
        int mineIndex = -1;
        for (int i = 0; i < visibleTabs.size(); i++) {
            if ("mine".equals(visibleTabs.get(i).authName)) {
                mineIndex = i;
                break;
            }
        }

        // 如果找到mine，插入到它前面；否则添加到末尾
        if (mineIndex >= 0) {
            // With work, store, mine this yields work, store, more, mine; without mine, more goes
            // last.
            visibleTabs.add(mineIndex, moreTab);
        } else {
            visibleTabs.add(moreTab);
        }
    }

    /**
     * 获取指定authName在ViewPager中的位置（排除more）
     */
    private int getVisibleTabIndexForViewPager(String authName) {
        // Counts only non-more tabs, exactly as the page array was filled: for work, store, more,
        // mine, "mine" gives 2, while a name not shown, or "more" itself, gives -1.
        int viewPagerIndex = 0;
        for (BottomActionAuthModel auth : visibleTabs) {
            // 跳过more
            if ("more".equals(auth.authName)) {
                continue;
            }
            if (auth.authName.equals(authName)) {
                return viewPagerIndex;
            }
            viewPagerIndex++;
        }
        return -1;
    }

    /**
     * 根据ViewPager的位置获取visibleTabs中的索引
     */
    private int getTabContainerIndexForViewPagerPosition(int viewPagerPosition) {
        // Inverse of getVisibleTabIndexForViewPager: for work, store, more, mine, position 2
        // returns 3 because index 2 is skipped, and a position past the last page returns -1.
        int currentViewPagerIndex = 0;
        for (int i = 0; i < visibleTabs.size(); i++) {
            // 跳过more
            if ("more".equals(visibleTabs.get(i).authName)) {
                continue;
            }
            if (currentViewPagerIndex == viewPagerPosition) {
                return i;
            }
            currentViewPagerIndex++;
        }
        return -1;
    }

    /**
     * 更新tab UI状态
     */
    private void updateTabUI(int selectedIndex) {
        // Selection is by bar index, so -1 clears every highlight and moreTabIndex highlights the
        // more button; only the selected button gets its select icon and the blue text.
        for (int i = 0; i < binding.bottomNavContainer.getChildCount(); i++) {
            View tabView = binding.bottomNavContainer.getChildAt(i);
            ImageView icon = tabView.findViewById(R.id.tab_icon);
            TextView text = tabView.findViewById(R.id.tab_text);

            if (i < visibleTabs.size()) {
                BottomActionAuthModel auth = visibleTabs.get(i);
                BottomTabConfig config = tabMap.get(auth.authName);
                if (config != null) {
                    boolean isSelected = (i == selectedIndex);
                    icon.setImageResource(isSelected ? config.selectIcon : config.unselectIcon);
                    text.setTextColor(Color.parseColor(isSelected ? "#00A9FE" : "#333333"));
                }
            }
        }
    }

    /**
     * 显示更多操作对话框
     */
    private void showMoreActionDialog() {
        // The dialog lists hideTabs and hands back the chosen authName; the more button is
        // highlighted again before that fragment is shown.
        HomeDialog.showMoreActionDialog(mContext, hideTabs, authName -> {
            // 切换到更多Fragment
            currentTabIndex = moreTabIndex;
            updateTabUI(currentTabIndex);
            showHiddenFragmentByAuthName(authName);
        });
    }

    /**
     * 通过authName显示隐藏的Fragment
     */
    private void showHiddenFragmentByAuthName(String authName) {
        // Does nothing for a name without a fragment or for the fragment already shown, so picking
        // the same entry twice doesn't add it twice.
        Fragment fragment = allFragments.get(authName);
        if (fragment != null && currentHiddenFragment != fragment) {
            // 移除之前的Fragment
            if (currentHiddenFragment != null) {
                // The previous hidden fragment is removed rather than hidden, so this path keeps
                // one hidden fragment attached at a time; commitAllowingStateLoss lets the
                // transaction run even after state is saved, accepting that it can be lost on
                // restore.
                getSupportFragmentManager().beginTransaction()
                        .remove(currentHiddenFragment)
                        .commitAllowingStateLoss();
            }

            // 显示新的Fragment
            currentHiddenFragment = fragment;
            binding.fragmentContainer.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE); // 保持ViewPager可见

            // A fragment not attached yet is added into fragmentContainer; one still attached is
            // only shown.
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, fragment)
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .show(fragment)
                        .commitAllowingStateLoss();
            }

            isShowingHiddenFragment = true;
        }
    }

    /**
     * 移除隐藏的Fragment
     */
    private void removeHiddenFragment() {
        // May be called with nothing shown: it then only resets the flag and hides the container.
        if (currentHiddenFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(currentHiddenFragment)
                    .commitAllowingStateLoss();
            currentHiddenFragment = null;
        }
        isShowingHiddenFragment = false;
        binding.fragmentContainer.setVisibility(View.GONE);
    }

    /**
     * 根据authName切换Tab
     */
    public void updateSwitchTabByAuthName(String authName) {
        // A name with a page is selected directly; anything else is handled as a hidden tab under
        // more. "more" itself is in visibleAuthNames but has no page, so it takes the first
        // branch, gets -1 and changes nothing.
        if (visibleAuthNames.contains(authName)) {
            // ViewPager中的Fragment，切换到对应位置
            int viewPagerIndex = getVisibleTabIndexForViewPager(authName);
            if (viewPagerIndex >= 0) {
                // 如果当前显示隐藏Fragment，先移除它
                if (isShowingHiddenFragment) {
                    removeHiddenFragment();
                }

                // Converted back from the page position so currentTabIndex is a bar index that
                // accounts for "more".
                currentTabIndex = getTabContainerIndexForViewPagerPosition(viewPagerIndex);
                binding.viewPager.setCurrentItem(viewPagerIndex, false);
                updateTabUI(currentTabIndex);
                // 处理完跳转后清空标识
                switchPageName = "";
            }
        } else {
            // 隐藏的Fragment（包括more），显示对应的Fragment
            currentTabIndex = moreTabIndex;
            // More is highlighted even when the name matches no fragment; nothing else changes
            // then, and switchPageName is kept for the next rebuild.
            updateTabUI(currentTabIndex);
            showHiddenFragmentByAuthName(authName);
            // 处理完跳转后清空标识
            if (allFragments.containsKey(authName)) {
                switchPageName = "";
            }
        }
    }

    /**
     * 更新tab界面
     */
    private void updateTabView() {
        // The permission list is saved first and read back only in saveData's completion callback,
        // so loadBottomTabs sees the stored list; this is the only place authList is filled.
        BottomActionAuth.saveData(mContext, () -> {
            BottomActionAuth.getList(mContext, new BottomActionAuth.DataCallback<List<BottomActionAuthModel>>() {
                @Override
                public void onResult(List<BottomActionAuthModel> data) {
                    // authList is replaced rather than appended to, so repeated refreshes don't
                    // duplicate tabs.
                    authList.clear();
                    authList.addAll(data);
                    loadBottomTabs();
                }
            });
        });
    }

    private void initPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        StaticDataUtils.REQUEST_CODE_POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Starts each startup call without waiting on any other; every result is handled in its own
     * callback.
     */
    private void initApi() {
        userInfo();
        getVersion();
        userLimitGetInfo();
        uploadLogService();
        mustFieldConfig();
        getEsToken();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tab bar is refreshed only when a child returns backToHome for a toUpdateComponent
        // request.
        if (resultCode == StaticDataUtils.backToHome) {
            if (requestCode == StaticDataUtils.toUpdateComponent) {
                updateTabView();
            }
        }

        // 将返回结果传递给Fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment f : fragments) {
                if (f instanceof ToDoFragment) {
                    f.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }

    /**
     * Back is consumed and the task moved to the background, so the back key never finishes this
     * screen; moveTaskToBack(false) acts only when this activity is the root of its task.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //需要监听的点击事件
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(false);
    }

    private void initPush() {
        // 初始化并连接推送服务
        PushUtils.registerAndConnect(this);
        // 检查权限并处理跳转
        PushUtils.checkNotificationPermission();
    }

    private void devicesEzToken() {
        // A 200 reply's token goes through SHA256Util.decrypt with the app key, is stored with the
        // returned app key, and both initialise the SDK through EzUtils.
        DeviceService.devicesEzToken(0, "camera", new DeviceService.devicesEzTokenCallback() {
            @Override
            public void onSuccess(EzTokenModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            String ysAccessToken = model.getData().getAccessToken();
                            String token = null;
                            try {
                                // If decrypt throws, nothing is stored; if the SDK init throws,
                                // the token and key are already saved.
                                token = SHA256Util.decrypt(ysAccessToken, Contacts.appkey);
                                SharedPreferencesUtils.setStringValue(StaticDataUtils.ysAccessToken, token);
                                SharedPreferencesUtils.setStringValue(StaticDataUtils.ysAppKey, model.getData().getYsAppKey());
                                EzUtils.initEZOpenSDK(model.getData().getYsAppKey(), token);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            // Worked count: the first, second and third failing replies raise the
                            // counter to 1, 2 and 3 and each retries; the fourth raises it to 4
                            // and stops retrying.
                            getTokenTimes += 1;
                            if (getTokenTimes <= 3) {
                                devicesEzToken();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are not retried; only non-200 replies count toward the limit.
            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * On 200, stores corp, name, avatar, auth lists and corp config, saves action and component
     * permissions, then rebuilds the tab bar; a missing nested object throws inside the try and is
     * only printed, which skips every later step.
     */
    public void userInfo() {
        UserService.userInfo(new UserService.UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            SharedPreferencesUtils.setIntValue(StaticDataUtils.corp_id, model.getData().getCorp_id());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.corp_name, model.getData().getCorp_name());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.user_name, model.getData().getName());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.avatarUrl, model.getData().getAvatarUrl());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.auths, model.getData().getAuths().toString());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.corpResourcesAuthorityList, model.getData().getCorpResourcesAuthorityList().toString());
                            SharedPreferencesUtils.setIntValue(StaticDataUtils.serviceStatusType, model.getData().getCorpConfig().getServiceStatusType());
                            SharedPreferencesUtils.setIntValue(StaticDataUtils.isP2P, model.getData().getCorpConfig().getIs_p2p());
                            ActionAuth.saveData(mContext);
                            ComponentAuth.saveData(mContext);
                            updateTabView();
                            break;
                        default:
                            // Any other code shows the server message as a centered toast.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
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

    private void getVersion() {
        CommonService.version(new CommonService.versionCallback() {
            @Override
            public void onSuccess(VersionModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            String currentVersion = Utils.getVersionName(MyApplication.applicationContext);
                            // An update is offered only when compareVersion(server, current) is
                            // positive.
                            boolean canUpdate = Utils.compareVersion(model.getData().getVersion(), currentVersion) > 0;
                            // The update is forced when the server sends type 1, or when
                            // min_version is non-empty and compareVersion(current, min_version) is
                            // not positive.
                            boolean isForceUpdate = model.getData().getType() == 1 || (!TextUtils.isEmpty(model.getData().getMin_version()) && (Utils.compareVersion(currentVersion, model.getData().getMin_version()) <= 0));
                            // Type 2 suppresses the dialog even when a newer version exists;
                            // otherwise the dialog also needs a non-empty app_url.
                            if (model.getData().getType() == 2) {
                                return;
                            } else if (canUpdate && model.getCode().equals("200") && !TextUtils.isEmpty(model.getData().getApp_url())) {
                                CommonDialog.showUpdateDialog(mContext, model, isForceUpdate);
                            }
                            break;
                        default:
                            break;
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

    private void mustFieldConfig() {
        CorpService.mustFieldConfig(new CorpService.mustFieldConfigCallback() {
            @Override
            public void onSuccess(MustFieldConfigModel model) {
                try {
                    switch (model.getCode()) {
                        case "200":
                            // Only a 200 reply overwrites the stored required-field settings;
                            // otherwise the previous values stay.
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.space_must_field, model.getData().getSpace_must_field());
                            SharedPreferencesUtils.setStringValue(StaticDataUtils.member_must_field, model.getData().getMember_must_field());
                            break;
                        default:
                            break;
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

    /**
     * A 200 reply stores limit_num, deptId and limitDeptList, with -1, -1 and "[]" for missing
     * fields; a failure writes the same defaults, while a non-200 reply leaves the stored values
     * unchanged.
     */
    private void userLimitGetInfo() {
        UserService.userLimitGetInfo(new UserService.userLimitGetInfoCallback() {
            @Override
            public void onSuccess(UserLimitInfoModel model) {
                try {
                    if (model != null && "200".equals(model.getCode())) {
                        UserLimitInfoModel.DataDTO data = model.getData();

                        // limit_num
                        int limitNum = (data != null && data.getLimit_num() != null) ? data.getLimit_num() : -1;
                        Log.e("limitNum", "" + limitNum);
                        SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, limitNum);

                        int deptId = (data != null && data.getDeptId() != null) ? data.getDeptId() : -1;
                        SharedPreferencesUtils.setIntValue(StaticDataUtils.deptId, deptId);

                        String limitListJson = "[]";
                        if (data != null && data.getLimitDeptList() != null) {
                            try {
                                // If Gson throws, the "[]" default is stored instead.
                                limitListJson = new Gson().toJson(data.getLimitDeptList());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        SharedPreferencesUtils.setStringValue(StaticDataUtils.limitDeptList, limitListJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                SharedPreferencesUtils.setIntValue(StaticDataUtils.limitNum, -1);
                SharedPreferencesUtils.setIntValue(StaticDataUtils.deptId, -1);
                SharedPreferencesUtils.setStringValue(StaticDataUtils.limitDeptList, "[]");
            }
        });
    }

    /**
     * The upload flag is read as "false" when empty and reset before any upload starts, so a
     * failed upload is not tried again on the next start.
     */
    private void uploadLogService() {
        String isNeedUploadLog = SharedPreferencesUtils.getStringValue(StaticDataUtils.isNeedUploadLog).equals("") ? "false" : SharedPreferencesUtils.getStringValue(StaticDataUtils.isNeedUploadLog);
        Log.e("崩溃日志", "isNeedUploadLog:" + isNeedUploadLog);
        if (isNeedUploadLog.equals("true")) {
            SharedPreferencesUtils.setStringValue(StaticDataUtils.isNeedUploadLog, "false");
            File latestLogFile = Common.getLatestLogFile(mContext);
            if (latestLogFile != null) {
                SharedPreferencesUtils.setStringValue(StaticDataUtils.isNeedUploadLog, "false");
                // isCanSaveLog is "false" while the upload runs; only success sets it back to
                // "true" and deletes the log files, so after a failure it stays "false".
                SharedPreferencesUtils.setStringValue(StaticDataUtils.isCanSaveLog, "false");
                CommonService.uploadLog(new CommonService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        SharedPreferencesUtils.setStringValue(StaticDataUtils.isCanSaveLog, "true");
                        Common.clearLogFiles(mContext);
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e("崩溃日志", error);
                    }
                });
            }
        }
    }

    //获取任务接口鉴权
    private void getEsToken() {
        // Stores whatever data the reply carries without checking its code; a failure leaves the
        // previous esToken in place.
        CommonService.getEsToken("special_task", new CommonService.getEsTokenback() {
            @Override
            public void onSuccess(EsTokenModel model) {
                SharedPreferencesUtils.setStringValue(StaticDataUtils.esToken, model.getData());
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

}
