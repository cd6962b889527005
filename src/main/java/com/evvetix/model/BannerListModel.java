/*
 * Holds a code and a list of entries, each carrying an id, link and image strings, a model string
 * and references to the nested DataDTO types of DevicesStatusChannelModel and
 * DevicesStatusDevicesModel. Data flows down from BannerListModel to DataDTO and then to ListDTO;
 * each setter stores its argument as given, so nested objects and the list are shared with whoever
 * set them.
 */
package com.evvetix.model;

import java.util.List;

public class BannerListModel {

    private String code;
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

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * Either status reference may be null; nothing here requires one, both or neither of
             * them to be set.
             */
            private DevicesStatusChannelModel.DataDTO devicesStatusChannelModel;
            /**
             * The field and its accessors say DeviceModel while the type is
             * DevicesStatusDevicesModel.DataDTO; a rename must keep the getter and setter in step.
             */
            private DevicesStatusDevicesModel.DataDTO devicesStatusDeviceModel;
            private Integer id;
            /**
             * link_url and url are separate strings; neither is checked or derived from the other.
             */
            private String link_url;
            private String model;
            private String url;

            public DevicesStatusChannelModel.DataDTO getDevicesStatusChannelModel() {
                return devicesStatusChannelModel;
            }

            public void setDevicesStatusChannelModel(DevicesStatusChannelModel.DataDTO devicesStatusChannelModel) {
                this.devicesStatusChannelModel = devicesStatusChannelModel;
            }

            public DevicesStatusDevicesModel.DataDTO getDevicesStatusDeviceModel() {
                return devicesStatusDeviceModel;
            }

            public void setDevicesStatusDeviceModel(DevicesStatusDevicesModel.DataDTO devicesStatusDeviceModel) {
                this.devicesStatusDeviceModel = devicesStatusDeviceModel;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getLink_url() {
                return link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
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
