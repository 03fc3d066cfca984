/*
 * View binding for the test_tube_reward_tip_dialog_layout layout. It has a FrameLayout root and
 * three required text views for the close button, the confirm button and the title. inflate always
 * inflates detached, optionally attaches the root by hand, then calls bind. bind checks each id in
 * turn and throws on the first one that is missing, naming it.
 */
package com.example.advertisinglibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.advertisinglibrary.R;

public final class TestTubeRewardTipDialogLayoutBinding implements ViewBinding {

  /**
   * Private; getRoot() returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ksadDialogCloseBtn;

  @NonNull
  public final TextView ksadDialogConfirmBtn;

  @NonNull
  public final TextView ksadDialogTitle;

  private TestTubeRewardTipDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ksadDialogCloseBtn, @NonNull TextView ksadDialogConfirmBtn,
      @NonNull TextView ksadDialogTitle) {
    this.rootView = rootView;
    this.ksadDialogCloseBtn = ksadDialogCloseBtn;
    this.ksadDialogConfirmBtn = ksadDialogConfirmBtn;
    this.ksadDialogTitle = ksadDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestTubeRewardTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTubeRewardTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so bind always gets the layout's root; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.test_tube_reward_tip_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestTubeRewardTipDialogLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the thrown message can name the missing view.
    int id;
    // A miss at any step breaks out of this block; the return inside runs only when all three
    // views exist.
    missingId: {
      id = R.id.ksad_dialog_close_btn;
      TextView ksadDialogCloseBtn = rootView.findViewById(id);
      if (ksadDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.ksad_dialog_confirm_btn;
      TextView ksadDialogConfirmBtn = rootView.findViewById(id);
      if (ksadDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.ksad_dialog_title;
      TextView ksadDialogTitle = rootView.findViewById(id);
      if (ksadDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new TestTubeRewardTipDialogLayoutBinding((FrameLayout) rootView, ksadDialogCloseBtn,
          ksadDialogConfirmBtn, ksadDialogTitle);
    }
    // getResourceName gives the id's full name; for example, if the title view is absent the
    // message ends with ":id/ksad_dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
