/*
 * Wraps the POS order record, statistics, status handling and risk configuration endpoints of
 * ApiService as static asynchronous calls. Each method turns its arguments into a parameter map,
 * leaving out filters that hold their unset value, passes that map through ApiClient.createParam,
 * adds an authority header of pos, and subscribes on the io scheduler with results delivered on
 * the Android main thread. Results reach the caller only through the callback passed in, with
 * onSuccess carrying the parsed model and onFailure a message string. The only shared state is the
 * static ApiService, so the calls are independent and may be issued in any order.
 */
package com.evvetix.service;

import com.evvetix.R;
import com.evvetix.common.MyApplication;
import com.evvetix.engine.ApiClient;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.PosOrderRecordListModel;
import com.evvetix.model.PosOrderStatusDealRecordListModel;
import com.evvetix.model.PosRiskConfigModel;
import com.evvetix.model.StatisticsListModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PosService {
    /**
     * Obtained once at class load and shared by every method here.
     */
    private static ApiService apiService = ApiClient.getApiService();

    /**OrderRecord list*/
    public static void posOrderRecordList(String start_date, String end_date, String key, int dept_id, String dept_ids, String pos_no, int risk_platform_status, int is_risk_platform, int risk_external_status, int is_risk_external, String deviceSerial, String tradeNo, int ticketType, int page, int limit, posOrderRecordListCallback callback){
        // Builds a filtered, paged query. Each filter has its own unset value that keeps it out of
        // the request: empty string for the text fields, 0 for dept_id and ticketType, and -1 for
        // the four risk fields. Every String argument must be non-null, since each is compared
        // with equals before any request is sent.
        Map<String, Object> _params = new HashMap<>();
        if(!start_date.equals("")){
            _params.put("start_date", start_date);
        }
        if(!end_date.equals("")){
            _params.put("end_date", end_date);
        }
        // page and limit are sent unconditionally, even when 0.
        _params.put("page", page);
        _params.put("limit", limit);
        if(!key.equals("")){
            _params.put("key", key);
        }
        // 0 means no department filter, so a department whose id is 0 cannot be chosen through
        // dept_id.
        if (dept_id != 0){
            _params.put("dept_id", dept_id);
        }
        // dept_ids is passed on as one string without any format check, and dept_id and dept_ids
        // can both be sent in the same request.
        if (!dept_ids.equals("")){
            _params.put("dept_ids", dept_ids);
        }
        if (!pos_no.equals("")){
            _params.put("pos_no", pos_no);
        }
        // The risk fields use -1 rather than 0 as unset so that 0 can be sent as a real filter
        // value: risk_platform_status 0 goes out as 0, while -1 leaves the key out.
        if (risk_platform_status != -1){
            _params.put("risk_platform_status", risk_platform_status);
        }
        if (is_risk_platform != -1){
            _params.put("is_risk_platform", is_risk_platform);
        }
        if (risk_external_status != -1){
            _params.put("risk_external_status", risk_external_status);
        }
        if (is_risk_external != -1){
            _params.put("is_risk_external", is_risk_external);
        }
        if (!deviceSerial.equals("")){
            _params.put("deviceSerial", deviceSerial);
        }
        if (!tradeNo.equals("")){
            _params.put("tradeNo", tradeNo);
        }
        // ticketType uses 0, not -1, as its unset value, unlike the risk fields above.
        if (ticketType != 0){
            _params.put("ticketType", ticketType);
        }
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "pos");

        Single<PosOrderRecordListModel> single = apiService.posOrderRecordList(params, headers);
        // subscribeOn runs the request on the io scheduler and observeOn delivers the result on
        // the main thread, so callback code may update views directly.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PosOrderRecordListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PosOrderRecordListModel result) {
                        try{
                            // The try also covers the caller's onSuccess code: if it throws, the
                            // same callback then gets onFailure with the common_parse_error text
                            // read from the application context.
                            callback.onSuccess(result);
                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onFailure(MyApplication.applicationContext.getString(R.string.common_parse_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's message is passed on, and Java allows that message
                        // to be null.
                        callback.onFailure(e.getMessage());
                    }
                });
    }
    public interface posOrderRecordListCallback{
        void onSuccess(PosOrderRecordListModel result);
        void onFailure(String message);
    }

    /**statistics*/
    public static void statisticsList(String do_date, String key, int dept_id, String pos_no, int risk_platform_status, int is_risk_platform, int risk_external_status, int is_risk_external, String deviceSerial, String tradeNo, int ticketType, int page, int limit, statisticsListCallback callback){
        // Applies the same filter rules as posOrderRecordList, but takes a single do_date instead
        // of a start and end date and has no dept_ids filter; an empty do_date leaves the date out
        // of the request.
        Map<String, Object> _params = new HashMap<>();
        if (!do_date.equals("")){
            _params.put("do_date", do_date);
        }
        _params.put("page", page);
        _params.put("limit", limit);
        if(!key.equals("")){
            _params.put("key", key);
        }
        if (dept_id != 0){
            _params.put("dept_id", dept_id);
        }
        if (!pos_no.equals("")){
            _params.put("pos_no", pos_no);
        }
        if (risk_platform_status != -1){
            _params.put("risk_platform_status", risk_platform_status);
        }
        if (is_risk_platform != -1){
            _params.put("is_risk_platform", is_risk_platform);
        }
        if (risk_external_status != -1){
            _params.put("risk_external_status", risk_external_status);
        }
        if (is_risk_external != -1){
            _params.put("is_risk_external", is_risk_external);
        }
        if (!deviceSerial.equals("")){
            _params.put("deviceSerial", deviceSerial);
        }
        if (!tradeNo.equals("")){
            _params.put("tradeNo", tradeNo);
        }
        if (ticketType != 0){
            _params.put("ticketType", ticketType);
        }

        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "pos");

        Single<StatisticsListModel> single = apiService.statisticsList(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<StatisticsListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(StatisticsListModel result) {
                        try{
                            callback.onSuccess(result);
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
     * Result contract for statisticsList.
     */
    public interface statisticsListCallback{
        void onSuccess(StatisticsListModel result);
        void onFailure(String message);
    }

    /**PosOrderStatusDeal record list*/
    public static void posOrderStatusDealRecordList(String do_date, int order_record_id, posOrderStatusDealRecordListCallback callback){
        // Unlike the list calls, do_date and order_record_id are always sent as given, even when
        // do_date is empty or the id is 0.
        Map<String, Object> _params = new HashMap<>();
        _params.put("do_date", do_date);
        _params.put("order_record_id", order_record_id);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "pos");

        Single<PosOrderStatusDealRecordListModel> single = apiService.posOrderStatusDealRecordList(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PosOrderStatusDealRecordListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PosOrderStatusDealRecordListModel result) {
                        try{
                            callback.onSuccess(result);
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
     * Result contract for posOrderStatusDealRecordList.
     */
    public interface posOrderStatusDealRecordListCallback{
        void onSuccess(PosOrderStatusDealRecordListModel result);
        void onFailure(String message);
    }

    /**PosOrderStatusDealRecord add*/
    public static void posOrderStatusDealRecordAdd(String do_date, int order_record_id, int type, int status, String remark, HttpSuccessModelCallback callback){
        // All five fields are sent as given with no filtering, so a null remark goes into the map
        // as a null value.
        Map<String, Object> _params = new HashMap<>();
        _params.put("do_date", do_date);
        _params.put("order_record_id", order_record_id);
        _params.put("type", type);
        _params.put("status", status);
        _params.put("remark", remark);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "pos");

        Single<HttpSuccessModel> single = apiService.posOrderStatusDealRecordAdd(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try{
                            callback.onSuccess(result);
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
     * A separate nested type from MsgPushConfigService.HttpSuccessModelCallback despite the same
     * name; used here by posOrderStatusDealRecordAdd and posOrderRecordDelete.
     */
    public interface HttpSuccessModelCallback{
        void onSuccess(HttpSuccessModel result);
        void onFailure(String message);
    }

    /**OrderRecord delete*/
    public static void posOrderRecordDelete(String do_date, int id, HttpSuccessModelCallback callback){
        // do_date is sent alongside the id, as in the status handling calls, and neither is
        // checked.
        Map<String, Object> _params = new HashMap<>();
        _params.put("do_date", do_date);
        _params.put("id", id);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "pos");

        Single<HttpSuccessModel> single = apiService.posOrderRecordDelete(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HttpSuccessModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(HttpSuccessModel result) {
                        try{
                            callback.onSuccess(result);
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

    /**Get pos risk config*/
    public static void getPosRiskConfig(int pos_config_id, getPosRiskConfigCallback callback){
        // Asks for the risk settings of one POS configuration; the id is sent without a range
        // check and the parsed PosRiskConfigModel is handed over unexamined.
        Map<String, Object> _params = new HashMap<>();
        _params.put("pos_config_id", pos_config_id);
        Map<String, Object> params = ApiClient.createParam(_params);

        Map headers = new HashMap<String, String>();
        headers.put("authority", "pos");

        Single<PosRiskConfigModel> single = apiService.getPosRiskConfig(params, headers);
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PosRiskConfigModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PosRiskConfigModel result) {
                        try{
                            callback.onSuccess(result);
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
     * Result contract for getPosRiskConfig.
     */
    public interface getPosRiskConfigCallback{
        void onSuccess(PosRiskConfigModel result);
        void onFailure(String message);
    }
}
