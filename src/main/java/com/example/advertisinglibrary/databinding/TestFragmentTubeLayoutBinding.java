/*
 * Abstract data-binding class for test_fragment_tube_layout. It holds the FrameLayout ad container
 * and a bindable click-listener variable. Its static inflate and bind methods go through the data
 * binding library, which builds the concrete implementation registered for this layout id.
 * Subclasses supply setClickListener, and the getter reads the field directly.
 */
package com.example.advertisinglibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.advertisinglibrary.R;

public abstract class TestFragmentTubeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentAllianceAdContainer;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The local field count is the number of observable fields the subclass watches, and it is
   * passed straight to ViewDataBinding.
   */
  public TestFragmentTubeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentAllianceAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAllianceAdContainer = contentAllianceAdContainer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static TestFragmentTubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, which is null unless
    // one was installed with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestFragmentTubeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentTubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the library's mapper, which decides
    // the concrete binding type for this layout id.
    return ViewDataBinding.<TestFragmentTubeLayoutBinding>inflateInternal(inflater, R.layout.test_fragment_tube_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TestFragmentTubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestFragmentTubeLayoutBinding>inflateInternal(inflater, R.layout.test_fragment_tube_layout, null, false, component);
  }

  public static TestFragmentTubeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestFragmentTubeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast holds only if the mapper maps this layout id to this
    // binding type.
    return (TestFragmentTubeLayoutBinding)bind(component, view, R.layout.test_fragment_tube_layout);
  }
}
