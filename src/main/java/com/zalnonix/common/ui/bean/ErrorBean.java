/*
 * Plain holder for the text and image of the error or empty view; not observable, so changes
 * appear only when showContent reads it again.
 */
package com.zalnonix.common.ui.bean;

import android.graphics.drawable.Drawable;

/**
 * 空数据 / 出错页显示的文字和图片。
 */
public class ErrorBean {
    private String text;
    private Drawable img;

    public ErrorBean(String text, Drawable img) {
        this.text = text;
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public Drawable getImg() {
        return img;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }
}
