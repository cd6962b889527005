/*
 * Carries one channel's details under a code and msg: the outer model holds a DataDTO, which
 * gathers channel, device, department, space, tag and watermark data, with DeviceInfoDTO and
 * SpaceInfoDTO nested inside it. DataDTO and both nested DTOs implement Serializable while the
 * outer model does not, so a DataDTO can be written with Java serialization on its own but the
 * wrapper cannot. Each member is a plain field with a getter and setter; only the two service
 * status fields have a starting value.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class DeviceChannelInfoModel {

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
     * Java serialization of a DataDTO writes every non-transient field, so any object placed in
     * deviceInfo, space_info, tag_list or watermark must itself be serializable or writeObject
     * throws NotSerializableException.
     */
    public static class DataDTO implements Serializable {

        private String channelName;
        private Integer channelNo;
        private Integer dept_id;
        private String dept_name;
        /**
         * Nested object rather than flat fields, so deviceName and validateCode are reached
         * through getDeviceInfo() and a null deviceInfo must be checked before use.
         */
        private DeviceInfoDTO deviceInfo;
        private Integer devices_id;
        private String deviceSerial;
        private Integer from;
        private Integer id;
        private Integer is_hide;
        private Integer is_quality;
        private Integer isEncrypt;
        private String picUrl;
        private Integer quality;
        /**
         * Starts at 0 instead of null, so a fresh DataDTO reports 0 from getServiceStatus until
         * setServiceStatus is called; setServiceStatus(null) still stores null, so unboxing the
         * getter's result can then throw.
         */
        private Integer serviceStatus = 0;
        /**
         * Same default of 0 and same null rule as serviceStatus; the two are set independently and
         * nothing here keeps them in step.
         */
        private Integer serviceStatusEs = 0;
        private SpaceInfoDTO space_info;
        /**
         * Both lists keep the reference the setter received and read null until set; getTag_list
         * and getWatermark return that reference as is, so changes through the returned list alter
         * this DataDTO.
         */
        private List<TagListModel> tag_list;
        /**
         * Element type is the ListDTO nested inside ListWatermarkModel.DataDTO, so this field
         * depends on that nested class's name and location.
         */
        private List<ListWatermarkModel.DataDTO.ListDTO> watermark;
        private String remark;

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

        public DeviceInfoDTO getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(DeviceInfoDTO deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public Integer getDevices_id() {
            return devices_id;
        }

        public void setDevices_id(Integer devices_id) {
            this.devices_id = devices_id;
        }

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public Integer getFrom() {
            return from;
        }

        public void setFrom(Integer from) {
            this.from = from;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getIs_hide() {
            return is_hide;
        }

        public void setIs_hide(Integer is_hide) {
            this.is_hide = is_hide;
        }

        public Integer getIs_quality() {
            return is_quality;
        }

        public void setIs_quality(Integer is_quality) {
            this.is_quality = is_quality;
        }

        public Integer getIsEncrypt() {
            return isEncrypt;
        }

        public void setIsEncrypt(Integer isEncrypt) {
            this.isEncrypt = isEncrypt;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public Integer getQuality() {
            return quality;
        }

        public void setQuality(Integer quality) {
            this.quality = quality;
        }

        public Integer getServiceStatus() {
            return serviceStatus;
        }

        public void setServiceStatus(Integer serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public Integer getServiceStatusEs() {
            return serviceStatusEs;
        }

        public void setServiceStatusEs(Integer serviceStatusEs) {
            this.serviceStatusEs = serviceStatusEs;
        }

        public SpaceInfoDTO getSpace_info() {
            return space_info;
        }

        public void setSpace_info(SpaceInfoDTO space_info) {
            this.space_info = space_info;
        }

        public List<TagListModel> getTag_list() {
            return tag_list;
        }

        public void setTag_list(List<TagListModel> tag_list) {
            this.tag_list = tag_list;
        }

        public List<ListWatermarkModel.DataDTO.ListDTO> getWatermark() {
            return watermark;
        }

        public void setWatermark(List<ListWatermarkModel.DataDTO.ListDTO> watermark) {
            this.watermark = watermark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Implements Serializable so a DataDTO holding it can be serialized; it stores deviceName
         * and validateCode exactly as given.
         */
        public static class DeviceInfoDTO implements Serializable {

            private String deviceName;
            private String validateCode;

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getValidateCode() {
                return validateCode;
            }

            public void setValidateCode(String validateCode) {
                this.validateCode = validateCode;
            }
        }

        /**
         * Holds a name and id pair; Serializable for the same reason as DeviceInfoDTO, and id is
         * Integer so it reads null until set.
         */
        public static class SpaceInfoDTO implements Serializable {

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
