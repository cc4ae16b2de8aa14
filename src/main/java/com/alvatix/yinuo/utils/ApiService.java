/*
 * Declares the app's HTTP API as a Retrofit interface: each abstract method pairs an HTTP verb and
 * a relative path with the parameters that fill its query string, path segments or body. Each call
 * returns an RxJava Observable that yields a retrofit2 Response, so callers can read the status
 * code and headers as well as the decoded body. Most yn/ endpoints wrap their payload in
 * BaseResponse, with a type argument when the data field is decoded and without one when only
 * status fields matter. The userPlatform/ endpoints decode straight into a model or map with no
 * envelope. Because the body is wrapped in Response, an HTTP error status arrives as a normal
 * emission whose isSuccessful() is false, and only transport or decoding failures reach onError.
 */
package com.alvatix.yinuo.utils;

import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.model.credit.AccumulationFoudCodeModel;
import com.alvatix.yinuo.model.credit.AccumulationFundCityModel;
import com.alvatix.yinuo.model.credit.AccumulationFundDetailModel;
import com.alvatix.yinuo.model.credit.AccumulationFundLoginModel;
import com.alvatix.yinuo.model.credit.AccumulationFundModel;
import com.alvatix.yinuo.model.credit.CreateReportResponse;
import com.alvatix.yinuo.model.credit.FormalSchoolingModel;
import com.alvatix.yinuo.model.credit.FreeCheckModel;
import com.alvatix.yinuo.model.credit.JingDongModel;
import com.alvatix.yinuo.model.credit.OperateMerchantModer;
import com.alvatix.yinuo.model.credit.PackModel;
import com.alvatix.yinuo.model.credit.TaoBaoModel;
import com.alvatix.yinuo.model.credit.UserPackInfoModel;
import com.alvatix.yinuo.model.find.ActivityModel;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.model.find.MallGoodsModel;
import com.alvatix.yinuo.model.find.MallGoodsTypeModel;
import com.alvatix.yinuo.model.find.UserAddressListModel;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.model.home.AccountingManagementModel;
import com.alvatix.yinuo.model.home.AppSignCornerModel;
import com.alvatix.yinuo.model.home.BankModel;
import com.alvatix.yinuo.model.home.BillDetailsModel;
import com.alvatix.yinuo.model.home.CompanyInformation;
import com.alvatix.yinuo.model.home.CreditCardModel;
import com.alvatix.yinuo.model.home.LoanModel;
import com.alvatix.yinuo.model.home.LocationCityModel;
import com.alvatix.yinuo.model.home.SearchResultBean;
import com.alvatix.yinuo.model.loanproduct.ApplyResultModel;
import com.alvatix.yinuo.model.loanproduct.CreditCardRecordModel;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitModel;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitNewModel;
import com.alvatix.yinuo.model.loanproduct.InformationModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;
import com.alvatix.yinuo.model.loanproduct.LoanRecommendListModel;
import com.alvatix.yinuo.model.loanproduct.SysModel;
import com.alvatix.yinuo.model.main.AppInfoModel;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.model.main.NewUserGiftModel;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.model.main.UserInfoModel;
import com.alvatix.yinuo.model.sys.AreaModel;
import com.alvatix.yinuo.model.sys.CityModel;
import com.alvatix.yinuo.model.sys.ProvinceModel;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;
import com.alvatix.yinuo.model.usercenter.CollectModel;
import com.alvatix.yinuo.model.usercenter.GoodsOrderModel;
import com.alvatix.yinuo.model.usercenter.KaptchCodeModel;
import com.alvatix.yinuo.model.usercenter.MessageModel;
import com.alvatix.yinuo.model.usercenter.PackBuyModel;
import com.alvatix.yinuo.model.usercenter.RedPacketModel;
import com.alvatix.yinuo.model.usercenter.ReportDetailModel;
import com.alvatix.yinuo.model.usercenter.ReportGrantModel;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.model.usercenter.SignDayModel;
import com.alvatix.yinuo.model.usercenter.SignDetailModel;
import com.alvatix.yinuo.model.usercenter.SignTaskListModel;
import com.alvatix.yinuo.model.usercenter.UserOrderDetailModer;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;
import com.alvatix.yinuo.model.usercenter.UserWalletDetailModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelDetailModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelMenuModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelModel;
import com.britera.internet.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation of this interface at runtime, and every method call returns a
 * new cold Observable that sends its request only when subscribed. Each subscription sends the
 * request again. Paths have no leading slash, so they resolve against the base URL the Retrofit
 * instance was built with, which Retrofit requires to end in a slash. Java overloads below share a
 * path but differ in which query parameters they add.
 */
public interface ApiService {

    /**
     * 是否显示升级功能接口
     */
    @GET("yn/app/info")
    Observable<Response<BaseResponse<AppInfoModel>>> getAppInfo(@Query("ver") int ver);

    /**
     * 获取首页banner
     */
    @GET("yn/app/banner")
    Observable<Response<BaseResponse<ArrayList<BannerModel>>>> getBanner(@Query("type") int type,@Query("countLimit") int countLimit);

