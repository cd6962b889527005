/*
 * Loads a patrol inspection template's config, groups, questions and items through the patrol and
 * template services, keeps them in shared lists, and tallies scores and per-group counts from the
 * questions the user marks. loadData starts three requests at once. The group callback starts the
 * question request, and the question callback starts the item request, so questions are ordered by
 * the already sorted groups and items bind to already ordered questions. Listeners hear about each
 * stage through OnLoadListener, and callers read the live lists and totals through the getters.
 * calculate must run after selection or score changes, because the score getters only return what
 * it last stored.
 */
package com.evvetix.common.patrol.check;

import android.text.TextUtils;
import android.util.Log;

import com.evvetix.common.patrol.PatrolScoreUtils;
import com.evvetix.model.PartolPicListModel;
import com.evvetix.model.PatrolConfigModel;
import com.evvetix.model.PatrolCorpConfigModel;
import com.evvetix.model.PatrolGroupListModel;
import com.evvetix.model.PatrolItemListModel;
import com.evvetix.model.PatrolQuestionListModel;
import com.evvetix.service.PatrolService;
import com.evvetix.service.TemplateService;
import com.evvetix.widget.PatrolDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckProblemManager {
    private static final String TAG = "CheckProblemManager";
    /**
     * Every list request asks for page 1 with this LIMIT, and no later page is ever requested, so
     * each list holds only what that one page returns.
     */
    private static final int PAGE = 1;
    private static final int LIMIT = 100;
    /**
     * Cap on pictures per question, checked only by addLibraryPics and exposed through
     * getMaxPicNum.
     */
    private static final int MAX_PIC_NUM = 9;

    /**
     * Stage callbacks fired from the service callbacks. onError can come from the template, group,
     * question or item request. A group or question failure stops the chain, so onAllLoaded does
     * not follow it. A corp config failure is only logged and fires nothing, which fits the empty
     * default of onCorpConfigLoaded.
     */
    public interface OnLoadListener {
        void onTemplateLoaded();

        default void onCorpConfigLoaded() {}

        void onGroupsLoaded();

        void onQuestionsLoaded();

        void onAllLoaded();

        void onError(String errorMsg);
    }

    /**
     * Snapshot returned by calculate. score1 sums selected questions whose group_type is not 2,
     * score2 sums those with group_type 2 and a non-zero pointType, and score3 sums those with
     * group_type 2 and pointType 0. The int fields are BigDecimal.intValue truncations, and the
     * Text fields are the formatted decimal sums.
     */
    public static class ScoreResult {
        public int selectNum;
        public int totalScore;
        public int score1;
        public int score2;
        public int score3;
        public String totalScoreText;
        public String score1Text;
        public String score2Text;
        public String score3Text;
    }

    /**
     * success is false when the question or selection is null or the selection exceeds the free
     * slots. remainCount is the free slot count before adding, never below zero.
     */
    public static class AddPicResult {
        public boolean success;
        public int remainCount;
    }

    // 数据
    private List<PatrolGroupListModel.DataDTO.ListDTO> groupList = new ArrayList<>();
    private List<PatrolItemListModel.DataDTO.ListDTO> itemList = new ArrayList<>();
    private List<PatrolQuestionListModel.DataDTO.ListDTO> questionList = new ArrayList<>();

    // 参数
    private int patrol_template_id = 0;
    private boolean itemScoreDecimalEnable = false;
    private boolean questionScoreDecimalEnable = false;
    private String patrol_template_name = "";
    private int patrol_template_group_id = 0;
    private int sign_in_out_photo_type = 0;
    private int type = 0;
    /**
     * Count of questions with passNot 1 as of the last calculate call; hasSelectedQuestions reads
     * it.
     */
    private int selectNum = 0;
    private int score1 = 0;
    private int score2 = 0;
    private int score3 = 0;
    /**
     * Unrounded bucket sums kept by calculate, so the text getters can format them later without
     * recomputing.
     */
    private BigDecimal decimalScore1 = BigDecimal.ZERO;
    private BigDecimal decimalScore2 = BigDecimal.ZERO;
    private BigDecimal decimalScore3 = BigDecimal.ZERO;

    /**
     * Index into questionList of the question that the next picture add targets. -1 means none,
     * and the position-based add methods fail for any index outside the list.
     */
    private int curLoadPicPosition = -1;

    /**
     * The template id is stored first because every request reads it from the field. The three
     * calls are independent of each other; only the group request leads on to questions and then
     * items.
     */
    public void loadData(int templateId, OnLoadListener listener) {
        this.patrol_template_id = templateId;
        loadCorpConfig(listener);
        patrolTemplateInfo(listener);
        getGroupList(listener);
    }

    private void loadCorpConfig(final OnLoadListener listener) {
        PatrolService.patrolGetConfig(new PatrolService.patrolGetConfigCallback() {
            @Override
            public void onSuccess(PatrolCorpConfigModel patrolConfigModel) {
                // A null model, a non-200 code or missing data leaves both decimal flags as they
                // were and skips onCorpConfigLoaded without reporting an error.
                if (patrolConfigModel == null
                        || !"200".equals(patrolConfigModel.getCode())
                        || patrolConfigModel.getData() == null) {
                    return;
                }
                Integer itemEnable = patrolConfigModel.getData().getItem_score_decimal_enable();
                Integer questionEnable = patrolConfigModel.getData().getQuestion_score_decimal_enable();
                // Only an explicit 1 enables decimals, and null or any other value disables them.
                // For example, item 1 and question null give true and false.
                itemScoreDecimalEnable = itemEnable != null && itemEnable == 1;
                questionScoreDecimalEnable = questionEnable != null && questionEnable == 1;
                if (listener != null) {
                    listener.onCorpConfigLoaded();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failure is only logged, so loading goes on with whatever decimal flags are
                // already set.
                Log.w(TAG, "loadCorpConfig failed: " + errorMsg);
            }
        });
    }

    private void patrolTemplateInfo(final OnLoadListener listener) {
        PatrolService.patrolTemplateInfo(patrol_template_id, new PatrolService.PatrolTemplateInfoCallback() {
            @Override
            public void onSuccess(PatrolConfigModel response) {
                // The try turns any exception while reading the response, such as a
                // NullPointerException from missing data or template config, into onError instead
                // of letting it escape the callback.
                try {
                    if (!"200".equals(response.getCode())) {
                        notifyError(listener, response.getMsg());
                        return;
                    }
                    PatrolConfigModel.DataDTO data = response.getData();
                    patrol_template_name = data.getName();
                    // The value stored here is what isSignInRequired tests against zero.
                    sign_in_out_photo_type = data.getTemplateConfig2EvalUse().getSign_in_out_photo_type();
                    if (listener != null) {
                        listener.onTemplateLoaded();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "patrolTemplateInfo error", e);
                    notifyError(listener, e.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                notifyError(listener, errorMsg);
            }
        });
    }

    private void getGroupList(final OnLoadListener listener) {
        TemplateService.patrolTemplateGroupList(patrol_template_id, PAGE, LIMIT,
                new TemplateService.patrolTemplateGroupListCallback() {
                    @Override
                    public void onSuccess(PatrolGroupListModel response) {
                        try {
                            if (!"200".equals(response.getCode())) {
                                notifyError(listener, response.getMsg());
                                return;
                            }

                            // A null list becomes an empty list, so later loops over groupList
                            // need no null checks.
                            List<PatrolGroupListModel.DataDTO.ListDTO> list = response.getData().getList();
                            groupList = (list == null) ? new ArrayList<>() : list;

                            // Groups are ordered by type ascending. This order is also what
                            // alignQuestionOrderToGroupOrder later imposes on questions.
                            Collections.sort(groupList, (a, b) -> Integer.compare(a.getType(), b.getType()));

                            // The id is reset before choosing, so an empty group list leaves it at
                            // 0. Otherwise the first group after sorting is marked selected and
                            // its id recorded.
                            patrol_template_group_id = 0;
                            if (!groupList.isEmpty()) {
                                groupList.get(0).setSelect(true);
                                patrol_template_group_id = groupList.get(0).getId();
                            }

                            if (listener != null) {
                                listener.onGroupsLoaded();
                            }

                            // Questions load only after groups are in place, because their
                            // ordering and group counts depend on groupList.
                            getQuestionList(listener);
                        } catch (Exception e) {
                            Log.e(TAG, "getGroupList error", e);
                            notifyError(listener, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        notifyError(listener, errorMsg);
                    }
                });
    }

    /**
     * Reorders questions to follow groupList by mapping each group id to its index.
     * Collections.sort is stable, so questions of one group keep their server order, and questions
     * whose group id is null or unknown go last at Integer.MAX_VALUE. Example: groups [7, 3] and
     * questions with groups 3, 7, 9, 3 sort to 7, 3, 3, 9.
     */
    private void alignQuestionOrderToGroupOrder() {
        if (groupList == null || groupList.isEmpty()
                || questionList == null || questionList.isEmpty()) {
            return;
        }

        final Map<Integer, Integer> groupOrder = new HashMap<>();
        for (int i = 0; i < groupList.size(); i++) {
            Integer groupId = groupList.get(i).getId();
            // Groups with a null id get no index, so no question can sort into their slot.
            if (groupId != null) {
                groupOrder.put(groupId, i);
            }
        }

        Collections.sort(questionList, (left, right) -> {
            Integer leftIndex = groupOrder.get(left.getTemplate_group_id());
            Integer rightIndex = groupOrder.get(right.getTemplate_group_id());
            int leftPos = leftIndex == null ? Integer.MAX_VALUE : leftIndex;
            int rightPos = rightIndex == null ? Integer.MAX_VALUE : rightIndex;
            return Integer.compare(leftPos, rightPos);
        });
    }

    private void getQuestionList(final OnLoadListener listener) {
        TemplateService.patrolTemplateQuestionList(patrol_template_id, PAGE, LIMIT,
                new TemplateService.patrolTemplateQuestionListCallback() {
                    @Override
                    public void onSuccess(PatrolQuestionListModel response) {
                        try {
                            if (!"200".equals(response.getCode())) {
                                notifyError(listener, response.getMsg());
                                return;
                            }

                            List<PatrolQuestionListModel.DataDTO.ListDTO> list = response.getData().getList();
                            // A null or empty list still reaches calculate, which then counts zero
                            // questions; alignment returns early on it.
                            questionList = (list == null) ? new ArrayList<>() : list;
                            alignQuestionOrderToGroupOrder();

                            // calculate runs here so group counts and totals exist before
                            // onQuestionsLoaded. It uses whichever decimal flags the corp config
                            // callback has set by this point.
                            calculate();

                            if (listener != null) {
                                listener.onQuestionsLoaded();
                            }

                            // Items load last because bindItemToQuestions walks questionList in
                            // its final group order.
                            getItemList(listener);
                        } catch (Exception e) {
                            Log.e(TAG, "getQuestionList error", e);
                            notifyError(listener, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        notifyError(listener, errorMsg);
                    }
                });
    }

    private void getItemList(final OnLoadListener listener) {
        TemplateService.patrolTemplateItemList(patrol_template_id, PAGE, LIMIT,
                new TemplateService.patrolTemplateItemListCallback() {
                    @Override
                    public void onSuccess(PatrolItemListModel response) {
                        try {
                            if (!"200".equals(response.getCode())) {
                                notifyError(listener, response.getMsg());
                                return;
                            }

                            List<PatrolItemListModel.DataDTO.ListDTO> list = response.getData().getList();
                            itemList = (list == null) ? new ArrayList<>() : list;
                            // Binding happens before onAllLoaded, so listeners see item boundary
                            // flags already set.
                            bindItemToQuestions();

                            if (listener != null) {
                                listener.onAllLoaded();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "getItemList error", e);
                            notifyError(listener, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        notifyError(listener, errorMsg);
                    }
                });
    }

    /**
     * Marks item boundaries over the ordered questions. For item ids A, A, B, question 0 gets the
     * top flag, question 1 gets the bottom flag and question 2 gets both flags. Questions whose
     * item is not in itemList are skipped and do not move lastItemId. With duplicate item ids, the
     * later item in itemList wins.
     */
    private void bindItemToQuestions() {
        Map<Integer, PatrolItemListModel.DataDTO.ListDTO> itemMap = new HashMap<>();
        for (PatrolItemListModel.DataDTO.ListDTO item : itemList) {
            itemMap.put(item.getId(), item);
        }

        int lastItemId = 0;
        int lastIndex = -1;
        // Flags are only ever set to true here, never cleared, so a question keeps any flag set by
        // an earlier binding.
        for (int i = 0; i < questionList.size(); i++) {
            PatrolQuestionListModel.DataDTO.ListDTO q = questionList.get(i);
            PatrolItemListModel.DataDTO.ListDTO item = itemMap.get(q.getTemplate_item_id());
            if (item == null) {
                continue;
            }
            if (lastItemId != item.getId()) {
                q.setItemShowTop(true);
                if (lastIndex >= 0) {
                    questionList.get(lastIndex).setItemShowBottom(true);
                }
            }
            lastItemId = item.getId();
            lastIndex = i;
            q.setItemData(item);
        }
        if (lastIndex >= 0) {
            questionList.get(lastIndex).setItemShowBottom(true);
        }
    }

    /**
     * Single place where errors reach the listener; with a null listener they are silently
     * dropped.
     */
    private void notifyError(OnLoadListener listener, String errorMsg) {
        if (listener != null) {
            listener.onError(errorMsg);
        }
    }

    /**
     * Sets new_score for one question from its selection. With passNot 1, group_type 0 or
     * pointType 0 gives the negated score, so score 5 becomes "-5". Any other selected case and
     * every unselected question get "0". Totals are not recalculated here, so calculate must
     * follow.
     */
    public void applySelectionScore(PatrolQuestionListModel.DataDTO.ListDTO question) {
        if (question == null) {
            return;
        }
        if (question.getPassNot() == 1) {
            if (question.getGroup_type() == 0) {
                question.setNew_score("-" + question.getScore());
            } else if (question.getPointType() == 0) {
                question.setNew_score("-" + question.getScore());
            } else {
                question.setNew_score("0");
            }
        } else {
            question.setNew_score("0");
        }
    }

    /**
     * Replaces the question's whole picture list rather than appending. With passNot 1 it holds
     * one captured picture with raw_type 1; otherwise it becomes empty, dropping any existing
     * pictures.
     */
    public void bindCapturePic(PatrolQuestionListModel.DataDTO.ListDTO question, String filePath) {
        if (question == null) {
            return;
        }
        List<PatrolQuestionListModel.DataDTO.ListDTO.picList> picArray = new ArrayList<>();
        if (question.getPassNot() == 1) {
            PatrolQuestionListModel.DataDTO.ListDTO.picList zpList =
                    new PatrolQuestionListModel.DataDTO.ListDTO.picList();
            zpList.setUrl(filePath);
            zpList.setRaw_type(1);
            zpList.setType(1);
            picArray.add(zpList);
        }
        question.setPicList(picArray);
    }

    /**
     * Same replacement rule for several captured paths. A null filePaths list or a passNot other
     * than 1 leaves an empty list, and individual paths are not checked for empty values.
     */
    public void bindCapturePic(PatrolQuestionListModel.DataDTO.ListDTO question, List<String> filePaths) {
        if (question == null) {
            return;
        }

        List<PatrolQuestionListModel.DataDTO.ListDTO.picList> picArray = new ArrayList<>();
        if (question.getPassNot() == 1 && filePaths != null) {
            for (String filePath : filePaths) {
                PatrolQuestionListModel.DataDTO.ListDTO.picList zpList =
                        new PatrolQuestionListModel.DataDTO.ListDTO.picList();
                zpList.setUrl(filePath);
                zpList.setRaw_type(1);
                zpList.setType(1);
                picArray.add(zpList);
            }
        }
        question.setPicList(picArray);
    }

    /**
     * Rebuilds question_num and select_num for every group from zero, so counts follow the current
     * selections. Each question is matched by a linear scan of groupList. Questions with a null or
     * unmatched group id are left out, and select_num counts only passNot 1.
     */
    private void refreshGroupCounts() {
        for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
            group.setQuestion_num(0);
            group.setSelect_num(0);
        }

        for (PatrolQuestionListModel.DataDTO.ListDTO item : questionList) {
            Integer groupId = item.getTemplate_group_id();
            if (groupId == null) {
                continue;
            }
            for (PatrolGroupListModel.DataDTO.ListDTO group : groupList) {
                if (groupId.equals(group.getId())) {
                    int question_num = group.getQuestion_num() == null ? 0 : group.getQuestion_num();
                    int select_num = group.getSelect_num() == null ? 0 : group.getSelect_num();
                    group.setQuestion_num(question_num + 1);
                    if (item.getPassNot() == 1) {
                        group.setSelect_num(select_num + 1);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sums new_score of every question with passNot 1 into the total and into exactly one of three
     * buckets, stores the buckets for the getters, and returns a fresh ScoreResult. Example: if
     * parsing yields -2 (group_type 0), -1.5 (group_type 2, pointType 0) and -1 (group_type 2,
     * pointType 1), score1 is -2, score3 is -1 and score2 is -1. totalScore is -4, since intValue
     * truncates -1.5 and -4.5 toward zero.
     */
    public ScoreResult calculate() {
        // Group counts are refreshed first so they reflect the same selection state as the totals.
        refreshGroupCounts();
        selectNum = 0;
        BigDecimal totalScore = BigDecimal.ZERO;
        BigDecimal totalScore1 = BigDecimal.ZERO;
        BigDecimal totalScore2 = BigDecimal.ZERO;
        BigDecimal totalScore3 = BigDecimal.ZERO;

        for (PatrolQuestionListModel.DataDTO.ListDTO item : questionList) {
            if (item.getPassNot() != 1) {
                continue;
            }
            selectNum++;
            BigDecimal score = PatrolScoreUtils.parse(item.getNew_score());
            totalScore = totalScore.add(score);
            // Any group_type other than 2 counts toward score1, including values other than 0.
            if (item.getGroup_type() == 2) {
                if (item.getPointType() == 0) {
                    totalScore3 = totalScore3.add(score);
                } else {
                    totalScore2 = totalScore2.add(score);
                }
            } else {
                totalScore1 = totalScore1.add(score);
            }
        }

        decimalScore1 = totalScore1;
        decimalScore2 = totalScore2;
        decimalScore3 = totalScore3;
        score1 = totalScore1.intValue();
        score2 = totalScore2.intValue();
        score3 = totalScore3.intValue();
        // Either decimal flag enables decimals for the per-question pass, while the texts below
        // use only the question flag.
        boolean decimalEnabled = itemScoreDecimalEnable || questionScoreDecimalEnable;
        PatrolDialog.calculateByQuestion(questionList, decimalEnabled);

        ScoreResult result = new ScoreResult();
        result.selectNum = selectNum;
        result.totalScore = totalScore.intValue();
        result.score1 = score1;
        result.score2 = score2;
        result.score3 = score3;
        result.totalScoreText = PatrolScoreUtils.format(totalScore.toPlainString(), questionScoreDecimalEnable);
        result.score1Text = PatrolScoreUtils.format(totalScore1.toPlainString(), questionScoreDecimalEnable);
        result.score2Text = PatrolScoreUtils.format(totalScore2.toPlainString(), questionScoreDecimalEnable);
        result.score3Text = PatrolScoreUtils.format(totalScore3.toPlainString(), questionScoreDecimalEnable);
        return result;
    }

    /**
     * Leaves exactly one group selected and records its id. An out-of-range position, including
     * -1, changes nothing.
     */
    public void selectGroup(int position) {
        if (position < 0 || position >= groupList.size()) {
            return;
        }
        for (int i = 0; i < groupList.size(); i++) {
            groupList.get(i).setSelect(false);
        }
        groupList.get(position).setSelect(true);
        patrol_template_group_id = groupList.get(position).getId();
    }

    /**
     * Returns the first index whose id matches, or -1. The result can go straight to selectGroup,
     * which ignores -1.
     */
    public int findGroupPositionById(int groupId) {
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).getId() == groupId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * After alignment, questions of one group sit together in group order, so the first match is
     * where that group's run starts. Returns -1 when the group has no questions.
     */
    public int getFirstQuestionPositionForGroup(int groupId) {
        for (int i = 0; i < questionList.size(); i++) {
            Integer currentGroupId = questionList.get(i).getTemplate_group_id();
            if (currentGroupId != null && currentGroupId == groupId) {
                return i;
            }
        }
        return -1;
    }

    public void setCurLoadPicPosition(int curLoadPicPosition) {
        this.curLoadPicPosition = curLoadPicPosition;
    }

    public int getCurLoadPicPosition() {
        return curLoadPicPosition;
    }

    /**
     * Targets the question at curLoadPicPosition. An index outside questionList passes a null
     * question, which the overload reports as a failure.
     */
    public AddPicResult addLibraryPics(List<PartolPicListModel.DataDTO.ListDTO> selectedPics) {
        PatrolQuestionListModel.DataDTO.ListDTO question = null;
        if (curLoadPicPosition >= 0 && curLoadPicPosition < questionList.size()) {
            question = questionList.get(curLoadPicPosition);
        }
        return addLibraryPics(question, selectedPics);
    }

    /**
     * Adds the selected library pictures only if all of them fit. Example: with 7 pictures
     * present, 2 slots remain, so 3 selected items fail with remainCount 2 and nothing added,
     * while 2 selected succeed. With more than MAX_PIC_NUM already present, remainCount is
     * negative and even an empty selection fails.
     */
    public AddPicResult addLibraryPics(PatrolQuestionListModel.DataDTO.ListDTO question,
                                       List<PartolPicListModel.DataDTO.ListDTO> selectedPics) {
        AddPicResult result = new AddPicResult();
        if (question == null || selectedPics == null) {
            result.success = false;
            result.remainCount = 0;
            return result;
        }

        List<PatrolQuestionListModel.DataDTO.ListDTO.picList> picArray = question.getPicList();
        if (picArray == null) {
            picArray = new ArrayList<>();
        }

        int remainCount = MAX_PIC_NUM - picArray.size();
        result.remainCount = Math.max(remainCount, 0);
        List<PartolPicListModel.DataDTO.ListDTO> tmpList = new ArrayList<>();

        for (PartolPicListModel.DataDTO.ListDTO item : selectedPics) {
            // Only entries whose select flag is set count against the free slots.
            if (item.getSelect()) {
                tmpList.add(item);
            }
        }

        if (tmpList.size() > remainCount) {
            result.success = false;
            return result;
        }

        for (PartolPicListModel.DataDTO.ListDTO item : tmpList) {
            PatrolQuestionListModel.DataDTO.ListDTO.picList pic =
                    new PatrolQuestionListModel.DataDTO.ListDTO.picList();
            // raw_type 0 marks library pictures, against 1 for captured or uploaded ones. The URL
            // comes from the library item's pic field.
            pic.setRaw_type(0);
            pic.setType(1);
            pic.setUrl(item.getPic());
            picArray.add(pic);
        }

        // Setting the list back matters when the question had none, since the list was then
        // created locally.
        question.setPicList(picArray);
        result.success = true;
        return result;
    }

    /**
     * Rejects an empty path or a curLoadPicPosition outside questionList before touching any
     * question.
     */
    public boolean addUploadedPic(String filePath) {
        if (TextUtils.isEmpty(filePath)
                || curLoadPicPosition < 0
                || curLoadPicPosition >= questionList.size()) {
            return false;
        }
        return addUploadedPic(questionList.get(curLoadPicPosition), filePath);
    }

    /**
     * Appends one uploaded picture with raw_type 1 to the existing list. Unlike addLibraryPics, it
     * does not compare the count against MAX_PIC_NUM.
     */
    public boolean addUploadedPic(PatrolQuestionListModel.DataDTO.ListDTO question, String filePath) {
        if (question == null || TextUtils.isEmpty(filePath)) {
            return false;
        }

        List<PatrolQuestionListModel.DataDTO.ListDTO.picList> picArray = question.getPicList();
        if (picArray == null) {
            picArray = new ArrayList<>();
        }

        PatrolQuestionListModel.DataDTO.ListDTO.picList pic =
                new PatrolQuestionListModel.DataDTO.ListDTO.picList();
        pic.setRaw_type(1);
        pic.setType(1);
        pic.setUrl(filePath);
        picArray.add(pic);
        question.setPicList(picArray);
        return true;
    }

    /**
     * Returns 0 for null, empty or unparsable text, including values outside int range. For
     * example, "12" gives 12, while "12a" and "3000000000" give 0.
     */
    public static int safeParseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the live list, so callers who change it change what calculate and the lookups see.
     */
    public List<PatrolGroupListModel.DataDTO.ListDTO> getGroupList() {
        return groupList;
    }

    public List<PatrolItemListModel.DataDTO.ListDTO> getItemList() {
        return itemList;
    }

    public List<PatrolQuestionListModel.DataDTO.ListDTO> getQuestionList() {
        return questionList;
    }

    public int getSelectNum() {
        return selectNum;
    }

    /**
     * Formats the sum of the three stored buckets. This equals calculate's totalScoreText, because
     * every selected question lands in exactly one bucket.
     */
    public String getTotalScoreText() {
        return PatrolScoreUtils.format(decimalScore1.add(decimalScore2).add(decimalScore3).toPlainString(),
                questionScoreDecimalEnable);
    }

    public String getScore1Text() {
        return PatrolScoreUtils.format(decimalScore1.toPlainString(), questionScoreDecimalEnable);
    }

    public String getScore2Text() {
        return PatrolScoreUtils.format(decimalScore2.toPlainString(), questionScoreDecimalEnable);
    }

    public String getScore3Text() {
        return PatrolScoreUtils.format(decimalScore3.toPlainString(), questionScoreDecimalEnable);
    }

    public int getScore1() {
        return score1;
    }

    public int getScore2() {
        return score2;
    }

    public int getScore3() {
        return score3;
    }

    /**
     * Adds the already truncated bucket ints, so it can differ from calculate's result.totalScore.
     * Buckets of 1.5 and 1.5 give 1 + 1 = 2 here but 3 there.
     */
    public int getTotalScore() {
        return score1 + score2 + score3;
    }

    public String getPatrolTemplateName() {
        return patrol_template_name;
    }

    public int getSignInOutPhotoType() {
        return sign_in_out_photo_type;
    }

    /**
     * type is only stored and returned; nothing in this class reads it.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPatrolTemplateId() {
        return patrol_template_id;
    }

    /**
     * Stays 0 until groups load with at least one entry. After that it holds the first sorted
     * group's id, or the last id chosen through selectGroup.
     */
    public int getPatrolTemplateGroupId() {
        return patrol_template_group_id;
    }

    public boolean isItemScoreDecimalEnabled() {
        return itemScoreDecimalEnable;
    }

    public boolean isQuestionScoreDecimalEnabled() {
        return questionScoreDecimalEnable;
    }

    /**
     * Any non-zero photo type counts as required. It stays 0 until the template info succeeds.
     */
    public boolean isSignInRequired() {
        return sign_in_out_photo_type != 0;
    }

    /**
     * True before questions load and when the response held no questions.
     */
    public boolean isDataEmpty() {
        return questionList == null || questionList.isEmpty();
    }

    /**
     * Reflects the last calculate call, not live selections.
     */
    public boolean hasSelectedQuestions() {
        return selectNum > 0;
    }

    public int getMaxPicNum() {
        return MAX_PIC_NUM;
    }
}
