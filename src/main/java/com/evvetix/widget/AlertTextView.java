/*
 * Shows a line of text with an optional close button and makes the whole view pulse by fading its
 * alpha between a low and a high value. Every constructor runs init, which handles inflation and
 * the XML attributes once. The pulse starts when the view is attached to a window and stops on
 * detach or close. A single flag, mAnimating, gates a self-repeating chain of ViewPropertyAnimator
 * legs, so stopAnimation must clear that flag before cancelling.
 */
package com.evvetix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvetix.R;

/**
 * 警告文本视图组件
 * 一个带有透明度渐变动画效果的文本提示组件，支持显示关闭按钮，并且可以自定义动画参数
 * 主要功能：
 * 1. 提供一个带有透明度动画效果的文本显示区域
 * 2. 支持自定义背景色、文本颜色、文本大小等属性
 * 3. 支持通过XML属性或代码动态设置组件参数
 * 4. 提供自动播放的透明度渐变动画
 * 5. 支持显示关闭按钮和相关事件回调
 */
public class AlertTextView extends LinearLayout {
    /**
     * 文本显示控件
     * 用于展示警告或提示文本内容
     */
    private TextView mText;

    /**
     * 关闭按钮控件
     * 用于关闭或隐藏该警告视图
     */
    private ImageView mCloseBtn;

    /**
     * 最小透明度
     * 动画过程中的最低透明度值，范围[0, 1]
     */
    private float mMinAlpha = 0.3F;

    /**
     * 最大透明度
     * 动画过程中的最高透明度值，范围[0, 1]
     */
    private float mMaxAlpha = 1.0F;

    /**
     * 动画持续时间（毫秒）
     * 单次透明度渐变动画的持续时间
     */
    private int mDuration = 2000;

    /**
     * 是否正在进行透明度渐变动画
     */
    private boolean mAnimating = false;

    /**
     * 关闭按钮点击监听器
     * 当用户点击关闭按钮时触发的回调接口
     */
    private OnCloseListener mOnCloseListener;

    /**
     * 关闭监听器接口
     * 定义了当用户点击关闭按钮时的处理回调
     */
    public interface OnCloseListener {
      /**
       * 关闭事件回调方法
       * 当用户点击关闭按钮时调用
       */
      void onClose();
    }

    /**
     * 带样式参数的构造函数
     *
     * @param context  应用程序上下文
     * @param attrs    属性集引用，包含从XML中解析出的属性
     * @param defStyle 默认样式资源ID
     */
    public AlertTextView(Context context, AttributeSet attrs, int defStyle) {
      // Both shorter constructors route here, so init runs exactly once per instance.
      super(context, attrs, defStyle);
      init(context, attrs);
    }

    /**
     * 默认构造函数，无属性和样式参数
     *
     * @param context 应用程序上下文
     */
    public AlertTextView(Context context) {
      // With null attrs, obtainStyledAttributes yields no values, so every default in init
      // applies.
      this(context, null);
    }

