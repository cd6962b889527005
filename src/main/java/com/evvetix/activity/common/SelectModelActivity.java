/*
 * Lets the user search and page through patrol templates and pick one, then either returns the
 * choice to the caller or opens PatrolAddActivity, depending on the toWhere and isNeedBack extras.
 * patrolTemplateList is the single loader: the search box, pull-to-refresh and load-more each set
 * key or page and then call it. Its callback merges each page into list, the same list the adapter
 * was built with. Tapping an item's action view builds a result intent, optionally asks for
 * confirmation in a notice dialog, and hands off to applySelectedModel.
 */
package com.evvetix.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvetix.R;
import com.evvetix.activity.patrol.PatrolAddActivity;
import com.evvetix.common.ListUtils;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivitySelectModelBinding;
import com.evvetix.model.ModelListModel;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectModelActivity extends BaseNewActivity<ActivitySelectModelBinding> {
    private SelectModelListAdapter mAdapter;
    private Context mContext = this;
    /**
     * Backing list shared with mAdapter; ListUtils.handlePagedDataLoad fills it in place, so it
     * must stay the same instance that was passed to the adapter constructor.
     */
    private List<ModelListModel.DataDTO.ListDTO> list = new ArrayList<>();
    /**
     * One-based page counter sent with each request; refresh and search reset it to 1, and
     * load-more increments it before the call is made.
     */
    private int page = 1;
    /**
     * Search keyword, empty until the user submits a search; it is kept across refresh and
     * load-more so later pages stay filtered by it.
     */
    private String key = "";
    /**
     * Page size sent with each request and also passed to handlePagedDataLoad along with page.
     */
    private int limit = 10;
    private String toWhere = "";//跳转页面，判断当前的模板列表选择模板后跳转到哪个页面
    private int dept_id = 0; //组织ID
    private int dept_space_id = 0; //空间ID
    private String dept_space_name = ""; //空间名称

    private String switchTemplateNotice = "";
    private String switchTemplateNoticeTitle = "";
    private String switchTemplateNoticeCancelText = "";

    private int isNeedBack = 1; //是否需要返回，默认需要0否 1是

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load starts after super.onCreate returns; the response callback writes through
        // binding and mAdapter, so this call has to stay after the setup done in initViews.
        initApi();
    }

    @Override
    protected ActivitySelectModelBinding initBinding() {
        return ActivitySelectModelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        toWhere = getIntent().getStringExtra("toWhere");
        // isNeedBack defaults to 1 when the extra is missing, which makes the spdj, xxdj and zpdj
        // choices return a result instead of opening PatrolAddActivity.
        isNeedBack = getIntent().getIntExtra("isNeedBack", 1);
        switchTemplateNotice = getIntent().getStringExtra("switch_template_notice");
        switchTemplateNoticeTitle = getIntent().getStringExtra("switch_template_notice_title");
        switchTemplateNoticeCancelText = getIntent().getStringExtra("switch_template_notice_cancel");
        // The organization and space extras are read only when isNeedBack is 0, which is the only
        // case in which applySelectedModel forwards them; otherwise they keep their defaults of 0
        // and "".
        if (isNeedBack == 0) {
            dept_id = getIntent().getIntExtra("dept_id", 0);
            dept_space_id = getIntent().getIntExtra("dept_space_id", 0);
            dept_space_name = getIntent().getStringExtra("dept_space_name");
        }
    }

    @Override
    protected void initViews() {
        binding.commonTitle.centerText.setText(getString(R.string.common_select_template));
        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or a hardware search key; any other
                // action returns false so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    key = v.getText().toString();
                    // A new keyword starts again from the first page so the old results are
                    // replaced rather than appended.
                    page = 1;
                    Utils.closeInputPad(SelectModelActivity.this);
                    binding.searchEt.clearFocus();
                    patrolTemplateList();
                    return true; // 表示事件已处理
                }
                return false; // 表示事件未处理
            }
        });
        // The adapter displays list directly; change animations are turned off on the item
        // animator so a row rebound after a data update is not cross-faded.
        mAdapter = new SelectModelListAdapter(R.layout.item_model_item_view, list);
        ((SimpleItemAnimator) binding.commonSmartRefreshView.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.commonSmartRefreshView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.commonSmartRefreshView.recyclerView.setAdapter(mAdapter);

        pullAndDown();
        listItemClick();
        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        // The title bar's back button finishes without setting a result.
        binding.commonTitle.leftBotton.setOnClickListener(v -> {
            finish();
        });
    }

    private void initApi() {
        patrolTemplateList();
    }

    private void listItemClick() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only clicks on the child view registered in SelectModelListAdapter
                // (R.id.action_1) reach this listener; the rest of the row does not select.
                ModelListModel.DataDTO.ListDTO model = (ModelListModel.DataDTO.ListDTO) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("patrol_template_id", model.getId()); //巡检模板ID
                intent.putExtra("patrol_template_name", model.getName());//模板标题
                // Score description by total score type: 3 fixed, 2 inspection sum, 1 problem sum,
                // anything else empty; for example, type 2 with score 100 yields
                // common_inspection_score_sum_template formatted with 100.
                intent.putExtra("patrol_template_des", switch (model.getTotalScoreType()) {
                    case 3 ->
                            getString(R.string.common_fixed_score_template, model.getScore());
                    case 2 ->
                            getString(R.string.common_inspection_score_sum_template, model.getScore());
                    case 1 ->
                            getString(R.string.common_problem_score_sum_template, model.getScore());
                    default -> "";
                });//分值类型

                // With no switch_template_notice extra the choice is applied at once; otherwise
                // the user must accept a confirmation dialog first.
                if(TextUtils.isEmpty(switchTemplateNotice)) {
                    applySelectedModel(model, intent);
                } else {
                    // If the title or cancel-text extras are missing, the app's default remind and
                    // cancel strings are used.
                    String dialogTitle = TextUtils.isEmpty(switchTemplateNoticeTitle)
                            ? getString(R.string.remind)
                            : switchTemplateNoticeTitle;
                    final String dialogCancelText = TextUtils.isEmpty(switchTemplateNoticeCancelText)
                            ? getString(R.string.cancel)
                            : switchTemplateNoticeCancelText;
                    CommonDialog.showCenterNoticeDialog(mContext,
                            dialogTitle,
                            switchTemplateNotice,
                            getString(R.string.submit),
                            dialogCancelText,
                            new CommonDialog.OnDialogActionListener() {
                                @Override
                                public void onSubmit() {
                                    applySelectedModel(model, intent);
                                }

                                @Override
                                public void onCancel() {}
                            });
                }
            }
        });
    }

    private void applySelectedModel(ModelListModel.DataDTO.ListDTO model, Intent intent) {
        // The target is chosen by toWhere, and a value not listed here does nothing, leaving the
        // activity open. Results go back through setResult with either backToKpHisList or
        // backToCheckAction, which the caller has to match.
        switch (toWhere) {
            case "xjjl":
                setResult(StaticDataUtils.backToKpHisList, intent);
                finish();
                break;
            case "spdj":
            case "xxdj":
            case "zpdj":
                if (isNeedBack == 0) {
                    // When isNeedBack is 0, the template and the organization and space extras
                    // read in initData are passed on to PatrolAddActivity. This activity is not
                    // finished, so it stays under the new screen.
                    Intent intent_to_patrol_add = new Intent(mContext, PatrolAddActivity.class);
                    intent_to_patrol_add.putExtra("patrol_template_id", model.getId());
                    intent_to_patrol_add.putExtra("patrol_template_name", model.getName());
                    intent_to_patrol_add.putExtra("toWhere", toWhere);
                    intent_to_patrol_add.putExtra("isNeedBack", 0);
                    intent_to_patrol_add.putExtra("dept_space_name", dept_space_name);
                    intent_to_patrol_add.putExtra("dept_id", dept_id);
                    intent_to_patrol_add.putExtra("dept_space_id", dept_space_id);
                    startActivity(intent_to_patrol_add);
                } else {
                    setResult(StaticDataUtils.backToCheckAction, intent);
                    finish();
                }
                break;
            case "zxkp":
            case "xxkp":
                setResult(StaticDataUtils.backToCheckAction, intent);
                finish();
                break;
        }
    }

    private void pullAndDown() {
        binding.commonSmartRefreshView.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads from page 1 with the current keyword.
                page = 1;
                patrolTemplateList();
            }
        });

        binding.commonSmartRefreshView.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onFailure
                // replaces the counter with the value from handlePagedLoadFailure.
                page++;
                patrolTemplateList();
            }
        });
    }

    /**
     * 巡检模板列表
     */
    private void patrolTemplateList() {
        PatrolService.patrolTemplateList(key, page, limit, new PatrolService.patrolTemplateListCallback() {
            @Override
            public void onSuccess(ModelListModel model) {
                try {
                    // Only code "200" counts as success and is passed to handlePagedDataLoad with
                    // the current page; that helper also drives the refresh layout, the empty view
                    // and the list. Any other code shows the server message as a toast.
                    switch (model.getCode()) {
                        case "200":
                            switch (model.getCode()) {
                                case "200":
                                    List<ModelListModel.DataDTO.ListDTO> list_source = model.getData().getList();
                                    ListUtils.handlePagedDataLoad(page, limit, list_source, list, mAdapter, binding.commonSmartRefreshView.smartRefreshLayout, binding.commonSmartRefreshView.noDataView, binding.commonSmartRefreshView.recyclerView);
                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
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
            public void onFailure(String errorMsg) {
                // page was already changed before this request; it is replaced by the helper's
                // return value, the helper is also given the refresh layout, and then the error
                // text is shown as a toast.
                page = ListUtils.handlePagedLoadFailure(page, binding.commonSmartRefreshView.smartRefreshLayout);
                CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
