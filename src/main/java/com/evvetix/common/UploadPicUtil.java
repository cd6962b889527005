/*
 * Uploads a compressed copy of a local image and passes the server's file URL or an error message
 * to the caller. Both uploadPicSinger overloads call ImageUtils.compress, send the result through
 * uploadPicService, and delete the compressed copy on either outcome. uploadPicService treats a
 * body code of "200" as success and shows a toast for every failure. patrolPicSave records an
 * uploaded URL through PatrolService and only shows the server's message.
 */
package com.evvetix.common;

import android.content.Context;
import android.view.Gravity;

import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.UploadPicModel;
import com.evvetix.service.CommonService;
import com.evvetix.service.PatrolService;
import com.evvetix.widget.CustomToast;

import java.io.File;

/**
 *  上传图片工具
 */
public class UploadPicUtil {

    //根据图片路径返回服务器上的uri
    public static void uploadPicSinger(Context mContext , File filePath, String scene_type, UploadCallback callback) {
        // The File overload passes its path to the same compression call that the String overload
        // uses. The argument 70 is passed unchanged to ImageUtils.compress.
        File compress = ImageUtils.compress(mContext, filePath.getPath(), 70);
        //图片上传
        uploadPicService(mContext,compress.getPath(),scene_type, new UploadCallback() {
            @Override
            public void onSuccess(String result) {
                //清空压缩的图片
                Utils.deleteImageFile(compress.getPath());
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                //清空压缩的图片
                Utils.deleteImageFile(compress.getPath());
                if (callback != null) callback.onFailure(msg);
            }
        });
    }


    //根据图片路径返回服务器上的uri
    public static void uploadPicSinger(Context mContext , String filePath, String scene_type, UploadCallback callback) {
        //压缩图片
        File compress = ImageUtils.compress(mContext, filePath, 70);
        //图片上传
        uploadPicService(mContext,compress.getPath(),scene_type, new UploadCallback() {
            @Override
            public void onSuccess(String result) {
                //清空压缩的图片
                Utils.deleteImageFile(compress.getPath());
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                //清空压缩的图片
                Utils.deleteImageFile(compress.getPath());
                if (callback != null) callback.onFailure(msg);
            }
        });
    }



    /**
     *  图片上传
     */
    private static void uploadPicService(Context mContext , String path,String struct_type, UploadCallback callback){
        CommonService.upload(path, struct_type, new CommonService.uploadCallback() {
            @Override
            public void onSuccess(UploadPicModel uploadPicModel) {
                //请求成功处理逻辑,根据接口返回的code码区分业务类型
                if ( "200".equals(uploadPicModel.getCode()) ) {
                    if (callback != null) callback.onSuccess(uploadPicModel.getData().getFile_url());
                } else {
                    //弹出toast提示
                    CustomToast.showCustomToast(mContext, uploadPicModel.getMsg(), Gravity.CENTER, 0, 0, 0);
                    if (callback != null) callback.onFailure(uploadPicModel.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                //弹出toast提示
                CustomToast.showCustomToast(mContext , msg, Gravity.CENTER, 0, 0, 0);
                if (callback != null) callback.onFailure(msg);
            }
        });
    }

    //图片上传回调
    public interface UploadCallback {
         void onSuccess(String result); //图片地址
        default void onFailure(String msg) {}
    }


    /**
     * 巡更模块 保存上传后的图片
     */
    public static void patrolPicSave(Context mContext , int dept_space_id, int channel_id, String file_url, int type, String authority){
        // PatrolService takes type before file_url, the reverse of this method's parameter order.
        // Both outcomes only show a toast, and no result reaches the caller.
        PatrolService.patrolPicSave(dept_space_id, channel_id, type, file_url,authority,new PatrolService.HttpSuccessModelCallback() {
            @Override
            public void onSuccess(HttpSuccessModel model) {
                //弹出toast提示
                CustomToast.showCustomToast(mContext , model.getMsg(), Gravity.CENTER, 0, 0, 0);
            }

            @Override
            public void onFailure(String msg) {
                //弹出toast提示
                CustomToast.showCustomToast(mContext , msg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }

}
