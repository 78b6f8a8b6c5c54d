/*
 * Serializable, Gson-mapped reply for user details. The top level holds status, msg, time and
 * version_time, data holds a single user_info object, and UserInfoDTO carries identity, contact
 * and profile strings, a token, membership data and one binding object each for WeChat, Google and
 * QQ. Every class in the tree implements Serializable, so the whole reply can go through Java
 * serialization, and every number is a boxed Integer, so a key missing from the JSON stays null.
 * Reading a user field takes two null-checked hops, getData() then getUserInfo(), before the
 * user-level getters.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoResponse implements Serializable {

    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * Response-level status, distinct from the status key inside user_info. Unboxing a null here,
     * from a reply without status, throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * time and version_time are boxed and null when absent; these accessors only store and return
     * them.
     */
    @SerializedName("time")
    private Integer time;
    @SerializedName("version_time")
    private Integer versionTime;

    /**
     * Null if the reply omits data, so check it before calling getUserInfo.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getVersionTime() {
        return versionTime;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setVersionTime(Integer versionTime) {
        this.versionTime = versionTime;
    }

    /**
     * Must remain Serializable, because Java serialization of the outer reply walks data, then
     * user_info and each nested DTO, and any non-Serializable class on that path throws
     * NotSerializableException.
     */
    public static class DataDTO implements Serializable{

        /**
         * Null when data has no user_info key, so getData().getUserInfo() can still yield null
         * after data itself parsed.
         */
        @SerializedName("user_info")
        private UserInfoDTO userInfo;

        public UserInfoDTO getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Flat holder for one user. The nested wechat, google, qq and member_info objects are each
         * null if their own key is missing, independent of the others.
         */
        public static class UserInfoDTO implements Serializable{

            /**
             * A device_id string that Gson cannot read as a number fails the whole parse; a
             * missing key just leaves null.
             */
            @SerializedName("device_id")
            private Integer deviceId;
            @SerializedName("user_key")
            private String userKey;
            @SerializedName("device_name")
            private String deviceName;
            @SerializedName("phone")
            private String phone;
            @SerializedName("email")
            private String email;
            @SerializedName("birthday")
            private String birthday;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("pos")
            private String pos;
            /**
             * User-level status taken from user_info, separate from the response's own status in
             * the outer class.
             */
            @SerializedName("status")
            private Integer status;
            @SerializedName("wechat")
            private WechatDTO wechat;
            @SerializedName("google")
            private GoogleDTO google;
            @SerializedName("qq")
            private QqDTO qq;
            /**
             * A nullable Integer here, while UserAccountResponse reads the same key name into a
             * primitive int that defaults to 0.
             */
            @SerializedName("need_bind_phone")
            private Integer needBindPhone;
            @SerializedName("bio")
            private String bio;
            @SerializedName("sex")
            private Integer sex;

            /**
             * The annotation binds to the field below despite the blank line between them, so the
             * key headimgurl fills headimgurl.
             */
            @SerializedName("headimgurl")

            private String headimgurl;
            @SerializedName("sn_user_id")
            private Integer snUserId;
            /**
             * Stored and returned exactly as sent; these accessors apply no checks.
             */
            @SerializedName("user_token")
            private String userToken;
            @SerializedName("member_info")
            private MemberInfoDTO memberInfo;
            /**
             * db_pw, country, encrypt and invite_code are plain strings copied from the reply,
             * with no parsing or validation in the accessors.
             */
            @SerializedName("db_pw")
            private String dbPw;
            @SerializedName("country")
            private String country;
            @SerializedName("encrypt")
            private String encrypt;
            @SerializedName("invite_code")
            private String inviteCode;

            public Integer getDeviceId() {
                return deviceId;
            }

            public String getUserKey() {
                return userKey;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getPhone() {
                return phone;
            }

            public String getEmail() {
                return email;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPos() {
                return pos;
            }

            public Integer getStatus() {
                return status;
            }

            public WechatDTO getWechat() {
                return wechat;
            }

            public GoogleDTO getGoogle() {
                return google;
            }

            public QqDTO getQq() {
                return qq;
            }

            public Integer getNeedBindPhone() {
                return needBindPhone;
            }

            public String getBio() {
                return bio;
            }

            public Integer getSex() {
                return sex;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public Integer getSnUserId() {
                return snUserId;
            }

            public String getUserToken() {
                return userToken;
            }

            public MemberInfoDTO getMemberInfo() {
                return memberInfo;
            }

            public String getDbPw() {
                return dbPw;
            }

            public String getCountry() {
                return country;
            }

            public String getEncrypt() {
                return encrypt;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public void setDeviceId(Integer deviceId) {
                this.deviceId = deviceId;
            }

            public void setUserKey(String userKey) {
                this.userKey = userKey;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPos(String pos) {
                this.pos = pos;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setWechat(WechatDTO wechat) {
                this.wechat = wechat;
            }

            public void setGoogle(GoogleDTO google) {
                this.google = google;
            }

            public void setQq(QqDTO qq) {
                this.qq = qq;
            }

            public void setNeedBindPhone(Integer needBindPhone) {
                this.needBindPhone = needBindPhone;
            }

            public void setBio(String bio) {
                this.bio = bio;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setSnUserId(Integer snUserId) {
                this.snUserId = snUserId;
            }

            public void setUserToken(String userToken) {
                this.userToken = userToken;
            }

            public void setMemberInfo(MemberInfoDTO memberInfo) {
                this.memberInfo = memberInfo;
            }

            public void setDbPw(String dbPw) {
                this.dbPw = dbPw;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setEncrypt(String encrypt) {
                this.encrypt = encrypt;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            /**
             * WechatDTO, GoogleDTO and QqDTO have identical fields bound to is_bind and nickname,
             * but they are separate classes, so a field added to one does not appear on the
             * others.
             */
            public static class WechatDTO implements Serializable{

                /**
                 * Boxed and null when absent; comparing getIsBind() with an int literal unboxes it
                 * and throws NullPointerException on null.
                 */
                @SerializedName("is_bind")
                private Integer isBind;
                /**
                 * Nickname for this binding only, separate from the user-level nickname in
                 * UserInfoDTO.
                 */
                @SerializedName("nickname")
                private String nickname;

                public Integer getIsBind() {
                    return isBind;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setIsBind(Integer isBind) {
                    this.isBind = isBind;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }

            /**
             * Same shape as WechatDTO, filled from the google object.
             */
            public static class GoogleDTO implements Serializable{

                @SerializedName("is_bind")
                private Integer isBind;
                @SerializedName("nickname")
                private String nickname;

                public Integer getIsBind() {
                    return isBind;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setIsBind(Integer isBind) {
                    this.isBind = isBind;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }

            /**
             * Same shape as WechatDTO, filled from the qq object.
             */
            public static class QqDTO implements Serializable{

                @SerializedName("is_bind")
                private Integer isBind;
                @SerializedName("nickname")
                private String nickname;

                public Integer getIsBind() {
                    return isBind;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setIsBind(Integer isBind) {
                    this.isBind = isBind;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }

            /**
             * Membership block from member_info: is_member is a nullable Integer and member_edate
             * is kept as the raw string from the reply, so any date comparison needs the caller to
             * parse it.
             */
            public static class MemberInfoDTO implements Serializable{

                @SerializedName("is_member")
                private Integer isMember;
                @SerializedName("member_edate")
                private String memberEdate;

                public Integer getIsMember() {
                    return isMember;
                }

                /**
                 * Returns the string unparsed, or null if the key was absent.
                 */
                public String getMemberEdate() {
                    return memberEdate;
                }

                public void setIsMember(Integer isMember) {
                    this.isMember = isMember;
                }

                public void setMemberEdate(String memberEdate) {
                    this.memberEdate = memberEdate;
                }
            }
        }
    }
}
