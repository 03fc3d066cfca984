package com.bytedance.sdk.commonsdk.biz.proguard.binding;

/** Ids of the data-binding variables (what the databinding compiler writes as BR). */
public class BindingVariables {
    public static final int _all = 0;
    public static final int clickListener = 1;
}
