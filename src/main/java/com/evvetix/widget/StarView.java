/*
 * Maps a numeric rate onto a list of score levels and paints the result into views passed in by
 * the caller. updateStarView finds the level holding the rate, lights that many of five star
 * images and shows the level's name. updateStarLine fills up to five level rows with each level's
 * lower bound and name, plus a closing upper bound. Both rely on list order: the first matching
 * level wins, and the last level supplies the top values.
 */
package com.evvetix.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvetix.R;
import com.evvetix.model.ScoreLevelDataModel;

import java.util.Arrays;
import java.util.List;

/**
 * 星级评价
 */
public class StarView {

    /**
     * 星级评价展示
     */
    public static void updateStarView(Context mContext, List<ScoreLevelDataModel> scoreLevelDataList, String eval_reality_final_rate,
                                      ImageView start1, ImageView start2, ImageView start3, ImageView start4, ImageView start5,
                                      TextView mLevel, TextView mNoLevel) {
        // With no levels, or a rate string that is not a number, the views are left untouched.
        if (scoreLevelDataList == null || scoreLevelDataList.isEmpty()) {
            return;
        }

        double eval_reality_final_rate_double;
        try {
            eval_reality_final_rate_double = Double.parseDouble(eval_reality_final_rate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        int starCount = 0;
        String starName = "";

        // The first pass uses half-open ranges, min <= rate < max, and takes the first level in
        // list order that contains the rate.
        for (ScoreLevelDataModel scoreLevelData : scoreLevelDataList) {
            if (eval_reality_final_rate_double >= scoreLevelData.getMin() &&
                    eval_reality_final_rate_double < scoreLevelData.getMax()) {
                starCount = scoreLevelData.getStar();
                starName = scoreLevelData.getName();
                break;
            }
        }

        // A rate exactly on a level's max, such as 100 with a top band of 80 to 100, fails the
        // half-open test, so this pass matches max itself; a matched level with star 0 also lands
        // here.
        if (starCount == 0) {
            for (ScoreLevelDataModel scoreLevelData : scoreLevelDataList) {
                if (eval_reality_final_rate_double == scoreLevelData.getMax()) {
                    starCount = scoreLevelData.getStar();
                    starName = scoreLevelData.getName();
                    break;
                }
            }
        }

        // A rate above the last level's max gets that level, so 105 with bands ending at 100 takes
        // the last level; rates below every band keep zero stars.
        if (starCount == 0 && !scoreLevelDataList.isEmpty()) {
            // 获取最后一个元素
            ScoreLevelDataModel lastScoreLevel = scoreLevelDataList.get(scoreLevelDataList.size() - 1);
            if (eval_reality_final_rate_double > lastScoreLevel.getMax()) {
                starCount = lastScoreLevel.getStar();
                starName = lastScoreLevel.getName();
            }
        }

        List<ImageView> starViewList = Arrays.asList(start1, start2, start3, start4, start5);

        // The first starCount images get kp_21 and the rest kp_22; a count above five fills all
        // five.
        for (int i = 0; i < starViewList.size(); i++) {
            int imageRes = (i < starCount) ? R.mipmap.kp_21 : R.mipmap.kp_22;
            starViewList.get(i).setBackgroundResource(imageRes);
        }

        if (starCount == 0) {
            mNoLevel.setVisibility(View.VISIBLE);
            mLevel.setVisibility(View.GONE);
        } else {
            mNoLevel.setVisibility(View.GONE);
            mLevel.setVisibility(View.VISIBLE);
            mLevel.setText(starName);
        }
    }

    /**
     * 星级评价 线长度
     */
    public static void updateStarLine(Context mContext, List<ScoreLevelDataModel> scoreLevelDataList,
                                      RelativeLayout mLevel1Lv, RelativeLayout mLevel2Lv, RelativeLayout mLevel3Lv,
                                      RelativeLayout mLevel4Lv, RelativeLayout mLevel5Lv,
                                      TextView mCREDIT_SCORE_LEVEL_NUM1, TextView mCREDIT_SCORE_LEVEL_NUM2,
                                      TextView mCREDIT_SCORE_LEVEL_NUM3, TextView mCREDIT_SCORE_LEVEL_NUM4,
                                      TextView mCREDIT_SCORE_LEVEL_NUM5, TextView mCREDIT_SCORE_LEVEL_NUM6,
                                      TextView mCREDIT_SCORE_LEVEL_NAME1, TextView mCREDIT_SCORE_LEVEL_NAME2,
                                      TextView mCREDIT_SCORE_LEVEL_NAME3, TextView mCREDIT_SCORE_LEVEL_NAME4,
                                      TextView mCREDIT_SCORE_LEVEL_NAME5) {

        List<RelativeLayout> relativeLayouts = Arrays.asList(mLevel1Lv, mLevel2Lv, mLevel3Lv, mLevel4Lv, mLevel5Lv);
        List<TextView> textPersents = Arrays.asList(mCREDIT_SCORE_LEVEL_NUM1, mCREDIT_SCORE_LEVEL_NUM2, mCREDIT_SCORE_LEVEL_NUM3,
                mCREDIT_SCORE_LEVEL_NUM4, mCREDIT_SCORE_LEVEL_NUM5, mCREDIT_SCORE_LEVEL_NUM6);
        List<TextView> textLevelNames = Arrays.asList(mCREDIT_SCORE_LEVEL_NAME1, mCREDIT_SCORE_LEVEL_NAME2,
                mCREDIT_SCORE_LEVEL_NAME3, mCREDIT_SCORE_LEVEL_NAME4, mCREDIT_SCORE_LEVEL_NAME5);

        // Every label is cleared and every row hidden first, so rows from an earlier, longer list
        // do not linger; a null list leaves everything empty.
        int levelSize = (scoreLevelDataList != null) ? scoreLevelDataList.size() : 0;

        for (TextView tv : textPersents) {
            tv.setText("");
        }
        for (TextView tv : textLevelNames) {
            tv.setText("");
        }
        for (RelativeLayout layout : relativeLayouts) {
            layout.setVisibility(View.GONE);
        }

        for (int i = 0; i < levelSize && i < 5; i++) {
            ScoreLevelDataModel levelModel = scoreLevelDataList.get(i);
            textPersents.get(i).setText(levelModel.getMin() + "%");
            textLevelNames.get(i).setText(levelModel.getName());
            relativeLayouts.get(i).setVisibility(View.VISIBLE);
        }

        // The six number labels are boundaries around five rows, and label levelSize gets the last
        // level's max. Three levels with mins 0, 60 and 80 and a last max of 100 show 0%, 60%, 80%
        // and 100%. More than five levels get no closing max.
        if (levelSize > 0 && levelSize < 6) {
            ScoreLevelDataModel levelModel = scoreLevelDataList.get(levelSize - 1);
            textPersents.get(levelSize).setText(levelModel.getMax() + "%");
        }
    }
}
