/*
 * Scans a device QR code, either live from the camera or from a gallery image, and routes the
 * decoded text. Camera results come through the continuous-decode callback, which pauses the
 * scanner. Gallery images are downscaled and decoded with ZXing. Both paths meet in handleQrCode,
 * which opens a matching link in a web view and sends any other text to the device flow. In that
 * flow the text is split into serial, verification code and device type, the serial is validated
 * locally, and it is then posted to a lookup service while a loading dialog shows. Validation,
 * network and lookup rejections show a message and resume the scanner, while a successful lookup
 * finishes the activity.
 */
package com.evvetix.activity.scan;

import android.Manifest;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ezviz.sdk.configwifi.ap.ConnectionDetector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.evvetix.R;
import com.evvetix.activity.common.BaseNewActivity;
import com.evvetix.activity.common.DWebViewActivity;
import com.evvetix.activity.device.DeviceAddActivity;
import com.evvetix.common.StaticDataUtils;
import com.evvetix.databinding.ActivityScanBinding;
import com.evvetix.model.SearchDeviceInfoModel;
import com.evvetix.service.DeviceService;
import com.evvetix.widget.CommonDialog;
import com.evvetix.widget.CustomToast;
import com.videogo.exception.BaseException;
import com.videogo.util.LocalValidate;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the state of one scanning session: the torch flag, the routing values read from the
 * launching intent, and the loading dialog used during the lookup.
 */
public class ScanActivity extends BaseNewActivity<ActivityScanBinding> {

    /**
     * Created in initViews but shown only while the device lookup request is pending; the success,
     * failure and outer exception paths of that request all cancel it.
     */
    private Dialog dialog;

    /**
     * Mirrors the torch state and is flipped before the torch call, so a torch call whose
     * exception is caught still leaves the flag flipped.
     */
    private boolean mFlash = false;
    private Context mContext = this;
    /**
     * Selects what toNext does: "sys" or "addDevice"; getStringExtra yields null when the
     * launching intent has no such extra.
     */
    private String toWhere = "";
    /**
     * Controls visibility of the add-device area and defaults to true when the extra is absent.
     */
    private boolean isShowAddLv = true;

    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private static final int REQUEST_IMAGE = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected ActivityScanBinding initBinding() {
        return ActivityScanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        toWhere = getIntent().getStringExtra("toWhere");
        isShowAddLv = getIntent().getBooleanExtra("isShowAddLv", true);
    }

    @Override
    protected void initViews() {
        binding.commonTitle.leftIcon.setBackgroundResource(R.mipmap.back_icon_4);
        binding.commonTitle.centerText.setText(getString(R.string.mine_text_12));
        binding.commonTitle.centerText.setTextColor(Color.parseColor("#ffffff"));

        // Only built here; searchDeviceInfo shows it when the request starts.
        dialog = CommonDialog.showLoadingDialog(mContext, getString(R.string.common_loading));
        binding.addLv.setVisibility(isShowAddLv ? View.VISIBLE : View.GONE);
        // Hides ZXing's built-in status text; findViewById can return null if the layout lacks
        // that view, hence the check.
        View statusView = binding.barcodeScanner.findViewById(com.google.zxing.client.android.R.id.zxing_status_view);
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }


