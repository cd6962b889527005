/*
 * Returns Contacts.cameraPicUrl in place of three fixed default-image addresses, unless the OEM is
 * one specific value; any other url is returned unchanged.
 */
package com.evvetix.common.camera;

import com.evvetix.common.Contacts;

public class CameraImgUtils {
    /**
     * @param url 摄像头默认图
     * @return 替换后的图片地址
     */
    public static String changeImgUrl(String url) {
        if (!Contacts.oem.equals("hyzx") && (url.equals("https://res.example/chain/homeDevice.jpg") || url.equals("https://res.example/chain/homeDevice.png") || url.equals("https://statics.ys7.com/device/assets/imgs/public/homeDevice.jpeg"))) {
            return Contacts.cameraPicUrl;
        }
        return url;
    }
}
