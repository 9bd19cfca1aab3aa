/*
 * One bound bank card as the server describes it, with each field tagged by its @ParamNames name.
 * It is Serializable so BindBankActivity can carry it in an Intent bundle for editing. The wallet
 * screens use id in requests and build labels from the bank name, type name and last four digits
 * of cardNo. The remaining fields prefill the edit form.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * 已绑定的银行卡
 */
public class BankCardBean extends BaseBean implements Serializable {
    /**
     * Server id of the card. It is sent with recharge, withdraw, delete and change requests.
     */
    @ParamNames("id")
    private Integer id;

    // 银行卡类型 id（ChooseBankBean.id）
    @ParamNames("bankCardTypeId")
    private Integer bankCardTypeId;

    // 卡号
    @ParamNames("cardNo")
    private String cardNo;

    // 银行名称
    @ParamNames("bankName")
    private String bankName;

    // 卡类型名称（储蓄卡、信用卡）
    @ParamNames("cardTypeName")
    private String cardTypeName;

    // 银行图标
    @ParamNames("bankImage")
    private String bankImage;

    // 卡面背景图
    @ParamNames("bankCardImage")
    private String bankCardImage;

    // 开户行
    @ParamNames("bankDeposit")
    private String bankDeposit;

    // 持卡人姓名
    @ParamNames("realName")
    private String realName;

    // 银行预留手机号
    @ParamNames("obligatePhone")
    private String obligatePhone;

    public Integer getId() {
        return id;
    }

    public Integer getBankCardTypeId() {
        return bankCardTypeId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getBankImage() {
        return bankImage;
    }

    public String getBankCardImage() {
        return bankCardImage;
    }

    public String getBankDeposit() {
        return bankDeposit;
    }

    public String getRealName() {
        return realName;
    }

    public String getObligatePhone() {
        return obligatePhone;
    }
}
