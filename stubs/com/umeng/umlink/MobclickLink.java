// Stand-in for the Umeng link SDK, written for this project: only what the project calls.
package com.umeng.umlink;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobclickLink {
    // Install params are the query parameters of the asking Activity's data Uri (empty when none).
    public static void getInstallParams(Context context, final UMLinkListener listener) {
        final Uri uri = context instanceof Activity && ((Activity) context).getIntent() != null
                ? ((Activity) context).getIntent().getData() : null;
        final HashMap<String, String> params = queryOf(uri);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInstall(params, uri);
            }
        });
    }

    public static void handleUMLinkURI(Context context, final Uri uri, final UMLinkListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (uri == null) {
                    listener.onError("link uri is null");
                } else {
                    listener.onLink(uri.getPath(), queryOf(uri));
                }
            }
        });
    }

    private static HashMap<String, String> queryOf(Uri uri) {
        HashMap<String, String> query = new HashMap<>();
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                query.put(name, uri.getQueryParameter(name));
            }
        }
        return query;
    }
}
