/*
 * Sends customer-flow statistics and record queries, a space configuration list request and a POS
 * order list request to the server, and hands each result back asynchronously. Every public method
 * follows the same path. It collects its arguments into a HashMap body, turns that into request
 * parameters with ApiClient.createParam, adds an authority header, and subscribes to the matching
 * ApiService Single. The network work runs on the IO scheduler and the result comes back on the
 * Android main thread. Outcomes reach the caller only through a per-endpoint callback with
 * onSuccess and onFailure. The only state shared between calls is the static apiService reference;
 * no call order is required.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.CustomerFlowListStatisticDayModel;
import com.evvetix.model.CustomerFlowRecordBatchModel;
import com.evvetix.model.CustomerFlowRecordRealtimeModel;
import com.evvetix.model.CustomerFlowRecordTimerangeModel;
import com.evvetix.model.CustomerFlowStatisticDayAgegroupModel;
import com.evvetix.model.CustomerFlowStatisticDayBatchModel;
import com.evvetix.model.CustomerFlowStatisticDayGenderModel;
import com.evvetix.model.CustomerFlowStatisticDayGlassModel;
import com.evvetix.model.CustomerFlowStatisticDayMaskModel;
import com.evvetix.model.CustomerFlowStatisticHourBatchModel;
import com.evvetix.model.CustomerFlowStatisticHourModel;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.model.SpaceConfigListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static members and nested callback interfaces, so it is used without an instance. Each
 * request method returns void at once and reports its outcome later, solely through the callback
 * passed in.
 */
public class CustomerFlowService {

    /**
     * Captured once during class initialisation and reused by every method, so anything
     * ApiClient.getApiService would return later is not picked up here.
     */
    private static ApiService apiService = ApiClient.getApiService();

    //定义回调接口
    public interface listStatistic4DayCallback{
        /**
         * Called on the Android main thread with the decoded model. If this method throws, the
         * observer below catches it and then calls onFailure too, so an implementation can see
         * onSuccess begin and onFailure follow for the same request.
         */
        void onSuccess(CustomerFlowListStatisticDayModel customerFlowListStatisticDayModel);
        /**
         * Receives either the throwable's message, which can be null when the error carries none,
         * or the localized common_parse_error string when onSuccess itself threw.
         */
        void onFailure(String error);
    }

