/*
 * Holds the string codes that label transaction types, grouped roughly by leading digits: 1xxx
 * account and personal data, 2xxx certification and loan application, 3xxx repayment, 4xxx credit
 * inquiry and alliance data, and 9xxx member, messaging and personal-centre requests, with a few
 * five-character codes besides.
 */
package com.alvatix.yinuo;

/**
 * 对外提供的交易编号
 */
public class TransCodes {

	/**
	 * 1001 to 1004 cover login, registration and the two password flows.
	 */
	public static String LOGIN = "1001";
	public static String REGISTER = "1002";
	public static String MODIFY_PWD = "1003";//修改密码
	public static String GET_BACK_PWD = "1004";//找回密码


	/**
	 * 1101 to 1111 are personal-data and verification codes; 1111 is declared before 1110, so
	 * declaration order is not numeric order.
	 */
	public static String BASE_INFOR = "1101";//基本信息
	public static String QUERY_INFOR = "1102";//查询信息
	public static String SUBMIT_ID_CARD_INFO = "1103";//提交身份证信息
	public static String QUERY_ID_CARD_INFO = "1104";//查询身份证信息
	public static String CREDIT_RATING = "1105";//提交个人信息
	public static String QUERY_CREDIT_RATING = "1106";//查询个人信息
	public static String PHONE_CERTIFICATE = "1107";//手机认证
	public static String JD_CERTIFICATE = "1108";
	public static String QQ_CERTIFICATE = "1109";
	public static String SHE_BAO_CERTIFICATE = "1111";
	public static String GJJ_CERTIFICATE = "1110";

	public static String CREDIT_CERTIFICATE = "2001";//征信认证
	public static String COMPANY_CERTIFICATE = "2002";//单位认证
	public static String GET_CERTIFICATE_INFO = "2003";//获取认证信息
	public static String SUBMIT_LOAN_INFO = "2004";//提交借款信息
	public static String LOAN_CALCULATION = "2005";//试算
	public static String TENDER = "2006";//投标
	public static String COMMIT_LOAN = "2007";//提交申请
	/**
	 * The 21xx codes follow the 200x loan steps within the same group.
	 */
	public static String COMMIT_ZM_SCORE="2105";//提交芝麻分
	public static String GET_ZHIBAOJIN="2106";//获取职保金额
	public static String COMMIT_ZHIBAOJIN="2107";//提交职保金额


	/**
	 * 9907 belongs to the 990x personal-centre range declared further down.
	 */
	public static String GET_SHARE="9907";//获取分享内容

	/**
	 * Codes are not all four characters: this one and GET_MOBILE_OPERATOR use five.
	 */
	public static String BAI_DU_FACE="10003";//百度人脸

	public static String ALLIANCE_BASEINFO="4001";//商摄基本信息提交信息
	public static String ALLIANCE_BASEINFO_QUERY="4002";//商摄基本信息查询


	public static String GET_USER_INFO = "9101";//获取会员信息
	public static String GET_LOAN_LIST_INFO = "9102";//获取借款列表信息
	public static String GET_LOAN_INFO = "9102";//获取借款信息
	public static String GET_LOAN_PROCESS_INFO = "9103";//获取借款进度
	public static String INVITE_CONTANTS_FRIEND = "9104";//邀请通讯录好友


	public static String GET_MSG_CODE = "9801";//获取短信
	public static String GET_IMG_CODE = "9802";

	public static String UP_DATA="9803";

	public static String GET_MOBILE_OPERATOR="10002";//获取运营商验证方式

	/**
	 * 1011 is declared here, apart from the other 1xxx codes near the top.
	 */
	public static String GET_DATA_DICTIONARY ="1011";//获取数据字典内容

	public static String APP_UPDATE = "9805";

	/**
	 * The 300x range holds the repayment codes.
	 */
	public static String REFUND="3001";//还款
	public static String REFUND_INFO="3002";//还款信息


	/******************************************/
    /*    个人中心                             */
    /****************************************/
	public static String MAIN_ACTIVITY = "9901"; //tradeCode = 9901
	public static String INVITE_FRIEND = "9902"; //tradeCode  = 9902
	public static String UP_MOBILE_CONTACTS = "9903"; //tradeCode  = 9903
	public static String NOTICE_INFO = "9904"; //tradeCode  = 9904
	public static String FEED_BACK="9905";//tradeCode  = 9905
	public static String STATISTICS_UP="9906";//tradeCode  = 9906

	/******************************************/
	/*    贷后问询                             */
	/****************************************/

	public static String CREDIT_QUERY = "4101";//提交查询信息
	/**
	 * The 41xx codes continue from CREDIT_QUERY at 4101.
	 */
	public static String CREDIT_QUERY_HISTROY = "4102";//查询历史征信记录
	public static String CREDIT_QUERY_RESULT = "4103";//查询征信结果

	/******************************************/
	/*    商摄                                */
	/****************************************/
	public static String ALLIANCE_GET_LOAN_TABLE  = "4201";//商摄借款信息表
	/**
	 * 4201 and 4202 extend the alliance codes that start at 4001 above.
	 */
	public static String ALLIANCE_GET_LOAN_INFOR = "4202";//查看商摄信息
}
