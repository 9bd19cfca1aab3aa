/*
 * Holds the values sent when changing a saved bank card: the same five keys as binding, plus the
 * card's own id under "id". All of them are fixed at construction, since the class has no setters.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.bind.params;

import com.zalnonix.common.http.ParamNames;

/**
 * 修改银行卡参数：id 为要修改的银行卡，其余同绑定
 */
public class ChangeBankParams {
    @ParamNames("id")
    private Integer id;

    @ParamNames("bankCardTypeId")
    private Integer bankCardTypeId;

    @ParamNames("cardNo")
    private String cardNo;

    @ParamNames("bankDeposit")
    private String bankDeposit;

    @ParamNames("realName")
    private String realName;

    @ParamNames("obligatePhone")
    private String obligatePhone;

    /**
     * Argument order is the card id first, then the same order as the bind constructor.
     */
    public ChangeBankParams(Integer id, Integer bankCardTypeId, String cardNo, String bankDeposit,
                            String realName, String obligatePhone) {
        this.id = id;
        this.bankCardTypeId = bankCardTypeId;
        this.cardNo = cardNo;
        this.bankDeposit = bankDeposit;
        this.realName = realName;
        this.obligatePhone = obligatePhone;
    }
}
