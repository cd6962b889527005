package com.evvetix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 背景自适应帧布局组件
 * 继承自FrameLayout，重写了获取最小尺寸的方法
 * 建议的最小尺寸只取视图自身设置的最小值，不受背景尺寸影响
 */
public class BgAdaptiveFrameLayout extends FrameLayout {
  /**
   * 带样式参数的构造函数
   *
   * @param context  应用程序上下文
   * @param attrs    属性集引用，包含从XML中解析出的属性
   * @param defStyle 默认样式资源ID
   */
  public BgAdaptiveFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * 带属性参数的构造函数
   *
   * @param context 应用程序上下文
   * @param attrs   属性集引用，包含从XML中解析出的属性
   */
  public BgAdaptiveFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * 默认构造函数，无属性和样式参数
   *
   * @param context 应用程序上下文
   */
  public BgAdaptiveFrameLayout(Context context) {
    super(context);
  }

  /**
   * 获取建议的最小高度
   * 直接返回视图自身的最小高度，忽略背景的最小高度
   *
   * @return 视图的最小高度值
   */
  @Override
  protected int getSuggestedMinimumHeight() {
    // FrameLayout would otherwise take the larger of minHeight and the background's minimum
    // height. Returning only minHeight means a tall background image cannot force the view taller
    // than its content.
    return getMinimumHeight();
  }

  /**
   * 获取建议的最小宽度
   * 直接返回视图自身的最小宽度，忽略背景的最小宽度
   *
   * @return 视图的最小宽度值
   */
  @Override
  protected int getSuggestedMinimumWidth() {
    // The same applies to width. A wide background no longer sets a minimum width, so only
    // minWidth and the content count.
    return getMinimumWidth();
  }
}