    /**
     * listStatistic4Day 按天统计客流
     */
    public static void listStatistic4Day(String startDay, String endDay, Integer month, Integer week, Integer dayOfYear, List<String> configIds, listStatistic4DayCallback callback){

        // startDay and endDay are put even when null, while each optional Integer below is added
        // only when non-null. An unset filter therefore leaves its key out of the body instead of
        // carrying a null value.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("startDay",startDay);
        jsonBody.put("endDay",endDay);
        if (month!=null){
            jsonBody.put("month",month);
        }
        if (week!=null){
            jsonBody.put("week",week);
        }
        if (dayOfYear!=null){
            jsonBody.put("dayOfYear",dayOfYear);
        }
        // A null or empty list leaves configIds out entirely. Otherwise the list is sent as its
        // toString text rather than as separate values. For an ArrayList holding "a" and "b" that
        // is the single string "[a, b]", with a comma and a space between the ids.
        if (configIds!=null && !configIds.isEmpty()){
            jsonBody.put("configIds",configIds.toString());
        }
        // The body must hold every key before this point, because it is passed to
        // ApiClient.createParam once and not changed afterwards.
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        // Every request in this class sends this same authority value, customer_flow, whichever
        // endpoint it calls.
        headerMap.put("authority","customer_flow"); //获取接口权限

        // subscribeOn runs the network call on the IO scheduler so the calling thread is not
        // blocked. observeOn delivers both success and error on the main thread, so callbacks may
        // update views directly; without observeOn they would run on an IO thread.
        apiService.listStatistic4Day(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowListStatisticDayModel>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request. It runs to completion and calls back even when the caller no longer
                    // needs the result.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowListStatisticDayModel customerFlowListStatisticDayModel) {
                        // The model is already decoded before this method runs, so the try only
                        // guards the caller's own onSuccess code. An exception thrown there is
                        // reported as a parse error.
                        try {
                            callback.onSuccess(customerFlowListStatisticDayModel);
                        }catch (Exception e){
                            // The stack trace is printed because onFailure only receives the
                            // generic localized text, and otherwise the real cause would be lost.
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the Single arrives here. Only the message text is
                        // passed on and the Throwable itself is dropped, so callers cannot tell
                        // error kinds apart.
                        callback.onFailure(e.getMessage());
                    }
                });
    }


    /**
     * Follows the same contract as listStatistic4DayCallback: onSuccess on the main thread, and
     * onFailure with a message or the parse-error text.
     */
    public interface listRecordRealtimeActionCallback{
        void onSuccess(CustomerFlowRecordRealtimeModel customerFlowRecordRealtimeModel);
        void onFailure(String error);
    }

    /**
     * listRecordRealtimeAction 查询单日的实时客流记录
     */
    public static void listRecordRealtimeAction(String configId, String day,Integer startHour,Integer endHour,String deviceSerial,Integer channelNo,Integer channel_id,int page, int limit, listRecordRealtimeActionCallback callback){

        // configId and day are always put, even if null. page and limit are primitives, so they
        // are always sent too. The five boxed filters are optional and dropped when null.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("configId",configId);
        jsonBody.put("day",day);
        if(startHour!=null){
            jsonBody.put("startHour",startHour);
        }
        if(endHour!=null){
            jsonBody.put("endHour",endHour);
        }
        if (deviceSerial!=null){
            jsonBody.put("deviceSerial",deviceSerial);
        }
        if (channelNo!=null){
            jsonBody.put("channelNo",channelNo);
        }
        // channel_id is a separate key from channelNo. Each is checked on its own, so both can be
        // sent in the same request.
        if (channel_id!=null){
            jsonBody.put("channel_id",channel_id);
        }
        // page and limit are passed through unchanged, with no check for zero or negative values.
        jsonBody.put("page",page);
        jsonBody.put("limit",limit);
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        apiService.listRecordRealtimeAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowRecordRealtimeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowRecordRealtimeModel customerFlowRecordRealtimeModel) {
                        // As in listStatistic4Day, a failure inside the caller's onSuccess turns
                        // into an onFailure call with the common_parse_error text.
                        try {
                            callback.onSuccess(customerFlowRecordRealtimeModel);
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.getMessage() may be null, and implementations of onFailure have to
                        // cope with that.
                        callback.onFailure(e.getMessage());
                    }
                });
    }

    /**
     * Callback for the time-range record query, with the same main-thread onSuccess and onFailure
     * contract as the other callbacks here.
     */
    public interface listRecordTimerangeActionCallback{
        void onSuccess(CustomerFlowRecordTimerangeModel customerFlowRecordTimerangeModel);
        void onFailure(String error);
    }

    /**
     * listRecordTimerangeAction 查询指定时间段内的客流记录
     */
    public static void listRecordTimerangeAction(String configId, String day,Integer startHour,Integer endHour,String deviceSerial,Integer channelNo,Integer channel_id,int page, int limit, listRecordTimerangeActionCallback callback){

        // Builds the body exactly as listRecordRealtimeAction does, key for key; only the
        // ApiService method and the result model differ. The two builders are separate copies, so
        // an edit to one does not carry over to the other.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("configId",configId);
        jsonBody.put("day",day);
        if(startHour!=null){
            jsonBody.put("startHour",startHour);
        }
        if(endHour!=null){
            jsonBody.put("endHour",endHour);
        }
        if (deviceSerial!=null){
            jsonBody.put("deviceSerial",deviceSerial);
        }
        if (channelNo!=null){
            jsonBody.put("channelNo",channelNo);
        }
        if (channel_id!=null){
            jsonBody.put("channel_id",channel_id);
        }
        jsonBody.put("page",page);
        jsonBody.put("limit",limit);
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Same threading as the other calls: the request runs on IO and the callbacks run on the
        // main thread.
        apiService.listRecordTimerangeAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowRecordTimerangeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowRecordTimerangeModel customerFlowRecordTimerangeModel) {
                        try {
                            callback.onSuccess(customerFlowRecordTimerangeModel);
                        }catch (Exception e){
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



    /**
     * Callback for the batch record query; its onFailure receives either the error message or the
     * parse-error text.
     */
    public interface listRecordBatchActionCallback{
        void onSuccess(CustomerFlowRecordBatchModel customerFlowRecordBatchModel);
        void onFailure(String error);
    }

    /**
     * listRecordBatchAction 查询汇总的客流记录
     */
    public static void listRecordBatchAction(String configId, String day,Integer startHour,Integer endHour,String deviceSerial,Integer channelNo,Integer channel_id,Integer type,int page, int limit, listRecordBatchActionCallback callback){

        // Carries the same fields as the realtime and time-range queries plus an optional type.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("configId",configId);
        jsonBody.put("day",day);
        if(startHour!=null){
            jsonBody.put("startHour",startHour);
        }
        if(endHour!=null){
            jsonBody.put("endHour",endHour);
        }
        if (deviceSerial!=null){
            jsonBody.put("deviceSerial",deviceSerial);
        }
        if (channelNo!=null){
            jsonBody.put("channelNo",channelNo);
        }
        if (channel_id!=null){
            jsonBody.put("channel_id",channel_id);
        }
        // type is sent only when non-null. No range check is made here, so any Integer value is
        // passed through.
        if (type!=null){
            jsonBody.put("type",type);
        }
        // page and limit are always present, so every call is a paged request even when the caller
        // wants everything.
        jsonBody.put("page",page);
        jsonBody.put("limit",limit);
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Delivers a CustomerFlowRecordBatchModel on the main thread; the error handling matches
        // the other methods.
        apiService.listRecordBatchAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowRecordBatchModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowRecordBatchModel customerFlowRecordBatchModel) {
                        try {
                            callback.onSuccess(customerFlowRecordBatchModel);
                        }catch (Exception e){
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


    /**
     * Callback for the hourly statistics query.
     */
    public interface listStatistic4HourActionCallback{
        void onSuccess(CustomerFlowStatisticHourModel customerFlowStatisticHourModel);
        void onFailure(String error);
    }

    /**
     * listStatistic4HourAction 按小时统计客流
     */
    public static void listStatistic4HourAction(String startDay, String endDay, Integer startHour, Integer endHour, List<String> configIds, listStatistic4HourActionCallback callback){

        // Takes a day range with an optional hour window. Unlike the day statistics, this body has
        // no month, week or dayOfYear filters.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("startDay",startDay);
        jsonBody.put("endDay",endDay);
        // startHour and endHour are checked independently, so one can be sent without the other.
        // Nothing here checks that startHour is not after endHour.
        if (startHour!=null){
            jsonBody.put("startHour",startHour);
        }
        if (endHour!=null){
            jsonBody.put("endHour",endHour);
        }
        // Uses the same configIds handling as listStatistic4Day: the key is omitted for a null or
        // empty list, and otherwise sent as the list's toString text.
        if (configIds!=null && !configIds.isEmpty()){
            jsonBody.put("configIds",configIds.toString());
        }
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Delivers a CustomerFlowStatisticHourModel on the main thread, or an onFailure with the
        // error message.
        apiService.listStatistic4HourAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowStatisticHourModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowStatisticHourModel customerFlowStatisticHourModel) {
                        try {
                            callback.onSuccess(customerFlowStatisticHourModel);
                        }catch (Exception e){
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






    /**
     * Callback for the batched hourly statistics query.
     */
    public interface listStatistic4HourBatchActionCallback{
        void onSuccess(CustomerFlowStatisticHourBatchModel customerFlowStatisticHourBatchModel);
        void onFailure(String error);
    }

    /**
     * listStatistic4HourBatchAction 根据小时统计客流
     */
    public static void listStatistic4HourBatchAction(String startDay, String endDay, Integer startHour, Integer endHour, Integer type, List<String> configIds, listStatistic4HourBatchActionCallback callback){

        // Builds the same body as listStatistic4HourAction with an extra optional type. The keys
        // go into a HashMap, so the order in which they are put carries no meaning.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("startDay",startDay);
        jsonBody.put("endDay",endDay);
        if (startHour!=null){
            jsonBody.put("startHour",startHour);
        }
        if (endHour!=null){
            jsonBody.put("endHour",endHour);
        }
        // type is omitted when null, as in listRecordBatchAction.
        if (type!=null){
            jsonBody.put("type",type);
        }
        if (configIds!=null && !configIds.isEmpty()){
            jsonBody.put("configIds",configIds.toString());
        }
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // The result type CustomerFlowStatisticHourBatchModel is the only other difference from
        // listStatistic4HourAction.
        apiService.listStatistic4HourBatchAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowStatisticHourBatchModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowStatisticHourBatchModel customerFlowStatisticHourBatchModel) {
                        try {
                            callback.onSuccess(customerFlowStatisticHourBatchModel);
                        }catch (Exception e){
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

    /**
     * Callback for the batched daily statistics query.
     */
    public interface listStatistic4DayBatchActionCallback{
        void onSuccess(CustomerFlowStatisticDayBatchModel customerFlowStatisticDayBatchModel);
        void onFailure(String error);
    }

    /**
     * listStatistic4DayBatchAction 根据天统计客流
     */
    public static void listStatistic4DayBatchAction(String startDay, String endDay, Integer month, Integer week, Integer dayOfYear, Integer type, List<String> configIds, listStatistic4DayBatchActionCallback callback){

        // Builds the same body as listStatistic4Day plus an optional type. month, week, dayOfYear
        // and type are each checked on their own, so any mix of them can be sent.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("startDay",startDay);
        jsonBody.put("endDay",endDay);
        if (month!=null){
            jsonBody.put("month",month);
        }
        if (week!=null){
            jsonBody.put("week",week);
        }
        if (dayOfYear!=null){
            jsonBody.put("dayOfYear",dayOfYear);
        }
        // A null type leaves the key out, so the body then matches the one listStatistic4Day
        // sends.
        if (type!=null){
            jsonBody.put("type",type);
        }
        if (configIds!=null && !configIds.isEmpty()){
            jsonBody.put("configIds",configIds.toString());
        }
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Same main-thread delivery and catch-then-onFailure handling as the other daily queries.
        apiService.listStatistic4DayBatchAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowStatisticDayBatchModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowStatisticDayBatchModel customerFlowStatisticDayBatchModel) {
                        try {
                            callback.onSuccess(customerFlowStatisticDayBatchModel);
                        }catch (Exception e){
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


    /**
     * Callback for the age-group distribution query.
     */
    public interface listStatistic4DayAgegroupActionCallback{
        void onSuccess(CustomerFlowStatisticDayAgegroupModel customerFlowStatisticDayAgegroupModel);
        void onFailure(String error);
    }

    /**
     * listStatistic4DayAgegroupAction 根据天统计客流不同年龄段的分布
     */
    public static void listStatistic4DayAgegroupAction(String startDay, String endDay, Integer month, Integer week, Integer dayOfYear, List<String> configIds, listStatistic4DayAgegroupActionCallback callback){

        // The age-group, gender, glasses and mask queries each build the same body as
        // listStatistic4Day, without type. Only the ApiService method and the result model change
        // between them.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("startDay",startDay);
        jsonBody.put("endDay",endDay);
        if (month!=null){
            jsonBody.put("month",month);
        }
        if (week!=null){
            jsonBody.put("week",week);
        }
        if (dayOfYear!=null){
            jsonBody.put("dayOfYear",dayOfYear);
        }
        if (configIds!=null && !configIds.isEmpty()){
            jsonBody.put("configIds",configIds.toString());
        }
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Delivers a CustomerFlowStatisticDayAgegroupModel on the main thread.
        apiService.listStatistic4DayAgegroupAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowStatisticDayAgegroupModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowStatisticDayAgegroupModel customerFlowStatisticDayAgegroupModel) {
                        try {
                            callback.onSuccess(customerFlowStatisticDayAgegroupModel);
                        }catch (Exception e){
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

    /**
     * Callback for the gender distribution query.
     */
    public interface listStatistic4DayGenderActionCallback{
        void onSuccess(CustomerFlowStatisticDayGenderModel customerFlowStatisticDayGenderModel);
        void onFailure(String error);
    }

    /**
     * listStatistic4DayGenderAction 根据天统计客流不同性别的分布
     */
    public static void listStatistic4DayGenderAction(String startDay, String endDay, Integer month, Integer week, Integer dayOfYear, List<String> configIds, listStatistic4DayGenderActionCallback callback){

        // Uses the same body as listStatistic4DayAgegroupAction: startDay and endDay always, with
        // month, week, dayOfYear and configIds only when set.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("startDay",startDay);
        jsonBody.put("endDay",endDay);
        if (month!=null){
            jsonBody.put("month",month);
        }
        if (week!=null){
            jsonBody.put("week",week);
        }
        if (dayOfYear!=null){
            jsonBody.put("dayOfYear",dayOfYear);
        }
        if (configIds!=null && !configIds.isEmpty()){
            jsonBody.put("configIds",configIds.toString());
        }
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Delivers a CustomerFlowStatisticDayGenderModel on the main thread.
        apiService.listStatistic4DayGenderAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowStatisticDayGenderModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowStatisticDayGenderModel customerFlowStatisticDayGenderModel) {
                        try {
                            callback.onSuccess(customerFlowStatisticDayGenderModel);
                        }catch (Exception e){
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


    /**
     * Callback for the glasses distribution query.
     */
    public interface listStatistic4DayGlassActionCallback{
        void onSuccess(CustomerFlowStatisticDayGlassModel customerFlowStatisticDayGlassModel);
        void onFailure(String error);
    }

    /**
     * listStatistic4DayGlassAction 根据天统计客流不同是否带眼镜的分布
     */
    public static void listStatistic4DayGlassAction(String startDay, String endDay, Integer month, Integer week, Integer dayOfYear, List<String> configIds, listStatistic4DayGlassActionCallback callback){

        // Uses the same body shape as the other daily distribution queries.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("startDay",startDay);
        jsonBody.put("endDay",endDay);
        if (month!=null){
            jsonBody.put("month",month);
        }
        if (week!=null){
            jsonBody.put("week",week);
        }
        if (dayOfYear!=null){
            jsonBody.put("dayOfYear",dayOfYear);
        }
        if (configIds!=null && !configIds.isEmpty()){
            jsonBody.put("configIds",configIds.toString());
        }
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Delivers a CustomerFlowStatisticDayGlassModel on the main thread.
        apiService.listStatistic4DayGlassAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowStatisticDayGlassModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowStatisticDayGlassModel customerFlowStatisticDayGlassModel) {
                        try {
                            callback.onSuccess(customerFlowStatisticDayGlassModel);
                        }catch (Exception e){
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

    /**
     * Callback for the mask distribution query.
     */
    public interface listStatistic4DayMaskActionCallback{
        void onSuccess(CustomerFlowStatisticDayMaskModel customerFlowStatisticDayMaskModel);
        void onFailure(String error);
    }

    /**
     * listStatistic4DayMaskAction 根据天统计客流不同是否戴口罩的分布
     */
    public static void listStatistic4DayMaskAction(String startDay, String endDay, Integer month, Integer week, Integer dayOfYear, List<String> configIds, listStatistic4DayMaskActionCallback callback){

        // Uses the same body shape as the other daily distribution queries.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("startDay",startDay);
        jsonBody.put("endDay",endDay);
        if (month!=null){
            jsonBody.put("month",month);
        }
        if (week!=null){
            jsonBody.put("week",week);
        }
        if (dayOfYear!=null){
            jsonBody.put("dayOfYear",dayOfYear);
        }
        if (configIds!=null && !configIds.isEmpty()){
            jsonBody.put("configIds",configIds.toString());
        }
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Delivers a CustomerFlowStatisticDayMaskModel on the main thread.
        apiService.listStatistic4DayMaskAction(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CustomerFlowStatisticDayMaskModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CustomerFlowStatisticDayMaskModel customerFlowStatisticDayMaskModel) {
                        try {
                            callback.onSuccess(customerFlowStatisticDayMaskModel);
                        }catch (Exception e){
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


    /**
     * Callback for the paged space configuration list.
     */
    public interface spaceConfigListCallback{
        void onSuccess(SpaceConfigListModel spaceConfigListModel);
        void onFailure(String error);
    }

    /**
     * spaceConfigList 分页查询空间配置列表
     */
    public static void spaceConfigList(int page, int limit, spaceConfigListCallback callback){
        // Only page and limit go into the body, and both unconditionally. There are no date, hour
        // or configId filters for this request.
        Map<String,Object> jsonBody = new HashMap<>();
        jsonBody.put("page",page);
        jsonBody.put("limit",limit);
        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Uses the same authority header and threading as the statistics queries, and delivers a
        // SpaceConfigListModel.
        apiService.spaceConfigList(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SpaceConfigListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SpaceConfigListModel spaceConfigListModel) {
                        try {
                            callback.onSuccess(spaceConfigListModel);
                        }catch (Exception e){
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

    /**
     * Reports through PosService.posOrderRecordListCallback rather than a callback declared in
     * this class, yet still sends the customer_flow authority header. Optional arguments use
     * sentinels instead of null: an empty string for text, 0 for dept_id and ticketType, and -1
     * for the four risk fields.
     */
    public static void posOrderRecordList(String start_date, String end_date, String key
                            , int dept_id, String dept_ids, String pos_no, int risk_platform_status
                            , int is_risk_platform, int risk_external_status, int is_risk_external
                            , String deviceSerial, String tradeNo, int ticketType, int page, int limit
                            , PosService.posOrderRecordListCallback callback
    ){

        // Each String argument must be non-null, because equals is called on it directly. A null
        // start_date, end_date, key, dept_ids, pos_no, deviceSerial or tradeNo throws
        // NullPointerException on the caller's thread before any request is made.
        Map<String,Object> jsonBody = new HashMap<>();
        if(!start_date.equals("")){
            jsonBody.put("start_date",start_date); //开始时间
        }
        if(!end_date.equals("")){
            jsonBody.put("end_date",end_date); //结束时间
        }
        // page and limit are sent unconditionally, like in the other paged queries.
        jsonBody.put("page",page); //当前页
        jsonBody.put("limit",limit); //每页条数
        if(!key.equals("")){
            jsonBody.put("key",key); //关键字
        }
        // dept_id treats 0 as unset, so an id of 0 can never be sent. dept_ids is checked
        // separately, so both keys can appear in one body.
        if(dept_id!=0){
            jsonBody.put("dept_id",dept_id); //机构ID 查询单个机构
        }
        if(!dept_ids.equals("")){
            jsonBody.put("dept_ids",dept_ids); //机构ID数组 查询多个机构
        }
        if(!pos_no.equals("")){
            jsonBody.put("pos_no",pos_no); //订单编号
        }
        // The risk fields use -1 as the sentinel so that 0 can still be sent. For example,
        // risk_platform_status 0 is put in the body, while -1 leaves the key out.
        if(risk_platform_status!=-1){
            jsonBody.put("risk_platform_status",risk_platform_status); //平台风控状态
        }
        if(is_risk_platform!=-1){
            jsonBody.put("is_risk_platform",is_risk_platform); //是否平台风控
        }
        if(risk_external_status!=-1){
            jsonBody.put("risk_external_status",risk_external_status); //三方风控状态
        }
        if(is_risk_external!=-1){
            jsonBody.put("is_risk_external",is_risk_external); //是否三方风控
        }
        if(!deviceSerial.equals("")){
            jsonBody.put("deviceSerial",deviceSerial); //设备序列号
        }
        if(!tradeNo.equals("")){
            jsonBody.put("tradeNo",tradeNo); //交易序列号
        }
        // ticketType, like dept_id, is omitted when 0.
        if(ticketType!=0){
            jsonBody.put("ticketType",ticketType); //支付方式
        }

        Map<String, Object> param = ApiClient.createParam(jsonBody);
        //添加请求头
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("authority","customer_flow"); //获取接口权限

        // Delivers a PosOrderRecordListModel with the same main-thread delivery and the same
        // catch-then-onFailure pattern as the other methods.
        apiService.posOrderRecordList(param,headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PosOrderRecordListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PosOrderRecordListModel posOrderRecordListModel) {
                        try {
                            callback.onSuccess(posOrderRecordListModel);
                        }catch (Exception e){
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



}
