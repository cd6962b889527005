/*
 * Holds a response envelope whose data groups people into five lists. Two lists are level-based:
 * each entry has an Integer level and its own member list. The other three are flat lists of name
 * and id pairs. All classes are mutable holders with direct getters and setters. Nothing sorts the
 * level lists, checks ids for duplicates or fills in missing lists, so every field starts null.
 */
package com.evvetix.model;

import java.util.List;

public class PatrolQuestionPersonModel {

    private String code;
    private String msg;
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

    public static class DataDTO {

        /**
         * Entries in this list and in questionnaireAuditPerson are grouped by level, with the
         * people for each level in members. The order is that of whatever list was set, because no
         * code here sorts by level.
         */
        private List<EvalApprovePersonDTO> evalApprovePerson;
        /**
         * The copy and rectify lists are flat: each element is one person with a name and an id,
         * and there is no level.
         */
        private List<EvalCopyPersonDTO> evalCopyPerson;
        private List<QuestionnaireAuditPersonDTO> questionnaireAuditPerson;
        private List<QuestionnaireCopyPersonDTO> questionnaireCopyPerson;
        private List<QuestionnaireRectifyPersonDTO> questionnaireRectifyPerson;

        public List<EvalApprovePersonDTO> getEvalApprovePerson() {
            return evalApprovePerson;
        }

        public void setEvalApprovePerson(List<EvalApprovePersonDTO> evalApprovePerson) {
            this.evalApprovePerson = evalApprovePerson;
        }

        public List<EvalCopyPersonDTO> getEvalCopyPerson() {
            return evalCopyPerson;
        }

        public void setEvalCopyPerson(List<EvalCopyPersonDTO> evalCopyPerson) {
            this.evalCopyPerson = evalCopyPerson;
        }

        public List<QuestionnaireAuditPersonDTO> getQuestionnaireAuditPerson() {
            return questionnaireAuditPerson;
        }

        public void setQuestionnaireAuditPerson(List<QuestionnaireAuditPersonDTO> questionnaireAuditPerson) {
            this.questionnaireAuditPerson = questionnaireAuditPerson;
        }

        public List<QuestionnaireCopyPersonDTO> getQuestionnaireCopyPerson() {
            return questionnaireCopyPerson;
        }

        public void setQuestionnaireCopyPerson(List<QuestionnaireCopyPersonDTO> questionnaireCopyPerson) {
            this.questionnaireCopyPerson = questionnaireCopyPerson;
        }

        public List<QuestionnaireRectifyPersonDTO> getQuestionnaireRectifyPerson() {
            return questionnaireRectifyPerson;
        }

        public void setQuestionnaireRectifyPerson(List<QuestionnaireRectifyPersonDTO> questionnaireRectifyPerson) {
            this.questionnaireRectifyPerson = questionnaireRectifyPerson;
        }

        /**
         * Its MembersDTO is a separate nested type from the one inside
         * QuestionnaireAuditPersonDTO, even though both hold a name and an Integer id. A member
         * from one group therefore cannot go into the other group's list without copying its
         * fields.
         */
        public static class EvalApprovePersonDTO {

            /**
             * The boxed level reads null when unset. Sorting these entries by natural Integer
             * ordering throws NullPointerException if any level is null.
             */
            private Integer level;
            private List<MembersDTO> members;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public List<MembersDTO> getMembers() {
                return members;
            }

            public void setMembers(List<MembersDTO> members) {
                this.members = members;
            }

            /**
             * Holds a single person as a name and an Integer id. equals is not overridden, so two
             * members with the same id remain distinct objects in a list or set.
             */
            public static class MembersDTO {

                private String name;
                private Integer id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }
            }
        }

        public static class EvalCopyPersonDTO {

            private String name;
            private Integer id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }

        /**
         * Same shape as EvalApprovePersonDTO: one level plus the members for that level, each
         * stored in this type's own MembersDTO.
         */
        public static class QuestionnaireAuditPersonDTO {

            private Integer level;
            private List<MembersDTO> members;

            public Integer getLevel() {
                return level;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public List<MembersDTO> getMembers() {
                return members;
            }

            public void setMembers(List<MembersDTO> members) {
                this.members = members;
            }

            public static class MembersDTO {

                private String name;
                private Integer id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }
            }
        }

        /**
         * Holds a single person. Equality is by reference, so adding two entries with the same id
         * to a set does not collapse them.
         */
        public static class QuestionnaireCopyPersonDTO {

            private String name;
            private Integer id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }

        /**
         * Has the same fields as the two copy-person types but is a distinct class, so a list
         * declared for one type cannot hold the others.
         */
        public static class QuestionnaireRectifyPersonDTO {

            private String name;
            private Integer id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }
        }
    }
}
