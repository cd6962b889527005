/*
 * Wraps a pan-tilt control panel in a RelativeLayout that stays empty until setup or setupDual
 * supplies the player, device serial, channel, icon type and layout type. The first init inflates
 * a container layout, picks one ViewStub by layoutType, binds the inflated style and creates a
 * PtzControlUtil over that binding. Later setups keep the same binding and build a fresh
 * controller after stopping any PTZ action on the old one. Dual mode is on whenever the wide
 * channel is non-negative; its channel and sync state are pushed to the controller through
 * applyDualMode. The public stop, permission and capability methods forward to the controller, and
 * before setup they do nothing or return false.
 */
package com.evvetix.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.evvetix.R;
import com.evvetix.databinding.OnlineSxtActionViewBinding;
import com.evvetix.ezplay.PtzControlUtil;
import com.evvetix.ezplay.SurfaceCameraPlayer;

/**
 * PTZ 云台控制组合 View（复用控件），按 layoutType 加载对应样式的布局。
 * <p>
 * 在 Java 中调用 {@link #setup(SurfaceCameraPlayer, String, int, int, int)} 传入已初始化的
 * SurfaceCameraPlayer 即可激活，未调用前所有 PTZ 操作均为无效调用。
 */
public class PtzControlView extends RelativeLayout {

    private static final String TAG = "云台测试";

    /** type=0 普通（默认） */
    public static final int TYPE_NORMAL = 0;
    /** type=1 暗色 */
    public static final int TYPE_DARK   = 1;
    /** type=2 侧边栏 */
    public static final int TYPE_SIDEBAR = 2;
    /** type=10 普通-双摄云台 */
    public static final int TYPE_DUAL_NORMAL = 10;
    /** type=12 侧边栏-双摄云台 */
    public static final int TYPE_DUAL_SIDEBAR = 12;

    private SurfaceCameraPlayer mPlayer;
    private String deviceSerial;
    private int iconType;

    private int layoutType = TYPE_NORMAL;
    private int channelNo;
    /**
     * -1 means no wide channel; isDualMode only checks for a value of at least zero, so any
     * negative number turns dual mode off.
     */
    private int dualWideChannelNo = -1;
    /**
     * Reaches the controller only through applyDualMode in dual mode; setWideControlVisible also
     * overwrites it.
     */
    private boolean dualSyncPlaying = false;

    private View contentView;
    /**
     * Created once, in the first init. Later setups reuse it, so the style chosen on the first
     * call stays on screen even if a later layoutType differs.
     */
    private OnlineSxtActionViewBinding binding;

    /**
     * Null until setup; every forwarding method checks it, so calls made before setup are silent
     * no-ops.
     */
    private PtzControlUtil<OnlineSxtActionViewBinding> ptzControlUtil;

    public PtzControlView(Context context) {
        super(context);
    }

    public PtzControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtzControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Activates at once, unlike the XML constructors, which leave the view empty until setup is
     * called.
     */
    public PtzControlView(Context context, SurfaceCameraPlayer mPlayer, String deviceSerial, int channelNo, int iconType, int layoutType) {
        super(context);
        setup(mPlayer, deviceSerial, channelNo, iconType, layoutType);
    }

    /**
     * 激活控制器，在调用任何 PTZ 操作前必须先调用此方法。
     *
     * @param player       SDK 播放器实例
     * @param deviceSerial 设备序列号
     */
    public void setup(SurfaceCameraPlayer player, String deviceSerial, int channelNo, int iconType, int layoutType) {
        this.mPlayer = player;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.iconType = iconType;
        this.layoutType = layoutType;
        init();
    }

    /**
     * 激活双摄云台控制器。
     *
     * @param player          SDK 播放器实例
     * @param deviceSerial    设备序列号
     * @param ptzChannelNo    云台所在通道号
     * @param wideChannelNo   宽角通道号
     * @param syncPlaying     两个画面是否双路同步播放
     * @param iconType        图标类型
     * @param layoutType      布局类型
     */
    public void setupDual(SurfaceCameraPlayer player, String deviceSerial, int ptzChannelNo, int wideChannelNo,
            boolean syncPlaying, int iconType, int layoutType) {
        // Set before setup because init ends with applyDualMode, which reads these fields; values
        // assigned after setup would need another push.
        this.dualWideChannelNo = wideChannelNo;
        this.dualSyncPlaying = syncPlaying;
        setup(player, deviceSerial, ptzChannelNo, iconType, layoutType);
    }

    /** 设置双摄云台的宽角通道号，并同步给云台控制。 */
    public void setDualWideChannelNo(int wideChannelNo) {
        // If this runs before setup, the value is only stored and is pushed by the applyDualMode
        // call at the end of init.
        this.dualWideChannelNo = wideChannelNo;
        applyDualMode();
    }

