/*
 * Holds one row of the certificate list: the uploaded image reference and the prompt text shown
 * under it. The adapter treats an empty icon as not yet uploaded. It then uses the prompt text,
 * which must match one of its string resources, to pick a placeholder.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class OwnerRegiserItemBean extends BaseBean {

    @ParamNames("certificateIcon")
    private String certificateIcon;//证件图片

    @ParamNames("certificateText")
    private String certificateText;//提示文字

    public OwnerRegiserItemBean() {

    }

    /**
     * The prompt text passed here decides which placeholder the adapter draws while the icon is
     * empty.
     */
    public OwnerRegiserItemBean(String certificateIcon, String certificateText) {
        this.certificateIcon = certificateIcon;
        this.certificateText = certificateText;
    }

    public String getCertificateIcon() {
        return certificateIcon;
    }

    public void setCertificateIcon(String certificateIcon) {
        this.certificateIcon = certificateIcon;
    }

    public String getCertificateText() {
        return certificateText;
    }

    public void setCertificateText(String certificateText) {
        this.certificateText = certificateText;
    }

    @Override
    public String toString() {
        return "OwnerRegiserItemBean{" +
                "certificateIcon='" + certificateIcon + '\'' +
                ", certificateText='" + certificateText + '\'' +
                '}';
    }
}