    /**
     * 带属性参数的构造函数
     *
     * @param context 应用程序上下文
     * @param attrs   属性集引用，包含从XML中解析出的属性
     */
    public AlertTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    /**
     * 初始化组件
     * 加载布局文件、设置事件监听器、读取并应用自定义属性
     *
     * @param context 应用程序上下文
     * @param attrs   属性集引用，包含从XML中解析出的属性
     */
    private void init(Context context, AttributeSet attrs) {
      // 加载布局文件并挂载到当前容器
      LayoutInflater.from(context).inflate(R.layout.layout_alert_text_view, this, true);
      // 获取文本显示控件
      mText = findViewById(R.id.alert_text);
      // 获取关闭按钮控件
      mCloseBtn = findViewById(R.id.alert_close_btn);
      // 设置关闭按钮点击事件，当点击时隐藏视图并停止动画
      mCloseBtn.setOnClickListener(v -> {
        // Stopping first clears the flag and resets alpha to 1, so the pulse chain ends instead of
        // running on a hidden view.
        stopAnimation();
        setVisibility(View.GONE);
        // 触发外部关闭监听器回调
        if (mOnCloseListener != null) {
          mOnCloseListener.onClose();
        }
      });

      // 读取自定义属性
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlertTextView);
      // The finally block recycles the TypedArray even if a getter throws.
      try {
        // 设置背景颜色
        setBackgroundColor(a.getColor(R.styleable.AlertTextView_alertBackground, Color.parseColor("#cfcfcf")));

        // 设置文本内容
        CharSequence text = a.getText(R.styleable.AlertTextView_alertText);
        // getText returns null when the attribute is absent, which leaves whatever text the
        // inflated layout set.
        if (text != null) {
          mText.setText(text);
        }

        // 设置文本颜色
        int textColor = a.getColor(R.styleable.AlertTextView_alertTextColor, Color.WHITE);
        mText.setTextColor(textColor);

        // 设置文本大小
        float textSize = a.getDimension(R.styleable.AlertTextView_alertTextSize, 11);
        mText.setTextSize(textSize);

        // 设置透明度参数
        mMinAlpha = a.getFloat(R.styleable.AlertTextView_minAlpha, 0.3f);
        mMaxAlpha = a.getFloat(R.styleable.AlertTextView_maxAlpha, 1.0f);
        // 设置动画持续时间
        mDuration = a.getInt(R.styleable.AlertTextView_duration, 2000);

        // 设置是否显示关闭按钮
        boolean showClose = a.getBoolean(R.styleable.AlertTextView_showCloseButton, true);
        // The button is shown unless the attribute sets it to false.
        mCloseBtn.setVisibility(showClose ? View.VISIBLE : View.GONE);
      } finally {
        // 释放TypedArray资源
        a.recycle();
      }
    }

    /**
     * 设置文本内容
     *
     * @param text 要显示的文本内容
     */
    public void setText(String text) {
      if (mText != null) {
        mText.setText(text);
      }
    }

    /**
     * 获取当前显示的文本内容
     *
     * @return 当前文本内容，如果文本控件为null则返回空字符串
     */
    public String getText() {
      return mText != null ? mText.getText().toString() : "";
    }

    /**
     * 设置文本颜色
     *
     * @param color 文本颜色值
     */
    public void setTextColor(int color) {
      if (mText != null) {
        mText.setTextColor(color);
      }
    }

    /**
     * 设置动画透明度最小值
     *
     * @param minAlpha 最小透明度值，范围[0, 1]
     */
    public void setMinAlpha(float minAlpha) {
      // Clamps into [0, 1]: 1.5 becomes 1.0 and -0.2 becomes 0. The next fade-out leg reads the
      // new value, so a running pulse picks it up.
      mMinAlpha = Math.max(0, Math.min(1, minAlpha));
    }

    /**
     * 获取动画透明度最小值
     *
     * @return 最小透明度值
     */
    public float getMinAlpha() {
      return mMinAlpha;
    }

    /**
     * 设置动画透明度最大值
     *
     * @param maxAlpha 最大透明度值，范围[0, 1]
     */
    public void setMaxAlpha(float maxAlpha) {
      // Clamped the same way, and read when the next fade-in leg starts.
      mMaxAlpha = Math.max(0, Math.min(1, maxAlpha));
    }

    /**
     * 获取动画透明度最大值
     *
     * @return 最大透明度值
     */
    public float getMaxAlpha() {
      return mMaxAlpha;
    }

    /**
     * 设置动画持续时间
     *
     * @param duration 动画持续时间，单位毫秒
     */
    public void setDuration(int duration) {
      // Not clamped. Each new leg reads mDuration, so a change takes effect from the next leg, not
      // the one already running.
      mDuration = duration;
    }

    /**
     * 获取动画持续时间
     *
     * @return 动画持续时间，单位毫秒
     */
    public int getDuration() {
      return mDuration;
    }

    /**
     * 设置是否显示关闭按钮
     *
     * @param show 是否显示关闭按钮
     */
    public void setShowCloseButton(boolean show) {
      if (mCloseBtn != null) {
        mCloseBtn.setVisibility(show ? View.VISIBLE : View.GONE);
      }
    }

    /**
     * 设置关闭按钮点击监听器
     *
     * @param onCloseListener 关闭按钮点击监听器
     */
    public void setOnCloseListener(OnCloseListener onCloseListener) {
      mOnCloseListener = onCloseListener;
    }

    /**
     * 开始透明度渐变动画
     * 如果动画已经在运行，则不会重复启动
     */
    public void startAnimation() {
      // Without this guard, a second call would start another end-action chain alongside the
      // first.
      if (mAnimating) return;
      mAnimating = true;
      // The first leg always fades toward mMinAlpha.
      animateAlpha(true);
    }

    /**
     * 停止透明度渐变动画
     * 停止动画并将透明度重置为完全不透明
     */
    public void stopAnimation() {
      // Cleared first so that any end action still pending sees false and starts no new leg.
      mAnimating = false;
      // 清除所有待处理的动画
      clearAnimation();
      // clearAnimation only drops legacy Animation objects; cancel stops the ViewPropertyAnimator
      // leg that drives the pulse.
      animate().cancel();
      // 确保视图停留在完全不透明状态
      setAlpha(1f);
    }

    /**
     * 执行透明度渐变动画
     * 该方法递归调用自身以实现动画循环效果
     *
     * @param fadeOut 是否淡出（true为淡出，false为淡入）
     */
    private void animateAlpha(boolean fadeOut) {
      if (!mAnimating) return;
      // 根据当前是淡入还是淡出确定目标透明度值
      float targetAlpha = fadeOut ? mMinAlpha : mMaxAlpha;
      animate()
        .alpha(targetAlpha)
        .setDuration(mDuration)
        .withEndAction(() -> {
          // 动画结束后，如果仍在动画状态，则递归执行相反方向的动画
          if (mAnimating) {
            // Each leg schedules the next with the direction flipped, so the loop lives only in
            // these end actions and ends once mAnimating is false.
            animateAlpha(!fadeOut);
          }
        });
    }

    /**
     * 视图附加到窗口时调用的方法
     * 启动透明度渐变动画
     */
    @Override
    protected void onAttachedToWindow() {
      // Attaching starts the pulse automatically; a caller that wants a steady view must call
      // stopAnimation after the view is attached.
      super.onAttachedToWindow();
      // 启动透明度渐变动画
      startAnimation();
    }

    /**
     * 视图从窗口分离时调用的方法
     * 停止透明度渐变动画并清理资源
     */
    @Override
    protected void onDetachedFromWindow() {
      // 停止动画
      stopAnimation();
      // Stopping before super detaches leaves no leg scheduled against a detached view.
      super.onDetachedFromWindow();
    }
  }
