/*
 * Holds one user's profile, account flags, point balances and order counts as a plain serializable
 * bean, with a getter and a setter for each instance field and no other logic. Every field except
 * the child list is a String, so callers parse numbers and times themselves and must handle null
 * for anything never set. The long constructor fills only the basic profile and account fields.
 * The points, counts, grade, stock-rights flags and child list stay null until their setters run.
 * Because the class is Serializable, a whole instance can be written and read back through Java
 * serialization.
 */
package com.miririo.weixiaobao.register.bean;

import com.miririo.weixiaobao.me.bean.ChildUserInfo;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable{

    /**
     * The id is fixed at 1, so adding or removing fields does not change it. A stream written
     * before a field existed still reads back, and that field is left null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * userId : 0000001
     * parentId : 10000001  我的父id
     * userImage : http://www.baidu.com/111/image.jpg
     * idCardImage : http://www.baidu.com/111/idCardImage.jpg  身份证图片
     * handIdCardImage : http://www.baidu.com/111/handIdCardImage.jpg 手持身份证图片
     * sex : 男
     * email : NULL
     * messageReadTime : 1466581730000
     * unixTime : 1466581730000
     * createTime : 2016-01-23 11:22:34
     * updateTime : 2016-01-23 11:22:34
     * delFlg : 0
     * isExistAccount : 0  是否存在会员帐号
     * isSetPayPassword : 0  是否设置支付密码
     * childUserCount : 0（孩子用户总数）
     *
     * otherJifen:{交易积分}
     * myFriendTotalCount:{我的孩子总数}
     * totalJifen:{股权积分}
     * leftMoney:{余额}
     */

    private String userId;
    private String parentId;// 个人信息中的  我的父id
    private String mobile;
    private String password;              // 登录密码
    private String userImage;
    private String userName;
    private String idCard;
    private String idCardImage;          //身份证图片
    private String handIdCardImage;     //手持身份证图片
    private String sex;
    private String birthday;
    private String weChat;             //微信
    private String qq;
    private String email;
    private String loginIdentifier;
    private String payPassword;                 //交易密码
    /**
     * Like the other time fields, this value is stored as text. Nothing here parses or checks its
     * format, so a caller that compares times must convert them first.
     */
    private String messageReadTime;             //消息阅读时间
    private String unixTime;
    private String createTime;
    private String updateTime;
    /**
     * This flag is a string, not a boolean, so any test against it is a string comparison done by
     * the caller.
     */
    private String delFlg;
    private String isExistAccount;           //是否已存在会员账号
    private String isSetPayPassword;          //是否设置交易密码
    /**
     * The count is stored on its own and is not derived from childUserInfoList, so nothing here
     * keeps the two in agreement.
     */
    private String childUserCount;           //孩子用户总数

    /**
     * This is the only field that is not a String. Serializing the object also serializes this
     * list, which throws NotSerializableException unless the list implementation and each element
     * can be serialized.
     */
    private List<ChildUserInfo> childUserInfoList;

    private String otherJifen;// {交易积分}

    private String myFriendTotalCount;// {我的孩子总数}

    private String totalJifen;// {股权积分}

    private String leftMoney;// {余额}

    /**
     * The grade is free text; no range or set of allowed values is enforced.
     */
    private String userGrade;// 用户等级

    /**
     * Like the other is- and Flg fields, this value is only stored here; its meaning is set by
     * whatever fills it.
     */
    private String isSetIdCard;//是否设置身份证    判断用户是否提交过
    private String stockRights; // 股权
    private String showStockRightsProtocolFlg;// 注册界面是否点击选择了股权协议
    private String showStockRightsFlg; //是否显示股权协议

    /**
     * The point values below are strings, so adding or comparing them needs parsing first. A null
     * or non-numeric value makes a parse call such as Integer.parseInt throw.
     */
    private String useJifen;        //可用积分
    private String frozenJifen;     //冻结积分
    private String customerJifen;   //客户积分
    private String shareJifen;      //拼团会员积分
    /**
     * Order counts are strings too; null means the count was never set, not that it is zero.
     */
    private String unShipOrderCount;    //待发货订单数量
    private String unPendOrderCount;    //待提货订单数量

    /**
     * 可用积分
     * @return
     */
    public String getUseJifen() {
        // Returns null until setUseJifen runs, because neither constructor assigns this field.
        return useJifen;
    }

    /**
     * 可用积分
     * @param useJifen
     */
    public void setUseJifen(String useJifen) {
        // The setter does no validation: any string, including null or an empty one, replaces the
        // stored value.
        this.useJifen = useJifen;
    }

    /**
     * 用户冻结积分
     * @return
     */
    public String getFrozenJifen() {
        // Returns null until setFrozenJifen runs; neither constructor assigns this field.
        return frozenJifen;
    }

    /**
     * 用户冻结积分
     * @param frozenJifen
     */
    public void setFrozenJifen(String frozenJifen) {
        this.frozenJifen = frozenJifen;
    }

    /**
     * 用户总积分
     * @return
     */
    public String getTotalJifen() {
        // Returns null until setTotalJifen runs; neither constructor assigns this field.
        return totalJifen;
    }

    /**
     * 用户总积分
     * @param totalJifen
     */
    public void setTotalJifen(String totalJifen) {
        this.totalJifen = totalJifen;
    }



    /**
     * 待付款数量
     * @return
     */
    public String getNoPayOrderCount() {
        // The field this returns is declared further down; Java resolves fields wherever they
        // appear in the class.
        return noPayOrderCount;
    }

    /**
     * 待付款数量
     * @param noPayOrderCount
     */
    public void setNoPayOrderCount(String noPayOrderCount) {
        this.noPayOrderCount = noPayOrderCount;
    }

    /**
     * Declared after its accessors, it is still serialized and starts as null like the other
     * fields.
     */
    private String noPayOrderCount;         //待付款数量



    /**
     * 客户积分
     * @return
     */

    public String getCustomerJifen() {
        // Returns null until setCustomerJifen runs; neither constructor assigns this field.
        return customerJifen;
    }

    /**
     * 客户积分
     * @param customerJifen
     */
    public void setCustomerJifen(String customerJifen) {
        this.customerJifen = customerJifen;
    }

    /**
     * 拼团会员积分
     * @return
     */
    public String getShareJifen() {
        // Returns null until setShareJifen runs; neither constructor assigns this field.
        return shareJifen;
    }

    /**
     * 拼团会员积分
     * @param shareJifen
     */
    public void setShareJifen(String shareJifen) {
        this.shareJifen = shareJifen;
    }

    /**
     * 待发货订单数量
     * @return
     */
    public String getUnShipOrderCount() {
        // The count is returned as text; convert it before doing any arithmetic on it.
        return unShipOrderCount;
    }

    /**
     * 待发货订单数量
     * @param unShipOrderCount
     */
    public void setUnShipOrderCount(String unShipOrderCount) {
        this.unShipOrderCount = unShipOrderCount;
    }

    /**
     * 待提货订单数量
     * @return
     */
    public String getUnPendOrderCount() {
        // The count is returned as text; null means it was never set.
        return unPendOrderCount;
    }
    /**
     * 待提货订单数量
     * @param unPendOrderCount
     */
    public void setUnPendOrderCount(String unPendOrderCount) {
        this.unPendOrderCount = unPendOrderCount;
    }



    /**
     * Leaves every field null, so callers must fill the object through the setters.
     */
    public UserInfo() {

    }

    /**
     *
     * @param userId    用户ID
     * @param parentId  个人信息中的  我的父id
     * @param mobile    登录手机号
     * @param password  登录密码
     * @param userImage 用户头像
     * @param userName  用户姓名
     * @param idCard    身份证号
     * @param idCardImage   身份证图片
     * @param handIdCardImage   手持身份证图片
     * @param sex   性别
     * @param birthday  出生年月日
     * @param weChat    微信号
     * @param qq    QQ号
     * @param email    电子邮件
     * @param loginIdentifier
     * @param payPassword   交易密码
     * @param messageReadTime   消息读取时间
     * @param unixTime  时间戳
     * @param createTime    创建时间
     * @param updateTime    更新时间
     * @param delFlg    删除的标识
     * @param isExistAccount    是否存在会员账号
     * @param isSetPayPassword  是否设置交易密码
     */
    public UserInfo(String userId, String parentId, String mobile, String password,
                    String userImage, String userName, String idCard, String idCardImage,
                    String handIdCardImage, String sex, String birthday, String weChat, String qq,
                    String email, String loginIdentifier, String payPassword, String messageReadTime,
                    String unixTime, String createTime, String updateTime, String delFlg,
                    String isExistAccount, String isSetPayPassword) {
        // The 23 arguments are assigned in order. Since all of them are Strings, swapping two
        // positions still compiles and stores values in the wrong fields.
        this.userId = userId;
        this.parentId = parentId;
        this.mobile = mobile;
        this.password = password;
        this.userImage = userImage;
        this.userName = userName;
        this.idCard = idCard;
        this.idCardImage = idCardImage;
        this.handIdCardImage = handIdCardImage;
        this.sex = sex;
        this.birthday = birthday;
        this.weChat = weChat;
        this.qq = qq;
        this.email = email;
        this.loginIdentifier = loginIdentifier;
        this.payPassword = payPassword;
        this.messageReadTime = messageReadTime;
        this.unixTime = unixTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.delFlg = delFlg;
        this.isExistAccount = isExistAccount;
        this.isSetPayPassword = isSetPayPassword;

    }


    /**
     * Returns the id exactly as stored, with no trimming or format check.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsSetPayPassword() {
        return isSetPayPassword;
    }

    public void setIsSetPayPassword(String isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }

    public String getIsExistAccount() {
        return isExistAccount;
    }

    public void setIsExistAccount(String isExistAccount) {
        this.isExistAccount = isExistAccount;
    }

    public String getDelFlg() {
        return delFlg;
    }

    public void setDelFlg(String delFlg) {
        this.delFlg = delFlg;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(String unixTime) {
        this.unixTime = unixTime;
    }

    public String getMessageReadTime() {
        return messageReadTime;
    }

    public void setMessageReadTime(String messageReadTime) {
        this.messageReadTime = messageReadTime;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getLoginIdentifier() {
        return loginIdentifier;
    }

    public void setLoginIdentifier(String loginIdentifier) {
        this.loginIdentifier = loginIdentifier;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHandIdCardImage() {
        return handIdCardImage;
    }

    public void setHandIdCardImage(String handIdCardImage) {
        this.handIdCardImage = handIdCardImage;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * The count is returned as stored; it is not computed from the child list's size.
     */
    public String getChildUserCount() {
        return childUserCount;
    }

    public void setChildUserCount(String childUserCount) {
        this.childUserCount = childUserCount;
    }

    public List<ChildUserInfo> getChildUserInfoList() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show up in
        // this object.
        return childUserInfoList;
    }

    public void setChildUserInfoList(List<ChildUserInfo> childUserInfoList) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list are
        // seen here; null is also accepted.
        this.childUserInfoList = childUserInfoList;
    }

    public String getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(String userGrade) {
        this.userGrade = userGrade;
    }

    public static long getSerialVersionUID() {
        // Always returns 1, the value fixed on the constant above.
        return serialVersionUID;
    }

    public String getOtherJifen() {
        return otherJifen;
    }

    public void setOtherJifen(String otherJifen) {
        this.otherJifen = otherJifen;
    }

    public String getMyFriendTotalCount() {
        return myFriendTotalCount;
    }

    public void setMyFriendTotalCount(String myFriendTotalCount) {
        this.myFriendTotalCount = myFriendTotalCount;
    }

    public String getLeftMoney() {
        // The balance is text; converting it to a number is left to callers, and null means it was
        // never set.
        return leftMoney;
    }

    public void setLeftMoney(String leftMoney) {
        this.leftMoney = leftMoney;
    }

    public String getIsSetIdCard() {
        return isSetIdCard;
    }

    public void setIsSetIdCard(String isSetIdCard) {
        this.isSetIdCard = isSetIdCard;
    }

    public String getStockRights() {
        // Returns the stored text as is; this class does not interpret stock rights.
        return stockRights;
    }

    public void setStockRights(String stockRights) {
        this.stockRights = stockRights;
    }

    public String getShowStockRightsProtocolFlg() {
        return showStockRightsProtocolFlg;
    }

    public void setShowStockRightsProtocolFlg(String showStockRightsProtocolFlg) {
        this.showStockRightsProtocolFlg = showStockRightsProtocolFlg;
    }

    public String getShowStockRightsFlg() {
        return showStockRightsFlg;
    }

    public void setShowStockRightsFlg(String showStockRightsFlg) {
        // The flag is stored as given; the class itself makes no display decision from it.
        this.showStockRightsFlg = showStockRightsFlg;
    }
}
