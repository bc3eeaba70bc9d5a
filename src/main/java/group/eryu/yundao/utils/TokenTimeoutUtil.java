/*
 * Helps callers decide whether an error means the login session has ended. If so, it can show a
 * dialog that sends the user back to LoginActivity.
 */
package group.eryu.yundao.utils;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONException;

import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.exceptions.TokenTimeoutException;

public class TokenTimeoutUtil {

    public static boolean isTimeout(Throwable throwable) {
        if (throwable instanceof TokenTimeoutException) {
            return true;
        }

        // 解析返回的JSON数据如果出错，通常也认为是超时
        if (throwable instanceof JSONException) {
            return true;
        }

        return false;
    }

    /**
     * The dialog cannot be dismissed with back or by tapping outside it, so OK is the only way
     * out. ctx must be able to host a dialog, such as an activity.
     */
    public static void goToLogin(Context ctx) {
        //提示登录过期，点击确定跳转回登录界面
        new AlertDialog.Builder(ctx)
                .setCancelable(false)
                .setMessage("登录超时，请重新登录")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    //跳到登录界面
                        Intent intent = new Intent();
                        intent.setClass(ctx, LoginActivity.class);
                        // CLEAR_TOP finishes the activities above an existing LoginActivity
                        // instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ctx.startActivity(intent);
                }).create().show();
    }
}
