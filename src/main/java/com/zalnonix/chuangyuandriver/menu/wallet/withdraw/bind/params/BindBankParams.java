/*
 * Holds the five values sent when binding a bank card, each field tagged with its request key
 * through @ParamNames. There are no setters or getters, so every value is fixed once the object is
 * built.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.params;

import com.zalnonix.common.http.ParamNames;

/**
 * 绑定银行卡参数
 */
public class BindBankParams {
    // 银行卡类型 id
    @ParamNames("bankCardTypeId")
    private Integer bankCardTypeId;

    // 卡号
    @ParamNames("cardNo")
    private String cardNo;

    // 开户行
    @ParamNames("bankDeposit")
    private String bankDeposit;

    // 持卡人姓名
    @ParamNames("realName")
    private String realName;

    // 银行预留手机号
    @ParamNames("obligatePhone")
    private String obligatePhone;

    /**
     * All five values are supplied together, and nothing here checks any of them for null.
     */
    public BindBankParams(Integer bankCardTypeId, String cardNo, String bankDeposit, String realName,
                          String obligatePhone) {
        this.bankCardTypeId = bankCardTypeId;
        this.cardNo = cardNo;
        this.bankDeposit = bankDeposit;
        this.realName = realName;
        this.obligatePhone = obligatePhone;
    }
}
