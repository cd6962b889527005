/*
 * Sends a command to a device through YSOpenApiService and reduces the reply to a single boolean
 * for a DeviceDecryptCallback.
 */
package com.evvetix.ezplay;

import com.evvetix.engine.ApiClient;
import com.evvetix.model.YSOpenApiModel;
import com.evvetix.service.ApiService;
import com.evvetix.service.YSOpenApiService;

/**
 * 视频解密 工具类
 */
public class DeviceDecryptHelper {

    /**
     * Fetched once per helper, in the constructor.
     */
    private ApiService apiService;

    public DeviceDecryptHelper() {
        this.apiService = ApiClient.getApiService();
    }

    public void deviceSet(int device_id, String command, final DeviceDecryptCallback callback) {
        YSOpenApiService.YSOpenApi(apiService, device_id, command, new YSOpenApiService.YSOpenApiCallback() {
            @Override
            public void onSuccess(YSOpenApiModel model) {
                try {
                    // Success means the reply code is exactly the string "200"; a null model
                    // throws here and ends up as false in the catch.
                    boolean isSuccess = "200".equals(model.getCode());
                    if (callback != null) {
                        callback.onResult(isSuccess);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Request failures report false without passing the error message on.
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Receives true only for a "200" reply; parse errors and request failures both give false.
     */
    public interface DeviceDecryptCallback {
        void onResult(boolean isSuccess);
    }
}
