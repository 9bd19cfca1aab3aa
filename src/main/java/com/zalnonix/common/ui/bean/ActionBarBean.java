/*
 * Observable title bar model: the constructor turns resource ids into a drawable or color value
 * once, and each setter stores a ready value and calls notifyPropertyChanged with its BR id so
 * bound views update.
 */
package com.zalnonix.common.ui.bean;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.blankj.utilcode.util.Utils;
import com.zalnonix.common.BR;

/**
 * 标题栏数据，绑定到 layout_actionbar_base（变量 actionbar）。
 */
public class ActionBarBean extends BaseBean {
    /**
     * 标题
     */
    private String title;
    /**
     * 左侧图标
     */
    private Drawable left;
    /**
     * 右侧图标
     */
    private Drawable right;
    /**
     * 右侧文字
     */
    private String rightTv;
    /**
     * 背景色（颜色值）
     */
    private int bgColor;

    /**
     * @param title   标题
     * @param left    左侧图标资源，0 为无
     * @param right   右侧图标资源，0 为无
     * @param bgColor 背景色资源
     */
    public ActionBarBean(String title, int left, int right, int bgColor) {
        this.title = title;
        // 0 means no icon and leaves null without looking up resource 0.
        this.left = left == 0 ? null : ContextCompat.getDrawable(Utils.getApp(), left);
        this.right = right == 0 ? null : ContextCompat.getDrawable(Utils.getApp(), right);
        // Stored as the resolved color value, not the resource id; 0 stays 0 without a lookup.
        this.bgColor = bgColor == 0 ? 0 : ContextCompat.getColor(Utils.getApp(), bgColor);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public Drawable getLeft() {
        return left;
    }

    public void setLeft(Drawable left) {
        this.left = left;
        notifyPropertyChanged(BR.left);
    }

    @Bindable
    public Drawable getRight() {
        return right;
    }

    public void setRight(Drawable right) {
        this.right = right;
        notifyPropertyChanged(BR.right);
    }

    /**
     * Null until setRightTv, since the constructor does not set it.
     */
    @Bindable
    public String getRightTv() {
        return rightTv;
    }

    public void setRightTv(String rightTv) {
        this.rightTv = rightTv;
        notifyPropertyChanged(BR.rightTv);
    }

    @Bindable
    public int getBgColor() {
        return bgColor;
    }

    /**
     * Takes a color value, unlike the constructor, which takes a color resource id; a resource id
     * passed here would be used as a color.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        notifyPropertyChanged(BR.bgColor);
    }
}
