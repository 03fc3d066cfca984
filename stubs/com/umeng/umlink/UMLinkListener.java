// Stand-in for the Umeng link SDK, written for this project: only what the project calls.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> query);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String error);
}
