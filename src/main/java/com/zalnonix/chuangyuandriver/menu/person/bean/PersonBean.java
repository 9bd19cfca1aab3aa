/*
 * Carries one driver's profile: login identifiers, names, contact and emergency-contact details,
 * company and referral data, licence details, a nested DriverLicense of five strings, a point
 * value and an order count. Each field has a @ParamNames key equal to its own name. The class
 * offers a no-argument constructor, a constructor taking every field in declaration order, and a
 * getter and setter for each field. PersonActivityViewMode reads a stored instance and uses
 * driverHeader, driverNickname and driverIdcard. toString renders every field except point and
 * orderCount.
 */
package com.zalnonix.chuangyuandriver.menu.person.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * All state lives in private fields, reached only through the accessors below.
 */
public class PersonBean extends BaseBean {

    /**
     * The int identifiers default to 0 when a record never sets them, so here 0 cannot be told
     * apart from a missing value.
     */
    @ParamNames("loginId")
    private int loginId;
    /**
     * This is kept separately from loginId, and both are ints. The all-field constructor takes
     * loginId first, then id.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("loginUsername")
    private String loginUsername;
    @ParamNames("loginType")
    private String loginType;
    /**
     * The full name is kept apart from driverNickname, and the profile screen shows only the
     * nickname.
     */
    @ParamNames("driverName")
    private String driverName;
    /**
     * Passed through StringUtils.getNickName before it is shown in the profile name row, so a null
     * here still reaches that helper.
     */
    @ParamNames("driverNickname")
    private String driverNickname;
    @ParamNames("companyName")
    private String companyName;
    /**
     * Stored as a string, so leading zeros and a plus sign survive.
     */
    @ParamNames("driverTelephone")
    private String driverTelephone;
    @ParamNames("driverSex")
    private String driverSex;
    /**
     * This head image reference is handed to ShowImageUtils together with a default head drawable.
     * When no record is found, null is passed in its place.
     */
    @ParamNames("driverHeader")
    private String driverHeader;
    @ParamNames("driverAccount")
    private String driverAccount;
    /**
     * driverType and driverTypeName are independent strings, and nothing in this class keeps them
     * in step.
     */
    @ParamNames("driverType")
    private String driverType;
    @ParamNames("driverTypeName")
    private String driverTypeName;
    /**
     * These are two separate status strings. PersonActivityViewMode reads neither and takes the
     * certification status from preferences instead.
     */
    @ParamNames("driverStatus")
    private String driverStatus;
    @ParamNames("driverAccountStatus")
    private String driverAccountStatus;
    /**
     * Free-text fields with no length or content checks in this class.
     */
    @ParamNames("profession")
    private String profession;
    @ParamNames("personalSignature")
    private String personalSignature;
    /**
     * The profile screen treats a value that is neither null nor empty as identity verified, and
     * that stops it from opening CertificateActivity.
     */
    @ParamNames("driverIdcard")
    private String driverIdcard;
    /**
     * This licence number string is separate from the driverLicense string inside the nested
     * DriverLicense object.
     */
    @ParamNames("driverLicenseNumber")
    private String driverLicenseNumber;
    /**
     * Unlike the other licence fields, this is stored as a long, and it defaults to 0 when unset.
     */
    @ParamNames("driverLicenseGetDate")
    private long driverLicenseGetDate;
    /**
     * This field and driverBlackListFlag are kept as strings, not booleans, so their meaning
     * depends on the values the sender uses.
     */
    @ParamNames("cruisingTaxDriverFlag")
    private String cruisingTaxDriverFlag;
    @ParamNames("quasiDrivingModel")
    private String quasiDrivingModel;
    @ParamNames("driverBlackListFlag")
    private String driverBlackListFlag;
    /**
     * These are free strings, and nothing here restricts them to a fixed set.
     */
    @ParamNames("serviceType")
    private String serviceType;
    @ParamNames("workType")
    private String workType;
    @ParamNames("driverEmail")
    private String driverEmail;
    /**
     * The numeric company id is held as an int next to the companyName string, and the two are set
     * independently.
     */
    @ParamNames("companyId")
    private int companyId;
    /**
     * Held as an int, while recommendTelephone and introducerName are strings.
     */
    @ParamNames("recommendPeople")
    private int recommendPeople;
    @ParamNames("recommendTelephone")
    private String recommendTelephone;
    @ParamNames("introducerName")
    private String introducerName;
    /**
     * The three emergency-contact fields are plain strings with no format checks.
     */
    @ParamNames("emergencyContactName")
    private String emergencyContactName;
    @ParamNames("emergencyContactTelephone")
    private String emergencyContactTelephone;
    @ParamNames("emergencyContactAddress")
    private String emergencyContactAddress;

    @ParamNames("driverLicense")
    private DriverLicense driverLicense;
    /**
     * A double that defaults to 0.0. It and orderCount are the only fields left out of toString.
     */
    @ParamNames("point")
    private double point;
    @ParamNames("orderCount")
    private int orderCount;


