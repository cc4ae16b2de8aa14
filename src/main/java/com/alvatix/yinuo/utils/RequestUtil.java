/*
 * Sends the app's network requests and routes each reply to a CreditCallBack. Each method that
 * does not delegate builds its input in one of three ways: a query map that leaves out optional
 * fields when they are zero or empty, a JSON body made by InternetUtil.getRequestBody from a map
 * or a string, or plain arguments. It then obtains an ApiService from InternetUtil.create and
 * passes the call, together with an anonymous DataObserver, to InternetUtil.subscribe. The
 * observers differ in two ways: whether they hand over the whole BaseResponse or only getData(),
 * and whether they check isSuccess() and toast getErrMsg() when the server reports a failure.
 * Shared state comes from elsewhere: the current user id from MixManager, and a per-type banner
 * counter and a stored begin date from PrefUtils. Overloads only fill in defaults or convert
 * argument types before forwarding, so a change in behaviour belongs in the fullest variant.
 */
package com.alvatix.yinuo.utils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.application.MyApplicationWrapper;
import com.alvatix.yinuo.misc.utils.AppUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.credit.PackModel;
import com.alvatix.yinuo.model.credit.UserPackInfoModel;
import com.alvatix.yinuo.model.find.ActivityModel;
import com.alvatix.yinuo.model.find.MallGoodsDetailModel;
import com.alvatix.yinuo.model.find.MallGoodsModel;
import com.alvatix.yinuo.model.find.MallGoodsTypeModel;
import com.alvatix.yinuo.model.find.UserAddressListModel;
import com.alvatix.yinuo.model.find.UserAddressModel;
import com.alvatix.yinuo.model.home.AppSignCornerModel;
import com.alvatix.yinuo.model.home.BannerTypeModer;
import com.alvatix.yinuo.model.home.LocationCityModel;
import com.alvatix.yinuo.model.loanproduct.ApplyResultModel;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitModel;
import com.alvatix.yinuo.model.loanproduct.EstimatedLimitNewModel;
import com.alvatix.yinuo.model.loanproduct.InformationModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.model.loanproduct.LoanProductTitleModel;
import com.alvatix.yinuo.model.loanproduct.LoanRecommendListModel;
import com.alvatix.yinuo.model.loanproduct.SysModel;
import com.alvatix.yinuo.model.main.BannerModel;
import com.alvatix.yinuo.model.main.NewUserGiftModel;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.model.sys.AreaModel;
import com.alvatix.yinuo.model.sys.CityModel;
import com.alvatix.yinuo.model.sys.ProvinceModel;
import com.alvatix.yinuo.model.usercenter.AllowancesModel;
import com.alvatix.yinuo.model.usercenter.PackBuyModel;
import com.alvatix.yinuo.model.usercenter.RedPacketModel;
import com.alvatix.yinuo.model.usercenter.ReportModel;
import com.alvatix.yinuo.model.usercenter.SignDayModel;
import com.alvatix.yinuo.model.usercenter.SignTaskListModel;
import com.alvatix.yinuo.model.usercenter.UserVerifyModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelDetailModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelMenuModel;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelModel;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Static wrappers around ApiService calls. Each one builds the request, subscribes a DataObserver
 * and hands the result to a CreditCallBack. Network errors reaching onError never reach onCallBack;
 * most methods drop them, and a few toast them or forward completion, so on a network error the
 * callback is not called. onComplete reaches the caller only where the observer forwards it and the callback
 * is also a CompleteDataCallBack.
 */
public class RequestUtil {
    /**
     * Plain list query with no deadline, amount, sort or tag filter. It passes null for those
     * strings and 0 for those ints, and the ten-argument overload adds productTypeId 0. The
     * fullest overload therefore drops all of them, and only showType (when non-zero), city (when
     * non-empty) and the paging values are sent.
     */
    public static void getLoanProductList(int showType, int pageNum, int pageSize, String city, final CreditCallBack callBack) {
        getLoanProductList(null, null, null, 0, 0, showType, pageNum, pageSize, city, callBack);
    }

    /**
     * Filters by product type but not by city. The null city and the zeroed filters are all left
     * out, so only showType and productTypeId (each when non-zero) are sent along with pageNum and
     * pageSize.
     */
    public static void getLoanProductList(int showType, int productTypeId, int pageNum, int pageSize, final CreditCallBack callBack) {
        getLoanProductList(null, null, null, 0, 0, showType, productTypeId, pageNum, pageSize, null, callBack);
    }


    /**
     * Forwards with productTypeId 0, which the fullest overload leaves out of the query, so this
     * path can never filter by product type.
     */
    public static void getLoanProductList(String loanDeadline, String maxAmount, String minAmount, int sortType, int tag, int showType, int pageNum, int pageSize, String city, final CreditCallBack callBack) {
        getLoanProductList(loanDeadline, maxAmount, minAmount, sortType, tag, showType, 0, pageNum, pageSize, city, callBack);
    }

