/*
 * Plain data holder with item, line, seat and company ids, a date-time string, a priceFlag and
 * fifteen price strings grouped as four five-prefixed, five six-prefixed and six seven-prefixed
 * fields. Each accessor stores or returns its field exactly as given. There is no parsing, range
 * check or link between fields, so callers fill in whatever subset they need.
 */
package com.zalnonix.chuangyuandriver.main.cjzx.addclient.bean;

import com.zalnonix.common.http.ParamNames;

public class PriceCheck {

    private Integer itemId;
    /**
     * Date and time are kept as a raw string, and no format is checked here.
     */
    private String dateTime;
    private Integer lineId;//线路ID
    /**
     * The name is capitalised, unlike the other fields, but the accessors are still named
     * getSeatNumber and setSeatNumber.
     */
    private Integer SeatNumber;
    /**
     * Prices are kept as strings, so any number format or empty value passes through unchanged and
     * callers must parse them themselves.
     */
    private String fivePriceOne;
    private String fivePriceTwo;
    private String fivePriceThree;
    private String fivePriceFour;
    private String sixPriceOne;
    private String sixPriceTwo;
    private String sixPriceThree;
    private String sixPriceFour;
    private String sixPriceFive;
    /**
     * The seven group has six slots, one more than the six group, which in turn has one more than
     * the five group.
     */
    private String sevenPriceOne;
    private String sevenPriceTwo;
    private String sevenPriceThree;
    private String sevenPriceFour;
    private String sevenPriceFive;
    private String sevenPriceSix;
    /**
     * Like the ids, this is boxed, so it stays null until set and callers can tell an unset flag
     * from zero.
     */
    private Integer priceFlag;
    /**
     * This is the only field with a ParamNames annotation. As a primitive int it defaults to 0,
     * not null, when never set.
     */
    @ParamNames("companyId")
    private int companyId;

    public String getFivePriceOne() {
        return fivePriceOne;
    }

    public void setFivePriceOne(String fivePriceOne) {
        this.fivePriceOne = fivePriceOne;
    }

    public String getFivePriceTwo() {
        return fivePriceTwo;
    }

    public void setFivePriceTwo(String fivePriceTwo) {
        this.fivePriceTwo = fivePriceTwo;
    }

    public String getFivePriceThree() {
        return fivePriceThree;
    }

    public void setFivePriceThree(String fivePriceThree) {
        this.fivePriceThree = fivePriceThree;
    }

    public String getFivePriceFour() {
        return fivePriceFour;
    }

    public void setFivePriceFour(String fivePriceFour) {
        this.fivePriceFour = fivePriceFour;
    }

    public String getSixPriceOne() {
        return sixPriceOne;
    }

    public void setSixPriceOne(String sixPriceOne) {
        this.sixPriceOne = sixPriceOne;
    }

    public String getSixPriceTwo() {
        return sixPriceTwo;
    }

    public void setSixPriceTwo(String sixPriceTwo) {
        this.sixPriceTwo = sixPriceTwo;
    }

    public String getSixPriceThree() {
        return sixPriceThree;
    }

    public void setSixPriceThree(String sixPriceThree) {
        this.sixPriceThree = sixPriceThree;
    }

    public String getSixPriceFour() {
        return sixPriceFour;
    }

    public void setSixPriceFour(String sixPriceFour) {
        this.sixPriceFour = sixPriceFour;
    }

    public String getSixPriceFive() {
        return sixPriceFive;
    }

    public void setSixPriceFive(String sixPriceFive) {
        this.sixPriceFive = sixPriceFive;
    }

    public String getSevenPriceOne() {
        return sevenPriceOne;
    }

    public void setSevenPriceOne(String sevenPriceOne) {
        this.sevenPriceOne = sevenPriceOne;
    }

    public String getSevenPriceTwo() {
        return sevenPriceTwo;
    }

    public void setSevenPriceTwo(String sevenPriceTwo) {
        this.sevenPriceTwo = sevenPriceTwo;
    }

    public String getSevenPriceThree() {
        return sevenPriceThree;
    }

    public void setSevenPriceThree(String sevenPriceThree) {
        this.sevenPriceThree = sevenPriceThree;
    }

    public String getSevenPriceFour() {
        return sevenPriceFour;
    }

    public void setSevenPriceFour(String sevenPriceFour) {
        this.sevenPriceFour = sevenPriceFour;
    }

    public String getSevenPriceFive() {
        return sevenPriceFive;
    }

    public void setSevenPriceFive(String sevenPriceFive) {
        this.sevenPriceFive = sevenPriceFive;
    }

    public String getSevenPriceSix() {
        return sevenPriceSix;
    }

    public void setSevenPriceSix(String sevenPriceSix) {
        this.sevenPriceSix = sevenPriceSix;
    }

    public Integer getPriceFlag() {
        return priceFlag;
    }

    public void setPriceFlag(Integer priceFlag) {
        this.priceFlag = priceFlag;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getLineId() {
        return lineId;
    }

    public void setLineId(Integer lineId) {
        this.lineId = lineId;
    }

    public Integer getSeatNumber() {
        return SeatNumber;
    }

    public void setSeatNumber(Integer seatNumber) {
        // No this prefix is needed because the field and the parameter differ only in the case of
        // their first letter.
        SeatNumber = seatNumber;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

}
