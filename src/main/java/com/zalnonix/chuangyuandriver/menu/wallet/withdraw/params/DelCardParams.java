/*
 * Carries only the id of the bank card to delete, set once in the constructor.
 */
package com.zalnonix.chuangyuandriver.menu.wallet.withdraw.params;

import com.zalnonix.common.http.ParamNames;

/**
 * 删除银行卡参数
 */
public class DelCardParams {
    // 银行卡 id
    @ParamNames("id")
    private Integer id;

    public DelCardParams(Integer id) {
        this.id = id;
    }
}
