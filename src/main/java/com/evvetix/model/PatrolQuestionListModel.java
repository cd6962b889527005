/*
 * Holds the parsed shape of a list response whose entries also carry display flags and fill-in
 * fields: an envelope with a code, a message and a data block, the data block holding a list of
 * entries, each carrying scoring settings plus values such as passNot, remark and picture lists.
 * Unlike the record model beside it, most of the fill-in fields start with defaults, so a new
 * entry can be edited without null checks on them. Every accessor reads or writes one field
 * directly.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Envelope fields have no defaults, so getData() is null until set and getData().getList() must be
 * guarded.
 */
public class PatrolQuestionListModel {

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

    /**
     * Only the entry class and the two picture classes implement Serializable; this wrapper and
     * the envelope do not, so writing them with an ObjectOutputStream throws
     * NotSerializableException.
     */
    public static class DataDTO {
        /**
         * Starts as null and setList keeps the caller's list reference, so edits to that list are
         * seen here.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One entry. Fields with initializers (new_score, passNot, remark, the show flags, both
         * picture lists and itemData) are set per instance at construction, so two entries never
         * share a default list or itemData object.
         */
        public static class ListDTO implements Serializable {

            private Integer id;
            private Integer corp_id; //	企业id
            private Integer patrol_template_id; //	关联的 巡检表的id
            private Integer template_group_id; //	关联的 表模版分组表的id
            private String name; //	指标的名字，也就是检查项的名字
            private String desc; //	检查项的评分标准
            /**
             * Score values are text, not numbers, so arithmetic needs parsing:
             * Integer.parseInt("5") gives 5, while a null score or a decimal like "2.5" makes
             * parseInt throw NumberFormatException.
             */
            private String score; //	检查项的基础顶格
            /**
             * new_score starts as "0", so an entry with no new score set reads back as the string
             * "0" rather than null.
             */
            private String new_score = "0"; //	检查项的新的顶格
            private Integer scoreType; //	1: 加分项    0: 减分项
            private Integer picUploadType; //	附件类型
            private Integer rectifyDeadline; //	整改期限，单位为小时
            private Integer patrolOnlineImageUploadType;
            private Integer patrolOfflineImageUploadType;
            private Integer comment_demand; //	备注要求
            private Integer commentType; //	标准备注类型
            /**
             * Here the templates are a List<String>, unlike the single String used for the same
             * name in PatrolHisQuestionListModel; it has no default, so it is null until set.
             */
            private List<String> commentTemplateList; //	可能的文字备注模板
            private Integer commentAllowEdit;
            private Integer group_type;
            private Integer pointType; //	分类
            private Integer pic_submit_demand; //	提报要求：0=选填，1=必填
            private Integer pic_submit_num; //	提报上限，0表示不限制


            /**
             * passNot is a primitive int starting at -1, so the unset state is -1, not null;
             * passing a null Integer to setPassNot throws a NullPointerException during unboxing.
             */
            private int passNot = -1; //	是否合格，-1为默认值
            /**
             * remark starts empty so it can be appended to or shown without a null check, though
             * setRemark accepts null.
             */
            private String remark=""; //	备注-用来填写备注的
            private Integer template_item_id; //	标准指标id
            /**
             * The two item flags are boxed Boolean defaulting to false, but their setters accept
             * null, after which an if on the getter throws a NullPointerException.
             */
            private Boolean isItemShowTop = false; //	是否显示-检查项的顶部标题（true-显示/false-不显示）
            private Boolean isItemShowBottom = false; //	是否显示-检查项的底部间距（true-显示/false-不显示）
            /**
             * These two flags are primitive boolean, so they can only be true or false.
             */
            private boolean showRemark = false; //	是否查看备注
            private boolean showStandard = false; //	是否查看检查标准
            /**
             * Both picture lists start as empty ArrayLists, so adding to them works at once; their
             * setters replace the list reference, so setting null brings null checks back.
             */
            private List<picList> picList = new ArrayList<>();
            private List<questionPicList> questionPicList = new ArrayList<>();
            /**
             * Each entry creates its own itemData object up front, so getItemData() is non-null
             * until setItemData replaces it.
             */
            private PatrolItemListModel.DataDTO.ListDTO itemData = new PatrolItemListModel.DataDTO.ListDTO(); //	检查项的数据

            public boolean isShowStandard() {
                return showStandard;
            }

            public void setShowStandard(boolean showStandard) {
                this.showStandard = showStandard;
            }

            public List<ListDTO.questionPicList> getQuestionPicList() {
                return questionPicList;
            }

            public void setQuestionPicList(List<ListDTO.questionPicList> questionPicList) {
                this.questionPicList = questionPicList;
            }

            public boolean isShowRemark() {
                return showRemark;
            }

            public void setShowRemark(boolean showRemark) {
                this.showRemark = showRemark;
            }

            public String getNew_score() {
                return new_score;
            }

            public void setNew_score(String new_score) {
                this.new_score = new_score;
            }

            public Integer getGroup_type() {
                return group_type;
            }

