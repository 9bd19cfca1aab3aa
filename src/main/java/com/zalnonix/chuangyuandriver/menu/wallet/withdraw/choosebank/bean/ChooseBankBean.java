/*
 * One bank card type as returned by the server, read-only after parsing. Its bank name doubles as
 * the index key, so every card type of one bank lands under the same index entry in the picker.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.choosebank.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 银行卡类型（某银行的储蓄卡 / 信用卡），选择银行列表按银行名称索引
 */
public class ChooseBankBean extends BaseBean implements IndexableEntity {
    // 银行卡类型 id
    @ParamNames("id")
    private Integer id;

    @ParamNames("bankName")
    private String bankName;

    @ParamNames("cardTypeName")
    private String cardTypeName;

    // 银行图标
    @ParamNames("bankImage")
    private String bankImage;

    public Integer getId() {
        return id;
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

    /**
     * Returns the bank name unchanged; the picker's text filter matches on this same field.
     */
    @Override
    public String getFieldIndexBy() {
        return bankName;
    }
}
