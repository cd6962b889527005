/*
 * Asks the user to confirm in a centred dialog, then sends the matching request chosen by
 * patrolType: cancel a patrol check, cancel an evaluation, or delete a plan task. Each response
 * shows the server message as a toast whatever its code, and runs the caller's Callback only on
 * code 200, so the caller reacts only to a confirmed success. A network failure shows the error
 * text instead. The three private request methods differ only in the service they call and its
 * arguments.
 */
package com.evvetix.widget;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.evvetix.R;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DealtService;
import com.evvetix.service.PatrolHisService;
import com.evvetix.service.PatrolService;

public class DealtDialog {

    public static void deleteHis(Activity mActivity, String mainTitle, String title, int patrolType, int id, String table_date, Callback callback) {
        CommonDialog.showCenterNoticeDialog(mActivity, mainTitle, title, mActivity.getString(R.string.submit), mActivity.getString(R.string.cancel), new CommonDialog.OnDialogActionListener() {
            @Override
            public void onSubmit() {
                // 0 cancels a patrol check, 1 cancels an evaluation and 2 deletes a plan task. Any
                // other value sends no request and shows nothing.
                switch (patrolType) {
                    case 0:  // 巡查
                        patrolCheckCancel(mActivity, id, table_date, callback);
                        break;
                    case 1:  // 考核
                        patrolEvalCancel(mActivity, id, table_date, callback);
                        break;
                    case 2:  // 任务
                        patrolTaskDelete(mActivity, id, callback);
                        break;
                }
            }

            // Declining needs no action, and nothing is sent.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 删除巡查历史记录
     * @param patrol_check_id 巡查主键id
     */
    private static void patrolCheckCancel(Activity mActivity, int patrol_check_id, String table_date, Callback callback){
        // table_date is passed to the service unchanged, together with the id.
        PatrolHisService.patrolCheckCancel(
                patrol_check_id, table_date, new PatrolHisService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel successModel) {
                        try {
                            // 处理成功响应
                            switch (successModel.getCode()) {
                                // getCode is a String, so the match is on the text 200. A null
                                // code makes the string switch throw NullPointerException, which
                                // the catch below logs, so neither toast nor callback follows.
                                case "200":
                                    // CustomToast re-posts itself to the main thread, so these
                                    // toasts work on whatever thread the service calls back.
                                    CustomToast.showCustomToast(mActivity, successModel.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                                    if (callback != null){
                                        // Runs only after a 200 code, and after the toast has been
                                        // queued.
                                        callback.action();
                                    }
                                    break;
                                default:
                                    CustomToast.showCustomToast(mActivity, successModel.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                                    break;
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // The service's error string is shown as is, and the caller's Callback is
                        // not run.
                        CustomToast.showCustomToast(mActivity, error, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 取消考核
     * @param patrol_eval_id 考核记录id
     */
    private static void patrolEvalCancel(Activity mActivity, int patrol_eval_id, String table_date, Callback callback){
        // Same flow as patrolCheckCancel, but through PatrolService for evaluation records.
        PatrolService.patrolEvalCancel(
                patrol_eval_id, table_date, new PatrolService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel successModel) {
                        try {
                            // 处理成功响应
                            switch (successModel.getCode()) {
                                case "200":
                                    CustomToast.showCustomToast(mActivity, successModel.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                                    if (callback != null){
                                        callback.action();
                                    }
                                    break;
                                default:
                                    CustomToast.showCustomToast(mActivity, successModel.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                                    break;
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        CustomToast.showCustomToast(mActivity, error, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 删除计划任务
     * @param plan_task_id 待删除计划任务id
     */
    private static void patrolTaskDelete(Activity mActivity, int plan_task_id, Callback callback){
        // Unlike the two cancel requests, deletion takes only the task id, with no table date.
        DealtService.patrolTaskDelete(
                plan_task_id, new DealtService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel successModel) {
                        try {
                            // 处理成功响应
                            switch (successModel.getCode()) {
                                case "200":
                                    CustomToast.showCustomToast(mActivity, successModel.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                                    if (callback != null){
                                        callback.action();
                                    }
                                    break;
                                default:
                                    CustomToast.showCustomToast(mActivity, successModel.getMsg(), Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                                    break;
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        CustomToast.showCustomToast(mActivity, error, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Single no-argument hook, run only after a request returns code 200.
     */
    public interface Callback {
        void action();
    }
}
