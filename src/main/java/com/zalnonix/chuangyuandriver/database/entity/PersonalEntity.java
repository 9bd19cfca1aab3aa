/*
 * A mutable holder for a single driver record: 41 private fields (strings, wrapper integers, one
 * Long timestamp-like value and a Double), filled either through one of three positional
 * constructors or field by field through setters, and read back through matching getters. No
 * method validates, copies or transforms anything; each setter stores its argument as given, and
 * each getter returns the stored reference. Every field is a reference type, so any value never
 * assigned reads back as null. The toString method prints most fields for logging or debugging,
 * but not point and orderCount.
 */
package com.zalnonix.chuangyuandriver.database.entity;

/**
 * No field is final and nothing is synchronized, so an instance shared between threads needs
 * outside coordination; the class also accepts null for every field without complaint.
 */
public class PersonalEntity {
    /**
     * entityId is the only identifier held as a Long; the constructors at 46 and 160 set it, the
     * one at 104 never does, so objects built there keep null here until setEntityId is called.
     */
    private Long entityId;
    /**
     * loginId and id are separate Integer identifiers, both passed near the front of every
     * constructor, so swapping the two arguments compiles silently and stores the values in the
     * wrong fields.
     */
    private Integer loginId;
    private Integer id;
    private String loginUsername;
    private String loginType;
    private String driverName;
    private String driverNickname;
    private String companyName;
    private String driverTelephone;
    private String driverSex;
    private String driverHeader;
    private String driverAccount;
    private String driverType;
    private String driverTypeName;
    private String driverStatus;
    private String driverAccountStatus;
    private String profession;
    private String personalSignature;
    private String driverIdcard;
    private String driverLicenseNumber;
    /**
     * Held as a raw Long rather than a date type; nothing here converts or checks it, and toString
     * prints the bare number.
     */
    private Long driverLicenseGetDate;
    private String cruisingTaxDriverFlag;
    private String quasiDrivingModel;
    private String driverBlackListFlag;
    private String serviceType;
    private String workType;
    private String driverEmail;
    private Integer companyId;
    private Integer recommendPeople;
    private String recommendTelephone;
    private String introducerName;
    private String emergencyContactName;
    private String emergencyContactTelephone;
    private String emergencyContactAddress;
    private String driverPhoto;
    private String qualificationCertificate;
    private String driverLicense;
    private String cardPhotoBack;
    private String cardPhotoFront;
    /**
     * point is assigned only by the 41-argument constructor or setPoint; the other two
     * constructors leave it null.
     */
    private Double point;
    /**
     * orderCount follows the same rule as point: set only by the 41-argument constructor or its
     * setter, and left out of toString.
     */
    private Integer orderCount;
    /**
     * Fills 39 fields, every one except point and orderCount, which stay null. Most parameters are
     * adjacent Strings, so the compiler cannot catch two arguments passed in swapped order;
     * callers must match this exact sequence.
     */
    public PersonalEntity(Long entityId, Integer loginId, Integer id,
            String loginUsername, String loginType, String driverName,
            String driverNickname, String companyName, String driverTelephone,
            String driverSex, String driverHeader, String driverAccount,
            String driverType, String driverTypeName, String driverStatus,
            String driverAccountStatus, String profession,
            String personalSignature, String driverIdcard,
            String driverLicenseNumber, Long driverLicenseGetDate,
            String cruisingTaxDriverFlag, String quasiDrivingModel,
            String driverBlackListFlag, String serviceType, String workType,
            String driverEmail, Integer companyId, Integer recommendPeople,
            String recommendTelephone, String introducerName,
            String emergencyContactName, String emergencyContactTelephone,
            String emergencyContactAddress, String driverPhoto,
            String qualificationCertificate, String driverLicense,
            String cardPhotoBack, String cardPhotoFront) {
        // Each assignment copies one parameter straight into the field of the same name, in
        // declaration order; nothing is trimmed, defaulted or checked, so a null or empty argument
        // is stored as is.
        this.entityId = entityId;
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
        this.driverPhoto = driverPhoto;
        this.qualificationCertificate = qualificationCertificate;
        this.driverLicense = driverLicense;
        this.cardPhotoBack = cardPhotoBack;
        this.cardPhotoFront = cardPhotoFront;
    }


    /**
     * Same sequence as the constructor at 46 but without the leading Long entityId, so it takes 38
     * arguments. Because the three constructors take 38, 39 and 41 arguments, the argument count
     * alone decides which one Java picks; for example, dropping the first argument from a
     * 39-argument call lands here and leaves entityId, point and orderCount null.
     */
    public PersonalEntity(Integer loginId, Integer id, String loginUsername,
            String loginType, String driverName, String driverNickname,
            String companyName, String driverTelephone, String driverSex,
            String driverHeader, String driverAccount, String driverType,
            String driverTypeName, String driverStatus,
            String driverAccountStatus, String profession,
            String personalSignature, String driverIdcard,
            String driverLicenseNumber, Long driverLicenseGetDate,
            String cruisingTaxDriverFlag, String quasiDrivingModel,
            String driverBlackListFlag, String serviceType, String workType,
            String driverEmail, Integer companyId, Integer recommendPeople,
            String recommendTelephone, String introducerName,
            String emergencyContactName, String emergencyContactTelephone,
            String emergencyContactAddress, String driverPhoto,
            String qualificationCertificate, String driverLicense,
            String cardPhotoBack, String cardPhotoFront) {
        // Starts at loginId; entityId is not assigned anywhere in this constructor.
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
        this.driverPhoto = driverPhoto;
        this.qualificationCertificate = qualificationCertificate;
        this.driverLicense = driverLicense;
        this.cardPhotoBack = cardPhotoBack;
        this.cardPhotoFront = cardPhotoFront;
    }
    
