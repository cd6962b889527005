/*
 * Holds a device channel list result as a code and msg pair plus a DataDTO with three state
 * counts, a total and a list of ListDTO channel entries. Each ListDTO mixes stored channel data
 * (serial, channel number, status, department, tags, watermark list, a ChannelStatusInfoDTO) with
 * client-side flags such as isSelect, picUrlLoadFailed, channel1 and channel2, which all start
 * false. DataDTO, ListDTO and both nested DTOs implement Serializable, but the outer wrapper does
 * not, so DataDTO is the type that can be passed where a Serializable is required. Every method is
 * a plain getter or setter over one field.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class DeviceChannelListModel {
    private String code;
    /**
     * Null until setData runs; the counts, total and list are all reached through it.
     */
    private DataDTO data;
    private String msg;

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
     * DataDTO's three counts and total are boxed Integers, so each reads null until its setter
     * runs.
     */
    public static class DataDTO implements Serializable {

        /**
         * 在线数量
         */
        private Integer totalOnlineNum;
        /**
         * 离线数量
         */
        private Integer totalOfflineNum;
        /**
         * 故障数量
         */
        private Integer totalFaultNum;

        /**
         * total is stored apart from list, and nothing here keeps it equal to list.size() or to
         * the sum of the three counts above.
         */
        private Integer total;
        /**
         * The list is held by reference without copying and is null when unset.
         */
        private List<ListDTO> list;

        public Integer getTotalOnlineNum() {
            return totalOnlineNum;
        }

        public void setTotalOnlineNum(Integer totalOnlineNum) {
            this.totalOnlineNum = totalOnlineNum;
        }

        public Integer getTotalOfflineNum() {
            return totalOfflineNum;
        }

        public void setTotalOfflineNum(Integer totalOfflineNum) {
            this.totalOfflineNum = totalOfflineNum;
        }

        public Integer getTotalFaultNum() {
            return totalFaultNum;
        }

        public void setTotalFaultNum(Integer totalFaultNum) {
            this.totalFaultNum = totalFaultNum;
        }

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
         * Integer fields without an initializer read null, while from, quality and is_favorite
         * start at -1, 1 and 0, so only these three have a value on a fresh entry.
         */
        public static class ListDTO implements Serializable {

            private Integer id;
            /**
             * deviceSerial and channelNo are stored as given; this class does not check that the
             * pair is unique within list.
             */
            private String deviceSerial;
            private String channelName;
            private Integer channelNo;
            /**
             * status is an Integer with no mapping here, and the totals in DataDTO are not
             * computed from it.
             */
            private Integer status;
            private Integer is_hide;
            private String picUrl;
            /**
             * from reads -1 until setFrom changes it, which sets an untouched entry apart from one
             * given 0.
             */
            private Integer from = -1;
            /**
             * gmt_create and gmt_modified are raw strings, with no parsing or time zone handling
             * here.
             */
            private String gmt_create;
            private String gmt_modified;
            private Integer isEncrypt;
            /**
             * dept_id and dept_name sit side by side, and nothing keeps the name matching the id.
             */
            private Integer dept_id;
            private String dept_name;
            /**
             * quality reads 1 until setQuality changes it.
             */
            private Integer quality = 1;
            /**
             * tag_list is null until set and, once set, is held by reference.
             */
            private List<TagListModel> tag_list;
            // 收藏，1收藏，0否
            private Integer is_favorite = 0;
            //使用了哪一家平台
            private int tpp_id = 0;
            //0 未注册 1 未绑定 2 未加入 3 正常
            private int serviceStatus = 1;
            /**
             * serviceStatusEs, like tpp_id and serviceStatus, is a primitive int, so it can never
             * be null and reads its initializer until set.
             */
            private int serviceStatusEs = 0;
            /**
             * netType and signal are plain strings and are not parsed here.
             */
            private String netType;
            private String signal;
            //门禁设备通道信息
            private ChannelStatusInfoDTO channelStatusInfo;
            /**
             * Null until set; each WatermarkDTO carries its own placement, text and style fields.
             */
            private List<WatermarkDTO> watermark;

            /**
             * validateCode is a plain String field that is not marked transient, so Java
             * serialization of ListDTO writes it out with the rest of the entry.
             */
            private String validateCode;
            /**
             * group_id is a primitive int with no initializer, so an entry that never had it set
             * reads 0, not null.
             */
            private int group_id;
            /**
             * devices_id is separate from id, and nothing here links the two.
             */
            private Integer devices_id;

            /**
             * 是否被选中
             */
            private Boolean isSelect =false;

            public Integer getDevices_id() {
                return devices_id;
            }

            public void setDevices_id(Integer devices_id) {
                this.devices_id = devices_id;
            }

            /**
             * Because of the getSelect and setSelect names, bean-style tools see the property as
             * select rather than isSelect.
             */
            public Boolean getSelect() {
                return isSelect;
            }

            public void setSelect(Boolean select) {
                isSelect = select;
            }

            /**
             * 图片是否加载失败   true 是   false 否
             */
            private Boolean picUrlLoadFailed =false;

            /**
             * channel1 and channel2 carry no logic here; both start false and change only through
             * their setters.
             */
            private Boolean channel1 =false;
            private Boolean channel2 =false;

            /**
             * picUrlLoadFailed starts false and is changed only by setPicUrlLoadFailed. Nothing
             * here clears it when picUrl changes, so a caller that replaces picUrl must reset it
             * as well.
             */
            public Boolean getPicUrlLoadFailed() {
                return picUrlLoadFailed;
            }

            public void setPicUrlLoadFailed(Boolean picUrlLoadFailed) {
                this.picUrlLoadFailed = picUrlLoadFailed;
            }

            public Boolean getChannel1() {
                return channel1;
            }

            public void setChannel1(Boolean channel1) {
                this.channel1 = channel1;
            }

            public Boolean getChannel2() {
                return channel2;
            }

            public void setChannel2(Boolean channel2) {
                this.channel2 = channel2;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public void setDeviceSerial(String deviceSerial) {
                this.deviceSerial = deviceSerial;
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

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public Integer getIs_hide() {
                return is_hide;
            }

            public void setIs_hide(Integer is_hide) {
                this.is_hide = is_hide;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public Integer getFrom() {
                return from;
            }

            public void setFrom(Integer from) {
                this.from = from;
            }

            public String getGmt_create() {
                return gmt_create;
            }

            public void setGmt_create(String gmt_create) {
                this.gmt_create = gmt_create;
            }

            public String getGmt_modified() {
                return gmt_modified;
            }

            public void setGmt_modified(String gmt_modified) {
                this.gmt_modified = gmt_modified;
            }

            public Integer getIsEncrypt() {
                return isEncrypt;
            }

            public void setIsEncrypt(Integer isEncrypt) {
                this.isEncrypt = isEncrypt;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public String getDept_name() {
                return dept_name;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public Integer getQuality() {
                return quality;
            }

            public void setQuality(Integer quality) {
                this.quality = quality;
            }

            public List<TagListModel> getTag_list() {
                return tag_list;
            }

            public void setTag_list(List<TagListModel> tag_list) {
                this.tag_list = tag_list;
            }

            public Integer getIs_favorite() {
                return is_favorite;
            }

            public void setIs_favorite(Integer is_favorite) {
                this.is_favorite = is_favorite;
            }

            /**
             * Returns a primitive int, so callers get 0 rather than null when tpp_id was never
             * set.
             */
            public int getTpp_id() {
                return tpp_id;
            }

            public void setTpp_id(int tpp_id) {
                this.tpp_id = tpp_id;
            }

            public int getServiceStatusEs() {
                return serviceStatusEs;
            }

            public void setServiceStatusEs(int serviceStatusEs) {
                this.serviceStatusEs = serviceStatusEs;
            }

            public String getNetType() {
                return netType;
            }

            public void setNetType(String netType) {
                this.netType = netType;
            }

            public String getSignal() {
                return signal;
            }

            public void setSignal(String signal) {
                this.signal = signal;
            }

            public ChannelStatusInfoDTO getChannelStatusInfo() {
                return channelStatusInfo;
            }

            public void setChannelStatusInfo(ChannelStatusInfoDTO channelStatusInfo) {
                this.channelStatusInfo = channelStatusInfo;
            }

            /**
             * serviceStatus starts at 1, so a fresh entry reads as that code from the list on the
             * field until setServiceStatus changes it.
             */
            public int getServiceStatus() {
                return serviceStatus;
            }

            public void setServiceStatus(int serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public List<WatermarkDTO> getWatermark() {
                return watermark;
            }

            public void setWatermark(List<WatermarkDTO> watermark) {
                this.watermark = watermark;
            }

            public String getValidateCode() {
                return validateCode;
            }

            public void setValidateCode(String validateCode) {
                this.validateCode = validateCode;
            }

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            /**
             * battryStatus starts at -1, diskNum, cloudStatus and powerStatus start at 0,
             * isNeedUpdate starts false, and diskState is null until set.
             */
            public static class ChannelStatusInfoDTO implements Serializable{
                //电量
                private Integer battryStatus = -1;
                //存储状态
                private String diskState;
                //硬盘数量
                private Integer diskNum=0;
                //云端状态  0 未购买 1 正常  2 过期
                private Integer cloudStatus=0;
                //电源状态  0 无 1 正常 2 断电
                private Integer powerStatus=0;
                //是否需要更新
                private boolean isNeedUpdate =false;

                public Integer getBattryStatus() {
                    return battryStatus;
                }

                public void setBattryStatus(Integer battryStatus) {
                    this.battryStatus = battryStatus;
                }

                public String getDiskState() {
                    return diskState;
                }

                public void setDiskState(String diskState) {
                    this.diskState = diskState;
                }

                public Integer getDiskNum() {
                    return diskNum;
                }

                public void setDiskNum(Integer diskNum) {
                    this.diskNum = diskNum;
                }

                public Integer getCloudStatus() {
                    return cloudStatus;
                }

                public void setCloudStatus(Integer cloudStatus) {
                    this.cloudStatus = cloudStatus;
                }

                public Integer getPowerStatus() {
                    return powerStatus;
                }

                public void setPowerStatus(Integer powerStatus) {
                    this.powerStatus = powerStatus;
                }

                /**
                 * Uses the is prefix on a primitive boolean, so bean-style tools name this
                 * property needUpdate.
                 */
                public boolean isNeedUpdate() {
                    return isNeedUpdate;
                }

                public void setNeedUpdate(boolean needUpdate) {
                    isNeedUpdate = needUpdate;
                }
            }

            /**
             * Stores one watermark entry: a position as two Integer values, and content, model,
             * link_url, font_size and transparency as strings. There is no parsing or range check
             * here.
             */
            public static class WatermarkDTO implements Serializable{

                private Integer channel_id;
                private Integer place_no_x;
                private Integer place_no_y;
                private String content;
                private String model;
                private String link_url;
                /**
                 * font_size and transparency are strings, so a caller that needs numbers must
                 * parse them and handle text that does not parse.
                 */
                private String font_size;
                private String transparency;

                public String getFont_size() {
                    return font_size;
                }

                public void setFont_size(String font_size) {
                    this.font_size = font_size;
                }

                public String getTransparency() {
                    return transparency;
                }

                public void setTransparency(String transparency) {
                    this.transparency = transparency;
                }

                public Integer getChannel_id() {
                    return channel_id;
                }

                public void setChannel_id(Integer channel_id) {
                    this.channel_id = channel_id;
                }

                public Integer getPlace_no_x() {
                    return place_no_x;
                }

                public void setPlace_no_x(Integer place_no_x) {
                    this.place_no_x = place_no_x;
                }

                public Integer getPlace_no_y() {
                    return place_no_y;
                }

                public void setPlace_no_y(Integer place_no_y) {
                    this.place_no_y = place_no_y;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getModel() {
                    return model;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public String getLink_url() {
                    return link_url;
                }

                public void setLink_url(String link_url) {
                    this.link_url = link_url;
                }
            }
        }
    }
}
