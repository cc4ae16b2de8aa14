/*
 * Builds preference keys scoped to the logged-in user, e.g. user 42 gives
 * "IntelligentLoan42money"; with user id 0 the keys carry no number.
 */
package com.alvatix.yinuo.utils;

import com.alvatix.yinuo.main.presenter.UserManager;

public class PreKeyUtil {

    public static final String PRE_KEY = "IntelligentLoan";

    public static String getPreBaseKey(){
        return UserManager.getInstance().getUserId()!=0?PRE_KEY+UserManager.getInstance().getUserId():PRE_KEY;
    }
    /** 保存上次选择的金额 */
    public static String getMoneyKey(){
        return getPreBaseKey()+"money";
    }
    /** 保存上次选择期限的期数*/
    public static String getChooseMonthCode(){
        return  getPreBaseKey()+"chooseMonthCode";
    }
}
