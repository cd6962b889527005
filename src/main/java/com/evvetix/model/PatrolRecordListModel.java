/*
 * Holds a paged list of patrol records in a code/data/msg envelope: data carries the list entries
 * and a total count, and each entry may hold a nested questionnaire with its own creation time.
 * Lombok generates a no-argument constructor plus a getter and setter for every field, so
 * instances start empty and are filled one field at a time.
 */
package com.evvetix.model;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class PatrolRecordListModel {

    private String code;
    /**
     * The no-argument constructor leaves this null, as it does every field, so callers must check
     * data before reading list or total.
     */
    private DataDTO data;
    private String msg;

    @NoArgsConstructor
    @Getter
    @Setter
    public static class DataDTO {

        private List<ListDTO> list;
        private Integer total;

        @NoArgsConstructor
        @Getter
        @Setter
        public static class QuestionnaireDTO {

            private String gmt_create;
        }

        @NoArgsConstructor
        @Getter
        @Setter
        public static class ListDTO {

            private Integer id;
            private Integer patrol_id;
            private Integer biz_type;
            private String record_type;
            private String serial_no;
            private String table_date;
            private String gmt_create;
            private String gmt_modified;
            private Integer status;
            private Integer eval_status;
            private Integer check_status;
            private Integer patrolType;
            private Integer eval_patrolType;
            private Integer check_patrolType;
            private Integer needRectify;
            private Integer dept_space_id;
            private Integer member_id;
            private Integer patrol_template_id;
            private Integer from_source;
            private Integer eval_type;
            private String member_name;
            private String avatarUrl;
            private Integer is_overdue;
            private String dept_space_name;
            private String patrol_template_name;
            private String dept_route;
            /**
             * Score values are strings rather than numbers, so any arithmetic on them needs
             * parsing first.
             */
            private String score;
            private String total_score;
            private String scoreRate;
            private String template_new_score;
            private Integer question_num;
            private Integer pass_count;
            private Integer fail_count;
            private Integer na_count;
            private Integer problem_result_type;
            /**
             * Because the type is Integer rather than boolean, Lombok names the accessors
             * getIsRedLine and setIsRedLine, not isRedLine.
             */
            private Integer isRedLine;
            private Integer isImportant;
            private QuestionnaireDTO questionnaire;
        }
    }
}
