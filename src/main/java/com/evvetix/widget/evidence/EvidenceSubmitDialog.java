/*
 * Collects a remark and tags for one or more image URLs and submits them as a video evidence
 * record for a channel. showDialog keeps only non-empty image paths, shows them as thumbnails, and
 * wires close, cancel, tag selection and submit; tag selection opens TagListDialog and replaces
 * tagList with its result. On submit the images become a JSON array of url and type objects and
 * the tag ids a JSON array, the record is posted through VideoEvidenceRecordService, the listener
 * gets comma-joined tag names and the remark, and the dialog closes. The service's reply is shown
 * as a toast.
 */
package com.evvetix.widget.evidence;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.evvetix.R;
import com.evvetix.databinding.DialogEvidenceSubmitViewBinding;
import com.evvetix.model.HttpSuccessModel;
import com.evvetix.model.TagListModel;
import com.evvetix.service.VideoEvidenceRecordService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EvidenceSubmitDialog {
    public interface OnSubmitListener {
        void onSubmit(String label_name, String remark);
    }

    private Dialog dialog;
    private Context context;
    private DialogEvidenceSubmitViewBinding binding;
    /**
     * Chosen tags; replaced as a whole by the tag dialog's result and read on submit for both ids
     * and names. It is kept across showDialog calls on the same instance.
     */
    private List<TagListModel> tagList = new ArrayList<>();

    /**
     * Filtered copy of the paths given to showDialog, rebuilt on each call; submit reads it for
     * the image entries.
     */
    private List<String> imgPaths = new ArrayList<>();

    private OnSubmitListener onSubmitListener;

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * Single-image form: a null or empty img gives an empty list, so the dialog opens with no
     * thumbnails.
     */
    public void showDialog(Activity activity, Context context, String img, int channel_id, int viewType /*0: Portrait, 1: Horizontal*/) {
        List<String> imgPaths = new ArrayList<>();

        if (img != null && !img.isEmpty()) {
            imgPaths.add(img);
        }

        showDialog(activity, context, imgPaths, channel_id, viewType);
    }

    public void showDialog(Activity activity, Context context, List<String> imgPaths, int channel_id, int viewType /*0: Portrait, 1: Horizontal*/) {
        this.context = context;

        // A new list rather than the caller's, with null and empty entries dropped, so later
        // changes to the argument do not change what is submitted.
        this.imgPaths = new ArrayList<>();
        if (imgPaths != null) {
            for (String img : imgPaths) {
                if (img != null && !img.isEmpty()) {
                    this.imgPaths.add(img);
                }
            }
        }

        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogEvidenceSubmitViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        showImgs(this.imgPaths);

        binding.closeBtn.setOnClickListener(view -> {
            dismissDialog();
        });

        binding.cancel.setOnClickListener(view -> {
            dismissDialog();
        });

        binding.submit.setOnClickListener(view -> {
            String remark = binding.remarkEt.getText().toString().trim();

            List<Object> label_id_list = new ArrayList<>();
            for (int i = 0; i < tagList.size(); i++) {
                label_id_list.add(tagList.get(i).getId());
            }

            try {
                // E.g. two images give [{"url":"a","type":1},{"url":"b","type":1}]; no images give
                // [].
                JSONArray res_json_array = new JSONArray();

                for (String img : this.imgPaths) {
                    JSONObject obj = new JSONObject();
                    obj.put("url", img);
                    obj.put("type", 1);

                    res_json_array.put(obj);
                }

                String res_json = res_json_array.toString();

                // Tag ids in selection order, e.g. [3,7], or [] when no tag is chosen.
                JSONArray label_id_array = new JSONArray(label_id_list);
                String label_id_json = label_id_array.toString();

                // The request is sent without waiting for its reply; the listener and dismissal
                // run immediately after.
                videoEvidenceRecordAdd(channel_id, remark, res_json, label_id_json);

                if (onSubmitListener != null) {
                    String label_name = "";

                    // Names joined by commas without spaces, e.g. "A,B"; an empty string when no
                    // tag is chosen.
                    if (tagList.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < tagList.size(); i++) {
                            if (i > 0) {
                                sb.append(",");
                            }
                            sb.append(tagList.get(i).getName());
                        }
                        label_name = sb.toString();
                    }

                    onSubmitListener.onSubmit(label_name, remark);
                }

            } catch (Exception e) {
                e.printStackTrace();

                CustomToast.showCustomToast(context, context.getString(R.string.common_data_process_fail), Gravity.CENTER, 0, 0, 0);
            }

            // Runs whether or not building the JSON threw, so the dialog closes in both cases.
            dismissDialog();
        });

        // The current tags and viewType go to the tag dialog; its result replaces tagList and
        // redraws the tag row.
        binding.addTag.setOnClickListener(view -> {
            TagListDialog mDialog = new TagListDialog();

            mDialog.setOnTagSelectListener(new TagListDialog.OnTagSelectListener() {
                @Override
                public void onTagSelect(List<TagListModel> tagList) {
                    EvidenceSubmitDialog.this.tagList = tagList;

                    binding.tagList.showTag(EvidenceSubmitDialog.this.tagList);
                }
            });

            mDialog.showDialog(activity, context, tagList, viewType);
        });

        binding.tagList.showTag(tagList);

        // viewType 1 gives 375dp wide, full height, at the right. Otherwise the sheet is 600dp
        // tall, full width, at the bottom.
        int height = dp2px(context, 600);
        int width = dp2px(context, 375);

        if (viewType == 1) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // Only 0 maps to BOTTOM; any other value, including 1, uses RIGHT.
        int gravity = viewType == 0 ? Gravity.BOTTOM : Gravity.RIGHT;

        ViewGroup.LayoutParams params = binding.dialogBg.getLayoutParams();

        // When the view has no layout params yet, new ones are created with the computed size.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }

        binding.dialogBg.setLayoutParams(params);

        CommonDialog.setWindow(dialog, gravity);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Old thumbnails are removed first so repeated calls do not stack; each image is an 80dp
     * square with a 15dp left margin, loaded by Glide and center-cropped.
     */
    private void showImgs(List<String> imgPaths) {
        binding.imgList.removeAllViews();

        if (imgPaths == null || imgPaths.isEmpty()) {
            return;
        }

        int img_size = dp2px(context, 80);
        int img_margin = dp2px(context, 15);

        for (String img : imgPaths) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(img_size, img_size);
            lp.leftMargin = img_margin;
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Glide.with(context).load(img).into(imageView);

            binding.imgList.addView(imageView);
        }
    }

    /**
     * Rounds to the nearest pixel: 15dp at density 1.5 gives 22.5 + 0.5 = 23.0, so 23px.
     */
    private int dp2px(Context context, int dpValue) {
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * A "200" code and any other code both toast the server's message; a failure toasts errorMsg
     * instead.
     */
    private void videoEvidenceRecordAdd(int channel_id, String remark, String res_json, String label_id_json) {
        VideoEvidenceRecordService.videoEvidenceRecordAdd(channel_id, remark, res_json, label_id_json, new VideoEvidenceRecordService.HttpSuccessModelCallback(){
            @Override
            public void onSuccess(HttpSuccessModel model) {
                try {
                    String code = model.getCode();

                    switch (code) {
                        case "200":
                            CustomToast.showCustomToast(context, model.getMsg(), Gravity.CENTER, 0, 0, 0);

                            break;
                        default:
                            CustomToast.showCustomToast(context, model.getMsg(), Gravity.CENTER, 0, 0, 0);

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                CustomToast.showCustomToast(context, errorMsg, Gravity.CENTER, 0, 0, 0);
            }
        });
    }
}
