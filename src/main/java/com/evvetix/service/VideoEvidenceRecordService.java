/*
 * Sends evidence-record requests to list, add, update and delete records. Each method packs its
 * arguments into a map, leaving out optional ones, passes it through ApiClient.createParam and
 * adds an authority header. It then calls the matching method of the ApiService held in the static
 * field. Network work runs on an RxJava IO thread, and the result comes back on the Android main
 * thread through one of two callback interfaces, carrying either the parsed model or a message
 * string. Calls are independent, so results arrive in whatever order the server answers.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.VideoEvidenceRecordListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//取证
public class VideoEvidenceRecordService {

    /**
     *声明请求接口
     */
    private static ApiService apiService = ApiClient.getApiService();

    //分页取证记录
    public static void videoEvidenceRecordList(String  do_date, int dept_id, int channel_id, int member_id, String deviceSerial, String label_ids,
                                               int page, int limit, int isCreator,final videoEvidenceRecordListCallback callback) {
        // Absent filters use sentinels: 0 for the three ids, an empty string for deviceSerial and
        // label_ids, and -1 for isCreator; such arguments are left out of the map. For example,
        // dept_id 0, channel_id 5, member_id 0 and isCreator -1 send do_date, channel_id, page and
        // limit only.
        Map<String, Object> params = new HashMap<>();
        params.put("do_date", do_date);
        if (dept_id != 0) {
            params.put("dept_id", dept_id);
        }
        if (channel_id != 0) {
            params.put("channel_id", channel_id);
        }
        if (member_id != 0) {
            params.put("member_id", member_id);
        }
        // equals is called on the argument itself, so deviceSerial and label_ids must be non-null;
        // a null throws NullPointerException here, before any request or callback.
        if (!deviceSerial.equals("")) {
            params.put("deviceSerial", deviceSerial);
        }
        if (!label_ids.equals("")) {
            params.put("label_ids", label_ids);
        }
        // isCreator uses -1 rather than 0 as its absent value, so 0 is a real filter value and is
        // sent.
        if (isCreator!=-1) {
            params.put("isCreator", isCreator);
        }
        params.put("page", page);
        params.put("limit", limit);

        Map<String, Object> hashMap = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        // List, add and update send the attest authority, while delete sends attest:delete.
        headers.put("authority", "attest");

        // The request starts at once; callers receive every callback on the Android main thread.
        apiService.videoEvidenceRecordList(hashMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VideoEvidenceRecordListModel>() {
                    // The Disposable is not kept, so nothing here can cancel the request, and the
                    // callback still fires after its caller has gone away.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(VideoEvidenceRecordListModel videoEvidenceRecordListModel) {
                        // An exception thrown by the caller's own onSuccess is caught and turned
                        // into onFailure with the common_parse_error string, so one call can reach
                        // both methods of the callback.
                        try {
                            callback.onSuccess(videoEvidenceRecordListModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and server errors arrive here; Throwable.getMessage can be null,
                        // so onFailure may receive null.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //写入取证数据
    public static void videoEvidenceRecordAdd(int channel_id, String remark, String res_json, String label_id_json, final HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("channel_id", channel_id);
        // do_datetime is the device's current time when the call is made, formatted in the default
        // time zone, not a caller-supplied value.
        params.put("do_datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("remark", remark);
        params.put("res_json", res_json);
        // label_id_json is optional: an empty string leaves it out, while null throws
        // NullPointerException.
        if (!label_id_json.equals("")) {
            params.put("label_id_json", label_id_json);
        }

        Map<String, Object> hashMap = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "attest");

        apiService.videoEvidenceRecordAdd(hashMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //修改取证信息
    public static void videoEvidenceRecordUpdate(int id, String do_date, String remark, String label_id_json, final HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The record is identified by id together with do_date; label_id_json follows the same
        // empty-string rule as in the add call.
        params.put("do_date", do_date);
        params.put("remark", remark);
        if (!label_id_json.equals("")) {
            params.put("label_id_json", label_id_json);
        }

        Map<String, Object> hashMap = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        headers.put("authority", "attest");

        apiService.videoEvidenceRecordUpdate(hashMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //删除取证记录
    public static void videoEvidenceRecordDelete(int id, String do_date,final HttpSuccessModelCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("do_date", do_date);

        Map<String, Object> hashMap = ApiClient.createParam(params);
        Map<String, String> headers = new HashMap<>();
        // Delete is the only call in this class that asks for attest:delete instead of attest.
        headers.put("authority", "attest:delete");

        apiService.videoEvidenceRecordDelete(hashMap, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel httpSuccessModel) {
                        try {
                            callback.onSuccess(httpSuccessModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    //callback
    public interface videoEvidenceRecordListCallback {
        /**
         * onFailure receives either a server error message, possibly null, or the localized
         * parse-error string.
         */
        void onSuccess(VideoEvidenceRecordListModel model);

        void onFailure(String message);
    }
    /**
     * Shared by add, update and delete, which all answer with a HttpSuccessModel.
     */
    public interface HttpSuccessModelCallback {
        void onSuccess(HttpSuccessModel model);

        void onFailure(String message);
    }
}
