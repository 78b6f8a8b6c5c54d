/*
 * Gives typed access to the order_detail_activity layout. It holds two included sub-layouts as
 * their own bindings, two image views, fourteen text views and five plain Views, all under a
 * ConstraintLayout root. inflate inflates the layout and calls bind. bind looks up each child by
 * id in declaration order and passes all of them to the private constructor. If any child is
 * missing, bind stops at the first absent id and throws an exception carrying that id's resource
 * name. Construction is all or nothing, so a returned binding never holds a null view.
 */
package com.quasaro.cloudgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasaro.cloudgame.R;

public final class OrderDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the child with id ic_load, built by LoadTypePageBinding.bind on that child. Views
   * inside the included layout are reached through this object, not directly from this class.
   */
  @NonNull
  public final LoadTypePageBinding icLoad;

  @NonNull
  public final CatoCommentTopBinding icTop;

  @NonNull
  public final AppCompatImageView ivOrderNumberCopy;

  @NonNull
  public final AppCompatImageView ivOrderTip;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderDateContent;

  @NonNull
  public final AppCompatTextView tvOrderDes;

  @NonNull
  public final AppCompatTextView tvOrderDetailTitle;

  @NonNull
  public final AppCompatTextView tvOrderGoodsName;

  @NonNull
  public final AppCompatTextView tvOrderMoney;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberContent;

  @NonNull
  public final AppCompatTextView tvOrderPayMethod;

  @NonNull
  public final AppCompatTextView tvOrderPayMethodContent;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvOrderTip;

  @NonNull
  public final AppCompatTextView tvRefund;

  /**
   * This field and the other plain View fields are typed only as View, so anything beyond View
   * methods needs a cast by the caller.
   */
  @NonNull
  public final View vOne;

  @NonNull
  public final View vOrderDetail;

  @NonNull
  public final View vOrderTime;

  @NonNull
  public final View vRefundLine;

  @NonNull
  public final View vTwo;

  private OrderDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadTypePageBinding icLoad, @NonNull CatoCommentTopBinding icTop,
      @NonNull AppCompatImageView ivOrderNumberCopy, @NonNull AppCompatImageView ivOrderTip,
      @NonNull AppCompatTextView tvOrderDate, @NonNull AppCompatTextView tvOrderDateContent,
      @NonNull AppCompatTextView tvOrderDes, @NonNull AppCompatTextView tvOrderDetailTitle,
      @NonNull AppCompatTextView tvOrderGoodsName, @NonNull AppCompatTextView tvOrderMoney,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOrderNumberContent,
      @NonNull AppCompatTextView tvOrderPayMethod,
      @NonNull AppCompatTextView tvOrderPayMethodContent, @NonNull AppCompatTextView tvOrderTime,
      @NonNull AppCompatTextView tvOrderTip, @NonNull AppCompatTextView tvRefund, @NonNull View vOne,
      @NonNull View vOrderDetail, @NonNull View vOrderTime, @NonNull View vRefundLine,
      @NonNull View vTwo) {
    this.rootView = rootView;
    this.icLoad = icLoad;
    this.icTop = icTop;
    this.ivOrderNumberCopy = ivOrderNumberCopy;
    this.ivOrderTip = ivOrderTip;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateContent = tvOrderDateContent;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
    this.tvOrderGoodsName = tvOrderGoodsName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberContent = tvOrderNumberContent;
    this.tvOrderPayMethod = tvOrderPayMethod;
    this.tvOrderPayMethodContent = tvOrderPayMethodContent;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTip = tvOrderTip;
    this.tvRefund = tvRefund;
    this.vOne = vOne;
    this.vOrderDetail = vOrderDetail;
    this.vOrderTime = vOrderTime;
    this.vRefundLine = vRefundLine;
    this.vTwo = vTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root gets no parent-derived layout params and is not
    // added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false on inflate. Attaching is done manually below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into a jump past the return. Only the last
    // assigned id survives the jump, and the code after the block uses it to name the missing
    // view.
    missingId: {
      id = R.id.ic_load;
      View icLoad = ViewBindings.findChildViewById(rootView, id);
      if (icLoad == null) {
        break missingId;
      }
      // The included layout is validated by its own bind. A missing view inside it throws from
      // there, before iv_order_number_copy is even looked up.
      LoadTypePageBinding binding_icLoad = LoadTypePageBinding.bind(icLoad);

      id = R.id.ic_top;
      View icTop = ViewBindings.findChildViewById(rootView, id);
      if (icTop == null) {
        break missingId;
      }
      // Same pattern as ic_load: the include's root is found here, and its contents are resolved
      // by its own binding.
      CatoCommentTopBinding binding_icTop = CatoCommentTopBinding.bind(icTop);

      id = R.id.iv_order_number_copy;
      AppCompatImageView ivOrderNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNumberCopy == null) {
        break missingId;
      }

      id = R.id.iv_order_tip;
      AppCompatImageView ivOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTip == null) {
        break missingId;
      }

      // The remaining lookups are plain views and are checked only for presence. Their declared
      // types come from the assignment targets; findChildViewById does no type check before
      // returning.
      id = R.id.tv_order_date;
      AppCompatTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_date_content;
      AppCompatTextView tvOrderDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateContent == null) {
        break missingId;
      }

      id = R.id.tv_order_des;
      AppCompatTextView tvOrderDes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDes == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_title;
      AppCompatTextView tvOrderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_goods_name;
      AppCompatTextView tvOrderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      AppCompatTextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_content;
      AppCompatTextView tvOrderNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberContent == null) {
        break missingId;
      }

      // Example: if every id up to tv_order_number_content is found but tv_order_pay_method is
      // absent, id holds tv_order_pay_method's id. The eleven later lookups are skipped.
      id = R.id.tv_order_pay_method;
      AppCompatTextView tvOrderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_method_content;
      AppCompatTextView tvOrderPayMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMethodContent == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      AppCompatTextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // The five plain View lookups follow the text views. A layout missing any one of them still
      // fails, even though they carry no type beyond View.
      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_order_detail;
      View vOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (vOrderDetail == null) {
        break missingId;
      }

      id = R.id.v_order_time;
      View vOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (vOrderTime == null) {
        break missingId;
      }

      id = R.id.v_refund_line;
      View vRefundLine = ViewBindings.findChildViewById(rootView, id);
      if (vRefundLine == null) {
        break missingId;
      }

      // v_two is the twenty-second and last child lookup. Passing it means every field has a view.
      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup. A wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new OrderDetailActivityBinding((ConstraintLayout) rootView, binding_icLoad, binding_icTop,
          ivOrderNumberCopy, ivOrderTip, tvOrderDate, tvOrderDateContent, tvOrderDes,
          tvOrderDetailTitle, tvOrderGoodsName, tvOrderMoney, tvOrderNumber, tvOrderNumberContent,
          tvOrderPayMethod, tvOrderPayMethodContent, tvOrderTime, tvOrderTip, tvRefund, vOne,
          vOrderDetail, vOrderTime, vRefundLine, vTwo);
    }
    // getResourceName maps the id left by the failed lookup to its full resource name. For
    // example, a missing v_two yields a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
