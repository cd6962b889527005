/*
 * Models nested device configuration data for Gson: an outer code, msg and DataDTO, where DataDTO
 * repeats code and msg, adds a MetaDTO and a touchCtrlEnabled flag, and holds the settings
 * themselves in DataDTOS. DataDTOS in turn nests lists of StorageStatusDTO and
 * VideoQualityCapacityDTO plus one ValueInfoDTO. When Gson reads or writes these classes it works
 * on the fields by reflection, matching each JSON key to the field name unless @SerializedName
 * gives another key, which only statusX and codeX do. The getters and setters only store and
 * return values, so every check on content is left to callers.
 */
package com.evvetix.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DeviceConfigModel {

    /**
     * Outer status pair; DataDTO below has its own code and msg fields, so the two levels hold
     * separate values and reading one tells nothing about the other.
     */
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
     * Static nested, like every DTO here, so it can be built on its own with new
     * DeviceConfigModel.DataDTO() without an outer instance.
     */
    public static class DataDTO {

        private String code;
        private String msg;
        /**
         * The field is named data but typed DataDTOS, so a JSON key data at this level is read
         * into DataDTOS, not into another DataDTO.
         */
        private DataDTOS data;
        private MetaDTO meta;
        /**
         * Boolean wrapper, so an absent key leaves it null rather than false, and unboxing it in a
         * condition throws NullPointerException; DataDTOS declares a field of the same name filled
         * from a deeper level, and nothing here copies one to the other.
         */
        private Boolean touchCtrlEnabled;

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

        public MetaDTO getMeta() {
            return meta;
        }

        public void setMeta(MetaDTO meta) {
            this.meta = meta;
        }

        public Boolean getTouchCtrlEnabled() {
            return touchCtrlEnabled;
        }

        public void setTouchCtrlEnabled(Boolean touchCtrlEnabled) {
            this.touchCtrlEnabled = touchCtrlEnabled;
        }

        /**
         * Flat set of device settings: each JSON key at this level that matches a field name fills
         * that field, and keys with no matching field are skipped by Gson's default reading.
         */
        public static class DataDTOS {

            /**
             * Numeric settings use Integer, not int, so a key missing from the input stays null;
             * unboxing any of them without a null check throws NullPointerException.
             */
            private Integer alarmSoundMode;
            /**
             * Gson builds this from a JSON array, giving an empty list for [] and null when the
             * key is absent, and getArea returns that same list object.
             */
            private List<Integer> area;
            private Integer battryStatus;
            private Integer brightness;
            private Integer columns;
            private Integer contrast;
            /**
             * Disk values are mixed: diskCapacity and diskState are strings while diskNum is an
             * Integer, so arithmetic on capacity needs the caller to parse it first.
             */
            private String diskCapacity;
            private Integer diskNum;
            private String diskState;
            private Integer enable;
            private String encodeType;
            /**
             * Times and spans (expireTime, period, startTime, stopTime, totalDays) are held as
             * strings; no format is checked or parsed here.
             */
            private String expireTime;
            private Integer gain;
            private Integer gammaCorrection;
            private String imageStyle;
            private String localAddress;
            private String netAddress;
            private String netType;
            private Integer offlineNotify;
            private String period;
            private Integer pirStatus;
            private Integer privacyStatus;
            private Integer process;
            /**
             * The ptz_* values are strings, not booleans or numbers, so callers compare text; Gson
             * matches these underscored names to the JSON keys as written, so they can't be
             * changed to camel case without annotations.
             */
            private String ptz_center_mirror;
            private String ptz_left_right;
            private String ptz_left_right_mirror;
            private String ptz_top_bottom;
            private String ptz_top_bottom_mirror;
            private String ptz_zoom;
            private Integer rows;
            private Integer saturation;
            private Integer sharpness;
            private String signal;
            private String startTime;
            /**
             * Plain Integer field with no annotation; it is distinct from StorageStatusDTO's
             * statusX, which reads a key also named status one level down.
             */
            private Integer status;
            private String stopTime;
            /**
             * The element type comes from the field's generic signature, so Gson turns each JSON
             * array entry into a StorageStatusDTO.
             */
            private List<StorageStatusDTO> storageStatus;
            private String streamTypeIn;
            /**
             * Every support_* flag is a String, so a yes or no check must compare text; a missing
             * key leaves the field null, so call equals on the constant being tested rather than
             * on the field.
             */
            private String support_active_defense;
            private String support_battery_manage;
            private String support_device_offline_notify;
            private String support_image_param;
            private String support_low_power;
            private String support_motion_detect_area;
            private String support_ptz;
            private String support_ptz_position_correction;
            private String support_replay_speed;
            private String support_sensibility_adjust;
            private String support_talk;
            private String totalDays;
            /**
             * Same name as DataDTO.touchCtrlEnabled but filled from the JSON object one level
             * deeper; the two can hold different values.
             */
            private Boolean touchCtrlEnabled;
            /**
             * A single nested object, not a list; null when the key is absent.
             */
            private ValueInfoDTO valueInfo;
            /**
             * Each element wraps one videoLevel string.
             */
            private List<VideoQualityCapacityDTO> video_quality_capacity;
            private Integer wakeUpStatus;

            public Integer getAlarmSoundMode() {
                return alarmSoundMode;
            }

            public void setAlarmSoundMode(Integer alarmSoundMode) {
                this.alarmSoundMode = alarmSoundMode;
            }

            public List<Integer> getArea() {
                return area;
            }

            public void setArea(List<Integer> area) {
                this.area = area;
            }

            public Integer getBattryStatus() {
                return battryStatus;
            }

            public void setBattryStatus(Integer battryStatus) {
                this.battryStatus = battryStatus;
            }

            public Integer getBrightness() {
                return brightness;
            }

            public void setBrightness(Integer brightness) {
                this.brightness = brightness;
            }

            public Integer getColumns() {
                return columns;
            }

            public void setColumns(Integer columns) {
                this.columns = columns;
            }

            public Integer getContrast() {
                return contrast;
            }

            public void setContrast(Integer contrast) {
                this.contrast = contrast;
            }

            public String getDiskCapacity() {
                return diskCapacity;
            }

            public void setDiskCapacity(String diskCapacity) {
                this.diskCapacity = diskCapacity;
            }

            public Integer getDiskNum() {
                return diskNum;
            }

            public void setDiskNum(Integer diskNum) {
                this.diskNum = diskNum;
            }

            public String getDiskState() {
                return diskState;
            }

            public void setDiskState(String diskState) {
                this.diskState = diskState;
            }

            public Integer getEnable() {
                return enable;
            }

            public void setEnable(Integer enable) {
                this.enable = enable;
            }

            public String getEncodeType() {
                return encodeType;
            }

            public void setEncodeType(String encodeType) {
                this.encodeType = encodeType;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public Integer getGain() {
                return gain;
            }

            public void setGain(Integer gain) {
                this.gain = gain;
            }

            public Integer getGammaCorrection() {
                return gammaCorrection;
            }

            public void setGammaCorrection(Integer gammaCorrection) {
                this.gammaCorrection = gammaCorrection;
            }

            public String getImageStyle() {
                return imageStyle;
            }

            public void setImageStyle(String imageStyle) {
                this.imageStyle = imageStyle;
            }

            public String getLocalAddress() {
                return localAddress;
            }

            public void setLocalAddress(String localAddress) {
                this.localAddress = localAddress;
            }

            public String getNetAddress() {
                return netAddress;
            }

            public void setNetAddress(String netAddress) {
                this.netAddress = netAddress;
            }

            public String getNetType() {
                return netType;
            }

            public void setNetType(String netType) {
                this.netType = netType;
            }

            public Integer getOfflineNotify() {
                return offlineNotify;
            }

            public void setOfflineNotify(Integer offlineNotify) {
                this.offlineNotify = offlineNotify;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public Integer getPirStatus() {
                return pirStatus;
            }

            public void setPirStatus(Integer pirStatus) {
                this.pirStatus = pirStatus;
            }

            public Integer getPrivacyStatus() {
                return privacyStatus;
            }

            public void setPrivacyStatus(Integer privacyStatus) {
                this.privacyStatus = privacyStatus;
            }

            public Integer getProcess() {
                return process;
            }

            public void setProcess(Integer process) {
                this.process = process;
            }

            public String getPtz_center_mirror() {
                return ptz_center_mirror;
            }

            public void setPtz_center_mirror(String ptz_center_mirror) {
                this.ptz_center_mirror = ptz_center_mirror;
            }

            public String getPtz_left_right() {
                return ptz_left_right;
            }

            public void setPtz_left_right(String ptz_left_right) {
                this.ptz_left_right = ptz_left_right;
            }

            public String getPtz_left_right_mirror() {
                return ptz_left_right_mirror;
            }

            public void setPtz_left_right_mirror(String ptz_left_right_mirror) {
                this.ptz_left_right_mirror = ptz_left_right_mirror;
            }

            public String getPtz_top_bottom() {
                return ptz_top_bottom;
            }

            public void setPtz_top_bottom(String ptz_top_bottom) {
                this.ptz_top_bottom = ptz_top_bottom;
            }

            public String getPtz_top_bottom_mirror() {
                return ptz_top_bottom_mirror;
            }

            public void setPtz_top_bottom_mirror(String ptz_top_bottom_mirror) {
                this.ptz_top_bottom_mirror = ptz_top_bottom_mirror;
            }

            public String getPtz_zoom() {
                return ptz_zoom;
            }

            public void setPtz_zoom(String ptz_zoom) {
                this.ptz_zoom = ptz_zoom;
            }

            public Integer getRows() {
                return rows;
            }

            public void setRows(Integer rows) {
                this.rows = rows;
            }

            public Integer getSaturation() {
                return saturation;
            }

            public void setSaturation(Integer saturation) {
                this.saturation = saturation;
            }

            public Integer getSharpness() {
                return sharpness;
            }

            public void setSharpness(Integer sharpness) {
                this.sharpness = sharpness;
            }

            public String getSignal() {
                return signal;
            }

            public void setSignal(String signal) {
                this.signal = signal;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public String getStopTime() {
                return stopTime;
            }

            public void setStopTime(String stopTime) {
                this.stopTime = stopTime;
            }

            /**
             * Returns the list held by this object, not a copy, so adding or removing entries
             * changes what a later Gson toJson writes.
             */
            public List<StorageStatusDTO> getStorageStatus() {
                return storageStatus;
            }

            /**
             * Keeps the passed list reference; passing null clears it, and Gson's default output
             * then omits the storageStatus key.
             */
            public void setStorageStatus(List<StorageStatusDTO> storageStatus) {
                this.storageStatus = storageStatus;
            }

            public String getStreamTypeIn() {
                return streamTypeIn;
            }

            public void setStreamTypeIn(String streamTypeIn) {
                this.streamTypeIn = streamTypeIn;
            }

            public String getSupport_active_defense() {
                return support_active_defense;
            }

            public void setSupport_active_defense(String support_active_defense) {
                this.support_active_defense = support_active_defense;
            }

            public String getSupport_battery_manage() {
                return support_battery_manage;
            }

            public void setSupport_battery_manage(String support_battery_manage) {
                this.support_battery_manage = support_battery_manage;
            }

            public String getSupport_device_offline_notify() {
                return support_device_offline_notify;
            }

            public void setSupport_device_offline_notify(String support_device_offline_notify) {
                this.support_device_offline_notify = support_device_offline_notify;
            }

            public String getSupport_image_param() {
                return support_image_param;
            }

            public void setSupport_image_param(String support_image_param) {
                this.support_image_param = support_image_param;
            }

            public String getSupport_low_power() {
                return support_low_power;
            }

            public void setSupport_low_power(String support_low_power) {
                this.support_low_power = support_low_power;
            }

            public String getSupport_motion_detect_area() {
                return support_motion_detect_area;
            }

            public void setSupport_motion_detect_area(String support_motion_detect_area) {
                this.support_motion_detect_area = support_motion_detect_area;
            }

            public String getSupport_ptz() {
                return support_ptz;
            }

            public void setSupport_ptz(String support_ptz) {
                this.support_ptz = support_ptz;
            }

            public String getSupport_ptz_position_correction() {
                return support_ptz_position_correction;
            }

            public void setSupport_ptz_position_correction(String support_ptz_position_correction) {
                this.support_ptz_position_correction = support_ptz_position_correction;
            }

            public String getSupport_replay_speed() {
                return support_replay_speed;
            }

            public void setSupport_replay_speed(String support_replay_speed) {
                this.support_replay_speed = support_replay_speed;
            }

            public String getSupport_sensibility_adjust() {
                return support_sensibility_adjust;
            }

            public void setSupport_sensibility_adjust(String support_sensibility_adjust) {
                this.support_sensibility_adjust = support_sensibility_adjust;
            }

            public String getSupport_talk() {
                return support_talk;
            }

            public void setSupport_talk(String support_talk) {
                this.support_talk = support_talk;
            }

            public String getTotalDays() {
                return totalDays;
            }

            public void setTotalDays(String totalDays) {
                this.totalDays = totalDays;
            }

            /**
             * Can return null; Boolean.TRUE.equals(getTouchCtrlEnabled()) treats an unset value as
             * false without risking an unboxing exception.
             */
            public Boolean getTouchCtrlEnabled() {
                return touchCtrlEnabled;
            }

            public void setTouchCtrlEnabled(Boolean touchCtrlEnabled) {
                this.touchCtrlEnabled = touchCtrlEnabled;
            }

            public ValueInfoDTO getValueInfo() {
                return valueInfo;
            }

            public void setValueInfo(ValueInfoDTO valueInfo) {
                this.valueInfo = valueInfo;
            }

            public List<VideoQualityCapacityDTO> getVideo_quality_capacity() {
                return video_quality_capacity;
            }

            public void setVideo_quality_capacity(List<VideoQualityCapacityDTO> video_quality_capacity) {
                this.video_quality_capacity = video_quality_capacity;
            }

            public Integer getWakeUpStatus() {
                return wakeUpStatus;
            }

            public void setWakeUpStatus(Integer wakeUpStatus) {
                this.wakeUpStatus = wakeUpStatus;
            }

            /**
             * One storage entry; all four fields are strings, including formattingRate and index,
             * so numeric use needs parsing.
             */
            public static class StorageStatusDTO {

                private String formattingRate;
                private String index;
                private String name;
                /**
                 * The JSON key status is read into statusX; without this annotation Gson would
                 * look for a key named statusX and leave the field null. The accessors use the
                 * Java name (getStatusX), so code sees statusX while the JSON form stays status.
                 */
                @SerializedName("status")
                private String statusX;

                public String getFormattingRate() {
                    return formattingRate;
                }

                public void setFormattingRate(String formattingRate) {
                    this.formattingRate = formattingRate;
                }

                public String getIndex() {
                    return index;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStatusX() {
                    return statusX;
                }

                public void setStatusX(String statusX) {
                    this.statusX = statusX;
                }
            }

            /**
             * Holds readings nested under valueInfo; duration, graphicType and luminance are
             * Integer, while batteryCameraWorkMode and powerStatus are strings.
             */
            public static class ValueInfoDTO {

                private String batteryCameraWorkMode;
                private Integer duration;
                private Integer graphicType;
                private Integer luminance;
                private String powerStatus;

                public String getBatteryCameraWorkMode() {
                    return batteryCameraWorkMode;
                }

                public void setBatteryCameraWorkMode(String batteryCameraWorkMode) {
                    this.batteryCameraWorkMode = batteryCameraWorkMode;
                }

                public Integer getDuration() {
                    return duration;
                }

                public void setDuration(Integer duration) {
                    this.duration = duration;
                }

                public Integer getGraphicType() {
                    return graphicType;
                }

                public void setGraphicType(Integer graphicType) {
                    this.graphicType = graphicType;
                }

                public Integer getLuminance() {
                    return luminance;
                }

                public void setLuminance(Integer luminance) {
                    this.luminance = luminance;
                }

                public String getPowerStatus() {
                    return powerStatus;
                }

                public void setPowerStatus(String powerStatus) {
                    this.powerStatus = powerStatus;
                }
            }

            /**
             * Wrapper with a single videoLevel string, so each array element in
             * video_quality_capacity maps to one instance.
             */
            public static class VideoQualityCapacityDTO {

                private String videoLevel;

                public String getVideoLevel() {
                    return videoLevel;
                }

                public void setVideoLevel(String videoLevel) {
                    this.videoLevel = videoLevel;
                }
            }
        }

        /**
         * Separate status block next to data; its code is an Integer, unlike the String code
         * fields on DataDTO and the outer model.
         */
        public static class MetaDTO {

            /**
             * Maps the JSON key code inside meta to codeX; removing the annotation would make Gson
             * look for codeX instead. Because the target is Integer, a non-integer number for this
             * key makes Gson fail with a JsonSyntaxException.
             */
            @SerializedName("code")
            private Integer codeX;
            private String message;
            /**
             * Declared as Object, so Gson picks the Java type from the JSON value: objects become
             * maps, arrays become lists, numbers Double, strings String and booleans Boolean;
             * callers check with instanceof before casting.
             */
            private Object moreInfo;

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

            public Object getMoreInfo() {
                return moreInfo;
            }

            public void setMoreInfo(Object moreInfo) {
                this.moreInfo = moreInfo;
            }
        }
    }
}
