/*
 * Holds the code/data/msg envelope for a patrol task creation response. Its data carries integer
 * settings flags, a table date, comment templates and a list of score levels. Lombok generates a
 * no-argument constructor and a getter and setter for each field.
 */
package com.evvetix.model;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class PatrolTaskCreateModel {

    private String code;
    private DataDTO data;
    private String msg;

    @NoArgsConstructor
    @Getter
    @Setter
    public static class DataDTO {

        private Integer commentType;
        private Integer commentAllowEdit;
        private Integer scoreLevelType;
        private Integer scoreEditable;
        private Integer questionScoreEditable;
        private Integer patrolOnlineImageUploadType;
        private Integer patrolOfflineImageUploadType;
        private Integer problemResultType;
        private Integer allowPart;
        private Integer patrolRemarkType;
        private Integer imageRequireType;
        private Integer contentSubscriptionType;
        private Integer referPicShowType;
        private Integer isUseTenantOfflineConfig;
        private Integer signInOutPhotoType;
        private Integer signaType;
        private Integer rectifyDeadlineConfig;
        private Integer rectifyDeadline;
        private Integer rectifyDeadlineEditable;
        private Integer appealType;
        private Integer appealDeadline;
        private Integer patrol_check_id;
        private String table_date;
        private List<String> commentTemplateList;
        private List<ScoreLevelTypListDTO> scoreLevelTypList;

        @NoArgsConstructor
        @Getter
        @Setter
        public static class ScoreLevelTypListDTO {

            private String desc;
            /**
             * Both bounds are strings, so comparing a score against a level needs parsing, and
             * nothing here checks that the bounds are ordered or that levels do not overlap.
             */
            private String less_than;
            private String moreThan;
        }
    }
}