    /**
     * Fullest overload. Each filter goes into the query map only when it carries a value, so 0 for
     * an int or null/empty for a string means "not sent", and the server never sees an explicit 0.
     * For example, sortType 2, tag 0, showType 1, city "" and page 1 of 20 produce sortType=2,
     * showType=1, pageNum=1, pageSize=20 and nothing else.
     */
    public static void getLoanProductList(String loanDeadline, String maxAmount, String minAmount, int sortType, int tag, int showType, int productTypeId, int pageNum, int pageSize, String city, final CreditCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        if (!StringUtils.isEmpty(loanDeadline)) {
            map.put("loanDeadline", loanDeadline);
        }
        if (!StringUtils.isEmpty(maxAmount)) {
            map.put("maxAmount", maxAmount);
        }
        if (!StringUtils.isEmpty(minAmount)) {
            map.put("minAmount", minAmount);
        }
        if (sortType != 0) {
            map.put("sortType", String.valueOf(sortType));
        }
        if (tag != 0) {
            map.put("tag", String.valueOf(tag));
        }
        if (showType != 0) {
            map.put("showType", String.valueOf(showType));
        }
        if (productTypeId != 0) {
            // A productTypeId of 0 cannot be told apart from "no type filter", because both leave
            // the key out.
            map.put("productTypeId", String.valueOf(productTypeId));
        }
        if (!StringUtils.isEmpty(city)) {
            map.put("city", city);
        }
        // Paging is always sent, even when pageNum or pageSize is 0, unlike the optional filters
        // above.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        // Hands the whole BaseResponse to the caller without checking isSuccess(), so the caller
        // has to read the status itself; only a null response or a missing callback is skipped.
        DataObserver<BaseResponse<LoanProductModel>> observer = new DataObserver<BaseResponse<LoanProductModel>>() {
            @Override
            public void onNext(BaseResponse<LoanProductModel> baseResponse) {
                if (baseResponse != null && callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onComplete() {
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }

            // Calls this observer's own onComplete, so a CompleteDataCallBack also gets its
            // completion signal on the failure path; the Throwable itself is not passed on.
            @Override
            public void onError(Throwable e) {
                onComplete();
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getLoanProductList(map), observer, false);
    }

    /**
     * Record list query. All four fields always go into the map, including uid exactly as given,
     * with no empty checks. The response reaches the caller unchecked, and a network failure ends
     * silently with no completion signal.
     */
    public static void getLoanRecordList(int pageNum, int pageSize, int type, String uid, final CreditCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("type", String.valueOf(type));
        map.put("uid", uid);
        DataObserver<BaseResponse<LoanProductModel>> observer = new DataObserver<BaseResponse<LoanProductModel>>() {
            @Override
            public void onNext(BaseResponse<LoanProductModel> baseResponse) {
                if (baseResponse != null && callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getLoanRecordList(map), observer, false);
    }

    /**
     * Reads a counter kept per app version and per banner type, and sends it as the limit
     * argument. The key is "bannerLimitKey" followed by the version code and then the type. For
     * example, version code 40 and type 1 give "bannerLimitKey401"; a key never written yet reads
     * as 0.
     */
    public static void getBanner(int type, final CreditCallBack callBack) {
        int limit = PrefUtils.getInt("bannerLimitKey" + AppUtil.getVersionCode(MyApplicationWrapper.getApplicationContext()) + type, 0);
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getBanner(type, limit), new DataObserver<ArrayList<BannerModel>>() {
            @Override
            public void onNext(ArrayList<BannerModel> models) {
                if (callBack != null) {
                    // Wraps the list together with the requested type, so the reply carries which
                    // banner type it belongs to even when one callback serves several types.
                    BannerTypeModer bannerModer = new BannerTypeModer();
                    bannerModer.setType(type);
                    bannerModer.setList(models);
                    // The counter goes up only when at least one banner came back and a callback
                    // was given; a null or empty list leaves it unchanged. It is read again here
                    // instead of reusing the value sent, so two overlapping requests for the same
                    // type each add one. Starting at 3, both send 3 and the stored value ends at
                    // 5.
                    if (models != null && models.size() > 0) {
                        int limit = PrefUtils.getInt("bannerLimitKey" + AppUtil.getVersionCode(MyApplicationWrapper.getApplicationContext()) + type, 0);
                        limit = limit + 1;
                        PrefUtils.putInt("bannerLimitKey" + AppUtil.getVersionCode(MyApplicationWrapper.getApplicationContext()) + type, limit);
                    }
                    // The callback fires even when the list is null or empty, and receives a
                    // wrapper whose list may be null.
                    callBack.onCallBack(bannerModer);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }
        }, true);

    }

    /**
     * Passes the deserialized list straight through. There is no BaseResponse envelope here, so
     * there is no success test and no toast.
     */
    public static void getSysItemList(String type, final CreditCallBack callBack) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getSysItemList(type), new DataObserver<ArrayList<SysModel>>() {
            @Override
            public void onNext(ArrayList<SysModel> sysModels) {
                if (callBack != null) {
                    callBack.onCallBack(sysModels);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }
        }, true);
    }


    /**
     * Posts productId, a fixed type value and the current user's id as a JSON body. Any non-null
     * response reaches the callback whether it succeeded or not.
     */
    public static void submitApplication(String productId, final CreditCallBack callBack) {
        Map map = new HashMap();
        map.put("productId", productId);
        map.put("type", "2");
        // Appending "" turns the id into its text form, for example 1024 becomes "1024". The id is
        // read when the call is made, not when the reply arrives.
        map.put("uid", MixManager.getInstance().getUserId() + "");
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null && callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).submitApplication(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * Unwraps the data list only on success. On a failed response the server message is toasted
     * and the callback gets nothing, though a CompleteDataCallBack is still told the request
     * ended.
     */
    public static void getAppSignCorner(int pageNum, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ArrayList<AppSignCornerModel>>> observer = new DataObserver<BaseResponse<ArrayList<AppSignCornerModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<AppSignCornerModel>> objBaseResponse) {
                if (objBaseResponse != null) {
                    if (objBaseResponse.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(objBaseResponse.getData());
                        }
                    } else {
                        ToastUtil.showToast(objBaseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onComplete() {
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getAppSignCorner(pageNum), observer, false);
    }

    /**
     * Serializes the whole InformationModel with Gson and posts that JSON text as the body, so the
     * model's field names become the request's field names. By default Gson writes no entry for a
     * null field, so unset parts of the model are left out of the body.
     */
    public static void userLoanProductInfo(InformationModel content, final CreditCallBack callBack) {
        Gson mGson = new Gson();
        String param = mGson.toJson(content);
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // On success the whole response, not its data, goes to the callback. On a failure
                // only the toast appears and the caller is not called, and no completion signal
                // follows on either path.
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(baseResponse);
                        }
                    } else {
                        ToastUtil.showToast(baseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userLoanProductInfo(InternetUtil.getRequestBody(param)), observer, false);
    }

    /**
     * Same flow as userLoanProductInfo but against the car-info endpoint; keep the two in step
     * when changing the body format.
     */
    public static void userLoanProductCarInfo(InformationModel content, final CreditCallBack callBack) {
        Gson mGson = new Gson();
        String param = mGson.toJson(content);
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(baseResponse);
                        }
                    } else {
                        ToastUtil.showToast(baseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userLoanProductCarInfo(InternetUtil.getRequestBody(param)), observer, false);
    }

    /**
     * Posts productId and the current user id. The callback gets any non-null response, including
     * failed ones, and network errors are dropped without a toast or completion signal.
     */
    public static void userLoanProductApply(String productId, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("productId", productId);
        map.put("uid", MixManager.getInstance().getUserId() + "");

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null && callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userLoanProductApply(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * Car variant of userLoanProductApply, with the same body fields and the same unchecked
     * hand-off of the whole response.
     */
    public static void userLoanProductCarApply(String productId, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("productId", productId);
        map.put("uid", MixManager.getInstance().getUserId() + "");

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null && callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userLoanProductCarApply(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * Passes the current user id to the endpoint as an argument rather than in a body. On success
     * the caller gets getData(); on a failure a toast shows and the callback is skipped.
     */
    public static void getUserLoanProductInfo(final CreditCallBack callBack) {
        DataObserver<BaseResponse<InformationModel>> observer = new DataObserver<BaseResponse<InformationModel>>() {
            @Override
            public void onNext(BaseResponse<InformationModel> infoModelBaseResponse) {
                if (infoModelBaseResponse != null) {
                    if (infoModelBaseResponse.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(infoModelBaseResponse.getData());
                        }
                    } else {
                        ToastUtil.showToast(infoModelBaseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserLoanProductInfo(MixManager.getInstance().getUserId()), observer, false);
    }

    /**
     * Car variant of getUserLoanProductInfo, with the same unwrapping and toast behaviour.
     */
    public static void getUserLoanProductCarInfo(final CreditCallBack callBack) {
        DataObserver<BaseResponse<InformationModel>> observer = new DataObserver<BaseResponse<InformationModel>>() {
            @Override
            public void onNext(BaseResponse<InformationModel> infoModelBaseResponse) {
                if (infoModelBaseResponse != null) {
                    if (infoModelBaseResponse.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(infoModelBaseResponse.getData());
                        }
                    } else {
                        ToastUtil.showToast(infoModelBaseResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserLoanProductCarInfo(MixManager.getInstance().getUserId()), observer, false);
    }

    /**
     * Posts the applicant's bank id, identity number, mobile and name together with the current
     * uid. A success passes the whole String response, and a failed response toasts the server
     * message. A network error shows a fixed failure toast, which is the only visible signal on
     * that path because no completion is forwarded.
     */
    public static void userKaApply(String bankId, String idNumber, String mobile, String realityName, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("uid", MixManager.getInstance().getUserId() + "");
        map.put("bankId", bankId);
        map.put("idNumber", idNumber);
        map.put("mobile", mobile);
        map.put("realityName", realityName);

        DataObserver<BaseResponse<String>> observer = new DataObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> baseObjectResponse) {
                if (baseObjectResponse != null) {
                    if (baseObjectResponse.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(baseObjectResponse);
                        }
                    } else {
                        ToastUtil.showToast(baseObjectResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("申请失败，请检查网络");
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userKaApply(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * Differs from userKaApply only in also sending bankName and in the endpoint it calls; the
     * toast handling is the same on every path.
     */
    public static void user91KaApply(String bankId, String bankName, String idNumber, String mobile, String realityName, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("uid", MixManager.getInstance().getUserId() + "");
        map.put("bankId", bankId);
        map.put("bankName", bankName);
        map.put("idNumber", idNumber);
        map.put("mobile", mobile);
        map.put("realityName", realityName);

        DataObserver<BaseResponse<String>> observer = new DataObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> baseObjectResponse) {
                if (baseObjectResponse != null) {
                    if (baseObjectResponse.isSuccess()) {
                        if (callBack != null) {
                            callBack.onCallBack(baseObjectResponse);
                        }
                    } else {
                        ToastUtil.showToast(baseObjectResponse.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("申请失败，请检查网络");
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).user91KaApply(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * Converts the numeric type to text, for example 5 becomes "5", and forwards to the String
     * overload.
     */
    public static void getNewsData(int type, int pageNum, int pageSize, String keyword, final CreditCallBack callBack) {
        getNewsData(type + "", pageNum, pageSize, keyword, callBack);
    }

    /**
     * Sends -1 as the last argument to getNewsList, and callers can't change it through this
     * overload. The NewsListModel reaches the callback without a null or success check.
     */
    public static void getNewsData(String type, int pageNum, int pageSize, String keyword, final CreditCallBack callBack) {
        DataObserver<NewsListModel> observer = new DataObserver<NewsListModel>() {
            @Override
            public void onNext(NewsListModel newsListModel) {
                if (callBack != null) {
                    callBack.onCallBack(newsListModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                // Runs DataObserver's own completion step before forwarding, unlike observers that
                // replace it entirely. Because onError routes here, that step runs on failure too.
                super.onComplete();
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getNewsList(type, pageNum, pageSize, keyword, -1), observer, true);
    }

    /**
     * Adds beginDate and isWeek and calls the other getNewsList signature, so no -1 is sent. The
     * type is still converted to text before sending. The observer behaves like the String
     * overload's.
     */
    public static void getNewsData(int type, int pageNum, int pageSize, String keyword, String beginDate, int isWeek, final CreditCallBack callBack) {
        DataObserver<NewsListModel> observer = new DataObserver<NewsListModel>() {
            @Override
            public void onNext(NewsListModel newsListModel) {
                if (callBack != null) {
                    callBack.onCallBack(newsListModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getNewsList(type + "", pageNum, pageSize, keyword, beginDate, isWeek), observer, true);
    }

    /**
     * Passes the id straight to the endpoint and the SignDayModel straight to the callback;
     * completion handling matches getNewsData.
     */
    public static void getUserSign(int id, final CreditCallBack callBack) {
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserSign(id), new DataObserver<SignDayModel>() {
            @Override
            public void onNext(SignDayModel signDayModel) {
                if (callBack != null) {
                    callBack.onCallBack(signDayModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }
        }, true);
    }


    /**
     * This is an instance method, unlike all the others here, so callers need a RequestUtil
     * object. The begin date comes from the "beginDate" preference, and is an empty string if
     * never stored. It is sent with the paging values, isWeek, type and a trailing -1. Network
     * errors are dropped with no completion signal.
     */
    public void getNewsNotice(int pageNum, int pageSize, int isWeek, int type, final CreditCallBack callBack) {
        String beginDate = PrefUtils.getString("beginDate", "");
        DataObserver<NewsListModel> observer = new DataObserver<NewsListModel>() {
            @Override
            public void onNext(NewsListModel newsListModel) {
                if (callBack != null) {
                    callBack.onCallBack(newsListModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getNewsList(beginDate, pageNum, pageSize, isWeek, type, -1), observer, true);
    }


    /**
     * Recommendation listing. Tag and type are null, so neither is sent; isRecommend is sent only
     * when non-zero.
     */
    public static void getMallGoodsList(int num, int pageSize, int isRecommend, final CreditCallBack back) {
        getMallGoodsList(num, pageSize, null, null, isRecommend, back);
    }


    /**
     * Tag and type listing. It forwards isRecommend as 0, which the fullest overload leaves out.
     */
    public static void getMallGoodsList(int num, int pageSize, String tag, String type, final CreditCallBack callBack) {
        getMallGoodsList(num, pageSize, tag, type, 0, callBack);
    }

    /**
     * Gson's LinkedTreeMap keeps insertion order, so the map holds pageNum and pageSize first,
     * then whichever of isRecommend, tag and type are set. For example, page 2, size 10,
     * isRecommend 1 and a null tag yield pageNum=2, pageSize=10, isRecommend=1.
     */
    public static void getMallGoodsList(int num, int pageSize, String tag, String type, int isRecommend, final CreditCallBack callBack) {
        Map map = new LinkedTreeMap();
        map.put("pageNum", num + "");
        map.put("pageSize", pageSize + "");
        if (isRecommend != 0) {
            map.put("isRecommend", isRecommend + "");
        }
        if (!StringUtils.isEmpty(tag)) {
            map.put("tag", tag);
        }
        if (!StringUtils.isEmpty(type)) {
            map.put("type", type);
        }

        DataObserver<BaseResponse<MallGoodsModel>> observer = new DataObserver<BaseResponse<MallGoodsModel>>() {
            @Override
            public void onNext(BaseResponse<MallGoodsModel> model) {
                // A null response is dropped, but isSuccess() is not checked, so on a failed
                // response the callback receives whatever getData() holds.
                if (model == null) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(model.getData());
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getMallGoodsList(map), observer, false);
    }

    /**
     * Detail fetch. Only a successful response's data reaches the caller, and a failed one is
     * toasted. Completion is forwarded on both the normal and the error path.
     */
    public static void getMallGoodsDetail(int goodsId, final CreditCallBack callBack) {
        DataObserver<BaseResponse<MallGoodsDetailModel>> observer = new DataObserver<BaseResponse<MallGoodsDetailModel>>() {
            @Override
            public void onNext(BaseResponse<MallGoodsDetailModel> model) {
                if (model == null) {
                    return;
                }
                if (model.isSuccess()) {
                    if (callBack != null) {
                        callBack.onCallBack(model.getData());
                    }
                } else {
                    ToastUtil.showToast(model.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getMallGoodsDetail(goodsId), observer, false);
    }

    /**
     * Passes getData() regardless of the response's status. Completion first runs DataObserver's
     * own onComplete, then the caller's.
     */
    public static void getActivityList(String sourceType, int pageNumber, int pageSize, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ActivityModel>> observer = new DataObserver<BaseResponse<ActivityModel>>() {
            @Override
            public void onNext(BaseResponse<ActivityModel> model) {
                if (model == null) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(model.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getActivityList(sourceType, pageNumber, pageSize), observer, false);
    }

    /**
     * Province list, unwrapped only on success and toasted otherwise. Network errors are dropped,
     * and nothing tells the caller the request ended.
     */
    public static void getProvince(final CreditCallBack callBack) {
        DataObserver<BaseResponse<ArrayList<ProvinceModel>>> observer = new DataObserver<BaseResponse<ArrayList<ProvinceModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<ProvinceModel>> model) {
                if (model == null) {
                    return;
                }
                if (model.isSuccess()) {
                    if (callBack != null) {
                        callBack.onCallBack(model.getData());
                    }
                } else {
                    ToastUtil.showToast(model.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getProvinceList(), observer, false);
    }

    /**
     * Fetches the cities under the given code, with the same handling as getProvince.
     */
    public static void getSysCity(String code, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ArrayList<CityModel>>> observer = new DataObserver<BaseResponse<ArrayList<CityModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<CityModel>> model) {
                if (model == null) {
                    return;
                }
                if (model.isSuccess()) {
                    if (callBack != null) {
                        callBack.onCallBack(model.getData());
                    }
                } else {
                    ToastUtil.showToast(model.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getSysCityList(code), observer, false);
    }

    /**
     * Fetches the areas under the given code, with the same success unwrap and failure toast as
     * getProvince.
     */
    public static void getArea(String code, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ArrayList<AreaModel>>> observer = new DataObserver<BaseResponse<ArrayList<AreaModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<AreaModel>> model) {
                if (model == null) {
                    return;
                }
                if (model.isSuccess()) {
                    if (callBack != null) {
                        callBack.onCallBack(model.getData());
                    }
                } else {
                    ToastUtil.showToast(model.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getAreaList(code), observer, false);
    }

    /**
     * Looks up areas by a city value instead of a code; otherwise the handling matches getArea.
     */
    public static void getAreaListByCity(String city, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ArrayList<AreaModel>>> observer = new DataObserver<BaseResponse<ArrayList<AreaModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<AreaModel>> model) {
                if (model == null) {
                    return;
                }
                if (model.isSuccess()) {
                    if (callBack != null) {
                        callBack.onCallBack(model.getData());
                    }
                } else {
                    ToastUtil.showToast(model.getErrMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getAreaListByCity(city), observer, false);
    }


    /**
     * callBack must be non-null here: unlike the nearby methods, the success branch calls it
     * without a check. Only a successful response's data is passed on, and a failure is toasted.
     */
    public static void getUserAddressDefault(int userId, final CreditCallBack callBack) {
        DataObserver<BaseResponse<UserAddressModel>> observer = new DataObserver<BaseResponse<UserAddressModel>>() {
            @Override
            public void onNext(BaseResponse<UserAddressModel> model) {
                if (model != null) {
                    if (model.isSuccess()) {
                        callBack.onCallBack(model.getData());
                    } else {
                        ToastUtil.showToast(model.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserAddressDefault(userId), observer, false);
    }

    /**
     * Posts the caller's map as the JSON body unchanged, so the caller chooses the field names.
     * Any non-null response comes back whole.
     */
    public static void userAddress(Map<String, String> map, final CreditCallBack callBack) {
        DataObserver<BaseResponse<UserAddressModel>> observer = new DataObserver<BaseResponse<UserAddressModel>>() {
            @Override
            public void onNext(BaseResponse<UserAddressModel> model) {
                if (model != null && callBack != null) {
                    callBack.onCallBack(model);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userAddress(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * Same pattern as userAddress for the exchange endpoint: the caller builds the body, the whole
     * response is returned, and network errors are dropped.
     */
    public static void userMallGoodsExchange(Map<String, String> map, final CreditCallBack callBack) {
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse model) {
                if (model != null && callBack != null) {
                    callBack.onCallBack(model);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userMallGoodsExchange(InternetUtil.getRequestBody(map)), observer, false);
    }


    /**
     * A failed response is toasted and still reaches the callback as getData(), so on a failure
     * the caller sees both the toast and a call with whatever data the response carries.
     */
    public static void getUserAddressList(int userId, int pageNum, int pageSize, final CreditCallBack callBack) {
        DataObserver<BaseResponse<UserAddressListModel>> observer = new DataObserver<BaseResponse<UserAddressListModel>>() {
            @Override
            public void onNext(BaseResponse<UserAddressListModel> model) {
                if (model != null) {
                    if (!model.isSuccess()) {
                        ToastUtil.showToast(model.getErrMsg());
                    }
                    if (callBack != null) {
                        callBack.onCallBack(model.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserAddressList(userId, pageNum, pageSize), observer, false);
    }


    /**
     * As in getUserAddressList, the failure toast does not stop the hand-off. Here the whole
     * response is passed, so the caller can check the status itself. Completion is forwarded on
     * both paths.
     */
    public static void getLoanProductTypeList(int id, int pageNum, int pageSize, final CreditCallBack callBack) {
        DataObserver<BaseResponse<LoanProductTitleModel>> observer = new DataObserver<BaseResponse<LoanProductTitleModel>>() {
            @Override
            public void onNext(BaseResponse<LoanProductTitleModel> model) {
                if (model != null) {
                    if (!model.isSuccess()) {
                        ToastUtil.showToast(model.getErrMsg());
                    }
                    if (callBack != null) {
                        callBack.onCallBack(model);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getLoanProductTypeList(id, pageNum, pageSize), observer, false);
    }

    /**
     * Same as getLoanProductTypeList without the id argument: a failure toast, then the whole
     * response goes to the caller, and completion is forwarded on both paths.
     */
    public static void getCardTypeList(int pageNum, int pageSize, final CreditCallBack callBack) {
        DataObserver<BaseResponse<LoanProductTitleModel>> observer = new DataObserver<BaseResponse<LoanProductTitleModel>>() {
            @Override
            public void onNext(BaseResponse<LoanProductTitleModel> model) {
                if (model != null) {
                    if (!model.isSuccess()) {
                        ToastUtil.showToast(model.getErrMsg());
                    }
                    if (callBack != null) {
                        callBack.onCallBack(model);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getCardTypeList(pageNum, pageSize), observer, false);
    }


    /**
     * The endpoint returns a bare list with no envelope, so there is no success test. The list
     * goes straight to the callback, and network errors are dropped.
     */
    public static void getNuoDouTaskList(int userId, final CreditCallBack callBack) {
        DataObserver<ArrayList<SignTaskListModel>> observer = new DataObserver<ArrayList<SignTaskListModel>>() {
            @Override
            public void onNext(ArrayList<SignTaskListModel> models) {
                if (callBack != null) {
                    callBack.onCallBack(models);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserSignTaskList(userId), observer, true);
    }


    /**
     * The reply is typed as a raw LinkedTreeMap, the structure Gson builds for a JSON object with
     * no model class. The callback therefore receives field names mapped to plain values and must
     * look entries up by key.
     */
    public static void getTaskByUserId(int userId, final CreditCallBack callBack) {
        DataObserver<LinkedTreeMap> observer = new DataObserver<LinkedTreeMap>() {
            @Override
            public void onNext(LinkedTreeMap map) {
                if (callBack != null) {
                    callBack.onCallBack(map);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getTaskByUserId(userId), observer, false);
    }


    /**
     * Sends a fixed identifier string that callers can't choose, and hands the model straight to
     * the callback.
     */
    public static void getMemberLevelList(final CreditCallBack callBack) {
        DataObserver<UserMemberLevelModel> observer = new DataObserver<UserMemberLevelModel>() {
            @Override
            public void onNext(UserMemberLevelModel userMemberLevelModel) {
                if (callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getMemberLevelList("ynxy_001"), observer, false);
    }

    /**
     * Passes the level id and returns the menu model unchecked; network errors are dropped.
     */
    public static void getLevelContentMenuList(int id, final CreditCallBack callBack) {
        DataObserver<UserMemberLevelMenuModel> observer = new DataObserver<UserMemberLevelMenuModel>() {
            @Override
            public void onNext(UserMemberLevelMenuModel userMemberLevelModel) {
                if (callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getLevelContentMenuList(id), observer, false);
    }

    /**
     * Passes the content value id and returns the detail model unchecked; network errors are
     * dropped.
     */
    public static void getSingleInfo(int levelContentValueId, final CreditCallBack callBack) {
        DataObserver<UserMemberLevelDetailModel> observer = new DataObserver<UserMemberLevelDetailModel>() {
            @Override
            public void onNext(UserMemberLevelDetailModel userMemberLevelModel) {
                if (callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getSingleInfo(levelContentValueId), observer, false);
    }

    /**
     * The whole response is passed on with no null or success check.
     */
    public static void getProductDictList(final CreditCallBack callBack) {

        DataObserver<BaseResponse<LoanRecommendListModel>> observer = new DataObserver<BaseResponse<LoanRecommendListModel>>() {
            @Override
            public void onNext(BaseResponse<LoanRecommendListModel> userMemberLevelModel) {
                if (callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getProductDictList(), observer, false);
    }

    /**
     * A network error shows a fixed failure toast. The same
     * toast appears when the response is null, and also when callBack is null even though a
     * response arrived.
     */
    public static void getLoanProductRecommendList(Map<String, String> map, final CreditCallBack callBack) {

        DataObserver<BaseResponse<LoanProductModel>> observer = new DataObserver<BaseResponse<LoanProductModel>>() {
            @Override
            public void onNext(BaseResponse<LoanProductModel> userMemberLevelModel) {
                if (userMemberLevelModel != null && callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                } else {
                    ToastUtil.showToast("获取推荐产品失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("获取推荐产品失败");
            }
        };

        // The caller's map goes to the endpoint as a map, unlike userAddress, which wraps its map
        // in a JSON body first.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getLoanProductRecommendList(map), observer, false);
    }

    /**
     * Returns the whole response holding the record list. Only a null response or a missing
     * callback is filtered out.
     */
    public static void getUserInfoCreditRecord(int userId, final CreditCallBack callBack) {

        DataObserver<BaseResponse<ArrayList<EstimatedLimitNewModel>>> observer = new DataObserver<BaseResponse<ArrayList<EstimatedLimitNewModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<EstimatedLimitNewModel>> userMemberLevelModel) {
                if (userMemberLevelModel != null && callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserInfoCreditRecord(userId), observer, false);
    }

    /**
     * Posts the caller's map as a JSON body. The result is returned whole, whether it succeeded or
     * not.
     */
    public static void userInfoVerilt(Map<String, String> map, final CreditCallBack callBack) {

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse userMemberLevelModel) {
                if (userMemberLevelModel != null && callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userInfoVerily(InternetUtil.getRequestBody(map)), observer, false);

    }


    /**
     * Unwraps getData() without checking isSuccess(), so on a failed response the caller gets
     * whatever data it holds and no sign of the failure.
     */
    public static void getUserInfoVerilt(int userId, final CreditCallBack callBack) {

        DataObserver<BaseResponse<UserVerifyModel>> observer = new DataObserver<BaseResponse<UserVerifyModel>>() {
            @Override
            public void onNext(BaseResponse<UserVerifyModel> userMemberLevelModel) {
                if (userMemberLevelModel != null && callBack != null) {
                    callBack.onCallBack(userMemberLevelModel.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserInfoVerily(userId), observer, false);

    }


    /**
     * The type list is returned inside its BaseResponse. getMallGoodsTagList uses the same model
     * and the same handling.
     */
    public static void getMallGoodsTypeList(final CreditCallBack callBack) {

        DataObserver<BaseResponse<ArrayList<MallGoodsTypeModel>>> observer = new DataObserver<BaseResponse<ArrayList<MallGoodsTypeModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<MallGoodsTypeModel>> userMemberLevelModel) {
                if (userMemberLevelModel != null && callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getMallGoodsTypeList(), observer, false);

    }

    /**
     * Same model and handling as getMallGoodsTypeList, but against the tag endpoint.
     */
    public static void getMallGoodsTagList(final CreditCallBack callBack) {

        DataObserver<BaseResponse<ArrayList<MallGoodsTypeModel>>> observer = new DataObserver<BaseResponse<ArrayList<MallGoodsTypeModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<MallGoodsTypeModel>> userMemberLevelModel) {
                if (userMemberLevelModel != null && callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getMallGoodsTagList(), observer, false);

    }


    /**
     * The body is just the activity id as text, for example 12 becomes "12". It is passed to the
     * same getRequestBody that elsewhere receives Gson JSON strings.
     */
    public static void userAppGift(int activityId, final CreditCallBack callBack) {

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse userMemberLevelModel) {
                // Unlike most handlers here, there is no null check on the response, only on the
                // callback.
                if (callBack != null) {
                    callBack.onCallBack(userMemberLevelModel);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userAppGift(InternetUtil.getRequestBody(activityId + "")), observer, false);

    }

    /**
     * Passes the whole response with no null or success check; network errors are dropped.
     */
    public static void getUserActivityNewGift(int userId, final CreditCallBack callBack) {

        DataObserver<BaseResponse<NewUserGiftModel>> observer = new DataObserver<BaseResponse<NewUserGiftModel>>() {
            @Override
            public void onNext(BaseResponse<NewUserGiftModel> response) {
                if (callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserActivityNewGift(userId), observer, false);

    }


    /**
     * Sends the id as a plain argument and passes the whole response, even a failed one, without a
     * null check.
     */
    public static void getUserInfoCredit(int id, final CreditCallBack callBack) {

        DataObserver<BaseResponse<EstimatedLimitModel>> observer = new DataObserver<BaseResponse<EstimatedLimitModel>>() {
            @Override
            public void onNext(BaseResponse<EstimatedLimitModel> response) {
                if (callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserInfoCredit(id), observer, false);

    }

    /**
     * A second recommendation overload that sends userId, productId and pageSize as separate
     * arguments. Unlike the map overload, it shows no toast on any path.
     */
    public static void getLoanProductRecommendList(int userId, int productId, int pageSize, final CreditCallBack callBack) {

        DataObserver<BaseResponse<LoanProductModel>> observer = new DataObserver<BaseResponse<LoanProductModel>>() {
            @Override
            public void onNext(BaseResponse<LoanProductModel> response) {
                if (callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getLoanProductRecommendList(userId, productId, pageSize), observer, false);

    }

    /**
     * Returns the whole city list response when it is non-null; network errors are dropped.
     */
    public static void getAllCity(final CreditCallBack callBack) {

        DataObserver<BaseResponse<ArrayList<LocationCityModel>>> observer = new DataObserver<BaseResponse<ArrayList<LocationCityModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<LocationCityModel>> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getAllCity(), observer, false);

    }

    /**
     * Page number 1 and page size 999999999 are fixed after status, city name and user id, so
     * callers can't page this list. The list is passed on only when non-null.
     */
    public static void getAllowanceList(int status, String cityName, int userId, final CreditCallBack callBack) {

        DataObserver<ArrayList<AllowancesModel>> observer = new DataObserver<ArrayList<AllowancesModel>>() {
            @Override
            public void onNext(ArrayList<AllowancesModel> response) {
                if (callBack != null && response != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getAllowanceList(status, cityName, userId, 1, 999999999), observer, true);

    }

    /**
     * Sends longitude and latitude as the given strings and returns the String response whole.
     */
    public static void getLocationCity(String longitude, String latitude, final CreditCallBack callBack) {

        DataObserver<BaseResponse<String>> observer = new DataObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getLocationCity(longitude, latitude), observer, false);

    }

    /**
     * Sends the user id and a name as plain arguments; any non-null response comes back whole.
     */
    public static void postLocationCity(int userId, String name, final CreditCallBack callBack) {

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null && callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).postLocationCity(userId, name), observer, false);

    }

    /**
     * The reply data is a Gson LinkedTreeMap of string keys to untyped values, read by key.
     * Completion is forwarded on both paths.
     */
    public static void getUserRedPointAll(int userId, final CreditCallBack callBack) {
        DataObserver<BaseResponse<LinkedTreeMap<String, Object>>> observer = new DataObserver<BaseResponse<LinkedTreeMap<String, Object>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, Object>> baseResponse) {
                if (baseResponse != null && callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserRedPointAll(userId), observer, false);

    }

    /**
     * Sends the status as text, plus the user id and page size. The response is passed on with no
     * null check.
     */
    public static void getRedPacketList(String status, int userId, int pageSize, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ArrayList<RedPacketModel>>> observer = new DataObserver<BaseResponse<ArrayList<RedPacketModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<RedPacketModel>> baseResponse) {
                if (callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getRedPacketList(status, userId, pageSize), observer, false);

    }

    /**
     * Each text filter is sent only when non-empty, and status only when non-zero, while uid and
     * paging always go. The keyWord argument is sent under the lowercase key "keyword". For
     * example, uid 7, status 0, reportType "1" and page 1 of 10 send reportType, uid, pageNum and
     * pageSize only.
     */
    public static void getReportList(int uid, int status, String keyWord, String reportType, String queryType, String isPack, int num, int pageSize, final CreditCallBack callBack) {

        Map map = new HashMap();
        if (status != 0) {
            map.put("status", status + "");
        }
        if (!StringUtils.isEmpty(keyWord)) {
            map.put("keyword", keyWord);
        }
        if (!StringUtils.isEmpty(reportType)) {
            map.put("reportType", reportType);
        }
        if (!StringUtils.isEmpty(queryType)) {
            map.put("queryType", queryType);
        }
        if (!StringUtils.isEmpty(isPack)) {
            map.put("isPack", isPack);
        }
        map.put("uid", uid + "");
        map.put("pageNum", num + "");
        map.put("pageSize", pageSize + "");

        DataObserver<BaseResponse<ReportModel>> observer = new DataObserver<BaseResponse<ReportModel>>() {
            @Override
            public void onNext(BaseResponse<ReportModel> response) {
                // Only successful responses reach the callback. A failed response is dropped with
                // no toast, so the completion signal is the caller's only hint.
                if (callBack != null && response != null && response.isSuccess()) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (callBack instanceof CompleteDataCallBack) {
                    ((CompleteDataCallBack) callBack).onComplete();
                }
            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserReportList(map), observer, false);

    }


    /**
     * Status-only report query. All four text filters are null, so none of them are sent.
     */
    public static void getReportList(int uid, int status, int num, int pageSize, final CreditCallBack back) {
        getReportList(uid, status, null, null, null, null, num, pageSize, back);
    }

    /**
     * The uid is read through MixManager's user info model, then its user, then that user's id,
     * before the request is built. The user info must therefore already be loaded. The status
     * argument is sent as text.
     */
    public static void toUpdateLoanRemmidStata(int stata, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("uid", MixManager.getInstance().getUserInfoModel().getUser().getId() + "");
        map.put("status", stata + "");

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null && callBack != null) {
                    callBack.onCallBack(baseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).updateLoanRemmidStata(InternetUtil.getRequestBody(map)), observer, false);
    }


    /**
     * Passes the id to the car-loan result endpoint and the whole non-null response to the caller.
     */
    public static void getApplyCarLoan(int id, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ApplyResultModel>> observer = new DataObserver<BaseResponse<ApplyResultModel>>() {
            @Override
            public void onNext(BaseResponse<ApplyResultModel> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).applyCarLoanResult(id), observer, false);
    }

    /**
     * Money-loan counterpart of getApplyCarLoan, with the same handling.
     */
    public static void getApplyMoneyLoan(int id, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ApplyResultModel>> observer = new DataObserver<BaseResponse<ApplyResultModel>>() {
            @Override
            public void onNext(BaseResponse<ApplyResultModel> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).applyMoneyLoanResult(id), observer, false);
    }

    /**
     * Posts the report id with a fixed status of "2"; callers can't send any other status through
     * this method.
     */
    public static void postReportStatus(String reportId, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("reportId", reportId);
        map.put("status", "2");

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).postReportStatus(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * The parameters arrive as url then reportId, but go to the endpoint as reportId then url;
     * keep that order if either signature changes.
     */
    public static void getReportUrl(String url, String reportId, final CreditCallBack callBack) {

        DataObserver<BaseResponse<String>> observer = new DataObserver<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getReportUrl(reportId, url), observer, false);
    }

    /**
     * Posts the card number and the given user id as a JSON body and returns the whole non-null
     * response.
     */
    public static void postBankApprove(String bankCardNo, int userId, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("bankCardNo", bankCardNo);
        map.put("uid", userId + "");

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).postBankApprove(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * Posts the four card fields with uid as a JSON body. Nothing here checks them for empty
     * values, so they go out exactly as given.
     */
    public static void postCreditApprove(String creditCardNo, String safeCode, int userId, String validCode, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("creditCardNo", creditCardNo);
        map.put("safeCode", safeCode);
        map.put("uid", userId + "");
        map.put("validCode", validCode);

        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).postCreditApprove(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * The type argument is sent under contentId and the content argument under type, so callers
     * must pass them by that mapping. All four values go in a JSON body.
     */
    public static void addFeedBack(int userId, int type, int content, String detail, final CreditCallBack callBack) {
        HashMap map = new HashMap();
        map.put("userId", userId + "");
        map.put("contentId", type + "");
        map.put("type", content + "");
        map.put("detail", detail);
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).addFeedBack(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * Paged listing with only pageNum and pageSize, handled like getMallGoodsList: getData() is
     * passed without a success check, and completion is forwarded on both paths.
     */
    public static void getRushGoodsList(int num, int pageSize, final CreditCallBack callBack) {
        Map map = new LinkedTreeMap();
        map.put("pageNum", num + "");
        map.put("pageSize", pageSize + "");

        DataObserver<BaseResponse<MallGoodsModel>> observer = new DataObserver<BaseResponse<MallGoodsModel>>() {
            @Override
            public void onNext(BaseResponse<MallGoodsModel> model) {
                if (model == null) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(model.getData());
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getRushGoodsList(map), observer, false);
    }

    /**
     * Counterpart of getMallGoodsDetail for the rush endpoint, with the same success check, toast
     * and completion forwarding.
     */
    public static void getRushGoodsDetail(int goodsId, final CreditCallBack callBack) {

        DataObserver<BaseResponse<MallGoodsDetailModel>> observer = new DataObserver<BaseResponse<MallGoodsDetailModel>>() {
            @Override
            public void onNext(BaseResponse<MallGoodsDetailModel> model) {
                if (model == null) {
                    return;
                }
                if (model.isSuccess()) {
                    if (callBack != null) {
                        callBack.onCallBack(model.getData());
                    }
                } else {
                    ToastUtil.showToast(model.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getRushGoodsDetail(goodsId), observer, false);
    }

    /**
     * Posts news id, device number, type id, user id and paging, in insertion order, as a JSON
     * body. On success the caller gets the NewsListModel from getData(); a failure is toasted, and
     * completion is forwarded on both paths.
     */
    public static void putNewsUncare(String newsId, String deviceNo, String typeId, int userId, int num, int pageSize, final CreditCallBack callBack) {
        Map map = new LinkedTreeMap();
        map.put("newsId", newsId);
        map.put("deviceNo", deviceNo);
        map.put("typeId", typeId);
        map.put("userId", userId + "");
        map.put("pageNum", num + "");
        map.put("pageSize", pageSize + "");

        DataObserver<BaseResponse<NewsListModel>> observer = new DataObserver<BaseResponse<NewsListModel>>() {
            @Override
            public void onNext(BaseResponse<NewsListModel> model) {
                if (model == null) {
                    return;
                }
                if (model.isSuccess()) {
                    if (callBack != null) {
                        callBack.onCallBack(model.getData());
                    }
                } else {
                    ToastUtil.showToast(model.getErrMsg());
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    if (callBack instanceof CompleteDataCallBack) {
                        ((CompleteDataCallBack) callBack).onComplete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onComplete();
            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).putNewsUncare(InternetUtil.getRequestBody(map)), observer, false);
    }


    /**
     * Posts the caller's map unchanged and returns the whole non-null response; network errors are
     * dropped.
     */
    public static void postRush(Map<String, String> map, final CreditCallBack callBack) {
        DataObserver<BaseResponse> observer = new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).postRush(InternetUtil.getRequestBody(map)), observer, false);
    }

    /**
     * The data is a LinkedTreeMap from string keys to lists of PackModel. The user id is sent as a
     * string, and the whole response goes back.
     */
    public static void getPackList(String userId, final CreditCallBack callBack) {
        DataObserver<BaseResponse<LinkedTreeMap<String, ArrayList<PackModel>>>> observer = new DataObserver<BaseResponse<LinkedTreeMap<String, ArrayList<PackModel>>>>() {
            @Override
            public void onNext(BaseResponse<LinkedTreeMap<String, ArrayList<PackModel>>> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getPackList(userId), observer, false);
    }

    /**
     * Returns the whole response holding the list of the user's pack info, without a success
     * check.
     */
    public static void getUserPackInfo(String uid, final CreditCallBack callBack) {
        DataObserver<BaseResponse<ArrayList<UserPackInfoModel>>> observer = new DataObserver<BaseResponse<ArrayList<UserPackInfoModel>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<UserPackInfoModel>> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getUserPackInfo(uid), observer, false);
    }

    /**
     * Sends uid and id as strings and returns the whole non-null response; network errors are
     * dropped.
     */
    public static void getPackBuyList(String uid, String id, final CreditCallBack callBack) {
        DataObserver<BaseResponse<PackBuyModel>> observer = new DataObserver<BaseResponse<PackBuyModel>>() {
            @Override
            public void onNext(BaseResponse<PackBuyModel> response) {
                if (response != null && callBack != null) {
                    callBack.onCallBack(response);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        };

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getPackBuyList(uid, id), observer, false);
    }


}
