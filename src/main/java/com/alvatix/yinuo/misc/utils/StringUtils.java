/*
 * Static helpers for validating input with regular expressions, turning loosely typed values into
 * strings and numbers, formatting dates, money and decimals, masking account names, highlighting
 * keywords in text and hashing with MD5. Most converters route their input through isEmpty and
 * formatString first, so null, "" and the literal text "null" are treated alike. The parsing
 * helpers catch their own exceptions and return a default of 0, false, "" or null instead of
 * failing. The one piece of shared state is a lookup table that is filled on first use.
 */
package com.alvatix.yinuo.misc.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Eleven digits, with 1 first and then 3 to 9: "13800000000" passes, "12800000000" fails.
     */
    private static final String PHONE_NUM_FORMAT = "^[1][3-9][0-9]{9}$";
    /**
     * Three alternatives: an integer without a leading zero plus an optional one or two decimals
     * ("120.5"), a lone "0", or one digit, a dot and one or two digits ("0.05"); "05" and "1.234"
     * both fail.
     */
    private static final String MONEY_NUM_FORMAT = "(^[1-9]([0-9]+)?(\\.[0-9]{1,2})?$)|(^(0){1}$)|(^[0-9]\\.[0-9]([0-9])?$)";
    /**
     * Seventeen digits followed by a final digit or an X in either case; only the shape is
     * checked, not the check digit.
     */
    private static final String ID_NUMBER = "^\\d{17}[0-9Xx]$";
    /**
     * Filled on the first call to getOverdueStatus and reused by every later call.
     */
    private static HashMap<String,String> mOverdueStatusMap;
    /**
     * 是否是手机号码
     */
    public static boolean isPhoneNum(String str) {
        if (StringUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile(PHONE_NUM_FORMAT);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 是否是金钱格式
     */
    public static boolean isMoney(String str) {
        if (StringUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile(MONEY_NUM_FORMAT);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 是否是double
     */
    public static boolean isDouble(String str) {
        if (StringUtils.isEmpty(str)) return false;
        // Allows only digits with at most one dot and no sign, so "1." and "." pass this test,
        // while "-1" and "1e3" fail.
        if (!str.matches("\\d*\\.?\\d*")) return false;
        if (str.contains(".")) {
            int dotIndex = str.indexOf(".");
            // Allows at most two digits after the dot: for "1.23" the dot is at 1 and 1 >=
            // 5-3-1... precisely, 1 >= 4-3 is true, so it passes; for "1.234" the check is 1 >=
            // 5-3, which is false.
            if (dotIndex >= str.length() - 3) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(Object str) {
        // The equals calls compare against Strings, so a non-String object such as Integer 0 is
        // never treated as empty here.
        return str == null || str.equals("") || str.equals("null");
    }

    /**
     * 格式化字符串
     */
    public static String formatString(Object str) {
        // Null, "" and "null" all come back as "", so callers never receive null.
        return isEmpty(str) ? "" : str.toString();
    }

    /**
     * 格式化double
     */
    public static double formatDouble(Object str) {
        double result = 0.0;
        if (isEmpty(str)) return result;
        try {
            // Unparseable text yields 0.0; Double.valueOf also accepts forms such as "1e3" and
            // "NaN".
            result = (double) Double.valueOf(formatString(str));
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 格式化boolean
     */
    public static boolean formatBoolean(Object str) {
        boolean result = false;
        if (isEmpty(str)) return result;
        try {
            // Boolean.valueOf never throws and gives true only for "true" in any letter case, so
            // "1" and "yes" give false.
            result = (boolean) Boolean.valueOf(formatString(str));
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 小数点后面位数不够的后面补充0
     * @param ingot
     * @return
     */
    public static String decimalFormat(Object ingot) {
        // Pads to two decimals: "0.5" takes the 0.00 branch and gives "0.50", "0.123" takes 0.##
        // and gives "0.12", "12.5" gives "12.50", "0" gives "0.00" and "5" gives "5.00".
        if(ingot == null) return "";
        String values = String.valueOf(ingot);
        DecimalFormat decimalFormat = null;
        if(values.contains(".")) {
            String number = formatString(ingot).substring(0, values.indexOf("."));
            if (number.equals("0")) {
                String num = formatString(ingot).substring(values.indexOf(".") + 1, values.length());
                if (num.length() < 2) {
                    decimalFormat = new DecimalFormat("0.00");
                } else {
                    decimalFormat = new DecimalFormat("0.##");
                }
            } else {
                // With the #.00 pattern the integer part is printed without forced zeros, so only
                // the 0.00 branches guarantee a leading "0".
                decimalFormat = new DecimalFormat("#.00");
            }
        }else{
            if(values.equals("0")){
                decimalFormat = new DecimalFormat("0.00");
            }else{
                decimalFormat = new DecimalFormat("#.00");
            }
        }
        // Numbers are formatted directly, and anything else is parsed as BigDecimal, which throws
        // NumberFormatException on non-numeric text.
        return decimalFormat.format(ingot instanceof Number ? ingot : new BigDecimal(values));
    }

    /**
     * 格式化Integer
     */
    public static int formatInteger(Object str) {
        int result = 0;
        try {
            // Parses the text as a double and truncates toward zero, so "3.9" gives 3 and "-3.9"
            // gives -3; empty or unparseable input gives 0, and values out of int range clamp to
            // Integer.MIN_VALUE or MAX_VALUE.
            result = (int) Double.valueOf(formatString(str)).doubleValue();
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 格式化Long
     */
    public static long formatLong(Object str) {
        long result = 0l;
        try {
            // Same truncation as formatInteger, with long range.
            result = (long) Double.valueOf(formatString(str)).doubleValue();
        } catch (Exception e) {

        }
        return result;
    }


    /**
     * @param year
     * @param month
     * @param date
     * @return 格式化后的时间 'yyyy-MM-dd' (2013-12-12)
     * @Description 格式化时间
     */
    public static CharSequence formatDay(int year, int month, int date) {
        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, so month is taken as 1 to 12 here; the time of day keeps the
        // current clock but is not shown.
        cal.set(year, month - 1, date);
        return formatDay(cal.getTimeInMillis());
    }

    /**
     * @param timeMillis
     * @return 格式化后的时间 'yyyy-MM-dd' (2013-12-12)
     * @Description 格式化日期
     */
    public static CharSequence formatDay(long timeMillis) {
        // Uses the device's default time zone.
        return DateFormat.format("yyyy-MM-dd", timeMillis);
    }

    /**
     * @param mills
     * @return 格式化后的时间 'yyyy-MM-dd kk:mm' (2013-12-12 23:20)
     * @Description 格式化时间
     */
    public static CharSequence formatTime(long mills) {
        return DateFormat.format("yyyy-MM-dd kk:mm", mills);
    }

    /*将时间格式化*/
    public static CharSequence formatTime(String[] str){
        // Joins date and time parts: ["2013","12","12","23","20"] gives "2013-12-12 23:20"; an
        // empty array gives "".
        String string = "";
        for (int i = 0;i<str.length;i++){
            if(i<2){
                string = string + str[i] + "-";
            }
            if (i == 2){
                string = string + str[i]+" ";
            }
            if (i>2&&i<str.length-1){
                string = string + str[i]+":";
            }
            if (i==str.length-1){
                string = string + str[i];
            }
        }
        return string;
    }

    /**
     * @param mills
     * @return 格式化后的时间 'yyyy-MM-dd kk:mm:ss' (2013-12-12 23:20:47)
     * @Description 格式化时间
     */
    public static CharSequence formatTimeForSecond(long mills) {
        return DateFormat.format("yyyy-MM-dd kk:mm:ss", mills);
    }

    /**
     * @param mills
     * @return
     * @Description 格式化通知时间
     */
    public static CharSequence formatTimeNotification(long mills) {
        // Shows only "HH:mm" when the timestamp falls on today's date and only the date otherwise;
        // a split that does not give exactly two parts falls back to today's date.
        CharSequence charSequence = DateFormat.format("yyyy-MM-dd HH:mm", mills);
        String[] str = charSequence.toString().split(" ");
        CharSequence cal = StringUtils.formatDay(System.currentTimeMillis());
        if (str.length == 2) {
            if (str[0].equals(cal.toString())) { //判断日期是否相同
                return str[1];
            }
            return str[0];
        }
        return cal;
    }

    /**
     * 匹配还款状态
     * @param overdueStatus
     * @return
     */
    public static String getOverdueStatus(Object overdueStatus){
        // Keys must match exactly, including the "+" forms; an unknown or null status gives ""
        // through formatString.
        if(mOverdueStatusMap == null){
            mOverdueStatusMap = new HashMap<>();
            mOverdueStatusMap.put("M1","当前逾期1期");
            mOverdueStatusMap.put("M2","当前逾期2期");
            mOverdueStatusMap.put("M3","当前逾期3期");
            mOverdueStatusMap.put("M3+","当前逾期3期以上的，不含3期");
            mOverdueStatusMap.put("M4","当前逾期4期");
            mOverdueStatusMap.put("M5","当前逾期5期");
            mOverdueStatusMap.put("M6","当前逾期6期");
            mOverdueStatusMap.put("M6+","当前逾期6期以上的，不含6期");
        }
        return formatString(mOverdueStatusMap.get(overdueStatus));
    }

    /**
     * 高亮搜索文字
     */
    public static SpannableString matcherSearchText(Context context, int color, String text, String... keyword) {
        // Each keyword is escaped so its regex symbols match literally, and every occurrence gets
        // a colour span; color is a colour resource id resolved through ContextCompat.
        SpannableString s = new SpannableString(text);
        String text_ = escapeExprSpecialWord(text);
        if (keyword != null && keyword.length > 0) {
            for (int i = 0; i < keyword.length; i++) {
                String keyword_ = escapeExprSpecialWord(keyword[i]);
                // The containment test runs on the escaped text against the escaped keyword;
                // escaping is applied the same way to both strings.
                if (text_.contains(keyword_) && !StringUtils.isEmpty(keyword_)) {
                    try {
                        Pattern p = Pattern.compile(keyword_);
                        Matcher m = p.matcher(s);
                        while (m.find()) {
                            int start = m.start();
                            int end = m.end();
                            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                        // A pattern or span failure is logged, and the loop goes on to the next
                        // keyword.
                        LogUtil.e("错误：",e.toString());
                    }
                }
            }
        }
        return s;
    }

    public static String escapeExprSpecialWord(String keyword) {
        if (!StringUtils.isEmpty(keyword)) {
            // The backslash comes first so that backslashes added for later symbols are not
            // escaped a second time: "a.b" becomes "a\.b" and not "a\\.b".
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    public static String formatMoney(double money){
        // Uses the default locale's grouping and at most two decimals without padding: 1234.5
        // gives "1,234.5" in an English locale, and 3.456 gives "3.46".
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        return nf.format(money);
    }

    /**
     * Returns true as soon as both an ASCII digit ('0' to '9') and an ASCII letter ('A' to 'Z' or
     * 'a' to 'z') have been seen; other characters are allowed, unlike in verificationPassword.
     */
    public static boolean  isPassword(String str)
    {
        if (isEmpty(str)) return false;
        boolean flagChar = false;
        boolean flagInt = false;
        char [] chs = str.toCharArray();
        for(int i = 0 ; i<chs.length;i++)
        {
            if(chs[i]>=48 && chs[i]<=57)
            {
                flagInt = true;
            }
            if((chs[i]>=65&&chs[i]<=90)||(chs[i]>=97&&chs[i]<=122))
                flagChar = true;
            if(flagChar && flagInt)
                return true;
        }
        return false;
    }

    /**
     * 将账号进行部分打*
     */
    public static String formatPasswordAccount(String account){
        StringBuilder stringBuilder = new StringBuilder();
        if(account.contains("@")){
            int index = account.indexOf("@");
            int formatIndex = index / 2;
            int endIndex = index - formatIndex;
            String top = account.substring(0,formatIndex);
            stringBuilder.append(top);
            for (int i = 0; i < endIndex; i++) {
                stringBuilder.append("*");
            }
            String enter = account.substring(index);
            stringBuilder.append(enter);
            return stringBuilder.toString();
        }else{
            if(account.length() >= 11){
                // An account of 11 or more characters keeps its first three characters and
                // everything from the eighth character on: "13812345678" gives "138****5678";
                // shorter accounts are returned unchanged.
                stringBuilder.append(account.substring(0,3)).append("****").append(account.substring(7));
                return stringBuilder.toString();
            }
        }
        return account;
    }

    /**
     * 匹配期限
     * @param limit
     */
    public static String getTerm(String limit){
        // "3,6,12" gives "3~12" and "6" gives "6"; null throws NullPointerException.
        String[] limits = limit.split(",");
        int maxLen = limits.length - 1;
        if(limits.length == 1){
            return limits[0];
        }else{
            return limits[0] + "~" + limits[maxLen];
        }
    }

    /**
     * 获取最短期限
     * @param limit
     * @return
     */
    public static String getTermMin(String limit){
        if(isEmpty(limit)) return "";
        String[] limits = limit.split(",");
        // The length check matters because split drops trailing empty strings, so "," gives an
        // empty array.
        if(limits.length > 0){
            return limits[0];
        }else{
            return "";
        }
    }

    /**
     * 匹配标签
     * @param label
     * @return
     */
    public static String[] getTag(String label){
        // Trailing empty entries are dropped by split, so "a,b," gives two tags.
        return label.split(",");
    }
    /**
     * 秒数转分钟
     * @param str
     * @return
     */
    public static String secondForMinute(String str){
        // Integer division truncates, so "125" gives "2"; non-integer text throws
        // NumberFormatException.
        int seconds = Integer.valueOf(str);
        int minute = seconds/60;
        return String.valueOf(minute);
    }

    /**
     * @param date1
     * @param date2
     * @return 返回天数
     * @Description 返回两个日期之间的天数
     */
    public static int daysBetween(Date date1, Date date2) {
        int days = 0;
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so 23:59 on one day
            // and 00:01 on the next give 1.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd"); //输入日期的格式
            // 转换日期为'yyyy-mm-dd'的时间格式
            date1 = simpleDateFormat.parse(simpleDateFormat.format(date1));
            date2 = simpleDateFormat.parse(simpleDateFormat.format(date2));
            Calendar calendar = Calendar.getInstance();
            // 比较时间
            calendar.setTime(date1);
            long time1 = calendar.getTimeInMillis();
            calendar.setTime(date2);
            long time2 = calendar.getTimeInMillis();
            // The result is negative when date2 is earlier than date1; any exception, including a
            // null date, leaves 0.
            long between_days = (time2 - time1) / (1000 * 3600 * 24);
            days = Integer.parseInt(String.valueOf(between_days));
        } catch (Exception e) {

        }
        return days;
    }

    /**
     * 转换时间类型
     * @param Date
     * @return
     */
    public static Long getDate(String Date) {
        if (!isEmpty(Date)) {
            // Parses in the default time zone; empty or "null" input gives null, and text that
            // cannot be parsed gives 0.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long untime = 0l;
            try {
                untime = sdf.parse(Date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return untime;
        }
        return null;
    }

    /**
     * 获取精确到秒的时间戳
     * @return
     * @param date
     */
    public static String getSecondTimestamp(Date date){
        if (null == date) {
            return "";
        }
        // Cutting the last three digits of the millisecond value is integer division by 1000:
        // 1386861647123 gives "1386861647".
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return formatString(timestamp.substring(0, length-3));
        } else {
            return "";
        }
    }

    /**
     * 验证只含字母和数字，且两者都有
     *
     * @param str
     * @return
     */
    public static boolean verificationPassword(String str) {
        // The lookaheads require at least one digit and one letter, and the body allows only ASCII
        // letters and digits; null throws NullPointerException.
        String str1 = "^(?=.*[0-9])(?=.*[a-zA-Z])([a-zA-Z0-9])+$";
        return str.matches(str1);
    }

    /**
     * 整数前面补零
     *
     * @param numberb
     * @param freeSize
     * @return
     */
    public static String frontCompWithZore(int numberb, int freeSize) {
        // A boxed int is never empty, so this check never returns here.
        if (StringUtils.isEmpty(numberb))
            return "";
        // 0 代表前面补充0
        // freeSize 代表总长度
        // d 代表参数为整数型
        return String.format("%0" + freeSize + "d", numberb);
    }

    /**
     * 验证身份证
     * @param idNumber
     * @return
     */
    public static boolean  isIdNumber(String idNumber){
        if(isEmpty(idNumber)) return false;
        Pattern pattern = Pattern.compile(ID_NUMBER);
        Matcher matcher = pattern.matcher(idNumber);
        return matcher.matches();
    }

    /**
     * MD5
     * @param password
     * @return
     */
    public static String getMD5Str(String password){
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that charset.
            messageDigest.update(password.getBytes());
            byte[] byteDate = messageDigest.digest();
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < byteDate.length; i++) {
                // Masking with 0xFF maps each signed byte to 0 to 255, and a single hex digit is
                // padded, so byte 0x0A becomes "0a" and the result is 32 lowercase hex characters.
                if (Integer.toHexString(0xFF & byteDate[i]).length() == 1) {
                    md5StrBuff.append("0").append(
                            Integer.toHexString(0xFF & byteDate[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & byteDate[i]));
                }
            }
            return md5StrBuff.toString();
        } catch (Exception e) {
            // Any failure, including a null password, ends with null as the result.
            e.printStackTrace();
        }
        return null;

    }
}