        // Decoding starts here only if the camera permission is already granted; otherwise it
        // starts from onRequestPermissionsResult after the user grants it.
        checkAndRequestPermission();
        initClickListeners();
        super.initViews();
    }

    private void initClickListeners() {
        binding.commonTitle.leftBotton.setOnClickListener(v -> finish());
        // Opens the add screen with the same three extra keys that toNext sends from a scan, but
        // all set to empty strings.
        binding.addBtn.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DeviceAddActivity.class);
            intent.putExtra("deviceSerial", "");
            intent.putExtra("very_code", "");
            intent.putExtra("deviceType", "");
            startActivity(intent);
        });
        binding.lightBtn.setOnClickListener(view -> {
            if (mFlash) {
                mFlash = false;
                closeLight();
            } else {
                mFlash = true;
                openLight();
            }
        });

        binding.btnPickImage.setOnClickListener(view -> openGallery());

        // Both buttons do the same thing: they only hide the notice overlay.
        binding.cancelBtn.setOnClickListener(view -> binding.noticeBg.setVisibility(View.GONE));
        binding.submitBtn.setOnClickListener(view -> binding.noticeBg.setVisibility(View.GONE));
    }

    private void checkAndRequestPermission() {
        // When the permission is missing, an explanatory dialog is shown first, and its confirm
        // action makes the actual system permission request.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            CommonDialog.PermissionDialog(mContext, getString(R.string.permission_text_8), getString(R.string.permission_text_7), getString(R.string.cancel), getString(R.string.scan_go_setting),
                    view -> ActivityCompat.requestPermissions(ScanActivity.this, new String[]{Manifest.permission.CAMERA}, StaticDataUtils.REQUEST_PERMISSION)
            );
        } else {
            binding.barcodeScanner.decodeContinuous(callback);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == StaticDataUtils.REQUEST_PERMISSION) {
            // Only the first result is checked because exactly one permission, the camera, is
            // requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.barcodeScanner.decodeContinuous(callback);
            } else {
                CustomToast.showCustomToast(mContext, getString(R.string.scan_permission_denied), Gravity.CENTER, 0, 0, 0);
            }
        }
    }

    private void openLight() {
        // Any exception from the torch call is printed and ignored, so a torch failure does not
        // end the screen.
        try {
            binding.barcodeScanner.setTorchOn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeLight() {
        try {
            binding.barcodeScanner.setTorchOff();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Splits the scanned text into lines: a first header line is dropped, then the lines are read
     * as serial, verification code and device type. For example, "H\r\nSERIAL\r\nCODE\r\nTYPE"
     * yields serial "SERIAL", code "CODE" and type "TYPE".
     */
    private void ScanQRCodeSuccess(String result) {
        Log.e("扫一扫结果", result);
        if (null != result) {
            try {
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
                String mSerialNoStr = "", mSerialVeryCodeStr = "", deviceType = "";
                String result1 = result;
                int index = -1;
                // Separators are tried in array order, not by position in the text. The
                // two-character pairs come first so that a "\r\n" break is not matched as "\r",
                // which would leave "\n" at the start of the next field.
                String[] seprator = {"\n\r", "\r\n", "\r", "\n"};
                int lenthOfSeprator = 1;

                // Finds the header break. A break is ignored when too little text follows it: with
                // a one-character separator, "ABC\nD" is rejected (index 3 > 5-3) while "AB\nCD"
                // is accepted (index 2, not > 2), and then later separators are tried.
                for (String s : seprator) {
                    if (index == -1) {
                        index = result1.indexOf(s);
                        //分隔符过后至少大于3位
                        if (index > (result1.length() - 3)) {
                            index = -1;
                        }
                        lenthOfSeprator = (index != -1) ? s.length() : 1;
                    }
                }

                // Drops the header line and its separator; if no usable break was found the whole
                // text is kept.
                if (index != -1) {
                    result1 = result1.substring(index + lenthOfSeprator, result1.length());
                }
                index = -1;
                // The text up to the next break becomes the serial, and the separator length is
                // updated for the cut below.
                for (String s : seprator) {
                    if (index == -1) {
                        index = result1.indexOf(s);
                        if (index != -1) {
                            mSerialNoStr = result1.substring(0, index);
                            lenthOfSeprator = s.length();
                        }
                    }
                }
                if (mSerialNoStr != null && index != -1) {
                    if ((index + lenthOfSeprator) <= result1.length()) {
                        result1 = result1.substring(index + lenthOfSeprator, result1.length());
                    }
                }
                // Remembers whether a serial line was found; -1 means the remaining text had no
                // further break.
                int serialNoIndex = index;
                index = -1;
                // Reads the verification code up to the next break; this loop does not update
                // lenthOfSeprator, so the cut below uses the length found in the serial step.
                for (String s : seprator) {
                    if (index == -1) {
                        index = result1.indexOf(s);
                        if (index != -1) {
                            mSerialVeryCodeStr = result1.substring(0, index);
                        }
                    }
                }
                if (mSerialNoStr != null && index != -1) {
                    if ((index + lenthOfSeprator) <= result1.length()) {
                        result1 = result1.substring(index + lenthOfSeprator, result1.length());
                    }
                }
                // Whatever remains after the code line becomes the device type.
                if (result1 != null && result1.length() > 0) {
                    deviceType = result1;
                }

                // With no break after the header, the whole remainder becomes the serial. Because
                // deviceType was set from the same text just above, both then hold it: "ABC123456"
                // gives serial and type "ABC123456" and an empty code.
                if (serialNoIndex == -1){
                    mSerialNoStr = result1;
                }

                if (mSerialNoStr != null) {
                    result = mSerialNoStr;
                }
                Log.e("扫一扫结果", "mSerialNoStr = " + result + ",mSerialVeryCodeStr = " + mSerialVeryCodeStr + ",deviceType = " + deviceType);
                isValidate(result, mSerialVeryCodeStr, deviceType);
            } catch (Exception e) {

                CustomToast.showCustomToast(mContext, getString(R.string.scan_unrecognized_qrcode), Gravity.CENTER, 0, 0, 0);
                e.printStackTrace();
            }

        }
    }


    /**
     * Checks the serial format locally before any network call. A serial that fails validation is
     * logged, reported to the user and scanning resumes.
     */
    private void isValidate(String mSerialNoStr, final String mSerialVeryCodeStr, final String deviceType) {
        // localValidatSerialNo signals an invalid serial by throwing BaseException, which is
        // handled below by showing a message and returning to scanning.
        LocalValidate lv = new LocalValidate();
        try {
            lv.localValidatSerialNo(mSerialNoStr);
            Log.e("扫一扫结果", mSerialNoStr);
        } catch (BaseException e) {
            Log.e("扫一扫结果", "searchCameraBySN-> local validate serial no fail, errCode:"
                    + e.getErrorCode());
            CustomToast.showCustomToast(mContext, getString(R.string.scan_unrecognized_qrcode), Gravity.CENTER, 0, 0, 0);
            binding.barcodeScanner.resume();
            return;
        }

        // Checks connectivity before the lookup so that an offline device gets a message and
        // scanning resumes without starting a request.
        if (!ConnectionDetector.isNetworkAvailable(this)) {
            Toast.makeText(mContext, getString(R.string.scan_query_failed), Toast.LENGTH_SHORT).show();
            binding.barcodeScanner.resume();
            return;
        }
        searchDeviceInfo(mSerialNoStr, mSerialVeryCodeStr, deviceType);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Ties the camera to the activity lifecycle. Because onActivityResult runs before
        // onResume, a picked gallery image is decoded before the preview restarts.
        binding.barcodeScanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.barcodeScanner.pause();
    }

    private void openGallery() {
        // Wraps the pick intent in a chooser so the user selects which app supplies the image.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.scan_pick_qrcode_image)), REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent is ignored, and the camera simply resumes.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            decodeQRCodeFromImage(imageUri);
        }
    }

    /**
     * A matching link opens in a web view and finishes this screen, skipping the device lookup
     * entirely; any other text goes to line parsing.
     */
    private void handleQrCode(String result) {
        if (isDeviceTrustUrl(result)) {
            Intent intent = new Intent(mContext, DWebViewActivity.class);
            intent.putExtra("url", result);
            startActivity(intent);
            finish();
        } else {
            ScanQRCodeSuccess(result);
        }
    }

    /**
     * Needs both a fixed prefix match and a parsed scheme and host that match fixed values,
     * compared case-insensitively; null text is rejected.
     */
    private boolean isDeviceTrustUrl(String text) {
        if (text == null || !text.startsWith("https://openauth.ys7.com/trust/device")) {
            return false;
        }
        Uri uri = Uri.parse(text);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "openauth.ys7.com".equalsIgnoreCase(uri.getHost());
    }

    private void decodeQRCodeFromImage(Uri imageUri) {
        try {
            Bitmap sourceBitmap;
            // Before Android P the MediaStore loader is used; from P on ImageDecoder is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            } else {
                // ImageDecoder may return hardware bitmaps, whose pixels getPixels cannot read, so
                // the allocator below forces a software bitmap.
                ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), imageUri);
                // 指定为软件分配的位图
                sourceBitmap = ImageDecoder.decodeBitmap(source, (decoder, info, source1) -> decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE));
            }

            // Caps the longer side at 800 pixels, which limits the size of the pixel array and the
            // decoding work.
            Bitmap bitmap = scaleBitmap(sourceBitmap, 800);

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel: an 800x600 bitmap needs 480000 entries.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            RGBLuminanceSource ls = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(ls));
            // TRY_HARDER trades speed for accuracy on a still image, and the format list limits
            // decoding to QR codes.
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            //设置解码二维码的格式
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE));
            MultiFormatReader mutiReader = new MultiFormatReader();
            // decode throws NotFoundException when no QR code is found in the image.
            Result result = mutiReader.decode(binaryBitmap, hints);
            handleQrCode(result.getText());
        } catch (NotFoundException e) {
            CustomToast.showCustomToast(mContext, getString(R.string.scan_unrecognized_qrcode), Gravity.CENTER, 0, 0, 0);
        } catch (Exception e) {
            CustomToast.showCustomToast(mContext, getString(R.string.scan_unrecognized_qrcode), Gravity.CENTER, 0, 0, 0);
        }
    }

    /**
     * Scales by the longer side only when it exceeds maxSize. With maxSize 800, 1600x1200 gets
     * scale 0.5 and becomes 800x600, and 600x1000 gets scale 0.8 and becomes 480x800. An 800x800
     * image stays at scale 1 and is returned unchanged.
     */
    private Bitmap scaleBitmap(Bitmap originalBitmap, int maxSize) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        float scale = 1.0f;

        if (width >= height && width > maxSize) {
            scale = (float) maxSize / width;
        } else if (height > width && height > maxSize) {
            scale = (float) maxSize / height;
        }

        if (scale < 1.0f) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap scaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);
            // The original is recycled once a scaled copy exists, so callers must use only the
            // returned bitmap.
            originalBitmap.recycle();
            return scaledBitmap;
        }

        return originalBitmap;
    }

    private final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null) {
                Log.e("扫一扫结果", result.getText());
                // Pauses the scanner so no further results arrive while this one is handled; the
                // rejection paths later resume it.
                binding.barcodeScanner.pause();
                handleQrCode(result.getText());
            }
        }

        // 获取描述信息，不是关注的部分
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    /**
     * Sends only the serial in the request body; the verification code and device type are carried
     * through to the next screen.
     */
    private void searchDeviceInfo(String deviceSerial, String validateCode, String deviceType) {
        try {
            dialog.show();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceSerial", deviceSerial);
            DeviceService.searchDeviceInfo("/api/v3/device/searchDeviceInfo", "POST", "", jsonObject.toString(), "", new DeviceService.searchDeviceInfoCallback() {
                @Override
                public void onSuccess(SearchDeviceInfoModel searchDeviceInfoModel) {
                    try {
                        dialog.cancel();
                        if ("200".equals(searchDeviceInfoModel.getCode())) {
                            // Inner result codes "200" and "20023" both count as found; any other
                            // code shows the server message and resumes scanning.
                            if (searchDeviceInfoModel.getData().getResult().getCode().equals("200") || searchDeviceInfoModel.getData().getResult().getCode().equals("20023")) {
                                String parentCategory = null;
                                // Reads the category defensively, and an empty or missing category
                                // is treated like any category other than "DoorLock".
                                if (searchDeviceInfoModel != null && searchDeviceInfoModel.getData() != null && searchDeviceInfoModel.getData().getResult() != null && searchDeviceInfoModel.getData().getResult().getData() != null) {
                                    parentCategory = searchDeviceInfoModel.getData().getResult().getData().getParentCategory();
                                }
                                if (!TextUtils.isEmpty(parentCategory)) {
                                    // A "DoorLock" device opens a web page whose query carries the
                                    // serial and code; every other category goes to toNext.
                                    if (!parentCategory.equals("DoorLock")) {
                                        toNext(deviceSerial, validateCode, deviceType);
                                    } else {
                                        Intent intent = new Intent(mContext, DWebViewActivity.class);
                                        intent.putExtra("url", "https://www.lock-portal.example/lock?deviceSerial=" + deviceSerial + "&validateCode=" + validateCode);
                                        intent.putExtra("title", getString(R.string.scan_add_smart_lock));
                                        intent.putExtra("isShowTop", false);
                                        startActivity(intent);
                                    }
                                } else {
                                    toNext(deviceSerial, validateCode, deviceType);
                                }
                                // Finishes after either route, so the user does not return to the
                                // scanner.
                                finish();
                            } else {
                                CustomToast.showCustomToast(mContext, searchDeviceInfoModel.getData().getResult().getMsg(), Gravity.CENTER, 0, 0, 0);
                                binding.barcodeScanner.resume();
                            }
                        } else {
                            CustomToast.showCustomToast(mContext, searchDeviceInfoModel.getData().getResult().getMsg(), Gravity.CENTER, 0, 0, 0);
                            binding.barcodeScanner.resume();
                        }
                    } catch (Exception e) {
                        // An exception while handling the response, for example a missing nested
                        // field, resumes scanning; the dialog was already cancelled at the top of
                        // the callback.
                        binding.barcodeScanner.resume();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    dialog.cancel();
                    CustomToast.showCustomToast(mContext, errMsg, Gravity.CENTER, 0, 0, 0);
                    binding.barcodeScanner.resume();
                }
            });
        } catch (Exception e) {
            // Covers failures in building or sending the request, which do not reach either
            // callback.
            dialog.cancel();
            e.printStackTrace();
        }
    }

    /**
     * For "sys", starts the add screen and leaves finishing to the caller. For "addDevice", it
     * returns the scanned values to the launching screen with result code backToDeviceAdd. Any
     * other non-null value starts nothing.
     */
    private void toNext(String deviceSerial, String validateCode, String deviceType) {
        switch (toWhere) {
            case "sys":
                Intent intent = new Intent(mContext, DeviceAddActivity.class);
                intent.putExtra("deviceSerial", deviceSerial);
                intent.putExtra("very_code", validateCode);
                intent.putExtra("deviceType", deviceType);
                startActivity(intent);
                break;
            case "addDevice":
                Intent resultIntent = new Intent();
                resultIntent.putExtra("deviceSerial", deviceSerial);
                resultIntent.putExtra("very_code", validateCode);
                resultIntent.putExtra("deviceType", deviceType);
                setResult(StaticDataUtils.backToDeviceAdd, resultIntent);
                finish();
                break;
        }
    }
}
