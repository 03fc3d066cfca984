/*
 * View binding for the dialog_open_red_packet layout. inflate creates the tree and passes its root
 * to bind. bind fetches ten required child views by id and stores them in public final fields next
 * to the ConstraintLayout root. The first id that cannot be found ends binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.example.advertisinglibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.advertisinglibrary.R;

public final class DialogOpenRedPacketBinding implements ViewBinding {

  /**
   * Private; callers reach it through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvUser;

  private DialogOpenRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull FrameLayout flAd, @NonNull ImageView img1,
      @NonNull ImageView imgClose, @NonNull ImageView imgIcon, @NonNull TextView tvBottom,
      @NonNull TextView tvGreeting, @NonNull TextView tvMoney, @NonNull TextView tvOpen,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.flAd = flAd;
    this.img1 = img1;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.tvBottom = tvBottom;
    this.tvGreeting = tvGreeting;
    this.tvMoney = tvMoney;
    this.tvOpen = tvOpen;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done manually so bind always receives the
    // inflated root. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_open_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedPacketBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path can report exactly which view was absent.
    int id;
    // Each check breaks out of this block on a miss; the constructor call at its end is reached
    // only when every lookup succeeds.
    missingId: {
      // Order matters only for error reporting: the earliest missing view in this sequence is the
      // one named.
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      TextView tvGreeting = rootView.findViewById(id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new DialogOpenRedPacketBinding((ConstraintLayout) rootView, btnClose, flAd, img1,
          imgClose, imgIcon, tvBottom, tvGreeting, tvMoney, tvOpen, tvUser);
    }
    // Converts the failing id into its full resource name; for instance, a missing tv_open view
    // yields a name ending in ":id/tv_open".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
