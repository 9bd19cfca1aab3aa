/*
 * Gathers driver registration data in one shared instance: name, ID number, phone, licence date,
 * and a nested DriverLicense with photo references for the ID card sides, licence, portrait and
 * qualification. Every caller of getInstance reads and writes the same object, so values set on
 * one screen stay visible to later ones. Nothing shown here clears it.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class OwnerRegiserParams extends BaseBean {
    private static OwnerRegiserParams mInstance;

    /**
     * The constructor is private, so getInstance is the only way to obtain an instance.
     */
    private OwnerRegiserParams() {

    }

    /**
     * Creates the instance on the first call inside a lock on the class; every later call returns
     * that same object.
     */
    public static OwnerRegiserParams getInstance() {
        if (mInstance == null) {
            synchronized (OwnerRegiserParams.class) {
                if (mInstance == null) {
                    mInstance = new OwnerRegiserParams();
                }
            }
        }
        return mInstance;
    }

    @ParamNames("driverName")
    private String driverName;//司机姓名

    @ParamNames("driverIdcard")
    private String driverIdcard;//身份证号码

    @ParamNames("driverTelephone")
    private String driverTelephone;//手机号码

    @ParamNames("driverLicenseGetDate")
    private long driverLicenseGetDate;//发证日期

    /**
     * Created eagerly, so getDriverLicense returns a usable object unless setDriverLicense(null)
     * has been called.
     */
    @ParamNames("driverLicense")
    private DriverLicense driverLicense = new DriverLicense();//驾驶证信息

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverIdcard() {
        return driverIdcard;
    }

    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public long getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    public void setDriverLicenseGetDate(long driverLicenseGetDate) {
        this.driverLicenseGetDate = driverLicenseGetDate;
    }

    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    /**
     * Replaces the nested object outright, so photo references set on the old DriverLicense are no
     * longer reachable from this instance.
     */
    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    /**
     * Includes the nested DriverLicense through its own toString, so all photo references are
     * printed as well.
     */
    @Override
    public String toString() {
        return "OwnerRegiserParams{" +
                "driverName='" + driverName + '\'' +
                ", driverIdcard='" + driverIdcard + '\'' +
                ", driverTelephone='" + driverTelephone + '\'' +
                ", driverLicenseGetDate=" + driverLicenseGetDate +
                ", driverLicense=" + driverLicense +
                '}';
    }

    /**
     * A non-static inner class, so each instance must be created from an outer instance (outer.new
     * DriverLicense()) and holds a reference to it.
     */
    public class DriverLicense {
        @ParamNames("cardPhotoFront")
        private String cardPhotoFront;

        @ParamNames("cardPhotoBack")
        private String cardPhotoBack;

        /**
         * Shares the ParamNames key "driverLicense" with the outer field that holds this object,
         * but stores a single string rather than the nested record.
         */
        @ParamNames("driverLicense")
        private String driverLicense;

        @ParamNames("driverPhoto")
        private String driverPhoto;

        @ParamNames("qualificationCertificate")
        private String qualificationCertificate;

        public String getCardPhotoFront() {
            return cardPhotoFront;
        }

        public void setCardPhotoFront(String cardPhotoFront) {
            this.cardPhotoFront = cardPhotoFront;
        }

        public String getCardPhotoBack() {
            return cardPhotoBack;
        }

        public void setCardPhotoBack(String cardPhotoBack) {
            this.cardPhotoBack = cardPhotoBack;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public String getDriverPhoto() {
            return driverPhoto;
        }

        public void setDriverPhoto(String driverPhoto) {
            this.driverPhoto = driverPhoto;
        }

        public String getQualificationCertificate() {
            return qualificationCertificate;
        }

        public void setQualificationCertificate(String qualificationCertificate) {
            this.qualificationCertificate = qualificationCertificate;
        }

        @Override
        public String toString() {
            return "DriverLicense{" +
                    "cardPhotoFront='" + cardPhotoFront + '\'' +
                    ", cardPhotoBack='" + cardPhotoBack + '\'' +
                    ", driverLicense='" + driverLicense + '\'' +
                    ", driverPhoto='" + driverPhoto + '\'' +
                    ", qualificationCertificate='" + qualificationCertificate + '\'' +
                    '}';
        }
    }
}