    // 首页根据条件搜索银行卡
    @GET("yn/bank/list")
    Observable<Response<BaseResponse<BankModel>>> getBankList(@Query("ka91Flag") int ka91Flag, @Query("pageNum") int pageNum, @Query("type") int type,
                                                              @Query("pageSize") int pageSize);

    // 新用户礼包
    @GET("yn/user/activity/new/gift")
    Observable<Response<BaseResponse<NewUserGiftModel>>> getUserActivityNewGift(@Query("uid") int userId);

    // 用户活动次数
    @GET("yn/user/activity/count")
    Observable<Response<BaseResponse<LinkedTreeMap<String, Object>>>> getUserActivityCount(@Query("activityId") int activityId, @Query("uid") int uId);

    // 首页获取卡列表
    @GET("yn/card/list")
    Observable<Response<BaseResponse<CreditCardModel>>> getCreditCardList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Returns the same LoanProductTitleModel as the loan product type list below, so card
     * categories and loan categories can be parsed by one model. Both paging values are primitive
     * ints and so are always sent.
     */
    @GET("yn/card/type/list")
    Observable<Response<BaseResponse<LoanProductTitleModel>>> getCardTypeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Every argument is a primitive int, so all three always appear in the query string; for
     * example getLoanProductTypeList(1, 10, 2) requests
     * yn/loan/product/type/list?pageNum=1&pageSize=10&showType=2.
     */
    @GET("yn/loan/product/type/list")
    Observable<Response<BaseResponse<LoanProductTitleModel>>> getLoanProductTypeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("showType") int showType);

    // 推荐产品列表
    @GET("yn/loan/product/recommend/list")
    Observable<Response<BaseResponse<LoanProductModel>>> getLoanProductRecommendList(@Query("uid") int uid, @Query("pageNum") int pageNum,
                                                                                     @Query("pageSize") int pageSize);

    // 推荐产品列表
    @POST("yn/loan/product/getList")
    Observable<Response<BaseResponse<LoanProductModel>>> getLoanProductRecommendList(@QueryMap Map<String, String> params);

    /**
     * Each map entry becomes one query parameter, so callers choose the filters by choosing which
     * keys to put. Retrofit rejects a null key or value in a QueryMap when it builds the request,
     * so optional filters must be left out of the map rather than set to null. The POST overload
     * of getLoanProductRecommendList above follows the same rule.
     */
    @GET("yn/loan/product/list")
    Observable<Response<BaseResponse<LoanProductModel>>> getLoanProductList(@QueryMap Map<String, String> params);

    // 资讯列表
    @GET("yn/news/list")
    Observable<Response<BaseResponse<NewsListModel>>> getNewsList(@Query("beginDate") String beginDate, @Query("isHome") int isHome, @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize, @Query("typeId") int typeId, @Query("userId") int uId);

    // 资讯列表
    @GET("yn/news/list")
    Observable<Response<BaseResponse<NewsListModel>>> getNewsList(@Query("isHome") String isHome, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                   @Query("typeId") String typeId, @Query("userId") int uId);

    // 资讯列表
    @GET("yn/news/list")
    Observable<Response<BaseResponse<NewsListModel>>> getNewsList(@Query("isHome") String isHome, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                  @Query("typeId") String typeId, @Query("deviceNo") String deviceNo, @Query("userId") int uId);

    /**
     * The caller builds the RequestBody, including its media type; Retrofit sends it unchanged in
     * the PUT body. The reply is decoded as a NewsListModel like the list endpoints.
     */
    @PUT("yn/news/uncare")
    Observable<Response<BaseResponse<NewsListModel>>> putNewsUncare(@Body RequestBody requestBody);

    // 获取系统字典数据
    @GET("yn/sys/item/list")
    Observable<Response<BaseResponse<ArrayList<SysModel>>>> getSysItemList(@Query("code") String code);

    /**
     * Rate and amount are passed as Strings, so the caller controls their decimal formatting,
     * while period and repayment type are ints. The server computes the result and returns it as a
     * list of LoanModel; nothing is computed on the client.
     */
    @GET("yn/loan/compute")
    Observable<Response<BaseResponse<ArrayList<LoanModel>>>> getLoanInformation(@Query("lendingRate") String lendingRate, @Query("loanAmount") String loanAmount,
                                                                                @Query("loanPeriod") int loanPeriod, @Query("repaymentType") int repaymentType);

    /**
     * Returns a single ListBean, the same element type that the product list responses contain, so
     * a detail screen can reuse the list item model. Both the product id and the user id are
     * required ints.
     */
    @GET("yn/loan/product")
    Observable<Response<BaseResponse<LoanProductModel.ListBean>>>  getProductDetail(@Query("id") int productId, @Query("uid") int uId);

    /**
     * The {id} segment is replaced by the URL-encoded id, so getNewsDetail(42, 7) requests
     * yn/news/42?uid=7.
     */
    @GET("yn/news/{id}")
    Observable<Response<BaseResponse<NewsListModel.ListBean>>>  getNewsDetail(@Path("id") int id, @Query("uid") int uId);

    /**
     * Same path as the overload above but with no uid query parameter, for callers without a user
     * id. Retrofit tells the two apart only by their Java signatures.
     */
    @GET("yn/news/{id}")
    Observable<Response<BaseResponse<NewsListModel.ListBean>>> getNewsDetail(@Path("id") int id);

    /**
     * isRecommend is a String, and Retrofit leaves a query parameter out when its value is null,
     * so passing null requests the activity list without that filter.
     */
    @GET("yn/app/activity/list")
    Observable<Response<BaseResponse<ActivityModel>>> getActivityList(@Query("isRecommend") String isRecommend, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Three SMS-code senders follow on separate paths for authorization, login and general use.
     * Each returns a raw BaseResponse, so only the envelope's status fields are typed, and the
     * phone number and other fields travel in the caller-built body.
     */
    @POST("yn/sms/auth/code/send")
    Observable<Response<BaseResponse>> getSmsApplyAuthorization(@Body RequestBody requestBody);

    /**
     * Uses its own path under yn/sms/login rather than the general one below, so the server can
     * tell a login code request from other code requests.
     */
    @POST("yn/sms/login/code/send")
    Observable<Response<BaseResponse>> sendLoginMessageCode(@Body RequestBody requestBody);

    /**
     * This general code sender has the same signature as the two above, so only the path decides
     * which kind of code is requested.
     */
    @POST("yn/sms/code/send")
    Observable<Response<BaseResponse>> sendMessageCode(@Body RequestBody requestBody);

    /**
     * Sends the password reset request in a caller-built body. Only the BaseResponse status fields
     * come back typed.
     */
    @POST("yn/password/forget")
    Observable<Response<BaseResponse>>  forgetPassword(@Body RequestBody requestBody);

    /**
     * Posts to the same history resource that getLoanRecordList reads from its /list sub-path. A
     * raw BaseResponse reply carries no typed data.
     */
    @POST("yn/user/loan/product/history")
    Observable<Response<BaseResponse>> submitApplication(@Body RequestBody requestBody);

    // 申请类型集合
    @GET("yn/product/dict/getList")
    Observable<Response<BaseResponse<LoanRecommendListModel>>> getProductDictList();

    //一键上征信三处地址选择
    @GET("yn/sys/item/province/list")
    Observable<Response<BaseResponse<ArrayList<ProvinceModel>>>> getProvinceList();

    /**
     * Takes the province id as a String and returns the cities under it. With getProvinceList and
     * getAreaList it forms a province, city and area lookup in which each level is queried by the
     * parent's id.
     */
    @GET("yn/sys/item/city/list")
    Observable<Response<BaseResponse<ArrayList<CityModel>>>> getSysCityList(@Query("provinceId") String provinceId);

    // 根据省份市获取区域下数据 -
    @GET("yn/sys/item/area/all")
    Observable<Response<BaseResponse<ArrayList<AreaModel>>>> getAreaListByCity(@Query("cityName") String provinceId);

    /**
     * Queries areas by city id, unlike getAreaListByCity above, which sends a city name to a
     * different path.
     */
    @GET("yn/sys/item/area/list")
    Observable<Response<BaseResponse<ArrayList<AreaModel>>>> getAreaList(@Query("cityId") String cityId);

    /**
     * This userPlatform endpoint has no BaseResponse envelope: the whole JSON body is decoded into
     * a raw LinkedTreeMap, so callers read fields by string key and cast the values themselves.
     */
    @GET("userPlatform/services/userInfo/getTaskByUserId")
    Observable<Response<LinkedTreeMap>> getTaskByUserId(@Query("userId") int uId);
    //新会员等级接口
    // 获取会员规则列表
    @GET("userPlatform/services/memberLevelSetting/getLevelList")
    Observable<Response<UserMemberLevelModel>> getMemberLevelList(@Query("platformCode") String platform);

    // 查询分类规则内容列表
    @GET("userPlatform/services/rightContent/getMenu")
    Observable<Response<UserMemberLevelMenuModel>> getLevelContentMenuList(@Query("level") int level);

    // 获取具体内容
    @GET("userPlatform/services/rightContent/getSingleInfo")
    Observable<Response<UserMemberLevelDetailModel>> getSingleInfo(@Query("id") int id);

    //签到任务列表
    @GET("yn/user/nd/task/list")
    Observable<Response<BaseResponse<ArrayList<SignTaskListModel>>>> getUserSignTaskList(@Query("uid") int id);

    //签到
    @GET("yn/user/nd/sign")
    Observable<Response<BaseResponse<SignDayModel>>> getUserSign(@Query("uid") int id);

    //签到明细
    @GET("yn/user/nd/bills")
    Observable<Response<BaseResponse<SignDetailModel>>> getUserSignDetail(@Query("uid") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Reports a sign-in task as done. Its body is built by the caller; the task list it relates to
     * comes from getUserSignTaskList.
     */
    @POST("yn/user/nd/task/finish")
    Observable<Response<BaseResponse>> postUserNDTask(@Body RequestBody requestBody);

    /**
     * Unlike most endpoints, uid is a String here and in the overload below. A null uid would be
     * left out of the query string.
     */
    @GET("yn/user/bill/list")
    Observable<Response<BaseResponse<AccountingManagementModel>>> getAccountingList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uid") String uid);


    /**
     * Same path as the overload above, adding searchMonth to filter by month. The parameter named
     * uid is the one bound to searchMonth, and the one named id is bound to uid.
     */
    @GET("yn/user/bill/list")
    Observable<Response<BaseResponse<AccountingManagementModel>>> getAccountingList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("searchMonth") String uid, @Query("uid") String id);

    /**
     * Creates a bill from a caller-built body. The GET and DELETE methods below then address bills
     * on the same yn/user/bill path.
     */
    @POST("yn/user/bill")
    Observable<Response<BaseResponse>> newUserBill(@Body RequestBody requestBody);

    /**
     * Uses PUT rather than POST, so the server treats the request as an update to an existing
     * bill.
     */
    @PUT("yn/user/bill/payback")
    Observable<Response<BaseResponse>> getUserBillPayBack(@Body RequestBody requestBody);

    @HTTP(method = "DELETE", path = "yn/user/bill", hasBody = true)
    Observable<Response<BaseResponse>> deleteAccounting(@Body String jsonStr);

    /**
     * The bill id is a String placed in the {id} segment after URL encoding; a null value makes
     * Retrofit fail when building the request, because path values cannot be null.
     */
    @GET("yn/user/bill/{id}")
    Observable<Response<BaseResponse<BillDetailsModel>>> getUserBill(@Path("id") String otherId);

    // 获取用戶已经申请的列表
    @GET("yn/user/loan/product/history/list")
    Observable<Response<BaseResponse<LoanProductModel>>> getLoanRecordList(@QueryMap Map<String, String> params);

    // 获取用户报告详情
    @GET("yn/user/report/{reportId}")
    Observable<Response<BaseResponse<ReportDetailModel>>> getReportDetail(@Path("reportId") String reportId);

    // 获取用户报告列表
    @GET("yn/user/report/list")
    Observable<Response<BaseResponse<ReportModel>>> getUserReportList(@QueryMap Map<String, String> params);

    // 修改报告查看状态
    @POST("yn/user/report/status")
    Observable<Response<BaseResponse>> postReportStatus(@Body RequestBody requestBody);

    // 用户基本信息
    @GET("yn/user/info/{uid}")
    Observable<Response<BaseResponse<UserInfoModel>>> getUserInfo(@Path("uid") int uid);

    // 用户获取想去借额度
    @GET("yn/user/info/credit/{uid}")
    Observable<Response<BaseResponse<EstimatedLimitModel>>> getUserInfoCredit(@Path("uid") int uid);
    // 用户额度记录
    @GET("yn/user/info/credit/record/{uid}")
    Observable<Response<BaseResponse<ArrayList<EstimatedLimitNewModel>>>> getUserInfoCreditRecord(@Path("uid") int uid);

    // 更新消息提醒状态
    @POST("yn/user/info/loan/attention")
    Observable<Response<BaseResponse>> updateLoanRemmidStata(@Body RequestBody requestBody);

    // 获取套餐列表
    @GET("yn/pack/list")
    Observable<Response<BaseResponse<LinkedTreeMap<String, ArrayList<PackModel>>>>> getPackList(@Query("reportType") String reportType);

    //提交认证信息
    @POST("yn/user/verify")
    Observable<Response<BaseResponse>> userVerify(@Body RequestBody requestBody);

    //判断时候完善个人信息
    @POST("yn/user/verify/three")
    Observable<Response<BaseResponse>> userVerifyThree(@Body RequestBody requestBody);

    //获取个人是否完善信息
    @GET("yn/user/verify")
    Observable<Response<BaseResponse<UserInfoModel.VerifyBean>>> getUserVerify(@Query("uid") int uId);

    //获取个人基本信息
    @GET("yn/user/info/detail/{uid}")
    Observable<Response<BaseResponse<UserVerifyModel>>> getUserInfoVerily(@Path("uid") int uId);

    //提交个人基本信息
    @POST("yn/user/info")
    Observable<Response<BaseResponse>> userInfoVerily(@Body RequestBody requestBody);

    // 修改提交申请信息 车贷和钱放贷的型信息

    @POST("yn/user/loan/product/xqb/info")
    Observable<Response<BaseResponse>> userLoanProductInfo(@Body RequestBody requestBody);

    /**
     * Reads back the xqb information that the POST above writes to the same path; the HTTP method
     * alone decides read or write.
     */
    @GET("yn/user/loan/product/xqb/info")
    Observable<Response<BaseResponse<InformationModel>>> getUserLoanProductInfo(@Query("uid") int uId);

    /**
     * Writes car loan information; the GET below reads it back from the same path.
     */
    @POST("yn/user/loan/product/car/info")
    Observable<Response<BaseResponse>> userLoanProductCarInfo(@Body RequestBody requestBody);

    /**
     * Reads car loan information for the user id and decodes it into the same InformationModel as
     * the xqb read.
     */
    @GET("yn/user/loan/product/car/info")
    Observable<Response<BaseResponse<InformationModel>>> getUserLoanProductCarInfo(@Query("uid") int uId);

    //信用卡认证
    @POST("yn/user/credit/card/verify")
    Observable<Response<BaseResponse>> postCreditApprove(@Body RequestBody requestBody);

    //绑卡（借记卡和银行卡）
    @POST("yn/user/bank/card/verify")
    Observable<Response<BaseResponse>> postBankApprove(@Body RequestBody requestBody);

    /**
     * Pays for a report from the in-app wallet. The two methods below pay for it through WeChat
     * Pay and Alipay.
     */
    @POST("yn/user/report/pay/wallet")
    Observable<Response<BaseResponse>> userReportPayWallet(@Body RequestBody requestBody);

    /**
     * The report payment endpoints differ only in path; each returns an untyped BaseResponse, so
     * any payment data must be read from the envelope by the caller.
     */
    @POST("yn/user/report/pay/app/wxpay")
    Observable<Response<BaseResponse>> userReportPayWXpay(@Body RequestBody requestBody);

    /**
     * Alipay variant of report payment, with the same body-in, raw-envelope-out shape as the two
     * above.
     */
    @POST("yn/user/report/pay/alipay")
    Observable<Response<BaseResponse>> userReportPayAlipay(@Body RequestBody requestBody);

    /**
     * Wallet top-up endpoints mirror the report payment ones. This one uses WeChat Pay on the app
     * path.
     */
    @POST("yn/user/wallet/charge/wxpay/app")
    Observable<Response<BaseResponse>> userWalletChargeWXpay(@Body RequestBody requestBody);

    /**
     * Alipay variant of wallet top-up, with a caller-built body and a raw BaseResponse reply.
     */
    @POST("yn/user/wallet/charge/alipay")
    Observable<Response<BaseResponse>> userWalletChargeAlipay(@Body RequestBody requestBody);

    /**
     * Requests a withdrawal from the wallet. Amount and target details are in the caller-built
     * body.
     */
    @POST("yn/user/wallet/drawcash")
    Observable<Response<BaseResponse>> userWalletDrawCrash(@Body RequestBody requestBody);

    // 获取报告详情URL
    @GET("yn/user/report/url/{reportId}")
    Observable<Response<BaseResponse<String>>> getReportUrl(@Path("reportId") String reportId, @Query("jumpUrl") String jumpUrl);

    // 购买报告列表
    @GET("yn/user/pack/buy")
    Observable<Response<BaseResponse<PackBuyModel>>> getPackBuyList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //用户添加积分接口
    @POST("yn/user/app/gift")
    Observable<Response<BaseResponse>> userAppGift(@Body RequestBody requestBody);

    // 用户软件分享
    @POST("yn/user/activity/share")
    Observable<Response<BaseResponse>> userActivityShare(@Body RequestBody requestBody);

    // 用户收藏资讯
    @PUT("yn/user/news/collect")
    Observable<Response<BaseResponse>> userNewsCollect(@Body RequestBody requestBody);

    // 用户收藏列表
    @GET("yn/user/news/collect/list")
    Observable<Response<BaseResponse<CollectModel>>> getUserCollectList(@Query("uid") int uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The data field decodes to an Integer object, which is null when the server omits it, so
     * unboxing it to int needs a null check first.
     */
    @GET("yn/user/message/count")
    Observable<Response<BaseResponse<Integer>>> getUserMessageCount(@Query("uid") int uId);

    // 消息
    @GET("yn/user/message/list")
    Observable<Response<BaseResponse<MessageModel>>> getUserMessageList(@Query("uid") int uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //钱包账单
    @GET("yn/user/wallet/bills")
    Observable<Response<BaseResponse<UserWalletDetailModel>>> getUserWalletDetail(@Query("uid") int uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // 把当前消息设为已读
    @PUT("yn/user/message/read/{id}")
    Observable<Response<BaseResponse>> userMessageRead(@Path("id") int id);

    //一键已读接口
    @PUT("yn/user/message/read/all")
    Observable<Response<BaseResponse>> AllMessageRead(@Body RequestBody requestBody);

    //获取默认地址
    @GET("yn/user/address/default")
    Observable<Response<BaseResponse<UserAddressModel>>> getUserAddressDefault(@Query("uid") int uId);

    //修改地址
    @PUT("yn/user/address")
    Observable<Response<BaseResponse<UserAddressModel>>> userAddress(@Body RequestBody requestBody);

    //获取地址列表
    @GET("yn/user/address/list")
    Observable<Response<BaseResponse<UserAddressListModel>>> getUserAddressList(@Query("uid") int uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Paged list of report grants; uid, pageNum and pageSize are all ints and always sent.
     */
    @GET("yn/user/report/grant/list")
    Observable<Response<BaseResponse<ReportGrantModel>>> getUserReportGrantList(@Query("uid") int uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取用户红点
    @GET("yn/user/superscript/getAll")
    Observable<Response<BaseResponse<LinkedTreeMap<String,Object>>>> getUserRedPointAll(@Query("userId") int uId);

    //获取app签角标
    @GET("yn/app/sign/corner")
    Observable<Response<BaseResponse<ArrayList<AppSignCornerModel>>>> getAppSignCorner(@Query("type") int uId);

    //上传用户反馈意见
    @POST("yn/feedback/add")
    Observable<Response<BaseResponse>> addFeedBack(@Body RequestBody requestBody);

    // 获取热门选择
    @GET("yn/user/enterprise/hot/list")
    Observable<Response<BaseResponse<ArrayList<String>>>> getHotSearch(@Query("limit") int limit);
    // 获取历史搜索
    @GET("yn/user/enterprise/history/list")
    Observable<Response<BaseResponse<ArrayList<String>>>> getHistorySearch(@Query("limit") int limit, @Query("uid") String uid);

    //搜索机构
    @GET("yn/user/enterprise/list")
    Observable<Response<BaseResponse<SearchResultBean>>> getSearch(@Query("name") String name, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uid") String uid);

    // 获取所有城市
    @GET("yn/sys/item/city/allCity")
    Observable<Response<BaseResponse<ArrayList<LocationCityModel>>>> getAllCity();

    // 通过经纬度查询地址
    @GET("yn/sys/item/city/geoCode")
    Observable<Response<BaseResponse<String>>> getLocationCity(@Query("lat") String lat, @Query("lng") String lng);

    //上传用户选择的城市
    @POST("yn/user/info/area")
    Observable<Response<BaseResponse>> postLocationCity(@Query("userId") int uId, @Query("area") String area);

    //创建报告
    @POST("yn/user/report")
    Observable<Response<BaseResponse<CreateReportResponse>>> createReport(@Body RequestBody requestBody);

    //获取学历信息
    @GET("yn/user/education/{reportId}")
    Observable<Response<BaseResponse<FormalSchoolingModel>>> getFormalSchooling(@Path("reportId") int reportId);

    //学历信息授权
    @POST("yn/user/education/account/auth")
    Observable<Response<BaseResponse>> schoolingAuthorization(@Body RequestBody requestBody);

    //获取验证码js地址
    @GET("yn/captcha/jsurl")
    Observable<Response<BaseResponse<String>>> getVerifyUrl(@Query("clientType") String clientType);

    // 拿到地址重新请求创建新的
    @PUT("yn/user/report/verify")
    Observable<Response<BaseResponse<CreateReportResponse>>> authorizationPutInReport(@Body RequestBody requestBody);

    //校验报告
    @POST("yn/user/report/verify/{reportId}")
    Observable<Response<BaseResponse>> authorizationVerifyReportId(@Path("reportId") int reportId);

    /**
     * Shares the yn/user/report/verify path with authorizationPutInReport, which uses PUT and
     * returns a CreateReportResponse. The verify/{reportId} variant above takes only a path id and
     * no body.
     */
    @POST("yn/user/report/verify")
    Observable<Response<BaseResponse>> authorizationUserInfo(@Body RequestBody requestBody);


    //获取公积金登录方式
    @GET("yn/user/bqs/gjj/login/type")
    Observable<Response<BaseResponse<AccumulationFundLoginModel>>> getLoginType(@Query("cityCode") String cityCode, @Query("transId") String transId, @Query("uid") String uid);

    //获取公积金城市列表
    @GET("yn/user/bqs/gjj/city/list")
    Observable<Response<BaseResponse<ArrayList<AccumulationFundCityModel>>>> getCityList();

    //获取图形验证码
    @GET("yn/user/bqs/gjj/captcha")
    Observable<Response<BaseResponse<AccumulationFoudCodeModel>>> getGraphicalCode(@Query("reportId") String reportId, @Query("reqId") String recId, @Query("uid") int userId);

    //公积金授权登录
    @POST("yn/user/bqs/gjj/login")
    Observable<Response<BaseResponse<AccumulationFundModel>>> accumulationFundAuthorization(@Body RequestBody requestBody);

    //获取公积金报告
    @GET("yn/user/bqs/gjj/report")
    Observable<Response<BaseResponse<AccumulationFundDetailModel>>> getAccumulationFund(@Query("reportId") int reportId);

    // 初次认证完成值
    @GET("yn/user/report/finish")
    Observable<Response<BaseResponse>> getReportFinish(@Query("uid") int uId, @Query("reportType") int reportType);

    /**
     * Returns its data as a String, unlike the raw-envelope submits. The caller reads that String
     * from the BaseResponse data field.
     */
    @POST("yn/user/card/apply")
    Observable<Response<BaseResponse<String>>> userKaApply(@Body RequestBody requestBody);

    // 用户办卡申请记录
    @GET("yn/user/card/apply/list")
    Observable<Response<BaseResponse<CreditCardRecordModel>>> getUserCardApplyList(@Query("uid") int uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same shape as userKaApply but on the 91ka path. Data is also returned as a String.
     */
    @POST("yn/user/91ka/apply")
    Observable<Response<BaseResponse<String>>> user91KaApply(@Body RequestBody requestBody);

    // 车贷申请结果
    @GET("yn/user/loan/product/car/result")
    Observable<Response<BaseResponse<ApplyResultModel>>> applyCarLoanResult(@Query("uid") int uId);

    // 钱申请结果
    @GET("yn/user/loan/product/xqb/result")
    Observable<Response<BaseResponse<ApplyResultModel>>> applyMoneyLoanResult(@Query("uid") int uId);

    /**
     * Submits the car loan application. The matching result is read separately with
     * applyCarLoanResult.
     */
    @POST("yn/user/loan/product/car/apply")
    Observable<Response<BaseResponse>> userLoanProductCarApply(@Body RequestBody requestBody);

    /**
     * xqb counterpart of the car apply above; its result comes from applyMoneyLoanResult.
     */
    @POST("yn/user/loan/product/xqb/apply")
    Observable<Response<BaseResponse>> userLoanProductApply(@Body RequestBody requestBody);

    /**
     * Filters for the goods list come only from the QueryMap, so null keys or values are not
     * allowed, as with the other QueryMap endpoints.
     */
    @GET("yn/mall/goods/list")
    Observable<Response<BaseResponse<MallGoodsModel>>> getMallGoodsList(@QueryMap Map<String, String> params);

    /**
     * The parameter named queryType is sent as queryTypes. The data is an untyped map, and with
     * Gson's default handling of Object values any JSON number in it decodes as a Double.
     */
    @GET("yn/user/report/free")
    Observable<Response<BaseResponse<LinkedTreeMap<String, Object>>>> getReportFree(@Query("uid") int uId, @Query("reportType") int reportType, @Query("queryTypes") int queryType);

    /**
     * Paged order list whose filters all come from the map; each entry becomes one query
     * parameter.
     */
    @GET("yn/user/mall/order/list")
    Observable<Response<BaseResponse<GoodsOrderModel>>> getMallOrderList(@QueryMap Map<String, String> params);

    /**
     * The goods id fills the {id} segment. getRushGoodsDetail decodes into the same
     * MallGoodsDetailModel from a different path.
     */
    @GET("yn/mall/goods/{id}")
    Observable<Response<BaseResponse<MallGoodsDetailModel>>> getMallGoodsDetail(@Path("id") int goodsId);

    /**
     * The order id fills the {id} segment, and the reply is decoded as UserOrderDetailModer.
     */
    @GET("yn/user/mall/order/{id}")
    Observable<Response<BaseResponse<UserOrderDetailModer>>> getMallOrderDetail(@Path("id") int orderId);

    /**
     * Exchanges goods using a caller-built body. Only the envelope status comes back typed.
     */
    @POST("yn/user/mall/goods/exchange")
    Observable<Response<BaseResponse>> userMallGoodsExchange(@Body RequestBody requestBody);

    // 报告选择支付方式接口
    @GET("yn/user/report/money")
    Observable<Response<BaseResponse>> getReportMoney(@Query("reportType") int reportType,@Query("queryTypes") int queryTypes,@Query("uid") int uid);


    // 获取用户套餐信息
    @GET("yn/user/pack/info")
    Observable<Response<BaseResponse<ArrayList<UserPackInfoModel>>>> getUserPackInfo(@Query("reportType") String reportType);

    /**
     * The report id is a String placed in the path, so it is URL-encoded and must not be null.
     */
    @POST("yn/user/pack/ignore/{reportId}")
    Observable<Response<BaseResponse>> userPackIgnore(@Path("reportId") String reportId);

    /**
     * Although pageNum and pageSize are sent, the data is a plain ArrayList with no paging
     * wrapper. status is a String and is dropped from the query when null, while cancel is an int
     * and is always sent.
     */
    @GET("yn/user/activity/coupon/list")
    Observable<Response<BaseResponse<ArrayList<AllowancesModel>>>> getAllowanceList(@Query("uid") int uId, @Query("status") String status , @Query("cancel") int cancel, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same filters as the coupon list above but without paging. It returns all matching red
     * packets as one list.
     */
    @GET("yn/user/activity/red-packet/list")
    Observable<Response<BaseResponse<ArrayList<RedPacketModel>>>> getRedPacketList(@Query("status") String status, @Query("uid") int uId, @Query("cancel") int cancel);

    /**
     * Takes no parameters, so each subscription fetches a new captcha as a KaptchCodeModel.
     */
    @GET("yn/kaptchaBase64Str")
    Observable<Response<BaseResponse<KaptchCodeModel>>> kaptchaCode();

    /**
     * Sends registration data in a caller-built body; the reply is the raw envelope.
     */
    @POST("yn/register")
    Observable<Response<BaseResponse>> register(@Body RequestBody requestBody);

    @Multipart
    @POST("yn/user/info/headimg")
    Observable<Response<BaseResponse>> uploadUserImage(@Query("uid") int userId, @Part MultipartBody.Part file);

    /**
     * All three values travel in the query string, so a long suggestion lengthens the URL. The
     * parameter named mobile is the one bound to suggestion.
     */
    @POST("yn/user/operation/suggestion")
    Observable<Response<BaseResponse>> uploadSuggestion(@Query("uid") int userId, @Query("phone") String phone, @Query("suggestion") String mobile);

    /**
     * Multipart overload that appends each Part in list order after the same query parameters.
     * OkHttp refuses to build a multipart body with no parts, so a call with an empty list fails
     * and should use the overload above instead.
     */
    @Multipart
    @POST("yn/user/operation/suggestion")
    Observable<Response<BaseResponse>> uploadSuggestion(@Query("uid") int userId, @Query("phone") String phone,
                                                        @Query("suggestion") String mobile, @Part List<MultipartBody.Part> files);

    /**
     * Login goes to the sso/ path rather than yn/, still resolved against the same base URL.
     * Credentials travel in the caller-built body.
     */
    @POST("sso/plogin")
    Observable<Response<BaseResponse>> userLogin(@Body RequestBody requestBody);

    //手机号验证码登录登录
    @POST("sso/sms/login")
    Observable<Response<BaseResponse>> smsLogin(@Body RequestBody requestBody);

    //淘宝授权认证
    @POST("yn/user/bqs/taobao/login")
    Observable<Response<BaseResponse<LinkedTreeMap<String,Object>>>> taoBaoAuthorization(@Body RequestBody requestBody);

    // 获取淘宝明细
    @GET("yn/user/bqs/taobao/report")
    Observable<Response<BaseResponse<TaoBaoModel>>> getTaoBaoDetail(@Query("reportId") int reportId);
    // 获取淘宝验证码明细
    @POST("yn/user/bqs/taobao/sms")
    Observable<Response<BaseResponse>> getTaoBaoSms(@Body RequestBody requestBody);

    // 运营商查询结果一次认证授权
    @POST("yn/user/bqs/yys/login")
    Observable<Response<BaseResponse<LinkedTreeMap<String,Object>>>> operateMerchantAuthorization(@Body RequestBody requestBody);

    // 运营商二次认证授权
    @POST("yn/user/bqs/yys/auth")
    Observable<Response<BaseResponse<LinkedTreeMap<String,Object>>>> operateYYSTwiceAuthorization(@Body RequestBody requestBody);

    // 获取运营商明细
    @GET("yn/user/bqs/yys/report")
    Observable<Response<BaseResponse<OperateMerchantModer>>> getOperateMerchant(@Query("reportId") int reportId);

    // 获取运营商验证码
    @POST("yn/user/bqs/yys/sms")
    Observable<Response<BaseResponse>> getYunYingShangSms(@Body RequestBody requestBody);

    /**
     * Returns the login data as an untyped string-keyed map, like the Taobao and operator
     * authorizations above.
     */
    @POST("yn/user/bqs/jd/login")
    Observable<Response<BaseResponse<LinkedTreeMap<String,Object>>>> jingDongAuthorization(@Body RequestBody requestBody);
    // 获取京东明细
    @GET("yn/user/bqs/jd/report")
    Observable<Response<BaseResponse<JingDongModel>>> getJingDongDetail(@Query("reportId") int reportId);

    // 获取京东验证码
    @POST("yn/user/bqs/jd/sms")
    Observable<Response<BaseResponse>> getJingDongSms(@Body RequestBody requestBody);
    // 领取红包
    @POST("yn/user/activity/red-packet/receive")
    Observable<Response<BaseResponse>> receviceRedPacket(@Body RequestBody requestBody);

    /**
     * Both tempId and uid are Strings, so either is dropped from the query string when null.
     */
    @GET("yn/user/enterprise/detail")
    Observable<Response<BaseResponse<CompanyInformation>>> getCompanyInformation(@Query("tempId") String tempId , @Query("uid") String uid);

    // 是否已经抽取免费的机会
    @GET("yn/user/freeChance")
    Observable<Response<BaseResponse<FreeCheckModel>>> getFreeCheck(@Query("type") int type, @Query("userId") int userId);

    /**
     * Posts a caller-built body to yn/rush. Only the envelope status comes back typed.
     */
    @POST("yn/rush")
    Observable<Response<BaseResponse>> postRush(@Body RequestBody requestBody );

    /**
     * Decodes into the same MallGoodsModel as getMallGoodsList, so both goods lists can be shown
     * by one adapter. Filters come from the QueryMap.
     */
    @GET("yn/list")
    Observable<Response<BaseResponse<MallGoodsModel>>> getRushGoodsList(@QueryMap Map<String, String> params);

    /**
     * Tag list and type list below share MallGoodsTypeModel and differ only in path. Neither takes
     * parameters.
     */
    @GET("yn/mall/goods/tag/list")
    Observable<Response<BaseResponse<ArrayList<MallGoodsTypeModel>>>> getMallGoodsTagList();

    /**
     * Same return type as the tag list above but read from the type path, with no parameters.
     */
    @GET("yn/mall/goods/type/list")
    Observable<Response<BaseResponse<ArrayList<MallGoodsTypeModel>>>> getMallGoodsTypeList();

    /**
     * The goodId fills the {goodId} segment after URL encoding, and the reply is decoded as a
     * MallGoodsDetailModel like the mall detail call.
     */
    @GET("yn/search/{goodId}")
    Observable<Response<BaseResponse<MallGoodsDetailModel>>> getRushGoodsDetail(@Path("goodId") int goodId);

}