    /**
     * Groups five strings about the driver's documents, which the getters and setters read and
     * write directly. It has no no-argument constructor, so it can only be built through one of
     * its two constructors.
     */
    public static class DriverLicense {

        @ParamNames("driverPhoto")
        private String driverPhoto;
        @ParamNames("qualificationCertificate")
        private String qualificationCertificate;
        @ParamNames("driverLicense")
        private String driverLicense;
        @ParamNames("cardPhotoBack")
        private String cardPhotoBack;
        @ParamNames("cardPhotoFront")
        private String cardPhotoFront;

        /**
         * Sets only driverPhoto, and the other four fields stay null until their setters run.
         */
        public DriverLicense(String driverPhoto) {
            this.driverPhoto = driverPhoto;
        }

        /**
         * Takes all five values in declaration order. Every parameter is a String, so swapping the
         * two card photo arguments would not be caught by the compiler.
         */
        public DriverLicense(
                String driverPhoto,
                String qualificationCertificate,
                String driverLicense,
                String cardPhotoBack,
                String cardPhotoFront
        ) {
            this.driverPhoto = driverPhoto;
            this.qualificationCertificate = qualificationCertificate;
            this.driverLicense = driverLicense;
            this.cardPhotoBack = cardPhotoBack;
            this.cardPhotoFront = cardPhotoFront;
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

        public String getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public String getCardPhotoBack() {
            return cardPhotoBack;
        }

        public void setCardPhotoBack(String cardPhotoBack) {
            this.cardPhotoBack = cardPhotoBack;
        }

        public String getCardPhotoFront() {
            return cardPhotoFront;
        }

        public void setCardPhotoFront(String cardPhotoFront) {
            this.cardPhotoFront = cardPhotoFront;
        }

        @Override
        public String toString() {
            // The output starts with the lower-case name driverLicense, not the class name.
            return "driverLicense{" +
                    "driverPhoto='" + driverPhoto + '\'' +
                    ", qualificationCertificate='" + qualificationCertificate + '\'' +
                    ", driverLicense='" + driverLicense + '\'' +
                    ", cardPhotoBack='" + cardPhotoBack + '\'' +
                    ", cardPhotoFront='" + cardPhotoFront + '\'' +
                    '}';
        }
    }

    /**
     * Leaves every field at its default: 0 for the numeric fields, and null for the strings and
     * for driverLicense.
     */
    public PersonBean() {
    }

    /**
     * Takes all 36 fields in declaration order. Most parameters are Strings, so the compiler
     * cannot catch two neighbouring arguments given in the wrong order.
     */
    public PersonBean(int loginId, int id, String loginUsername, String loginType, String driverName, String driverNickname, String companyName, String driverTelephone, String driverSex, String driverHeader, String driverAccount, String driverType, String driverTypeName, String driverStatus, String driverAccountStatus, String profession, String personalSignature, String driverIdcard, String driverLicenseNumber, long driverLicenseGetDate, String cruisingTaxDriverFlag, String quasiDrivingModel, String driverBlackListFlag, String serviceType, String workType, String driverEmail, int companyId, int recommendPeople, String recommendTelephone, String introducerName, String emergencyContactName, String emergencyContactTelephone, String emergencyContactAddress, DriverLicense driverLicense, double point, int orderCount) {
        this.loginId = loginId;
        this.id = id;
        this.loginUsername = loginUsername;
        this.loginType = loginType;
        this.driverName = driverName;
        this.driverNickname = driverNickname;
        this.companyName = companyName;
        this.driverTelephone = driverTelephone;
        this.driverSex = driverSex;
        this.driverHeader = driverHeader;
        this.driverAccount = driverAccount;
        this.driverType = driverType;
        this.driverTypeName = driverTypeName;
        this.driverStatus = driverStatus;
        this.driverAccountStatus = driverAccountStatus;
        this.profession = profession;
        this.personalSignature = personalSignature;
        this.driverIdcard = driverIdcard;
        this.driverLicenseNumber = driverLicenseNumber;
        this.driverLicenseGetDate = driverLicenseGetDate;
        this.cruisingTaxDriverFlag = cruisingTaxDriverFlag;
        this.quasiDrivingModel = quasiDrivingModel;
        this.driverBlackListFlag = driverBlackListFlag;
        this.serviceType = serviceType;
        this.workType = workType;
        this.driverEmail = driverEmail;
        this.companyId = companyId;
        this.recommendPeople = recommendPeople;
        this.recommendTelephone = recommendTelephone;
        this.introducerName = introducerName;
        this.emergencyContactName = emergencyContactName;
        this.emergencyContactTelephone = emergencyContactTelephone;
        this.emergencyContactAddress = emergencyContactAddress;
        this.driverLicense = driverLicense;
        this.point = point;
        this.orderCount = orderCount;
    }

    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLoginUsername() {
        return loginUsername;
    }

