/*
 * Enumerates the report kinds with their display data: a name, two integer type codes, a title
 * string resource, a list of check items, an introduction and four BuryPointType values. Three
 * constructors chain into the full one, with each shorter form filling defaults for what it leaves
 * out. Getters expose each field, and getDesc splits the stored item text into an array.
 */
package com.alvatix.yinuo.model;

import com.alvatix.mix.R;
import com.alvatix.yinuo.utils.BuryPointType;

public enum ReportModel{
    /**
     * The first four entries carry full data with a nonzero reportType and queryType 0; the five
     * short entries after them have reportType 0, a nonzero queryType, and the defaults of the
     * three-argument constructor.
     */
    REPORT_DQJC("个人信用检测（标准版）",2, 0,
            R.string.report_dqjc, "个人信息验证、欺诈风险检测、黑名单风险扫描、多头申请检测、多头放贷检测、多头安装借贷设备检测、个人行为风险检测",
            "运用大数据技术，发现个人不良信用记录以及各种负债信息，结合动态反欺诈模型，有效识别信用异常、异常借款等风险。",
            BuryPointType.DQJC_PAGE_QUERY_BUTTON_IN, BuryPointType.DQJC_PAGE_CHECK_EXP_IN,
            BuryPointType.DQJC_PAGE_MY_REPORT_IN, BuryPointType.DQJC_PAGE_FREE_BUTTON_IN),
    REPORT_XYPG("个人信用检测（专业版）",3, 0,
            R.string.report_xypg, "个人信息验证、欺诈风险检测、黑名单风险扫描、多头申请检测、多头放贷检测、多头安装借贷设备检测、个人行为风险检测、" +
            "手机使用行为风险、关联人风险检测", "通过对互联网金融行为监控，提取个人信用记录、互联网行为特征、关联设备等信息，构" +
            "建出个人信用风险评分模型，形成信用评估报告，为用户在申请贷款、授信提额等环节提供帮助和降低风险。",
            BuryPointType.XYPG_PAGE_QUERY_BUTTON_IN, BuryPointType.XYPG_PAGE_CHECK_EXP_IN,
            BuryPointType.XYPG_PAGE_MY_REPORT_IN, BuryPointType.XYPG_PAGE_FREE_BUTTON_IN),
    REPORT_PHONE("通话风险检测报告",4, 0,
            R.string.report_thfx, "申请人基本信息、运营商基本信息、欺诈风险检测、黑名单风险扫描、被催收风险检测、通话行为检测、出行数据检测、" +
            "常用联系人信息", "基于运营商通讯数据，运用大数据技术，对通讯消费、通话风险名单、通话行为等多维度数据进行整合，" +
            "有效反映出个人通讯记录及行为的风险信息。从而提前识别与防范风险。",
            BuryPointType.PHONE_PAGE_QUERY_BUTTON_IN, BuryPointType.PHONE_PAGE_CHECK_EXP_IN,
            BuryPointType.PHONE_PAGE_MY_REPORT_IN, BuryPointType.PHONE_PAGE_FREE_BUTTON_IN),
    REPORT_DTJD("多头借贷检测报告",7, 0,
            R.string.report_dtjd, "个人信息验证、多头查询检测、多头负债检测、逾期行为检测、借贷类应用安装检测",
            "基于个人在银行、持牌类消费金融、P2P理财、网贷等机构的借贷行为，运用大数据风控技术对多平台的借款、负债、逾期等海量数据进行整合，有效甄别出个人多头借贷风险信息，从" +
                    "而提前识别与降低借贷风险。",
            BuryPointType.DTJD_PAGE_QUERY_BUTTON_IN, BuryPointType.DTJD_PAGE_CHECK_EXP_BUTTON_IN,
            BuryPointType.DTJD_PAGE_MY_REPORT_BUTTON_IN, BuryPointType.DTJD_PAGE_FREE_BUTTON_IN),
    REPORT_YYS("运营商查询", 0, 11),
    REPORT_TB("淘宝查询", 0, 9),
    REPORT_JD("京东查询", 0, 10),
    REPORT_GJJ("公积金查询", 0, 8),
    REPORT_XL("学历查询", 0, 4);

    /**
     * 报告名称
     */
    private String name;
    /**
     * reportType
     */
    private int reportType;

    /**
     * Nonzero only for the five short entries.
     */
    private int queryType;

    /**
     * String resource id from R.string; it is 0 for the short entries, which have no title
     * resource.
     */
    private int title;

    /**
     * Items joined by 、 in one string; getDesc splits it on each call.
     */
    private String desc;

    private String introduction;

    /**
     * All four are null for entries built through the shorter constructors, so callers of the bury
     * getters must handle null.
     */
    private BuryPointType buttonBury;
    private BuryPointType checkExpBury;
    private BuryPointType myReportBury;
    private BuryPointType freeReportBury;

    ReportModel(String name,int reportType, int queryType) {
        // Defaults to title 0 and empty desc and introduction.
        this(name,reportType,queryType, 0, "","");
    }

    ReportModel(String name,int reportType, int queryType,int title, String desc,String introduction) {
        this(name,reportType,queryType,title,desc,introduction, null, null, null, null);
    }

    ReportModel(String name,int reportType,int queryType,int title, String desc,String introduction,
                BuryPointType buttonBury, BuryPointType checkExpBury, BuryPointType myReportBury,
                BuryPointType freeReportBury) {
        this.name = name;
        this.reportType = reportType;
        this.queryType = queryType;
        this.title = title;
        this.desc = desc;
        this.introduction = introduction;
        this.buttonBury = buttonBury;
        this.checkExpBury = checkExpBury;
        this.myReportBury = myReportBury;
        this.freeReportBury = freeReportBury;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName(){
        return name;
    }

    public int getReportType() {
        return reportType;
    }

    public int getQueryType() { return queryType; }

    public int getTitle() {
        return title;
    }

    public String[] getDesc() {
        // Splits on the 、 separator on every call and returns a new array. REPORT_XYPG's desc
        // spans two literals, but the first ends with 、, so the joined text yields nine separate
        // items; REPORT_DTJD yields five.
        return desc.split("、");
    }

    public BuryPointType getButtonBury() {
        return buttonBury;
    }

    public BuryPointType getCheckExpBury() {
        return checkExpBury;
    }

    public BuryPointType getMyReportBury() {
        return myReportBury;
    }

    public BuryPointType getFreeReportBury() {
        return freeReportBury;
    }
}
