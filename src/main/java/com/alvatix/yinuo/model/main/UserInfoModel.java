package com.alvatix.yinuo.model.main;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of yn/user/info/{uid}, cached in UserManager. Each block may be absent (null), and callers
 * check for that. The "verify" block alone is also the answer of yn/user/verify.
 */
public class UserInfoModel {

    @SerializedName("user")
    private UserBean user;
    @SerializedName("verify")
    private VerifyBean verify;
    @SerializedName("credit")
    private CreditBean credit;
    @SerializedName("wallet")
    private WalletBean wallet;
    /**
     * The key keeps the server's spelling "userPlatfrom".
     */
    @SerializedName("userPlatfrom")
    private UserPlatfromBean userPlatfrom;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public VerifyBean getVerify() {
        return verify;
    }

    public void setVerify(VerifyBean verify) {
        this.verify = verify;
    }

    public CreditBean getCredit() {
        return credit;
    }

    public void setCredit(CreditBean credit) {
        this.credit = credit;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    public UserPlatfromBean getUserPlatfrom() {
        return userPlatfrom;
    }

    public void setUserPlatfrom(UserPlatfromBean userPlatfrom) {
        this.userPlatfrom = userPlatfrom;
    }

    /**
     * The account itself.
     */
    public static class UserBean {

        @SerializedName("id")
        private int id;
        /**
         * The login name, which is the mobile number; callers mask it with substring, so it must
         * hold at least 8 characters.
         */
        @SerializedName("name")
        private String name;
        /**
         * Avatar URL.
         */
        @SerializedName("icon")
        private String icon;
        /**
         * City name, used as the default location.
         */
        @SerializedName("area")
        private String area;
        /**
         * 1 once the user has followed the loan service account.
         */
        @SerializedName("loanAttention")
        private int loanAttention;
        /**
         * 1 or less on a first login, which shows the ads dialog.
         */
        @SerializedName("loginCount")
        private int loginCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getLoanAttention() {
            return loanAttention;
        }

        public void setLoanAttention(int loanAttention) {
            this.loanAttention = loanAttention;
        }

        public int getLoginCount() {
            return loginCount;
        }

        public void setLoginCount(int loginCount) {
            this.loginCount = loginCount;
        }
    }

    /**
     * Real-name verification.
     */
    public static class VerifyBean {

        /**
         * "1" means verified; any other value, or null, means not verified.
         */
        @SerializedName("status")
        private String status;
        /**
         * The real name.
         */
        @SerializedName("name")
        private String name;
        /**
         * ID card number (15 or 18 characters).
         */
        @SerializedName("certNo")
        private String certNo;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }
    }

    /**
     * Credit score and limit.
     */
    public static class CreditBean {

        /**
         * Below 300 counts as no score.
         */
        @SerializedName("creditScore")
        private int creditScore;
        /**
         * Kept as text; an empty value or "0" means no limit.
         */
        @SerializedName("creditLimit")
        private String creditLimit;

        public int getCreditScore() {
            return creditScore;
        }

        public void setCreditScore(int creditScore) {
            this.creditScore = creditScore;
        }

        public String getCreditLimit() {
            return creditLimit;
        }

        public void setCreditLimit(String creditLimit) {
            this.creditLimit = creditLimit;
        }
    }

    /**
     * Wallet: nuodou points and cash balance.
     */
    public static class WalletBean {

        /**
         * Nuodou (points) balance, a whole number.
         */
        @SerializedName("ndAmount")
        private int ndAmount;
        /**
         * Cash balance as the server writes it, e.g. "12.50"; a JSON number is accepted too.
         */
        @SerializedName("currentAmount")
        private String currentAmount;
        /**
         * Saved Alipay account for withdrawals; empty when none is saved.
         */
        @SerializedName("zfbAccount")
        private String zfbAccount;

        public int getNdAmount() {
            return ndAmount;
        }

        public void setNdAmount(int ndAmount) {
            this.ndAmount = ndAmount;
        }

        public String getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(String currentAmount) {
            this.currentAmount = currentAmount;
        }

        public String getZfbAccount() {
            return zfbAccount;
        }

        public void setZfbAccount(String zfbAccount) {
            this.zfbAccount = zfbAccount;
        }
    }

    /**
     * Member level on the user platform.
     */
    public static class UserPlatfromBean {

        @SerializedName("levelName")
        private String levelName;
        /**
         * 0-based level, used as an index into the level colours and logos.
         */
        @SerializedName("vipLevel")
        private int vipLevel;
        @SerializedName("growupValue")
        private int growupValue;
        /**
         * Divides growupValue for the progress bar, so it must not be 0 when the block is present.
         */
        @SerializedName("maxGrowthValue")
        private int maxGrowthValue;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }

        public int getGrowupValue() {
            return growupValue;
        }

        public void setGrowupValue(int growupValue) {
            this.growupValue = growupValue;
        }

        public int getMaxGrowthValue() {
            return maxGrowthValue;
        }

        public void setMaxGrowthValue(int maxGrowthValue) {
            this.maxGrowthValue = maxGrowthValue;
        }
    }
}
