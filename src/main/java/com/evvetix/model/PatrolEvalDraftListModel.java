/*
 * Holds one response that carries a list of records: an outer object with code, msg and a DataDTO,
 * whose DataDTO holds a total and a list of ListDTO entries, each of which holds its own list of
 * QuestionListDTO entries. Every class is a plain holder of private fields with matching getters
 * and setters and no other logic, so whatever fills it sets the fields and callers read them back.
 * Getters hand out the stored reference itself, so changing a returned list changes the model.
 * Nothing checks values or keeps related fields in step.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolEvalDraftListModel {

    private String code;
    private String msg;
    /**
     * Null until setData is called, so a caller reading getData().getList() must handle a null
     * data object as well as a null list.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * total is stored as given and is not computed from list, so it can differ from list.size();
     * for example, total can be 25 while the list holds 10 entries.
     */
    public static class DataDTO {
        private Integer total;
        private List<ListDTO> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One entry of the list. Boxed Integer fields start as null, while questionCount, an int,
         * starts at 0 and isSelect starts at false, so a fresh entry reports 0 and false rather
         * than null for those two.
         */
        public static class ListDTO {

            private Integer id;
            private Integer patrol_template_id;
            private String patrol_template_name;
            private Integer dept_id;
            private Integer dept_space_id;
            private String dept_space_name;
            private Integer problem_result_type;
            private Integer patrolType;
            private String gmt_create;
            private Integer current_progress;
            private Integer total_progress;
            /**
             * questionList and questionCount are set separately, and nothing keeps questionCount
             * equal to questionList.size().
             */
            private List<QuestionListDTO> questionList;
            private int questionCount;
            /**
             * Exposed through getSelect and setSelect rather than getIsSelect, so under bean
             * naming the property is select; calling setSelect(null) replaces the false default
             * with null.
             */
            private Boolean isSelect = false;

            public int getQuestionCount() {
                return questionCount;
            }

            public void setQuestionCount(int questionCount) {
                this.questionCount = questionCount;
            }

            /**
             * current_progress and total_progress are independent values; no ratio is computed
             * here, and no bound such as current not exceeding total is checked.
             */
            public Integer getCurrent_progress() {
                return current_progress;
            }

            public void setCurrent_progress(Integer current_progress) {
                this.current_progress = current_progress;
            }

            public Integer getTotal_progress() {
                return total_progress;
            }

            public void setTotal_progress(Integer total_progress) {
                this.total_progress = total_progress;
            }

            public Boolean getSelect() {
                return isSelect;
            }

            public void setSelect(Boolean select) {
                isSelect = select;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public Integer getPatrolType() {
                return patrolType;
            }

            public void setPatrolType(Integer patrolType) {
                this.patrolType = patrolType;
            }

            public String getPatrol_template_name() {
                return patrol_template_name;
            }

            public void setPatrol_template_name(String patrol_template_name) {
                this.patrol_template_name = patrol_template_name;
            }

            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public Integer getDept_space_id() {
                return dept_space_id;
            }

            public void setDept_space_id(Integer dept_space_id) {
                this.dept_space_id = dept_space_id;
            }

            public String getDept_space_name() {
                return dept_space_name;
            }

            public void setDept_space_name(String dept_space_name) {
                this.dept_space_name = dept_space_name;
            }

            public List<QuestionListDTO> getQuestionList() {
                return questionList;
            }

            public void setQuestionList(List<QuestionListDTO> questionList) {
                this.questionList = questionList;
            }

            public Integer getProblem_result_type() {
                return problem_result_type;
            }

            public void setProblem_result_type(Integer problem_result_type) {
                this.problem_result_type = problem_result_type;
            }

            /**
             * One question inside an entry. score is kept as a String, so any arithmetic needs
             * parsing by the caller, and passNot is a boxed Integer that is null until set.
             */
            public static class QuestionListDTO {

                private Integer template_group_id;
                private Integer template_item_id;
                private Integer template_question_id;
                private String score;
                private Integer passNot;

                public Integer getTemplate_group_id() {
                    return template_group_id;
                }

                public void setTemplate_group_id(Integer template_group_id) {
                    this.template_group_id = template_group_id;
                }

                public Integer getTemplate_item_id() {
                    return template_item_id;
                }

                public void setTemplate_item_id(Integer template_item_id) {
                    this.template_item_id = template_item_id;
                }

                public Integer getTemplate_question_id() {
                    return template_question_id;
                }

                public void setTemplate_question_id(Integer template_question_id) {
                    this.template_question_id = template_question_id;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public Integer getPassNot() {
                    return passNot;
                }

                public void setPassNot(Integer passNot) {
                    this.passNot = passNot;
                }
            }
        }
    }
}
