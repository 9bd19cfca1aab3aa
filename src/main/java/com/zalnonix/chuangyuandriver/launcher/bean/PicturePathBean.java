/*
 * Wraps one image address from the launcher's picture list. Its only field is keyed "path" through
 * @ParamNames and exposed by a getter and setter.
 */
package com.zalnonix.chuangyuandriver.launcher.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 开屏图片列表中的一项（LauncherBean.picturePath 里的 JSON）
 */
public class PicturePathBean extends BaseBean {

    // 图片地址
    @ParamNames("path")
    private String path;

    public PicturePathBean() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
