/*
 * View binding for the dialog_open_red_main layout. inflate builds the view tree, and bind looks
 * up eleven required child views by id. The results are kept in public final fields next to the
 * ConstraintLayout root. If any id is missing, binding stops with an exception that names that id,
 * so a constructed instance never holds a null view.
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

public final class DialogOpenRedMainBinding implements ViewBinding {

  /**
   * Private, and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout conLayout1;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIncreaseReward;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvImmediateClaim;

  @NonNull
  public final TextView tvImmediateClaim1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  private DialogOpenRedMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull ConstraintLayout conLayout1,
      @NonNull FrameLayout flAd, @NonNull ImageView img1, @NonNull ImageView imgClose,
      @NonNull ImageView imgIncreaseReward, @NonNull TextView tv1,
      @NonNull TextView tvImmediateClaim, @NonNull TextView tvImmediateClaim1,
      @NonNull TextView tvMoney, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.conLayout1 = conLayout1;
    this.flAd = flAd;
    this.img1 = img1;
    this.imgClose = imgClose;
    this.imgIncreaseReward = imgIncreaseReward;
    this.tv1 = tv1;
    this.tvImmediateClaim = tvImmediateClaim;
    this.tvImmediateClaim1 = tvImmediateClaim1;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind receives the layout's
    // own root view rather than the parent. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_open_red_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedMainBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it identifies the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and the return inside
    // runs only when all eleven views were found.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // order is reported.
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.con_layout1;
      ConstraintLayout conLayout1 = rootView.findViewById(id);
      if (conLayout1 == null) {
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

      id = R.id.img_increase_reward;
      ImageView imgIncreaseReward = rootView.findViewById(id);
      if (imgIncreaseReward == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_immediate_claim;
      TextView tvImmediateClaim = rootView.findViewById(id);
      if (tvImmediateClaim == null) {
        break missingId;
      }

      id = R.id.tv_immediate_claim1;
      TextView tvImmediateClaim1 = rootView.findViewById(id);
      if (tvImmediateClaim1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogOpenRedMainBinding((ConstraintLayout) rootView, btnClose, conLayout1, flAd,
          img1, imgClose, imgIncreaseReward, tv1, tvImmediateClaim, tvImmediateClaim1, tvMoney,
          tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tv_money view gives a message ending in ":id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
