/*
 * Edits or deletes one existing tag, sending the change to one of four back-end services: camera,
 * storeDetail, live_room or evidence, chosen by the "toWhere" intent extra. initData copies the
 * tag id, name, colour and remark from the launching intent into fields, and initViews shows them,
 * sets the title for the source and wires the buttons. The colour picker writes its choice into
 * the shared colour field, which the submit handler later sends, falling back to default_colour
 * when it is empty. Each of the eight request methods shows the one shared loading dialog and
 * calls its service with the id field. A "200" code shows the server message and closes the
 * screen; any other code or a failure shows a message and leaves the screen open for another try.
 */
package com.evvetix.activity.tag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.jaeger.library.StatusBarUtil;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.common.Utils;
import com.evvetix.databinding.ActivityTagUpdateBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.service.DeptSpaceTagService;
import com.evvetix.service.DeviceService;
import com.evvetix.service.LiveRoomTagService;
import com.evvetix.service.VideoEvidenceLabelService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

public class TagUpdateActivity extends BaseNewActivity<ActivityTagUpdateBinding> {
    /**
     * Context used for every toast and dialog here; it is the activity itself, so it is valid only
     * while this screen exists.
     */
    private Context mContext = TagUpdateActivity.this;
    /**
     * One loading dialog, created in initViews and reused by all eight request methods: each shows
     * it before calling its service and each callback cancels it first, so it must exist before
     * any button can be pressed.
     */
    private Dialog dialog;

