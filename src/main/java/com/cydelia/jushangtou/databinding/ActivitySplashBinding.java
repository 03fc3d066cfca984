/*
 * The constructor passes the component and root to SimpleViewDataBinding, then looks up ll_splash
 * under the root once, using the app package's R rather than the library's.
 */
package com.cydelia.jushangtou.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.advertisinglibrary.databinding.SimpleViewDataBinding;
import com.missgem.jtzzhnhl.R;

/** Binding for activity_splash: the container the splash ad is shown in. */
public class ActivitySplashBinding extends SimpleViewDataBinding {
    @NonNull
    public final ViewGroup llSplash;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root);
        llSplash = root.findViewById(R.id.ll_splash);
    }
}
