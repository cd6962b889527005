/*
 * Manages the data behind one inspection evaluation screen. It fetches the template settings,
 * groups, items and questions through PatrolService and TemplateService, sorts them into group,
 * item and question order, and writes per-group and per-item score tallies back onto the shared
 * model objects. Loading is chained from groups to questions, then items, then an optional draft
 * fill-in. The company config and template info are requested alongside that chain and are not
 * waited for. After each pass, fail or not-applicable toggle, the caller runs updateDataList or
 * refreshAllStats, which re-derive the important and red-line lists and force scores on the
 * questions those rules cover. calculateByQuestion, calculateLeftItemNum and createQuestionStr
 * then read the same questionList to produce totals, counts and the JSON array text that can be
 * passed to saveDraft.
 */
package com.evvetix.common.patrol.evaluate;

import android.text.TextUtils;
import android.util.Log;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.common.patrol.PatrolScoreUtils;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PartolPicListModel;
import com.evvetix.model.PatrolConfigModel;
import com.evvetix.model.PatrolCorpConfigModel;
import com.evvetix.model.PatrolEvalDraftQuestionListModel;
import com.evvetix.model.PatrolEvalRecordModel;
import com.evvetix.model.PatrolGroupListModel;
import com.evvetix.model.PatrolItemListModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.evvetix.service.PatrolService;
import com.evvetix.service.TemplateService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 检查评估问题页面数据管理器
 * <p>
 * 负责：网络请求、数据解析、排序、分组/项目/问题三层统计、红线重要规则、
 * 题目得分计算、数据拼装、草稿读写
 */
public class EvaluateProblemManager {

    private static final String TAG = "EvaluateProblemManager";

    // ── 接口 ────────────────────────────────────────────────────────────────

    /** 加载完成回调 */
    public interface OnLoadListener {
        /** 数据全部加载完成，调用方可开始渲染 */
        void onAllLoaded();

        /** 模板信息加载完成 */
        void onTemplateLoaded();

        /** 分组列表加载完成 */
        void onGroupsLoaded();

        /** 问题列表加载完成 */
        void onQuestionsLoaded();

        /** 草稿已回填到问题列表 */
        void onDraftLoaded();

        /** 巡查企业配置加载完成 */
        default void onCorpConfigLoaded() {}

        /** 任一异步操作失败 */
        void onError(String msg);
    }

    /** 简单操作回调 */
    public interface SimpleCallback {
        void onSuccess();
        void onFailure(String msg);
    }

    /** 评价记录回调 */
    public interface RecordCallback {
        /**
         * loadEvalRecord passes an empty list here, never null, when a 200 reply carries no list.
         */
        void onSuccess(java.util.List<PatrolEvalRecordModel.DataDTO.ListDTO> list);
        void onFailure(String msg);
    }

    // ── 状态字段 ──────────────────────────────────────────────────────────

    private static final int MAX_PIC_NUM = 9;

    /**
     * The load callbacks replace these lists wholesale and then sort them in place. The getters
     * return these same list objects, so the view and this class read and change one shared set of
     * model instances.
     */
    private List<PatrolGroupListModel.DataDTO.ListDTO>   groupList   = new ArrayList<>();
    private List<PatrolItemListModel.DataDTO.ListDTO>    itemList    = new ArrayList<>();
    private List<PatrolQuestionListModel.DataDTO.ListDTO> questionList = new ArrayList<>();

    /**
     * rebuildSpecialLists rebuilds both lists from failed questions only. A non-empty red-line
     * list forces the final score to 0 and removes partial credit from the group and item score
     * texts.
     */
    private List<PatrolQuestionListModel.DataDTO.ListDTO> redLineQuestionList      = new ArrayList<>();
    private List<PatrolQuestionListModel.DataDTO.ListDTO> importantQuestionList    = new ArrayList<>();
    /** 重要/红线规则改写过分值的问题 */
    private final Set<PatrolQuestionListModel.DataDTO.ListDTO> ruleForcedQuestions = new HashSet<>();

    /**
     * loadData sets this before any request is made, and every template request reads it from the
     * field, so loadData has to be the first call.
     */
    private int patrol_template_id = 0;
    /** 企业配置：项目分值是否允许小数 */
    private boolean itemScoreDecimalEnable = false;
    /** 企业配置：问题分值是否允许小数 */
    private boolean questionScoreDecimalEnable = false;
    private String  patrol_template_name = "";
    private String  patrol_template_des  = "";
    private int patrolType = 1;
    private int draft_id   = 0;

    /**
     * Id of the selected group tab. It is reset to the first sorted group after loading and
     * changes only through selectGroup with a valid position. getCurGroupScoreText finds the group
     * by this id.
     */
    private int patrol_template_group_id = 0;

    // ── 模板问题配置 ─────────────────────────────────────────────────
    private int totalScoreType = 0;
    /**
     * Together with totalScoreType this sets the base score in calculateByQuestion. Both stay 0
     * until patrolTemplateInfo succeeds, so a calculation run before that starts from a base of 0.
     */
    private int template_score = 0;
    private int patrolOnlineImageUploadType  = 0;
    private int patrolOfflineImageUploadType = 0;
    private int problemResultType = 0;
    /**
     * Used when submitting. A value of 1 turns unanswered questions into passed ones; any other
     * value turns them into not applicable.
     */
    private int allowPart = 0;
    private int questionScoreEditable = 0;
    /**
     * Template default for the picture demand. A question overrides it with pic_submit_demand
     * unless that value is null or 2. At submit, types 1 to 3 require pictures on failed
     * questions, and types 2 and 3 also require them on passed ones.
     */
    private int image_require_type = 0;
    /**
     * When this is 1, submitting a failed question with an empty remark is rejected.
     */
    private int patrol_remark_type = 0;
    /**
     * Any non-zero value makes isSignInRequired return true.
     */
    private int sign_in_out_photo_type = 0;

    // ── 统计 ──────────────────────────────────────────────────

    private int curSelectQuestion = 0;
    /**
     * calculateByQuestion fills these two fields. curSelectQuestion counts questions in states 1,
     * 0 and 2, but not -1 or -2. totalQuestion is the size of the whole question list.
     */
    private int totalQuestion     = 0;
    /**
     * Only calculateByQuestion writes these score totals, and it resets each one to 0 first. After
     * any toggle they are stale until it runs again.
     */
    private int evalScore = 0;
    private int eval_reality_final_score = 0;
    private int eval_reality_score = 0;
    private int extra_augment_score = 0;
    private int subtraction_score = 0;
    private int unavailability_score = 0;
    /**
     * The _change field collects deductions for base questions: per question in the fixed mode and
     * per item in the cumulative mode. _ex_add and _ex_de split the extra-group adjustments into
     * their bonus and deduction parts, and extra_augment_score always equals their sum.
     */
    private int eval_reality_final_score_change = 0;
    private int eval_reality_final_score_ex_add = 0;
    private int eval_reality_final_score_ex_de = 0;

    /**
     * calculateLeftItemNum fills these counters. num1 counts unanswered questions (-1 and -2),
     * num2 passed (0), num3 failed (1) and num4 not applicable (2).
     */
    private int num1 = 0;
    private int num2 = 0;
    private int num3 = 0;
    private int num4 = 0;

    /**
     * Holds the JSON array text from the last createQuestionStr call. Each entry is one question
     * object, joined by List.toString into "[{...}, {...}]".
     */
    private String questionStr = "";

    // ── 图片上传临时状态 ──────────────────────────────────────

    /** 当前正在加图片的问题在 questionList 中的位置 */
    private int curLoadPicPosition = -1;

    // ── 数据加载 ──────────────────────────────────────────────────────────────

    /**
     * 一次性加载模板信息、分组、问题、草稿
     */
    public void loadData(int patrolTemplateId, int patrolType, int draftId,
                         final OnLoadListener listener) {
        // The ids are stored before any request starts because the callbacks read them from the
        // fields. draft_id later decides whether a draft is fetched at the end of the chain.
        this.patrol_template_id = patrolTemplateId;
        this.patrolType = patrolType;
        this.draft_id   = draftId;

        // Three requests start here. Only the group request goes on to questions, items and the
        // draft. The config and template results land in fields on their own schedule, and
        // onAllLoaded does not wait for them.
        loadCorpConfig(listener);
        patrolTemplateInfo(listener);
        getGroupList(listener);
    }

