package com.evvetix.common.patrol.evaluate;

import static org.junit.Assert.assertEquals;

import com.evvetix.model.PatrolItemListModel;
import com.evvetix.model.PatrolQuestionListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Scoring of an online evaluation as the question list drives it: each answer is followed by
 * updateDataList, which applies the red-line rule (a failed red-line question deducts every
 * question in full) and recounts.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateProblemManagerTest {

    @Test
    public void aPassedQuestionKeepsItsScoreOnceTheRedLineIsWithdrawn() {
        EvaluateProblemManager manager = new EvaluateProblemManager();
        PatrolQuestionListModel.DataDTO.ListDTO passed = question(5, 0);
        PatrolQuestionListModel.DataDTO.ListDTO redLine = question(10, 2);
        manager.getQuestionList().add(passed);
        manager.getQuestionList().add(redLine);

        manager.togglePass(passed);
        manager.updateDataList(passed);
        manager.toggleNoPass(redLine);
        manager.updateDataList(redLine);
        assertEquals("-5", passed.getNew_score());

        // Pressing fail again returns the red-line question to unanswered.
        manager.toggleNoPass(redLine);
        manager.updateDataList(redLine);
        assertEquals(0, passed.getPassNot());
        assertEquals("0", passed.getNew_score());
    }

    private static PatrolQuestionListModel.DataDTO.ListDTO question(int score, int scoreType) {
        PatrolQuestionListModel.DataDTO.ListDTO q = new PatrolQuestionListModel.DataDTO.ListDTO();
        q.setScore(String.valueOf(score));
        q.setScoreType(scoreType);
        q.setGroup_type(0);
        q.setPointType(0);
        q.setTemplate_group_id(1);
        PatrolItemListModel.DataDTO.ListDTO item = new PatrolItemListModel.DataDTO.ListDTO();
        item.setId(1);
        q.setTemplate_item_id(1);
        q.setItemData(item);
        return q;
    }
}
