/*
 * Holds the latest version record from the server: a numeric version, its display name, the
 * package download address, a force flag and release notes.
 */
package com.zalnonix.chuangyuandriver.menu.update;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 最新版本信息
 */
public class UpdateBean extends BaseBean {

    // 版本号（versionCode）
    @ParamNames("version")
    private int version;
    // 版本名（versionName）
    @ParamNames("versionNo")
    private String versionNo;
    // apk 下载地址
    @ParamNames("filePath")
    private String filePath;
    // 是否强制更新，1 强制
    @ParamNames("coerce")
    private String coerce;
    // 更新说明
    @ParamNames("remark")
    private String remark;

    public UpdateBean() {
    }

    /**
     * The numeric version code, kept separately from the display string in versionNo. As an int
     * field it reads 0 if never set.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returned as the raw String and never parsed here, so null or any value other than the forced
     * code passes through unchanged.
     */
    public String getCoerce() {
        return coerce;
    }

    public void setCoerce(String coerce) {
        this.coerce = coerce;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