    private void loadCorpConfig(final OnLoadListener listener) {
        PatrolService.patrolGetConfig(new PatrolService.patrolGetConfigCallback() {
            @Override
            public void onSuccess(PatrolCorpConfigModel model) {
                // A non-200 or empty reply is ignored and a failed call is only logged; neither
                // reaches onError. In both cases the decimal flags stay false.
                if (model == null || !"200".equals(model.getCode())
                        || model.getData() == null) {
                    return;
                }
                Integer itemDecimal = model.getData().getItem_score_decimal_enable();
                Integer questionDecimal = model.getData().getQuestion_score_decimal_enable();
                // Only a value of exactly 1 enables decimals. Null or any other number keeps
                // whole-number display in the group score text.
                itemScoreDecimalEnable = itemDecimal != null && itemDecimal.intValue() == 1;
                questionScoreDecimalEnable = questionDecimal != null && questionDecimal.intValue() == 1;
                if (listener != null) listener.onCorpConfigLoaded();
            }

            @Override
            public void onFailure(String msg) {
                Log.w(TAG, "loadCorpConfig failed: " + msg);
            }
        });
    }

    private void patrolTemplateInfo(final OnLoadListener listener) {
        PatrolService.patrolTemplateInfo(patrol_template_id,
                new PatrolService.PatrolTemplateInfoCallback() {
                    @Override
                    public void onSuccess(PatrolConfigModel model) {
                        try {
                            // A non-200 code reports the server message and leaves every template
                            // field at its earlier value.
                            if (!"200".equals(model.getCode())) {
                                notifyError(listener, model.getMsg());
                                return;
                            }
                            PatrolConfigModel.DataDTO data = model.getData();

                            totalScoreType         = data.getTotalScoreType();
                            template_score         = data.getScore();
                            patrol_template_name   = data.getName();

                            // The description resource depends on the scoring type. Types 1, 2 and
                            // 3 each have their own string, and any other value falls back to a
                            // generic one. Every variant gets the template score as its argument.
                            switch (data.getTotalScoreType()) {
                                case 1:
                                    patrol_template_des = MyApplication.applicationContext.getString(
                                            R.string.common_problem_score_sum_template, data.getScore());
                                    break;
                                case 2:
                                    patrol_template_des = MyApplication.applicationContext.getString(
                                            R.string.common_inspection_score_sum_template, data.getScore());
                                    break;
                                case 3:
                                    patrol_template_des = MyApplication.applicationContext.getString(
                                            R.string.common_fixed_score_template, data.getScore());
                                    break;
                                default:
                                    patrol_template_des = MyApplication.applicationContext.getString(
                                            R.string.cleanup_template_score, data.getScore());
                                    break;
                            }

                            PatrolConfigModel.DataDTO.TemplateConfig2EvalUseDTO cfg
                                    = data.getTemplateConfig2EvalUse();
                            // Without this block the eight settings keep their default of 0. For
                            // image_require_type and patrol_remark_type, 0 means no picture or
                            // remark check at submit.
                            if (cfg != null) {
                                patrolOnlineImageUploadType  = cfg.getPatrol_online_image_upload_type();
                                patrolOfflineImageUploadType = cfg.getPatrol_offline_image_upload_type();
                                problemResultType            = cfg.getProblem_result_type();
                                allowPart                    = cfg.getAllow_part();
                                questionScoreEditable        = cfg.getQuestion_score_editable();
                                image_require_type           = cfg.getImage_require_type();
                                patrol_remark_type           = cfg.getPatrol_remark_type();
                                sign_in_out_photo_type       = cfg.getSign_in_out_photo_type();
                            }
                            if (listener != null) listener.onTemplateLoaded();

                        } catch (Exception e) {
                            Log.e(TAG, "patrolTemplateInfo error", e);
                            notifyError(listener, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        notifyError(listener, msg);
                    }
                });
    }

    private void getGroupList(final OnLoadListener listener) {
        TemplateService.patrolTemplateGroupList(patrol_template_id, 1, 200,
                new TemplateService.patrolTemplateGroupListCallback() {
                    @Override
                    public void onSuccess(PatrolGroupListModel model) {
                        try {
                            if ("200".equals(model.getCode())) {
                                java.util.List<PatrolGroupListModel.DataDTO.ListDTO> list
                                        = model.getData().getList();
                                // A missing list becomes an empty one, so the sorts, stats and
                                // loops later on can iterate without null checks.
                                groupList = list == null
                                        ? new ArrayList<>() : list;
                                // The sort runs before onGroupsLoaded, so a listener that renders
                                // tabs sees the final order. It also has to run before the item
                                // and question sorts, which take their group positions from this
                                // list.
                                sortGroupList();
                                if (listener != null) listener.onGroupsLoaded();
                                // Questions are requested only after groups succeed. A failure
                                // here ends the whole chain, and onAllLoaded is then never called.
                                getQuestionList(listener);
                            } else {
                                notifyError(listener, model.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "getGroupList error", e);
                            notifyError(listener, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        notifyError(listener, msg);
                    }
                });
    }

    private void getQuestionList(final OnLoadListener listener) {
        TemplateService.patrolTemplateQuestionList(patrol_template_id, 1, 200,
                new TemplateService.patrolTemplateQuestionListCallback() {
                    @Override
                    public void onSuccess(PatrolQuestionListModel model) {
                        try {
                            if ("200".equals(model.getCode())) {
                                java.util.List<PatrolQuestionListModel.DataDTO.ListDTO> list
                                        = model.getData().getList();
                                questionList = list == null ? new ArrayList<>() : list;
                                if (listener != null) listener.onQuestionsLoaded();
                                // Items are fetched last because the sorting and binding steps
                                // that follow need groups, questions and items all loaded.
                                getItemList(listener);
                            } else {
                                notifyError(listener, model.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "getQuestionList error", e);
                            notifyError(listener, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        notifyError(listener, msg);
                    }
                });
    }

    private void getItemList(final OnLoadListener listener) {
        TemplateService.patrolTemplateItemList(patrol_template_id, 1, 200,
                new TemplateService.patrolTemplateItemListCallback() {
                    @Override
                    public void onSuccess(PatrolItemListModel model) {
                        try {
                            if ("200".equals(model.getCode())) {
                                java.util.List<PatrolItemListModel.DataDTO.ListDTO> list
                                        = model.getData().getList();
                                itemList = list == null ? new ArrayList<>() : list;

                                // The order of these calls matters. Items are sorted by the
                                // already sorted groups, and questions by both sorted groups and
                                // sorted items. bindItemToQuestions then relies on that question
                                // order to find each item's first and last question.
                                sortItemList();
                                sortQuestionList();

                                // The full-score totals have to exist before refreshAllStats runs.
                                // The group score text and the item deductions compare against
                                // totalScore.
                                bindGroupAndItemStats();
                                bindItemToQuestions();

                                // The first sorted group is preselected. With an empty group list
                                // the id stays 0 and matches no group.
                                patrol_template_group_id = 0;
                                if (!groupList.isEmpty()) {
                                    groupList.get(0).setSelect(true);
                                    patrol_template_group_id = groupList.get(0).getId();
                                }

                                // Stats are computed once here so that a screen without a draft
                                // starts with the rule-derived states. loadDraftQuestions computes
                                // them again after it fills in the draft answers.
                                refreshAllStats();

                                // When a draft exists, onDraftLoaded and then onAllLoaded fire
                                // only after the draft has been applied. A draft failure goes to
                                // onError, and onAllLoaded is not called.
                                if (draft_id != 0) {
                                    loadDraftQuestions(new SimpleCallback() {
                                        @Override
                                        public void onSuccess() {
                                            if (listener != null) {
                                                listener.onDraftLoaded();
                                                listener.onAllLoaded();
                                            }
                                        }
                                        @Override
                                        public void onFailure(String msg) {
                                            notifyError(listener, msg);
                                        }
                                    });
                                } else {
                                    if (listener != null) listener.onAllLoaded();
                                }
                            } else {
                                notifyError(listener, model.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "getItemList error", e);
                            notifyError(listener, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        notifyError(listener, msg);
                    }
                });
    }

    // ── 排序 ──────────────────────────────────────────────────────────────────

    private void sortGroupList() {
        // Groups are ordered by type ascending, with null treated as 0, and then by id, with a
        // null id sorted last. For example, (type 1, id 2), (type 0, id 9) and (type 0, id 3) sort
        // to (0, 3), (0, 9), (1, 2).
        Collections.sort(groupList, new Comparator<PatrolGroupListModel.DataDTO.ListDTO>() {
            @Override
            public int compare(PatrolGroupListModel.DataDTO.ListDTO o1, PatrolGroupListModel.DataDTO.ListDTO o2) {
                int typeDiff = Integer.compare(safeInteger(o1.getType(), 0), safeInteger(o2.getType(), 0));
                if (typeDiff != 0) {
                    return typeDiff;
                }
                return Integer.compare(safeInteger(o1.getId(), Integer.MAX_VALUE), safeInteger(o2.getId(), Integer.MAX_VALUE));
            }
        });
    }

    private void sortItemList() {
        // The map records each group's position in the sorted group list. Items are ordered by the
        // position of their group and then by id. An item whose group id is not in the list gets
        // MAX_VALUE and sorts after all known groups.
        final Map<Integer, Integer> groupOrder = new HashMap<>();
        for (int i = 0; i < groupList.size(); i++) {
            groupOrder.put(groupList.get(i).getId(), i);
        }
        Collections.sort(itemList, new Comparator<PatrolItemListModel.DataDTO.ListDTO>() {
            @Override
            public int compare(PatrolItemListModel.DataDTO.ListDTO o1, PatrolItemListModel.DataDTO.ListDTO o2) {
                int groupDiff = Integer.compare(
                        getOrder(groupOrder, o1.getTemplate_group_id()),
                        getOrder(groupOrder, o2.getTemplate_group_id()));
                if (groupDiff != 0) {
                    return groupDiff;
                }
                return Integer.compare(
                        safeInteger(o1.getId(), Integer.MAX_VALUE),
                        safeInteger(o2.getId(), Integer.MAX_VALUE));
            }
        });
    }

    private void sortQuestionList() {
        // Questions are ordered by group position, then item position, then id. The maps hold list
        // positions, so groupList and itemList must already be sorted. Ids missing from either map
        // sort after every known one.
        final Map<Integer, Integer> groupOrder = new HashMap<>();
        for (int i = 0; i < groupList.size(); i++) {
            groupOrder.put(groupList.get(i).getId(), i);
        }
        final Map<Integer, Integer> itemOrder = new HashMap<>();
        for (int i = 0; i < itemList.size(); i++) {
            itemOrder.put(itemList.get(i).getId(), i);
        }
        Collections.sort(questionList, new Comparator<PatrolQuestionListModel.DataDTO.ListDTO>() {
            @Override
            public int compare(PatrolQuestionListModel.DataDTO.ListDTO o1, PatrolQuestionListModel.DataDTO.ListDTO o2) {
                int groupDiff = Integer.compare(
                        getOrder(groupOrder, o1.getTemplate_group_id()),
                        getOrder(groupOrder, o2.getTemplate_group_id()));
                if (groupDiff != 0) {
                    return groupDiff;
                }
                int itemDiff = Integer.compare(
                        getOrder(itemOrder, o1.getTemplate_item_id()),
                        getOrder(itemOrder, o2.getTemplate_item_id()));
                if (itemDiff != 0) {
                    return itemDiff;
                }
                return Integer.compare(
                        safeInteger(o1.getId(), Integer.MAX_VALUE),
                        safeInteger(o2.getId(), Integer.MAX_VALUE));
            }
        });
    }

    /**
     * A null id or one with no entry maps to MAX_VALUE. This places orphaned rows at the end
     * instead of failing the sort.
     */
    private int getOrder(Map<Integer, Integer> orderMap, Integer id) {
        Integer order = orderMap.get(id);
        return order == null ? Integer.MAX_VALUE : order;
    }

    /**
     * Lets a null Integer sort at a chosen end without an unboxing failure.
     */
    private int safeInteger(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    // ── 分组/项目统计 ─────────────────────────────────────────────────────────

    /** 初始化分组和项目的问题数量/满分统计 */
    private void bindGroupAndItemStats() {
        // BigDecimal keeps decimal question scores exact. For example, a group with questions
        // scored "2" and "3.5" ends with question_num 2 and a totalScore formatted from 5.5. Each
        // item's total is summed the same way by template_item_id.
        Map<Integer, Integer> groupQuestionCount = new HashMap<>();
        Map<Integer, BigDecimal> groupTotalScore = new HashMap<>();
        Map<Integer, BigDecimal> itemTotalScore = new HashMap<>();

        for (PatrolQuestionListModel.DataDTO.ListDTO question : questionList) {
            int groupId = question.getTemplate_group_id();
            groupQuestionCount.put(groupId, getOrZero(groupQuestionCount, groupId) + 1);
            groupTotalScore.put(groupId, getDecimalOrZero(groupTotalScore, groupId)
                .add(PatrolScoreUtils.parse(question.getScore())));

            int itemId = question.getTemplate_item_id();
            itemTotalScore.put(itemId, getDecimalOrZero(itemTotalScore, itemId)
                .add(PatrolScoreUtils.parse(question.getScore())));
        }

        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            // A group or item with no questions gets a count and total of 0 through getOrZero and
            // getDecimalOrZero, instead of keeping a value from the server.
            group.setQuestion_num(getOrZero(groupQuestionCount, group.getId()));
            group.setTotalScore(PatrolScoreUtils.format(getDecimalOrZero(groupTotalScore, group.getId())));
        }
        for (PatrolItemListModel.DataDTO.ListDTO item : itemList) {
            item.setTotalScore(PatrolScoreUtils.format(getDecimalOrZero(itemTotalScore, item.getId())));
        }
    }

    private int getOrZero(Map<Integer, Integer> map, int key) {
        Integer value = map.get(key);
        return value == null ? 0 : value;
    }

    private BigDecimal getDecimalOrZero(Map<Integer, BigDecimal> map, int key) {
        BigDecimal value = map.get(key);
        return value == null ? BigDecimal.ZERO : value;
    }

    /** 将项目数据绑定到每道题（用于项目头部显示），并标记项目首末题 */
    private void bindItemToQuestions() {
        // A question whose item id is not in itemList is skipped. It gets no item data and never
        // opens or closes an item block.
        Map<Integer, PatrolItemListModel.DataDTO.ListDTO> itemMap = new HashMap<>();
        for (PatrolItemListModel.DataDTO.ListDTO item : itemList) {
            itemMap.put(item.getId(), item);
        }
        Set<Integer> itemShownSet = new HashSet<>();
        PatrolQuestionListModel.DataDTO.ListDTO lastItemQuestion = null;
        for (int i = 0; i < questionList.size(); i++) {
            PatrolQuestionListModel.DataDTO.ListDTO question = questionList.get(i);
            PatrolItemListModel.DataDTO.ListDTO item = itemMap.get(question.getTemplate_item_id());
            if (item == null) {
                continue;
            }
            // This relies on questionList being sorted, so each item's questions are contiguous.
            // The first question of an item is marked top, and the last question bound before it
            // is marked as the bottom of the previous item.
            if (!itemShownSet.contains(item.getId())) {
                question.setItemShowTop(true);
                if (lastItemQuestion != null) {
                    lastItemQuestion.setItemShowBottom(true);
                }
                itemShownSet.add(item.getId());
            }
            question.setItemData(item);
            lastItemQuestion = question;
        }
        // After the loop, the last question bound to an item closes the final item block, because
        // no later item start is left to mark it.
        if (lastItemQuestion != null) {
            lastItemQuestion.setItemShowBottom(true);
        }
    }

    /**
     * Every load-step failure goes through here. A null listener silently drops the error.
     */
    private void notifyError(OnLoadListener listener, String msg) {
        if (listener != null) listener.onError(msg);
    }

    // ── 分组选择 ──────────────────────────────────────────────────────────────

    /**
     * 选择指定位置的分组
     *
     * @param selectedPosition 被选中的位置
     * @return 选中分组的模板ID，位置无效时返回当前ID
     */
    public int selectGroup(int selectedPosition) {
        // An out-of-range position changes nothing and returns the current id. A valid one clears
        // every select flag first, so exactly one group stays selected.
        if (selectedPosition < 0 || selectedPosition >= groupList.size()) {
            return patrol_template_group_id;
        }
        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            group.setSelect(false);
        }
        groupList.get(selectedPosition).setSelect(true);
        patrol_template_group_id = groupList.get(selectedPosition).getId();
        return patrol_template_group_id;
    }

    /** 获取分组分值说明文字 */
    public String getGroupScoreText(PatrolGroupListModel.DataDTO.ListDTO group) {
        if (group == null) return "";
        // The text shows the score still held out of the score available. For example, take a
        // group score of 12 with questions scored 3 (unanswered), 4 (failed) and 5 (not
        // applicable). select is 3 and unavailability is 5, so available is 7. numReality is 12 −
        // 5 − 3 = 4, and 4 < 7 gives notMinus 3, so the text shows 3 of 7.
        BigDecimal selectScore = PatrolScoreUtils.parse(group.getSelect_score());
        BigDecimal scoreNum = PatrolScoreUtils.parse(group.getScore());
        BigDecimal unavailabilityScore = PatrolScoreUtils.parse(group.getUnavailability_score());
        BigDecimal totalScoreNum = PatrolScoreUtils.parse(group.getTotalScore());
        BigDecimal availableScore = scoreNum.subtract(unavailabilityScore);
        BigDecimal numReality = totalScoreNum.subtract(unavailabilityScore).subtract(selectScore);
        BigDecimal notMinusScore = BigDecimal.ZERO;
        // When any red-line question has failed, notMinusScore stays 0, so every group shows
        // nothing kept out of its available score.
        if (redLineQuestionList.isEmpty() && numReality.compareTo(availableScore) < 0) {
            notMinusScore = availableScore.subtract(numReality);
        }
        return MyApplication.applicationContext.getString(R.string.cleanup_group_score_format,
                PatrolScoreUtils.format(notMinusScore.toPlainString(), itemScoreDecimalEnable),
                PatrolScoreUtils.format(availableScore.toPlainString(), itemScoreDecimalEnable));
    }

    /** 获取当前选中分组的分值说明 */
    public String getCurGroupScoreText() {
        // Returns an empty string when no group has the selected id, for example before loading or
        // after an empty group list.
        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            if (group.getId() != null && group.getId() == patrol_template_group_id) {
                return getGroupScoreText(group);
            }
        }
        return "";
    }

    // ── 问题状态操作 ──────────────────────────────────────────────────────────

    /** 将问题设为不合格，再次点击恢复未评（passNot：1不合格 / 0合格 / -1未评 / 2不适用） */
    public void toggleNoPass(PatrolQuestionListModel.DataDTO.ListDTO question) {
        if (question == null) return;
        // Deduction-style questions (group_type 0, or pointType 0 in other groups) record the full
        // score as a negative new_score, so a score of "5" gives "-5". Bonus questions record "0".
        // Stats change only after a later updateDataList or refreshAllStats.
        if (question.getPassNot() != 1) {
            question.setPassNot(1);
            if (question.getGroup_type() == 0) {
                question.setNew_score("-" + question.getScore());
            } else {
                if (question.getPointType() == 0) {
                    question.setNew_score("-" + question.getScore());
                } else {
                    question.setNew_score("0");
                }
            }
        } else {
            question.setPassNot(-1);
            question.setNew_score("0");
        }
    }

    /** 将问题设为合格，再次点击恢复未评（passNot：1不合格 / 0合格 / -1未评 / 2不适用） */
    public void togglePass(PatrolQuestionListModel.DataDTO.ListDTO question) {
        if (question == null) return;
        // For a bonus question, passing earns the full score as new_score (for example "5"). For a
        // deduction-style question, passing deducts nothing and gives "0". Pressing again on a
        // passed question returns it to -1.
        if (question.getPassNot() != 0) {
            question.setPassNot(0);
            if (question.getGroup_type() == 0) {
                question.setNew_score("0");
            } else {
                if (question.getPointType() == 0) {
                    question.setNew_score("0");
                } else {
                    question.setNew_score("" + question.getScore());
                }
            }
        } else {
            question.setPassNot(-1);
            question.setNew_score("0");
        }
    }

    /** 将问题设为不适用（再次点击：恢复未评） */
    public void toggleNotApplicable(PatrolQuestionListModel.DataDTO.ListDTO question) {
        if (question == null) return;
        // A not-applicable question carries no score of its own. The group and item stats move its
        // full score into unavailability_score instead.
        if (question.getPassNot() != 2) {
            question.setPassNot(2);
            question.setNew_score("0");
        } else {
            question.setPassNot(-1);
            question.setNew_score("0");
        }
    }

    // ── 重要/红线规则 ────────────────────────────────────────────────────────

    /**
     * 问题状态变更后，重建重要/红线列表，并根据规则调整其他问题状态
     *
     * @param question 刚被操作的问题
     */
    public void updateDataList(PatrolQuestionListModel.DataDTO.ListDTO question) {
        if (question == null) return;

        // The rule lists and forced states are rebuilt over all questions. Stats, however, are
        // recomputed only for this question's group and item. refreshAllStats is the call that
        // recomputes every group and every item.
        rebuildSpecialLists();
        applyRedLineScoreRules();

        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            if (question.getTemplate_group_id().equals(group.getId())) {
                applyGroupStats(group);
                break;
            }
        }
        if (question.getItemData() != null) {
            applyItemStats(question.getItemData());
        }
    }

    /** 重建重要/红线列表，并刷新分组/项目统计。 */
    public void refreshAllStats() {
        // Recomputes every group and item after the rule pass. The load chain and
        // loadDraftQuestions use it so that all tallies match the full question list.
        rebuildSpecialLists();
        applyRedLineScoreRules();
        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            applyGroupStats(group);
        }
        for (PatrolItemListModel.DataDTO.ListDTO item : itemList) {
            applyItemStats(item);
        }
    }

    /**
     * Only failed questions (passNot 1) enter either list, and other scoreType values are ignored.
     * Moving an important question away from failed therefore drops it on the next rebuild.
     */
    private void rebuildSpecialLists() {
        redLineQuestionList.clear();
        importantQuestionList.clear();
        for (PatrolQuestionListModel.DataDTO.ListDTO q : questionList) {
            if (q.getPassNot() != 1) {
                continue;
            }
            switch (q.getScoreType()) {
                case 2:
                    redLineQuestionList.add(q);
                    break;
                case 1:
                    importantQuestionList.add(q);
                    break;
            }
        }
    }

    private void applyRedLineScoreRules() {
        Set<Integer> importantGroupIds = new HashSet<>();
        for (PatrolQuestionListModel.DataDTO.ListDTO importantQuestion : importantQuestionList) {
            importantGroupIds.add(importantQuestion.getTemplate_group_id());
        }
        for (PatrolQuestionListModel.DataDTO.ListDTO question : questionList) {
            // A red-line failure anywhere covers every question in the template. An important
            // failure covers only the questions in the group of that failed question.
            boolean isImportantOrRedLine = importantGroupIds.contains(question.getTemplate_group_id())
                || !redLineQuestionList.isEmpty();
            if (isImportantOrRedLine) {
                // An unanswered question moves to -2 so it counts as settled by the rule. States
                // 0, 1 and 2 keep their passNot but still get the forced new_score. For example, a
                // passed base question scored 3 gets "-3", and a bonus question gets "0".
                if (question.getPassNot() == -1) {
                    question.setPassNot(-2);
                }
                ruleForcedQuestions.add(question);
                if (question.getGroup_type() == 0) {
                    question.setNew_score("-" + question.getScore());
                } else if (question.getPointType() == 0) {
                    question.setNew_score("-" + question.getScore());
                } else {
                    question.setNew_score("0");
                }
            } else {
                // Once the rule no longer covers a question, only -2 is returned to unanswered.
                // States the user set stay, but a passed or not-applicable question whose score the
                // rule forced gets back the score togglePass or toggleNotApplicable gives it.
                boolean wasForced = ruleForcedQuestions.remove(question);
                if (question.getPassNot() == -2) {
                    question.setPassNot(-1);
                    question.setNew_score("0");
                } else if (wasForced && (question.getPassNot() == 0 || question.getPassNot() == 2)) {
                    question.setNew_score(question.getPassNot() == 0 && question.getGroup_type() != 0
                            && question.getPointType() != 0 ? "" + question.getScore() : "0");
                }
            }
        }
    }

    /**
     * 计算单题评分对应的选中分。
     * 扣分项：满分加上新分值；加分项：直接取新分值。
     */
    private BigDecimal calcQuestionSelectScore(PatrolQuestionListModel.DataDTO.ListDTO question) {
        // For a deduction-style question the result is what it still earns: score 5 with new_score
        // "-5" gives 0, and with "0" gives 5. For a bonus question the result is simply new_score,
        // so a passed bonus question of 5 gives 5.
        if (question.getGroup_type() == 0 || question.getPointType() == 0) {
            return PatrolScoreUtils.parse(question.getScore()).add(PatrolScoreUtils.parse(question.getNew_score()));
        }
        return PatrolScoreUtils.parse(question.getNew_score());
    }

    /** 按照扣分/加分逻辑重新计算指定分组的 select_num、select_score、unavailability_score */
    private void applyGroupStats(PatrolGroupListModel.DataDTO.ListDTO group) {
        // Only questions of this group are counted. select_num counts states 1, 0 and 2, so -1 and
        // -2 questions add to select_score but not to select_num. Not-applicable questions add
        // their full score to unavailability instead of select_score.
        BigDecimal selectScore = BigDecimal.ZERO;
        BigDecimal unavailabilityScore = BigDecimal.ZERO;
        int selectNum = 0;
        for (PatrolQuestionListModel.DataDTO.ListDTO question : questionList) {
            if (!group.getId().equals(question.getTemplate_group_id())) {
                continue;
            }
            switch (question.getPassNot()) {
                case 1: // 不合格
                    selectNum++;
                    selectScore = selectScore.add(calcQuestionSelectScore(question));
                    break;
                case -2: // 重要/红线扣满
                case -1: // 未评
                    selectScore = selectScore.add(calcQuestionSelectScore(question));
                    break;
                case 0: // 合格
                    selectNum++;
                    selectScore = selectScore.add(calcQuestionSelectScore(question));
                    break;
                case 2: // 不适用
                    selectNum++;
                    unavailabilityScore = unavailabilityScore.add(PatrolScoreUtils.parse(question.getScore()));
                    break;
                default:
                    break;
            }
        }
        group.setSelect_num(selectNum);
        BigDecimal scoreLimit = PatrolScoreUtils.parse(group.getScore());
        // Unavailability is capped at the group's own score. For example, not-applicable questions
        // summing to 15 in a group worth 12 record 12.
        if (unavailabilityScore.compareTo(scoreLimit) > 0) {
            unavailabilityScore = scoreLimit;
        }
        group.setUnavailability_score(PatrolScoreUtils.format(unavailabilityScore));
        group.setSelect_score(PatrolScoreUtils.format(selectScore));
    }

    /** 按照扣分/加分逻辑重新计算指定项目的 select_num、select_score、unavailability_score */
    private void applyItemStats(PatrolItemListModel.DataDTO.ListDTO item) {
        // Works the same way as applyGroupStats, but it matches questions by template_item_id and
        // caps unavailability at the item's score. calcCumulativeMode reads these item fields, so
        // they have to be fresh before calculateByQuestion runs.
        BigDecimal selectScore = BigDecimal.ZERO;
        BigDecimal unavailabilityScore = BigDecimal.ZERO;
        int selectNum = 0;
        for (PatrolQuestionListModel.DataDTO.ListDTO question : questionList) {
            if (!item.getId().equals(question.getTemplate_item_id())) {
                continue;
            }
            switch (question.getPassNot()) {
                case 1: // 不合格
                    selectNum++;
                    selectScore = selectScore.add(calcQuestionSelectScore(question));
                    break;
                case -2: // 重要/红线扣满
                case -1: // 未评
                    selectScore = selectScore.add(calcQuestionSelectScore(question));
                    break;
                case 0: // 合格
                    selectNum++;
                    selectScore = selectScore.add(calcQuestionSelectScore(question));
                    break;
                case 2: // 不适用
                    selectNum++;
                    unavailabilityScore = unavailabilityScore.add(PatrolScoreUtils.parse(question.getScore()));
                    break;
                default:
                    break;
            }
        }
        item.setSelect_num(selectNum);
        BigDecimal scoreLimit = PatrolScoreUtils.parse(item.getScore());
        if (unavailabilityScore.compareTo(scoreLimit) > 0) {
            unavailabilityScore = scoreLimit;
        }
        item.setUnavailability_score(PatrolScoreUtils.format(unavailabilityScore));
        item.setSelect_score(PatrolScoreUtils.format(selectScore));
    }

    // ── 统计计算 ──────────────────────────────────────────────────────────────

    /**
     * 计算各状态问题数量
     */
    public void calculateLeftItemNum() {
        // Counts are rebuilt from scratch on each call. -2 is counted with unanswered, so a
        // question settled only by a rule still shows as not evaluated.
        num1 = 0; num2 = 0; num3 = 0; num4 = 0;
        for (PatrolQuestionListModel.DataDTO.ListDTO q : questionList) {
            switch (q.getPassNot()) {
                case -2: case -1: num1++; break;
                case 0:  num2++; break;
                case 1:  num3++; break;
                case 2:  num4++; break;
                default: break;
            }
        }
    }

    /**
     * 计算实际得分
     */
    public void calculateByQuestion() {
        // Every total is reset here, so the result depends only on the current questionList, the
        // item fields and the template type and score. It does not depend on an earlier call.
        evalScore = 0;
        eval_reality_final_score_change = 0;
        eval_reality_final_score_ex_add = 0;
        eval_reality_final_score_ex_de = 0;
        totalQuestion     = 0;
        curSelectQuestion = 0;
        eval_reality_score   = 0;
        subtraction_score    = 0;
        extra_augment_score  = 0;
        unavailability_score = 0;

        List<Integer> unavailabilityItemSet = new ArrayList<>();
        List<Integer> itemStatSetFlag       = new ArrayList<>();

        // Type 2 deducts per item through the item tallies. Every other type, including 0 before
        // the template has loaded, adds each question's new_score directly.
        if (totalScoreType == 2) {
            calcCumulativeMode(unavailabilityItemSet, itemStatSetFlag);
        } else {
            calcFixedMode();
        }

        // Type 1 subtracts not-applicable scores from the template score. Type 2 does the same but
        // floors the result at 0. Type 3 keeps the full template score. Any other type leaves the
        // base at 0.
        switch (totalScoreType) {
            case 1: eval_reality_score = template_score - unavailability_score; break;
            case 2:
                eval_reality_score = template_score - unavailability_score;
                if (eval_reality_score < 0) eval_reality_score = 0;
                break;
            case 3: eval_reality_score = template_score; break;
            default: break;
        }
        // The fixed mode sums negative new_score values here, so the absolute value gives the
        // deducted amount as a positive number. The cumulative mode never touches this field, so
        // it stays 0.
        subtraction_score        = Math.abs(subtraction_score);
        totalQuestion            = questionList.size();
        // For example, with type 1 and a template of 100, one base question of 5 not applicable
        // and one base question of 10 failed, the base is 95 and change is -10, so the final score
        // is 85 plus any extra-group adjustments.
        eval_reality_final_score = eval_reality_score
                + eval_reality_final_score_change + extra_augment_score;
        boolean hasRedLine = redLineQuestionList.size() > 0;
        // A negative total is floored at 0. Any failed red-line question also zeroes the score,
        // whatever the other totals are.
        if (eval_reality_final_score < 0 || hasRedLine) {
            eval_reality_final_score = 0;
        }
        evalScore = eval_reality_final_score;
    }

    /** 检查项分值累计模式：按项目统计扣减 */
    private void calcCumulativeMode(List<Integer> unavailabilityItemSet, List<Integer> itemStatSetFlag) {
        // itemStatSetFlag makes each item's deduction count once, on the first question of that
        // item in state -2, 1 or 0. Unanswered questions never trigger it. Only base groups
        // (group_type 0) deduct per item.
        for (int i = 0; i < questionList.size(); i++) {
            PatrolQuestionListModel.DataDTO.ListDTO question = questionList.get(i);
            PatrolItemListModel.DataDTO.ListDTO item = question.getItemData();
            switch (question.getPassNot()) {
                case -2:
                    if (item != null && !itemStatSetFlag.contains(item.getId())) {
                        itemStatSetFlag.add(item.getId());
                        if (question.getGroup_type() == 0) {
                            calculateItemScore(safeParseInt(item.getScore()),
                                    safeParseInt(item.getTotalScore()),
                                    safeParseInt(item.getSelect_score()),
                                    safeParseInt(item.getUnavailability_score()));
                        }
                    }
                    // For extra groups in state -2, the forced new_score goes to the bonus or the
                    // deduction side depending on pointType, and either way into
                    // extra_augment_score.
                    if (question.getGroup_type() == 1) {
                        if (question.getPointType() == 1) {
                            eval_reality_final_score_ex_add += safeParseInt(question.getNew_score());
                        } else {
                            eval_reality_final_score_ex_de  += safeParseInt(question.getNew_score());
                        }
                        extra_augment_score += safeParseInt(question.getNew_score());
                    }
                    break;
                case 1:
                    if (item != null && !itemStatSetFlag.contains(item.getId())) {
                        itemStatSetFlag.add(item.getId());
                        if (question.getGroup_type() == 0) {
                            calculateItemScore(safeParseInt(item.getScore()),
                                    safeParseInt(item.getTotalScore()),
                                    safeParseInt(item.getSelect_score()),
                                    safeParseInt(item.getUnavailability_score()));
                        }
                    }
                    // A failed extra question counts only when it is a deduction (pointType 0). A
                    // failed bonus question adds nothing because its new_score is "0".
                    if (question.getGroup_type() == 1 && question.getPointType() == 0) {
                        eval_reality_final_score_ex_de  += safeParseInt(question.getNew_score());
                        extra_augment_score += safeParseInt(question.getNew_score());
                    }
                    curSelectQuestion++;
                    break;
                case 0:
                    if (item != null && !itemStatSetFlag.contains(item.getId())) {
                        itemStatSetFlag.add(item.getId());
                        if (question.getGroup_type() == 0) {
                            calculateItemScore(safeParseInt(item.getScore()),
                                    safeParseInt(item.getTotalScore()),
                                    safeParseInt(item.getSelect_score()),
                                    safeParseInt(item.getUnavailability_score()));
                        }
                    }
                    // A passed extra question counts only when it is a bonus (pointType 1). Its
                    // new_score holds the earned score.
                    if (question.getGroup_type() == 1 && question.getPointType() == 1) {
                        eval_reality_final_score_ex_add += safeParseInt(question.getNew_score());
                        extra_augment_score += safeParseInt(question.getNew_score());
                    }
                    curSelectQuestion++;
                    break;
                case 2:
                    // Not-applicable base questions add their item's capped unavailability_score
                    // once per item, not the question's own score.
                    if (question.getGroup_type() == 0 && item != null
                            && !unavailabilityItemSet.contains(item.getId())) {
                        unavailabilityItemSet.add(item.getId());
                        unavailability_score += safeParseInt(item.getUnavailability_score());
                    }
                    curSelectQuestion++;
                    break;
                default: break;
            }
        }
    }

    /** 其他计分模式：按题累计扣分/加分 */
    private void calcFixedMode() {
        // Each question adds its own parsed new_score. safeParseInt turns values such as "-3" into
        // -3, so failed base questions reduce _change directly.
        for (int i = 0; i < questionList.size(); i++) {
            PatrolQuestionListModel.DataDTO.ListDTO question = questionList.get(i);
            switch (question.getPassNot()) {
                case -2:
                    if (question.getGroup_type() == 0) {
                        eval_reality_final_score_change += safeParseInt(question.getNew_score());
                    } else if (question.getPointType() == 1) {
                        eval_reality_final_score_ex_add += safeParseInt(question.getNew_score());
                        extra_augment_score += safeParseInt(question.getNew_score());
                    } else {
                        eval_reality_final_score_ex_de  += safeParseInt(question.getNew_score());
                        extra_augment_score += safeParseInt(question.getNew_score());
                    }
                    break;
                case 1:
                    if (question.getGroup_type() == 0) {
                        eval_reality_final_score_change += safeParseInt(question.getNew_score());
                        subtraction_score               += safeParseInt(question.getNew_score());
                    } else if (question.getPointType() == 0) {
                        eval_reality_final_score_ex_de  += safeParseInt(question.getNew_score());
                        extra_augment_score += safeParseInt(question.getNew_score());
                    }
                    curSelectQuestion++;
                    break;
                case 0:
                    if (question.getGroup_type() == 0) {
                        eval_reality_final_score_change += safeParseInt(question.getNew_score());
                    } else if (question.getPointType() == 1) {
                        eval_reality_final_score_ex_add += safeParseInt(question.getNew_score());
                        extra_augment_score += safeParseInt(question.getNew_score());
                    }
                    curSelectQuestion++;
                    break;
                // A not-applicable base question removes its full score from the base. Extra-group
                // questions in this state change nothing but the settled count.
                case 2:
                    curSelectQuestion++;
                    if (question.getGroup_type() == 0) {
                        unavailability_score += safeParseInt(question.getScore());
                    }
                    break;
                default: break;
            }
        }
    }

    /** 检查项分值累计模式：按项目计算扣减分并累加到总变化分 */
    private void calculateItemScore(int originScore, int itemTotalScore,
                                    int selectScore, int unavailabilityScore) {
        // For example, an item scored 10 with totalScore 10, select 6 and no unavailability gives
        // result 10 and numReality 4, so notMinus is 6 and _change drops by 4. With a red-line
        // failure, notMinus stays 0 and the whole 10 is deducted.
        int notMinusScore = 0;
        int resultScore = originScore - unavailabilityScore;
        int numReality  = itemTotalScore - unavailabilityScore - selectScore;
        if (redLineQuestionList.size() == 0 && numReality < resultScore) {
            notMinusScore = resultScore - numReality;
        }
        eval_reality_final_score_change += -(resultScore - notMinusScore);
    }

    // ── 提交 & 草稿 ───────────────────────────────────────────────────────────

    /**
     * 拼装题目评估数据字符串
     *
     * @param submitType 0=草稿 1=提交（提交时未评题目按规则补齐状态并校验）
     * @return 拼装结果，valid=false 时含错误信息和题目位置
     */
    public CreateQuestionResult createQuestionStr(int submitType) {
        CreateQuestionResult result = new CreateQuestionResult();
        result.valid = true;
        try {
            List<String> questionJsons = new ArrayList<>();

            for (int i = 0; i < questionList.size(); i++) {
                PatrolQuestionListModel.DataDTO.ListDTO question = questionList.get(i);

                // At submit, unanswered questions become passed or not applicable depending on
                // allowPart, and each gets the score that togglePass would give. These changes are
                // made on the live questions and stay in place even if a later check returns an
                // invalid result.
                if (submitType == 1 && question.getPassNot() == -1) {
                    question.setPassNot(allowPart == 1 ? 0 : 2);
                    if (question.getGroup_type() == 0) {
                        question.setNew_score("0");
                    } else {
                        if (question.getPointType() == 0) {
                            question.setNew_score("0");
                        } else {
                            question.setNew_score("" + question.getScore());
                        }
                    }
                }
                // Rule-settled questions are converted the same way, but they keep the forced
                // new_score that applyRedLineScoreRules set.
                if (submitType == 1 && question.getPassNot() == -2) {
                    question.setPassNot(allowPart == 1 ? 0 : 2);
                }

                // At submit no -1 question is left, so every question is written. A draft also
                // writes unanswered questions that carry a remark, pictures or a non-zero score.
                boolean shouldSubmit = question.getPassNot() != -1
                        || submitType == 0 && hasDraftContent(question);
                if (shouldSubmit) {
                    List<PatrolQuestionListModel.DataDTO.ListDTO.picList> questionPicList = question.getPicList();
                    if (questionPicList == null) {
                        questionPicList = new ArrayList<>();
                    }

                    // The checks run in a fixed order: remark, then failed-question pictures, then
                    // passed-question pictures. The first failure records its message and index
                    // and stops the loop.
                    if (submitType == 1 && question.getPassNot() == 1 && patrol_remark_type == 1
                            && TextUtils.isEmpty(question.getRemark())) {
                        result.valid = false;
                        result.errorMsg = MyApplication.applicationContext.getString(
                                R.string.cleanup_problem_remark_missing);
                        result.questionIndex = i;
                        break;
                    }

                    // The requirement type comes from the question unless that is null or 2. The
                    // required count is 0 for type 0, otherwise pic_submit_num, or 1 when that is
                    // missing or not positive.
                    int effectiveRequireType = getEffectiveImageRequireType(question);
                    int requiredPicNum = getRequiredPicCount(question, effectiveRequireType);
                    int uploadedPicNum = getUploadedPicCount(questionPicList);

                    // For example, a failed question that needs 3 pictures and has 1 with a
                    // non-blank URL gets the error with 2 as its argument.
                    if (submitType == 1 && question.getPassNot() == 1
                            && (effectiveRequireType == 1
                            || effectiveRequireType == 2
                            || effectiveRequireType == 3)
                            && uploadedPicNum < requiredPicNum) {
                        result.valid = false;
                        result.errorMsg = MyApplication.applicationContext.getString(
                                R.string.cleanup_problem_img_no_pass,
                                requiredPicNum - uploadedPicNum);
                        result.questionIndex = i;
                        break;
                    }

                    if (submitType == 1 && question.getPassNot() == 0
                            && (effectiveRequireType == 2 || effectiveRequireType == 3)
                            && uploadedPicNum < requiredPicNum) {
                        result.valid = false;
                        result.errorMsg = MyApplication.applicationContext.getString(
                                R.string.cleanup_problem_img_pass,
                                requiredPicNum - uploadedPicNum);
                        result.questionIndex = i;
                        break;
                    }

                    JSONObject questionJson = new JSONObject();
                    questionJson.put("id",        question.getId());
                    questionJson.put("passNot",   question.getPassNot());
                    questionJson.put("remark",    question.getRemark());
                    questionJson.put("new_score", PatrolScoreUtils.parse(question.getNew_score()));

                    JSONArray picArray = new JSONArray();
                    for (int j = 0; j < questionPicList.size(); j++) {
                        JSONObject picJson = new JSONObject();
                        picJson.put("raw_type", questionPicList.get(j).getRaw_type());
                        picJson.put("type",     questionPicList.get(j).getType());
                        picJson.put("url",      questionPicList.get(j).getUrl());
                        picArray.put(picJson);
                    }
                    questionJson.put("picList", picArray);
                    questionJsons.add(questionJson.toString());
                }
            }
            // This runs even after a failed check, leaving only the questions written before the
            // failing one. Callers should read valid before using getQuestionStr.
            questionStr = questionJsons.toString();
        } catch (Exception e) {
            Log.e(TAG, "createQuestionStr error", e);
            result.valid = false;
            // A message set by a failed check is kept. Otherwise the generic join-failure text is
            // used, and questionIndex stays -1.
            if (TextUtils.isEmpty(result.errorMsg)) {
                result.errorMsg = MyApplication.applicationContext.getString(
                        R.string.cleanup_data_join_fail);
            }
        }
        return result;
    }

    // ── 图片上传 ──────────────────────────────────────────────────────────────

    public void setCurLoadPicPosition(int position) {
        this.curLoadPicPosition = position;
    }

    public int getCurLoadPicPosition() {
        return curLoadPicPosition;
    }

    /** 返回当前题目还可添加的图片数量 */
    public int getRemainPicCount(PatrolQuestionListModel.DataDTO.ListDTO question) {
        // A null question or picture list counts as 0 pictures and gives 9. The result is not
        // floored, so a list longer than 9 returns a negative number.
        int currentCount = question == null || question.getPicList() == null
                ? 0 : question.getPicList().size();
        return MAX_PIC_NUM - currentCount;
    }
    /**
     * For example, a question value of 0 turns the picture check off even when the template
     * requires pictures, while null or 2 falls back to image_require_type.
     */
    public int getEffectiveImageRequireType(PatrolQuestionListModel.DataDTO.ListDTO question) {
        Integer temp = null;
        if (question != null) {
            temp = question.getPic_submit_demand();
        }
        // 为空或为 2 时沿用模板配置
        if (temp != null && temp.intValue() != 2) {
            return temp;
        }
        return image_require_type;
    }

    /**
     * Resolved the same way as the image requirement: the question's own value is used unless it
     * is null or 2.
     */
    public int getEffectiveOnlineImageUploadType(PatrolQuestionListModel.DataDTO.ListDTO question) {
        Integer temp = null;
        if (question != null) {
            temp = question.getPatrolOnlineImageUploadType();
        }
        // 为空或为 2 时沿用模板配置
        if (temp != null && temp.intValue() != 2) {
            return temp;
        }
        return patrolOnlineImageUploadType;
    }

    /**
     * Uses the same fallback rule, with the template's offline upload type as the default.
     */
    public int getEffectiveOfflineImageUploadType(PatrolQuestionListModel.DataDTO.ListDTO question) {
        Integer temp = null;
        if (question != null) {
            temp = question.getPatrolOfflineImageUploadType();
        }
        // 为空或为 2 时沿用模板配置
        if (temp != null && temp.intValue() != 2) {
            return temp;
        }
        return patrolOfflineImageUploadType;
    }



    /**
     * Type 0 means no pictures are needed. Any other type needs at least 1 picture, even when the
     * question sets no count or a count of 0 or less.
     */
    private int getRequiredPicCount(PatrolQuestionListModel.DataDTO.ListDTO question,
                                    int effectiveRequireType) {
        if (effectiveRequireType == 0 || question == null) {
            return 0;
        }
        Integer picSubmitNum = question.getPic_submit_num();
        if (picSubmitNum == null || picSubmitNum <= 0) {
            return 1;
        }
        return picSubmitNum;
    }

    /**
     * Only non-null entries whose URL is non-empty after trimming count as uploaded. A blank entry
     * in the list does not meet the requirement.
     */
    private int getUploadedPicCount(List<PatrolQuestionListModel.DataDTO.ListDTO.picList> picList) {
        int uploadedPicNum = 0;
        if (picList == null || picList.isEmpty()) {
            return uploadedPicNum;
        }

        for (int i = 0; i < picList.size(); i++) {
            PatrolQuestionListModel.DataDTO.ListDTO.picList picItem = picList.get(i);
            String url = picItem == null ? null : picItem.getUrl();
            if (picItem != null && !TextUtils.isEmpty(url == null ? null : url.trim())) {
                uploadedPicNum++;
            }
        }
        return uploadedPicNum;
    }

    /**
     * questionIndex is the position in questionList of the question that failed a check, and stays
     * -1 when valid is true or when an exception occurred.
     */
    public static class CreateQuestionResult {
        public boolean valid;
        public String errorMsg;
        public int questionIndex = -1;
    }

    /**
     * 从图库选图写入当前问题图片列表
     *
     * @param selectedPics 图库图片列表（仅写入已选中的）
     * @return 写入结果及剩余可加张数
     */
    public AddPicResult addLibraryPics(List<PartolPicListModel.DataDTO.ListDTO> selectedPics) {
        // A position outside the list resolves to no question, and the overload then reports
        // failure with remainCount 0.
        PatrolQuestionListModel.DataDTO.ListDTO currentQuestion = curLoadPicPosition >= 0
                && curLoadPicPosition < questionList.size()
                ? questionList.get(curLoadPicPosition) : null;
        return addLibraryPics(currentQuestion, selectedPics);
    }

    /**
     * 从图库选图写入指定问题图片列表。
     */
    public AddPicResult addLibraryPics(PatrolQuestionListModel.DataDTO.ListDTO question,
                                       List<PartolPicListModel.DataDTO.ListDTO> selectedPics) {
        AddPicResult result = new AddPicResult();
        if (question == null || selectedPics == null) {
            result.success = false;
            result.remainCount = 0;
            return result;
        }

        List<PatrolQuestionListModel.DataDTO.ListDTO.picList> currentList = question.getPicList();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }
        // remainCount is filled before the limit check, so a rejected call still tells the caller
        // how many pictures fit. For example, 6 existing pictures give 3.
        int maxPicNum = getMaxPicNum();
        int remain    = maxPicNum - currentList.size();
        result.remainCount = Math.max(remain, 0);

        List<PartolPicListModel.DataDTO.ListDTO> selected = new ArrayList<>();
        for (PartolPicListModel.DataDTO.ListDTO pic : selectedPics) {
            // Only entries flagged as selected are added. Unselected ones in the passed list are
            // ignored.
            if (pic.getSelect()) selected.add(pic);
        }

        // The check is all or nothing. With 3 slots left and 4 pictures selected, none are added
        // and success is false.
        if (selected.size() > remain) {
            result.success = false;
            return result;
        }

        for (PartolPicListModel.DataDTO.ListDTO pic : selected) {
            PatrolQuestionListModel.DataDTO.ListDTO.picList item =
                    new PatrolQuestionListModel.DataDTO.ListDTO.picList();
            // Library pictures are marked raw_type 0, while pictures from addUploadedPic are
            // marked raw_type 1. Both kinds go into the submitted picList.
            item.setRaw_type(0);
            item.setType(1);
            item.setUrl(pic.getPic());
            currentList.add(item);
        }
        question.setPicList(currentList);
        result.success = true;
        return result;
    }

    /**
     * 写入上传成功的图片 URL（回调时调用）
     *
     * @param url 图片 URL
     * @return true=成功插入；false=位置无效或 URL 为空
     */
    public boolean addUploadedPic(String url) {
        PatrolQuestionListModel.DataDTO.ListDTO currentQuestion = curLoadPicPosition >= 0
                && curLoadPicPosition < questionList.size()
                ? questionList.get(curLoadPicPosition) : null;
        return addUploadedPic(currentQuestion, url);
    }

    /**
     * 写入上传成功的图片 URL（回调时调用）。
     */
    public boolean addUploadedPic(PatrolQuestionListModel.DataDTO.ListDTO question, String url) {
        // An empty URL or a missing question returns false without changing anything. The
        // nine-picture limit is not checked on this path.
        if (question == null || TextUtils.isEmpty(url)) {
            return false;
        }
        List<PatrolQuestionListModel.DataDTO.ListDTO.picList> currentList = question.getPicList();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }

        PatrolQuestionListModel.DataDTO.ListDTO.picList item =
                new PatrolQuestionListModel.DataDTO.ListDTO.picList();
        item.setRaw_type(1);
        item.setType(1);
        item.setUrl(url);
        currentList.add(item);
        question.setPicList(currentList);
        return true;
    }

    /** 从服务端加载草稿并回填到 questionList */
    public void loadDraftQuestions(final SimpleCallback callback) {
        // Uses the stored draft_id, so loadData or an earlier load must have set it.
        PatrolService.patrolEvalDraftQuestion(draft_id,
                new PatrolService.patrolEvalDraftQuestionCallback() {
                    @Override
                    public void onSuccess(PatrolEvalDraftQuestionListModel model) {
                        try {
                            if ("200".equals(model.getCode())) {
                                List<PatrolEvalDraftQuestionListModel.DataDTO.ListDTO> draftList
                                        = model.getData().getList();
                                Map<Integer, PatrolEvalDraftQuestionListModel.DataDTO.ListDTO> draftMap = new HashMap<>();
                                if (draftList != null) {
                                    for (PatrolEvalDraftQuestionListModel.DataDTO.ListDTO draft : draftList) {
                                        // Draft entries are keyed by template_question_id. If two
                                        // entries share an id, the later one wins.
                                        draftMap.put(draft.getTemplate_question_id(), draft);
                                    }
                                }
                                for (PatrolQuestionListModel.DataDTO.ListDTO question : questionList) {
                                    PatrolEvalDraftQuestionListModel.DataDTO.ListDTO draft = draftMap.get(question.getId());
                                    if (draft != null) {
                                        question.setRemark(draft.getRemark());
                                        // A matched question takes the draft's remark, pictures,
                                        // state and score, replacing what it had. Questions with
                                        // no draft entry keep their current values.
                                        question.setPicList(draft.getPicList());
                                        question.setPassNot(draft.getPassNot());
                                        question.setNew_score(draft.getScore());
                                    }
                                }
                                // Running the stats again re-applies the important and red-line
                                // rules to the restored states before the callback fires.
                                refreshAllStats();
                                if (callback != null) callback.onSuccess();
                            } else {
                                if (callback != null) callback.onFailure(model.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "loadDraftQuestions error", e);
                            if (callback != null) callback.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) callback.onFailure(msg);
                    }
                });
    }

    /**
     * 保存草稿到服务端，已有草稿时保存成功后删除旧草稿
     */
    public void saveDraft(int deptSpaceId, String questionStr, final SimpleCallback callback) {
        // A new draft is always created. The stored draft_id is not changed to the new one.
        PatrolService.patrolEvalDraftCreate(
                deptSpaceId, patrolType, patrol_template_id, questionStr,
                new PatrolService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        if ("200".equals(model.getCode())) {
                            // When an old draft exists, success is reported only after it has been
                            // deleted. A failed delete reaches onFailure even though the new draft
                            // was already saved.
                            if (draft_id != 0) {
                                deleteDraft(callback);
                            } else {
                                if (callback != null) callback.onSuccess();
                            }
                        } else {
                            if (callback != null) callback.onFailure(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) callback.onFailure(msg);
                    }
                });
    }

    /** 删除草稿 */
    public void deleteDraft(final SimpleCallback callback) {
        // The ids go out as List.toString text, so a draft id of 12 is sent as "[12]".
        List<Integer> ids = new ArrayList<>();
        ids.add(draft_id);
        PatrolService.patrolEvalDraftDel(ids.toString(),
                new PatrolService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        if ("200".equals(model.getCode())) {
                            if (callback != null) callback.onSuccess();
                        } else {
                            if (callback != null) callback.onFailure(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) callback.onFailure(msg);
                    }
                });
    }

    /** 加载评价记录列表 */
    public void loadEvalRecord(int patrolEvalId, String tableDate, final RecordCallback callback) {
        // Non-200 replies and exceptions both end in onFailure, never in onSuccess with partial
        // data.
        PatrolService.patrolEvalRecord(patrolEvalId, tableDate,
                new PatrolService.patrolEvalRecordCallback() {
                    @Override
                    public void onSuccess(PatrolEvalRecordModel model) {
                        try {
                            if ("200".equals(model.getCode())) {
                                List<PatrolEvalRecordModel.DataDTO.ListDTO> list
                                        = model.getData().getList();
                                if (callback != null) {
                                    callback.onSuccess(list == null
                                            ? new ArrayList<>() : list);
                                }
                            } else {
                                if (callback != null) callback.onFailure(model.getMsg());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "loadEvalRecord error", e);
                            if (callback != null) callback.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) callback.onFailure(msg);
                    }
                });
    }

    /** 取消检查评价 */
    public void cancelEval(int patrolEvalId, String tableDate, final SimpleCallback callback) {
        // Only a 200 reply counts as success. Any other code passes the server message to
        // onFailure.
        PatrolService.patrolEvalCancel(patrolEvalId, tableDate,
                new PatrolService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        if ("200".equals(model.getCode())) {
                            if (callback != null) callback.onSuccess();
                        } else {
                            if (callback != null) callback.onFailure(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callback != null) callback.onFailure(msg);
                    }
                });
    }

    // ── 静态工具 ──────────────────────────────────────────────────────────────

    /** 安全解析整数，解析失败返回 0 */
    public static int safeParseInt(String str) {
        // Empty or non-integer text, including a decimal such as "1.5", yields 0 instead of
        // throwing.
        if (TextUtils.isEmpty(str)) return 0;
        try { return Integer.parseInt(str); } catch (NumberFormatException e) { return 0; }
    }

    // ── Getter ────────────────────────────────────────────────────────────────

    public List<PatrolGroupListModel.DataDTO.ListDTO> getGroupList() { return groupList; }
    public List<PatrolItemListModel.DataDTO.ListDTO>  getItemList()  { return itemList;  }
    public List<PatrolQuestionListModel.DataDTO.ListDTO>  getQuestionList()           { return questionList;          }
    public List<PatrolQuestionListModel.DataDTO.ListDTO>  getRedLineQuestionList()    { return redLineQuestionList;   }
    public List<PatrolQuestionListModel.DataDTO.ListDTO>  getImportantQuestionList()  { return importantQuestionList;  }

    /**
     * Both flags reflect the last rebuildSpecialLists run, not the current question states.
     */
    public boolean hasRedLineQuestion()   { return !redLineQuestionList.isEmpty();  }
    public boolean hasImportantQuestion() { return !importantQuestionList.isEmpty(); }

    /**
     * The null check covers a questionList that was never replaced by a load.
     */
    public boolean isDataEmpty() {
        return questionList == null || questionList.isEmpty();
    }

    public int getPatrolTemplateId()      { return patrol_template_id;        }
    public String getPatrolTemplateName() { return patrol_template_name;      }
    public String getPatrolTemplateDes()  { return patrol_template_des;       }
    public int getPatrolTemplateGroupId() { return patrol_template_group_id;   }
    public int getPatrolType()            { return patrolType;                 }
    public int getDraftId()               { return draft_id;                   }

    public int getTotalScoreType()            { return totalScoreType;            }
    public int getTemplateScore()             { return template_score;            }
    public int getPatrolOnlineImageUploadType()  { return patrolOnlineImageUploadType;  }
    public int getPatrolOfflineImageUploadType() { return patrolOfflineImageUploadType; }
    public int getProblemResultType()     { return problemResultType;         }
    public int getAllowPart()             { return allowPart;                  }
    public int getQuestionScoreEditable() {
        return questionScoreEditable;
    }
    public int getImageRequireType()
    { return image_require_type; }
    public int getPatrolRemarkType()      { return patrol_remark_type;         }
    public int getSignInOutPhotoType()    { return sign_in_out_photo_type;     }

    public boolean isItemScoreDecimalEnabled() { return itemScoreDecimalEnable; }
    public boolean isQuestionScoreDecimalEnabled() { return questionScoreDecimalEnable; }

    public boolean isSignInRequired()     { return sign_in_out_photo_type != 0; }

    public int getCurSelectQuestion()           { return curSelectQuestion;             }
    public int getTotalQuestion()               { return totalQuestion;                 }
    public int getEvalScore()                   { return evalScore;                     }
    public int getEvalRealityFinalScore()       { return eval_reality_final_score;      }
    public int getEvalRealityScore()            { return eval_reality_score;            }
    public int getExtraAugmentScore()           { return extra_augment_score;           }
    public int getSubtractionScore()            { return subtraction_score;             }
    public int getUnavailabilityScore()         { return unavailability_score;          }
    public int getEvalRealityFinalScoreChange() { return eval_reality_final_score_change; }
    public int getEvalRealityFinalScoreExAdd()  { return eval_reality_final_score_ex_add; }
    public int getEvalRealityFinalScoreExDe()   { return eval_reality_final_score_ex_de; }

    public int getNum1() { return num1; }
    public int getNum2() { return num2; }
    public int getNum3() { return num3; }
    public int getNum4() { return num4; }

    /**
     * Sums passed, failed and not-applicable questions from the last calculateLeftItemNum run.
     * Rule-settled -2 questions are not included.
     */
    public int getEvaluatedNum() { return num2 + num3 + num4; }
    /** 检查是否有已评状态、备注、图片或分值类草稿内容。 */
    public boolean hasDraftContent() {
        // Returns true on the first question that has draft content. An empty question list
        // returns false.
        for (PatrolQuestionListModel.DataDTO.ListDTO question : questionList) {
            if (hasDraftContent(question)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasDraftContent(PatrolQuestionListModel.DataDTO.ListDTO question) {
        if (question == null) {
            return false;
        }
        // An unanswered question counts only if it has a non-empty remark, at least one picture,
        // or a new_score that parses to non-zero. Any other state, -2 included, counts as content.
        if (question.getPassNot() == -1) {
            return !TextUtils.isEmpty(question.getRemark())
                    || question.getPicList() != null && !question.getPicList().isEmpty()
                    || PatrolScoreUtils.parse(question.getNew_score()).compareTo(BigDecimal.ZERO) != 0;
        }
        return question.getPassNot() != -1;
    }

    /**
     * Valid only after createQuestionStr has run, and empty before that.
     */
    public String getQuestionStr() { return questionStr; }

    /**
     * Same limit that getRemainPicCount and addLibraryPics use.
     */
    public int getMaxPicNum() { return MAX_PIC_NUM; }

    /**
     * remainCount is 0 when the arguments are invalid. Otherwise it is the number of free slots
     * before the add, floored at 0.
     */
    public static class AddPicResult {
        /** true=成功 false=参数无效或超出上限 */
        public boolean success;
        public int     remainCount;
    }

}
