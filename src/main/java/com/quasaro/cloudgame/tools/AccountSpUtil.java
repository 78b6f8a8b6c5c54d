/*
 * Keeps a per-user list of local accounts as one JSON string in shared preferences, under a key
 * made from the value stored at "user_key" plus "_account". Each write reads the whole list
 * through getAccountList, changes it in memory, then serialises the entire list back with
 * GsonUtils, so every change rewrites the stored string. Entries are matched by the random UUID
 * given in AddAcountData, not by account name. When no user id is stored, getAccountKey and
 * getAccountList both return null.
 */
package com.quasaro.cloudgame.tools;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.quasaro.cloudgame.bean.LocalAccountBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import com.blankj.utilcode.util.GsonUtils;
import util.SpUtils;
import toast.ToastUtils2;

public class AccountSpUtil {
    /**
     * Gives the bean a fresh random UUID as its id, so calling this twice with the same account
     * data stores two separate entries.
     */
    public static void AddAcountData(String account, String pwd, String type, String name, String icon, String platformIdOrgameId) {
        LocalAccountBean localAccountBean = new LocalAccountBean();
        localAccountBean.setId(UUID.randomUUID().toString());
        localAccountBean.setAccount(account);
        localAccountBean.setPwd(pwd);
        localAccountBean.setType(type);
        localAccountBean.setName(name);
        localAccountBean.setIcon(icon);
        localAccountBean.setPlatformIdOrgameId(platformIdOrgameId);//平台id+游戏id
        addAccount(localAccountBean);
    }

    /**
     * 增加账户
     */

    public static void addAccount(LocalAccountBean localAccountBean) {
        // A null list means there is no user id or no saved JSON yet; in that case a new
        // one-element list is written.
        List<LocalAccountBean> accountBeans = getAccountList();
        if (accountBeans == null) {
            accountBeans = new ArrayList<>();
            accountBeans.add(localAccountBean);
            SpUtils.putString(getAccountKey(), GsonUtils.toJson(accountBeans));
            new StringBuilder().append("AccountSpUtil=1add=").append(getAccountKey()).append(",").append(GsonUtils.toJson(accountBeans));
        } else {
            accountBeans.add(localAccountBean);
            // The write needs a usable key; without one the list is not saved and a toast is shown
            // instead.
            if (getAccountKey() != null) {
                SpUtils.putString(getAccountKey(), GsonUtils.toJson(accountBeans));
                new StringBuilder().append("AccountSpUtil=2add=").append(getAccountKey()).append(",").append(GsonUtils.toJson(accountBeans));
            } else {
                ToastUtils2.show(Utils.getApp(),"数据异常");
            }
        }
    }

    /**
     * 删除账户
     */
    public static void delAccount(LocalAccountBean localAccountBean) {
        List<LocalAccountBean> accountBeans = getAccountList();
        if (accountBeans != null) {
            Iterator iterator = accountBeans.iterator();
            while (iterator.hasNext()) {
                LocalAccountBean storedAccount = (LocalAccountBean) iterator.next();
                new StringBuilder().append("账号数据匹配=").append(localAccountBean.getId()).append(",").append(storedAccount.getId());
                // Removes every stored entry whose id equals the given id, and an entry with a
                // null id on either side never matches; the list is saved even if nothing was
                // removed.
                if (localAccountBean.getId() != null && storedAccount.getId()!=null&&TextUtils.equals(localAccountBean.getId(), storedAccount.getId())) {
                    iterator.remove();
                }
            }
            SpUtils.putString(getAccountKey(), GsonUtils.toJson(accountBeans));
        }
    }

    /**
     * 拿到本地存储key
     */
    private static String getAccountKey() {
        // A missing user id and an empty one both give null, so callers cannot assume a key
        // exists.
        String userId = SpUtils.getString("user_" + "key", "");
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, "")) {
            return userId + "_account";
        }
        return null;
    }

    /**
     * 拿到本地存储数据
     */
    public static List<LocalAccountBean> getAccountList() {
        String userId = SpUtils.getString("user_" + "key", "");
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals(userId, "")) {
            // Builds the same key as getAccountKey inline; for example, user id "42" reads the
            // string stored under "42_account".
            String json = SpUtils.getString(userId + "_account", "");
            if (!TextUtils.isEmpty(json) && !TextUtils.equals(json, "")) {
                // Reaching this needs a non-empty user id and non-empty JSON; otherwise the method
                // returns null, not an empty list.
                List<LocalAccountBean> accountBeans = GsonUtils.fromJson(json, new TypeToken<List<LocalAccountBean>>() {
                }.getType());
                return accountBeans;
            }
        }
        return null;
    }

    /**
     * 更新本地账户信息
     */
    public static void updateAccount(LocalAccountBean localAccountBean) {
        new StringBuilder().append("updateAccount").append(localAccountBean.getAccount()).append(",").append(localAccountBean.getPwd());
        List<LocalAccountBean> accountBeans = getAccountList();
        if (accountBeans != null) {
            // Copies icon, name, type, account and password onto each entry with the matching id,
            // and leaves its id and platformIdOrgameId unchanged.
            for (LocalAccountBean storedAccount : accountBeans) {
                if (storedAccount.getId().equals(localAccountBean.getId())) {
                    new StringBuilder().append("updateAccount更新匹配到id").append(storedAccount.getId());
                    storedAccount.setIcon(localAccountBean.getIcon());
                    storedAccount.setName(localAccountBean.getName());
                    storedAccount.setType(localAccountBean.getType());
                    storedAccount.setAccount(localAccountBean.getAccount());
                    storedAccount.setPwd(localAccountBean.getPwd());
                }
            }
            // The whole list is written back whether or not any id matched.
            SpUtils.putString(getAccountKey(), GsonUtils.toJson(accountBeans));
        }
    }
}