    /** 设置是否双路同步播放，并同步给云台控制。 */
    public void setDualSyncPlaying(boolean syncPlaying) {
        this.dualSyncPlaying = syncPlaying;
        applyDualMode();
    }

    /** 设置宽角控制是否可见，同时记为双路同步播放状态。 */
    public void setWideControlVisible(boolean visible) {
        // Unlike setDualSyncPlaying, this forwards the visibility directly and skips
        // applyDualMode, so the new sync value reaches setDualMode only on the next push.
        this.dualSyncPlaying = visible;
        if (ptzControlUtil != null) {
            ptzControlUtil.setWideControlVisible(visible);
        }
    }

    public boolean isDualMode() {
        return dualWideChannelNo >= 0;
    }

    /**
     * 获取内部的 View Binding，可在 {@link #setup} 之后直接操作内部控件
     * （例如隐藏自带标签、设置状态文字、监听按钮点击等）。
     */
    public OnlineSxtActionViewBinding getBinding() {
        // Null before the first setup.
        return binding;
    }

    /** 把当前的双窄/宽通道信息推送给 PtzControlUtil（仅 dual 模式生效）。 */
    private void applyDualMode() {
        // Example: channelNo 1, wide 2, sync true gives setDualMode(1, 2, true); with wide -1
        // nothing is pushed.
        if (ptzControlUtil != null && isDualMode()) {
            ptzControlUtil.setDualMode(channelNo, dualWideChannelNo, dualSyncPlaying);
        }
    }

    private void init() {
        Log.e(TAG, "PtzControlView init layoutType=" + layoutType);

        if (ptzControlUtil != null) {
            // 重新初始化时，先停止旧控制器上进行中的云台操作
            ptzControlUtil.stopActivePtz();
        }

        // Second and later setups take this path: the stubs are already inflated, so only the
        // controller is rebuilt with the new parameters.
        if (binding != null) {
            ptzControlUtil = new PtzControlUtil<>(getContext(), mPlayer, deviceSerial, channelNo, iconType, binding);
            applyDualMode();
            return;
        }

        // attachToRoot true adds the container's children straight to this view, which is what
        // lets findViewById below find the stubs.
        LayoutInflater.from(getContext()).inflate(R.layout.ptz_control_view, this, true);
        //选择加载对应样式的 stub
        int stubId;
        // Example: 12 selects ptz_stub_dual2 and an unknown value such as 5 falls to
        // ptz_stub_type0. The dual constants choose only the layout; dual mode itself depends on
        // the wide channel number.
        switch (layoutType) {
            case TYPE_DARK:
                stubId = R.id.ptz_stub_type1;
                break;
            case TYPE_SIDEBAR:
                stubId = R.id.ptz_stub_type2;
                break;
            case TYPE_DUAL_NORMAL:
                stubId = R.id.ptz_stub_dual0;
                break;
            case TYPE_DUAL_SIDEBAR:
                stubId = R.id.ptz_stub_dual2;
                break;
            case TYPE_NORMAL:
            default:
                stubId = R.id.ptz_stub_type0;
                break;
        }
        ViewStub stub = findViewById(stubId);
        //找不到对应的 stub 时，回退到默认样式
        if (stub == null) {
            stub = findViewById(R.id.ptz_stub_type0);
        }

        //加载选中的样式布局
        contentView = stub.inflate();

        // bind looks up the binding's views inside whichever style was inflated, so every style
        // layout must carry the ids it requires.
        binding = OnlineSxtActionViewBinding.bind(contentView);

        ptzControlUtil = new PtzControlUtil<>(getContext(), mPlayer, deviceSerial, channelNo, iconType, binding);
        applyDualMode();
    }

    /**
     * 停止对讲。
     * 在外部被调用（如弹窗关闭时）时使用。
     */
    public void stopTalk() {
        if (ptzControlUtil != null) {
            ptzControlUtil.stopTalk();
        }
    }

    /**
     * 停止当前进行中的云台操作。
     */
    public void stopActivePtz() {
        if (ptzControlUtil != null) {
            ptzControlUtil.stopActivePtz();
        }
    }

    /**
     * 权限结果透传。
     * 在 Host Activity 的 {@link android.app.Activity#onRequestPermissionsResult(int, String[], int[])} 中调用一次即可。
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (ptzControlUtil != null) {
            ptzControlUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public boolean isTalkSupported() {
        return ptzControlUtil != null && ptzControlUtil.isTalkSupported();
    }

    public boolean isPtzSupported() {
        return ptzControlUtil != null && ptzControlUtil.isPtzSupported();
    }

    public boolean isZoomSupported() {
        return ptzControlUtil != null && ptzControlUtil.isZoomSupported();
    }

    public boolean isCruiseSupported() {
        return ptzControlUtil != null && ptzControlUtil.isCruiseSupported();
    }

    public boolean isWidePtzSupported() {
        return ptzControlUtil != null && ptzControlUtil.isWidePtzSupported();
    }
}
