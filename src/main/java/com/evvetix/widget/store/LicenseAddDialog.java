/*
 * Shows a bottom dialog for adding or editing one license entry, working on a copy of the given
 * item. The caller's object is left alone, and on submit the copy goes back through
 * SimpleItemCallback. showDialog builds the view and starts an asynchronous fetch of license
 * types. It then wires the handlers: tapping the name opens LicenseTypeDialog with the fetched
 * list, tapping the image runs the picker and then the upload, and submit checks the input before
 * returning the copy. The fetched list and the working copy are fields shared between showDialog's
 * handlers and the network callbacks.
 */
package com.evvetix.widget.store;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evvetix.R;
import com.evvetix.common.AsyncImageUploader;
import com.evvetix.common.GlideEngine;
import com.evvetix.databinding.DialogAddLicenseViewBinding;
import com.evvetix.model.LicenseTypeModel;
import com.evvetix.model.SpaceInfoModel;
import com.evvetix.service.DeptService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class LicenseAddDialog {
    private DialogAddLicenseViewBinding binding;
    /**
     * Working copy that every handler and callback edits. It is created inside showDialog, so
     * addPic, uploadPic and the fetch callback depend on showDialog having run first.
     */
    private SpaceInfoModel.DataDTO.LicenseJsonBean modifiedItem;
    private Context mContext;

    public interface SimpleItemCallback {
        void onItemModified(SpaceInfoModel.DataDTO.LicenseJsonBean modifiedItem);
    }

    /**
     * Starts empty and is replaced only when the type fetch returns code "200". A tap on the name
     * before that opens the type dialog with an empty list.
     */
    private List<LicenseTypeModel.DataDTO.ListDTO> list = new ArrayList<>();

    public void showDialog(Context context, SpaceInfoModel.DataDTO.LicenseJsonBean item,
                           SimpleItemCallback callback) {
        mContext = context;
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogAddLicenseViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // Starts the type fetch first. Its handler fills in a default name only if modifiedItem
        // still has no name when the response is handled.
        getLicenseType();
        modifiedItem = copyItem(item);


        // With a null item every field stays empty and the working copy is a blank bean.
        if (item != null) {
            if (item.getName() != null) {
                binding.name.setText(item.getName());
                // The code label and the code hint are both built from the type name through
                // format resources. The same three-part update is repeated on type selection and
                // when the default comes from the fetch.
                binding.codeName.setText(mContext.getString(R.string.store_license_code_suffix,item.getName()));
                binding.code.setHint(mContext.getString(R.string.store_license_code_input,item.getName()));
            }

            {
                if (item.getCode() != null && !item.getCode().isEmpty()) {
                    binding.code.setText(item.getCode());
                }
            }
            {
                if (item.getRemark() != null && !item.getRemark().isEmpty()) {
                    binding.remark.setText(item.getRemark());
                }
                if (item.getProducer_name() != null && !item.getProducer_name().isEmpty()) {
                    binding.producerName.setText(item.getProducer_name());
                }
            }


            {
                // An existing image is shown together with its delete button. It loads at 800x800
                // (200 * 4) in RGB_565, center-cropped with 30px rounded corners.
                if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                    binding.deleteImageLv.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .asBitmap()
                            .load(item.getUrl())
                            .apply(new RequestOptions().override(200 * 4, 200 * 4)
                                    .format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)))
                            .into(binding.licenseImageIv);
                } else {
                    // No stored URL means there is nothing to delete, so the button is hidden.
                    binding.deleteImageLv.setVisibility(View.GONE);
                }
            }

        }

        // A type picked from the list updates both labels and the copy's name, so the submit check
        // on the name passes.
        binding.name.setOnClickListener(view -> {
            LicenseTypeDialog typeDialog = new LicenseTypeDialog().setOnSelectListener(new LicenseTypeDialog.OnSelectListener() {
                @Override
                public void onSingleSelect(String name) {
                    binding.name.setText(name);
                    binding.codeName.setText(mContext.getString(R.string.store_license_code_suffix,name));
                    binding.code.setHint(mContext.getString(R.string.store_license_code_input,name));
                    modifiedItem.setName(name);
                }
            });
            typeDialog.showDialog(mContext, mContext.getString(R.string.common_type),list);
        });

        binding.licenseImage.setOnClickListener(view -> {
            addPic();
        });

        // Clearing sets the URL to "" and reruns the same load with that empty value, so the
        // previous picture no longer stays in the view.
        binding.deleteImageLv.setOnClickListener(view -> {
            binding.deleteImageLv.setVisibility(View.GONE);
            modifiedItem.setUrl("");

            Glide.with(mContext)
                    .asBitmap()
                    .load(modifiedItem.getUrl())
                    .apply(new RequestOptions().override(200 * 4, 200 * 4)
                            .format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)))
                    .into(binding.licenseImageIv);
        });

        binding.closeBtn.setOnClickListener(view -> dialog.dismiss());

        binding.cancel.setOnClickListener(view -> dialog.dismiss());

        // Validation runs in this order: a name is required, then the trimmed code is required.
        // For example, a code of "  " trims to "", shows a toast and returns without calling back.
        // When a check fails the dialog stays open.
        binding.submit.setOnClickListener(view -> {
            if (modifiedItem.getName() == null || modifiedItem.getName().equals("")) {
                CustomToast.showCustomToast(context, mContext.getString(R.string.store_license_select_type), Gravity.CENTER, 0, 0, 0);
                return;
            }


            String code = binding.code.getText().toString().trim();
            modifiedItem.setCode(code);
            if (modifiedItem.getCode().equals("")) {
                CustomToast.showCustomToast(context, mContext.getString(R.string.common_input_3), Gravity.CENTER, 0, 0, 0);
                return;
            }

            // Producer name and remark are optional and are stored trimmed, so they may be empty
            // strings.
            String producerName= binding.producerName.getText().toString().trim();
            modifiedItem.setProducer_name(producerName);



            String remark = binding.remark.getText().toString().trim();
            modifiedItem.setRemark(remark);

            // The caller receives the edited copy. The dialog closes even when no callback was
            // given.
            if (callback != null) {
                callback.onItemModified(modifiedItem);
            }

            dialog.dismiss();
        });

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * A null original gives a blank bean. Otherwise name, code, url and remark are copied into a
     * fresh bean, so edits made here don't reach the caller's object before submit.
     */
    private SpaceInfoModel.DataDTO.LicenseJsonBean copyItem(SpaceInfoModel.DataDTO.LicenseJsonBean original) {
        if (original == null) {
            return new SpaceInfoModel.DataDTO.LicenseJsonBean();
        }
        SpaceInfoModel.DataDTO.LicenseJsonBean copy = new SpaceInfoModel.DataDTO.LicenseJsonBean();

        copy.setName(original.getName());
        copy.setCode(original.getCode());
        copy.setUrl(original.getUrl());
        copy.setRemark(original.getRemark());
        return copy;
    }


    /**
     * Opens the image picker with nothing preselected and a limit of one image. Cancelling leaves
     * the current image and URL as they are.
     */
    private void addPic() {
        ArrayList<LocalMedia> selectedMediaList = new ArrayList<>();
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectedData(selectedMediaList)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        uploadPic(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Turns each picked path into a Uri and uploads them under "space". On full success the first
     * returned URL is shown and stored. A single failure changes nothing in the view or the copy.
     */
    private void uploadPic(ArrayList<LocalMedia> resultList) {
        List<Uri> imageUris = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            imageUris.add(Uri.parse(resultList.get(i).getPath()));
        }

        AsyncImageUploader uploader = new AsyncImageUploader(mContext);
        uploader.startUpload(imageUris, "space", new AsyncImageUploader.UploadCallback() {
            @Override
            public void onAllSuccess(List<String> imageUrls) {
                binding.deleteImageLv.setVisibility(View.VISIBLE);
                // Glide加载图片
                Glide.with(mContext)
                        .asBitmap()
                        .load(imageUrls.get(0))
                        .apply(new RequestOptions().override(800, 800)
                                .format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30)))
                        .into(binding.licenseImageIv);
                // The stored URL is the uploaded remote address, not the local path, so it is what
                // submit hands back.
                modifiedItem.setUrl(imageUrls.get(0));
            }

            @Override
            public void onSingleFailure(int index, String errorMsg) {

            }


        });
    }

    /**
     * Only the string code "200" counts as success. On success the first type, if there is one,
     * fills in the name shown and stored when no name is set yet. Any exception,
     * such as a null code, data or list, is printed and ignored.
     */
    private void getLicenseType() {

        DeptService.getLicenseType(new DeptService.getLicenseTypeCallback() {
            @Override
            public void onSuccess(LicenseTypeModel model) {
                try {
                    String code = model.getCode();
                    switch (code) {
                        case "200":
                            list = model.getData().getList();

                            if (list.size()>0 && (modifiedItem.getName() == null || modifiedItem.getName().isEmpty())){
                                binding.name.setText(list.get(0).getName());
                                binding.codeName.setText(mContext.getString(R.string.store_license_code_suffix,list.get(0).getName()));
                                binding.code.setHint(mContext.getString(R.string.store_license_code_input,list.get(0).getName()));
                                modifiedItem.setName(list.get(0).getName());
                            }


                            break;
                        default:
                            // Any code other than "200" shows the server's message and leaves the
                            // list unchanged.
                            CustomToast.showCustomToast(mContext, model.getMsg(), Gravity.CENTER, 0, 0, 0);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A transport failure shows the load-failed message with the error text, and the
                // list stays empty.
                CustomToast.showCustomToast(mContext, mContext.getString(R.string.common_load_failed_msg,errorMsg), Gravity.CENTER, 0, 0, 0);
            }
        });
    }

}