    /**
     * Only constructor that fills all 41 fields, including the trailing point and orderCount; its
     * order matches the one at 46 with those two appended at the end.
     */
    public PersonalEntity(Long entityId, Integer loginId, Integer id, String loginUsername,
            String loginType, String driverName, String driverNickname, String companyName,
            String driverTelephone, String driverSex, String driverHeader, String driverAccount,
            String driverType, String driverTypeName, String driverStatus,
            String driverAccountStatus, String profession, String personalSignature,
            String driverIdcard, String driverLicenseNumber, Long driverLicenseGetDate,
            String cruisingTaxDriverFlag, String quasiDrivingModel, String driverBlackListFlag,
            String serviceType, String workType, String driverEmail, Integer companyId,
            Integer recommendPeople, String recommendTelephone, String introducerName,
            String emergencyContactName, String emergencyContactTelephone,
            String emergencyContactAddress, String driverPhoto, String qualificationCertificate,
            String driverLicense, String cardPhotoBack, String cardPhotoFront, Double point,
            Integer orderCount) {
        this.entityId = entityId;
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
        this.driverPhoto = driverPhoto;
        this.qualificationCertificate = qualificationCertificate;
        this.driverLicense = driverLicense;
        this.cardPhotoBack = cardPhotoBack;
        this.cardPhotoFront = cardPhotoFront;
        // These last two assignments are what set this constructor apart from the one at 46.
        this.point = point;
        this.orderCount = orderCount;
    }

    /**
     * Creates an instance with all 41 fields null, to be filled afterwards through the setters.
     */
    public PersonalEntity() {
    }

    /**
     * Returns null for any object built with the 38-argument or no-argument constructor unless
     * setEntityId was called later.
     */
    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * Returns an Integer, not an int; assigning the result to an int unboxes it and throws
     * NullPointerException when the field was never set, and the same holds for getId,
     * getCompanyId, getRecommendPeople and getOrderCount.
     */
    public Integer getLoginId() {
        return loginId;
    }

    /**
     * Like every setter here, it overwrites the field with no check, so passing null clears the
     * value.
     */
    public void setLoginId(Integer loginId) {
        this.loginId = loginId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * String getters hand back the stored reference; since String is immutable, callers cannot
     * change the field through it.
     */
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

    /**
     * Returns whatever string was stored, with no formatting or masking; toString prints the same
     * value in full.
     */
    public String getDriverIdcard() {
        return driverIdcard;
    }

    public void setDriverIdcard(String driverIdcard) {
        this.driverIdcard = driverIdcard;
    }

    public String getDriverLicenseNumber() {
        return driverLicenseNumber;
    }

    public void setDriverLicenseNumber(String driverLicenseNumber) {
        this.driverLicenseNumber = driverLicenseNumber;
    }

    /**
     * Returns the stored Long untouched; unboxing it into a long throws NullPointerException if it
     * was never set.
     */
    public Long getDriverLicenseGetDate() {
        return driverLicenseGetDate;
    }

    /**
     * Accepts any Long, including negative values or null, without range checks.
     */
    public void setDriverLicenseGetDate(Long driverLicenseGetDate) {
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

    /**
     * The flag is a String, not a boolean, so callers must compare the text themselves; a null
     * field and any unexpected text both pass through unchanged.
     */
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

    /**
     * companyId and companyName are stored independently; setting one never updates the other, so
     * the two can disagree.
     */
    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    /**
     * recommendPeople holds an Integer while recommendTelephone and introducerName are Strings;
     * each setter changes only its own field.
     */
    public Integer getRecommendPeople() {
        return recommendPeople;
    }

    public void setRecommendPeople(Integer recommendPeople) {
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

    /**
     * Returns a Double that is null unless the 41-argument constructor or setPoint supplied it;
     * unboxing it into a double throws NullPointerException in that case.
     */
    public Double getPoint() {
        return point;
    }

    public void setPoint(Double point) {
        this.point = point;
    }

    /**
     * Returns a null Integer for objects built by the constructors at 46, 104 or the no-argument
     * one unless setOrderCount was called.
     */
    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }
    
    /**
     * Builds the text by plain string concatenation, so a null field prints as the word null. For
     * a quoted field this gives, for example, driverName='null', which looks the same as a real
     * name of "null"; numeric fields print bare, as in companyId=null.
     */
    @Override
    public String toString() {
        // The output runs from entityId through cardPhotoFront in declaration order and stops
        // there, so point and orderCount never appear even when set; it also prints telephone,
        // identity card and license values exactly as stored.
        return "PersonalEntity{" +
                "entityId=" + entityId +
                ", loginId=" + loginId +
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
                ", driverPhoto='" + driverPhoto + '\'' +
                ", qualificationCertificate='" + qualificationCertificate + '\'' +
                ", driverLicense='" + driverLicense + '\'' +
                ", cardPhotoBack='" + cardPhotoBack + '\'' +
                ", cardPhotoFront='" + cardPhotoFront + '\'' +
                '}';
    }
}