            public void setGroup_type(Integer group_type) {
                this.group_type = group_type;
            }

            /**
             * The accessors drop the is prefix of the field, so JavaBeans introspection sees the
             * property as itemShowTop, not isItemShowTop.
             */
            public Boolean getItemShowTop() {
                return isItemShowTop;
            }

            public void setItemShowTop(Boolean itemShowTop) {
                isItemShowTop = itemShowTop;
            }

            public Boolean getItemShowBottom() {
                return isItemShowBottom;
            }

            public void setItemShowBottom(Boolean itemShowBottom) {
                isItemShowBottom = itemShowBottom;
            }

            public PatrolItemListModel.DataDTO.ListDTO getItemData() {
                return itemData;
            }

            public void setItemData(PatrolItemListModel.DataDTO.ListDTO itemData) {
                this.itemData = itemData;
            }

            /**
             * Returns -1 when no result was recorded, so the unset case is that sentinel rather
             * than null.
             */
            public int getPassNot() {
                return passNot;
            }

            public void setPassNot(int passNot) {
                this.passNot = passNot;
            }

            public Integer getTemplate_item_id() {
                return template_item_id;
            }

            public void setTemplate_item_id(Integer template_item_id) {
                this.template_item_id = template_item_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getCorp_id() {
                return corp_id;
            }

            public void setCorp_id(Integer corp_id) {
                this.corp_id = corp_id;
            }

            public Integer getPatrol_template_id() {
                return patrol_template_id;
            }

            public void setPatrol_template_id(Integer patrol_template_id) {
                this.patrol_template_id = patrol_template_id;
            }

            public Integer getTemplate_group_id() {
                return template_group_id;
            }

            public void setTemplate_group_id(Integer template_group_id) {
                this.template_group_id = template_group_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public Integer getScoreType() {
                return scoreType;
            }

            public void setScoreType(Integer scoreType) {
                this.scoreType = scoreType;
            }

            public Integer getPicUploadType() {
                return picUploadType;
            }

            public void setPicUploadType(Integer picUploadType) {
                this.picUploadType = picUploadType;
            }

            public Integer getRectifyDeadline() {
                return rectifyDeadline;
            }

            public void setRectifyDeadline(Integer rectifyDeadline) {
                this.rectifyDeadline = rectifyDeadline;
            }

            public Integer getPatrolOnlineImageUploadType() {
                return patrolOnlineImageUploadType;
            }

            public void setPatrolOnlineImageUploadType(Integer patrolOnlineImageUploadType) {
                this.patrolOnlineImageUploadType = patrolOnlineImageUploadType;
            }

            public Integer getPatrolOfflineImageUploadType() {
                return patrolOfflineImageUploadType;
            }

            public void setPatrolOfflineImageUploadType(Integer patrolOfflineImageUploadType) {
                this.patrolOfflineImageUploadType = patrolOfflineImageUploadType;
            }

            public Integer getComment_demand() {
                return comment_demand;
            }

            public void setComment_demand(Integer comment_demand) {
                this.comment_demand = comment_demand;
            }

            public Integer getCommentType() {
                return commentType;
            }

            public void setCommentType(Integer commentType) {
                this.commentType = commentType;
            }

            public List<String> getCommentTemplateList() {
                return commentTemplateList;
            }

            public void setCommentTemplateList(List<String> commentTemplateList) {
                this.commentTemplateList = commentTemplateList;
            }

            public Integer getCommentAllowEdit() {
                return commentAllowEdit;
            }

            public void setCommentAllowEdit(Integer commentAllowEdit) {
                this.commentAllowEdit = commentAllowEdit;
            }

            public Integer getPointType() {
                return pointType;
            }

            public void setPointType(Integer pointType) {
                this.pointType = pointType;
            }

            public Integer getPic_submit_demand() {
                return pic_submit_demand;
            }

            public void setPic_submit_demand(Integer pic_submit_demand) {
                this.pic_submit_demand = pic_submit_demand;
            }

            public Integer getPic_submit_num() {
                return pic_submit_num;
            }

            public void setPic_submit_num(Integer pic_submit_num) {
                this.pic_submit_num = pic_submit_num;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public List<picList> getPicList() {
                return picList;
            }

            public void setPicList(List<picList> picList) {
                this.picList = picList;
            }

            /**
             * questionPicList carries only a type and a url, while picList below adds raw_type;
             * the two are kept in separate lists and nothing converts between them.
             */
            public static class questionPicList implements Serializable{
                private Integer type; //	照片类型
                private String url; //	地址

                public Integer getType() {
                    return type;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Values are stored exactly as given; nothing here checks the url or that type and
             * raw_type match.
             */
            public static class picList implements Serializable{
                private Integer raw_type; //	原图类型
                private Integer type; //	照片类型
                private String url; //	地址

                public Integer getRaw_type() {
                    return raw_type;
                }

                public void setRaw_type(Integer raw_type) {
                    this.raw_type = raw_type;
                }

                public Integer getType() {
                    return type;
                }

                public void setType(Integer type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