    /**
     * Tag id sent with every edit and delete request; if the intent has no "id" extra it stays 0,
     * and 0 is what gets sent.
     */
    private int id = 0;  //标签id
    private String name = "";  //标签名称
    /**
     * Sent in place of colour when colour is empty at submit time.
     */
    private String default_colour = "#C0C4CC"; //默认标签颜色
    /**
     * Starts as the intent's colour and is overwritten by each pick in the colour dialog; the
     * submit handler reads this field, not the text view, so the shown text and the sent value
     * match only because the picker sets both.
     */
    private String colour = "";  //标签颜色
    private String remark = "";  //标签备注
    /**
     * Chooses both the title in initViews and which service the submit and delete handlers call; a
     * value outside the four known cases leaves the title unset and makes submit and a confirmed
     * delete send no request.
     */
    private String toWhere = ""; //来源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the fields from the intent; initViews, the submit handler and the delete handler
        // all read them.
        initData();
    }

    @Override
    protected ActivityTagUpdateBinding initBinding() {
        return ActivityTagUpdateBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        toWhere = getIntent().getStringExtra("toWhere");  //toWhere==camera：视频文件库标签；toWhere==storeDetail：店铺详情标签；toWhere==live_room：直播间标签
        id = getIntent().getIntExtra("id", 0);
        // getStringExtra returns null for a missing extra, so name, colour and remark lose their
        // empty-string defaults when the launcher leaves one out.
        name = getIntent().getStringExtra("name");
        colour = getIntent().getStringExtra("colour");
        remark = getIntent().getStringExtra("remark");

    }

    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        //设置标题
        switch (toWhere) {
            // Camera and store-detail sources get their own titles, while live_room and evidence
            // share the generic edit title.
            case "camera":
                binding.commonTitle.centerText.setText(getString(R.string.tag_edit_video));
                break;
            case "storeDetail":
                binding.commonTitle.centerText.setText(getString(R.string.tag_edit_store));
                break;
            case "live_room":
                binding.commonTitle.centerText.setText(getString(R.string.tag_edit));
                break;
            case "evidence":
                binding.commonTitle.centerText.setText(getString(R.string.tag_edit));
                break;
            default:
                break;
        }
        //设置沉浸式
        StatusBarUtil.setColor(TagUpdateActivity.this, Color.parseColor("#FFFFFF"), 0);
        Utils.setAndroidNativeLightStatusBar(TagUpdateActivity.this, true);
        //等待弹窗
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        //数据展示
        binding.tagNameEt.setText(name);
        // The colour text view starts with the intent's colour string and is replaced later by
        // each picked value.
        binding.fontColorTv.setText(colour);
        binding.remarkEt.setText(remark);

        // Listeners are attached only after the loading dialog is created above, so no request
        // method can run before dialog is set.
        initClickListeners();

        super.initViews();
    }

    private void initClickListeners() {
        // Back closes the screen without sending anything, and edits typed into the fields are
        // dropped.
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());

        // 字体颜色
        binding.fontColorLv.setOnClickListener(v -> {
            // The picker opens with red preselected whatever colour the tag has; only the positive
            // listener below changes colour, so leaving the dialog any other way keeps the
            // previous value.
            ColorPickerDialogBuilder
                    .with(TagUpdateActivity.this)
                    .setTitle(getString(R.string.water_font_color_select))
                    .initialColor(Color.RED)
                    .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                    .density(12)
                    .setPositiveButton("OK", new ColorPickerClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            // The mask drops the alpha byte and %06X pads to six upper-case hex
                            // digits, so an opaque pick of 0xFF0000FF becomes 0x0000FF and the
                            // text "#0000FF".
                            String color_item = String.format("#%06X", (0xFFFFFF & selectedColor));
                            // Stored in the field so the submit handler can send it after the
                            // picker dialog is gone.
                            colour = color_item;
                            binding.fontColorTv.setText(color_item);
                        }
                    })
                    .build()
                    .show();
        });


        // 提交
        binding.submitBtn.setOnClickListener(v -> {
            // Name and remark are read fresh from the inputs and trimmed, shadowing the fields of
            // the same names; a name empty after trimming, such as three spaces, stops the submit
            // with a toast and no request.
            String name = binding.tagNameEt.getText().toString().trim();
            if (name.equals("")) {
                CustomToast.showCustomToast(mContext, getString(R.string.tag_name_tag_input), Gravity.CENTER, 0, 0, 0);
                return;
            }
            String remark = binding.remarkEt.getText().toString().trim();
            // The empty colour is replaced in the field itself, so the text view still shows
            // nothing while default_colour is what gets sent and kept for any later submit.
            if (colour.equals("")) {
                colour = default_colour;
            }
            //按来源提交
            switch (toWhere) {
                // Each source maps to its own service call with the same three values; the id
                // comes from the field inside each method.
                case "camera":   //视频文件库
                    libraryEditTag(name, colour, remark);
                    break;
                case "storeDetail":  //店铺详情资产标签
                    deptSpaceLibraryEditTag(name, colour, remark);
                    break;
                case "live_room":  //直播间标签
                    liveRoomLibraryEditTag(name, colour, remark);
                    break;
                case "evidence":  //摄像传感器-事件取证
                    videoEvidenceLabelUpdate(name, colour, remark);
                    break;
                default:
                    break;
            }
        });
        // 删除
        binding.deleteBtn.setOnClickListener(v -> {
            // Deletion needs a confirmation first; only the onSubmit callback below starts a
            // request.
            CommonDialog.showCenterNoticeDialog(mContext,
                    getString(R.string.device_tips),
                    getString(R.string.tag_delete_confirm),
                    getString(R.string.submit),
                    getString(R.string.cancel),
                    new CommonDialog.OnDialogActionListener() {
                        @Override
                        public void onSubmit() {
                            //按来源删除
                            switch (toWhere) {
                                // Same source routing as submit, but the delete methods need only
                                // the id field.
                                case "camera":   //视频文件库
                                    libraryDeleteTag();
                                    break;
                                case "storeDetail":  //店铺详情资产标签
                                    deptSpaceLibraryDeleteTag();
                                    break;
                                case "live_room":  //直播间标签
                                    liveRoomLibraryDeleteTag();
                                    break;
                                case "evidence":  //摄像传感器-事件取证
                                    videoEvidenceLabelDelete();
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Cancelling the confirmation sends nothing and leaves the screen as it
                        // was.
                        @Override
                        public void onCancel() {

                        }
                    }
            );
        });
    }

    //************************************************  视频存档  ******************************************************

    /**
     * 编辑-标签
     *
     * @param name        标签名称
     * @param colour      标签色值
     * @param remark      标签备注
     */
    private void libraryEditTag(String name,
                                String colour,
                                String remark) {
        // Shown before the request starts; both callbacks below cancel it whatever the outcome.
        dialog.show();
        DeviceService.libraryEditTag(
                id,
                name,
                colour,
                remark,
                new DeviceService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        // The dialog is closed before the response is examined, so it is gone even
                        // if handling throws.
                        dialog.cancel();
                        try {

                            // The code is compared as a string, so only exactly "200" counts as
                            // success.
                            switch (model.getCode()) {

                                case "200":

                                    // On success the server's own message is toasted and the
                                    // screen closes, returning to whatever launched it.
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();

                                    break;
                                default:
                                    // Any other code shows the server message and keeps the screen
                                    // open so the user can change the values and submit again.
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }

                        } catch (Exception e) {
                            // An exception while reading the response, such as a null code
                            // reaching the string switch, is only printed; the dialog is already
                            // closed and the screen stays open.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A transport failure closes the loading dialog and shows the message. The screen stays open.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }


    /**
     * 删除标签
     */
    private void libraryDeleteTag() {
        // Delete uses the same loading dialog and the same response rule as edit: only code "200"
        // closes the screen.
        dialog.show();
        DeviceService.libraryDeleteTag(
                id,
                new DeviceService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        dialog.cancel();
                        try {

                            // A delete the server refuses keeps the screen open with the tag's
                            // values still shown and editable.
                            switch (model.getCode()) {

                                case "200":

                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();

                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On a transport failure the dialog closes and the error text is toasted,
                        // so the delete can be retried from the same screen.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }

    //************************************************  店铺详情资产标签  ******************************************************

    /**
     * 编辑-标签
     *
     * @param name        标签名称
     * @param colour      标签色值
     * @param remark      标签备注
     */
    private void deptSpaceLibraryEditTag(String name,
                                         String colour,
                                         String remark) {
        // Store-detail tags go to DeptSpaceTagService with the same argument order as the camera
        // path: id, name, colour, remark.
        dialog.show();
        DeptSpaceTagService.deptSpaceLibraryEditTag(
                id,
                name,
                colour,
                remark,
                new DeptSpaceTagService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        dialog.cancel();
                        try {

                            // Same rule as the other paths: "200" toasts and finishes, anything
                            // else only toasts.
                            switch (model.getCode()) {

                                case "200":

                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();

                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }

                        } catch (Exception e) {
                            // Handling errors are printed only; the screen remains and the dialog
                            // is already cancelled.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Transport failure: dialog closed, error text shown, screen kept.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }


    /**
     * 删除标签
     */
    private void deptSpaceLibraryDeleteTag() {
        // Deletes the store-detail tag by the id field alone.
        dialog.show();
        DeptSpaceTagService.deptSpaceLibraryDeleteTag(
                id,
                new DeptSpaceTagService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        dialog.cancel();
                        try {

                            // A non-"200" reply leaves the store-detail tag screen open for
                            // another attempt.
                            switch (model.getCode()) {

                                case "200":

                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();

                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The error text comes straight from the service callback and is shown
                        // unchanged.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }

    //************************************************  直播间标签  ******************************************************

    /**
     * 编辑-标签
     *
     * @param name        标签名称
     * @param colour      标签色值
     * @param remark      标签备注
     */
    private void liveRoomLibraryEditTag(String name,
                                         String colour,
                                         String remark) {
        // Live-room tags use LiveRoomTagService; id comes from the field, the other three values
        // from the submit handler.
        dialog.show();
        LiveRoomTagService.liveRoomLibraryEditTag(
                id,
                name,
                colour,
                remark,
                new LiveRoomTagService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        dialog.cancel();
                        try {

                            // Success closes the screen only on the exact string "200"; every
                            // other code just shows the message.
                            switch (model.getCode()) {

                                case "200":

                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();

                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failed live-room edit closes the dialog and shows the error, keeping
                        // the entered values on screen.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }


    /**
     * 删除标签
     */
    private void liveRoomLibraryDeleteTag() {
        // Deletes the live-room tag identified by the id field.
        dialog.show();
        LiveRoomTagService.liveRoomLibraryDeleteTag(
                id,
                new LiveRoomTagService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        dialog.cancel();
                        try {

                            // The live-room delete follows the same "200" rule as every other
                            // request here.
                            switch (model.getCode()) {

                                case "200":

                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();

                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On failure the dialog goes away and the message is toasted, so the
                        // confirm dialog can be reopened with the delete button.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }

    //************************************************  摄像传感器-事件取证  ******************************************************

    /**
     * 编辑-标签
     *
     * @param name        标签名称
     * @param colour      标签色值
     * @param remark      标签备注
     */
    private void videoEvidenceLabelUpdate(String name,
                                          String colour,
                                          String remark) {
        // Evidence tags use VideoEvidenceLabelService; the rest of the flow matches the other edit
        // methods.
        dialog.show();
        VideoEvidenceLabelService.videoEvidenceLabelUpdate(
                id,
                name,
                colour,
                remark,
                new VideoEvidenceLabelService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        dialog.cancel();
                        try {

                            // A "200" reply toasts the server message and finishes; other codes
                            // leave the evidence edit open.
                            switch (model.getCode()) {

                                case "200":

                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();

                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // Transport failures keep the screen open after closing the dialog and
                        // showing the error.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }


    /**
     * 删除标签
     */
    private void videoEvidenceLabelDelete() {
        // Deletes the evidence tag by id; this is the last of the four delete routes chosen in the
        // confirm callback.
        dialog.show();
        VideoEvidenceLabelService.videoEvidenceLabelDelete(
                id,
                new VideoEvidenceLabelService.HttpSuccessModelCallback() {
                    @Override
                    public void onSuccess(HttpSuccessModel model) {
                        dialog.cancel();
                        try {

                            // Only the exact string "200" closes the screen after an evidence
                            // delete.
                            switch (model.getCode()) {

                                case "200":

                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    finish();

                                    break;
                                default:
                                    CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The shared dialog is cancelled here too, so it is never left showing
                        // after an evidence delete fails.
                        dialog.cancel();
                        CustomToast.showCustomToast(mContext, errorMsg, Gravity.CENTER, 0, 0, 0);
                    }
                }
        );
    }

}
