/*
 * Holds a paged response of order records: a code plus data, where data carries the list of
 * records and a total count. Each record nests a frame capture, a list of risk records and a
 * further code, message and data envelope. Gson's SerializedName lets one JSON key fill a field
 * with a different Java name. ListDTO and every type nested in it implement Serializable, so one
 * record with its whole nested graph can be written by Java serialization; the outer two classes
 * cannot be.
 */
package com.evvetix.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class PosOrderRecordListModel {

    private String code;
    /**
     * This envelope keeps only code and data; it has no message field.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * total is stored independently of list. Nothing here keeps total equal to list.size(), so
         * code that needs one value must not assume it from the other.
         */
        private List<ListDTO> list;
        /**
         * Boxed, so it reads null when absent, and unboxing it for a page calculation then throws
         * NullPointerException.
         */
        private Integer total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Every field here is a String, a boxed Integer, a boolean or a nested type that also
         * implements Serializable. riskPlatformRecordList is declared only as List, so
         * serialization succeeds only when the concrete list is itself serializable, as ArrayList
         * is.
         */
        public static class ListDTO implements Serializable {

            /**
             * Each record repeats a code, msg and data envelope inside itself. This data field is
             * the DataDTOS type, not the outer DataDTO, so the two envelopes cannot be swapped.
             */
            private String code;
            private String msg;
            private DataDTOS data;
            private String channelName;
            private Integer channelNo;
            private String deviceSerial;
            /**
             * do_date, do_datetime, gmt_create, orderStartTime and orderEndTime are all raw
             * strings. Nothing in this class parses them, so ordering records by them is string
             * ordering unless the caller parses them first.
             */
            private String do_date;
            private String do_datetime;
            private FrameCaptureFileDTO frameCaptureFile;
            private String gmt_create;
            private String goodsDetail;
            private Integer id;
            /**
             * is_risk_platform and risk_platform_status are boxed Integers with no constants
             * defined here; null means the value was not set.
             */
            private Integer is_risk_platform;
            /**
             * moneyChanged, moneyReceived, totalAmount and totalDiscount are strings, so
             * arithmetic on them needs parsing. Parsing into BigDecimal keeps "0.10" plus "0.20"
             * at exactly 0.30 instead of a binary floating-point approximation.
             */
            private String moneyChanged;
            private String moneyReceived;
            private String operator;
            private String orderEndTime;
            private String orderStartTime;
            private String payInformation;
            private Integer pos_config_id;
            private String pos_no;
            private Integer risk_platform_status;
            /**
             * Null or empty when a record has no risk entries; each element pairs a type string
             * with a description string.
             */
            private List<RiskPlatformRecordListDTO> riskPlatformRecordList;
            private String spaceName;
            private Integer ticketType;
            private String totalAmount;
            private String totalDiscount;
            private String tradeNo;
            private String vipNo;
            /**
             * A primitive boolean, so it starts false and cannot be null. Gson matches fields by
             * name, so it fills this field only from a JSON key "isSelect"; otherwise the field
             * stays false.
             */
            private boolean isSelect;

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

            public DataDTOS getData() {
                return data;
            }

            public void setData(DataDTOS data) {
                this.data = data;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public Integer getChannelNo() {
                return channelNo;
            }

            public void setChannelNo(Integer channelNo) {
                this.channelNo = channelNo;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
            }

            public String getDo_date() {
                return do_date;
            }

            public void setDo_date(String do_date) {
                this.do_date = do_date;
            }

            public String getDo_datetime() {
                return do_datetime;
            }

            public void setDo_datetime(String do_datetime) {
                this.do_datetime = do_datetime;
            }

            public FrameCaptureFileDTO getFrameCaptureFile() {
                return frameCaptureFile;
            }

            public void setFrameCaptureFile(FrameCaptureFileDTO frameCaptureFile) {
                this.frameCaptureFile = frameCaptureFile;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getIs_risk_platform() {
                return is_risk_platform;
            }

            public void setIs_risk_platform(Integer is_risk_platform) {
                this.is_risk_platform = is_risk_platform;
            }

            public String getMoneyChanged() {
                return moneyChanged;
            }

            public void setMoneyChanged(String moneyChanged) {
                this.moneyChanged = moneyChanged;
            }

            public String getMoneyReceived() {
                return moneyReceived;
            }

            public void setMoneyReceived(String moneyReceived) {
                this.moneyReceived = moneyReceived;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getOrderEndTime() {
                return orderEndTime;
            }

            public void setOrderEndTime(String orderEndTime) {
                this.orderEndTime = orderEndTime;
            }

            public String getOrderStartTime() {
                return orderStartTime;
            }

            public void setOrderStartTime(String orderStartTime) {
                this.orderStartTime = orderStartTime;
            }

            public String getPayInformation() {
                return payInformation;
            }

            public void setPayInformation(String payInformation) {
                this.payInformation = payInformation;
            }

            public Integer getPos_config_id() {
                return pos_config_id;
            }

            public void setPos_config_id(Integer pos_config_id) {
                this.pos_config_id = pos_config_id;
            }

            public String getPos_no() {
                return pos_no;
            }

            public void setPos_no(String pos_no) {
                this.pos_no = pos_no;
            }

            public Integer getRisk_platform_status() {
                return risk_platform_status;
            }

            public void setRisk_platform_status(Integer risk_platform_status) {
                this.risk_platform_status = risk_platform_status;
            }

            public List<RiskPlatformRecordListDTO> getRiskPlatformRecordList() {
                return riskPlatformRecordList;
            }

            public void setRiskPlatformRecordList(List<RiskPlatformRecordListDTO> riskPlatformRecordList) {
                this.riskPlatformRecordList = riskPlatformRecordList;
            }

            public String getSpaceName() {
                return spaceName;
            }

            public void setSpaceName(String spaceName) {
                this.spaceName = spaceName;
            }

            public Integer getTicketType() {
                return ticketType;
            }

            public void setTicketType(Integer ticketType) {
                this.ticketType = ticketType;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getTotalDiscount() {
                return totalDiscount;
            }

            public void setTotalDiscount(String totalDiscount) {
                this.totalDiscount = totalDiscount;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getVipNo() {
                return vipNo;
            }

            public void setVipNo(String vipNo) {
                this.vipNo = vipNo;
            }

            /**
             * The getter and setter follow the boolean is/set pattern, so bean-style tools see the
             * property as select even though the field is named isSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }

            /**
             * Serializable so it can travel with its enclosing record. It holds one risk entry as
             * free text in type and description.
             */
            public static class RiskPlatformRecordListDTO implements Serializable {

                private String type;
                private String description;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
            }

            /**
             * A nested envelope with its own code, msg, data and meta, mirroring the outer
             * response shape one level down. Code that checks a status must choose which code it
             * reads: the outer response code, the record's code, this code, or meta's codeX.
             */
            public static class DataDTOS implements Serializable {

                private String code;
                private String msg;
                private DataDTOSS data;
                private MetaDTO meta;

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

                public DataDTOSS getData() {
                    return data;
                }

                public void setData(DataDTOSS data) {
                    this.data = data;
                }

                public MetaDTO getMeta() {
                    return meta;
                }

                public void setMeta(MetaDTO meta) {
                    this.meta = meta;
                }

                public static class DataDTOSS implements Serializable {

                    /**
                     * enable is text, not a Boolean. Testing it needs a null check and then a
                     * string comparison, since it starts null.
                     */
                    private String enable;

                    public String getEnable() {
                        return enable;
                    }

                    public void setEnable(String enable) {
                        this.enable = enable;
                    }
                }

                /**
                 * Serializable like the rest of the record graph. It holds an Integer code and a
                 * message string.
                 */
                public static class MetaDTO implements Serializable {

                    /**
                     * The Java field is codeX, but Gson reads and writes it under the JSON key
                     * "code". Renaming the field keeps that mapping as long as the annotation
                     * stays. Removing the annotation would make Gson look for "codeX" and leave
                     * this field null.
                     */
                    @SerializedName("code")
                    private Integer codeX;
                    private String message;

                    public Integer getCodeX() {
                        return codeX;
                    }

                    public void setCodeX(Integer codeX) {
                        this.codeX = codeX;
                    }

                    public String getMessage() {
                        return message;
                    }

                    public void setMessage(String message) {
                        this.message = message;
                    }
                }
            }

            /**
             * Holds two raw strings for a captured frame. downloadUrls is a single String, not a
             * list, so any splitting into separate entries happens outside this class.
             */
            public static class FrameCaptureFileDTO implements Serializable {

                /**
                 * ai_roi_bboxes is stored as unparsed text; nothing here reads box coordinates out
                 * of it.
                 */
                private String ai_roi_bboxes;
                private String downloadUrls;

                public String getAi_roi_bboxes() {
                    return ai_roi_bboxes;
                }

                public void setAi_roi_bboxes(String ai_roi_bboxes) {
                    this.ai_roi_bboxes = ai_roi_bboxes;
                }

                public String getDownloadUrls() {
                    return downloadUrls;
                }

                public void setDownloadUrls(String downloadUrls) {
                    this.downloadUrls = downloadUrls;
                }
            }
        }
    }
}