    public void setLoginUsername(String loginUsername) {
        this.loginUsername = loginUsername;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverNickname() {
        return driverNickname;
    }

    public void setDriverNickname(String driverNickname) {
        this.driverNickname = driverNickname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public String getDriverSex() {
        return driverSex;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    public String getDriverHeader() {
        return driverHeader;
    }

    public void setDriverHeader(String driverHeader) {
        this.driverHeader = driverHeader;
    }

    public String getDriverAccount() {
        return driverAccount;
    }

    public void setDriverAccount(String driverAccount) {
        this.driverAccount = driverAccount;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getDriverTypeName() {
        return driverTypeName;
    }

    public void setDriverTypeName(String driverTypeName) {
        this.driverTypeName = driverTypeName;
    }

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public String getDriverAccountStatus() {
        return driverAccountStatus;
    }

    public void setDriverAccountStatus(String driverAccountStatus) {
        this.driverAccountStatus = driverAccountStatus;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getDriverIdcard() {
        return driverIdcard;
    }

    /**
     * A non-empty value read back by initView switches the identity row to verified.
     */
    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    public long getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    public void setDriverLicenseGetDate(long driverLicenseGetDate) {
        this.driverLicenseGetDate = driverLicenseGetDate;
    }

    public String getCruisingTaxDriverFlag() {
        return cruisingTaxDriverFlag;
    }

    public void setCruisingTaxDriverFlag(String cruisingTaxDriverFlag) {
        this.cruisingTaxDriverFlag = cruisingTaxDriverFlag;
    }

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    public String getDriverBlackListFlag() {
        return driverBlackListFlag;
    }

    public void setDriverBlackListFlag(String driverBlackListFlag) {
        this.driverBlackListFlag = driverBlackListFlag;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getRecommendPeople() {
        return recommendPeople;
    }

    public void setRecommendPeople(int recommendPeople) {
        this.recommendPeople = recommendPeople;
    }

    public String getRecommendTelephone() {
        return recommendTelephone;
    }

    public void setRecommendTelephone(String recommendTelephone) {
        this.recommendTelephone = recommendTelephone;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    public void setIntroducerName(String introducerName) {
        this.introducerName = introducerName;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactTelephone() {
        return emergencyContactTelephone;
    }

    public void setEmergencyContactTelephone(String emergencyContactTelephone) {
        this.emergencyContactTelephone = emergencyContactTelephone;
    }

    public String getEmergencyContactAddress() {
        return emergencyContactAddress;
    }

    public void setEmergencyContactAddress(String emergencyContactAddress) {
        this.emergencyContactAddress = emergencyContactAddress;
    }

    /**
     * Returns the stored reference, so changes made through it alter this bean.
     */
    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    /**
     * Stores the given reference, not a copy, so later changes to the caller's DriverLicense show
     * through this bean.
     */
    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    @Override
    public String toString() {
        // Numbers appear bare and strings appear in single quotes, and a null string prints as
        // null. driverLicense is expanded through its own toString.
        return "PersonBean{" +
                "loginId=" + loginId +
                ", id=" + id +
                ", loginUsername='" + loginUsername + '\'' +
                ", loginType='" + loginType + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverNickname='" + driverNickname + '\'' +
                ", companyName='" + companyName + '\'' +
                ", driverTelephone='" + driverTelephone + '\'' +
                ", driverSex='" + driverSex + '\'' +
                ", driverHeader='" + driverHeader + '\'' +
                ", driverAccount='" + driverAccount + '\'' +
                ", driverType='" + driverType + '\'' +
                ", driverTypeName='" + driverTypeName + '\'' +
                ", driverStatus='" + driverStatus + '\'' +
                ", driverAccountStatus='" + driverAccountStatus + '\'' +
                ", profession='" + profession + '\'' +
                ", personalSignature='" + personalSignature + '\'' +
                ", driverIdcard='" + driverIdcard + '\'' +
                ", driverLicenseNumber='" + driverLicenseNumber + '\'' +
                ", driverLicenseGetDate=" + driverLicenseGetDate +
                ", cruisingTaxDriverFlag='" + cruisingTaxDriverFlag + '\'' +
                ", quasiDrivingModel='" + quasiDrivingModel + '\'' +
                ", driverBlackListFlag='" + driverBlackListFlag + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", workType='" + workType + '\'' +
                ", driverEmail='" + driverEmail + '\'' +
                ", companyId=" + companyId +
                ", recommendPeople=" + recommendPeople +
                ", recommendTelephone='" + recommendTelephone + '\'' +
                ", introducerName='" + introducerName + '\'' +
                ", emergencyContactName='" + emergencyContactName + '\'' +
                ", emergencyContactTelephone='" + emergencyContactTelephone + '\'' +
                ", emergencyContactAddress='" + emergencyContactAddress + '\'' +
                ", driverLicense=" + driverLicense +
                '}';
    }
}
